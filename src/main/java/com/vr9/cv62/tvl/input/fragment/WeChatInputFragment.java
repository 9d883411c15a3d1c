/*
 * Walks the user through enabling this app's input method, making it the default, then opening
 * WeChat with it. updateButtonStates recomputes button and guide states from two checks: whether
 * the package is among the enabled input methods, and whether it is the default one. That
 * recomputation runs on every resume, including the return from the system settings screen, and on
 * each ACTION_INPUT_METHOD_CHANGED broadcast. Progress persists in preferences: "guideShowOver"
 * ends the two-step guide, "openSign" mirrors the signature switch, "haveSign" picks which
 * signature panel shows, and "banAd" is set before leaving for settings, the picker or WeChat.
 */
package com.vr9.cv62.tvl.input.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.sd.lib.switchbutton.FSwitchButton;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;
import com.vr9.cv62.tvl.input.activity.InputActivity;
import com.vr9.cv62.tvl.input.activity.SignActivity;

import java.util.List;

import g.k.a.a.c_2;
import app.support.base.common.input.InputMethodHelper;
import app.support.base.common.launch.WeChatLauncher;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

@SuppressLint("NonConstantResourceId")
public class WeChatInputFragment extends BaseFragment {
  @BindView(R.id.tv_main_1)
  public TextView tv_main_1;

  @BindView(R.id.tv_main_2)
  public TextView tv_main_2;

  @BindView(R.id.cl_go_we_chat)
  public ConstraintLayout cl_go_we_chat;
  @BindView(R.id.cl_select)
  public ConstraintLayout cl_select;

  @BindView(R.id.cl_sign_s)
  public ConstraintLayout cl_sign_s;
  @BindView(R.id.cl_sign_n)
  public ConstraintLayout cl_sign_n;

  @BindView(R.id.sb_sign)
  public FSwitchButton sb_sign;

  @BindView(R.id.tv_setting_sign)
  public TextView tv_setting_sign;

  @BindView(R.id.cl_guide_1)
  public ConstraintLayout cl_guide_1; //第一步
  @BindView(R.id.cl_guide_2)
  public ConstraintLayout cl_guide_2; //第二步

  /**
   * Toast layout inflated once in finishCreateView and reused by each openInputSettings call; it
   * is inflated with no parent.
   */
  public View dialogView;
  public Toast tipsToast;

  /**
   * Set when the settings screen is opened and cleared by updateButtonStates in both branches;
   * nothing else in the fragment reads it.
   */
  public boolean waitingForSettings;

  /**
   * Captured by the data binder when the tips dialog is built, so onActivityResult can tell
   * whether it is showing; it still holds the last dialog after dismissal.
   */
  public AnyLayer dialogLayer;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_input_wechat;
  }

  @Override
  public void finishCreateView(Bundle savedInstanceState) {
    addScaleTouch(tv_main_1);
    addScaleTouch(tv_main_2);

    addScaleTouch(tv_setting_sign);

    waitingForSettings = false;

    IntentFilter filter = new IntentFilter();
    filter.addAction(Intent.ACTION_INPUT_METHOD_CHANGED);
    // The receiver checks isAdded, because broadcasts can arrive while the fragment is detached. It
    // is unregistered in onDestroyView.
    requireContext().registerReceiver(inputMethodReceiver, filter);

    // Each toggle writes its state straight to "openSign", the same key SignActivity sets on its
    // first save.
    sb_sign.setOnCheckedChangeCallback(new c_2.a() {
      @Override
      public void a(boolean checked, c_2 switchButton) {
        PreferenceUtil.put("openSign", checked);
      }
    });

    dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_my_dialog, null);

    // The guide shows only until "guideShowOver" is set: step one if the input method is not yet
    // enabled, otherwise step two; later visibility changes come from updateButtonStates, clicks
    // and the broadcast.
    if (!PreferenceUtil.getBoolean("guideShowOver", false)) {
      if (!isWeChatImeEnabled()) {
        cl_guide_1.setVisibility(View.VISIBLE);
      } else {
        cl_guide_2.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 0x6B must match the request code used in openInputSettings. The pending toast is cancelled;
    // if the input method still is not enabled the tips dialog is shown unless one already is, and
    // once it is enabled an open dialog is closed.
    if (requestCode == 0x6B) {
      if (tipsToast != null) {
        tipsToast.cancel();
      }

      if (isWeChatImeEnabled()) {
        if (dialogLayer != null && dialogLayer.isShow()) {
          dialogLayer.dismiss();
        }
      } else {
        if (dialogLayer == null || !dialogLayer.isShow()) {
          showTipsDialog();
        }
      }
    }
  }


  /**
   * Builds a modal dialog that neither an outside touch nor back can cancel; btn_not_now only
   * dismisses it, while btn_know reopens the input method settings.
   */
  public final void showTipsDialog() {
    AnyLayer.with(requireContext())
      .contentView(R.layout.dialog_input_tips)
      .backgroundColorInt(ContextCompat.getColor(requireContext(), R.color.black_80))
      .cancelableOnTouchOutside(false)
      .cancelableOnClickKeyBack(false)
      .bindData(new LayerManager.IDataBinder() {
        @Override
        public void bind(AnyLayer anyLayer) {
          dialogLayer = anyLayer;
        }
      })
      .onClickToDismiss(R.id.btn_not_now)
      .onClick(R.id.btn_know, new LayerManager.OnLayerClickListener() {
        @Override
        public void onClick(AnyLayer anyLayer, View view) {
          openInputSettings();
        }
      })
      .show();
  }

  /**
   * Two flags drive three states. Not enabled: both buttons show the to-do text and style and the
   * WeChat card is inactive. Enabled but not default: button one shows done, button two to-do.
   * Enabled and default: both done and the WeChat card active. Once enabled, a still-visible
   * step-one guide moves on to step two, or ends the guide outright if the app is already default.
   */
  public final void updateButtonStates() {
    if (isWeChatImeEnabled()) {
      if (waitingForSettings) {
        waitingForSettings = false;
      }

      tv_main_1.setText("已开启");
      tv_main_1.setTextColor(0x99FFFFFF);
      tv_main_1.setBackgroundResource(R.drawable.btn_yellow_n);

      if (!InputMethodHelper.getDefaultInputMethodPackage(requireContext()).equals(requireContext().getPackageName())) {
        tv_main_2.setText("去开启");
        tv_main_2.setTextColor(Color.BLACK);
        tv_main_2.setBackgroundResource(R.drawable.btn_yellow);

        cl_select.setBackgroundResource(R.drawable.main_bg_select_n);
        cl_go_we_chat.setBackgroundResource(R.mipmap.icon_main_we_chat_n);
      } else {
        tv_main_2.setText("已开启");
        tv_main_2.setTextColor(0x99FFFFFF);
        tv_main_2.setBackgroundResource(R.drawable.btn_yellow_n);

        cl_select.setBackgroundResource(R.drawable.main_bg_select_s);
        cl_go_we_chat.setBackgroundResource(R.mipmap.icon_main_we_chat_s);
      }

      if (cl_guide_1.getVisibility() == View.VISIBLE) {
        cl_guide_1.setVisibility(View.INVISIBLE);
        if (!InputMethodHelper.getDefaultInputMethodPackage(requireContext()).equals(requireContext().getPackageName())) {
          cl_guide_2.setVisibility(View.VISIBLE);
        } else {
          PreferenceUtil.put("guideShowOver", true);
        }
      }
    } else {
      waitingForSettings = false;

      tv_main_1.setText("去开启");
      tv_main_1.setTextColor(Color.BLACK);
      tv_main_1.setBackgroundResource(R.drawable.btn_yellow);

      tv_main_2.setText("去开启");
      tv_main_2.setTextColor(Color.BLACK);
      tv_main_2.setBackgroundResource(R.drawable.btn_yellow);

      cl_select.setBackgroundResource(R.drawable.main_bg_select_n);
      cl_go_we_chat.setBackgroundResource(R.mipmap.icon_main_we_chat_n);
    }
  }


  @Override
  public void onResume() {
    super.onResume();

    sb_sign.a(PreferenceUtil.getBoolean("openSign", false), false, false);

    updateButtonStates();

    // "haveSign" chooses between the signature panel and the no-signature panel; in this code it
    // is written only by SignActivity's first save.
    if (PreferenceUtil.getBoolean("haveSign", false)) {
      cl_sign_s.setVisibility(View.VISIBLE);
      cl_sign_n.setVisibility(View.INVISIBLE);
    } else {
      cl_sign_s.setVisibility(View.INVISIBLE);
      cl_sign_n.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onDestroyView() {
    requireContext().unregisterReceiver(inputMethodReceiver);
    super.onDestroyView();
  }

  @OnClick({R.id.tv_main_1, R.id.tv_main_2, R.id.tv_into_sign, R.id.tv_setting_sign, R.id.iv_close, R.id.cl_go_we_chat, R.id.iv_guide_1_close, R.id.tv_guide_1, R.id.iv_guide_2_close, R.id.tv_guide_2, R.id.cl_guide_1, R.id.cl_guide_2})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_into_sign:
      case R.id.tv_setting_sign: {
        Intent intent = new Intent(requireContext(), SignActivity.class);
        startActivity(intent);
        break;
      }

      // Step two: if another input method is still the default, the system picker opens; if this
      // app already is, the guide closes for good.
      case R.id.tv_guide_2: {
        Context context = requireContext();

        if (!InputMethodHelper.getDefaultInputMethodPackage(context).equals(context.getPackageName())) {
          PreferenceUtil.put("banAd", true);

          InputMethodManager imeManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
          imeManager.showInputMethodPicker();
        } else {
          cl_guide_2.setVisibility(View.INVISIBLE);
          PreferenceUtil.put("guideShowOver", true);
        }

        break;
      }
      case R.id.iv_guide_2_close: {
        cl_guide_2.setVisibility(View.INVISIBLE);
        PreferenceUtil.put("guideShowOver", true);
        break;
      }
      case R.id.iv_close: {
        requireActivity().finish();
        break;
      }
      case R.id.tv_guide_1: {
        PreferenceUtil.put("banAd", true);
        openInputSettings();
        break;
      }
      case R.id.iv_guide_1_close: {
        cl_guide_1.setVisibility(View.INVISIBLE);
        PreferenceUtil.put("guideShowOver", true);
        break;
      }

      case R.id.cl_go_we_chat: {
        // WeChat opens only when the input method is both enabled and default; if either check
        // fails, a toast is shown instead.
        if (isWeChatImeEnabled() && InputMethodHelper.getDefaultInputMethodPackage(requireContext()).equals(requireContext().getPackageName())) {
          PreferenceUtil.put("banAd", true);

          WeChatLauncher.open(requireContext());
        } else {
          Toast.makeText(requireContext(), "请先切换到不折叠输入法", Toast.LENGTH_SHORT).show();
        }
        break;
      }
      case R.id.tv_main_1: {
        if (!isWeChatImeEnabled()) {
          PreferenceUtil.put("banAd", true);
          openInputSettings();
        } else {
          Toast.makeText(requireContext(), "您已开启不折叠输入法", Toast.LENGTH_SHORT).show();
        }
        break;
      }
      case R.id.tv_main_2: {
        if (isWeChatImeEnabled()) {
          PreferenceUtil.put("banAd", true);

          InputMethodManager imeManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
          imeManager.showInputMethodPicker();
        } else {
          Toast.makeText(requireContext(), "请先完成步骤一", Toast.LENGTH_SHORT).show();
        }
        break;
      }
    }
  }

  /**
   * Opens the system input method settings for a result under 0x6B and shows the inflated hint
   * toast 78 px above the bottom; the toast is kept in tipsToast so onActivityResult can cancel
   * it.
   */
  public final void openInputSettings() {
    waitingForSettings = true;

    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_INPUT_METHOD_SETTINGS);
    startActivityForResult(intent, 0x6B);

    tipsToast = new Toast(requireContext());
    tipsToast.setGravity(Gravity.BOTTOM, 0, 78);
    tipsToast.setDuration(Toast.LENGTH_LONG);
    tipsToast.setView(dialogView);
    tipsToast.show();
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (tipsToast != null) {
          tipsToast.show();
        }
      }
    }, 500); //500毫秒后再显示一次
  }

  /**
   * Scans the enabled input methods for one whose package equals this app's package; an empty list
   * gives false. Being enabled says nothing about being the default.
   */
  public boolean isWeChatImeEnabled() {
    // 获取 InputMethodManager 实例
    InputMethodManager imeManager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);

    // 获取已启用的输入法列表
    List<InputMethodInfo> inputMethods = imeManager.getEnabledInputMethodList();

    for (InputMethodInfo inputMethod : inputMethods) {
      // 获取输入法包名
      String packageName = inputMethod.getPackageName();

      // 检查是否为您的应用程序
      if (requireContext().getPackageName().equals(packageName)) {
        return true;
      }
    }

    return false;
  }

  // 动态注册 BroadcastReceiver
  public BroadcastReceiver inputMethodReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // On each input method change, a visible step-two guide is closed for good, the buttons are
      // refreshed, and the host activity re-hides the system bars; the cast requires the fragment
      // to sit in InputActivity.
      if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_INPUT_METHOD_CHANGED)) {
        if (cl_guide_2 != null && isAdded()) {
          if (cl_guide_2.getVisibility() == View.VISIBLE) {
            cl_guide_2.setVisibility(View.INVISIBLE);
            PreferenceUtil.put("guideShowOver", true);
          }
          updateButtonStates();

          ((InputActivity) requireContext()).hideSystemUi();
        }
      }
    }
  };

}
