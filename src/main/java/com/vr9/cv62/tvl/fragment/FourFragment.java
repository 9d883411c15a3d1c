/*
 * Fragment that shows three cards in a ViewPager, each opening one screen. A caption, three
 * indicator lines and the tv_read button follow the selected page. initViewPager builds the
 * adapter from three icons whose positions 0 to 2 match the cases of both the item-click and the
 * page-change handlers. tv_read gets its page 0 action in finishCreateView, and onPageSelected
 * replaces that listener on each page change, so the button opens the visible card's screen.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.common.adapter.CardPageTransformer;
import app.common.adapter.CardPagerAdapter;

import com.bafenyi.hot_words.HotWordsActivity;
import com.bafenyi.idiomsolitaire.ui.IdiomSolitaireActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.SeeHistoryActivity;
import com.vr9.cv62.tvl.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class FourFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;
    @BindView(R.id.tv_read)
    public TextView tv_read;
    @BindView(R.id.tv_words)
    public TextView tv_words;
    @BindView(R.id.iv_line1)
    public ImageView iv_line1;
    @BindView(R.id.iv_line2)
    public ImageView iv_line2;
    @BindView(R.id.iv_line3)
    public ImageView iv_line3;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;

    /**
     * Icon order sets the page positions; 0, 1 and 2 line up with the switch cases below.
     */
    public List<Integer> icons = new ArrayList<>();
    public CardPagerAdapter adapter;
    public CardPageTransformer transformer;

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // Sizes iv_screen to the top inset before the pager is built.
        setStatusHeight(iv_screen);
        initViewPager();
        addScaleTouch(tv_read);
        // Set here because onPageSelected does not fire for the initial page 0.
        tv_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HotWordsActivity.startActivity(requireActivity(), "YOUR_APP_KEY");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_four;
    }

    /**
     * Appends to icons without clearing them, so each call adds three more entries.
     */
    public final void initViewPager() {
        icons.add(R.mipmap.ic_dictionary);
        icons.add(R.mipmap.ic_idiom);
        icons.add(R.mipmap.ic_history);
        adapter = new CardPagerAdapter(requireContext(), icons, new CardPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Card taps within 500 ms of the last accepted click are dropped; tv_read has no
                // such check.
                if (isFastClick()) return;
                switch (position) {
                    case 0:
                        HotWordsActivity.startActivity(requireActivity(), "YOUR_APP_KEY");
                        break;
                    case 1: //姓氏起源
                        IdiomSolitaireActivity.startActivity(requireActivity(), "YOUR_APP_KEY");
                        break;
                    case 2: //查看历史
                        startActivity(new Intent(requireContext(), SeeHistoryActivity.class));
                        break;
                }
            }
        });
        // The transformer gets both the pager and the adapter, and it is enabled only after it is
        // installed on the pager.
        transformer = new CardPageTransformer(mViewPager, adapter);
        mViewPager.setAdapter(adapter);
        mViewPager.setPageTransformer(false, transformer);
        transformer.setEnabled(true);
        // A limit of 3 is more than the two neighbours any of three pages can have, so all cards
        // stay created.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected page's line uses scroll_check and the others use scroll_check2. For
                // example, selecting page 2 highlights iv_line3 and points tv_read at the history
                // screen.
                switch (position) {
                    case 0:
                        tv_words.setText("博大精深，富有哲学意义");
                        iv_line1.setImageResource(R.drawable.scroll_check);
                        iv_line2.setImageResource(R.drawable.scroll_check2);
                        iv_line3.setImageResource(R.drawable.scroll_check2);
                        tv_read.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HotWordsActivity.startActivity(requireActivity(), "YOUR_APP_KEY");
                            }
                        });
                        break;
                    case 1:
                        tv_words.setText("方便查询姓氏起源");
                        iv_line1.setImageResource(R.drawable.scroll_check2);
                        iv_line2.setImageResource(R.drawable.scroll_check);
                        iv_line3.setImageResource(R.drawable.scroll_check2);
                        tv_read.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                IdiomSolitaireActivity.startActivity(requireActivity(), "YOUR_APP_KEY");
                            }
                        });
                        break;
                    case 2:
                        tv_words.setText("俯瞰脉络，洞察因果");
                        iv_line1.setImageResource(R.drawable.scroll_check2);
                        iv_line2.setImageResource(R.drawable.scroll_check2);
                        iv_line3.setImageResource(R.drawable.scroll_check);
                        tv_read.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(requireContext(), SeeHistoryActivity.class));
                            }
                        });
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
