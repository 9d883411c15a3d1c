/*
 * Fragment that hosts the color-blindness view and initializes it with the host activity once the
 * layout is bound.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.color_blindness.view.MyColorBlindnessView;
import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

/**
 * 【色盲辅助】
 */
@SuppressLint("NonConstantResourceId")
public class InputFragment extends BaseFragment {

    @BindView(R.id.myColorBlindnessView)
    public MyColorBlindnessView myColorBlindnessView;

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // The cast requires the host activity to extend BFYBaseActivity; any other host throws
        // ClassCastException.
        myColorBlindnessView.init((BFYBaseActivity) requireActivity(), "YOUR_APP_KEY");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_input;
    }
}
