/*
 * Wires InputFragment's view field to the inflated layout and clears it again: the constructor
 * looks up the required MyColorBlindnessView by id and casts it, and unbind drops both the target
 * and that field, so unbind may run only once.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bafenyi.color_blindness.view.MyColorBlindnessView;
import com.vr9.cv62.tvl.R;

public class InputFragment_ViewBinding implements Unbinder {
  public InputFragment target;

  @UiThread
  public InputFragment_ViewBinding(InputFragment target, View source) {
    this.target = target;

    target.myColorBlindnessView = Utils.findRequiredViewAsType(source, R.id.myColorBlindnessView, "field 'myColorBlindnessView'", MyColorBlindnessView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myColorBlindnessView = null;
  }
}
