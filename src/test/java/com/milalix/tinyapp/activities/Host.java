package com.milalix.tinyapp.activities;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.SurfaceHolder;

import backend.BackendStub;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowMediaPlayer;

/** The host's part: the backend stand-in, the main looper and the video player's device. */
public class Host {

    public static final String DATA = "stubs/backend/backend.json";
    private static BackendStub backend;

    /** (Re)starts the backend serving dataFile, or leaves it down where dataFile is null. */
    public static void backend(String dataFile) throws IOException {
        if (backend != null) {
            backend.stop();
        }
        // Port 18765 is the one the tests' URLs use. Only one backend runs at a time.
        backend = dataFile == null ? null : new BackendStub(18765, dataFile);
    }

    /** Runs the main looper until done holds, or for five seconds at most. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        // Idles once first, so that work already queued runs even when done holds at once.
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Network replies come from other threads, so the loop waits between idles.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Makes any source playable media, and creates the player's surface. */
    public static void createSurface(VideoPlayActivity player) {
        // Every source plays for 60 s, with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Robolectric makes no surface itself, so the player's callbacks are called by hand.
        for (SurfaceHolder.Callback callback : shadowOf(player.surfaceView).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(player.surfaceHolder);
        }
    }
}
