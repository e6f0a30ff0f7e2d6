/*
 * Shows a license screen. The static launch method starts this activity from any Context, and
 * onCreate inflates a layout with a fragment_container and adds a new RealEstateLicensesFragment
 * to it.
 */
package com.galvedex.android.settings.licenses.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvedex.android.ui.base.ZillowBaseActivity;

public class RealEstateLicensesActivity extends ZillowBaseActivity {

    public static void launch(Context context) {
        Intent intent = new Intent(context, RealEstateLicensesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.real_estate_activity_layout);
        // Calling commit schedules the add rather than running it at once, so the fragment
        // attaches after onCreate returns.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, RealEstateLicensesFragment.createInstance())
                .commit();
    }
}
