/*
 * Binds FourFragment's annotated view fields: the constructor finds each id in the inflated root
 * view and casts it, and unbind clears the fields again.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class FourFragment_ViewBinding implements Unbinder {
    public FourFragment target;

    @UiThread
    public FourFragment_ViewBinding(FourFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the error names the field.
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
        target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
        target.tv_words = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tv_words'", TextView.class);
        target.iv_line1 = Utils.findRequiredViewAsType(source, R.id.iv_line1, "field 'iv_line1'", ImageView.class);
        target.iv_line2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'iv_line2'", ImageView.class);
        target.iv_line3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'iv_line3'", ImageView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FourFragment target = this.target;
        // target is cleared before the fields, so only the first unbind succeeds; any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_screen = null;
        target.tv_read = null;
        target.tv_words = null;
        target.iv_line1 = null;
        target.iv_line2 = null;
        target.iv_line3 = null;
        target.mViewPager = null;
    }
}
