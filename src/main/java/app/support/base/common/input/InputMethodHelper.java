/*
 * Reads the system's default input method id and keeps the part before the first slash. For
 * example, "com.other.ime/.OtherService" gives "com.other.ime", and an id without a slash comes
 * back whole.
 */
package app.support.base.common.input;

import android.content.Context;
import android.provider.Settings;

public class InputMethodHelper {

    /**
     * The package of the default input method, whose id reads "package/service"; "" when none is
     * set.
     */
    public static String getDefaultInputMethodPackage(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return id == null ? "" : id.split("/")[0];
    }
}
