/*
 * Binds the SurfaceView and the play/pause ImageView of a VideoPlayActivity to its surfaceView and
 * btPlay fields. A click on that image calls startPause through a debounced listener. unbind sets
 * both fields back to null.
 */
package com.milalix.tinyapp.activities;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.milalix.ergedaquan.R;

public class VideoPlayActivity$$ViewBinder<T extends com.milalix.tinyapp.activities.VideoPlayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.surfaceview, "field 'surfaceView'");
    target.surfaceView = finder.castView(view, R.id.surfaceview, "field 'surfaceView'");
    // One lookup serves both the btPlay field and the click listener, because the same view is
    // both.
    view = finder.findRequiredView(source, R.id.iv_start_pause, "field 'btPlay' and method 'startPause'");
    target.btPlay = finder.castView(view, R.id.iv_start_pause, "field 'btPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.startPause();
      }
    });
  }

  @Override public void unbind(T target) {
    target.surfaceView = null;
    target.btPlay = null;
  }
}
