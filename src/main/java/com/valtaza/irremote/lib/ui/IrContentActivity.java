/*
 * Opens a generic screen that shows a title and one fragment picked by class name. start packs the
 * title, the fragment's class name and an optional bundle into the intent. onCreate reads them
 * back, builds the fragment and adds it to the container.
 */
package com.valtaza.irremote.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.valtaza.irremote.lib.R;

/**
 * Hosts one of the library's screens under its title; the fragment gets the bundle as arguments.
 */
public class IrContentActivity extends AppCompatActivity {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_FRAGMENT = "fragment";

    public static void start(Context context, String title, Class<? extends Fragment> fragmentClass) {
        start(context, title, fragmentClass, null);
    }

    /**
     * The bundle goes under the "data" key and may be null; onCreate passes it on unchanged as the
     * fragment's arguments.
     */
    public static void start(Context context, String title, Class<? extends Fragment> fragmentClass, Bundle bundle) {
        Intent intent = new Intent(context, IrContentActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_FRAGMENT, fragmentClass.getName());
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ir_content);
        ((TextView) findViewById(R.id.irContentTitle)).setText(getIntent().getStringExtra(EXTRA_TITLE));
        // After a recreation, the fragment manager restores the fragment it already holds, so
        // adding a new one here would stack a second copy over it.
        if (savedInstanceState == null) {
            // The fragment is built from its class name alone, so the class must be constructible
            // by the activity's fragment factory.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            fragment.setArguments(getIntent().getBundleExtra("data"));
            getSupportFragmentManager().beginTransaction().add(R.id.irContentContainer, fragment).commit();
        }
    }
}
