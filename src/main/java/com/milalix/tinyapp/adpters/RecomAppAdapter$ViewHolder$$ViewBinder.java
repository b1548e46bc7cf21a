/*
 * Binds a RecomAppAdapter.ViewHolder's icon and name fields to the views with the matching ids
 * under the given source, and nulls both fields again on unbind.
 */
package com.milalix.tinyapp.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.milalix.ergedaquan.R;

public class RecomAppAdapter$ViewHolder$$ViewBinder<T extends RecomAppAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup raises an error naming the quoted field when the id is absent, so a row
    // layout without the icon or name view fails when bound.
    view = finder.findRequiredView(source, R.id.iv_app_icon, "field 'appIcon'");
    target.appIcon = finder.castView(view, R.id.iv_app_icon, "field 'appIcon'");
    view = finder.findRequiredView(source, R.id.tv_app_name, "field 'appName'");
    target.appName = finder.castView(view, R.id.tv_app_name, "field 'appName'");
  }

  @Override public void unbind(T target) {
    target.appIcon = null;
    target.appName = null;
  }
}
