package com.galvedex.android.zillowmap.ui.homesmapscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MyLocationOverlay;
import com.galvedex.android.zillowmap.R;
import com.galvedex.android.zillowmap.ad.AdAnimator;
import com.galvedex.android.zillowmap.ad.AdBase;
import com.galvedex.android.zillowmap.data.HomeInfo;
import com.galvedex.android.zillowmap.data.HomeInfoContainer;
import com.galvedex.android.zillowmap.data.HomeSearchFilter;
import com.galvedex.android.zillowmap.data.MultipleHomeInfo;
import com.galvedex.android.zillowmap.data.SavedSearchList;
import com.galvedex.android.zillowmap.sharing.facebook.FacebookClient;
import com.galvedex.android.zillowmap.sharing.twitter.TwitterClient;
import com.galvedex.android.zillowmap.ui.Analytics;
import com.galvedex.android.zillowmap.ui.ComscoreAnalytics;
import com.galvedex.android.zillowmap.ui.GetHomesTask;
import com.galvedex.android.zillowmap.ui.HomeFormat;
import com.galvedex.android.zillowmap.ui.HomeFormatContainer;
import com.galvedex.android.zillowmap.ui.HomeSearchFilterFormat;
import com.galvedex.android.zillowmap.ui.HomesListBaseFragment;
import com.galvedex.android.zillowmap.ui.LocationSearchTask;
import com.galvedex.android.zillowmap.ui.UserPreferenceActivity;
import com.galvedex.android.zillowmap.ui.ZillowAnalytics;
import com.galvedex.android.zillowmap.ui.ZillowApplication;
import com.galvedex.android.zillowmap.ui.ZillowWebViewFragment;
import com.galvedex.android.zillowmap.ui.controls.DialogUtil;
import com.galvedex.android.zillowmap.ui.controls.LinearLayoutWithSoftKeyboardDetect;
import com.galvedex.android.zillowmap.ui.favoritesscreen.FavoritesActivity;
import com.galvedex.android.zillowmap.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.zillowmap.ui.homedetailsscreen.HomeDetailsFragment;
import com.galvedex.android.zillowmap.ui.homephotosscreen.HomePhotosActivity;
import com.galvedex.android.zillowmap.ui.homesfilterscreen.HomesFilterActivity;
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListActivity;
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListFragment;
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListSortOrder;
import com.galvedex.android.zillowmap.ui.loginscreen.LoginOrRegisterActivity;
import com.galvedex.android.zillowmap.util.CrashReporter;
import com.galvedex.android.zillowmap.util.GeoRect;
import com.galvedex.android.zillowmap.util.ListStringBuilder;
import com.galvedex.android.zillowmap.util.StringUtil;
import com.galvedex.android.zillowmap.util.ViewUtil;
import com.galvedex.android.zillowmap.util.ZLog;
import com.galvedex.android.zillowmap.util.compatibility.ActivityHelper;
import com.galvedex.android.zillowmap.util.compatibility.AndroidCompatibility;
import com.galvedex.android.zillowmap.webservice.ZillowWebServiceClient;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The main activity that shows the map view with the homes of the current search. User may perform searches to update the overlay on map and get full home details.
 */
public class HomesMapActivity extends FragmentActivity implements ZillowApplication.HomeUpdateListener, GetHomesTask.GetHomesListener, LocationSearchTask.LocationSearchListener,
        HomesMapView.MapEventListener, HomesListBaseFragment.HomesListFragmentListener, HomeDetailsFragment.HomeDetailsFragmentListener, LinearLayoutWithSoftKeyboardDetect.SoftKeyboardListener {

    // Intent action values
    public static final String ACTION_GPS_LOCATION = "com.galvedex.android.zillowmap.ACTION_GPS_LOCATION";
    public static final String INTENT_EXTRA_RECT = "com.galvedex.android.zillowmap.GeoRect";
    public static final String INTENT_EXTRA_ZOOM = "com.galvedex.android.zillowmap.ZoomLevel";

    // Launch zoom level for homes
    protected static final int VIEW_HOME_MAP_ZOOM = 20;
    protected static final int INITIAL_MAP_ZOOM = 4;
    protected static final GeoPoint INITIAL_MAP_CENTER = new GeoPoint(39000000, -95000000);

    protected static final int MAP_LAYER_REDRAW_DELAY = 2000;

    // Delay in milliseconds before a homes update is requested after the map moves
    protected static final int HOMES_UPDATE_DELAY = 1000;

    // Delta in pixels used to determine if map center has changed enough to warrant an update.
    protected static final int HOMES_UPDATE_CENTER_DELTA = 32;

    // Lets us switch between pre-Honeycomb and post-Honeycomb menus/titlebars
    protected ActivityHelper mActivityHelper = ActivityHelper.createInstance(this, true);

    // Crash Reporter
    protected CrashReporter mCrashReporter;

    // Twitter and Facebook clients
    protected TwitterClient mTwitterClient;
    protected FacebookClient mFacebookClient;
    
    protected ZillowApplication mZillowApp;
    protected ComscoreAnalytics mComscoreAnalytics;

    // Map view and home info bubble
    protected HomesMapView mHomesMapView;
    protected LinearLayoutWithSoftKeyboardDetect mHomesMapAndAdView;
    protected HomeInfoBubble mHomeBubble;
    protected HomesMapTouchHighlight mTouchHighlight;

    // My-location control
    protected ImageButton mMyLocationButton;

    // Progress bar shown when searching for homes or finding location
    protected ProgressBar mProgressBar;

    // Temporary filter summary bar
    protected View mFilterSummary;
    protected TextView mResultsSummaryText;
    protected TextView mFilterSummaryText;
    protected Button mFilterSummaryButton;

    // Search button in toolbar
    protected Button mSearchButton;

    // Ad banner
    protected AdAnimator mAdAnimator;

    // Timer for scheduling a request for latest results list after the map moves
    protected Timer mHomesUpdateTimer;
    protected int mHomesUpdateLastZoom;
    protected GeoPoint mHomesUpdateLastCenter;

    // Fragment for list of homes, only visible in multi-pane layout mode
    protected HomesListFragment mListFragment;

    // System time of last update to the homes overlay
    protected long mLastHomesOverlayUpdateTime = 0;

    // Zpid of home that should be selected after new list of results is retrieved
    protected int mSelectZpidAfterUpdate = -1;
    protected HomeInfo mSelectHomeInfoAfterUpdate = null;
    protected String mSelectAddressAfterUpdate = null;

    // Zpid of home that is being loaded into HDP fragment
    protected int mHdpFragmentLoadingForZpid = -1;

    // Dialog ID values
    public static final int SPLASH_SCREEN_DIALOG_ID = 1;
    public static final int ABOUT_DIALOG_ID = 2;
    public static final int SORT_DIALOG_ID = 3;

    // Parameters for dealing with "splash screen" - first-run help screen
    public static final String SPLASH_SCREEN_CONTENT_PATH = "file:///android_asset/splashscreen.html";

    // Protocol scheme, host, and parameters used for preset searches
    protected static final String ZILLOW_SCHEME = "zillow";
    protected static final String ZILLOWHDP_SCHEME = "homedetails";
    protected static final String ZILLOW_HOST = "www.galvedex.com";
    protected static final String ZILLOWHOMESEARCH_SCHEME = "homes";

    protected static final String GEO_SCHEME = "geo";
    protected static final String GEO_QUERY_PARAM = "q";
    protected static final String GEO_ZOOM_PARAM = "z";
    protected static final String CONTENT_SCHEME = "content";
    protected static final String CONTACTS_HOST = "com.android.contacts";

   /**
    * Launches the HomesMapActivity.
    * 
    * @param source Source activity required. If null, no activity will be launched.
    */
    public static void launch(Activity source) {
        if (source != null) {
            Intent intent = new Intent(source, HomesMapActivity.class);
            source.startActivity(intent);
        }
    }

    /**
     * Launches the HomesMapActivity to display the location for the specified home.
     * 
     * @param source Source activity required. If null, no activity will be launched.
     * @param home Home that will shown on the map. If null, no activity will be launched.
     */
    public static void launch(Activity source, HomeFormat home) {
        if ((source != null) && (home != null)) {
            launch(source, home.getZpid());
        }
    }

    /*
     * Launches the HomesMapActivity to display a single home, given its zpid.
     *
     * @param source Source activity required.
     * @param zpid zpid of the home to show.
     */
    public static void launch(Activity source, int zpid) {

        if ((source != null) && (zpid != -1)) {
            Intent intent = getIntentForHome(source, zpid);
            if (intent != null) {
                source.startActivity(intent);
            }
        }
    }

    /**
     * Launches the HomesMapActivity to search for the specified address. Similar to {@link #launch(Activity, HomeFormat)} but with an address instead of a home.
     * 
     * @param source Source activity required. If null, no activity will be launched.
     * @param address Address that will be shown on the map. If null, no activity will be launched.
     */
    public static void launch(Activity source, String address) {
        if ((source != null) && (address != null)) {
            Intent intent = new Intent(source, HomesMapActivity.class);
            intent.setAction(Intent.ACTION_SEARCH);
            intent.putExtra(SearchManager.QUERY, address);
            source.startActivity(intent);
        }
    }

    /**
     * Launches the HomesMapActivity to display the given bounds and zoom level. Similar to {@link #launch(Activity, HomeFormat)}.
     * 
     * @param source Source activity required. If null, no activity will be launched.
     * @param r Rectangle corresponding to the map view. If null, no activity will be launched.
     * @param zoom Zoom level for the map controller.
     */
    public static void launch(Activity source, GeoRect r, int zoom) {
        if ((source != null) && (r != null)) {
            Intent intent = new Intent(source, HomesMapActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra(INTENT_EXTRA_RECT, r);
            intent.putExtra(INTENT_EXTRA_ZOOM, zoom);
            source.startActivity(intent);
        }
    }

    /**
     * Constructs the intent to launch the HomesMapActivity for a single home. Similar to {@link #launch(Activity, int)} but simply returns the intent object rather
     * than actually launching the intent.
     * 
     * @param context Source context required. If null, no intent will be constructed.
     * @param zpid Zpid of the home to get intent for.
     * @return Returns the intent to launch the map activity for the given home or null if the context or zpid isn't valid.    
     */
    public static Intent getIntentForHome(Context context, int zpid) {
        Intent homeIntent = null;

        if ((context != null) && (zpid != -1)) {
            homeIntent = new Intent(context, HomesMapActivity.class);
            homeIntent.setAction(Intent.ACTION_VIEW);
            homeIntent.putExtra(Intent.EXTRA_TEXT, zpid);
        }

        return homeIntent;
    }

    // Construct a launch intent that includes a home's zpid and a map area.
    public static Intent getIntentForHomeAndArea(Context context, int zpid, GeoRect rect, int zoom) {
        Intent homeIntent = null;

        if ((context != null) && (zpid != -1) && (rect != null)) {
            homeIntent = new Intent(context, HomesMapActivity.class);
            homeIntent.setAction(Intent.ACTION_VIEW);

            homeIntent.putExtra(Intent.EXTRA_TEXT, zpid);
            homeIntent.putExtra(INTENT_EXTRA_RECT, rect);
            homeIntent.putExtra(INTENT_EXTRA_ZOOM, zoom);
        }

        return homeIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        // Initialize crash reporter and offer to send logs of earlier crashes
        mCrashReporter = new CrashReporter(this);
        if (mCrashReporter.hasCrashLogsToSend()) {
            mCrashReporter.askUserToSendCrashLogs();
        }

        setContentView(R.layout.homesmap);

        // Typing starts a local search
        setDefaultKeyMode(Activity.DEFAULT_KEYS_SEARCH_LOCAL);

        // Get singleton instances of Facebook and Twitter clients
        mFacebookClient = FacebookClient.getInstance();
        mTwitterClient = TwitterClient.getInstance();

        // Initialize app and map view
        mZillowApp = (ZillowApplication)getApplication();
        mZillowApp.onActivityCreate();

        mHomesMapView = (HomesMapView)findViewById(R.id.map_view);
        mHomesMapAndAdView = (LinearLayoutWithSoftKeyboardDetect)findViewById(R.id.map_and_ad_layout);
        mHomesMapView.setMapEventListener(this);
        mHomesMapAndAdView.setListener(this);

        // Progress bar shown while searching
        mProgressBar = (ProgressBar)findViewById(R.id.map_progress_bar);

        mFilterSummary = (View)findViewById(R.id.map_filter_summary);
        mResultsSummaryText = (TextView)findViewById(R.id.map_results_summary_text);
        mFilterSummaryText = (TextView)findViewById(R.id.map_filter_summary_text);
        mFilterSummaryButton = (Button)findViewById(R.id.map_filter_summary_button);
        mFilterSummaryButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                HomeSearchFilter filter = mZillowApp.getHomeSearchFilter();
                filter.setShowNewResultsOnly(false);
                mZillowApp.setHomeSearchFilter(filter);

                requestHomesUpdate();
            }
        });

        // Ad banner
        mAdAnimator = (AdAnimator)findViewById(R.id.ad_animator);

        // Clear cache if app version changes
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String prefKeyAppVersionCode = getString(R.string.pref_key_app_version_code);
        int lastVersionCode = prefs.getInt(prefKeyAppVersionCode, 0);
        int currVersionCode = mZillowApp.getAppVersionCode();

        // Any difference from the stored version code clears the cache; on first install the
        // stored default is 0.
        if (currVersionCode != lastVersionCode) {
            mZillowApp.clearCache();

            // Save app version in prefs
            SharedPreferences.Editor prefsEditor = prefs.edit();
            prefsEditor.putInt(prefKeyAppVersionCode, currVersionCode);
            prefsEditor.commit();
        }

        // Set map mode, center, and zoom on first run
        String prefKeyFirstRun = getString(R.string.pref_key_first_run);
        boolean firstRun = prefs.getBoolean(prefKeyFirstRun, true);
        // The first-run flag defaults to true, so the initial center, zoom and help screen appear
        // only once per install.
        if (firstRun) {
            // Use "typical" initial map type and zoom level
            mHomesMapView.setSatellite(false);
            mHomesMapView.setTraffic(false);
            MapController mapController = mHomesMapView.getController();
            mapController.setCenter(INITIAL_MAP_CENTER);
            mapController.setZoom(INITIAL_MAP_ZOOM);

            // Initialize at current or default location
            mHomesMapView.moveToCurrentLocationAndZoomIn();

            // Show help screen
            if (mActivityHelper.hasActionBar()) {
                HomesMapHelpScreenActivity.launch(this);
            }
            else {
                showDialog(SPLASH_SCREEN_DIALOG_ID);
            }

            // Save first run flag in prefs so we don't show the splash screen twice
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(prefKeyFirstRun, false);
            editor.commit();
        }
        else {
            // Disable traffic, it is rarely useful and reduces drawing time
            mHomesMapView.setTraffic(false);
        }


        // Info bubble for the selected home
        mHomeBubble = new HomeInfoBubble(this, mActivityHelper, mHomesMapView, mHomesMapAndAdView);
        mHomeBubble.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Keep highlighting the selected home in single-pane layout
                mHomeBubble.setHighlight(!isMultiPaneLayout());

                // Launch HDP fragment or activity
                launchHomeDetailsActivity();
            }
        });


        mTouchHighlight = new HomesMapTouchHighlight(this, mActivityHelper);

        // Top button bar buttons
        mSearchButton = (Button)findViewById(R.id.toolbar_search_button);
        mSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onSearchRequested();
            }
        });

        mMyLocationButton = (ImageButton)findViewById(R.id.toolbar_mylocation_button);
        mMyLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                toggleMyLocation();
            }
        });

        ImageButton filterButton = (ImageButton)findViewById(R.id.toolbar_filter_button);
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                HomesFilterActivity.launch(HomesMapActivity.this);
            }
        });

        ImageButton listViewButton = (ImageButton)findViewById(R.id.toolbar_list_button);
        listViewButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Analytics - Track user press list view icon in SearchView 
                ZillowAnalytics.getInstance().trackEvent(Analytics.TrackingVar.EVENT_LIST, "", "SearchView", null);
                launchHomesListActivity();
            }
        });

        // Zoom
        ImageButton zoomOutButton = (ImageButton)findViewById(R.id.zoom_out_button);
        zoomOutButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mHomesMapView.zoomOut();
            }
        });

        ImageButton zoomInButton = (ImageButton)findViewById(R.id.zoom_in_button);
        zoomInButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                mHomesMapView.zoomIn();
            }
        });


        // Hide the right-hand pane on non-tablet devices (list/details would be too wide)
        View rightPaneView = (View)findViewById(R.id.homesmap_right_pane_container);
        // Layouts without the right pane return null here and skip this block.
        if (rightPaneView != null) {
            if (!mZillowApp.isTablet()) {
                ZLog.verbose("Hiding right pane because list/details would be too wide!");
                rightPaneView.setVisibility(View.GONE);

                //make the top action bar visible
                View topActionBarView = (View)mHomesMapAndAdView.findViewById(R.id.homesmap_toolbar);
                topActionBarView.setVisibility(View.VISIBLE);
            }
        }

        // For non-Honeycomb, make the top action bar visible in multi-panel mode (tablet)
        if (isMultiPaneLayout() && (!AndroidCompatibility.isAndroidHoneycombOrNewer())) {
            View topActionBarView = (View)mHomesMapAndAdView.findViewById(R.id.homesmap_toolbar);
            topActionBarView.setVisibility(View.VISIBLE);

            View toolbarLogo = (View)mHomesMapAndAdView.findViewById(R.id.toolbar_logo);
            toolbarLogo.setVisibility(View.VISIBLE);

            // make the list view button gone
            listViewButton.setVisibility(View.GONE);
        }

        // Initialize the state of the my-location button on the map
        if (!AndroidCompatibility.isAndroidHoneycombOrNewer()) {
            updateMyLocationButton();
        }

        // Initialize list fragment (only shown in multi-pane layout)
        if (isMultiPaneLayout()) {
            // -1 is passed as the list's initial argument.
            mListFragment = HomesListFragment.createInstance(this, -1);
            mListFragment.addListener(this);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.homesmap_right_pane_container, mListFragment);
            transaction.commit();
        }

        // Get notifications of homes updates from background thread
        mZillowApp.addHomeUpdateListener(this);

        // Keep the soft keyboard hidden
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Update view and begin searching according to the launch intent
        onNewIntent(getIntent());

        setAdVisibility(getResources().getConfiguration());
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        ZLog.verbose("onPostCreate()");
        super.onPostCreate(savedInstanceState);

        mActivityHelper.onPostCreate(savedInstanceState);

        // Refresh the search text in the action bar after a short delay
        if (isMultiPaneLayout()) {
            // Delayed by 300 ms so the action bar is ready when the search text is set.
            mHomesMapAndAdView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateSearchButton(null);
                }
            }, 300);
        }
    }

    @Override
    protected void onStart() {
        ZLog.verbose("onStart()");
        super.onStart();

        // Analytics - Set Custom Vars.
        HomeFormat home = mZillowApp.getFirstHome();
        if (home != null) {
            ZillowAnalytics.getInstance().GAsetCustomVars(home);
        }

        // Analytics - Track page view.
        Analytics.TrackingVar pageName = ZillowAnalytics.getMapPageName(mHomesMapView.isSatellite());
        ZillowAnalytics.getInstance().trackPageView(pageName, "Search", null);

        // Analytics - Comscore:
        ComscoreAnalytics.getInstance(getApplicationContext()).trackAppStart();

        showOrHideAd();
    }

    @Override
    protected void onRestart() {
        ZLog.verbose("onRestart()");
        super.onRestart();
    }

    @Override
    protected void onResume() {
        ZLog.verbose("onResume()");
        super.onResume();

        mHomesMapView.onResume();
        mHomeBubble.setHighlight(false);

        // Update the text describing current filters
        updateFilterSummary();

        // Update the text in the search widget
        updateSearchButton(null);

        // Listen for home updates
        mZillowApp.addHomeUpdateListener(this);

        // If results are newer than last used to update the map, update again now
        long lastHomeUpdateTime = mZillowApp.getLastHomeUpdateTime();
        // Redraws only if both timestamps are set and the app's results are more than 10000 ms (10
        // s) newer than the overlay, e.g. results at t=25000 and overlay at t=12000 differ by
        // 13000 and trigger a redraw.
        boolean mapNeedsUpdate = (lastHomeUpdateTime != 0) && (mLastHomesOverlayUpdateTime != 0) && ((lastHomeUpdateTime - mLastHomesOverlayUpdateTime) > 10000);
        if (mapNeedsUpdate) {
            // In case the bounds of the search have changed, move the map center and zoom level
            HomeSearchFilter filter = mZillowApp.getHomeSearchFilter();
            if ((filter != null) && (filter.getBounds() != null)) {
                ZLog.verbose("Moving map so new result rect is visible: rect=" + filter.getBounds());
                // Recenters on the filter's bounds before redrawing so the refreshed overlay falls
                // inside the visible map.
                mHomesMapView.setMapCenterAndZoom(filter.getBounds().getCenter(), filter.getZoomLevel());
            }

            onHomesUpdate(mZillowApp.getHomesList());
        }

        // Make sure button state matches current my-location overlay state
        updateMyLocationButton();

        mAdAnimator.onResume();
    }

    @Override
    protected void onPause() {
        ZLog.verbose("onPause()");
        super.onPause();

        mHomesMapView.onPause();

        // Cancel any pending homes update
        if (mHomesUpdateTimer != null) {
            mHomesUpdateTimer.cancel();
            mHomesUpdateTimer = null;
        }

        // Stop listening for home updates when this activity is paused
        mZillowApp.removeHomeUpdateListener(this);

        // Make sure progress bar is not visible when activity next returns
        mProgressBar.setVisibility(View.INVISIBLE);

        mAdAnimator.onPause();
    }

    @Override
    protected void onStop() {
        ZLog.verbose("onStop()");
        super.onStop();

        // Save favorites and saved searches to a file
        mZillowApp.writeFavoriteHomesListToFile();
        mZillowApp.writeSavedSearchListToFile();

        // Save cookies so the user remains logged in
        ZillowWebServiceClient.saveCookies();
    }

    @Override
    protected void onDestroy() {
        ZLog.verbose("onDestroy()");
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        mActivityHelper.onConfigurationChanged(newConfig);

        // Remember the selected home so it can be reselected after the update
        HomeFormat selectedHome = mHomesMapView.getSelectedHome();
        if (selectedHome != null) {
            mSelectZpidAfterUpdate = selectedHome.getZpid();
            mSelectHomeInfoAfterUpdate = selectedHome.getHomeInfo();

            hideHomeBubble();
        }

        setAdVisibility(newConfig);

        // Re-query for results, since layout may have changed
        mHomesMapAndAdView.postDelayed(new Runnable() {
            @Override public void run() {
                requestHomesUpdate();
                updateSearchButton(null);
                updateFilterSummary();
            }
        }, 300);
    }

    private void setAdVisibility(Configuration newConfig) {
        // The ad is only ever hidden here; returning to portrait does not make it visible again.
        if (newConfig.orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (mAdAnimator != null) {
                mAdAnimator.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        ZLog.info("Intent action=" + intent.getAction() + ", uri=" + intent.getData());

        // Always clear the previous center point before processing a new intent.
        mHomesMapView.clearMapCenterAndZoom();

        super.onNewIntent(intent);

        setIntent(intent);

        String action = intent.getAction();

        // Analytics - Track entry event for widget.
        if (intent.getBooleanExtra("com.galvedex.android.zillowmap.ui.widget.EXTRA_FROM_WIDGET", false)) {
            ZillowAnalytics.getInstance().trackEventForWidgetClickThrough(intent);
        }

        // geo: URIs
        if (isGeoIntent(intent)) {
            Uri uri = intent.getData();
            parseGeoUri(uri);
        }
        // zillow://hdp/... URIs
        else if (isZillowIntent(intent)) {
            parseZillowUri(intent.getData());
        }
        // Home details URLs
        else if (isZillowHDPIntent(intent)) {
            // Analytics - Track entry point HDP external.
            ZillowAnalytics.getInstance().trackEvent(Analytics.TrackingVar.EVENT_EXTERNAL_HDP, "", "ExternalLink", null);

            parseZillowHDPUri(intent.getData());

            // if a specific HDP is to be displayed, then a search should also be executed.
            if (mSelectZpidAfterUpdate != -1) {
                requestDelayedHomesUpdate();
            }
        }
        // Home search URLs
        else if (isHomeSearchIntent(intent)) {
            parseHomesSearchUri(intent.getData());
        }
        // Search initiated from standard search widget or toolbar search button
        else if (Intent.ACTION_SEARCH.equals(action)) {

            // Initiate search using specified query, when extra data exists.
            String locationQueryString = intent.getStringExtra(SearchManager.QUERY);

            if (locationQueryString != null) {
                searchForLocation(locationQueryString);
            }
            else {
                onSearchRequested();
            }
        }
        // View a home and/or map area
        else if (Intent.ACTION_VIEW.equals(action)) {
            int zpid = intent.getIntExtra(Intent.EXTRA_TEXT, -1);
            GeoRect rect = (GeoRect)intent.getSerializableExtra(INTENT_EXTRA_RECT);
            // 999 marks "no zoom supplied"; any other value is applied after the move.
            int zoomLevel = intent.getIntExtra(INTENT_EXTRA_ZOOM, 999);
            if ((rect != null) && (zpid != -1)) {
                mHomesMapView.moveToLocation(rect.getCenter(), false);

                if (zoomLevel != 999) {
                    mHomesMapView.setZoom(zoomLevel);
                }

                showHomeOnMapGettingDataIfNeeded(zpid);

                // set mSelectZpidAfterUpdate to make sure our home is selected after updateHomesOverlay call in onHomesUpdate is invoked.
                mSelectZpidAfterUpdate = zpid;
            }
            else if (rect != null) {
                mHomesMapView.moveToLocation(rect);
                if (zoomLevel != 999) {
                    mHomesMapView.setZoom(zoomLevel);
                }

                requestDelayedHomesUpdate();
            }
            else if (zpid != -1) {
                showHomeOnMapGettingDataIfNeeded(zpid);
            }
        }
        else if (ACTION_GPS_LOCATION.equals(action)) {
            mHomesMapView.moveToCurrentLocationAndZoomIn();
            requestDelayedHomesUpdate();
        }
        else {
            // Update homes for the current map area after a short delay
            requestDelayedHomesUpdate();
        }
    }

    protected boolean isRouteDisplayed() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        ZLog.verbose("onCreateOptionsMenu()");

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.homesmap_options_menu, menu);

        // Delegate to ActivityHelper for compatible function
        mActivityHelper.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu may be accessed before the map view is initialized
        boolean result = false;
        // The menu can be prepared before onCreate finishes, so false is returned until the map
        // view and menu items exist.
        if ((menu != null) && (menu.findItem(R.id.menu_my_location) != null) && (mHomesMapView != null)) {
            // allow the honeycomb action bar implementation notification that
            // the options menu is about to be presented to the user
            mActivityHelper.onPrepareOptionsMenu(menu);

            MenuItem myLocationItem = menu.findItem(R.id.menu_my_location);
            myLocationItem.setVisible(mZillowApp.hasLocationProvider());

            MyLocationOverlay myLocationOverlay = mHomesMapView.getMyLocationOverlay();
            if (myLocationOverlay.isMyLocationEnabled()) {
                myLocationItem.setIcon(R.drawable.ic_menu_mylocation_on);
            }
            else {
                myLocationItem.setIcon(R.drawable.ic_menu_mylocation_off);
            }

            // Either save current search or delete saved search
            MenuItem saveSearchItem = menu.findItem(R.id.menu_save_search);
            MenuItem deleteSearchItem = menu.findItem(R.id.menu_delete_search);
            saveSearchItem.setVisible(!isCurrentSearchSaved());
            deleteSearchItem.setVisible(isCurrentSearchSaved());

            MenuItem satelliteItem = menu.findItem(R.id.menu_satellite);
            satelliteItem.setChecked(mHomesMapView.isSatellite());

            MenuItem zestimatesMenuItem = menu.findItem(R.id.menu_zestimates);
            zestimatesMenuItem.setChecked(mZillowApp.getShowZestimateHomes());

            // Favorites menu item is always shown
            MenuItem favoritesMenuItem = menu.findItem(R.id.menu_favorites);
            favoritesMenuItem.setVisible(true);

            // Allow user to sign in, out, or register
            MenuItem signInItem = menu.findItem(R.id.menu_sign_in);
            MenuItem signOutItem = menu.findItem(R.id.menu_sign_out);
            MenuItem registerItem = menu.findItem(R.id.menu_register);
            signInItem.setVisible(!mZillowApp.isUserLoggedIn());
            registerItem.setVisible(!mZillowApp.isUserLoggedIn());
            signOutItem.setVisible(mZillowApp.isUserLoggedIn());

            // Settings are only offered on Froyo or newer
            MenuItem settingsMenuItem = menu.findItem(R.id.menu_settings);
            settingsMenuItem.setVisible(AndroidCompatibility.isAndroidFroyoOrNewer());

            result = true;
        }

        return result;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        if (mHomesMapView == null) {
            ZLog.error("mHomeMapView not initialized!");
            result = false;
        }
        else {
            boolean handled = true;

            switch (item.getItemId()) {

                case R.id.menu_filter:
                    HomesFilterActivity.launch(this);
                    break;

                case R.id.menu_sort:
                    showDialog(SORT_DIALOG_ID);
                    break;

                case R.id.menu_sign_in:
                    LoginOrRegisterActivity.launch(this, 0);
                    break;

                case R.id.menu_register:
                    LoginOrRegisterActivity.launch(this, 1);
                    break;

                case R.id.menu_sign_out:
                    mZillowApp.signOut(this, null);
                    break;

                case R.id.menu_favorites:
                    FavoritesActivity.launch(this, -1, false);
                    break;

                case R.id.menu_save_search:
                    saveCurrentSearch(true);
                    break;

                case R.id.menu_delete_search:
                    deleteCurrentSearch();
                    break;

                // Handled, nothing to do
                case android.R.id.home:
                case R.id.menu_map_mode:
                    break;

                case R.id.menu_satellite:
                    // Analytics - Track MENU - Satellite View & Street View.
                    if (mHomesMapView.isSatellite()) {
                        ZillowAnalytics.getInstance().trackEvent(Analytics.TrackingVar.EVENT_MAPTYPE, "Street", "Map", null);
                    }
                    else {
                        ZillowAnalytics.getInstance().trackEvent(Analytics.TrackingVar.EVENT_MAPTYPE, "Hybrid", "Map", null);
                    }

                    mHomesMapView.setSatellite(!mHomesMapView.isSatellite());
                    break;

                case R.id.menu_zestimates:
                    mZillowApp.setShowZestimateHomes(!mZillowApp.getShowZestimateHomes());
                    requestHomesUpdate();
                    break;

                case R.id.menu_my_location:
                    toggleMyLocation();
                    break;

                case R.id.menu_feedback:
                    sendFeedbackEmail();
                    break;

                case R.id.menu_hints:
                    if (mActivityHelper.hasActionBar()) {
                        HomesMapHelpScreenActivity.launch(this);
                    }
                    else {
                        showDialog(SPLASH_SCREEN_DIALOG_ID);
                    }
                    break;

                case R.id.menu_settings:
                    UserPreferenceActivity.launch(this);
                    break;

                default:
                    ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
                    handled = mActivityHelper.onOptionsItemSelected(item);
                    break;
            }

            // Falls through to the superclass only for items neither handled here nor by the
            // helper.
            result = handled || super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;

        // If home bubble is showing, back button just closes it. Otherwise default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && mHomeBubble.isShowing()) {
            hideHomeBubble();
            result = true;
        }
        else {
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    @Override
    /**
     * Called for older devices that do not support the two-argument version.
     */
    protected Dialog onCreateDialog(int id) {
        // Both overloads build dialogs in one place; an unknown id returns null.
        return onCreateDialog(id, null);
    }
    
    @Override
    public Dialog onCreateDialog(int id, Bundle args) {
        Dialog dialog = null;

        switch (id) {
            case SPLASH_SCREEN_DIALOG_ID: {
                //prepare the dialog box
                LayoutInflater inflater = getLayoutInflater();
                View splashLayout = inflater.inflate(R.layout.splashscreen, null);

                WebView webView = (WebView)splashLayout.findViewById(R.id.splash_screen_webview);
                webView.loadUrl(SPLASH_SCREEN_CONTENT_PATH);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(DialogUtil.getInfoDialogIcon(this));
                builder.setTitle(R.string.splash_screen_title);
                builder.setInverseBackgroundForced(true);
                builder.setView(splashLayout);
                builder.setPositiveButton(R.string.splash_screen_ok_button, null);
                dialog = builder.create();
                break;
            }

            case ABOUT_DIALOG_ID: {
                // Get application version from package manager
                String versionName = "Unknown";
                try {
                    PackageManager packageManager = getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
                    versionName = packageInfo.versionName;
                }
                catch (PackageManager.NameNotFoundException e) {
                    ZLog.error(e.toString());
                }

                String zillowVersionText = getString(R.string.about_dialog_zillow_version_format, versionName);
                String androidVersionText = getString(R.string.about_dialog_android_version_format, Build.VERSION.RELEASE);
                String copyrightText = getString(R.string.about_dialog_copyright);

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setIcon(DialogUtil.getInfoDialogIcon(this));
                builder.setTitle(R.string.about_dialog_title);
                builder.setInverseBackgroundForced(true);
                builder.setMessage(zillowVersionText + "\n\n" + androidVersionText + "\n\n" + copyrightText);
                builder.setPositiveButton(R.string.about_dialog_ok_button, null);
                dialog = builder.create();
                break;
            }

            case SORT_DIALOG_ID: {
                String labels[] = HomesListSortOrder.getAllLabels(this);
                int selectedIndex = ZillowApplication.getInstance().getHomesListSortOrder().ordinal();
                dialog = DialogUtil.createSingleSelectDialog(
                        this,
                        R.string.homes_list_sort_dialog_title,
                        R.string.homes_list_sort_dialog_ok_button,
                        R.string.homes_list_sort_dialog_cancel_button,
                        labels,
                        selectedIndex,
                        new HomesFilterActivity.SingleSelectDialogListener() {

                            @Override public void onSingleSelectUpdate(int selectedIndex) {
                                HomesListSortOrder sortOrder = HomesListSortOrder.getOrderForIndex(selectedIndex);
                                ZillowApplication app = ZillowApplication.getInstance();
                                if (sortOrder != app.getHomesListSortOrder()) {
                                    app.setHomesListSortOrder(sortOrder);
                                }
                            }
                        });
                break;
            }

            default:
                ZLog.error("Unrecognized dialog ID id=" + id);
        }

        return dialog;
    }

    /**
     * Trigger an immediate search for new homes in the visible map area.
     */
    protected void requestHomesUpdate() {
        // Request latest homes in background thread
        mZillowApp.updateHomesInBackground(mHomesMapView.getVisibleRect(), mHomesMapView.getZoomLevel());
    }

    /**
     * Schedule a new search for homes after a brief delay. If a timer is already active, cancel the timer and create a new one. This prevents too many searches
     * from happening when the user moves the map multiple times in a short interval.
     */
    protected void requestDelayedHomesUpdate() {
        // Cancelling the pending timer makes repeated pans collapse into a single request
        // HOMES_UPDATE_DELAY (1000 ms) after the last one.
        if (mHomesUpdateTimer != null) {
            mHomesUpdateTimer.cancel();
        }

        mHomesUpdateTimer = new Timer();
        final TimerTask updateTask = new TimerTask() {
            @Override public void run() {
                // Runs on the Timer's background thread, which is why it posts the update rather
                // than calling requestHomesUpdate directly.
                mZillowApp.postUpdateHomesInBackground(mHomesMapView.getVisibleRect(), mHomesMapView.getZoomLevel());
            }
        };

        ZLog.info("Scheduling timer task to update homes overlay after brief delay.");
        mHomesUpdateTimer.schedule(updateTask, HOMES_UPDATE_DELAY);
    }

    @Override
    public void onHomesUpdate(HomeFormatContainer homesList) {
        if (homesList != null) {
            // Determine which home to select after new results arrive
            int zpidToShowAfterUpdate = -1;
            if (mSelectZpidAfterUpdate != -1) {
                zpidToShowAfterUpdate = mSelectZpidAfterUpdate;
            }
            else if (mSelectAddressAfterUpdate != null) {
                zpidToShowAfterUpdate = homesList.getHomeByAddress(mSelectAddressAfterUpdate);
            }
            else {
                HomeFormat selectedHome = mHomesMapView.getSelectedHome();
                if (selectedHome != null) {
                    zpidToShowAfterUpdate = selectedHome.getZpid();
                }
            }

            // Generate new overlay items for the map
            mHomesMapView.updateHomesOverlay(homesList);
            mLastHomesOverlayUpdateTime = System.currentTimeMillis();

            // Restore selection after getting new results
            boolean redisplayedCurrentHome = false;
            if (zpidToShowAfterUpdate != -1) {
                // Only display home bubble if selected home is in home list.
                redisplayedCurrentHome = showHomeOnMap(zpidToShowAfterUpdate);
            }

            // Clear any selection for the old list of results
            if (!redisplayedCurrentHome) {
                hideHomeBubble();
            }

            // The pending selection is one-shot; it is cleared whether or not the home was found
            // in the new results.
            mSelectZpidAfterUpdate = -1;
            mSelectHomeInfoAfterUpdate = null;
            mSelectAddressAfterUpdate = null;

            showOrHideAd();
        }
        else {
            ZillowApplication.displayAlertDialog(this, R.string.homes_update_error_title, R.string.homes_update_error_message);
        }
    }

    @Override
    public void onHomesUpdateStart() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHomesUpdateEnd() {
        mProgressBar.setVisibility(View.INVISIBLE);

        updateFilterSummary();
    }

    @Override
    public void onHomesUpdateClear() {
        // Clear the overlay without refetching the home list
        mHomesMapView.removeHomesOverlay();
        updateFilterSummary();
    }

    @Override
    public void onGetHomesStart() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetHomesEnd(HomeInfoContainer homes, Integer[] zpidList, Object data) {
        mProgressBar.setVisibility(View.INVISIBLE);

        if (homes == null) {
            ZillowApplication.displayAlertDialog(this, R.string.homes_update_error_title, R.string.homes_update_error_message);
        }
        else {
            // Verify that the home we intended to load was actually loaded
            Integer zpid = (Integer)data;
            HomeInfo home = homes.getHome(zpid);
            if (home == null) {
                ZillowApplication.displayAlertDialog(this, R.string.home_not_found_error_title, R.string.home_not_found_error_message);
            }
            else {
                updateFilterSummary();

                // Select this home after the next results update
                mSelectZpidAfterUpdate = zpid;
                mSelectHomeInfoAfterUpdate = home;

                // Center map on home and zoom in close
                GeoPoint homePoint = home.getLocation();
                mHomesMapView.moveToLocation(homePoint, true);
                mHomesMapView.setZoom(VIEW_HOME_MAP_ZOOM);
            }
        }
    }

    public void showOrHideAd() {
        HomeFormat selectedHome = mHomesMapView.getSelectedHome();
        HomeFormatContainer currentHomeList = mZillowApp.getHomesList();
        if ((selectedHome == null) && (currentHomeList != null) && (currentHomeList.getHomeCount() > 0)) {
            // With no selection, the first home in the results drives the ad.
            int firstZpid = currentHomeList.getZpidArray()[0];
            selectedHome = currentHomeList.getHome(firstZpid);
        }

        mAdAnimator.showOrHideAdForHome(AdBase.AdArea.AdAreaMaps, selectedHome != null ? selectedHome.getHomeInfo() : null, mHomesMapView.getZoomLevel());
    }

    public void hideAd() {
        mAdAnimator.animateAdOutOfView();
    }

    /**
     * Set the text in the filter summary view, starting with the result count or the filter details.
     */
    protected void updateFilterSummary() {
        // Update the result count portion:
        HomeFormatContainer homeList = mZillowApp.getHomesList();

        HomeSearchFilter filter = mZillowApp.getHomeSearchFilter();

        StringBuilder resultCountMessage = new StringBuilder();
        // The filter is dereferenced without a null check, so getHomeSearchFilter must return
        // non-null here.
        if ((homeList != null) && filter.getShowNewResultsOnly()) {
            resultCountMessage.append(getString(R.string.homes_map_new_results_only, homeList.getHomeCount()));
        }
        else if ((homeList != null) && (homeList.getHomeCount() < homeList.getTotalHomeCount())) {
            resultCountMessage.append(getString(R.string.homes_map_results_limited, homeList.getHomeCount(), homeList.getTotalHomeCount()));
        }
        else if (homeList != null) {
            resultCountMessage.append(getString(R.string.homes_map_results, homeList.getHomeCount()));
        }

        // Update the filter details portion:
        String filterDetails = "";
        if (filter.hasLimits()) {
            HomeSearchFilterFormat formatter = new HomeSearchFilterFormat(this, filter);
            String ellipsis = getString(R.string.homes_filter_summary_ellipsis);
            filterDetails = ViewUtil.truncateStringToFitView(mFilterSummaryText, formatter.getSummaryString(), ellipsis);
        }

        // Hides the bar only when there is neither a result count nor any filter text.
        if ((resultCountMessage.length() == 0) && (filterDetails.length() == 0)) {
            mFilterSummary.setVisibility(View.INVISIBLE);
        }
        else {
            mResultsSummaryText.setText(resultCountMessage);
            mFilterSummaryText.setText(filterDetails);
            mFilterSummary.setVisibility(View.VISIBLE);

            // Only show the button when just new results are shown
            mFilterSummaryButton.setVisibility(filter.getShowNewResultsOnly() ? View.VISIBLE : View.GONE);
        }
    }

    protected void launchHomesListActivity() {
        HomesListActivity.launch(this, mHomesMapView.getSelectedHome());
    }

    protected void launchHomePhotosActivity() {
        HomePhotosActivity.launch(this, mHomesMapView.getSelectedHome());
    }

    protected void launchHomeDetailsActivity() {
        Integer zpidsForSearch[] = null;
        if (mZillowApp.getHomesList() != null) {
            // Sort in latitude order, then launch HDP activity with our home and the sorted list
            zpidsForSearch = mZillowApp.getHomesList().getZpidArraySortedByLatitude();
        }

        if (!isMultiPaneLayout()) {
            // Activity that leads to full-screen version of home details
            HomeDetailsActivity.launch(this, mHomesMapView.getSelectedHome(), zpidsForSearch);
        }
        else {
            // Get the zpid for the called out home and display it in the HDP fragment
            HomeFormat selectedHome = mHomesMapView.getSelectedHome();
            if (selectedHome != null) {
                showHdpFragment(selectedHome.getZpid(), true);
            }
        }
    }

    protected void searchForLocation(String locationQueryString) {
        // Analytics - Track text search.
        String pageName = ZillowAnalytics.getMapPageName(mHomesMapView.isSatellite()).getName();
        HashMap<String, String> evars = new HashMap<String, String>();
        evars.put("eVar16", locationQueryString);
        ZillowAnalytics.getInstance().trackEvent(Analytics.TrackingVar.EVENT_TEXT_SEARCH, pageName, "Search", evars);

        // Start search for location as background thread
        mZillowApp.searchForLocationInBackground(locationQueryString, this, this);
    }

    @Override
    public void onLocationSearchStart(String location) {
        // Activate the progress bar while searching for location
        mProgressBar.setVisibility(View.VISIBLE);

        if (location != null) {
            updateSearchButton(location);
        }
    }

    @Override
    public void onLocationSearchEnd(GeoRect r, String locationQueryString) {
        // Turn off progress bar when done searching
        mProgressBar.setVisibility(View.INVISIBLE);

        if (r != null) {
            mSelectAddressAfterUpdate = locationQueryString;

            // Move map to the found location
            mHomesMapView.moveToLocation(r);

            // Analytics - Track search term.
            ZillowAnalytics.getInstance().trackSearchTerm(locationQueryString, r);
        }
        else {
            // Display an error message when the location was not found.
            ZillowApplication.displayAlertDialog(this, R.string.location_not_found_error_title, R.string.location_not_found_error_message);

            // Analytics - Track failed manual search.
            ZillowAnalytics.getInstance().trackEvent(Analytics.TrackingVar.EVENT_MANUAL, "Unknown", "Search", null);
        }
    }

    protected void saveCurrentSearch(boolean displayFavoritesMessage) {
        HomeSearchFilter currentSearch = getCurrentSearch();
        // getCurrentSearch changes the app's filter object in place (bounds, zoom, new-result
        // flags) before it is saved.
        currentSearch.setDescription(getLocationDescription());
        currentSearch.setFilterId(0);
        mZillowApp.saveSearch(currentSearch, this, null, displayFavoritesMessage);

        // Analytics - Track entry event user press menu to Save Search.
        String pageName = ZillowAnalytics.getMapPageName(mHomesMapView.isSatellite()).getName();
        Map<String, String> evars = ZillowAnalytics.getEvarsForFilter(currentSearch);
        ZillowAnalytics.getInstance().trackEvent(Analytics.TrackingVar.EVENT_SAVE_SEARCH, pageName, "Search", evars);

        mActivityHelper.refreshActionBar(this);
    }

    protected void deleteCurrentSearch() {
        HomeSearchFilter currentSearch = getCurrentSearch();

        SavedSearchList options = mZillowApp.getSavedSearchList();
        HomeSearchFilter searchForCurrentAddressAndCriteria = options.getSearchByRegionAndCriteria(currentSearch);
        if (searchForCurrentAddressAndCriteria != null) {
            mZillowApp.removeSearch(searchForCurrentAddressAndCriteria, this, null, true);
        }

        mActivityHelper.refreshActionBar(this);
    }

    protected HomeSearchFilter getCurrentSearch() {
        // Start from the current filter
        HomeSearchFilter currentSearch = mZillowApp.getHomeSearchFilter();

        // Set fields that are specific to the current map area
        currentSearch.setBounds(mHomesMapView.getMapRect());
        currentSearch.setZoomLevel(mHomesMapView.getZoomLevel());
        currentSearch.setNewResultCount(0);
        currentSearch.setShowNewResultsOnly(false);
        return currentSearch;
    }

    protected void autoSaveFirstFilterAsSearch() {
        // Auto-save the search after the first filter if and only if no other searches exist
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String prefKeyFirstFilter = getString(R.string.pref_key_first_filter);
        boolean firstFilter = prefs.getBoolean(prefKeyFirstFilter, true);
        if (firstFilter) {
            SavedSearchList savedSearches = mZillowApp.getSavedSearchList();
            if ((savedSearches == null) || (savedSearches.getSearchCount() <= 0)) {
                // Auto-saves only on the first filter and only while no saved searches exist; the
                // first-filter flag is cleared only when a save actually happens.
                ZLog.info("Automatically saving current filter as a saved search.");
                saveCurrentSearch(false);

                SharedPreferences.Editor prefsEditor = prefs.edit();
                String prefKeyAutoSavedSearch = getString(R.string.pref_key_auto_saved_search);
                prefsEditor.putBoolean(prefKeyFirstFilter, false);
                prefsEditor.putBoolean(prefKeyAutoSavedSearch, true);
                prefsEditor.commit();
            }
        }
    }

    protected boolean isCurrentSearchSaved() {
        HomeSearchFilter currentSearch = getCurrentSearch();
        return (mZillowApp.getSavedSearchList().isRegionAndCriteriaSaved(currentSearch));
    }

    /**
     * Returns the name of the location for the default description of a saved search: city, state and zip of the home nearest to the map center
     * that has all three, or "Saved Search" if there are no homes.
     */
    protected String getLocationDescription() {
        String description = "Saved Search";
        String commaSeparator = getString(R.string.homes_filter_summary_comma_separator);
        ListStringBuilder descriptionBuilder = new ListStringBuilder(commaSeparator);

        String city = null;
        String state = null;
        String zipcode = null;

        HomeFormatContainer homesList = mZillowApp.getHomesList();

        if (homesList == null) {
            return description;
        }


        // Map center user is viewing at this point
        GeoPoint mapCenter = mHomesMapView.getMapCenter();

        // All zpids sorted from closest to map center to farthest:
        Integer zpidsSortedByDistance[] = homesList.getZpidArraySortedByDistanceToPoint(mapCenter);
        if ((zpidsSortedByDistance == null) || (zpidsSortedByDistance.length == 0)) {
            return description;
        }

        for (int i = 0; i < zpidsSortedByDistance.length; i++) {
            HomeFormat homeFormat = homesList.getHome(zpidsSortedByDistance[i]);
            if (homeFormat != null) {
                city = homeFormat.getHomeInfo().getCity();
                state = homeFormat.getHomeInfo().getStateCode();
                zipcode = homeFormat.getHomeInfo().getZipCode();
            }

            // Keep iterating until address is complete and there are no empty parts.
            if (!StringUtil.isEmpty(city) && !StringUtil.isEmpty(state) && !StringUtil.isEmpty(zipcode)) {
                descriptionBuilder.appendWithSeparator(city);
                descriptionBuilder.appendWithSeparator(state);
                descriptionBuilder.appendWithSeparator(zipcode, " ");
                break;
            }
        }

        // If no home has all three parts, this returns the builder's empty string instead of
        // "Saved Search".
        return descriptionBuilder.toString();
    }

    /**
     * Shows the home on the map, or requests the data for the given home if it is not in the current results.
     * 
     * @param zpid ZPID of home to find on map
     */
    protected void showHomeOnMapGettingDataIfNeeded(int zpid) {
        boolean success = showHomeOnMap(zpid);
        // A home missing from the current results is fetched on its own; onGetHomesEnd then moves
        // the map to it.
        if (!success) {
            // If the home is not in the current list of results, retrieve it as single-home list of results
            hideHomeBubble();

            // Save zpid for special handling in onHomeUpdate and onGetHomesEnd
            mSelectZpidAfterUpdate = zpid;

            ZLog.info("Getting data for home not in current results zpid=" + zpid);
            Integer zpidsToGet[] = new Integer[] { zpid };
            GetHomesTask getHomesTask = new GetHomesTask(zpidsToGet, this, zpid);
            getHomesTask.execute();
        }
    }

    /**
     * Returns true if the home was found in the current results set and the map was able to show it.
     * 
     * @param zpid ZPID of home to find on map
     */
    public boolean showHomeOnMap(int zpid) {
        boolean success = false;

        HomeFormat homeFormat = mZillowApp.getHome(zpid);
        if (homeFormat != null) {
            success = mHomesMapView.selectHome(homeFormat);
            if (success) {
                showHomeBubble(homeFormat, null, false);
            }
        }

        return success;
    }

    /**
     * If the homeFormat is null, hides the home bubble. Otherwise shows it at the current location of the homeFormat.
     */
    public void showHomeBubble(HomeFormat homeFormat, Integer zpidsAtLocation[], boolean overlappingHomes) {

        if (homeFormat == null) {
            // Hide home bubble view
            hideHomeBubble();
        }
        else {
            // Use location of called out home to compute the correct location to display the home bubble
            GeoPoint homeLocation = homeFormat.getHomeInfo().getLocation();
            Point homeCoordinates = mHomesMapView.getProjection().toPixels(homeLocation, null);

            if (overlappingHomes) {
                mTouchHighlight.show(mHomesMapView, mHomesMapAndAdView, homeCoordinates);
            }

            // If there is a list of homes at the location, show the list bubble
            if (zpidsAtLocation != null) {
                mHomeBubble.show(zpidsAtLocation, homeCoordinates, mTouchHighlight.getDiameter());
            }
            else {
                mHomeBubble.show(homeFormat, homeCoordinates);
            }

            showOrHideAd();
        }
    }

    public void hideHomeBubble() {
        mHomeBubble.hide();

        mTouchHighlight.hide();

        // Clear the home selection on the map
        mHomesMapView.clearHomeSelection();
    }

    @Override
    public void onHomeSelected(HomeFormat home) {
        // Ignore null selection
        if (home != null) {
            if (isMultiPaneLayout()) {
                // Preview the selected home without adding to back stack
                showHdpFragment(home.getZpid(), false);
            }

            // If already showing a list bubble, don't reset it.
            if (!mHomeBubble.isShowing() || !mHomeBubble.isListBubble()) {
                // Show list of overlapping homes if the user touched the map just now.
                Integer zpidsAtLocation[] = null;
                boolean overlappingHomes = false;
                // A touch within the last 500 ms counts as a tap by the user, so nearby
                // overlapping homes are offered as a list.
                if (mHomesMapView.getTimeSinceLastTouch() < 500L) {
                    zpidsAtLocation = mHomesMapView.getOverlappingHomes(home, mTouchHighlight.getRadius());
                    if (zpidsAtLocation != null) {
                        overlappingHomes = true;
                    }
                }

                // Otherwise show list of grouped homes at the same location
                if ((zpidsAtLocation == null) && home.hasGrouping() && (home.getHomeInfo() instanceof MultipleHomeInfo)) {
                    MultipleHomeInfo multipleHomeInfo = (MultipleHomeInfo)home.getHomeInfo();
                    // A grouping with only one home at the location shows the single-home bubble.
                    if (multipleHomeInfo.getHomesAtLocationCount() > 1) {
                        zpidsAtLocation = multipleHomeInfo.getZpidArray();
                    }
                }

                if (zpidsAtLocation != null) {
                    showHomeBubble(home, zpidsAtLocation, overlappingHomes);
                }
                else {
                    showHomeBubble(home, null, false);
                }
            }
        }
    }

    @Override
    public void onMapTouch() {
        hideHomeBubble();

        // Turn off my location once it is no longer within the visible map.
        if (!isMyLocationVisible()) {
            MyLocationOverlay myLocationOverlay = mHomesMapView.getMyLocationOverlay();
            myLocationOverlay.disableMyLocation();
            updateMyLocationButton();
        }
    }

    @Override
    public void onMapPanZoom() {
        // Refreshes only when the center moves at least HOMES_UPDATE_CENTER_DELTA (32) pixels or
        // the zoom changes, so small drags do not trigger a search.
        boolean mapContentNeedsRefresh = (!GeoRect.pointsCloserThanPixels(mHomesUpdateLastCenter, mHomesMapView.getMapCenter(), mHomesMapView.getProjection(), HOMES_UPDATE_CENTER_DELTA))
                || (mHomesUpdateLastZoom != mHomesMapView.getZoomLevel());

        if (mapContentNeedsRefresh) {
            // The last center and zoom are recorded only when a refresh is scheduled, so the
            // 32-pixel test measures from the last requested update, not from the last gesture.
            mHomesUpdateLastCenter = mHomesMapView.getMapCenter();
            mHomesUpdateLastZoom = mHomesMapView.getZoomLevel();
            requestDelayedHomesUpdate();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ZLog.info("onActivityResult - requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data);
        super.onActivityResult(requestCode, resultCode, data);

        // Pass result on to the Facebook client
        mFacebookClient.onActivityResult(requestCode, resultCode, data);

        if (requestCode == HomesFilterActivity.REQUEST_CODE_SHOW_FILTER_SCREEN) {
            if (resultCode == RESULT_OK) {
                autoSaveFirstFilterAsSearch();
                mZillowApp.addHomeUpdateListener(this);
                requestHomesUpdate();
            }
        }
    }


    /**
     * Returns true if and only if this intent views a geo: URI, e.g. geo:0,0?q=seattle
     */
    protected boolean isGeoIntent(Intent intent) {
        boolean result = false;

        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                String scheme = uri.getScheme();
                result = GEO_SCHEME.equals(scheme);
            }
        }

        return result;
    }

    /**
     * Extracts the location, zoom, or query from a geo: URI and moves the map or searches accordingly.
     */
    protected void parseGeoUri(Uri uri) {
        if (uri == null) {
            ZLog.error("Invalid geo URI!");
            return;
        }

        // Only logged; parsing continues even for hierarchical or relative URIs.
        if (!uri.isAbsolute() || !uri.isOpaque()) {
            ZLog.error("URI should be have an explicit scheme and be non-hierarchical!");
        }

        // The location of the map
        double lat = -360;
        double lon = -360;

        // The zoom level for the map
        int zoom = 0;

        // The location query string
        String location = null;

        // Latitude and longitude should be in SchemeSpecificPart of URI
        String ssp = uri.getSchemeSpecificPart();
        if (ssp != null) {
            // Splits on commas and '?' together, so "geo:47.6,-122.3?z=11" yields ["47.6",
            // "-122.3", "z=11"]; only the first two entries are used as coordinates.
            String coords[] = ssp.split("[,?]+");
            if (coords.length < 2) {
                ZLog.error("Invalid lat/lon in geo URI!");
                return;
            }

            String latitude = coords[0];
            String longitude = coords[1];

            try {
                lat = Double.parseDouble(latitude);
                lon = Double.parseDouble(longitude);
            }
            catch (NumberFormatException e) {
                ZLog.error(e.toString());
            }
        }

        // Scan for the q= and z= parameters
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(uri.toString());

        String zoomString = sanitizer.getValue(GEO_ZOOM_PARAM);
        if (zoomString != null) {
            try {
                zoom = Integer.parseInt(zoomString);
            }
            catch (NumberFormatException e) {
                ZLog.error(e.toString());
            }
        }

        location = sanitizer.getValue(GEO_QUERY_PARAM);

        // Either the coordinates or location fields should have been set.
        if ((lat != -360) && (lat != 0) && (lat != 1) && GeoRect.isValidLatitude(lat) && (lon != -360) && (lon != 0) && (lon != 1) && GeoRect.isValidLongitude(lon)) {
            // Move map to specified point and zoom in
            GeoPoint p = GeoRect.pointFromCoords(lat, lon);
            mHomesMapView.moveToLocation(p, false);
            // Zero means no usable z= value (absent or unparsable), so the current zoom is kept.
            if (zoom != 0) {
                mHomesMapView.setZoom(zoom);
            }
        }
        else if (location != null) {
            // Don't allow plus signs or underscores into searches
            String filteredLocation = location.replace('+', ' ');
            filteredLocation = filteredLocation.replace('_', ' ');

            // Search for geo location associated with query string
            searchForLocation(filteredLocation);
        }
    }

    protected boolean isContactIntent(Intent intent) {
        boolean result = false;

        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                String scheme = uri.getScheme();
                String host = uri.getHost();
                result = CONTENT_SCHEME.equals(scheme) && CONTACTS_HOST.equals(host);
            }
        }

        return result;
    }

    protected void parseContactUri(Uri uri) {
        if (uri == null) {
            ZLog.error("Invalid contact URI!");
            return;
        }

        ZLog.info(uri.toString());

        String location = null;

        Cursor cursor = managedQuery(uri, null, null, null, null);
        // Reads only the first row; a missing cursor or a missing address column leaves location
        // null and no search runs.
        if ((cursor != null) && cursor.moveToFirst()) {
            // Address column is "data" in the old contacts API, "data1" in the newer one
            int addrIndex = cursor.getColumnIndex("data");
            if (addrIndex == -1) {
                addrIndex = cursor.getColumnIndex("data1");
            }

            if (addrIndex != -1) {
                location = cursor.getString(addrIndex);
            }
        }

        if (location != null) {
            searchForLocation(location);
        }
    }

    /**
     * Returns true if and only if this intent was triggered by a zillow:// URL
     */
    protected boolean isZillowIntent(Intent intent) {
        boolean result = false;

        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                String scheme = uri.getScheme();
                result = ZILLOW_SCHEME.equals(scheme);
            }
        }

        return result;
    }

    /**
     * Handles zillow://hdp/<zpid> URIs by opening the home details.
     */
    protected void parseZillowUri(Uri uri) {
        if ((uri == null) || !uri.isAbsolute()) {
            ZLog.error("Invalid zillow URI!");
            return;
        }

        String host = uri.getHost();
        if ((host == null) || (host.length() == 0) || !host.equals("hdp")) {
            ZLog.error("Invalid Zillow URI: " + uri);
            return;
        }

        // First path segment is the zpid
        String zpidString = uri.getPathSegments().isEmpty() ? null : uri.getPathSegments().get(0);
        if (zpidString != null) {
            try {
                int zpid = Integer.parseInt(zpidString);
                HomeDetailsActivity.launch(this, zpid);
            }
            catch (Exception e) {
                ZLog.error("Error parsing launch zpid = " + zpidString);
            }
        }
    }

    /**
     * Returns true if and only if this intent views a URI whose path contains "homedetails"
     */
    protected boolean isZillowHDPIntent(Intent intent) {
        boolean result = false;

        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri == null) {
                result = false;
            }
            else {
                String path = uri.getPath();
                // Matches "homedetails" anywhere in the path, so this check runs before the
                // broader "homes" test in onNewIntent.
                result = path.contains(ZILLOWHDP_SCHEME);
            }
        }

        return result;
    }

    /**
     * Extracts the zpid from a home details URL and shows that home on the map.
     */
    protected void parseZillowHDPUri(Uri uri) {
        if ((uri == null) || !uri.isAbsolute()) {
            ZLog.error("Invalid Zillow HDP URI!");
            return;
        }

        String host = uri.getHost();
        if ((host == null) || (host.length() == 0) || !host.equals(ZILLOW_HOST)) {
            ZLog.error("Invalid Zillow HDP URI: " + uri);
            return;
        }

        String pathSegments[] = uri.getPath().split("/");

        ExternalLinkParameters parameters = new ExternalLinkParameters();
        HashMap<String, String> values = parameters.parseParameters(pathSegments);

        String zpidString = null;

        if (values != null) {
            zpidString = values.get(ExternalLinkParameters.LocationType.Zpid.getKey());
        }

        if (zpidString != null) {
            try {
                int zpid = Integer.parseInt(zpidString);
                showHomeOnMapGettingDataIfNeeded(zpid);
            }
            catch (Exception e) {
                ZLog.error("Error parsing launch zpid = " + zpidString);
            }
        }
    }

    /**
     * Returns true if and only if this intent views a URI whose path contains "homes"
     */
    protected boolean isHomeSearchIntent(Intent intent) {
        boolean result = false;

        String action = intent.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri == null) {
                result = false;
            }
            else {
                result = ((uri.getPath() != null) && uri.getPath().contains(ZILLOWHOMESEARCH_SCHEME));
            }
        }

        return result;
    }

    /**
     * Extracts the search parameters from a homes search URL and applies them.
     */
    protected void parseHomesSearchUri(Uri uri) {
        if ((uri == null) || !uri.isAbsolute()) {
            ZLog.error("Invalid Zillow Search URI!");
            return;
        }

        String host = uri.getHost();
        if ((host == null) || (host.length() == 0) || !host.equals(ZILLOW_HOST)) {
            ZLog.error("Invalid Zillow Search URI: " + uri);
            return;
        }

        String likeSample = uri.toString();
        // The hash form puts parameters after "#/homes/"; otherwise they follow "homes/" in the
        // path. If neither is present, the whole URI string is split.
        if (likeSample.contains("#/homes/")) {
            // Search parameters follow the URL hash
            likeSample = likeSample.substring(likeSample.indexOf("#/homes/") + "#/homes/".length());
        }
        else if (likeSample.contains("homes/")) {
            // Search parameters follow the path
            likeSample = uri.getPath();
            likeSample = likeSample.substring(likeSample.indexOf("homes/") + "homes/".length());
        }

        // Generate filter.
        String pathSegments[] = likeSample.split("/");
        externalLinkCreateFilter(pathSegments);
    }

    /**
     * Lets the user send a feedback email with a mail app of their choice.
     */
    protected void sendFeedbackEmail() {
        String emailAddress = getString(R.string.feedback_email_address);
        String emailSubject = getString(R.string.feedback_email_subject);
        String emailBody = getString(R.string.feedback_email_body);

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress });
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, emailBody);
        emailIntent.setType("message/rfc822");

        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    }

    protected boolean isMyLocationVisible() {
        MyLocationOverlay myLocationOverlay = mHomesMapView.getMyLocationOverlay();
        GeoPoint myLocation = myLocationOverlay.getMyLocation();
        return mHomesMapView.getMapRect().contains(myLocation);
    }

    protected void toggleMyLocation() {
        MyLocationOverlay myLocationOverlay = mHomesMapView.getMyLocationOverlay();
        if (myLocationOverlay.isMyLocationEnabled()) {
            myLocationOverlay.disableMyLocation();
            updateMyLocationButton();
        }
        else {
            myLocationOverlay.enableMyLocation();
            updateMyLocationButton();

            // Center the map on my location
            mHomesMapView.moveToCurrentLocationAndZoomIn();
        }
    }

    protected void updateMyLocationButton() {
        // Hide the location button if location provider isn't available
        if (mZillowApp.hasLocationProvider()) {
            mMyLocationButton.setVisibility(View.VISIBLE);
        }
        else {
            mMyLocationButton.setVisibility(View.GONE);
        }

        MyLocationOverlay myLocationOverlay = mHomesMapView.getMyLocationOverlay();
        if (myLocationOverlay.isMyLocationEnabled()) {
            mMyLocationButton.setImageResource(R.drawable.maptoolbar_gps_on);
        }
        else {
            mMyLocationButton.setImageResource(R.drawable.maptoolbar_gps_off);
        }

        mActivityHelper.refreshActionBar(this);
    }

    /**
     * Update the search box widget in the toolbar to represent the result of the last location search
     *
     * @param locationQueryString text to display in the search/query box
     */
    public void updateSearchButton(String locationQueryString) {
        mActivityHelper.updateSearchButton(locationQueryString);
    }

    private void externalLinkCreateFilter(String[] pathSegments) {
        ExternalLinkParameters parameters = new ExternalLinkParameters();
        HashMap<String, String> values = parameters.parseParameters(pathSegments);
        HomeSearchFilter filter = null;

        if (values != null) {

            if (values.containsKey(ExternalLinkParameters.LocationType.Zpid.getKey())) {

                // Analytics - Track external Homes search with ZPID.
                ZillowAnalytics.getInstance().trackEvent(Analytics.TrackingVar.EVENT_EXTERNAL_HDP_SEARCH, "", "ExternalLink", null);

                try {
                    int zpid = Integer.parseInt(values.get(ExternalLinkParameters.LocationType.Zpid.getKey()));
                    showHomeOnMapGettingDataIfNeeded(zpid);

                    // Removes the zpid key so the error check reports only the parameters that
                    // remain.
                    values.remove(ExternalLinkParameters.LocationType.Zpid.getKey());

                    // handle bad parameters here after zpid encountered
                    String errorMessage = ExternalLinkParameters.displayExternalLinkErrorMessage(values);
                    if (errorMessage != null) {
                        ZillowApplication.displayToast(this, errorMessage);
                    }
                }
                catch (NumberFormatException e) {
                }
            }
            else {
                // Analytics - Track external Homes search without ZPID
                ZillowAnalytics.getInstance().trackEvent(Analytics.TrackingVar.EVENT_EXTERNAL_SEARCH, "", "ExternalLink", null);

                // Move the map according to the location parameters, then build the filter from the rest
                externalLinkSetLocation(values);
                // Location keys must be removed first (inside externalLinkSetLocation) so the
                // filter is built from the remaining criteria only.
                filter = parameters.CreateFilter(values);
                requestDelayedHomesUpdate();
            }
        }

        if (filter != null) {
            filter.setShowNewResultsOnly(false);
            mZillowApp.setHomeSearchFilter(filter);

            // handle bad parameters here
            String errorMessage = ExternalLinkParameters.displayExternalLinkErrorMessage(values);
            if (errorMessage != null) {
                ZillowApplication.displayToast(this, errorMessage);
            }
        }
    }

    private void externalLinkSetLocation(HashMap<String, String> values) {

        // Map rectangle, or a location search term
        if (values.containsKey(ExternalLinkParameters.LocationType.MapRect.getKey())) {
            // Coordinates are in the order passed to the GeoRect constructor
            String coordinates[] = values.get(ExternalLinkParameters.LocationType.MapRect.getKey()).split(",");

            // Expects exactly four values, southwest lat/long then northeast lat/long, e.g.
            // "47.5,-122.4,47.7,-122.2".
            if (coordinates.length == 4) {
                try {
                    double zsw_lat = Double.parseDouble(coordinates[0]);
                    double zsw_long = Double.parseDouble(coordinates[1]);
                    double zne_lat = Double.parseDouble(coordinates[2]);
                    double zne_long = Double.parseDouble(coordinates[3]);

                    GeoRect bounds = new GeoRect(zsw_lat, zsw_long, zne_lat, zne_long);
                    mHomesMapView.moveToLocation(bounds);

                    if (values.containsKey(ExternalLinkParameters.LocationType.Zoom.getKey())) {
                        // A zoom is applied only together with a valid map rectangle.
                        mHomesMapView.setZoom(Integer.parseInt(values.get(ExternalLinkParameters.LocationType.Zoom.getKey())));
                    }
                }
                catch (NumberFormatException e) {

                }
            }
        }
        else if (values.containsKey(ExternalLinkParameters.LocationType.RightBox.getKey())) {
            // this is a location filter, so set the location
            String location = values.get(ExternalLinkParameters.LocationType.RightBox.getKey()).replace("-", " ");
            searchForLocation(location);
        }
        else if (values.containsKey("searchTerm")) {
            // this is a location filter, so set the location
            String location = values.get("searchTerm").replace("-", " ");
            searchForLocation(location);
        }

        // Remove the location keys now that they have been handled
        values.remove(ExternalLinkParameters.LocationType.Zoom.getKey());
        values.remove(ExternalLinkParameters.LocationType.MapRect.getKey());
        values.remove("searchTerm");
        values.remove(ExternalLinkParameters.LocationType.RightBox.getKey());
        values.remove(ExternalLinkParameters.LocationType.rid.getKey());
        values.remove(ExternalLinkParameters.LocationType.ssid.getKey());

    }

    @Override
    public void onListHomeClicked(int zpid) {
        ZLog.verbose("onListHomeClicked zpid=" + zpid);
        showHdpFragment(zpid, true);
        showHomeOnMap(zpid);
    }

    @Override
    public void onListHomePhotoClicked(int zpid) {
        ZLog.verbose("onListHomePhotoClicked zpid=" + zpid);
        onListHomeClicked(zpid);
    }

    @Override
    public boolean onListContextItemSelected(int menuItemId, int zpid, Integer zpidList[]) {
        boolean handled = true;
        switch (menuItemId) {
            // View home details
            case 2: {
                showHdpFragment(zpid, true);
                break;
            }

            // View home on map
            case 3: {
                showHomeOnMap(zpid);
                break;
            }

            default:
                handled = false;
                break;
        }

        return handled;
    }

    @Override
    public void onListDataChanged(HomeFormatContainer newListData) {
    }

    @Override
    public void onListSortOrderChanged(HomeFormatContainer newListData, HomesListSortOrder sortOrder) {
    }

    @Override
    public void onListActionModeStarted() {
    }

    /**
     * Returns true when the right pane with the homes list or home details is shown beside the map.
     */
    protected boolean isMultiPaneLayout() {
        boolean result = false;
        View rightPane = findViewById(R.id.homesmap_right_pane_container);
        if (rightPane != null) {
            result = rightPane.getVisibility() == View.VISIBLE;
        }
        
        return result;
    }
    
    protected void showHdpFragment(int zpid, boolean addToBackStack) {
        ZLog.verbose("Showing HDP fragment for zpid=" + zpid + ", addToBackStack=" + addToBackStack);
        
        // Ignores repeat requests for the zpid already loading; onHdpLoaded resets the guard to
        // -1.
        if (mHdpFragmentLoadingForZpid == zpid) {
            ZLog.verbose("Ignoring redundant request for HDP fragment for zpid = " + zpid);
            return;
        }
        
        final FragmentManager fragMgr = getSupportFragmentManager();

        HomeDetailsFragment hdpFragment = null;
        HomesListFragment listFragment = null;

        Fragment rightPaneFragment = fragMgr.findFragmentById(R.id.homesmap_right_pane_container);
        if (rightPaneFragment != null) {
            if (rightPaneFragment instanceof HomeDetailsFragment) {
                hdpFragment = (HomeDetailsFragment)rightPaneFragment;
            }
            else if (rightPaneFragment instanceof HomesListFragment) {
                listFragment = (HomesListFragment)rightPaneFragment;
            }
        }

        // When the list is in multi-select mode, a selected home is checked in the list instead of
        // opening details.
        if ((listFragment != null) && listFragment.isActionModeActive()) {
            // If list view is in multi-select mode, check the item instead of updating the HDP view.
            ZLog.verbose("Checking list item because in multi-select mode");
            listFragment.setCheckedZpid(zpid);
        }
        else if ((hdpFragment != null) && (zpid == hdpFragment.getZpid())) {
            ZLog.verbose("Already showing HDP fragment for zpid=" + zpid);
        }
        else {
            mHdpFragmentLoadingForZpid = zpid;

            // Reuse an existing HDP fragment unless the new one belongs on the back stack.
            if ((hdpFragment != null) && !addToBackStack) {
                ZLog.verbose("Updating existing HDP fragment with zpid=" + zpid);
                hdpFragment.displayHome(zpid, true);
            }
            else {
                ZLog.verbose("Creating new HDP fragment for zpid=" + zpid);

                hdpFragment = HomeDetailsFragment.createInstance(this, zpid, null);
                hdpFragment.addListener(this);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.homesmap_right_pane_container, hdpFragment);
                transaction.addToBackStack(HomeDetailsFragment.class.getName());
                // State loss is acceptable here
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onHdpLoaded(int zpid) {
        ZLog.info("HDP fragment started for zpid = " + zpid);
        mHdpFragmentLoadingForZpid = -1;
    }

    @Override
    public void onHdpClosed(int zpid) {
        ZLog.info("HDP fragment closed for zpid = " + zpid);

        hideHomeBubble();

        // Re-add list fragment to right pane
        mListFragment.addListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Removing the list fragment may throw an IllegalStateException
        try {
            transaction.remove(mListFragment);
        }
        catch (IllegalStateException e) {
            ZLog.warn("Error remove list fragment: " + e);
        }
        transaction.replace(R.id.homesmap_right_pane_container, mListFragment);
        transaction.commit();
    }

    @Override
    public void onHdpDisplayPhotoViewer(int zpid, int photoIndex) {
        ZLog.info("Launching photos activity for zpid=" + zpid);
        HomePhotosActivity.launch(this, zpid, photoIndex);
    }

    @Override
    public void onHdpSaveFavoriteHome(int zpid) {
        ZLog.info("onHdpSaveFavoriteHome zpid=" + zpid);
        updateMapIcons();

        // Refresh the bubble for the updated home
        if (mHomeBubble.isShowing()) {
            showHomeOnMap(zpid);
        }
    }

    @Override
    public void onHdpRemoveFavoriteHome(int zpid) {
        ZLog.info("onHdpRemoveFavoriteHome zpid=" + zpid);
        updateMapIcons();

        // Refresh the bubble for the updated home
        if (mHomeBubble.isShowing()) {
            showHomeOnMap(zpid);
        }
    }

    @Override
    public void onHdpViewOnMap(int zpid) {
        showHomeOnMapGettingDataIfNeeded(zpid);
    }

    @Override
    public void onHdpDisplayHomeDetails(int zpid) {
        ZLog.info("Opening HDP fragment for zpid=" + zpid);
        showHdpFragment(zpid, true);
    }

    @Override
    public void onHdpViewOnZillow(int zpid) {
    }

    @Override
    public void onHdpDisplayAboutZestimate() {
        ZLog.info("Opening webview fragment to display Zestimate info URL");
        String zestimateInfoUrl = ZillowWebServiceClient.getZestimateInfoUrl();
        ZillowWebViewFragment fragment = ZillowWebViewFragment.createInstance(this, zestimateInfoUrl);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.homesmap_right_pane_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onHdpDisplayBankOwnedInfo() {
        ZLog.info("Opening webview fragment to display bank-owned info URL");
        String bankOwnedInfoUrl = ZillowWebServiceClient.getBankOwnedInfoUrl();
        ZillowWebViewFragment fragment = ZillowWebViewFragment.createInstance(this, bankOwnedInfoUrl);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.homesmap_right_pane_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onHdpUrlLink(int zpid, String URL) {
        ZLog.info("Opening webview fragment to display URL=" + URL);
        HomeDetailsFragment fragment = HomeDetailsFragment.createInstance(this, URL, zpid);
        fragment.addListener(this);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.homesmap_right_pane_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onHdpCallAgent(int zpid, String phoneNumber) {
    }

    @Override
    public void onHdpEmailAgent(int zpid, String email, String subject) {
    }

    protected void updateMapIcons() {
        mHomesMapView.updateHomesOverlay(mZillowApp.getHomesList());
    }

    @Override
    public void onSoftKeyboardShown(boolean isShowing) {
        // Hide the home bubble while the keyboard is shown.
        hideHomeBubble();
    }

}
