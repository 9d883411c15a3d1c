/*
 * Hosts the input-method setup screen: on initView it swaps a single WeChatInputFragment, created
 * along with the activity, into the container R.id.tb. That fragment calls back into hideSystemUi
 * after each input method change, so the activity re-hides the navigation and status bars.
 */
package com.vr9.cv62.tvl.input.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.input.fragment.WeChatInputFragment;

public class InputActivity extends BaseActivity {
  public WeChatInputFragment wechatInputFragment;

  public FragmentManager fragmentManager;

  public InputActivity() {
    wechatInputFragment = new WeChatInputFragment();
  }

  @Override
  public int getLayout() {
    return R.layout.activity_input;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    showInputFragment();
  }

  /*
   * 隐藏系统 UI
   * */
  public void hideSystemUi() {
    Window window = getWindow();
    View decorView = window.getDecorView();
    // IMMERSIVE rather than IMMERSIVE_STICKY means bars revealed by a user swipe stay visible
    // until this method runs again.
    int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
      | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
      | View.SYSTEM_UI_FLAG_FULLSCREEN
      | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
      | View.SYSTEM_UI_FLAG_IMMERSIVE;

    decorView.setSystemUiVisibility(flags);
  }

  /*
   * 显示输入法 Fragment
   * */
  public final void showInputFragment() {
    fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(R.id.tb, wechatInputFragment);
    transaction.commit();
  }
}
