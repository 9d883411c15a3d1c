/*
 * Checks through Robolectric that the input method's paste key types the clipboard into the
 * connected field, adding a separator line and the saved signature only once the signature switch
 * is on, and that an empty clipboard types nothing and shows a toast instead.
 */
package com.vr9.cv62.tvl.input;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.input.service.WeChatInputService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WeChatInputServiceTest {

    /** Presses the input method's key over a fresh field and answers what the field then holds. */
    static String pressKey(String clipboard) {
        WeChatInputService service = Robolectric.setupService(WeChatInputService.class);
        service.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("copied", clipboard));
        BaseInputConnection field = new BaseInputConnection(new View(service), true);
        // Hands the service this connection through its private field mStartedInputConnection, so
        // whatever the key commits lands in this field's Editable, which is read back below.
        ReflectionHelpers.setField(service, "mStartedInputConnection", field);
        service.onCreateInputView().findViewById(R.id.tv_paste).performClick();
        return field.getEditable().toString();
    }

    @Test
    public void keyTypesTheClipboardWithTheSignatureOnlyWhenItIsOn() {
        // The signature is saved here, but the first press must still give the bare clipboard
        // text, because openSign is only set to true on the next step.
        PreferenceUtil.put("mySign", "山川");
        assertEquals("第一行\n第二行", pressKey("第一行\n第二行"));
        PreferenceUtil.put("openSign", true);
        assertEquals("文字\n————————————\n山川", pressKey("文字"));
        // An empty clipboard commits nothing, so the field stays empty and the toast checked next
        // is the only effect.
        assertEquals("", pressKey(""));
        assertEquals("剪贴板为空，请先复制文字", ShadowToast.getTextOfLatestToast());
    }
}
