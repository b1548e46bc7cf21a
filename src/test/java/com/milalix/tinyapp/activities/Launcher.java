/*
 * Runs the app screen by screen, driven by system properties. The "launch" property holds steps
 * separated by semicolons. The first step names the activity; after it come type:id=text and
 * click:id or click:id/index steps. Any argument that contains :// becomes a video in the list
 * passed to the first screen. After each step, an activity the app started is opened and becomes
 * the current one. At the end the test prints the screen, its title, the latest toast and the
 * player state, and saves the window as target/screen.png.
 */
package com.milalix.tinyapp.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milalix.tinyapp.context.AppContext;
import com.milalix.tinyapp.models.inner.ResourceModel;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The README's start: runs the app under Robolectric as a device would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @BeforeClass
    public static void startBackend() throws Exception {
        // The value "off" leaves the backend down so that failure paths can be seen; any other
        // value names the data file to serve.
        String dataFile = System.getProperty("backend", Host.DATA);
        Host.backend(dataFile.equals("off") ? null : dataFile);
    }

    private static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component; setup runs create, start and resume and
        // makes the window visible.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        if (activity instanceof VideoPlayActivity) {
            // A player screen needs its surface created before playback can start.
            Host.createSurface((VideoPlayActivity) activity);
        }
        // Waits until the screen closes itself, or for five seconds at most.
        Host.runUntil(activity::isFinishing);
        return activity;
    }

    @Test
    public void launch() throws Exception {
        String[] args = System.getProperty("launch", "RecomendAppsActivity").split(";");
        ArrayList<ResourceModel> videos = new ArrayList<>();
        for (String arg : args) {
            if (arg.contains("://")) {
                // IDs count from 1 in order, so two URLs get IDs 1 and 2; each argument serves as
                // both the name and the URL.
                videos.add(new ResourceModel(videos.size() + 1, arg, arg));
            }
        }
        Activity activity = open(new Intent().setClassName(AppContext.getInstance(), getClass().getPackage().getName() + "." + args[0])
                .putExtra(VideoPlayActivity.DATA_VIDEO_LIST, videos));
        for (String arg : args) {
            // Splits at the first two of ':', '=' or '/'. "type:et=Tom" gives type, et and Tom,
            // and "click:list/2" gives click, list and 2. Other arguments, such as the activity
            // name or a URL, start with no step word, but they still wait and check for a started
            // activity.
            String[] step = arg.split("[:=/]", 3);
            if (step[0].matches("type|click")) {
                View view = activity.findViewById(activity.getResources().getIdentifier(step[1], "id", activity.getPackageName()));
                if (step[0].equals("type")) {
                    ((TextView) view).setText(step[2]);
                } else {
                    (step.length > 2 ? ((ViewGroup) view).getChildAt(Integer.parseInt(step[2])) : view).performClick();
                }
            }
            Host.runUntil(activity::isFinishing);
            // Takes the next start queued on the application; when there is one, the opened
            // activity replaces the current one.
            Intent next = shadowOf(AppContext.getInstance()).getNextStartedActivity();
            activity = next == null ? activity : open(next);
        }
        System.out.println(activity.getLocalClassName() + (activity.isFinishing() ? " (closed)" : "") + ", title: " + activity.getTitle());
        System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
        if (activity instanceof VideoPlayActivity) {
            VideoPlayActivity player = (VideoPlayActivity) activity;
            Object source = shadowOf(player.mediaPlayer).getDataSource();
            // The data source's path is read from its dataSource field by reflection.
            System.out.println("player: " + (source == null ? "none" : ReflectionHelpers.getField(source, "dataSource"))
                    + (player.mediaPlayer.isPlaying() ? " playing" : " paused"));
        }
        View window = activity.getWindow().getDecorView();
        // The window must already be laid out with a nonzero size; native graphics mode draws real
        // pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
