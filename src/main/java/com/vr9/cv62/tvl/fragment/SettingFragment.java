/*
 * Settings screen fragment: it names its layout and, once the base class reports the view created,
 * hands the bound SettingsView an app id, the round launcher icon, a background color, a slogan
 * string and the app name.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.bafenyi.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.support.base.common.AppConfig;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {

  @BindView(R.id.settingView)
  public SettingsView settingView;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_setting;
  }

  @Override
  public void finishCreateView(Bundle savedInstanceState) {
    settingView.a("YOUR_APP_ID", R.mipmap.ic_launcher_round, R.color.color_f6f6f6_100, "不限次数\n发圈文字防折叠输入法", AppConfig.appName);
  }
}
