/*
 * Home screen with three feature icons and a tv_use button whose action depends on the icon tapped
 * last. onViewClicked, reached through the binding's click listeners, enlarges the chosen icon to
 * 1.11 and resets the other two to 1.0. It also swaps the large preview image in iv_control and
 * rebinds tv_use to start the matching screen. animateIcons sets the starting state, with the
 * input icon enlarged.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.gradienter.ui.GradienterActivity;
import com.bafenyi.remotecontrolfan.ui.RemoteControlFanActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.input.activity.InputActivity;

/**
 * 【首页】
 */
@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {

    @BindView(R.id.iv_use_vertical)
    public ImageView iv_use_vertical;
    @BindView(R.id.iv_use_input)
    public ImageView iv_use_input;
    @BindView(R.id.iv_use_control)
    public ImageView iv_use_control;
    @BindView(R.id.iv_control)
    public ImageView iv_control;
    @BindView(R.id.tv_use)
    public TextView tv_use;
    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        setStatusHeight(iv_screen);
        // Press scaling is a touch listener, so the click actions set later replace each other
        // without removing it.
        addScaleTouch(tv_use);
        animateIcons();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @OnClick({R.id.iv_use_vertical, R.id.iv_use_input, R.id.iv_use_control})
    public void onViewClicked(View view) {
        // Each case sets all three scales, so the result does not depend on the previous
        // selection. For example, tapping iv_use_control at start shrinks iv_use_input from 1.11
        // to 1.0.
        switch (view.getId()) {
            case R.id.iv_use_control:
                iv_use_vertical.animate().scaleX(1.0f).scaleY(1.0f).setDuration(30).start();
                iv_use_input.animate().scaleX(1.0f).scaleY(1.0f).setDuration(30).start();
                iv_use_control.animate().scaleX(1.11f).scaleY(1.11f).setDuration(30).start();
                iv_control.setImageResource(R.mipmap.ic_control_big);
                // The new listener replaces the old one, so only the latest selection's screen
                // opens.
                tv_use.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RemoteControlFanActivity.startActivity(requireContext(), "YOUR_APP_KEY");
                    }
                });
                break;
            case R.id.iv_use_input:
                iv_use_vertical.animate().scaleX(1.0f).scaleY(1.0f).setDuration(30).start();
                iv_use_input.animate().scaleX(1.11f).scaleY(1.11f).setDuration(30).start();
                iv_use_control.animate().scaleX(1.0f).scaleY(1.0f).setDuration(30).start();
                iv_control.setImageResource(R.mipmap.ic_input_big);
                tv_use.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(requireContext(), InputActivity.class));
                    }
                });
                break;
            case R.id.iv_use_vertical:
                iv_use_vertical.animate().scaleX(1.11f).scaleY(1.11f).setDuration(30).start();
                iv_use_input.animate().scaleX(1.0f).scaleY(1.0f).setDuration(30).start();
                iv_use_control.animate().scaleX(1.0f).scaleY(1.0f).setDuration(30).start();
                iv_control.setImageResource(R.mipmap.ic_vertical_big);
                tv_use.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GradienterActivity.startActivity(requireContext(), "YOUR_APP_KEY");
                    }
                });
                break;
        }
    }
    /**
     * Only scales the icons; tv_use gets a click action the first time an icon is tapped.
     */
    public final void animateIcons() {
        iv_use_vertical.animate().scaleX(1.0f).scaleY(1.0f).setDuration(30).start();
        iv_use_input.animate().scaleX(1.11f).scaleY(1.11f).setDuration(30).start();
        iv_use_control.animate().scaleX(1.0f).scaleY(1.0f).setDuration(30).start();
    }
}
