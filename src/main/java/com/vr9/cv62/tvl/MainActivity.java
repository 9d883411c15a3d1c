/*
 * Hosts four fragments in one container and switches between them from four tab labels that share
 * their index. A tab click is mapped back to its index by view id. showPage then hides the
 * fragment being shown, shows or adds the chosen one and recolours the tabs. currentPage records
 * which page is shown, and is -1 before the first.
 */
package com.vr9.cv62.tvl;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.fragment.FourFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.InputFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;

/**
 * 【主页】 Shows one of the four pages at a time, switched by the tab of the same index.
 */
public class MainActivity extends BaseActivity {
    public int[] tabs = {R.id.tv_tab_home, R.id.tv_tab_input, R.id.tv_tab_four, R.id.tv_tab_setting};
    public Fragment[] pages = {new HomeFragment(), new InputFragment(), new FourFragment(), new SettingFragment()};
    public int currentPage = -1;

    @Override
    public int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        addClick(tabs, view -> {
            for (int i = 0; i < tabs.length; i++) {
                if (tabs[i] == view.getId()) {
                    showPage(i);
                }
            }
        });
        showPage(0);
    }

    /**
     * Each page is added on its first showing and only hidden afterwards, so it keeps its state.
     */
    public void showPage(int index) {
        // Selecting the tab already shown does nothing. The first call, with currentPage at -1,
        // has nothing to hide.
        if (index == currentPage) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentPage >= 0) {
            transaction.hide(pages[currentPage]);
        }
        if (pages[index].isAdded()) {
            transaction.show(pages[index]);
        } else {
            transaction.add(R.id.fl_main, pages[index]);
        }
        // commitNow applies the change before returning, so isVisible and the tab colours agree as
        // soon as showPage ends.
        transaction.commitNow();
        currentPage = index;
        for (int i = 0; i < tabs.length; i++) {
            ((TextView) findViewById(tabs[i])).setTextColor(i == index ? Color.BLACK : Color.GRAY);
        }
    }
}
