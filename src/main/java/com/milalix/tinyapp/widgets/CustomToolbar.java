/*
 * Is a platform Toolbar that layouts can name. Its two-argument constructor is the one layout
 * inflation calls.
 */
package com.milalix.tinyapp.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toolbar;

public class CustomToolbar extends Toolbar {

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
