/*
 * start packs the provider and an origin code into the intent. onCreate reads the provider back
 * and shows its name, centred, as the whole screen.
 */
package com.draralio.sdk.ui.cp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.draralio.sdk.data.entity.Provider;

/** A content provider's page: its name. */
public class CpDetailActivity extends Activity {

    public static void start(Context context, Provider provider, int from) {
        Intent intent = new Intent(context, CpDetailActivity.class).putExtra("provider", provider).putExtra("from", from);
        // Android needs a new task to start an activity from a context that is not an activity.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read back as Serializable; a missing extra gives null, which is shown as an empty name.
        Provider provider = (Provider) getIntent().getSerializableExtra("provider");
        TextView name = new TextView(this);
        name.setGravity(Gravity.CENTER);
        name.setText(provider == null ? "" : provider.getName());
        setContentView(name);
    }
}
