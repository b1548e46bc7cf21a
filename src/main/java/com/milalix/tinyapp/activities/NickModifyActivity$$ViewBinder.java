/*
 * Connects the nickname screen's views and buttons to a NickModifyActivity instance. bind finds
 * the operation container and the nickname EditText by id and stores them in the target's fields.
 * It also attaches debounced click listeners to the OK and cancel buttons, and both listeners call
 * the target's onButtonClick with the clicked view. unbind sets the two view fields back to null.
 */
package com.milalix.tinyapp.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.milalix.ergedaquan.R;

public class NickModifyActivity$$ViewBinder<T extends com.milalix.tinyapp.activities.NickModifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_op_container, "field 'mOperateContainer'");
    target.mOperateContainer = view;
    view = finder.findRequiredView(source, R.id.et_nick, "field 'mEtNick'");
    target.mEtNick = finder.castView(view, R.id.et_nick, "field 'mEtNick'");
  // Both buttons share one handler, and onButtonClick tells them apart by the view's id.
  view = finder.findRequiredView(source, R.id.bt_ok, "method 'onButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_cancel, "method 'onButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mOperateContainer = null;
    target.mEtNick = null;
  }
}
