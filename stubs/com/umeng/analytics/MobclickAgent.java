/*
 * Stand-in for the analytics service's client: an event is written to the log instead of being
 * sent.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    /**
     * The context is ignored here, while the Umeng client uses it to record the event.
     */
    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "onEvent " + eventId);
    }
}
