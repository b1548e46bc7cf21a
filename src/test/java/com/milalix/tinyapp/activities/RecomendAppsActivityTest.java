/*
 * Checks the recommended-apps screen. The rows come from the request the app makes at start-up.
 * The test also checks that tapping a row opens the web view with that app's title and address,
 * and that the tap is logged.
 */
package com.milalix.tinyapp.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.milalix.ergedaquan.R;
import com.milalix.tinyapp.context.AppContext;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RecomendAppsActivityTest {

    /** Up before the app starts, so that its start-up request is answered. */
    @BeforeClass
    public static void startBackend() throws Exception {
        Host.backend(Host.DATA);
    }

    /** Opens the screen before the apps arrive: they show when RecommendAppsChanged is posted. */
    private static RecomendAppsActivity openWithAppsFromStart() throws Exception {
        RecomendAppsActivity activity = Robolectric.setupActivity(RecomendAppsActivity.class);
        // Waits for two rows, the number of apps in the data file.
        Host.runUntil(() -> activity.mRecyclerView.getChildCount() == 2);
        return activity;
    }

    @Test
    public void showsAppsLoadedAtStart() throws Exception {
        RecomendAppsActivity activity = openWithAppsFromStart();
        // Delivering the event again refreshes the list, and the count stays at two, so a repeated
        // refresh does not add rows.
        activity.onEvent(null);
        assertEquals(2, activity.mAdapter.getItemCount());
        assertEquals("好应用推荐", activity.getToolbar().getTitle());
        assertEquals("宝宝学数字", ((TextView) activity.mRecyclerView.getChildAt(0).findViewById(R.id.tv_app_name)).getText());
    }

    @Test
    public void tapOpensWebViewAndLogsEvent() throws Exception {
        // Taps the second row; its title and web address go into the started intent.
        openWithAppsFromStart().mRecyclerView.getChildAt(1).performClick();
        Intent intent = shadowOf(AppContext.getInstance()).getNextStartedActivity();
        // The intent is the one Tools.openInnerWebView queued on the application; it is opened
        // here to check the toolbar title and the loaded URL.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("儿童故事会", web.getToolbar().getTitle());
        assertEquals("http://localhost:18765/apps/stories", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The tap is logged under the analytics tag with the event name goodAppItemClick.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").get(0).msg.contains("goodAppItemClick"));
    }
}
