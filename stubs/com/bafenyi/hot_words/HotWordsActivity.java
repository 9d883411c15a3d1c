// Stand-in for the SDK feature module com.bafenyi.hot_words, which no registry here serves.
package com.bafenyi.hot_words;

import android.content.Context;

import com.bafenyi.StandInModuleActivity;

public class HotWordsActivity extends StandInModuleActivity {

    public static void startActivity(Context context, String appKey) {
        start(context, HotWordsActivity.class);
    }
}
