// Stand-in for the SDK feature module com.bafenyi.idiomsolitaire.ui, which no registry here serves.
package com.bafenyi.idiomsolitaire.ui;

import android.content.Context;

import com.bafenyi.StandInModuleActivity;

public class IdiomSolitaireActivity extends StandInModuleActivity {

    public static void startActivity(Context context, String appKey) {
        start(context, IdiomSolitaireActivity.class);
    }
}
