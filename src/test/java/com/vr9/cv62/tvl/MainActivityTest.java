/*
 * Drives MainActivity in Robolectric through its tabs, the home tool picker, the card pager and
 * the settings page. Each test gets a fresh activity from setUp, which is destroyed afterwards.
 * click performs a click and drains the main looper so that posted work has landed before the
 * asserts. nextStarted takes the next recorded activity start; each start is consumed, so a second
 * call sees the following one or null.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.bafenyi.gradienter.ui.GradienterActivity;
import com.bafenyi.hot_words.HotWordsActivity;
import com.bafenyi.idiomsolitaire.ui.IdiomSolitaireActivity;
import com.bafenyi.remotecontrolfan.ui.RemoteControlFanActivity;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.fragment.FourFragment;
import com.vr9.cv62.tvl.input.activity.InputActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ActivityController<MainActivity> controller;
    MainActivity main;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a test can count starts by calling
     * this until it yields null.
     */
    String nextStarted() {
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Images are compared by the resource id their drawable was created from, since drawables are
     * not compared by content.
     */
    static int resIdOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void splashLeadsToMainWhoseTabsShowEachPage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Tabs are clicked from last to first, so every click changes the page. The final click on
        // tab 0 shows an already added fragment instead of hitting showPage's early return.
        for (int i = main.tabs.length - 1; i >= 0; i--) {
            click(main.tabs[i]);
            for (int j = 0; j < main.pages.length; j++) {
                // After each click, only the fragment for the clicked tab may be visible.
                assertEquals(i == j, main.pages[j].isVisible());
            }
        }
    }

    @Test
    public void homeIconsSwitchTheBigImageAndTheToolOfUse() {
        // Each row holds the icon to tap, the big image it should put in iv_control, and the
        // activity that tv_use should then start.
        Object[][] tools = {
                {R.id.iv_use_vertical, R.mipmap.ic_vertical_big, GradienterActivity.class},
                {R.id.iv_use_input, R.mipmap.ic_input_big, InputActivity.class},
                {R.id.iv_use_control, R.mipmap.ic_control_big, RemoteControlFanActivity.class}};
        for (Object[] tool : tools) {
            click((Integer) tool[0]);
            assertEquals(tool[1], resIdOf(main.findViewById(R.id.iv_control)));
            click(R.id.tv_use);
            assertEquals(((Class<?>) tool[2]).getName(), nextStarted());
        }
    }

    @Test
    public void colourBlindnessPageSetsUpItsView() {
        click(R.id.tv_tab_input);
        assertEquals("MyColorBlindnessView", ((TextView) main.findViewById(R.id.myColorBlindnessView)).getText().toString());
    }

    @Test
    public void cardsFollowThePageAndOpenTheirScreenOnce() {
        click(R.id.tv_tab_four);
        FourFragment four = (FourFragment) main.pages[2];
        // The idle lets any posted page-change work finish before tv_words and the two indicator
        // images are read.
        four.mViewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("方便查询姓氏起源", four.tv_words.getText().toString());
        assertEquals(R.drawable.scroll_check2, resIdOf(four.iv_line1));
        assertEquals(R.drawable.scroll_check, resIdOf(four.iv_line2));
        click(R.id.tv_read);
        assertEquals(IdiomSolitaireActivity.class.getName(), nextStarted());

        four.mViewPager.setCurrentItem(2);
        click(R.id.tv_read);
        assertEquals(SeeHistoryActivity.class.getName(), nextStarted());

        // Cards are the pager's children in the order of the icons. A second tap within 500 ms
        // opens nothing.
        BaseFragment.lastClickTime = 0;
        four.mViewPager.getChildAt(0).performClick();
        four.mViewPager.getChildAt(0).performClick();
        assertEquals(HotWordsActivity.class.getName(), nextStarted());
        assertNull(nextStarted());
        // Reset again so the tap on the third card is not refused for following the first.
        BaseFragment.lastClickTime = 0;
        four.mViewPager.getChildAt(2).performClick();
        assertEquals(SeeHistoryActivity.class.getName(), nextStarted());
    }

    @Test
    public void settingsPageShowsTheAppAndItsText() {
        click(R.id.tv_tab_setting);
        TextView settings = main.findViewById(R.id.settingView);
        assertEquals("不折叠输入法\n不限次数\n发圈文字防折叠输入法", settings.getText().toString());
        assertEquals(0xFFF6F6F6, ((ColorDrawable) settings.getBackground()).getColor());
    }
}
