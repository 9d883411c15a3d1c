// Stand-in for the screens of the maker's SDK feature modules (com.bafenyi.*), which no registry
// here serves: each module's activity only shows its own name.
package com.bafenyi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public abstract class StandInModuleActivity extends Activity {

    protected static void start(Context context, Class<? extends StandInModuleActivity> module) {
        context.startActivity(new Intent(context, module));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        name.setText(getClass().getSimpleName());
        setContentView(name);
    }
}
