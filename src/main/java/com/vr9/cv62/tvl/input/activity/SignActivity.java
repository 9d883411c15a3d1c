/*
 * Lets the user edit a signature text stored under the "mySign" preference, with a live character
 * count and a preview. initView restores the saved text and wires the counter through a
 * TextWatcher, and onViewClicked handles preview, save and close. Saving marks "haveSign" and, the
 * first time only, turns on "openSign", which the input fragment reads on resume.
 */
package com.vr9.cv62.tvl.input.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseActivity;

import ui.support.window.WindowHelper;

public class SignActivity extends BaseActivity {
  @BindView(R.id.iv_sign_close)
  public ImageView iv_sign_close;

  @BindView(R.id.cl_sign)
  public ConstraintLayout cl_sign;
  @BindView(R.id.et_sign)
  public EditText et_sign;
  @BindView(R.id.tv_sign_number)
  public TextView tv_sign_number;

  @BindView(R.id.tv_sign_save)
  public TextView tv_sign_save;

  @BindView(R.id.tv_watch_n)
  public TextView tv_watch_n;
  @BindView(R.id.tv_watch_s)
  public TextView tv_watch_s;

  @BindView(R.id.tv_tips)
  public TextView tv_tips;

  @BindView(R.id.cl_info)
  public ConstraintLayout cl_info;
  @BindView(R.id.tv_friend_context)
  public TextView tv_friend_context;

  /**
   * Mirror of the edit box contents; save and preview read this rather than the EditText, so the
   * watcher must keep it current.
   */
  public String signText;

  public InputMethodManager inputMethodManager;

  @Override
  public int getLayout() {
    return R.layout.activity_sign;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    WindowHelper.configure(this.getWindow());

    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

    addScaleTouch(iv_sign_close);
    addScaleTouch(tv_sign_save);
    addScaleTouch(tv_watch_s);

    signText = PreferenceUtil.getString("mySign", "");

    cl_info.setVisibility(View.GONE);

    // With a saved signature the hint is hidden and the preview shown at once; with none the
    // preview stays GONE.
    if (!signText.equals("")) {
      et_sign.setText(signText);
      tv_tips.setVisibility(View.GONE);

      cl_info.setVisibility(View.VISIBLE);

      tv_friend_context.setText("————————————" + "\n" + signText);
    }

    // Called with the restored length so the counter and button states are right before any
    // typing; an empty signature gives 0 and the dimmed save state.
    updateSignCount(signText.length());

    // Asks the container for focus 200 ms after setup; the null check covers cl_sign being cleared
    // before the delayed task runs.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (cl_sign != null) {
          cl_sign.requestFocus();
        }
      }
    }, 200);


    et_sign.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        signText = et_sign.getText().toString();

        updateSignCount(signText.length());
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  /**
   * At 0 the save button is dimmed to 30% and tv_watch_n replaces the preview button; at any
   * positive count, e.g. 5, save is fully opaque and tv_watch_s is shown instead.
   */
  public final void updateSignCount(int currentCount) {
    tv_sign_number.setText(String.valueOf(currentCount));

    if (currentCount == 0) {
      tv_sign_save.setAlpha(0.3f);
      tv_watch_s.setVisibility(View.INVISIBLE);
      tv_watch_n.setVisibility(View.VISIBLE);
    } else {
      tv_sign_save.setAlpha(1f);
      tv_watch_s.setVisibility(View.VISIBLE);
      tv_watch_n.setVisibility(View.INVISIBLE);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // 清理对InputMethodManager的引用
    inputMethodManager = null;
  }

  @OnClick({R.id.iv_sign_close, R.id.tv_sign_save, R.id.tv_watch_s})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_watch_s: {
        hideKeyboard();

        tv_tips.setVisibility(View.GONE);

        cl_info.setVisibility(View.VISIBLE);

        tv_friend_context.setText("————————————" + "\n" + signText);

        break;
      }

      case R.id.tv_sign_save: {
        // Empty text neither saves nor closes, so the dimmed button is inert.
        if (signText.length() > 0) {

          // haveSign is set once, so later saves leave openSign as the user last toggled it.
          if (!PreferenceUtil.getBoolean("haveSign", false)) {
            PreferenceUtil.put("haveSign", true);

            PreferenceUtil.put("openSign", true);
          }

          PreferenceUtil.put("mySign", signText);

          finish();
        }

        break;
      }
      case R.id.iv_sign_close: {
        finish();

        break;
      }
    }
  }

  /**
   * Fetches the InputMethodManager lazily and hides the keyboard for whichever view holds focus;
   * with no focused view nothing happens.
   */
  public void hideKeyboard() {
    View view = getCurrentFocus();

    if (inputMethodManager == null) {
      inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    if (view != null && inputMethodManager != null) {
      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
    }
  }

}
