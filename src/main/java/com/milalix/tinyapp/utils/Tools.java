/*
 * Holds small helpers: a null-safe emptiness check for lists, and a way to open a page in the
 * in-app web view from anywhere.
 */
package com.milalix.tinyapp.utils;

import android.content.Context;
import android.content.Intent;

import com.milalix.tinyapp.activities.WebViewActivity;
import com.milalix.tinyapp.context.AppContext;

import java.util.List;

public class Tools {

    public static boolean isListEmpty(List<?> list) {
        // A null list counts as empty.
        return list == null || list.isEmpty();
    }

    /** Opens url in the in-app web view titled title, started from the application. */
    public static void openInnerWebView(String url, String title) {
        // The application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is required;
        // without it startActivity throws.
        Context context = AppContext.getInstance();
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra(WebViewActivity.DATA_URL, url)
                .putExtra(WebViewActivity.DATA_TITLE, title)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
