/*
 * Hosts the watch app's main screen: a GridViewPager backed by GridPagerAdapter that shows either
 * one row per nearby home or a single message card, plus an ambient container run by
 * AmbiactiveViewController. While resumed it listens to the WearableDataClient singleton; data
 * items on known paths reload the homes, redraw one home's background, or refresh all pages, while
 * connection problems and a no-location message switch the adapter to a message state. The data
 * and message callbacks post their adapter work to the UI thread with runOnUiThread. Page
 * selections and the first home card are reported as page views through WearAnalytics.
 */
package com.galvedex.android.rewear;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.support.wearable.view.DotsPageIndicator;
import android.support.wearable.view.GridViewPager;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMapItem;
import com.google.android.gms.wearable.MessageEvent;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.wear.WearableHomeInfo;
import com.galvedex.android.zillowmap.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The main activity for the application, there will be one row for each location
 *  - 1st column is the summary card for the location
 *  - 2nd column is detailed info card for the location
 */
public class GridActivity extends WearableActivity implements WearableDataClient.WearableDataListenerWrapper {

    private GridPagerAdapter mGridPagerAdapter;

    private GridViewPager mPager;

    private AmbiactiveViewController mAmbiactiveViewController;

    /**
     * A true boolean extra under this key makes onCreate record a notification click; when the
     * extra is absent, the default false means no event.
     */
    public static final String FROM_NEIGHBORHOOD_NOTIFICATION_DATA_KEY = "GridActivity.FromMedianHomeValueNotificationExtra";

    public static void launch(Activity launchingActivity) {
        Intent intent = new Intent(launchingActivity, GridActivity.class);
        launchingActivity.startActivity(intent);
    }
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_activity);

        mPager = (GridViewPager) findViewById(R.id.pager);
        // The adapter starts in its LOADING state, so a single loading card shows until homes
        // arrive or an error state is set.
        mGridPagerAdapter = new GridPagerAdapter(getFragmentManager(), this);
        mPager.setAdapter(mGridPagerAdapter);

        // Track page view
        DotsPageIndicator dotsPageIndicator = (DotsPageIndicator) findViewById(R.id.page_indicator);
        dotsPageIndicator.setPager(mPager);
        dotsPageIndicator.setOnPageChangeListener(new GridViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int row, int column, float rowOffset, float columnOffset, int rowOffsetPixels,
                    int columnOffsetPixels) {

            }

            @Override
            public void onPageSelected(int row, int column) {
                // Message cards share row 0, so rows without a matching home are not tracked.
                ArrayList<WearableHomeInfo> homes = WearableDataClient.getInstance().getHomes();
                if (homes == null || row < 0 || row >= homes.size()) {
                    return;
                }
                WearableHomeInfo home = homes.get(row);
                // Column 0 is the summary card and column 1 the detail card, matching the order
                // the adapter builds fragments in.
                if (column == 0) {
                    ZLog.debug("Track page view for summary card for " + home.getZpid());
                    WearAnalytics.trackSummaryCardPageView(home.getSaleStatus());
                }
                else if (column == 1) {
                    ZLog.debug("Track page view for detailed card for " + home.getZpid());
                    WearAnalytics.trackHDPFragmentPageView(home.getSaleStatus());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        View ambientViewContainer = findViewById(R.id.ambient_view_container);
        mAmbiactiveViewController = new AmbiactiveViewController(ambientViewContainer, this);

        // Turns on the ambient callbacks below; without it the ambient controller is never driven.
        setAmbientEnabled();

        // Show an error card if the Google Play Services version is out of date
        if (!WearCompatibility.isGooglePlayServicesUpToDate(this)) {
            // onResume runs after this; when homes are already cached there, updateHomes replaces
            // this state with NORMAL_DATA or NO_DATA.
            mGridPagerAdapter.updateGridPagerState(GridPagerAdapter.GridPagerState.GOOGLE_PLAY_SERVICES_OUT_OF_DATE);
        }

        if (getIntent().getBooleanExtra(FROM_NEIGHBORHOOD_NOTIFICATION_DATA_KEY, false)) {
            WearAnalytics.trackNeighborhoodSummaryNotificationClickEvent();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with removeListener in onPause, so data callbacks arrive only while the activity
        // is in the foreground.
        WearableDataClient.getInstance().addListener(this);

        // Update adapter with the list of home info
        if (WearableDataClient.getInstance().getHomes() != null) {
            trackFirstPageViewOnHomeReady();
            mGridPagerAdapter.updateHomes();
        }
        else {
            WearableDataClient.getInstance().requestNearbyHomes(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        WearableDataClient.getInstance().removeListener(this);
    }

    @Override
    public void onEnterAmbient(Bundle ambientDetails) {
        // The superclass is notified first on enter and last on exit, so the controller switches
        // its views while ambient mode is active.
        super.onEnterAmbient(ambientDetails);
        mAmbiactiveViewController.onEnterAmbient(ambientDetails);
    }

    @Override
    public void onUpdateAmbient() {
        mAmbiactiveViewController.onUpdateAmbient();
    }

    @Override
    public void onExitAmbient() {
        mAmbiactiveViewController.onExitAmbient();
        super.onExitAmbient();
    }

    @Override
    public void onConnected(Bundle bundle) {
        ZLog.debug("Connection has been established to Google Play Services.");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        ZLog.error("Connection has been suspended to Google Play Services. Cause=" + cause);
        // Replaces whatever cards were shown with a single connection-suspended message card.
        mGridPagerAdapter.updateGridPagerState(GridPagerAdapter.GridPagerState.CONNECTION_SUSPENDED);
    }

    @Override
    public void onMessageRecieved(MessageEvent messageEvent) {
        // Only this message path is handled; messages on any other path are ignored.
        if (messageEvent.getPath().equals("/sendnolocationfound")){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ZLog.debug("No location was found. Displaying error message.");
                    mGridPagerAdapter.updateGridPagerState(GridPagerAdapter.GridPagerState.LOCATION_NOT_FOUND);
                }
            });
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ZLog.error("Connection has failed to Google Play Services." );
        if (connectionResult != null) {
            ZLog.error("Error code: " + connectionResult.getErrorCode());
        }
        mGridPagerAdapter.updateGridPagerState(GridPagerAdapter.GridPagerState.CONNECTION_FAILED);
    }

    @Override
    public void onDataChanged(List<DataEvent> events) {
        for (DataEvent event: events) {
            // Only changed items are handled; deletions and other event types fall through
            // untouched.
            if (event.getType() == DataEvent.TYPE_CHANGED) {
                // String based on the DataMap path that was passed in from the handheld
                String path = event.getDataItem().getUri().getPath();
                ZLog.debug("GridActivity.onDataChanged; path=" + path);
                if (path.equals("/sendnearbyhomes")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            trackFirstPageViewOnHomeReady();
                            mGridPagerAdapter.updateHomes();
                        }
                    });
                }
                else if (path.equals("/sendimage")) {
                    // Copied into a final local so the runnable, which runs later on the UI
                    // thread, can read it.
                    final DataItem dataItem = event.getDataItem();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<WearableHomeInfo> homes = WearableDataClient.getInstance().getHomes();

                            DataMapItem dataMapItem = DataMapItem.fromDataItem(dataItem);
                            // The zpid in the item picks the home's row; only column 0 shows a
                            // home image, so just page (row, 0) is redrawn. For example, a match
                            // at list index 2 refreshes page (2, 0), and an unknown zpid redraws
                            // nothing.
                            int incomingZpid = dataMapItem.getDataMap().getInt("zpid");
                            if (homes != null) {
                                for (int i = 0; i < homes.size(); i++) {
                                    if (homes.get(i).getZpid() == incomingZpid) {
                                        mGridPagerAdapter.notifyPageBackgroundChanged(i, 0);
                                        break;
                                    }
                                }
                            }
                        }
                    });
                }
                else if (path.equals("/sendsigninstatus")) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Rebuilds every page, so cards can pick up the new sign-in state.
                            mGridPagerAdapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }

    /**
     * Method to track Google Analytics Page View for the first home card
     */
    private void trackFirstPageViewOnHomeReady() {
        // Reports the first summary card separately because the pager shows row 0 without firing
        // onPageSelected; an empty or missing list reports nothing.
        ArrayList<WearableHomeInfo> homes = WearableDataClient.getInstance().getHomes();
        if (homes != null && homes.size() > 0) {
            WearableHomeInfo home = homes.get(0);
            ZLog.debug("Track page view for summary card for " + home.getZpid());
            WearAnalytics.trackSummaryCardPageView(home.getSaleStatus());
        }
    }
}
