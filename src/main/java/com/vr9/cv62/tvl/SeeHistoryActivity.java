/*
 * Shows the history layout. The listener passed to addClick for the close icon finishes the
 * screen.
 */
package com.vr9.cv62.tvl;

import android.os.Bundle;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * 【查看历史】 The history card's screen.
 */
public class SeeHistoryActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_see_history;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        addClick(new int[]{R.id.iv_history_close}, view -> finish());
    }
}
