/*
 * Binds the toolbar and the apps RecyclerView of a RecomendAppsActivity to its mToolbar and
 * mRecyclerView fields, finding each by id and casting it to the field's type. unbind sets both
 * fields back to null.
 */
package com.milalix.tinyapp.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.milalix.ergedaquan.R;
import com.milalix.tinyapp.widgets.CustomToolbar;

public class RecomendAppsActivity$$ViewBinder<T extends com.milalix.tinyapp.activities.RecomendAppsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tool_bar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.tool_bar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.rv_apps, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_apps, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
