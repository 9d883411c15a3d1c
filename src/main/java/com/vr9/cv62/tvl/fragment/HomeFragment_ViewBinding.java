/*
 * Binds HomeFragment's views and sends clicks on the three icons to onViewClicked through
 * DebouncingOnClickListener instances. It keeps the three clickable views so that unbind can
 * detach their listeners after clearing the fragment's fields. iv_control, tv_use and iv_screen
 * are bound as plain fields.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    /**
     * Held so that unbind can remove this view's click listener.
     */
    public View viewUseVertical;

    public View viewUseInput;

    public View viewUseControl;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field cast and the click listener, and an error for a missing
        // view names both.
        view = Utils.findRequiredView(source, R.id.iv_use_vertical, "field 'iv_use_vertical' and method 'onViewClicked'");
        target.iv_use_vertical = Utils.castView(view, R.id.iv_use_vertical, "field 'iv_use_vertical'", ImageView.class);
        viewUseVertical = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method, which tells them apart by view id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_use_input, "field 'iv_use_input' and method 'onViewClicked'");
        target.iv_use_input = Utils.castView(view, R.id.iv_use_input, "field 'iv_use_input'", ImageView.class);
        viewUseInput = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_use_control, "field 'iv_use_control' and method 'onViewClicked'");
        target.iv_use_control = Utils.castView(view, R.id.iv_use_control, "field 'iv_use_control'", ImageView.class);
        viewUseControl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_control = Utils.findRequiredViewAsType(source, R.id.iv_control, "field 'iv_control'", ImageView.class);
        target.tv_use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tv_use'", TextView.class);
        target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        // Only the first unbind succeeds, because target is nulled before anything else is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_use_vertical = null;
        target.iv_use_input = null;
        target.iv_use_control = null;
        target.iv_control = null;
        target.tv_use = null;
        target.iv_screen = null;

        // Removing the listeners drops their reference to the fragment.
        viewUseVertical.setOnClickListener(null);
        viewUseVertical = null;
        viewUseInput.setOnClickListener(null);
        viewUseInput = null;
        viewUseControl.setOnClickListener(null);
        viewUseControl = null;
    }
}
