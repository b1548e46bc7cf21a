package com.milalix.tinyapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendStub;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Does the host's part for the tests and the launcher: the backend stand-in, started before the
 * app so that its start-up request is answered, and the main looper run while replies arrive.
 */
public class Host {

    /** The port of the api_endpoint setting. */
    public static final int PORT = 18765;

    public static BackendStub startBackend(String dataFile) throws IOException {
        return BackendStub.start(PORT, dataFile);
    }

    public static BackendStub startBackend() throws IOException {
        return startBackend("stubs/backend/backend.json");
    }

    /** Runs the main looper until done holds, or for five seconds at most. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
