/*
 * Binds SignActivity's views from its layout. Three clickable views share one listener that
 * forwards to onViewClicked, and the rest are only assigned to fields. The binding keeps its own
 * references to the clickable views, because unbind must detach their listeners after the target's
 * fields are cleared. Every lookup is required, so a missing id fails at construction with the
 * field named.
 */
package com.vr9.cv62.tvl.input.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class SignActivity_ViewBinding implements Unbinder {
  public SignActivity target;

  /**
   * These three fields exist only so that unbind can remove the listeners. They hold the same
   * views as iv_sign_close, tv_sign_save and tv_watch_s.
   */
  public View viewSignClose;

  public View viewSignSave;

  public View viewWatchS;

  @UiThread
  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    // One listener serves the three clickable views; each click goes to onViewClicked.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // As a DebouncingOnClickListener, it passes on one click and drops further clicks that
        // come before the main thread has run again.
        target.onViewClicked(p0);
      }
    };
    View view;
    // Each clickable view is looked up once, then the same view is cast into the field and given
    // the listener. A missing id and a wrong view type are both reported with the description
    // string.
    view = Utils.findRequiredView(source, R.id.iv_sign_close, "field 'iv_sign_close' and method 'onViewClicked'");
    target.iv_sign_close = Utils.castView(view, R.id.iv_sign_close, "field 'iv_sign_close'", ImageView.class);
    viewSignClose = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.tv_sign_save, "field 'tv_sign_save' and method 'onViewClicked'");
    target.tv_sign_save = Utils.castView(view, R.id.tv_sign_save, "field 'tv_sign_save'", TextView.class);
    viewSignSave = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.tv_watch_s, "field 'tv_watch_s' and method 'onViewClicked'");
    target.tv_watch_s = Utils.castView(view, R.id.tv_watch_s, "field 'tv_watch_s'", TextView.class);
    viewWatchS = view;
    view.setOnClickListener(listener);
    target.cl_sign = Utils.findRequiredViewAsType(source, R.id.cl_sign, "field 'cl_sign'", ConstraintLayout.class);
    target.et_sign = Utils.findRequiredViewAsType(source, R.id.et_sign, "field 'et_sign'", EditText.class);
    target.tv_sign_number = Utils.findRequiredViewAsType(source, R.id.tv_sign_number, "field 'tv_sign_number'", TextView.class);
    target.tv_watch_n = Utils.findRequiredViewAsType(source, R.id.tv_watch_n, "field 'tv_watch_n'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.cl_info = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'cl_info'", ConstraintLayout.class);
    target.tv_friend_context = Utils.findRequiredViewAsType(source, R.id.tv_friend_context, "field 'tv_friend_context'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind stops at the check above rather
    // than running twice.
    this.target = null;

    target.iv_sign_close = null;
    target.cl_sign = null;
    target.et_sign = null;
    target.tv_sign_number = null;
    target.tv_sign_save = null;
    target.tv_watch_n = null;
    target.tv_watch_s = null;
    target.tv_tips = null;
    target.cl_info = null;
    target.tv_friend_context = null;

    // Removing the listeners keeps late clicks from reaching onViewClicked on an activity whose
    // fields are now null.
    viewSignClose.setOnClickListener(null);
    viewSignClose = null;
    viewSignSave.setOnClickListener(null);
    viewSignSave = null;
    viewWatchS.setOnClickListener(null);
    viewWatchS = null;
  }
}
