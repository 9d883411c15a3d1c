/*
 * Serves an input method whose keyboard has one paste key. The key reads the clipboard's first
 * item as text and commits it, adding the saved signature when the switch preference is on.
 * Preferences are read on each tap, so changes made in the app apply to the next paste without
 * restarting the service.
 */
package com.vr9.cv62.tvl.input.service;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.inputmethodservice.InputMethodService;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.R;

/**
 * 【不折叠输入法】 One key types the clipboard's text in a single commit, so the text is not split
 * up, followed by the signature in the format of SignActivity's preview while "openSign" is on.
 */
public class WeChatInputService extends InputMethodService {

    @Override
    public View onCreateInputView() {
        View view = getLayoutInflater().inflate(R.layout.input_view, null);
        view.findViewById(R.id.tv_paste).setOnClickListener(v -> pasteClipboard());
        return view;
    }

    public void pasteClipboard() {
        ClipData clip = ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).getPrimaryClip();
        // No clip, a clip with no items, or a first item that coerces to empty text all end at the
        // toast below.
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).coerceToText(this);
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "剪贴板为空，请先复制文字", Toast.LENGTH_SHORT).show();
            return;
        }
        String sign = PreferenceUtil.getString("mySign", "");
        if (PreferenceUtil.getBoolean("openSign", false) && !sign.isEmpty()) {
            // Example: clipboard "你好" with sign "山川" commits "你好\n————————————\n山川". The separator
            // is the same one SignActivity's preview shows above the signature.
            text = text + "\n" + "————————————" + "\n" + sign;
        }
        // A cursor position of 1 leaves the cursor just after the inserted text.
        getCurrentInputConnection().commitText(text, 1);
    }
}
