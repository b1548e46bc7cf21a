package com.milalix.tinyapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import backend.BackendStub;

import com.milalix.ergedaquan.R;
import com.milalix.tinyapp.Host;
import com.milalix.tinyapp.context.AppContext;
import com.milalix.tinyapp.events.UserInfoModifiedEvent;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NickModifyActivityTest {

    private BackendStub backend;
    private int modifiedEvents;

    @Before
    public void startBackend() throws Exception {
        backend = Host.startBackend();
    }

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    public void onEvent(UserInfoModifiedEvent event) {
        modifiedEvents++;
    }

    private NickModifyActivity submit(String nickName) throws Exception {
        final NickModifyActivity activity = Robolectric.setupActivity(NickModifyActivity.class);
        ((EditText) activity.findViewById(R.id.et_nick)).setText(nickName);
        activity.findViewById(R.id.bt_ok).performClick();
        Host.runUntil(activity::isFinishing);
        return activity;
    }

    @Test
    public void newNameIsStoredOnServerAndLocally() throws Exception {
        EventBus.getDefault().register(this);
        try {
            NickModifyActivity activity = submit("小明");
            assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
            assertTrue(activity.isFinishing());
            String userID = AppContext.getInstance().getUserInfo().getUserID();
            assertEquals("小明", AppContext.getInstance().getUserInfo().getNickName());
            assertEquals("小明", backend.getNickName(userID));
            assertEquals(1, modifiedEvents);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void badNamesAndNoConnectionAreReported() throws Exception {
        NickModifyActivity activity = submit("");
        assertEquals("宝贝姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity = submit("1234567890123456789012345");
        assertEquals("宝贝姓名不能大于20个字符", ShadowToast.getTextOfLatestToast());
        assertEquals("12345678901234567890", ((EditText) activity.findViewById(R.id.et_nick)).getText().toString());
        assertFalse(activity.isFinishing());

        submit("   ");
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertEquals("", AppContext.getInstance().getUserInfo().getNickName());

        backend.stop();
        backend = null;
        activity = submit("小红");
        assertEquals("网络似乎不通,请检查网络后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
