/*
 * Lists the zpids in the application's favorite homes through a list fragment declared in the
 * activity's layout. Other screens start it with an intent carrying a tab index and two flags. On
 * creation it reads the favorites from the application rather than from the intent.
 */
package com.galvedex.android.zillowmap.ui.favoritesscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ui.HomesListArrayFragment;
import com.galvedex.android.zillowmap.ui.HomesListBaseActivity;
import com.galvedex.android.zillowmap.ui.ZillowApplication;

/**
 * The favorite homes, listed from the server's details for their zpids.
 */
public class FavoritesActivity extends HomesListBaseActivity
{
    public static final String EXTRA_TAB_INDEX = "com.galvedex.android.zillowmap.favorites.tab";
    public static final String EXTRA_SHOW_NEW = "com.galvedex.android.zillowmap.favorites.showNew";
    public static final String EXTRA_FROM_NOTIFICATION = "com.galvedex.android.zillowmap.favorites.fromNotification";

    /**
     * Builds the intent with all three extras set, so a receiver that reads them never falls back
     * to a default.
     */
    public static Intent getIntent(Context context, int tabIndex, boolean showNew, boolean fromNotification)
    {
        return new Intent(context, FavoritesActivity.class).putExtra(EXTRA_TAB_INDEX, tabIndex)
                .putExtra(EXTRA_SHOW_NEW, showNew).putExtra(EXTRA_FROM_NOTIFICATION, fromNotification);
    }

    /**
     * Passes false for the notification flag, since this path starts from another activity; a null
     * activity starts nothing.
     */
    public static void launch(Activity activity, int tabIndex, boolean showNew)
    {
        if (activity != null)
        {
            activity.startActivity(getIntent(activity, tabIndex, showNew, false));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorites_activity);
        // The fragment comes from the inflated layout rather than from a transaction, so it exists
        // once setContentView returns; the favorites are read again on every creation.
        HomesListArrayFragment fragment = (HomesListArrayFragment) getSupportFragmentManager().findFragmentById(R.id.favorites_list_fragment);
        fragment.addListener(this);
        fragment.setZpidList(ZillowApplication.getInstance().getFavoriteHomesList().getZpidArray());
    }
}
