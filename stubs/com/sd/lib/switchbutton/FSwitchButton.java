// Stand-in for the switch button of com.sd.lib.switchbutton, which no registry here serves: a tap
// toggles it and calls back; its two states show in two colours.
package com.sd.lib.switchbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import g.k.a.a.c_2;

public class FSwitchButton extends View implements c_2 {
    private boolean checked;
    private c_2.a callback;

    public FSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> a(!checked, true, true));
        a(false, false, false);
    }

    public void setOnCheckedChangeCallback(c_2.a callback) {
        this.callback = callback;
    }

    @Override
    public void a(boolean checked, boolean anim, boolean notify) {
        this.checked = checked;
        setBackgroundColor(checked ? 0xFF4CAF50 : 0xFFBDBDBD);
        if (notify && callback != null) {
            callback.a(checked, this);
        }
    }
}
