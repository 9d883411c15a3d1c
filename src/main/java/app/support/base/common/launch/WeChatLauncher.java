/*
 * Starts WeChat through the launch intent that the package manager resolves for its package. The
 * null check keeps startActivity from being called when nothing resolves, and shows a toast
 * instead.
 */
package app.support.base.common.launch;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class WeChatLauncher {

    /**
     * 【打开微信】 by its launch intent; a toast when WeChat is not installed.
     */
    public static void open(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            Toast.makeText(context, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }
}
