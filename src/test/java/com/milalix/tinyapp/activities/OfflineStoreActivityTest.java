/*
 * Opens the goods screen with the backend serving a chosen data file, or down, and checks the
 * rows, the toasts and the loading dialog. It covers a first load from the server, a reload from
 * the cache, and both kinds of failure.
 */
package com.milalix.tinyapp.activities;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.milalix.ergedaquan.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfflineStoreActivityTest {

    /** Opens the store with the backend serving dataFile (down where null) and waits for the reply. */
    private static OfflineStoreActivity open(String dataFile) throws Exception {
        Host.backend(dataFile);
        // Cleared so that getLatestDialog can only return a dialog from this opening.
        ShadowDialog.reset();
        OfflineStoreActivity activity = Robolectric.setupActivity(OfflineStoreActivity.class);
        // Done when no dialog was shown, or when the loading dialog has been hidden.
        Host.runUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void listsGoodsFromServerThenFromCache() throws Exception {
        OfflineStoreActivity activity = open(Host.DATA);
        assertEquals("早教商店", activity.getToolbar().getTitle());
        assertEquals("儿歌绘本套装", ((TextView) activity.mRecyclerView.getChildAt(0).findViewById(R.id.tv_app_name)).getText());
        // The data file holds three goods, and all three rows are laid out.
        assertEquals(3, activity.mRecyclerView.getChildCount());

        // With the server down, the second opening still shows the three cached goods and never
        // shows a loading dialog.
        assertEquals(3, open(null).mRecyclerView.getChildCount());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failuresAreReported() throws Exception {
        open(null);
        assertEquals("啊哦，请打开您的网络哦", ShadowToast.getTextOfLatestToast());
        // A missing data file makes the server fail, which gives a different toast from the
        // no-connection one.
        open("stubs/backend/missing.json");
        assertEquals("啊哦，网络好像有点堵，稍后再试吧~", ShadowToast.getTextOfLatestToast());
    }
}
