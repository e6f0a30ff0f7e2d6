/*
 * Shows the notifications for one saved search in a screen that hosts a
 * NotificationsListArrayFragment declared in its layout. launch packs the search id and name into
 * intent extras, and onCreate reads them back, sets the title, registers this activity as the
 * fragment's listener and asks the fragment for page 1. The map menu item opens the same search in
 * NotificationsMapActivity from the same extras, and a clicked row opens home details by zpid. The
 * extra keys are repeated as literals in three places, so they must stay identical.
 */
package com.galvedex.android.re.ui.notificationsscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.analytics.RealEstateAnalytics;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.ui.ListArrayFragment;
import com.galvedex.android.ui.ZillowBaseActivity;
import com.galvedex.android.util.ZLog;

public class NotificationsListArrayActivity extends ZillowBaseActivity implements ListArrayFragment.ListFragmentListener {

    protected NotificationsListArrayFragment mNotificationsFrag;

    /**
     * Starts the screen from the given activity; searchId and searchName are stored as string
     * extras and read back later, unchanged, under the same keys.
     */
    public static void launch(Activity context, String searchId, String searchName) {

        Intent displayNotifications = new Intent(context, NotificationsListArrayActivity.class);
        // The key must match the literal read in onCreate and onOptionsItemSelected character for
        // character, or getStringExtra finds nothing under it.
        displayNotifications.putExtra(
                "com.galvedex.android.zillowmap.ui.notificationsscreen.NotificationsListArrayActiity.searchid", searchId);
        displayNotifications.putExtra(
                "com.galvedex.android.zillowmap.ui.notificationsscreen.NotificationsListArrayActiity.searchname",
                searchName);

        context.startActivity(displayNotifications);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");

        super.onCreate(savedInstanceState);

        setContentView(R.layout.notificationslist_layout);

        Intent launchIntent = getIntent();
        String searchId =
                launchIntent
                        .getStringExtra("com.galvedex.android.zillowmap.ui.notificationsscreen.NotificationsListArrayActiity.searchid");

        String searchName =
                launchIntent
                        .getStringExtra("com.galvedex.android.zillowmap.ui.notificationsscreen.NotificationsListArrayActiity.searchname");

        // The search name serves as the window title and, on tablets, as the dialog title text
        // too.
        setTitle(searchName);

        // Only tablets show the custom title bar with a close button that finishes the activity;
        // on phones it keeps the visibility the layout gives it.
        if (REUILibraryApplication.getInstance().isTablet()) {
            RelativeLayout dialogTitle = (RelativeLayout) findViewById(R.id.notificationslist_dialog_title);
            dialogTitle.setVisibility(View.VISIBLE);

            TextView title = (TextView) dialogTitle.findViewById(R.id.dialog_title);
            title.setText(searchName);

            ImageButton closeButton = (ImageButton) findViewById(R.id.dialog_close_button);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        FragmentManager fragMgr = getSupportFragmentManager();

        // The fragment comes from the layout inflated by setContentView; addListener runs before
        // loadNotifications so this activity receives the callbacks that the load triggers.
        mNotificationsFrag = (NotificationsListArrayFragment) fragMgr.findFragmentById(R.id.notificationslist_fragment);
        mNotificationsFrag.addListener(this);
        // -2L is the ordinal used for the first load; the fragment records the real first ordinal
        // from the result.
        mNotificationsFrag.loadNotifications(searchId, -2L, 1);
    }

    @Override
    protected void onStart() {
        // Tracking sits in onStart, so the page view is counted each time the screen becomes
        // visible, not only when it is first created.
        super.onStart();

        // Perform tracking
        RealEstateAnalytics.trackNotificationsListPageView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        ZLog.verbose("onCreateOptionsMenu()");

        MenuInflater menuInflater = getMenuInflater();
        // The inflated menu must contain R.id.menu_map_view for onOptionsItemSelected to open the
        // map.
        menuInflater.inflate(R.menu.homes_list_base_options_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the map item is handled here; the search extras are read from the launch intent
        // again because they are not kept in fields.
        if (item.getItemId() == R.id.menu_map_view) {
            Intent launchIntent = getIntent();
            String searchId =
                    launchIntent
                            .getStringExtra("com.galvedex.android.zillowmap.ui.notificationsscreen.NotificationsListArrayActiity.searchid");

            String searchName =
                    launchIntent
                            .getStringExtra("com.galvedex.android.zillowmap.ui.notificationsscreen.NotificationsListArrayActiity.searchname");
            NotificationsMapActivity.launch(this, searchId, searchName);
        }

        // super runs for every item, including the map item; its result is ignored and this method
        // always reports true.
        super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    public void onListItemClicked(int zpid) {
        // Tablets show the home on the map screen; other devices open the home details screen with
        // false as its extra flag.
        if(REUILibraryApplication.getInstance().isTablet()) {
            ZLog.info("Launching RealEstateMapActivity to display home details for zpid=" + zpid);
            RealEstateMapActivity.launch(this, zpid);
        } else {
            ZLog.info("Launching HomeDetailsActivity to display home details for zpid=" + zpid);
            HomeDetailsActivity.launch(this, zpid, false);
        }
    }

    /**
     * This screen does nothing with the loaded homes; the method is required by
     * ListFragmentListener.
     */
    @Override
    public void onListDataChanged(HomeInfoContainer homes) {

    }

}
