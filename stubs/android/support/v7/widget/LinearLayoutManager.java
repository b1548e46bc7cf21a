/*
 * Stand-in for the support library's LinearLayoutManager, which no registry reached here serves.
 * It hands on to the framework's own copy, com.android.internal.widget.LinearLayoutManager.
 */
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends com.android.internal.widget.LinearLayoutManager {

    /**
     * Lacks the library's LinearLayoutManager(Context) constructor.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
