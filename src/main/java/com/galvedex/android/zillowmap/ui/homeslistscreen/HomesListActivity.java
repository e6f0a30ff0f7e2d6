/*
 * Starts the homes list with the selected home's zpid in the intent. On first creation it adds a
 * list fragment whose arguments are built from that zpid.
 */
package com.galvedex.android.zillowmap.ui.homeslistscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.HomesListBaseActivity;
import com.galvedex.android.zillowmap.ui.HomesListBaseFragment;

/**
 * The map's homes as a list (phones), with the home selected on the map highlighted.
 */
public class HomesListActivity extends HomesListBaseActivity
{
    public static void launch(Activity activity, HomeFormat selectedHome)
    {
        if (activity != null)
        {
            Intent intent = new Intent(activity, HomesListActivity.class);
            // -1 stands for no selected home, and onCreate uses the same default when the extra is
            // absent.
            intent.putExtra(Intent.EXTRA_TEXT, selectedHome != null ? selectedHome.getZpid() : -1);
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homeslist_activity);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, so adding it again would put a second list in the container.
        if (savedInstanceState == null)
        {
            // Arguments are set before the transaction commits, so the fragment has them when it
            // is created.
            HomesListFragment fragment = new HomesListFragment();
            fragment.setArguments(HomesListBaseFragment.getArgsForHome(this, getIntent().getIntExtra(Intent.EXTRA_TEXT, -1)));
            fragment.addListener(this);
            getSupportFragmentManager().beginTransaction().add(R.id.homeslist_container, fragment).commit();
        }
    }
}
