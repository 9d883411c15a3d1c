// Stand-in for a third-party size helper that reaches the code only under this obfuscated name.
package g.b.a.a;

import android.content.res.Resources;

public class n_2 {

    /** dp to pixels by the display's density, rounded. */
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
