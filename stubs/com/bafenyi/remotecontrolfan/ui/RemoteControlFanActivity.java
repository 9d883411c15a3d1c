// Stand-in for the SDK feature module com.bafenyi.remotecontrolfan.ui, which no registry here serves.
package com.bafenyi.remotecontrolfan.ui;

import android.content.Context;

import com.bafenyi.StandInModuleActivity;

public class RemoteControlFanActivity extends StandInModuleActivity {

    public static void startActivity(Context context, String appKey) {
        start(context, RemoteControlFanActivity.class);
    }
}
