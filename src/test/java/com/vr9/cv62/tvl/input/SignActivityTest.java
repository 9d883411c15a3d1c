/*
 * Exercises the signature editor. The character count and the preview track the text, an empty
 * save is refused, the first save stores the text and turns the signature on, a later save keeps
 * the switch, and the close icon ends the screen. Preferences written by one step are read by the
 * next, so the second test writes its starting values before opening the activity.
 */
package com.vr9.cv62.tvl.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.input.activity.SignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    static SignActivity open() {
        return Robolectric.buildActivity(SignActivity.class).setup().get();
    }

    static void click(SignActivity sign, int id) {
        sign.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void countAndPreviewFollowTheTextAndTheFirstSaveTurnsTheSignatureOn() {
        SignActivity sign = open();
        assertEquals("0", sign.tv_sign_number.getText().toString());
        assertEquals(View.VISIBLE, sign.tv_watch_n.getVisibility());
        click(sign, R.id.tv_sign_save);
        // Saving with no text leaves the screen open.
        assertFalse(sign.isFinishing());

        sign.et_sign.setText("山川");
        // The count is of characters, so the two characters give "2".
        assertEquals("2", sign.tv_sign_number.getText().toString());
        assertEquals(View.VISIBLE, sign.tv_watch_s.getVisibility());
        click(sign, R.id.tv_watch_s);
        assertEquals(View.VISIBLE, sign.cl_info.getVisibility());
        // The preview puts the same separator line that the input method uses above the signature.
        assertEquals("————————————\n山川", sign.tv_friend_context.getText().toString());

        click(sign, R.id.tv_sign_save);
        assertTrue(sign.isFinishing());
        assertTrue(PreferenceUtil.getBoolean("haveSign", false));
        assertTrue(PreferenceUtil.getBoolean("openSign", false));
        assertEquals("山川", PreferenceUtil.getString("mySign", ""));
    }

    @Test
    public void laterSaveKeepsTheSwitchAndCloseLeaves() {
        // haveSign marks that a signature was saved before. With it set, a save no longer forces
        // openSign to true.
        PreferenceUtil.put("haveSign", true);
        PreferenceUtil.put("openSign", false);
        PreferenceUtil.put("mySign", "旧");
        SignActivity sign = open();
        assertEquals("旧", sign.et_sign.getText().toString());
        assertEquals("————————————\n旧", sign.tv_friend_context.getText().toString());
        sign.et_sign.setText("新");
        click(sign, R.id.tv_sign_save);
        assertFalse(PreferenceUtil.getBoolean("openSign", true));
        assertEquals("新", PreferenceUtil.getString("mySign", ""));

        sign = open();
        click(sign, R.id.iv_sign_close);
        assertTrue(sign.isFinishing());
    }
}
