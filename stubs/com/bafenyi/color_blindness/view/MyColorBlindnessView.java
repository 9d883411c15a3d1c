// Stand-in for the SDK's colour-blindness module (com.bafenyi.color_blindness), which no registry
// here serves: a view that shows its own name once it is set up.
package com.bafenyi.color_blindness.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.base.BFYBaseActivity;

public class MyColorBlindnessView extends TextView {

    public MyColorBlindnessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void init(BFYBaseActivity activity, String appKey) {
        setText(getClass().getSimpleName());
    }
}
