/*
 * Tests the input-setup fragment inside InputActivity against a simulated state: whether this
 * app's input method is enabled, and whether it is the default. setIme writes that state into the
 * shadow InputMethodManager and the secure settings. The tests cover the three setup states, the
 * refusal and dialog path through the system settings, the signature switch, and the
 * input-method-changed broadcast.
 */
package com.vr9.cv62.tvl.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.input.activity.InputActivity;
import com.vr9.cv62.tvl.input.activity.SignActivity;
import com.vr9.cv62.tvl.input.fragment.WeChatInputFragment;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeChatInputFragmentTest {
    Application app = RuntimeEnvironment.getApplication();
    ActivityController<InputActivity> controller;
    WeChatInputFragment fragment;

    @After
    public void tearDown() {
        // Some tests destroy the activity themselves to open a fresh one, so teardown only
        // destroys one that is still alive.
        if (!controller.get().isDestroyed()) controller.destroy();
    }

    /** Sets the host's input-method state: this app's input method enabled or not, default or not. */
    void setIme(boolean enabled, boolean isDefault) {
        // getId on this info gives a "package/service" id, so InputMethodHelper's split yields
        // this app's package. The other default, "com.other.ime/.OtherService", yields
        // "com.other.ime".
        InputMethodInfo ime = new InputMethodInfo(app.getPackageName(), "com.vr9.cv62.tvl.input.service.WeChatInputService", "ime", null);
        shadowOf(app.getSystemService(InputMethodManager.class))
                .setEnabledInputMethodInfoList(enabled ? Collections.singletonList(ime) : Collections.emptyList());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                isDefault ? ime.getId() : "com.other.ime/.OtherService");
    }

    void open(boolean enabled, boolean isDefault) {
        // setIme runs before the build, so the fragment reads the chosen state during setup rather
        // than after a refresh.
        setIme(enabled, isDefault);
        controller = Robolectric.buildActivity(InputActivity.class).setup();
        idle();
        fragment = controller.get().wechatInputFragment;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(int id) {
        controller.get().findViewById(id).performClick();
        idle();
    }

    static int backgroundOf(View view) {
        // Backgrounds are compared by the resource id their drawable came from.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    void assertState(String main1, String main2, int select, int guide1, int guide2) {
        assertEquals(main1, fragment.tv_main_1.getText().toString());
        assertEquals(main2, fragment.tv_main_2.getText().toString());
        assertEquals(select, backgroundOf(fragment.cl_select));
        assertEquals(guide1, fragment.cl_guide_1.getVisibility());
        assertEquals(guide2, fragment.cl_guide_2.getVisibility());
    }

    @Test
    public void buttonsAndGuideFollowTheThreeStates() {
        // Neither enabled nor default: both steps offer to enable, and only the first guide shows.
        open(false, false);
        assertState("去开启", "去开启", R.drawable.main_bg_select_n, View.VISIBLE, View.INVISIBLE);
        controller.destroy();
        // Each state needs a fresh activity, so the previous one is destroyed before the next
        // open.
        open(true, false);
        assertState("已开启", "去开启", R.drawable.main_bg_select_n, View.INVISIBLE, View.VISIBLE);
        assertEquals(R.mipmap.icon_main_we_chat_n, backgroundOf(fragment.cl_go_we_chat));
        controller.destroy();
        // Enabled and default: both steps read as done and the selected backgrounds appear.
        // Closing the second guide records guideShowOver.
        open(true, true);
        assertState("已开启", "已开启", R.drawable.main_bg_select_s, View.INVISIBLE, View.VISIBLE);
        assertEquals(R.mipmap.icon_main_we_chat_s, backgroundOf(fragment.cl_go_we_chat));
        click(R.id.iv_guide_2_close);
        assertTrue(PreferenceUtil.getBoolean("guideShowOver", false));
    }

    /** Returns from the input method settings that the fragment opened for a result. */
    void returnFromSettings() {
        // The fragment must have started input method settings for a result. The result is always
        // RESULT_CANCELED here, yet the dialog still follows the state, so the fragment re-reads
        // the input method state on return.
        Intent settings = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());
        shadowOf(controller.get()).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();
    }

    @Test
    public void setupRefusesUntilReadyThenOpensWeChat() {
        open(false, false);
        // Step two and the jump to WeChat are both refused with a toast while step one is not
        // done.
        click(R.id.tv_main_2);
        assertEquals("请先完成步骤一", ShadowToast.getTextOfLatestToast());
        click(R.id.cl_go_we_chat);
        assertEquals("请先切换到不折叠输入法", ShadowToast.getTextOfLatestToast());

        click(R.id.tv_main_1);
        // Coming back still not enabled opens the dialog. Not now closes it, and step one opens it
        // again on the next return.
        returnFromSettings();
        assertTrue(fragment.dialogLayer.isShow());
        click(R.id.btn_not_now);
        assertFalse(fragment.dialogLayer.isShow());
        click(R.id.tv_main_1);
        returnFromSettings();
        assertTrue(fragment.dialogLayer.isShow());

        // The state changes before btn_know, so the settings opened by that button return to a
        // ready state and the dialog closes.
        setIme(true, true);
        click(R.id.btn_know);
        returnFromSettings();
        assertFalse(fragment.dialogLayer.isShow());
        click(R.id.cl_go_we_chat);
        // No launch intent resolves for the package yet, so the launcher shows its toast.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // Registering a launcher activity for the package lets getLaunchIntentForPackage resolve,
        // so the same click now starts it.
        Intent weChat = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.tencent.mm";
        info.activityInfo.name = "com.tencent.mm.ui.LauncherUI";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(weChat, info);
        click(R.id.cl_go_we_chat);
        assertEquals("com.tencent.mm", shadowOf(controller.get()).getNextStartedActivity().getComponent().getPackageName());

        click(R.id.iv_close);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void switchSavesOpenSignAndSignCardFollowsHaveSign() {
        open(true, true);
        assertEquals(View.VISIBLE, fragment.cl_sign_n.getVisibility());
        click(R.id.tv_into_sign);
        assertEquals(SignActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());

        // The preferences are changed directly, and pause and resume make the fragment read them
        // again.
        PreferenceUtil.put("haveSign", true);
        PreferenceUtil.put("openSign", true);
        controller.pause().resume();
        assertEquals(View.VISIBLE, fragment.cl_sign_s.getVisibility());
        assertEquals(View.INVISIBLE, fragment.cl_sign_n.getVisibility());
        // Each tap on the switch flips openSign and saves it at once.
        fragment.sb_sign.performClick();
        assertFalse(PreferenceUtil.getBoolean("openSign", true));
        fragment.sb_sign.performClick();
        assertTrue(PreferenceUtil.getBoolean("openSign", false));
    }

    @Test
    public void inputMethodChangeClosesStepTwoAndRefreshesButtons() {
        open(true, false);
        // The state changes first and the broadcast then announces it, as the system does when the
        // default input method changes.
        setIme(true, true);
        app.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        idle();
        assertEquals(View.INVISIBLE, fragment.cl_guide_2.getVisibility());
        assertTrue(PreferenceUtil.getBoolean("guideShowOver", false));
        assertEquals("已开启", fragment.tv_main_2.getText().toString());

        // Once the activity is destroyed no receiver for the action remains, so the fragment
        // unregisters what it registered.
        controller.pause().stop().destroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED)));
    }
}
