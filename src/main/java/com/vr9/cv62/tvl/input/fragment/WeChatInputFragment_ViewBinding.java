/*
 * Binds WeChatInputFragment's views. Ten views are assigned to fields, and twelve ids, some of
 * them also fields, receive one listener that forwards to onViewClicked. CLICK_IDS and clickViews
 * run in parallel, so entry i of clickViews is the view found for CLICK_IDS[i]. unbind walks the
 * same array to detach each listener.
 */
package com.vr9.cv62.tvl.input.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sd.lib.switchbutton.FSwitchButton;
import com.vr9.cv62.tvl.R;

public class WeChatInputFragment_ViewBinding implements Unbinder {
  /**
   * Adding an id here is enough to route its clicks to onViewClicked, because clickViews is sized
   * from this array and both loops follow it.
   */
  public static final int[] CLICK_IDS = {R.id.tv_main_1, R.id.tv_main_2, R.id.tv_into_sign, R.id.tv_setting_sign, R.id.iv_close, R.id.cl_go_we_chat, R.id.iv_guide_1_close, R.id.tv_guide_1, R.id.iv_guide_2_close, R.id.tv_guide_2, R.id.cl_guide_1, R.id.cl_guide_2};

  public WeChatInputFragment target;

  /**
   * Holds the clickable views only so that unbind can detach their listeners, since several of
   * them are not stored on the target.
   */
  public View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public WeChatInputFragment_ViewBinding(final WeChatInputFragment target, View source) {
    this.target = target;

    target.tv_main_1 = Utils.findRequiredViewAsType(source, R.id.tv_main_1, "field 'tv_main_1'", TextView.class);
    target.tv_main_2 = Utils.findRequiredViewAsType(source, R.id.tv_main_2, "field 'tv_main_2'", TextView.class);
    target.cl_go_we_chat = Utils.findRequiredViewAsType(source, R.id.cl_go_we_chat, "field 'cl_go_we_chat'", ConstraintLayout.class);
    target.cl_select = Utils.findRequiredViewAsType(source, R.id.cl_select, "field 'cl_select'", ConstraintLayout.class);
    target.cl_sign_s = Utils.findRequiredViewAsType(source, R.id.cl_sign_s, "field 'cl_sign_s'", ConstraintLayout.class);
    target.cl_sign_n = Utils.findRequiredViewAsType(source, R.id.cl_sign_n, "field 'cl_sign_n'", ConstraintLayout.class);
    target.sb_sign = Utils.findRequiredViewAsType(source, R.id.sb_sign, "field 'sb_sign'", FSwitchButton.class);
    target.tv_setting_sign = Utils.findRequiredViewAsType(source, R.id.tv_setting_sign, "field 'tv_setting_sign'", TextView.class);
    target.cl_guide_1 = Utils.findRequiredViewAsType(source, R.id.cl_guide_1, "field 'cl_guide_1'", ConstraintLayout.class);
    target.cl_guide_2 = Utils.findRequiredViewAsType(source, R.id.cl_guide_2, "field 'cl_guide_2'", ConstraintLayout.class);

    // One listener serves every clickable view; each click goes to onViewClicked.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    for (int i = 0; i < CLICK_IDS.length; i++) {
      // A view already bound to a field is looked up again here by the same id. Any missing id
      // throws at construction.
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i].setOnClickListener(listener);
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    WeChatInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above instead of reaching the loop, whose
    // entries are already null.
    this.target = null;

    target.tv_main_1 = null;
    target.tv_main_2 = null;
    target.cl_go_we_chat = null;
    target.cl_select = null;
    target.cl_sign_s = null;
    target.cl_sign_n = null;
    target.sb_sign = null;
    target.tv_setting_sign = null;
    target.cl_guide_1 = null;
    target.cl_guide_2 = null;

    // Detaching each listener before dropping its reference keeps late clicks from reaching
    // onViewClicked on a fragment whose fields are now null.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
