// Stand-in for a third-party notch helper that reaches the code only under this obfuscated name:
// it answers from the window's DisplayCutout.
package g.l.a;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class b {
    private static final b INSTANCE = new b();

    public static b b() {
        return INSTANCE;
    }

    /** Lets the window draw into the display cutout; displays before Android 9 have none. */
    public void a(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(params);
    }

    /** Answers once the window is attached, when its insets are known. */
    public void a(Activity activity, Callback callback) {
        View decor = activity.getWindow().getDecorView();
        decor.post(() -> {
            WindowInsets insets = decor.getRootWindowInsets();
            DisplayCutout cutout = insets == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P
                    ? null : insets.getDisplayCutout();
            Result result = new Result();
            result.a = cutout != null;
            result.b = cutout != null ? cutout.getBoundingRects() : new ArrayList<>();
            callback.a(result);
        });
    }

    public interface Callback {
        void a(Result result);
    }

    public static class Result {
        /** Whether the display has a cutout. */
        public boolean a;
        /** The cutout's bounding rects. */
        public List<Rect> b;
    }
}
