// Stand-in for the SDK's settings module (com.bafenyi.settings), which no registry here serves:
// a view that shows the icon, the app's name and the text it is given, on the given colour.
package com.bafenyi.settings.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class SettingsView extends TextView {

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
    }

    public void a(String appId, int iconRes, int colorRes, String text, String appName) {
        setBackgroundColor(getContext().getColor(colorRes));
        setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        setText(appName + "\n" + text);
    }
}
