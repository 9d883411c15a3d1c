// Stand-in for a third-party status bar helper that reaches the code only under this obfuscated
// name.
package g.f.a;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class h_2 {

    /** Transparent status bar, with the content laid out under it. */
    public static void b(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
