/*
 * Styles a window's status bar. h_2.b runs first, then the light-status-bar flag is ORed into the
 * decor view's current flags, so flags set earlier stay on.
 */
package ui.support.window;

import android.view.View;
import android.view.Window;

import g.f.a.h_2;

public class WindowHelper {

    /**
     * Transparent status bar with dark icons, for light screens.
     */
    public static void configure(Window window) {
        h_2.b(window);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
