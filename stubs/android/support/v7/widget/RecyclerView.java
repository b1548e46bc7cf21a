/*
 * Stand-in for the support library's RecyclerView, which no registry reached here serves. It hands
 * on to the framework's own copy, com.android.internal.widget.RecyclerView; Adapter, ViewHolder and
 * State are its inherited member types.
 */
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerView extends com.android.internal.widget.RecyclerView {

    /**
     * Only this constructor, whereas the library's RecyclerView also has (Context) and (Context,
     * AttributeSet, int).
     */
    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Bridges the framework's decoration calls to ones that take this RecyclerView. */
    public abstract static class ItemDecoration extends com.android.internal.widget.RecyclerView.ItemDecoration {

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        }

        @Override
        public final void onDraw(Canvas c, com.android.internal.widget.RecyclerView parent, State state) {
            onDraw(c, (RecyclerView) parent, state);
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, com.android.internal.widget.RecyclerView parent, State state) {
            getItemOffsets(outRect, view, (RecyclerView) parent, state);
        }
    }
}
