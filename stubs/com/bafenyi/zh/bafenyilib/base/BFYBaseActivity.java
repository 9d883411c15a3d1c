// Stand-in for the maker's SDK base activity (com.bafenyi.zh.bafenyilib), which no registry here
// serves: the life cycle that BaseActivity overrides. Swipe-back is a gesture of the SDK and is
// not rebuilt: its two calls only keep their state.
package com.bafenyi.zh.bafenyilib.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BFYBaseActivity extends FragmentActivity {
    private Unbinder unbinder;
    private boolean swipeBackEnable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPrepareCreate();
        setContentView(getBaseLayout());
        unbinder = ButterKnife.bind(this);
        initBaseView(savedInstanceState);
        initAnylayerShow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    /** The content view that a swipe-back gesture would move, or null while it is switched off. */
    public View getSwipeBackLayout() {
        return swipeBackEnable ? findViewById(android.R.id.content) : null;
    }

    public abstract int getBaseLayout();

    public abstract void onPrepareCreate();

    public abstract void initBaseView(Bundle savedInstanceState);

    public abstract void initAnylayerShow();
}
