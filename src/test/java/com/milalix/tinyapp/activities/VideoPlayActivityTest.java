/*
 * Drives the video player with a list of two videos. It checks which source plays, whether pause
 * toggles the button and the player, that destroying the surface releases the player, and that a
 * downloaded file is played instead of the URL.
 */
package com.milalix.tinyapp.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.milalix.ergedaquan.R;
import com.milalix.tinyapp.context.AppContext;
import com.milalix.tinyapp.models.inner.ResourceModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    /**
     * The second video's URL is this value followed by "2".
     */
    private static final String FIRST = "http://localhost:18765/videos/1.mp4";

    private static ActivityController<VideoPlayActivity> play(int start) {
        // DATA_PLAY_INDEX picks the video that plays first; IDs 1 and 2 name the files the player
        // looks for under download.
        Intent intent = new Intent().putExtra(VideoPlayActivity.DATA_PLAY_INDEX, start).putExtra(VideoPlayActivity.DATA_VIDEO_LIST,
                new ArrayList<>(Arrays.asList(new ResourceModel(1, "小星星", FIRST), new ResourceModel(2, "两只老虎", FIRST + "2"))));
        ActivityController<VideoPlayActivity> controller = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        // The surface is created after setup, which lets playback start.
        Host.createSurface(controller.get());
        return controller;
    }

    @Test
    public void playsFirstUrlAndTogglesPause() throws Exception {
        ActivityController<VideoPlayActivity> controller = play(0);
        VideoPlayActivity activity = controller.get();
        // There is no downloaded file for ID 1, so the URL is played.
        assertEquals(DataSource.toDataSource(FIRST), shadowOf(activity.mediaPlayer).getDataSource());
        assertTrue(activity.mediaPlayer.isPlaying());
        // The first click pauses playback and sets the player_pause background; the second resumes
        // it and sets player_play.
        for (int drawable : new int[] {R.drawable.player_pause, R.drawable.player_play}) {
            activity.btPlay.performClick();
            // The condition is already true, so this only idles the main looper once.
            Host.runUntil(() -> true);
            assertEquals(drawable, shadowOf(activity.btPlay.getBackground()).getCreatedFromResId());
            assertEquals(drawable == R.drawable.player_play, activity.mediaPlayer.isPlaying());
        }
        // The shadow is kept beforehand, because surfaceDestroyed releases the player and leaves
        // it in the END state.
        ShadowMediaPlayer released = shadowOf(activity.mediaPlayer);
        activity.surfaceDestroyed(activity.surfaceHolder);
        assertEquals(ShadowMediaPlayer.State.END, released.getState());
        controller.destroy();
    }

    @Test
    public void playsDownloadedFileOfStartVideo() throws Exception {
        File file = new File(AppContext.getInstance().getFilesDir(), "download/2.mp4");
        // An empty file is enough, since only its existence is checked.
        assertTrue(file.getParentFile().mkdirs() && file.createNewFile());
        // Start index 1 selects ID 2, and download/2.mp4 exists, so its path is played instead of
        // the URL.
        assertEquals(DataSource.toDataSource(file.getPath()), shadowOf(play(1).get().mediaPlayer).getDataSource());
    }
}
