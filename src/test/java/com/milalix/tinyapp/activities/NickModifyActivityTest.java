/*
 * Submits nicknames through the nickname screen against the local backend. Each case checks the
 * latest toast, whether the screen closed, the nickname kept in AppContext and, for a success, how
 * many UserInfoModifiedEvents were posted.
 */
package com.milalix.tinyapp.activities;

import static org.junit.Assert.*;

import com.milalix.ergedaquan.R;
import com.milalix.tinyapp.context.AppContext;
import com.milalix.tinyapp.events.UserInfoModifiedEvent;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NickModifyActivityTest {

    private int modifiedEvents;

    /**
     * EventBus finds this subscriber by its method name; it counts events only while the test is
     * registered.
     */
    public void onEvent(UserInfoModifiedEvent event) {
        modifiedEvents++;
    }

    /**
     * Each call opens a fresh screen, types the name, taps OK and waits up to five seconds for the
     * screen to close.
     */
    private static NickModifyActivity submit(String nickName) throws Exception {
        NickModifyActivity activity = Robolectric.setupActivity(NickModifyActivity.class);
        activity.mEtNick.setText(nickName);
        activity.findViewById(R.id.bt_ok).performClick();
        Host.runUntil(activity::isFinishing);
        return activity;
    }

    @Test
    public void newNameIsSentAndKept() throws Exception {
        Host.backend(Host.DATA);
        // Registered only around the one successful submit, so exactly one event is expected.
        EventBus.getDefault().register(this);
        assertTrue(submit("小明").isFinishing());
        EventBus.getDefault().unregister(this);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小明", AppContext.getInstance().getUserInfo().getNickName());
        assertEquals(1, modifiedEvents);
    }

    @Test
    public void badNamesAndNoConnectionAreReported() throws Exception {
        Host.backend(Host.DATA);
        // An empty name is rejected on the screen itself, which stays open.
        assertFalse(submit("").isFinishing());
        assertEquals("宝贝姓名不能为空", ShadowToast.getTextOfLatestToast());

        // Twenty-five digits are typed, but the field is left with only the first 20, so the input
        // is cut to the limit.
        NickModifyActivity activity = submit("1234567890123456789012345");
        assertFalse(activity.isFinishing());
        assertEquals("宝贝姓名不能大于20个字符", ShadowToast.getTextOfLatestToast());
        assertEquals("12345678901234567890", activity.mEtNick.getText().toString());

        // A blank name gets past the screen's checks but fails at the server, so the nickname
        // stays empty.
        submit("   ");
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertEquals("", AppContext.getInstance().getUserInfo().getNickName());

        // With the backend down the screen still closes, and the network toast is shown.
        Host.backend(null);
        assertTrue(submit("小红").isFinishing());
        assertEquals("网络似乎不通,请检查网络后重试", ShadowToast.getTextOfLatestToast());
    }
}
