// Stand-in for the SDK feature module com.bafenyi.gradienter.ui, which no registry here serves.
package com.bafenyi.gradienter.ui;

import android.content.Context;

import com.bafenyi.StandInModuleActivity;

public class GradienterActivity extends StandInModuleActivity {

    public static void startActivity(Context context, String appKey) {
        start(context, GradienterActivity.class);
    }
}
