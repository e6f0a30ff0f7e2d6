/*
 * Runs the home-search map screen. It ties a RealEstateMapFragment, a homes list, a filter dialog
 * and a search view to the shared SearchFilterManager, HomeUpdateManager and HomeInfoRetriever
 * singletons. Intents reach processIntent from onMapLoaded or, once the map is loaded, from
 * onNewIntent. Email click links are first resolved over the network; then IntentChecker's type
 * picks a parser that moves the map, rewrites the global filter or fetches a home or building.
 * Update results come back through onHomesUpdateStart and onHomesUpdateEnd, which sync drawn
 * regions, boundaries, overlays, pagination and deferred page views. Listeners added in onCreate
 * and onResume are removed in onDestroy and onPause.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.LinearLayout;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.galvedex.android.data.CollectionDataInfo;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SaleStatusFilter;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.data.UserInfo;
import com.galvedex.android.data.config.ParcelConfig;
import com.galvedex.android.maps.BaseMapActivity;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.maps.HomesUpdateable;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.maps.googlev2.GoogleParcelUrlTileProvider;
import com.galvedex.android.mortgage.util.MortgageUrls;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.SaveSearchUtil;
import com.galvedex.android.re.ui.activitylifecyclehelper.HDPFragmentActivityLifecycleHelper;
import com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewActivityLifecycleHelper;
import com.galvedex.android.re.ui.agentfinder.nativeimpl.NativeLeaderBoardActivity;
import com.galvedex.android.re.ui.collections.CollectionTilesView;
import com.galvedex.android.re.ui.collections.CollectionsManager;
import com.galvedex.android.re.ui.collections.CollectionsMapActivity;
import com.galvedex.android.re.ui.coshopping.CoshoppingDeeplinkHelper;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homedetailsscreen.PersonalNoteActivity;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragment;
import com.galvedex.android.re.ui.homeslistscreen.HomesListActivity;
import com.galvedex.android.re.ui.notification.GeofenceUpdateManager;
import com.galvedex.android.re.ui.propertydetails.HomeDetailsFragmentListener;
import com.galvedex.android.re.ui.recenthomes.RecentHomesManager;
import com.galvedex.android.re.ui.savedhomes.SavedHomesActivity;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesActivity;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesEditActivity;
import com.galvedex.android.re.ui.schools.SchoolMapItem;
import com.galvedex.android.re.ui.schools.SchoolMapItemId;
import com.galvedex.android.re.ui.settings.ZettingzManager;
import com.galvedex.android.re.ui.urbanairship.UrbanAirshipClient;
import com.galvedex.android.re.ui.util.CustomBottomBarUtil;
import com.galvedex.android.re.ui.util.IntentChecker;
import com.galvedex.android.re.ui.util.SurveyUtils;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.signin.SmartLockPasswordManager;
import com.galvedex.android.ui.SoftKeyboardDetector;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.arch.ZillowViewModelProviders;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.coshopping.viewmodel.CoshoppingViewModel;
import com.galvedex.android.ui.base.exception.InvalidPropertyInfoException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.google.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.homes.DisplayHomeListener;
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;
import com.galvedex.android.ui.base.util.CrashReporter;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.base.util.SurveyManager;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.MathUtil;
import com.galvedex.android.util.PackageUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.RemoteConfigKeys;
import com.galvedex.android.util.RemoteConfigManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.UrlUtil;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.auth.SignInApi;
import com.galvedex.android.webservices.api.auth.SignInApiError;
import com.galvedex.android.webservices.api.auth.SignOutApi;
import com.galvedex.android.webservices.api.auth.SignOutApiError;
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements many listener interfaces so this one activity receives home-update, collection,
 * filter, login, saved-home, sort-order and HomeInfoRetriever callbacks. The matching
 * registrations happen in onCreate, addSavedHomesListener and onResume.
 */
public class RealEstateMapActivity extends BaseMapActivity implements
        HomesUpdateable,
        CollectionTilesView.CollectionTileListener,
        CollectionsManager.CollectionsListener,
        HomeUpdateManager.HomeUpdateManagerListener,
        HomesListFragment.ListFragmentListener,
        HomesFilterFragment.HomesFilterFragmentListener,
        HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback,
        HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
        HomeDetailsFragmentListener,
        SoftKeyboardDetector.SoftKeyboardListener,
        LoginManagerInterface.LoginListener,
        DisplayHomeListener,
        SaveHomeManagerInterface.SavedHomesListener,
        SortOrderUtil.SortOrderListener {

    /**
     * Set once onMapLoaded runs. After that, onNewIntent processes intents directly and onResume
     * redraws the neighborhood boundary. Before it, only onMapLoaded processes the launch intent.
     */
    protected boolean mIsMapLoaded = false;

    /**
     * When true, the page view is deferred. onHomesUpdateEnd tracks it and clears the flag after
     * any result except error 307, which returns early. onPause also clears it, and onResume
     * decides again whether to defer.
     */
    protected boolean mTrackPageViewAfterUpdate = false;

    // The intent that launched the email link flow
    private Intent mLaunchIntent;
    // The product URL from an email link
    private String mEmailUrl;

    /**
     * Latest list from onCollectionsReady. notifyCollectionsReady shows the collections only when
     * this holds at least two entries.
     */
    protected List<CollectionDataInfo> mCollectionDatas;

    /**
     * The base class's mBaseMapFragment, cast in onCreate. It is nulled in onDestroy, which is why
     * several late callbacks null-check it before use.
     */
    protected RealEstateMapFragment mMapFragment;

    protected HomesListFragment mListFragment;
    /**
     * Created in getActivityLifecycleHelpers and added to the base class's helper list. Used to
     * toggle the homes list and to show web content in the right pane.
     */
    protected HDPFragmentActivityLifecycleHelper mHDPFragmentActivityHelper;

    /**
     * The filter dialog most recently shown. Its end callback reads the edited filter back from
     * it, and onCommuteTimeClicked expands its drive-time section right after showing it.
     */
    private HomesFilterFragment mFilterFragment;
    /**
     * Created with the other helper in getActivityLifecycleHelpers and nulled in onDestroy. This
     * is why the delayed runnable in onConfigurationChanged checks it before use.
     */
    private SearchViewActivityLifecycleHelper mSearchViewActivityHelper;

    /**
     * Created only when the runtime class is exactly this one, to try automatic sign-in at
     * startup.
     */
    private SmartLockPasswordManager mSmartLockManager;

    /**
     * Both callbacks are registered with LoginManager in onCreate and removed in onDestroy. Each
     * ends in onSignInOutEnd.
     */
    private SignInApiCallback mSigninCallback;
    private SignoutApiCallback mSignoutCallback;
    /**
     * Root layout of the screen. It is also used to post the delayed search-button update after a
     * configuration change.
     */
    protected View mHomesMapAndAdView;

    /**
     * Bottom bar. Button 1 opens the filter dialog, button 2 saves the search and button 3 opens
     * the homes list. onDestroy clears all four listeners before dropping the bar.
     */
    protected CustomButtonBar mFilterSaveActions;
    protected CustomBottomBarUtil.HomesListClickListener mHomesListClickListener;

    /**
     * Application instance cast in onCreate. It also answers isLandscape for the bottom-bar
     * visibility rule.
     */
    protected REUILibraryApplication mZillowApp;
    
    /**
     * Item the user tapped while signed out whose details sit behind a registration wall.
     * checkForPreForeclosureHome opens it again when a sign-in call ends, then clears it.
     */
    private MappableItem mClickedPreForeclosureItem;
    
    /**
     * Read from preferences in onMapLoaded. When true and no earlier intent branch matched,
     * processUriFromIntent shows the initial map center and then sets it false, so this happens
     * once.
     */
    private boolean mFirstRun;

    /**
     * A value of -1 means unset. SignInApiCallback stores the selected home's source zpid here
     * when sign-in starts, and onHomesUpdateEnd resets it to -1.
     */
    private int cardSourceZpid = -1;
    /**
     * Its visibility is the search-mode state: isInSearchMode is true only while this toolbar is
     * VISIBLE.
     */
    private Toolbar mSearchExpandedToolbar;

    /**
     * Overlay shown together with the search toolbar; a tap on it leaves search focus. onPause
     * also shows it while away, and onResume hides it.
     */
    private View mTransparentBackgroundView;
    /**
     * Obtained in onStart only when coshopping is enabled. The same flag gates
     * showCoshoppingModalIfNeeded, which passes this model to the deeplink helper.
     */
    private CoshoppingViewModel mCoshoppingVM;


    /**
     * Starts the map with no extras and without the new-task flag.
     */
    public static void launch(Context context) {
        launch(context, false);
    }

    /**
     * A null context is ignored. FLAG_ACTIVITY_NEW_TASK is what Android requires when an activity
     * is started from a non-activity context, such as one reached from a notification.
     */
    public static void launch(Context context, boolean isFromNotification) {
        if(context == null)
            return;

        Intent intent = new Intent(context, RealEstateMapActivity.class);

        if(isFromNotification) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Opens the map on a rect and zoom level. The extra keys match the ones
     * viewHomeRequestedByViewIntent reads back. A null activity or rect is ignored.
     */
    public static void launch(Activity activity, ZGeoRect rect, int zoomLevel) {
        if(activity == null || rect == null) {
            return;
        }

        Intent intent = new Intent(activity, RealEstateMapActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("com.galvedex.android.zillowmap.GeoRect", rect);
        intent.putExtra("com.galvedex.android.zillowmap.ZoomLevel", zoomLevel);
        activity.startActivity(intent);
    }

    /**
     * Builds, but does not start, an ACTION_VIEW intent that carries the zpid as an int in
     * EXTRA_TEXT. viewHomeRequestedByViewIntent reads it with a default of -1 and, with no rect or
     * point, fetches the home and opens its details. Returns null for a null context.
     */
    public static Intent getIntentForHome(Context context, int hdpZpid) {
        if(context == null)
            return null;

        Intent intent = new Intent(context, RealEstateMapActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra(Intent.EXTRA_TEXT, hdpZpid);
        return intent;
    }

    /* Activity override methods */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Builds the screen after the base activity's setup. It registers login, saved-home and
        // collection listeners, wires the filter summary, bottom bar and search overlay, then
        // starts sign-in, analytics, startup timing and the optional survey. Intent handling is
        // left for onMapLoaded.
        ZLog.verbose("onCreate()");

        // Recorded before super.onCreate, so the startup timing also covers the base activity's
        // setup.
        ZillowTelemetryUtil.recordMapActivityStartup();
        super.onCreate(savedInstanceState);

        // The cast holds because getNewMapFragment, the base class's factory hook, returns a
        // RealEstateMapFragment.
        mMapFragment = (RealEstateMapFragment) mBaseMapFragment;
        // With no focused view, typing on a hardware keyboard starts a local search, as
        // Activity.setDefaultKeyMode defines.
        setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL);

        mZillowApp = (REUILibraryApplication)getApplication();

        mZillowApp.onActivityCreate();

        CrashReporter crashReporter = mZillowApp.getCrashReporter();

        // When the crash reporter holds unsent logs, the user is asked whether to send them.
        if (crashReporter != null && crashReporter.hasCrashLogsToSend()) {
            crashReporter.askUserToSendCrashLogs(this);
        }

        mHomesMapAndAdView = findViewById(R.id.map_activity_layout);

        mMapFragment.setHomeUpdateOnMapMove(true);

        mSigninCallback = new SignInApiCallback();
        mSignoutCallback = new SignoutApiCallback();

        // Registered here and removed in onDestroy. Without that removal, LoginManager would keep
        // this activity reachable after it ends.
        LoginManager.getInstance().addSignInListener(mSigninCallback);
        LoginManager.getInstance().addSignoutListener(mSignoutCallback);
        LoginManager.getInstance().addListener(this);

        // Keeps the soft keyboard hidden when the window first gets focus, so the map is not
        // covered at start.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Uses reflection to force ViewConfiguration's cached permanent-menu-key flag to false, so
        // hasPermanentMenuKey reports no hardware menu key. Any failure, such as a missing or
        // inaccessible field, is swallowed and startup goes on.
        try {
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if(menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        }
        catch (Exception ex) {
            // Ignore
        }

        // A tap on the filter summary first clears any schools or neighborhood boundary selection.
        // It opens the filter dialog only when nothing was cleared.
        mMapFragment.setFilterSummaryOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Clear any Schools or Neighborhood Boundaries
                boolean triggerListRefresh = false;
                // This counts as a clear whenever schools are enabled, whether or not a school
                // boundary is shown, so the filter dialog then does not open.
                if (SchoolMapItem.isSchoolsEnabled()) {
                    mMapFragment.clearSchoolBoundaries();
                    triggerListRefresh = true;
                }
                if (mMapFragment != null && mMapFragment.isNeighborhoodBoundaryShowing()) {
                    mMapFragment.clearNeighborhoodBoundaries();
                    // With the neighborhood limit gone, homes are fetched again for the full
                    // current map rect at the current zoom.
                    HomeUpdateManager.getInstance().updateHomesInBackground(
                            mMapFragment.getMapRect(),
                            mMapFragment.getZoom(),
                            false,
                            true,
                            true);
                    triggerListRefresh = true;
                }

                // Set last search string to blank to indicate that the filter was changed
                if (triggerListRefresh) {
                    mMapFragment.updateLastSearchString("");
                } else {
                    launchHomesFilterActivity();
                }
            }
        });

        // Add the bottom custom button bar
        mFilterSaveActions = (CustomButtonBar) findViewById(R.id.homesmap_custom_button_bar);
        setupBottomCustomBar(mFilterSaveActions);

        // Favorite, claimed-home and collection listeners, removed again by
        // removeSavedHomesListener in onDestroy.
        addSavedHomesListener();

        mSearchExpandedToolbar = (Toolbar) findViewById(R.id.search_expanded_toolbar);

        mTransparentBackgroundView = (View)findViewById(R.id.transparent_layout);

        mTransparentBackgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchViewActivityHelper.focusOnSearchView(false);
            }
        });

        // Must follow the two findViewById calls above, since it sets the visibility of both
        // views.
        setSearchModeVisibility(false);

        NotificationManagerInterface notificationManager = ZillowBaseApplication.getInstance().notificationManager();

        if(notificationManager != null) {
            // Lets the notification manager check Play Services and handle any error against this
            // activity. Skipped when no notification manager exists.
            notificationManager.verifyAndHandlePlayServicesError(this);
        }

        // Automatic Smart Lock sign-in runs only when the runtime class is exactly this one;
        // subclasses skip it.
        if(this.getClass() == RealEstateMapActivity.class) {
            mSmartLockManager = SmartLockPasswordManager.createNewInstance();

            // Attempt automatic sign in
            mSmartLockManager.loginWithSmartlock(this);
        }

        REUILibraryApplication.getInstance().getREUIAnalytics().trackAppOpen(this);

        LoginManager loginManager = LoginManager.getInstance();

        // Agent sessions are tracked only for a signed-in professional user.
        if(loginManager.isUserLoggedIn() && loginManager.isProfessional()) {
            ZillowBaseApplication.getInstance().getAnalytics().trackAgentSession(this);
        }

        // Record when the first layout completes, for startup time measurement
        final View contentView = findViewById(R.id.map_activity_layout);

        // A one-shot listener: it removes itself on the first layout pass, so the layout-complete
        // time is recorded once per creation.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ZLog.verbose("startup: REMA onGlobalLayout timestamp: = "+System.currentTimeMillis());
                ZillowTelemetryUtil.recordMapActivityLayoutCompletionForStartup();
            }

        });

        RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
        boolean isCsatSurveyAvailable = remoteConfigManager.getConfigBoolean(RemoteConfigKeys.AGENT_CSAT_SURVEY_ENABLED);

        // The CSAT survey is considered only when the remote config flag is on. SurveyUtils then
        // uses the A/B trial and treatment to decide whether to launch it.
        if(isCsatSurveyAvailable) {
            SurveyUtils.launchSurveyIfNecessary(this,
                    SurveyManager.SurveyName.AGENT_CSAT.getName(),
                    ABTestManager.ABTestTrial.AndroidCSATSurvey,
                    ABTestManager.ABTestTreatment.SURVEY_APP_STARTUP);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.homesmap;
    }

    /**
     * Called from onShowList. Registers this activity as the tile listener and enables or disables
     * collections in the list from CollectionsManager's current decision. mListFragment must
     * already exist.
     */
    public void setupCollections() {
        CollectionsManager collections = CollectionsManager.getInstance();
        mListFragment.setCollectionTileListener(this);

        if (collections.shouldShowCollections()) {
            mListFragment.enableCollections();
        } else {
            mListFragment.disableCollections();
        }
    }

    /**
     * Registers for favorite changes, claimed-home changes and collections. Every registration
     * here has a matching removal in removeSavedHomesListener, which onDestroy calls.
     */
    protected void addSavedHomesListener() {
        ZillowBaseApplication app = ZillowBaseApplication.getInstance();
        app.getFavoriteHomeManager().addListener(this);
        REUILibraryApplication.getInstance().getClaimHomeManager().addClaimedHomesListener(this);
        CollectionsManager.getInstance().addCollectionsListener(this);
    }

    protected void removeSavedHomesListener() {
        ZillowBaseApplication app = ZillowBaseApplication.getInstance();
        app.getFavoriteHomeManager().removeListener(this);
        REUILibraryApplication.getInstance().getClaimHomeManager().removeClaimedHomesListener(this);
        CollectionsManager.getInstance().removeCollectionsListener(this);
    }

    /**
     * Button 4 is hidden. Button 3's listener is also kept in mHomesListClickListener so onDestroy
     * can drop that reference. Labels come from string resources, with button 1 aligned left and
     * button 3 aligned right.
     */
    private void setupBottomCustomBar(CustomButtonBar customButtonBar) {
        customButtonBar.setButton1OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openFilter();
            }
        });
        customButtonBar.setButton2OnClickListener(new CustomBottomBarUtil.SaveSearchClickListener(this));
        mHomesListClickListener = new CustomBottomBarUtil.HomesListClickListener(this, false);
        customButtonBar.setButton2Visibility(true);
        customButtonBar.setButton3Visibility(true);
        customButtonBar.setButton4Visibility(false);
        customButtonBar.setButton1Text(getString(R.string.zillowmap_custom_button_bar_filter_button));
        customButtonBar.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT);
        customButtonBar.setButton2Text(getString(R.string.zillowmap_custom_button_bar_save_search_button));
        customButtonBar.setButton3Text(getString(R.string.zillowmap_custom_button_bar_list_button));
        customButtonBar.setButton3TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT);
        customButtonBar.setButton3OnClickListener(mHomesListClickListener);
    }

    /**
     * Shared path for filter button 1 and onCommuteTimeClicked; both end in
     * launchHomesFilterDialogFragment.
     */
    private void openFilter() {
        launchHomesFilterDialogFragment();
    }

    /**
     * Implemented by subclass to retrieve a new map fragment that it wants to show.
     *
     */
    @Override
    public BaseMapFragment getNewMapFragment() {
        return new RealEstateMapFragment();
    }

    @Override
    public void onCardOpened() {
        super.onCardOpened();
    }

    /**
     * Only implemented by Map Page
     */
    @Override
    public void onMapLoaded() {
        ZLog.debug("onMapLoaded");

        // From here on, onNewIntent may process intents directly. The steps below run in order:
        // first-run check, launch-intent processing, tile overlays, neighborhood boundary, a move
        // to the filter bounds, then pagination.
        mIsMapLoaded = true;

        checkGooglePlayServices();

        // Determine first run
        mFirstRun = PreferenceUtil.getBoolean(R.string.pref_key_first_run, true);
        PreferenceUtil.removePrefKey(R.string.pref_key_saved_search_upgrade);

        if(mFirstRun) {
            PreferenceUtil.setBoolean(R.string.pref_key_first_run, false);
            PreferenceUtil.setBoolean(R.string.pref_key_saved_search_upgrade, false);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFirstOpen(this);
        }

        // The launch intent is processed here, only once the map exists. Later intents arrive
        // through onNewIntent.
        processIntent(getIntent());
        ParcelConfig parcelAppConfig = ZillowBaseApplication.getInstance().getAppConfig().getParcelConfig();
        // Parcel tiles are requested at 256 by 256, using the app's parcel configuration.
        GoogleParcelUrlTileProvider parcelTileProvider = new GoogleParcelUrlTileProvider(256, 256, parcelAppConfig);
        mMapFragment.addTileProvider(parcelTileProvider, null);
        SchoolMapItem.addSchoolTileOverlays(mMapFragment, this);
        mMapFragment.setSchoolFragments();

        // Check for Neighborhood boundary area
        if(this.getClass() == RealEstateMapActivity.class) {
            // Like the Smart Lock sign-in, the neighborhood boundary and pagination are set up
            // only when the runtime class is exactly this one.
            drawNeighborhoodBoundary();
        }
        // Move the map to the HomeSearchFilter bounds rect
        mMapFragment.moveToLocation(SearchFilterManager.getInstance().getFilter().getBounds(),
                false,
                false,
                true);

        // enable map pagination control
        if(this.getClass() == RealEstateMapActivity.class) {
            // Uses HomeUpdateManager's current page params. onHomesUpdateEnd enables pagination
            // again after each drawn update.
            mMapFragment.enablePagination(HomeUpdateManager.getInstance().getPageParams());
        }
    }

    /**
     * A region id of -1 means the global filter names no region, and nothing is drawn. Because it
     * reads the global filter, it reflects whatever processIntent has just set.
     */
    protected void drawNeighborhoodBoundary() {
        int regionId = SearchFilterManager.getInstance().getFilter().getRegionId();

        if (regionId != -1 && mMapFragment != null) {
            mMapFragment.setupNeighborhoodBoundaries(regionId);
        }
    }

    /**
     * Called from onMapLoaded and from every onResume. Initialization runs only when the
     * compatibility check passes.
     */
    private void checkGooglePlayServices () {
        // See if the Google Play services verification is valid before checking Play Services
        if(GooglePlayServicesCompatibility.isGooglePlayServicesValid()) {
            GooglePlayServicesCompatibility.initializeGooglePlayServices();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // Enables the map's draw and layers buttons, then removes three one-shot preference keys
        // so their prompts do not repeat.
        ZLog.verbose("onPostCreate()");

        super.onPostCreate(savedInstanceState);

        mMapFragment.showMapViewDrawButton(true);
        mMapFragment.showMapViewLayersButton(true);

        // Stop looping showing Hover List
        PreferenceUtil.removePrefKey(R.string.pref_key_hover_list);

        // Stop looping showing ForeSee Survey
        PreferenceUtil.removePrefKey(R.string.pref_key_foresee_invitation);
        PreferenceUtil.removePrefKey(R.string.pref_key_foresee_survey);
    }

    @Override
    protected void onStart() {
        ZLog.verbose("onStart()");
        super.onStart();

        // ViewModelProviders scopes this view model to the activity, so the same instance is
        // handed to the coshopping deeplink helper later.
        if(FeatureUtil.isCoshoppingEnabled()) {
            mCoshoppingVM = ViewModelProviders.of(this).get(CoshoppingViewModel.class);
        }
    }

    @Override
    protected void onRestart() {
        ZLog.verbose("onRestart()");

        super.onRestart();

        // When HomeUpdateManager reports that its last update never finished, the update is run
        // again for the visible rect at the current zoom.
        if (HomeUpdateManager.getInstance().lastUpdateNeverFinished()) {

            // Update list in background
            HomeUpdateManager.getInstance().updateHomesInBackground(
                    mMapFragment.getVisibleRect(),
                    mMapFragment.getZoom(),
                    false,
                    true,
                    true);

        }
    }

    @Override
    protected void onResume() {
        // Reverses onPause. It hides the transparent overlay, re-adds the home-update and
        // sort-order listeners, and refreshes the search text, saved homes and page view.
        ZLog.verbose("onResume()");

        super.onResume();

        checkGooglePlayServices();

        mTransparentBackgroundView.setVisibility(View.GONE);
        
        mSearchViewActivityHelper.updateSearchButton(null);

        if(isInSearchMode()) {
            mSearchViewActivityHelper.focusOnSearchView(false);
        }

        // Show the last search string (if present)
        mMapFragment.updateLastSearchString(MapSearchApplication.getInstance().getLastSearch());

        // Refresh Saved Home data (if needed)
        if(LoginManager.getInstance().isUserLoggedIn()) {
            // shouldRefreshSavedHomes returns true in this class, so a signed-in user's favorites
            // are refetched on every resume unless a subclass overrides it.
            if (shouldRefreshSavedHomes()) {
                ZillowBaseApplication app = ZillowBaseApplication.getInstance();
                app.getFavoriteHomeManager().updateFavoriteHomes(null);
            }
        }

        // With no items yet, or with a page view already pending, tracking waits for
        // onHomesUpdateEnd. Otherwise the page view is tracked now from the current first home.
        if (mMapFragment.getMappableItems() == null || mMapFragment.getMappableItems().size() == 0 || mTrackPageViewAfterUpdate) {
            this.trackPageViewAfterUpdate();
        } else {
            this.trackPageView();
        }

        // Added here and removed in onPause, so home updates only reach the activity while it is
        // resumed.
        HomeUpdateManager.getInstance().addHomeUpdateListener(this);

        // Listen for sort order changes
        SortOrderUtil.addSortOrderListener(this);

        resetInconsistentPicasso();

        // Once the map has loaded, the region boundary is redrawn on every resume from the global
        // filter's region id, for the exact class only.
        if (mIsMapLoaded && mMapFragment != null && this.getClass() == RealEstateMapActivity.class) {
            mMapFragment.setupNeighborhoodBoundaries(SearchFilterManager.getInstance().getFilter().getRegionId());
        }
    }

    /**
     * Keeps the drawn region in step with the filter. If the global filter has no clip region and
     * no school fragments but a drawn region is still on the map, the drawing is reset. A null
     * filter skips the check.
     */
    protected void resetInconsistentPicasso() {
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        if ( (filter != null) && (filter.getClipRegion() == null) && (filter.getSchoolFragmentIds() == null) ) {
            // If the filter clip region is null and the picasso region is drawn, we have an inconsistent state
            // so just reset the picasso drawing.
            if (mMapFragment.isPicassoRegionDrawn()) {
                ZLog.debug("Clip region is null but the picasso region is drawn; reset the picasso drawing");
                mMapFragment.resetPicassoDrawing();
            }
        }
    }

    @Override
    protected void onPause() {
        ZLog.verbose("onPause()");

        super.onPause();

        // Make our main view transparent when switching away from this activity.
        mTransparentBackgroundView.setVisibility(View.VISIBLE);
        
        // Read before saving below. Latitude and longitude are narrowed from double to float for
        // the preference store, which keeps about seven significant digits.
        ZGeoPoint currentCenter = mMapFragment.getMapCenterLocation();
        int currentZoom = mMapFragment.getZoom();
        
        // Store the current map center and zoom location
        PreferenceUtil.setFloat(R.string.pref_key_maps_last_latitude, (float) currentCenter.getLatitude());
        PreferenceUtil.setFloat(R.string.pref_key_maps_last_longitude, (float) currentCenter.getLongitude());
        PreferenceUtil.setInt(R.string.pref_key_maps_last_zoom_level, currentZoom);

        // Drops any pending page view. onResume decides again whether to track at once or after
        // the next update.
        mTrackPageViewAfterUpdate = false;

        HomeUpdateManager.getInstance().removeHomeUpdateListener(this);

        // Stop Listening for sort order changes
        SortOrderUtil.removeSortOrderListener(this);
    }

    @Override
    protected void onStop() {
        ZLog.verbose("onStop()");

        super.onStop();

        // Persists the global filter, the saved search list and, when a geofence manager exists,
        // the muted zpids. The data is then on disk before a stopped process can be killed.
        SearchFilterManager.getInstance().saveFilterToDisk();
        SavedSearchManager.getInstance().writeSavedSearchListToFile();

        if(REUILibraryApplication.getInstance().geofenceManager() != null) {
            GeofenceUpdateManager.getInstance().writeMutedZpidsToFile();
        }

        ZillowViewModelProviders.of(this).cleanup();

    }

    @Override
    protected void onDestroy() {
        ZLog.verbose("onDestroy()");

        // Undoes onCreate's registrations and nulls view and fragment references so they can be
        // collected. After this, mMapFragment and both helpers are null for any late callback.
        super.onDestroy();

        mMapFragment.dismissInfoView(true);

        LoginManager.getInstance().removeSigninListener(mSigninCallback);
        LoginManager.getInstance().removeSignoutListener(mSignoutCallback);
        LoginManager.getInstance().removeListener(this);

        if(mListFragment != null) {
            mListFragment.removeCollectionTileListener();
        }

        removeSavedHomesListener();

        // These listeners hold this activity, so they are cleared before the bar reference is
        // dropped.
        if(mFilterSaveActions != null) {
            mFilterSaveActions.setButton1OnClickListener(null);
            mFilterSaveActions.setButton2OnClickListener(null);
            mFilterSaveActions.setButton3OnClickListener(null);
            mFilterSaveActions.setButton4OnClickListener(null);
        }

        mFilterSaveActions = null;
        mSearchViewActivityHelper = null;
        mHDPFragmentActivityHelper = null;

        mHomesListClickListener = null;
        mSmartLockManager = null;
        mFilterFragment = null;
        mCollectionDatas = null;
        mMapFragment = null;
        mListFragment = null;

        // So Views will be garbage collected (from mSearchExpandedToolbar)
        mSearchExpandedToolbar = null;
        mTransparentBackgroundView = null;
        mClickedPreForeclosureItem = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ZLog.logMethodName();

        // Ensure min size of the ViewPager matches the designated max size
        mMapFragment.setupMapCardPagerAdapterHeight();

        // Search focus is cleared before the helper reacts to the new configuration.
        if (isInSearchMode()) {
            mSearchViewActivityHelper.focusOnSearchView(false);
        }
        mSearchViewActivityHelper.onConfigurationChanged();

        // Update search button (delay to ensure parents are laid out before updating search to make sure
        // width is properly set on the search dialog fragment)
        mHomesMapAndAdView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The helper may have been nulled by onDestroy during the 300 ms delay, hence the
                // check.
                if (mSearchViewActivityHelper != null) {
                    mSearchViewActivityHelper.updateSearchButton(null);
                }
            }
        }, 300);

        // The bar is shown only in landscape with no drawing in progress. It is checked again
        // because the orientation may have changed.
        applyFilterSaveActionsVisibility();
    }

    @Override
    public void onNewIntent(Intent intent) {
        ZLog.info("onNewIntent(): intent action=" + intent.getAction() + ", uri=" + intent.getData());

        super.onNewIntent(intent);

        // Set the intent now in case processIntent() is called again due to a deeplink and it pulls
        // the intent from getIntent().
        setIntent(intent);

        // Special cases: view homes in a school attendance zone, or open an agent profile.
        IntentChecker.IntentType intentType = IntentChecker.identifyIntentType(intent);

        if (IntentChecker.IntentType.VIEW_HOMES_BY_ATTENDANCE.equals(intentType)) {
            // A real id is looked up among HomeUpdateManager's loaded items. If no school item is
            // found there, nothing happens.
            int schoolId = intent.getIntExtra("com.galvedex.android.zillowmap.BaseMapActivity.INTENT_EXTRA_SCHOOL_ID", -2);
            // Id of -2 is used if extra is not found
            if (-2 != schoolId) {
                MappableItem item = HomeUpdateManager.getInstance().getMappableItem(new SchoolMapItemId(schoolId));
                SchoolMapItem schoolMapItem = SchoolMapItem.getAsSchoolMapItem(item);
                if (null != schoolMapItem) {
                    mMapFragment.onViewHomesInAttendanceZoneButtonClick(schoolMapItem.getSchool());
                }
            } else {
                restorePreviousMapCenterAndZoom();
            }
        } else if (IntentChecker.IntentType.AGENT_PROFILE.equals(intentType)) {
            String agentProfileUrl = parseAgentProfileUri(intent);
            if (!StringUtil.isEmpty(agentProfileUrl)) {
                // The agent profile opens in the details screen with zpid 0 and the built profile
                // URL.
                new HomeDetailsActivity.Launcher(this)
                        .addZpid(0)
                        .addUrl(agentProfileUrl)
                        .launch();
            }
        }

        // Before the map loads, the intent is only stored by setIntent. onMapLoaded later
        // processes getIntent(), which is then this intent.
        if(mIsMapLoaded) {
            processIntent(intent);
        }
    }

    /**
     *  Takes the last path segment of the uri and builds the agent profile url from it.
     *
     *  @param intent
     *  @return profile url retrieved from uri.
     */
    private String parseAgentProfileUri(Intent intent) {
        // Requires non-null intent data. Takes the text after the last slash: a URI ending in
        // /profile/abc gives abc, which is put into the profile format. A URI ending in a slash
        // gives an empty snippet, and a URI with no slash gives index -1; both return null.
        String uriStr = intent.getData().toString();
        final String PROFILE_URL_FORMAT = "http://www.homes-app.example/profile/%s/?fromapp=android/";

        int index = uriStr.lastIndexOf("/");
        if (index >= 0 && index < uriStr.length()) {
            String snippet = uriStr.substring(index + 1, uriStr.length());

            if (!StringUtil.isEmpty(snippet)) {
                return String.format(PROFILE_URL_FORMAT, snippet);
            }
        }

        return null;
    }

    private void processIntent(Intent intent) {
        // First stage of intent handling. It records streaming analytics, then either resolves an
        // email click link asynchronously or calls the two-argument processIntent with
        // fromWebRedirect false.
        Uri intentUri = intent.getData();
        String action = intent.getAction();

        ZillowBaseApplication.getInstance().getAnalytics().trackAppStreaming(intent);

        String uriStr = intentUri == null ? null : intentUri.toString();

        ZLog.debug("Intent action: " + action + ", data: " + uriStr);

        // Email click links are resolved first, then processed
        if (isClickMailLink(uriStr)) {
            trackEmailClick(intent, uriStr);
        } else {
            processIntent(intent, false);
        }
    }

    /**
     * True only when the parsed host equals the email click host exactly. Other hosts, subdomains,
     * and null or empty input all give false.
     */
    private boolean isClickMailLink(String uri) {
        if (!StringUtil.isEmpty(uri)) {
            try {
                String domain = Uri.parse(uri).getHost();

                if (!StringUtil.isEmpty(domain) && domain.equals("click.mail.homes-app.example")) {
                    return true;
                }
            } catch (UnsupportedOperationException e) {

            }
        }

        return false;
    }

    /**
     * Requests the click link on a background thread with redirects turned off, so the first
     * redirect's Location header can be read. That target, or null when the request fails or there
     * is no header, goes to loginFromEmailLink on the main thread in onPostExecute.
     */
    private void trackEmailClick(final Intent intent, String emailUrl) {
        AsyncTask task = new AsyncTask<String,Void,String>() {

            @Override
            protected String doInBackground(String... params) {
                try {
                    String url = params[0];
                    URL object = new URL(url);

                    HttpURLConnection connection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(object.openConnection());
                    // If redirects were followed, getHeaderField would read the final response
                    // instead of the redirect.
                    connection.setInstanceFollowRedirects(false);
                    connection.connect();

                    int responseCode = connection.getResponseCode();
                    ZLog.debug("Response code: "+responseCode);

                    String location = connection.getHeaderField("Location");
                    connection.disconnect();
                    return location;
                }
                catch (IOException e) {
                    return null;
                }
            }

            @Override
            protected void onPostExecute(String result) {
                RealEstateMapActivity.this.loginFromEmailLink(intent, result);
            }

        };

        task.execute(emailUrl);
    }

    /**
     * An empty redirect target ends the flow silently. parseUriForAuthToken also stores the
     * token-free URL in mEmailUrl. With the auto sign-in trial ON, no user signed in and a token
     * present, sign-in starts and onLoginEnd's 2010 branch makes the web call later. Otherwise the
     * call happens now and both fields are cleared.
     */
    private void loginFromEmailLink(Intent originalIntent, String emailUrl) {
        if (StringUtil.isEmpty(emailUrl)) {
            return;
        }

        mLaunchIntent = originalIntent;
        String authToken = parseUriForAuthToken(emailUrl);

        if((ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.EmailAutoSignInAndroid) == ABTestManager.ABTestTreatment.ON) &&
            !LoginManager.getInstance().isUserLoggedIn() &&
            !StringUtil.isEmpty(authToken)) {

            LoginManager.getInstance().loginWithEmailToken(authToken, this);
        } else {
            makeZillowWebCall(mLaunchIntent, mEmailUrl);
            mLaunchIntent = null;
            mEmailUrl = null;
        }
    }

    /**
     * On a background thread, follows redirects and returns the final URL; after an I/O error it
     * returns the input URL unchanged. Back on the main thread, the result replaces the intent's
     * data and is processed with fromWebRedirect true. An http or https result that matches no
     * type then opens in the web view.
     */
    private void makeZillowWebCall(final Intent originalIntent, String emailUrl) {
        new AsyncTask<String,Void,String>() {
            @Override
            protected String doInBackground(String... emailUrl) {
                String urlStr = emailUrl[0];

                try {
                    HttpURLConnection connection;

                    if (URLUtil.isHttpsUrl(urlStr)) {
                        // Both branches wrap the connection for Firebase performance monitoring;
                        // the https branch differs only by its cast.
                        connection = (HttpsURLConnection)FirebasePerfUrlConnection.instrument(new URL(urlStr).openConnection());
                    }
                    else {
                        connection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(new URL(urlStr).openConnection());
                    }

                    connection.setInstanceFollowRedirects(true);
                    connection.connect();
                    ZLog.debug("Original url : "+connection.getURL());

                    //When url was redirected, next request has to get from connection otherwise it will make request to redirect url
                    //Don't remove
                    connection.getInputStream().close();

                    String redirectUrl = connection.getURL().toString();
                    ZLog.debug("Redirect Url: "+redirectUrl);
                    connection.disconnect();

                    return redirectUrl;
                }
                catch (IOException e) {
                    ZLog.error(e);
                }

                // Reached only after an I/O error.
                return urlStr;
            }

            @Override
            protected void onPostExecute(String redirectUrl) {
                // The task can finish after the user has left the screen; in that case the intent
                // is not touched.
                if (!RealEstateMapActivity.this.isDestroyed() && !RealEstateMapActivity.this.isFinishing()) {
                    originalIntent.setData(StringUtil.isEmpty(redirectUrl) ? null : Uri.parse(redirectUrl));
                    RealEstateMapActivity.this.setIntent(originalIntent);

                    RealEstateMapActivity.this.processIntent(originalIntent, true);
                }
            }
        }.execute(emailUrl);
    }

    private void processIntent(Intent intent, boolean fromWebRedirect) {
        // Second stage of intent handling. It sets the analytics referrer from the intent, then
        // dispatches on its type. fromWebRedirect is true only for intents rewritten by
        // makeZillowWebCall.
        String uriStr = intent.getData() == null ? null : intent.getData().toString();

        ZillowBaseApplication.getInstance().getAnalytics().setReferrer(intent);

        processUriFromIntent(intent, uriStr, fromWebRedirect);
    }

    private void processUriFromIntent(Intent intent, String uriStr, boolean fromWebRedirect) {
        // Dispatches on IntentChecker's type and only the first matching branch runs. The last
        // three branches are fallbacks for intents with no known type: a web-redirect URL, the
        // first run, or restoring the previous map position.
        String action = intent.getAction();

        IntentChecker.IntentType type = IntentChecker.identifyIntentType(intent);

        if(IntentChecker.IntentType.GEO.equals(type)) {
            parseGeoUri(intent.getData());
        } else if(IntentChecker.IntentType.CHANGE_PASSWORD.equals(type)) {
            Uri changePasswordUri = intent.getData();
            parseChangePasswordUri(changePasswordUri);
        } else if(IntentChecker.IntentType.ZILLOW_HDP.equals(type)) {
            setMyLocation(false);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackDeepLinkHdpLaunchEvent(uriStr);
            parseZillowHDPUri(intent.getData());
        } else if (IntentChecker.IntentType.HOME_SEARCH.equals(type)) {
            parseHomesSearchUri(intent.getData());
        } else if(IntentChecker.IntentType.BDP_WITH_ZILLOW_SCHEME.equals(type)) {
            setMyLocation(false);
            parseZillowBDPUri(intent.getData());
        } else if (IntentChecker.IntentType.ZILLOW_SCHEME.equals(type)) {
            setMyLocation(false);
            parseZillowUri(intent.getData());
        } else if(IntentChecker.IntentType.BDP_WITH_HTTP_SCHEME.equals(type)) {
            parseZillowBDPUriFromHttp(intent.getData());
        } else if(IntentChecker.IntentType.SEARCH.equals(type)) {
            // A query extra runs a location search and tags analytics for the Google search action
            // and for voice search. With no query, the search view opens instead.
            String stringQuery = intent.getStringExtra("query");

            if (stringQuery != null) {

                // if search query from Google Assist (search within Zillow), track the search query
                if ("com.google.android.gms.actions.SEARCH_ACTION".equals(action)) {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackGoogleNowOnZillowSearchDeeplink(uriStr, stringQuery);
                }

                if (isVoiceSearch(intent)) {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackVoiceSearchLabel(stringQuery);
                }

                searchForLocation(stringQuery);

            } else {
                // Launch search view if no query parameter is passed in
                onSearchModeStart();
            }

        } else if(IntentChecker.IntentType.GOOGLE_NOW.equals(type)) {
            // Track the Google Now deep link
            REUILibraryApplication.getInstance().getREUIAnalytics().trackGoogleNowVoiceActionDeeplink(uriStr);

            setMyLocation(false);
            mMapFragment.dismissInfoView(true);

            String homeTypeStr = UrlUtil.urlDecode(intent.getStringExtra("homeType"));
            String specialHomeTypeStr = UrlUtil.urlDecode(intent.getStringExtra("specialHomeType"));
            String saleStatusStr = UrlUtil.urlDecode(intent.getStringExtra("saleStatus"));
            String nearbyStr = UrlUtil.urlDecode(intent.getStringExtra("nearby"));
            String closeToStr = UrlUtil.urlDecode(intent.getStringExtra("closeTo"));
            String locationStr = UrlUtil.urlDecode(intent.getStringExtra("location"));

            ZLog.debug("Google Action: homeType=" + homeTypeStr + ", specialHomeType=" + specialHomeTypeStr + ", saleStatus=" + saleStatusStr);
            ZLog.debug("nearby="+nearbyStr+", closeTo="+closeToStr+", location="+locationStr);

            // Set filter defaults
            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();

            // Replacing these with fresh objects means none of the user's earlier sale status,
            // listing type, home type or show-only choices carry over into the spoken request.
            filter.setSaleStatusFilter(new SaleStatusFilter());
            filter.setListingTypeFilter(new ListingTypeFilter());
            filter.setHomeTypeFilter(new HomeTypeFilter());
            filter.resetShowOnlyFilters();

            // homeType is applied both as a home type and as a sale status. For example,
            // apartments sets the APARTMENT home type and also the RENTAL status, because both
            // phrase checks test for apartment.
            if(homeTypeStr != null) {
                processHomeTypeSearchPhrase(homeTypeStr);
                processSaleStatusSearchPhrase(homeTypeStr);
            }

            if(specialHomeTypeStr != null) {
                processShowOnlySearchPhrase(specialHomeTypeStr);
            }

            if(saleStatusStr != null) {
                processSaleStatusSearchPhrase(saleStatusStr);
            }

            // A nearby extra, or a location of my location in any case, moves to the current
            // location. Any other location text is searched. With neither, only a warning is
            // logged.
            if(nearbyStr != null ||
                    (!StringUtil.isEmpty(locationStr) && locationStr.equalsIgnoreCase("my location"))) {
                mMapFragment.moveToCurrentLocationAndZoomIn();
            } else if(locationStr != null) {
                searchForLocation(locationStr);
            } else {
                ZLog.warn("No location specified in Google action!");
            }
        } else if(IntentChecker.IntentType.PLAIN_ACTION_VIEW.equals(type)) {
            setMyLocation(false);
            viewHomeRequestedByViewIntent(intent);
        } else if(IntentChecker.IntentType.GPS_LOCATION.equals(type)) {
            SearchFilterManager.getInstance().getFilter().setBounds(null);
            restorePreviousMapCenterAndZoom();
            setMyLocation(true);
        } else if(IntentChecker.IntentType.NOTIFICATION_SETTINGS_ZILLOW_SCHEME.equals(type)) {
            NotificationManagerInterface notificationManager = ZillowBaseApplication.getInstance().notificationManager();

            if(notificationManager != null)
                notificationManager.launchNotificationSettings(this);
        } else if (fromWebRedirect && (URLUtil.isHttpsUrl(uriStr) || URLUtil.isHttpUrl(uriStr))) {
            // Only for intents coming back from makeZillowWebCall. fromApp=true is appended to the
            // query; for example, a query of x=1 becomes x=1&fromApp=true before the web view
            // opens.
            Uri uri = Uri.parse(uriStr);
            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter("fromApp", "true");
            WebViewActivity.launch(this, builder.build().toString());
        } else if(mFirstRun) {
            // Force initial map position with the flat map style
            mFirstRun = false;
            mMapFragment.setSatellite(false);
            // Zoom 4 on the base class's INITIAL_MAP_CENTER. setMyLocation(true) then also moves
            // to the current location and zooms in.
            mMapFragment.setMapCenterAndZoom(BaseMapFragment.INITIAL_MAP_CENTER, 4);
            setMyLocation(true);

        } else {
            // Restore the last map location
            restorePreviousMapCenterAndZoom();
        }
    }

    /**
     * Returns the rtoken query value, or null when it is absent, empty or cannot be parsed. As a
     * side effect, mEmailUrl becomes the same URL without rtoken, even when no token was found. A
     * parse failure is logged to telemetry together with the URL.
     */
    private String parseUriForAuthToken(String emailUrl) {
        String authToken = null;

        if (StringUtil.isEmpty(emailUrl)) {
            return authToken;
        }

        try {
            Uri uri = Uri.parse(emailUrl);
            authToken = uri.getQueryParameter("rtoken");
            Uri tokenlessUri = UrlUtil.removeQueryFromUri(uri, "rtoken");
            mEmailUrl = tokenlessUri.toString();
        } catch (UnsupportedOperationException e) {
            StringBuilder error = new StringBuilder(e.getMessage());
            error.append(" URI: ");
            error.append(emailUrl);
            ZillowTelemetryUtil.logException(new Exception(error.toString(), e));
            return null;
        }

        if (StringUtil.isEmpty(authToken)) {
            return null;
        }

        return authToken;
    }

    /**
     * ACTION_SEARCH with no user_query extra counts as voice. A null intent, a null action or any
     * other action does not.
     */
    private boolean isVoiceSearch(Intent intent) {
        if(intent != null) {
            if(   (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_SEARCH))
               && (intent.getCharSequenceExtra("user_query") == null)) {
                ZLog.debug("The intent specified that this is a voice action.");
                return true;
            }
        }
        return false;
    }

    /**
     * Picks one of four cases from the extras. Open-house-only replaces the global filter and
     * moves to the point. A rect plus a zpid centers on the rect and fetches the home while
     * staying on the map. With no rect and no point, a zpid opens the home's details using the
     * hdp_initial_option menu option. Anything else moves to the rect or point and requests an
     * update.
     */
    private void viewHomeRequestedByViewIntent(Intent intent) {
        int hdpZpid = intent.getIntExtra(Intent.EXTRA_TEXT, -1);
        ZGeoRect zoomToRect = (ZGeoRect)intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoRect");
        ZGeoPoint zoomToPoint = (ZGeoPoint)intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoPoint");
        // 999 marks a missing zoom level; the rect-plus-zpid case applies the zoom only when it
        // differs from 999.
        int zoomLevel = intent.getIntExtra("com.galvedex.android.zillowmap.ZoomLevel", 999);

        // With the open house only extra, set an open house filter before moving the map to the point
        boolean openOfferOnly = intent.getBooleanExtra("com.galvedex.android.zillowmap.HomeMapActivity.OpenHouseOnly", false);

        if(openOfferOnly) {
            ZGeoPoint zoomToPointOpenOffer = (ZGeoPoint)intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoPoint");
            HomeSearchFilter filter = new HomeSearchFilter();
            filter.setShowOnlyOpenHouse(true);
            filter.setZoomLevel(zoomLevel);
            // A brand-new filter is set through HomeUpdateManager, so every other setting of the
            // previous filter is dropped.
            HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
            mMapFragment.moveToLocation(zoomToPointOpenOffer, false, true);
            mMapFragment.setZoom(zoomLevel);
        } else if(zoomToRect != null && hdpZpid != -1) {
            mMapFragment.moveToLocation(zoomToRect.getCenter(), false, true);
            if(zoomLevel != 999) {
                mMapFragment.setZoom(zoomLevel);
            }
            MapDisplayOptionsForHomeData mapDisplayOption = new MapDisplayOptionsForHomeData(this).setStayOnMap(true);
            HomeInfoRetriever.getInstance().getHomeData(hdpZpid, mapDisplayOption, this);
        } else if(zoomToRect == null && zoomToPoint == null) {
            if(hdpZpid != -1) {
                int menuOption = intent.getIntExtra("hdp_initial_option", -1);
                MapDisplayOptionsForHomeData mapDisplayOption = new MapDisplayOptionsForHomeData(this).setMenuOption(menuOption).setStayOnMap(false);
                HomeInfoRetriever.getInstance().getHomeData(hdpZpid, mapDisplayOption, this);
            }
        } else {
            if (zoomToRect != null) {
                mMapFragment.moveToLocation(zoomToRect, false, true, true);
            } else {
                mMapFragment.moveToLocation(zoomToPoint, false, true);
            }
            // After either move, homes are requested for the new area.
            requestHomesUpdate();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        ZLog.verbose("onOptionsItemSelected()");

        // No menu items are handled here: every id falls to the default branch, which logs a
        // warning and defers to the base class.
        if (mMapFragment == null) {
            ZLog.error("mHomeMapFragment not created!");
            return false;
        }

        switch (item.getItemId()) {
            default:
                ZLog.warn("Unrecognized menu item! id=" + item.getItemId());
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Common entry for filter, sort and phrase changes; the query itself is delegated to the map
     * fragment.
     */
    protected void requestHomesUpdate() {
        mMapFragment.requestHomesUpdate();
    }

    @Override
    public void onHomesUpdateStart() {

        // If we have selected a school on the map, and the filter has changed to deselect schools, reset the selected home.
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        MappableItem selectedItem = mMapFragment.getSelectedMappableItem();

        // A selected school would otherwise stay selected after schools were switched off in the
        // filter.
        if (!filter.getShowSchools() && selectedItem != null && selectedItem instanceof SchoolMapItem) {
            mMapFragment.clearMappableItemSelection();
        }
    }

    @Override
    public void onHomesUpdateEnd(int errorCode, boolean triggeredByUserInteractionWithMap) {
        // errorCode = 0 if the update finished without an error

        if (errorCode == 0) {
            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();

            // Copies the filter's clip region to the map whenever the two differ. A map region
            // with a null filter region fails equals, so the map region is set to null. A null map
            // region with a filter region adopts it.
            if ((mMapFragment.getPicassoClipRegion() != null && !mMapFragment.getPicassoClipRegion().equals(filter.getClipRegion()))
                    || (mMapFragment.getPicassoClipRegion() == null && filter.getClipRegion() != null)) {
                mMapFragment.setPicassoClipRegion(filter.getClipRegion());
            }

            // After each successful update, geofences for open houses and new-construction
            // communities are refreshed, but only when a geofence manager exists.
            if(REUILibraryApplication.getInstance().geofenceManager() != null) {
                GeofenceUpdateManager.getInstance().setGeofencesForOpenHouses(false);
                GeofenceUpdateManager.getInstance().setGeofencesForNewConstructionCommunities();
            }

            // See if the neighborhood area is no longer selected
            if (filter.getRegionId() == -1 && mMapFragment.isNeighborhoodBoundaryShowing()) {
                mMapFragment.clearNeighborhoodBoundaries();
            }

        } else if (errorCode == 306) {
            // Drawn region is offscreen

            String message = getString(R.string.homes_map_drawn_region_offscreen_message);
            String buttonText = getString(R.string.homes_map_drawn_region_offscreen_link_text);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mMapFragment.cancelDrawing();
                }
            };
            // The legend's button cancels the drawing.
            mMapFragment.showMapLegend(message, null, buttonText, listener, false);

            // Summary updates are turned back on at the end of this same call unless a drawing is
            // in progress, which returns before that point.
            mMapFragment.setFilterSummaryUpdateEnabled(false);
        } else if (errorCode == 305){
            // Drawn region is invalid
            mMapFragment.showMessageBar(mMapFragment.getGenericMessageBarView(R.string.homes_map_drawn_region_invalid_message));
        } else if (errorCode == 307){
            // Region not found
            DialogUtil.displayAlertDialog(this,
                    R.string.location_not_found_error_title,
                    R.string.location_not_found_error_message);

            // early return here so the page view does not get tracked
            return;
        } else {
            // show error message
            if (ZillowBaseApplication.getInstance().runningOnDeviceFarm()) {
                // On a device-farm run, any other error code throws instead of showing the dialog.
                throw new IllegalStateException("ENVIRONMENTAL FAILURE: Homes Update failed.  errorCode=" + errorCode);
            }

            DialogUtil.displayAlertDialog(this, R.string.homes_update_error_title, R.string.homes_update_error_message);
        }

        // Track a pending page view
        if(mTrackPageViewAfterUpdate) {
            // Reached for success and for every error code except 307.
            this.trackPageView();
            mTrackPageViewAfterUpdate = false;
        }

        // While drawing, the pending page view is still tracked above, but overlays, the summary
        // switch and pagination are left as they are.
        if(mMapFragment.isDrawingInProgress()){
            ZLog.verbose("User entered draw mode, not drawing homes on map");
            return;
        }
        
        MappableItemContainer lastItems = mMapFragment.getMappableItems();
        HomeUpdateManager mgr = HomeUpdateManager.getInstance();
        // Pages after the first suppress the map data refresh; for example, page 2 sets it to true
        // and page 1 to false. The updater is given both the new items and those currently shown.
        boolean suppressMapDataRefresh = mgr.getPageParams().getPageNum() != 1;
        MappableItemOverlayUpdater builder = new MappableItemOverlayUpdater.Builder(mgr.getMappableItems(), lastItems, triggeredByUserInteractionWithMap).
                suppressMapDataRefresh(suppressMapDataRefresh).
                build();

        // update overlays after query is done
        mMapFragment.updateMappableItemsOverlay(builder);

        // cardSourceZpid is reset only here; SignInApiCallback sets it.
        if (cardSourceZpid != -1) {
            cardSourceZpid = -1;
        }

        // Enable filter summary updates now that we have homes available to list.
        mMapFragment.setFilterSummaryUpdateEnabled(true);

        // enable pagination
        mMapFragment.enablePagination(HomeUpdateManager.getInstance().getPageParams());
    }

    @Override
    public void onHomesUpdateClear() {
        // The string is built only when logging is on. The list's progress bar is then hidden if a
        // list fragment exists.
        if(ZLog.getLogging())
            ZLog.verbose("mListFragment=" + (mListFragment == null ? "null" : "non-null"));

        if(mListFragment != null) {
            mListFragment.showProgressBar(false);
        }
    }

    /**
     * Passes the selected home's zpid, or -1 when nothing is selected or the selection is not a
     * home, for example a school.
     */
    public void launchHomesListActivity() {
        MappableItem selectedMappableItem = this.mMapFragment.getSelectedMappableItem();

        HomeInfo selectedHome = null;

        if(selectedMappableItem instanceof HomeMapItem)
        {
            selectedHome = ((HomeMapItem)selectedMappableItem).getHome();
        }

        int homeZpid = selectedHome != null ? selectedHome.getZpid() : -1;
        HomesListActivity.launch(this, homeZpid);
    }

    protected void launchHomesFilterActivity() {
        launchHomesFilterDialogFragment();
    }

    /**
     * The dialog edits a deep copy of the global filter, so its edits do not touch the live
     * filter. The end callback below applies the edited copy.
     */
    private void launchHomesFilterDialogFragment() {
        mFilterFragment = HomesFilterFragment.createInstance(
                SearchFilterManager.getInstance().getFilterDeepCopy());
        mFilterFragment.setRunOnDialogEnd(new Runnable() {
            @Override
            public void run() {
                if(mFilterFragment != null) {
                    // Commute state is read before and after the edited filter is applied. If it
                    // changed, cached favorite, claimed and recent home data are all invalidated.
                    boolean commuteWasEnabled = SearchFilterManager.getInstance().commuteEnabled();

                    final HomeSearchFilter filter = mFilterFragment.getFilter();

                    if (filter != null) {
                        // The drawn region and the global filter are both set from the edited
                        // copy; a null filter leaves both unchanged.
                        mMapFragment.setPicassoClipRegion(filter.getClipRegion());
                        HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
                    }

                    boolean isCommuteEnabled = SearchFilterManager.getInstance().commuteEnabled();

                    if(commuteWasEnabled != isCommuteEnabled) {
                        ZillowBaseApplication.getInstance().getFavoriteHomeManager().invalidateHomeData();
                        REUILibraryApplication.getInstance().getClaimHomeManager().invalidateClaimedHomeData();
                        RecentHomesManager.getManager().invalidateHomeData();
                    }

                    if (filter != null) {
                        // For-sale and rental searches each add their own push tag, so a filter
                        // that includes both adds both.
                        if (filter.isIncludeForSale()) {
                            UrbanAirshipTracker.trackForSaleSearch();
                            UrbanAirshipClient.addForSaleSearchTag(true);
                        }

                        if (filter.isIncludeRentals()) {
                            UrbanAirshipTracker.trackRentalSearch();
                            UrbanAirshipClient.addRentalsSearchTag(true);
                        }
                    }
                 }
            }
        });

        mFilterFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Resets the selection, info view, two marker sets and any drawn region, then tries the
     * special phrases. Only text that is not a special phrase becomes the last search string and
     * starts a background location lookup from the current map center. In both cases the page view
     * waits for the next update.
     */
    protected void searchForLocation(String locationStr) {
        this.trackPageViewAfterUpdate();

        mMapFragment.clearMappableItemSelection();
        mMapFragment.dismissInfoView(true, true);
        mMapFragment.clearMagellanMapMarkerGASet();
        mMapFragment.clearHomeRecMapMarkerGASet();

        // If the picasso drawing is still active, reset it since the user is doing a new search.
        if (mMapFragment.isPicassoRegionDrawn()) {
            mMapFragment.resetPicassoDrawing();
        }

        if(isInSearchMode()) {
            mSearchViewActivityHelper.focusOnSearchView(false);
        }

        // Handle special search phrases like restart and nearby keywords
        if (processSearchPhrase(locationStr)) {
            // A special phrase handled the request, so the neighborhood boundary from any earlier
            // search is removed and no lookup runs.
            mMapFragment.clearNeighborhoodBoundaries();

            return;
        }

        mMapFragment.updateLastSearchString(locationStr);

        HomeUpdateManager.getInstance().searchForLocationInBackground(locationStr, this,
                mMapFragment.getMapCenterLocation());
    }

    private boolean isInSearchMode() {
        return mSearchExpandedToolbar != null && mSearchExpandedToolbar.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onHomesLocationSearchStart(String locationStr) {
        // Progress starts at 0. When the helper still exists, the search button shows the searched
        // text.
        mMapFragment.updateProgressBar(0);

        setMyLocation(false);

        mMapFragment.updateFilterSummary(true);

        if (locationStr != null && mSearchViewActivityHelper != null) {
            mSearchViewActivityHelper.updateSearchButton(locationStr);
        }

        this.trackPageViewAfterUpdate();
    }

    @Override
    public void onHomesLocationSearchSuccess(LocationLookupProtoBufParser.LocationLookupResult locationLookupResult, String locationStr) {
        // if search term matched a single property, navigate to that property
        if (locationLookupResult != null && !StringUtil.isEmpty(locationStr)) {
            // Only a single matching property opens details; zero or several matches change
            // nothing here. An item that cannot be built from the property is skipped.
            PropertyInfoContainer propertyInfoContainer = locationLookupResult.getMatchingPropertyInfos();

            if (propertyInfoContainer != null && propertyInfoContainer.size() == 1) {
                PropertyInfo propertyInfo = (PropertyInfo) propertyInfoContainer.iterator().next();

                try {
                    MappableItem item = MappableItemUtil.getMappableItem(propertyInfo);
                    MapDisplayOptionsForHomeData mapDisplayOption = new MapDisplayOptionsForHomeData(this); // default
                    this.showMappableItemDetails(item, mapDisplayOption);
                } catch(InvalidPropertyInfoException e) {
                    // continue
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        ZLog.info("onActivityResult - requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data);
        super.onActivityResult(requestCode, resultCode, data);

        // A filter returned from the saved-search editor becomes the global filter only if it has
        // limits. When the current filter has no clip region, the returned filter's clip region is
        // removed too before it is applied.
        if(requestCode == SavedSearchesEditActivity.REQUEST_CODE_SAVED_SEARCHES_EDIT_SCREEN){
            if (resultCode == Activity.RESULT_OK && data != null) {
                HomeSearchFilter filter = (HomeSearchFilter) data.getSerializableExtra("SAVED_SEARCHES_EDIT_RETURN_FILTER");

                if (filter != null && filter.hasLimits()) {
                    if(SearchFilterManager.getInstance().getFilter() != null && SearchFilterManager.getInstance().getFilter().getClipRegion() == null) {
                        filter.setClipRegion(null);
                    }

                    // Set this as the global search filter
                    HomeUpdateManager.getInstance().setHomeSearchFilter(filter);

                    // And then update homes
                    this.requestHomesUpdate();

                }
            }
        } else if (requestCode == 1009 ||
                requestCode == 2003 ||
                requestCode == 1008) {
            // Smart Lock request codes
            SmartLockPasswordManager.onActivitySmartlockResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads geo:lat,lon?z=zoom&q=query. A coordinate still at -360 was not parsed; 0, 1 and
     * out-of-range values are rejected as well. If rejected, q is searched with + and _ turned
     * into spaces. Otherwise the map centers there and applies z when it is non-zero. Example:
     * geo:47.6,-122.3?z=12 centers at zoom 12, while geo:0,0?q=Main+St searches for Main St.
     */
    protected void parseGeoUri(Uri geoUri) {
        // Only logs; parsing continues anyway.
        if(!geoUri.isAbsolute() || !geoUri.isOpaque())
            ZLog.error("URI should be have an explicit scheme and be non-hierarchical!");

        // This is the raw scheme-specific part (without the geo:!)
        String coords = geoUri.getSchemeSpecificPart();

        double lat, lon;
        lat = lon = -360.0;

        if(coords != null) {
            // Splits on runs of commas and question marks, so 47.6,-122.3?z=12 gives 47.6, -122.3
            // and z=12. Fewer than two pieces ends parsing.
            String[] splitCoords = coords.split("[,?]+"); // both , and ? can be used as separators
            if(splitCoords.length < 2) {
                ZLog.error("Invalid lat/lon in geo URI!");
                return;
            }

            String latStr = splitCoords[0];
            String lonStr = splitCoords[1];
            try
            {
                lat = Double.parseDouble(latStr);
                lon = Double.parseDouble(lonStr);
            } catch(NumberFormatException ex)
            {
                ZLog.error(ex.toString());
            }
        }

        // Read the query parameters with a sanitizer
        UrlQuerySanitizer query = new UrlQuerySanitizer(geoUri.toString());

        // The sanitizer parses the text after the question mark, so z and q are found even in this
        // opaque URI. A non-numeric z leaves the zoom at 0, which is not applied.
        String zStr = query.getValue("z");
        int zoomLevel = 0;
        if(zStr != null) {
            try {
                zoomLevel = Integer.parseInt(zStr);
            } catch(NumberFormatException ex)
            {
                ZLog.error(ex.toString());
            }
        }

        String queryStr = query.getValue("q");

        if(lat == -360.0 || lat == 0 || lat == 1 || !ZGeoRect.isValidLatitude(lat) || lon == -360.0 || lon == 0 || lon == 1 || !ZGeoRect.isValidLongitude(lon)) {
            if(queryStr != null) {
                queryStr = queryStr.replace('+', ' ');
                queryStr = queryStr.replace('_', ' ');
                searchForLocation(queryStr);
            }
        } else {
            ZGeoPoint center = ZGeoRect.pointFromCoords(lat, lon);
            mMapFragment.moveToLocation(center, false, true);

            if(zoomLevel != 0) {
                mMapFragment.setZoom(zoomLevel);
            }
        }

    }

    /**
     * Matches these substrings anywhere in the lowercased URI, whether in the host, the path or
     * the query.
     */
    protected boolean isMortgageLongFormIntent(final Uri uri) {
        String uriString = uri.toString().toLowerCase();
        if (uriString == null) {
            return false;
        }
        return (uriString.contains("home-loans") || uriString.contains("pre-qualification"));
    }

    /**
     * Dispatches a custom-scheme link on its host, tested in order. hdp takes the zpid from the
     * first path segment. homedetails, or a site host whose path contains homedetails, goes to
     * parseZillowHDPUri. Saved searches and saved homes need sign-in; otherwise login opens with
     * the matching reason. Hosts tested with contains match any host that holds the word. An empty
     * host relaunches this activity, and unknown hosts are only logged.
     */
    protected void parseZillowUri(Uri zillowUri) {
        if(zillowUri == null || !zillowUri.isAbsolute()) {
            ZLog.error("Invalid Zillow URI!");
            return;
        }

        String host = zillowUri.getHost();

        if(host == null || host.length() == 0) {
            // launch(this) starts this activity again, without the new-task flag.
            launch(this);
        } else if(host.equals("hdp")) {
            List<String> pathSegments = zillowUri.getPathSegments();

            String zpidStr = pathSegments.isEmpty() ? null : pathSegments.get(0);

            if(zpidStr != null) {
                try {
                    // A non-numeric zpid is logged and ignored. A valid one opens details directly
                    // rather than through HomeInfoRetriever.
                    int zpid = Integer.parseInt(zpidStr);

                    new HomeDetailsActivity.Launcher(this)
                            .addZpid(zpid)
                            .launch();
                } catch(Exception e) {
                    ZLog.error("Error parsing launch zpid = " + zpidStr);
                }
            }
        }  else if (host.equals("homedetails") || (host.contains("homes-app.example") && zillowUri.getPath().contains("homedetails"))) {
            parseZillowHDPUri(zillowUri);
        } else if(host.equals("zettingz")) {
            ZettingzManager.startZettingzRequest(zillowUri.getQueryParameter("url"), getBaseContext());
        } else if(host.equals("signin")) {
            LoginManager.getInstance().launchLogin(this, RegistrationReason.UNKNOWN);
        } else if(host.equals("agent-finder")) {
            NativeLeaderBoardActivity.Companion.launch(this);
        } else if (isMortgageLongFormIntent(zillowUri)) {
            // Tested before the remaining hosts, so a mortgage substring anywhere in the URI wins
            // over for-rent, savedsearch and the hosts below.
            MortgageWebViewUtil.launchGetPreQualifiedWebView(this, MortgageUrls.LongFormSource.MORE_MENU);
        } else if (host.equals("for-rent")) {
            // Reuses the phrase path: for rent sets the RENTAL status and, with no location words,
            // requests a home update.
            processSearchPhrase("for rent");
        } else if(host.equals("savedsearch")) {
            if(LoginManager.getInstance().isUserLoggedIn()) {
                SavedSearchesActivity.launchSavedSearchesForPhoneOrTablet(this);
            } else {
                LoginManager.getInstance().launchLogin(this, -1, RegistrationReason.SAVE_SEARCH, 14935,
                        R.string.login_show_saved_searches_description);
            }
        } else if (host.equals("savedhomes")) {
            // Only a first path segment of saved opens saved homes; any other path does nothing.
            String path = zillowUri.getPathSegments().isEmpty() ? null : zillowUri.getPathSegments().get(0);

            if ("saved".equals(path)) {
                if(LoginManager.getInstance().isUserLoggedIn()) {
                    SavedHomesActivity.launch(this);
                } else {
                    LoginManager.getInstance().launchLogin(this, -1, RegistrationReason.SAVE_HOME, 14936,
                            R.string.login_show_saved_homes_description);
                }
            }
        } else if (host.contains("help-center")) {
            WebViewActivity.launch(this, ZillowUrlUtil.getZillowHelpDeskUrl());
        } else if (host.contains("about-zestimates")) {
            WebViewActivity.launch(this, ZillowUrlUtil.getZillowZestimateUrl());
        } else if (host.contains("edit-home-information")) {
            WebViewActivity.launch(this, ZillowUrlUtil.getHomeOwnersEditHomeInfoUrl());
        } else if (host.contains("your-home")) {
            try {
                // The count result is discarded, and a signed-out user's exception is swallowed;
                // the your-homes screen opens in either case.
                REUILibraryApplication.getInstance().getClaimHomeManager().getConfirmedOrVerifiedHomeCount();
            } catch (UserNotLoggedInException e) {
                // do nothing
            }
            mZillowApp.launchYourHomesActivity(this, true);
        } else {
            ZLog.error("Invalid Zillow URI: " + zillowUri);
            return;
        }
    }


    /**
     * Finds the zpid by passing the path segments through ExternalLinkParameters, then fetches the
     * home with deep-link options. An action query equal to the Contact key turns on showBal.
     * Fragment pairs such as a=1&b=2 become extra params, and pieces without exactly one equals
     * sign, such as a=1=2, are dropped. A missing or non-numeric zpid only leads to a log.
     */
    protected void parseZillowHDPUri(Uri zillowHDPUri) {
        // path: "/homedetails/<address>/<zpid>_zpid/"
        String path = zillowHDPUri.getPath();
        String splitPath[] = path.split("/");
        int zpid = 0;
        String zpidStr = null;
        //Assume search params are in URI query parameters - external link parameters
        HashMap<String, String> extLinkHandler = new ExternalLinkParameters().parseParameters(splitPath);
        if (extLinkHandler != null) {
            zpidStr = extLinkHandler.get(ExternalLinkParameters.LocationType.Zpid.getKey());
        }
        boolean showBal = false;
        String hdpActionStr = zillowHDPUri.getQueryParameter("action");
        if (hdpActionStr != null && hdpActionStr.equals(ExternalLinkParameters.HdpAction.Contact.getKey())) {
            ZLog.debug("Show BAL after HDP launch.");
            showBal = true;
        }

        if (zpidStr != null) {
            try {
                zpid = Integer.parseInt(zpidStr);
                MapDisplayOptionsForHomeData mapDisplayOption = new MapDisplayOptionsForHomeData(this)
                        .setFromDeepLink(true)
                        .setShowBal(showBal)
                        .setDeepLinkUri(zillowHDPUri);

                String fragment = zillowHDPUri.getFragment();
                if(!StringUtil.isEmpty(fragment)) {
                    String[] fragSplit = fragment.split("&");
                    for(int i = 0; i < fragSplit.length; ++i) {
                        String[] keyParam = fragSplit[i].split("=");
                        if(keyParam.length == 2) {
                            mapDisplayOption.addKeyValueParam(keyParam[0], keyParam[1]);
                        }
                    }
                }

                HomeInfoRetriever.getInstance().getHomeData(zpid, mapDisplayOption, this);

            } catch (NumberFormatException exception) {
                ZLog.error("Error parsing launch zpid = '" + zpidStr + "', " + exception);
            }
        }
    }


    /* Building deep links with the zillow scheme:
     * zillow://homes/eid/<encoded lot id>/ (Encoded LotId)
     * zillow://homes/ll/<latitude>/<longitude>/
     * */
    protected void parseZillowBDPUri(Uri zillowBDPUri) {
        if (StringUtil.isEmpty(zillowBDPUri.getPath())) {
            ZLog.warn("Uri is invalid for a BDP uri");
            return;
        }

        List<String> pathSegments =  zillowBDPUri.getPathSegments();
        // With eid anywhere in the path, the last segment is the lot id. With ll and at least
        // three segments, the last two are latitude then longitude, so homes/ll/47.6/-122.3 gives
        // 47.6 and -122.3. Any other shape is ignored, and bad numbers are logged.
        if (pathSegments.contains("eid")) {
            String eid = pathSegments.get(pathSegments.size() - 1);
            //ELID is the new name for EID..
            MapDisplayOptionsForHomeData mapDisplayOption = new MapDisplayOptionsForHomeData(this)
                    .setFromDeepLink(true);
            HomeInfoRetriever.getInstance().getBuildingDataForEncodedLotId(eid, mapDisplayOption, this);
        } else if (pathSegments.contains("ll") && pathSegments.size() >= 3){
            String lng = pathSegments.get(pathSegments.size() - 1);
            String lat = pathSegments.get(pathSegments.size() - 2);
            MapDisplayOptionsForHomeData mapDisplayOption = new MapDisplayOptionsForHomeData(this)
                    .setFromDeepLink(true);
            try {
                HomeInfoRetriever.getInstance().getBuildingDataForLatLong(Double.valueOf(lat), Double.valueOf(lng), mapDisplayOption, this);
            } catch (NumberFormatException e) {
                ZLog.error("Error parsing building lat/long: " + e);
            }
        }
    }

    /*
    * Building deep links over HTTP: a path segment is either "<lat>,<lng>_ll"
    * or a dash-separated name ending in the encoded lot id.
    */

    protected void parseZillowBDPUriFromHttp(Uri zillowBDPUriFromHttp) {
        String eid = null;
        List<String> pathSegments = zillowBDPUriFromHttp.getPathSegments();
        double lat = 0.0;
        double lng = 0.0;
        // Scans segments from last to first and stops at the first one that is a coordinate pair
        // or a dashed name. For example, 47.6,-122.3_ll gives lat 47.6 and lng -122.3, and
        // some-name-abc123 gives eid abc123. The coordinate test runs first, so a segment holding
        // both a comma and a dash is read as coordinates when it ends in _ll.
        for (int i = pathSegments.size() - 1; i >= 0; --i) {
            String[] splitPath = pathSegments.get(i).split(",");
            String[] dashPath = pathSegments.get(i).split("-");
            //ll detection
            if (splitPath != null && splitPath.length == 2 && splitPath[1].endsWith("_ll")) {
                lat = StringUtil.hygenicToDouble(splitPath[0]);
                lng = StringUtil.hygenicToDouble(splitPath[1].replace("_ll", ""));
                break;
            }
            //eid detection
            if (dashPath != null && dashPath.length > 1) {
                eid = dashPath[dashPath.length - 1];
                break;
            }
        }
        // Either coordinate within 0.000001 of zero counts as missing and falls back to the lot
        // id. When neither is usable, nothing is fetched.
        if (MathUtil.doubleEquals(lat, 0.0, 0.000001) || MathUtil.doubleEquals(lng, 0.0, 0.000001)) {
            if (!StringUtil.isEmpty(eid)) {
                MapDisplayOptionsForHomeData mapDisplayOption = new MapDisplayOptionsForHomeData(this)
                        .setFromDeepLink(true);
                HomeInfoRetriever.getInstance().getBuildingDataForEncodedLotId(eid, mapDisplayOption, this);
            }
        } else {
            MapDisplayOptionsForHomeData mapDisplayOption = new MapDisplayOptionsForHomeData(this)
                    .setFromDeepLink(true);
            HomeInfoRetriever.getInstance().getBuildingDataForLatLong(lat, lng, mapDisplayOption, this);
        }
    }

    /**
     * Opens password change only for a non-empty token query value; any other link is ignored.
     */
    protected void parseChangePasswordUri(Uri changePasswordUri) {

        String token = changePasswordUri.getQueryParameter("token");
        if(token != null && !token.isEmpty()) {
            launchChangePassword(token);
        }
    }

    protected void launchChangePassword(String token) {
        LoginManager.getInstance().launchChangePassword(this, token);
    }

    /**
     * Takes the search text after #/homes/, or else the part of the path after homes/. JSON search
     * params are tried first. Only if they do not give a filter with bounds are the
     * slash-separated pieces parsed as external link params. A JSON filter without bounds is still
     * applied before that fallback runs. The coshopping check runs in every case.
     */
    protected void parseHomesSearchUri(Uri zillowHomesSearchUri) {
        String uriStr = zillowHomesSearchUri.toString();
        String uriStringDetail = uriStr;
        // Search params may follow a "#/homes/" fragment
        if (uriStringDetail.contains("#/homes/")) {
            int detailIndex = uriStringDetail.indexOf("#/homes/");
            // For example, text ending in #/homes/abc_rb/ leaves abc_rb/, which the split below
            // turns into abc_rb.
            uriStringDetail = uriStringDetail.substring(detailIndex + "#/homes/".length());
        } else if (uriStringDetail.contains("homes/")) {
            // Otherwise take the part of the path after "homes/"
            uriStringDetail = zillowHomesSearchUri.getPath();
            // The full string can contain homes/ in a part other than the path, such as the query;
            // in that case the whole path is kept.
            if (uriStringDetail.contains("homes/")) {
                int detailIndex = uriStringDetail.indexOf("homes/");
                uriStringDetail = uriStringDetail.substring(detailIndex + "homes/".length());
            }
        }

        //JSON params are passed to the URL after /homes/
        if (!parseHomeSearchFilterFromSearchParamsJson(zillowHomesSearchUri)) {
            //Assume search params are in URI query parameters - external link parameters
            String splitUri[] = uriStringDetail.split("/");
            parseExternalLinkParams(uriStr, splitUri);
        }

        showCoshoppingModalIfNeeded(zillowHomesSearchUri);
    }

    /**
     * Skipped when the feature is off or the user is a professional. Otherwise the inviter and
     * invitee query values, either of which may be null, go to the helper, which decides whether
     * to show the upsell.
     */
    private void showCoshoppingModalIfNeeded(Uri uri) {
        if(!FeatureUtil.isCoshoppingEnabled()) {
            return;
        }

        if(LoginManager.getInstance().isProfessional(true)) {
            //don't show coshopping modal for pros
            ZLog.debug("Not showing coshopping upsell for pro user.");
            return;
        }

        String inviter = uri.getQueryParameter("coShoppingInviter");
        String invitee = uri.getQueryParameter("coShoppingInvitee");


        CoshoppingDeeplinkHelper deeplinkHelper = new CoshoppingDeeplinkHelper(this, this, mCoshoppingVM, null);
        deeplinkHelper.showCoshoppingupsellIfNeeded(inviter, invitee);
    }

    /**
     * True only when the URL holds decodable JSON params that parse to a filter with bounds. In
     * that case the filter becomes global, the map moves to the bounds and, if the URL asks for
     * it, the list opens. JSON and encoding errors are logged and give false.
     */
    private boolean parseHomeSearchFilterFromSearchParamsJson(Uri zillowHomesSearchUri) {
        JSONObject searchParamsJson = null;
        try {
            searchParamsJson = ExternalLinkParameters.decodeUrl(zillowHomesSearchUri);
            if (searchParamsJson != null) {
                boolean shouldShowList = ExternalLinkParameters.shouldShowList(zillowHomesSearchUri);
                SearchParamParser searchParamParser = new SearchParamParser();
                HomeSearchFilter filter = searchParamParser.parseSearchParams(searchParamsJson);

                if(filter != null){
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackDeepLinkSearchEvent(zillowHomesSearchUri.toString());
                    HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
                    if(filter.getBounds() != null) {
                        mMapFragment.moveToLocation(filter.getBounds(),false, true, true);
                        if(shouldShowList) {
                            HomesListActivity.launch(RealEstateMapActivity.this, true, true);
                        }
                        return true;
                    }
                }
            }
        } catch (JSONException jsonError) {
            ZLog.debug("Received an exception while retrieving data : " + jsonError);
        } catch (UnsupportedEncodingException uee) {
            ZLog.debug("Received an exception while retrieving data : " + uee);
        }
        return false;
    }

    /**
     * Turning it on also jumps to the current location and zooms in; turning it off leaves the map
     * where it is.
     */
    protected void setMyLocation(boolean enabled) {
        mMapFragment.setMyLocation(enabled);

        if (enabled) {
            mMapFragment.moveToCurrentLocationAndZoomIn();
        }
    }

    /**
     * A zpid key wins over every other parameter: the home is fetched and the rest are only
     * checked for errors. Otherwise a filter is built, and if no rect can be set from the params a
     * search term is taken instead. A non-null filter replaces the global one; otherwise a default
     * filter does. A filter with bounds moves the map and opens the list; failing that, a search
     * term opens the list for it.
     */
    private void parseExternalLinkParams(String webUrl, String[] pathSegments) {
        ExternalLinkParameters extLinkHandler = new ExternalLinkParameters();
        HashMap<String, String> parsedParams = extLinkHandler.parseParameters(pathSegments);

        if (parsedParams == null) {
            return;
        }

        HomeSearchFilter filter;
        String searchTerm = null;

        // If there's a ZPID then ignore everything else and go to HomeDetails for that property
        String zpidKey = ExternalLinkParameters.LocationType.Zpid.getKey();

        if (parsedParams.containsKey(zpidKey)) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackDeepLinkHDPSearchEvent(webUrl);

            /* launch hdp for a search result */
            String zpidStr = parsedParams.get(zpidKey);
            try {
                int zpid = Integer.parseInt(zpidStr);

                MapDisplayOptionsForHomeData mapDisplayOption = new MapDisplayOptionsForHomeData(this);
                HomeInfoRetriever.getInstance().getHomeData(zpid, mapDisplayOption, this);
                // Removed before the remaining keys are checked for errors.
                parsedParams.remove(zpidKey);
                String errorStr = ExternalLinkParameters.getExternalLinkErrorMessage(parsedParams);

                if (errorStr != null) {
                    ZLog.error("Error parsing external link URL: " + errorStr);
                }
            } catch (NumberFormatException ex) {
                ZLog.warn("Invalid ZPID in external link URL");
            }

            return;
        }

        REUILibraryApplication.getInstance().getREUIAnalytics().trackDeepLinkSearchEvent(webUrl);

        /* map search with filter */
        filter = extLinkHandler.createFilter(parsedParams);

        /* map search for a selected region */
        if (!extLinkHandler.updateFilterRect(filter, parsedParams)) {
            searchTerm = extLinkHandler.getSearchTerm(parsedParams);
        }

        /* set the sorting preference if present */
        ServerSortOrder sortOrder = extLinkHandler.getSortOrder(parsedParams);

        if (sortOrder != null) {
            ZLog.verbose("Sort order=" + sortOrder.getServerParameter());
            // The sort key is consumed here so it is not among the leftover keys checked below.
            SortOrderUtil.setServerSortOrder(sortOrder, false, false);
            parsedParams.remove("sort");
        }

        /* if there was a filter, apply it and ask for an update */
        if (filter != null) {
            HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
            parsedParams.remove("searchTerm");
            parsedParams.remove(ExternalLinkParameters.LocationType.Zoom.getKey());
            parsedParams.remove(ExternalLinkParameters.LocationType.MapRect.getKey());
            parsedParams.remove(ExternalLinkParameters.LocationType.RightBox.getKey());
            parsedParams.remove(ExternalLinkParameters.LocationType.rid.getKey());
            parsedParams.remove(ExternalLinkParameters.LocationType.ssid.getKey());

            String errorStr = ExternalLinkParameters.getExternalLinkErrorMessage(parsedParams);

            if (errorStr != null) {
                ZLog.error("Error parsing external link URL: " + errorStr);
            }
        } else {
            HomeUpdateManager.getInstance().setHomeSearchFilter(new HomeSearchFilter());
        }

        if (filter != null && filter.getBounds() != null) {
            mMapFragment.moveToLocation(filter.getBounds(),false, true, true);
            // 999 again marks a missing zoom level, so the zoom is left as the bounds set it.
            if(filter.getZoomLevel() != 999)
            {
                mMapFragment.setZoom(filter.getZoomLevel());
            }
            HomesListActivity.launch(this, true, true);
        } else if (searchTerm != null) {
            HomesListActivity.launch(this, searchTerm, true);
        }
    }

    /**
     * called when home in list is clicked
     */
    @Override
    public void onListItemClicked(MappableItem item) {
        // Opens the tapped list item's details with fromList set. A null item is logged and
        // ignored.
        ZLog.verbose("onListItemClicked id=" + (item == null ? "null" : item.getId()));

        if (item == null) {
            ZLog.error("Home is missing from the map when we are trying to highlight it after a listItemClicked event.");
            return;
        }

        MapDisplayOptionsForHomeData mapDisplayOption = new MapDisplayOptionsForHomeData(this).setFromList(true);
        this.showMappableItemDetails(item, mapDisplayOption);
    }

    /**
     * Called when the soft keyboard changes state.
     */
    @Override
    public void onSoftKeyboardShown(boolean showing) {
        // If the soft keyboard is shown, and the GoogleMap fragment is visible, close the InfoView
        if (mMapFragment.isResumed()) {
            // The showing flag is not checked, so hiding the keyboard dismisses the info view as
            // well.
            mMapFragment.dismissInfoView(true);
        }
    }

    /*
     * Handles search phrases that change the filter or trigger map actions.
     * Returns true if the phrase was handled.
     */
    protected boolean processSearchPhrase(String phrase) {
        // All checks run on the lowercased phrase and are not exclusive, so one phrase can reset
        // filters, set a sale status and a show-only option together. Location words move the map
        // instead of requesting an update; otherwise any filter change requests one. Example: sold
        // homes near me sets RECENTLY_SOLD, clears open house, then moves to the current location.
        // The phrase must not be null.
        String lowerSearchKeyWords = phrase.toLowerCase();

        boolean ret = false;

        // Restart keywords reset the sale status and show-only filters
        if (lowerSearchKeyWords.contains("all homes") ||
                lowerSearchKeyWords.contains("clear filter") ||
                lowerSearchKeyWords.contains("reset filter") ||
                lowerSearchKeyWords.contains("start over") ||
                lowerSearchKeyWords.contains("start again") ||
                lowerSearchKeyWords.contains("restart")) {

            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();

            filter.setSaleStatusFilter(new SaleStatusFilter());
            filter.resetShowOnlyFilters();

            ret = true;
        }

        if (processSaleStatusSearchPhrase(lowerSearchKeyWords)) {
            ret = true;
        }

        if (processShowOnlySearchPhrase(lowerSearchKeyWords)) {
            ret = true;
        }

        if (lowerSearchKeyWords.contains("nearby") ||
                lowerSearchKeyWords.contains("near by") ||
                lowerSearchKeyWords.contains("near me") ||
                lowerSearchKeyWords.contains(this.getString(R.string.current_location_keyword))) {

            // Move to current location
            mMapFragment.moveToCurrentLocationAndZoomIn();
            ret = true;
        } else if (ret) {
            // The filter was changed, so request a home update
            this.requestHomesUpdate();
        }

        if (lowerSearchKeyWords.contains("directions") ||
                (lowerSearchKeyWords.contains("route"))) {

            MappableItem mapItem = mMapFragment.getSelectedMappableItem();
            if (mapItem != null) {
                GoogleAppsUtil.launchDirectionsActivity(this, mapItem);
            }
            ret = true;
        }

        return ret;
    }


    /*
     * Home type keywords:
     * Single Family
     * Multi Family
     * Condos
     * Townhouse
     * Apartments
     * Manufactured
     * Lots
     *
     */
    private boolean processHomeTypeSearchPhrase(String homeTypeStr) {

        // Each matching keyword calls setHomeTypeFilter in turn, so one phrase can hit several
        // types. The substring tests are broad: lot also matches pilot, land matches island, and
        // condominium is already covered by condo.
        String lowerHomeTypeString = homeTypeStr.toLowerCase();
        boolean ret = false;

        if (lowerHomeTypeString.contains("single family") ||
                lowerHomeTypeString.contains("single-family")) {
            setHomeTypeFilter(HomeInfo.HomeType.SINGLE_FAMILY);
            ret = true;
        }
        if (lowerHomeTypeString.contains("multi family") ||
                lowerHomeTypeString.contains("multi-family")) {
            setHomeTypeFilter(HomeInfo.HomeType.MULTI_FAMILY);
            ret = true;
        }
        if (lowerHomeTypeString.contains("condo") ||
                lowerHomeTypeString.contains("condominium")) {
            setHomeTypeFilter(HomeInfo.HomeType.CONDO_COOP);
            ret = true;
        }
        if (lowerHomeTypeString.contains("townhouse") ||
                lowerHomeTypeString.contains("town home")) {
            setHomeTypeFilter(HomeInfo.HomeType.TOWNHOUSE);
            ret = true;
        }
        if (lowerHomeTypeString.contains("apartment")) {
            setHomeTypeFilter(HomeInfo.HomeType.APARTMENT);
            ret = true;
        }
        if (lowerHomeTypeString.contains("manufactured")) {
            setHomeTypeFilter(HomeInfo.HomeType.MANUFACTURED);
            ret = true;
        }
        if (lowerHomeTypeString.contains("lot") ||
                lowerHomeTypeString.contains("land")) {
            setHomeTypeFilter(HomeInfo.HomeType.LOT_LAND);
            ret = true;
        }
        return ret;
    }

    /*
     * Show only keywords:
     * Open Houses
     * Special Offers
     * Foreclosure
     * Price Cut
     * Has Pictures
     *
     */
    private boolean processShowOnlySearchPhrase(String showOnlySearchPhrase) {
        // Each match resets the show-only options first, so with several matches only the last
        // one's option survives. For example, open house price cut ends with price cuts only,
        // while the FOR_SALE status set for open house remains.
        String lowerShowOnlyString = showOnlySearchPhrase.toLowerCase();
        boolean ret = false;

        if (lowerShowOnlyString.contains("open house")) {
            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
            // Set to For Sale status
            setSaleStatusFilter(HomeInfo.SaleStatus.FOR_SALE);
            filter.resetShowOnlyFilters();
            filter.setShowOnlyOpenHouse(true);
            ret = true;
        }
        if (lowerShowOnlyString.contains("special offer")) {
            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
            filter.resetShowOnlyFilters();
            filter.setShowOnlySOL(true);
            ret = true;
        }
        if (lowerShowOnlyString.contains("foreclosure")) {
            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();

            filter.resetShowOnlyFilters();

            // The existing sale-status object is kept and set to FOR_SALE, and listing types are
            // replaced by foreclosure alone. A phrase containing pre-foreclosure also reaches this
            // branch.
            SaleStatusFilter saleStatusFilter = filter.getSaleStatusFilter();
            saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.FOR_SALE);
            filter.setSaleStatusFilter(saleStatusFilter);

            ListingTypeFilter listTypeFilter = new ListingTypeFilter();
            listTypeFilter.setListingTypeNone();
            listTypeFilter.setListingType(HomeInfo.ListingType.FORECLOSURE, true);
            filter.setListingTypeFilter(listTypeFilter);

            ret = true;
        }
        if (lowerShowOnlyString.contains("price cut")) {
            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
            filter.resetShowOnlyFilters();
            filter.setShowOnlyPriceCuts(true);
            ret = true;
        }
        if(lowerShowOnlyString.contains("pictures") ||
                lowerShowOnlyString.contains("photos")) {
            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
            filter.resetShowOnlyFilters();
            ret = true;
        }

        return ret;
    }

    /*
     * Sale status keywords:
     * For Sale
     * For Rent
     * Sold
     * Make Me Move
     * Foreclosed
     * Pre Foreclosure
     * Pending
     *
     */
    private boolean processSaleStatusSearchPhrase(String phrase) {
        // Checks run in order and are not exclusive, so several statuses can be applied to the
        // same filter. apartment sets RENTAL here as well as a home type in the other check, and
        // sold also matches unsold.
        String lowerSaleStatusString = phrase.toLowerCase();
        boolean ret = false;
        /* Sale Status Update Functions */
        if (lowerSaleStatusString.contains("for sale")) {
            setSaleStatusFilter(HomeInfo.SaleStatus.FOR_SALE);
            ret = true;
        }
        if (lowerSaleStatusString.contains("for rent") ||
                lowerSaleStatusString.contains("rental") ||
                lowerSaleStatusString.contains("apartment")) {
            setSaleStatusFilter(HomeInfo.SaleStatus.RENTAL);
            ret = true;
        }
        if (lowerSaleStatusString.contains("sold")) {
            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
            filter.setShowOnlyOpenHouse(false);
            setSaleStatusFilter(HomeInfo.SaleStatus.RECENTLY_SOLD);
            ret = true;
        }
        if (lowerSaleStatusString.contains("make me move")) {
            setSaleStatusFilter(HomeInfo.SaleStatus.MAKE_ME_MOVE);
            ret = true;
        }
        if (lowerSaleStatusString.contains("foreclosed")) {
            setSaleStatusFilter(HomeInfo.SaleStatus.FORECLOSED);
            ret = true;
        }
        if (lowerSaleStatusString.contains("preforeclosure") ||
                lowerSaleStatusString.contains("pre-foreclosure")) {
            setSaleStatusFilter(HomeInfo.SaleStatus.PRE_FORECLOSURE);
            ret = true;
        }
        if (lowerSaleStatusString.contains("pending")) {
            setSaleStatusFilter(HomeInfo.SaleStatus.PENDING);
            ret = true;
        }
        return ret;
    }

    /**
     * Edits the global filter's own home type object and sets it back, so the change applies to
     * the live filter.
     */
    private void setHomeTypeFilter(HomeInfo.HomeType homeType) {
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        HomeTypeFilter homesTypeFilter = filter.getHomeTypeFilter();
        homesTypeFilter.setHomeType(homeType);
        filter.setHomeTypeFilter(homesTypeFilter);
    }

    /**
     * PENDING is applied on top of FOR_SALE: FOR_SALE is selected first, then PENDING is added
     * through the two-argument setter with true. Every other status uses the one-argument setter.
     */
    private void setSaleStatusFilter(HomeInfo.SaleStatus saleStatus) {
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        SaleStatusFilter saleStatusFilter = filter.getSaleStatusFilter();

        if (saleStatus.equals(HomeInfo.SaleStatus.PENDING)) {
            saleStatusFilter.setSaleStatus(HomeInfo.SaleStatus.FOR_SALE);
            saleStatusFilter.setSaleStatus(saleStatus, true);
        } else {
            saleStatusFilter.setSaleStatus(saleStatus);
        }

        filter.setSaleStatusFilter(saleStatusFilter);
    }

    /**
     * Invoked when login or logout process completes.
     */
    public void onSignInOutEnd(boolean isSignedIn) {
        // Both API callbacks call this with true when their call had no error, so a successful
        // sign-out also passes true and triggers the same refresh.
        if(isSignedIn) {
            invalidateOptionsMenu();
            HomeUpdateManager.getInstance().refreshHomesForCurrentFilter();
        }
    }

    @Override
    public void onShowList() {
        // Assumes mListFragment and both lifecycle helpers exist. It also relabels button 3 to
        // hide the list and sets up collections.
        mHDPFragmentActivityHelper.setHomesListVisibility(true);
        mListFragment.setupToolbar();
        mSearchViewActivityHelper.onShowList();
        mListFragment.trackPageView();
        mListFragment.refreshAd();
        setListButtonText(getString(R.string.zillowmap_tablet_custom_button_bar_hide_list_button));
        setupCollections();
    }

    protected boolean shouldRefreshSavedHomes() {
        return true;
    }

    /**
     * Only sets the flag; the event fires near the end of the next onHomesUpdateEnd.
     */
    public void trackPageViewAfterUpdate() {
        mTrackPageViewAfterUpdate = true;
    }

    /**
     * Uses the current results' first home, wrapped as a map item, for the custom dimensions, and
     * reports whether satellite view is on.
     */
    public void trackPageView() {
        HomeInfo firstHome = HomeUpdateManager.getInstance().getFirstHome();
        REUILibraryApplication.getInstance().getREUIAnalytics().trackSearchMapPageView(
                MappableItemUtil.getAnalyticsCustomDimensions(HomeMapItem.getNewHomeMapItem(firstHome), false),
                mMapFragment.isSatellite());
    }


    @Override
    public void onActionModeStart() {
        // Hide bottom actions
        mFilterSaveActions.setVisibility(View.GONE);
        if (isInSearchMode()) {
            setSearchModeVisibility(false);
        }
    }

    /**
     * Shows the bar unconditionally, even in portrait, where applyFilterSaveActionsVisibility
     * would hide it.
     */
    @Override
    public void onActionModeEnd() {
        // Show bottom actions
        mFilterSaveActions.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSearchModeStart() {
        // Opens the expanded search. Top padding equals the status bar height, so the layout sits
        // below the status bar. The up arrow leaves search focus, and setIconified(false) expands
        // the search view, ready for input.
        ZLog.verbose("onSearchModeStart");

        // Hide the generic message
        mMapFragment.showMessageBar(false);

        final LinearLayout searchSectionContainer = (LinearLayout) this.findViewById(R.id.search_expanded_layout);
        searchSectionContainer.setPadding(searchSectionContainer.getPaddingLeft(), DisplayUtilities.getStatusBarHeight(this),
                searchSectionContainer.getPaddingRight(), searchSectionContainer.getPaddingBottom());
        searchSectionContainer.setVisibility(View.VISIBLE);

        setSearchModeVisibility(true);

        mSearchViewActivityHelper.setupSearchView(null);

        mSearchExpandedToolbar.setNavigationIcon(R.drawable.ic_action_up_blue);
        mSearchExpandedToolbar.setContentInsetStartWithNavigation(0);

        mSearchExpandedToolbar.setNavigationContentDescription(R.string.homesmap_toolbar_drawer_content_description);
        mSearchExpandedToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchViewActivityHelper.focusOnSearchView(false);
            }
        });

        SearchView searchExpandedView = (SearchView) mSearchExpandedToolbar.findViewById(R.id.search_expanded_searchview);
        searchExpandedView.setIconified(false);
    }

    @Override
    public void onPicassoDrawn(ZGeoClipRegion region) {
        super.onPicassoDrawn(region);

        HomeUpdateManager.getInstance().setPicassoClipRegion(region);
    }

    @Override
    public void onMappableItemCardClicked(MappableItem mappableItem){
        this.showMappableItemDetails(mappableItem, new MapDisplayOptionsForHomeData(this));
    }

    @Override
    public void onCommuteTimeClicked() {
        // openFilter assigns mFilterFragment before showing it, so the drive-time section can be
        // expanded right away.
        openFilter();
        if(mFilterFragment != null) {
            mFilterFragment.setDriveTimeExpanded(true);
        }
    }

    @Override
    public List<ActivityLifecycleHelper> getActivityLifecycleHelpers() {
        // Creates both helpers and appends them to the base class's list; this is where the two
        // helper fields get their values.
        List<ActivityLifecycleHelper> helpers = super.getActivityLifecycleHelpers();
        mSearchViewActivityHelper = new SearchViewActivityLifecycleHelper(this);
        mHDPFragmentActivityHelper = new HDPFragmentActivityLifecycleHelper(this);
        helpers.add(mSearchViewActivityHelper);
        helpers.add(mHDPFragmentActivityHelper);

        return helpers;
    }

    //*****************************************
    // HomeDetailsFragmentListener
    //*****************************************

    /**
     * Perform a map query for the provided zpid, staying on the map.
     */
    @Override
    public void onHdpViewOnMap(int zpid) {
        MapDisplayOptionsForHomeData mapDisplayOption = new MapDisplayOptionsForHomeData(this).setStayOnMap(true);

        HomeInfoRetriever.getInstance().getHomeData(zpid, mapDisplayOption, this);
    }

    @Override
    public void onHdpDisplayHomeDetails(final int zpid) {
        // runOnUiThread runs the request at once on the UI thread, or posts it there from any
        // other thread. With stay-on-map set, showMappableItemDetails launches no detail screen
        // for the result.
        ZLog.info("Opening HDP fragment for zpid=" + zpid);

        runOnUiThread(new Runnable() {
            public void run() {
                MapDisplayOptionsForHomeData mapDisplayOption = new MapDisplayOptionsForHomeData(RealEstateMapActivity.this).setStayOnMap(true);
                HomeInfoRetriever.getInstance().getHomeData(zpid, mapDisplayOption, RealEstateMapActivity.this);
            }
        });
    }

    @Override
    public void onHdpDisplayAboutZestimate() {
        ZLog.info("Opening webview fragment to display Zestimate info URL");
        String zestimateInfoUrl = ZillowUrlUtil.getZestimateInfoUrl(ZillowWebServiceClient.getInstance().getWebHostDomain());
        mHDPFragmentActivityHelper.showWebViewFragment(R.id.right_pane_container, zestimateInfoUrl);
    }

    @Override
    public void onHdpUrlLink(HomeInfo home, String url) {
        ZLog.info("Opening webview fragment to display URL=" + url);

        // See if it's a web link that Zillow can handle directly before opening the webview
        Uri uri = Uri.parse(url);
        // A URL that one of the app's own activities can handle is started as an intent.
        // Otherwise, when the right pane holds a web view fragment, that fragment loads the URL if
        // it already has one, or a new web view fragment is shown. Any other right-pane content
        // leaves the link unopened.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        if (PackageUtil.zillowActivityExistsForIntent(this, intent)) {
            startActivity(intent);
        } else {
            Fragment currFragment = mHDPFragmentActivityHelper.getRightPaneFragment();

            if (currFragment instanceof ZillowWebViewFragment) {
                ZillowWebViewFragment webFragment = (ZillowWebViewFragment)currFragment;

                if (webFragment.getUrl() != null) {
                    ZLog.info("Calling loadUrl for URL " + url);
                    webFragment.getWebView().loadUrl(url);
                } else {
                    ZLog.info("Open new HDP fragment to display URL=" + url);
                    mHDPFragmentActivityHelper.showWebViewFragment(R.id.right_pane_container, url);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes search mode first, then an open info view, and only then leaves through the
        // base class. Bar visibility is checked again after each case.
        if (isInSearchMode() && mMapFragment !=null) {
            mMapFragment.showMessageBar(true);
            setSearchModeVisibility(false);
        } else if(mMapFragment != null && mMapFragment.isInfoViewShowing()){
            mMapFragment.dismissInfoView(true);
        } else {
            super.onBackPressed();
        }

        applyFilterSaveActionsVisibility();
    }

    /**
     * Start the Personal Note editor by switching to a new activity.
     */
    @Override
    public void onHdpNote(String noteName, int zpid, int noteTag) {
        PersonalNoteActivity.launch(this, noteName, zpid, noteTag);
    }

    @Override
    public void onHdpRemoveFavoriteHome(MappableItem home) {
        ZLog.info("onHdpRemoveFavoriteHome");

        updateMappableItemIcon(home.getId());
    }

    /**
     * Central route to item details. A registration-walled item while signed out is kept in
     * mClickedPreForeclosureItem and login starts. Items marked stay-on-map open nothing here.
     * Others launch their detail activity with the deep-link, showBal and intent params taken from
     * the options.
     */
    protected void showMappableItemDetails(MappableItem mappableItem, MapDisplayOptionsForHomeData mapDisplayOption){
        if (mappableItem == null) {
            ZLog.error("showHomeDetails called with null home!");
        } else if (mappableItem.hasRegWall() && !LoginManager.getInstance().isUserLoggedIn()) {
            mClickedPreForeclosureItem = mappableItem;
            LoginManager.getInstance().launchLogin(mBaseMapFragment.getActivity(), -1, RegistrationReason.CAMO_MAP_BUBBLE,
                    -1, R.string.login_show_preforeclosure_home_description);
        } else if(!mapDisplayOption.isStayOnMap()) {
            mappableItem.launchDetailActivity(this, new DetailsContextLauncher(this)
                    .setFromDeepLink(mapDisplayOption.isFromDeepLink())
                    .setDeepLinkUri(mapDisplayOption.getDeepLinkUri())
                    .setShowBal(mapDisplayOption.isShowBal())
                    .setIntentParams(mapDisplayOption.getIntentParams()));
        }
    }

    //*****************************************
    // LoginListener
    //*****************************************

    @Override
    public void onLoginEnd(int resultCode, int requestCode, Activity host) {
        // -1 equals Activity.RESULT_OK, so the current search is saved only after a successful
        // result for request 13672. Request 2010 continues the email link flow whatever the
        // result, making the web call with the stored fields and then clearing them.
        if(requestCode == 13672 && resultCode == -1) {
            SaveSearchUtil.saveCurrentSearch(this, mZillowApp, true);
        } else if ((requestCode == 2010)) {
            makeZillowWebCall(mLaunchIntent, mEmailUrl);
            mLaunchIntent = null;
            mEmailUrl = null;
        }
    }


    //*******************************************
    // SaveHomeManagerInterface.SavedHomesListener
    //*******************************************
    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> items, SaveHomeManagerInterface.SavedHomesType type, SaveHomeManagerInterface.SavedHomeAction action) {
        // Favorites only refresh icons. Claimed homes also invalidate the map cards, once for each
        // item.
        if (SaveHomeManagerInterface.SavedHomesType.FAVORITE.equals(type)) {
            for (MappableItemID mappableItemID : items) {
                updateMappableItemIcon(mappableItemID);
            }
        } else if (SaveHomeManagerInterface.SavedHomesType.CLAIMED.equals(type)) {
            for (MappableItemID mappableItemID : items) {
                updateMappableItemIcon(mappableItemID);
                invalidateMapCards();
            }
        }
    }

    private void setListButtonText(String text) {
        ZLog.logMethodName();
        mFilterSaveActions.setButton3Text(text);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSavedHomesRemoved(List<? extends MappableItemID> mappableItemIDs, SaveHomeManagerInterface.SavedHomesType savedHomesType, SaveHomeManagerInterface.SavedHomeAction savedHomeAction) {
        // Same handling as onSavedHomesAdded, except that each update is skipped while
        // mMapFragment is null.
        if (SaveHomeManagerInterface.SavedHomesType.FAVORITE.equals(savedHomesType)) {
            for (MappableItemID mappableItemID : mappableItemIDs) {
                if(mMapFragment != null) {
                    updateMappableItemIcon(mappableItemID);
                }
            }
        } else if (SaveHomeManagerInterface.SavedHomesType.CLAIMED.equals(savedHomesType)) {
            for (MappableItemID mappableItemID : mappableItemIDs) {
                if (mMapFragment != null) {
                    updateMappableItemIcon(mappableItemID);
                    invalidateMapCards();
                }
            }
        }
    }

    @Override
    public void onSavedHomesError(SaveHomeManagerInterface.SavedHomesType type, SaveHomeManagerInterface.SavedHomeAction action, int errorCode) {
        // Does nothing
    }

    @Override
    public void onSavedHomesServerRequestStart(SaveHomeManagerInterface.SavedHomesType type) {
        // Does nothing
    }

    @Override
    public void onSavedHomesReady(MappableItemContainer container, SaveHomeManagerInterface.SavedHomesType type) {
        // Does nothing
    }

    /**
     * Heard only between onResume and onPause; a sort change re-runs the home query.
     */
    @Override
    public void onServerSortOrderChanged() {
        this.requestHomesUpdate();
    }

    // HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback implementation
    @Override
    public void onMapHomeDataReady(HomeInfo home, MapDisplayOptionsForHomeData options) {
        // For deep links, the map first centers on the home when the fragment is attached. Details
        // then open as the options say.
        if (options.isFromDeepLink() && home != null) {
            if (mMapFragment != null && mMapFragment.isAdded()) {
                mMapFragment.moveToLocation(home.getLocation(), true, false);
            }
        }

        showMappableItemDetails(HomeMapItem.getNewHomeMapItem(home), options);
    }

    @Override
    public void onMappableItemDataReady(MappableItem mappableItem, MapDisplayOptionsForHomeData options) {
        if (options.isFromDeepLink() && mappableItem != null) {
            if (mMapFragment != null && mMapFragment.isAdded()) {
                mMapFragment.moveToLocation(mappableItem.getLocation(), true, true);
            }
        }
        showMappableItemDetails(mappableItem, options);
    }

    @Override
    public boolean injectLayoutToBaseLayout() {
        return false;
    }

    @Override
    public boolean isToolbarAsActionBar() {
        return false;
    }

    /**
     * Visible only in landscape with no drawing in progress. For example, landscape while drawing
     * gives GONE, and portrait always gives GONE.
     */
    private void applyFilterSaveActionsVisibility() {
        int filterSaveActionsVisibility = View.GONE;

        boolean isLandscape = mZillowApp.isLandscape();
        boolean isPicassoDrawingArea = mMapFragment.isDrawingInProgress();

        if (isLandscape && !isPicassoDrawingArea) {
            filterSaveActionsVisibility = View.VISIBLE;
        }

        mFilterSaveActions.setVisibility(filterSaveActionsVisibility);
    }

    /**
     * The overlay follows the toolbar's visibility, so a tap outside the search view lands on the
     * overlay and leaves search focus.
     */
    private void setSearchModeVisibility(boolean isSearchModeOn) {
        final int searchVisibility = isSearchModeOn ? View.VISIBLE : View.GONE;
        mSearchExpandedToolbar.setVisibility(searchVisibility);
        mTransparentBackgroundView.setVisibility(searchVisibility);
    }

    @Override
    public void onCardClosed() {
        super.onCardClosed();
    }

    @Override
    public void onTileClicked(String key, String name) {
        // The collection is passed through CollectionsManager's shared state rather than intent
        // extras. The region id comes from the global filter.
        Intent intent = new Intent(this, CollectionsMapActivity.class);
        CollectionsManager.getInstance().setKey(key);
        CollectionsManager.getInstance().setName(name);
        CollectionsManager.getInstance().setRegionId(SearchFilterManager.getInstance().getFilter().getRegionId());
        startActivity(intent);
    }

    @Override
    public void onCollectionsReady(List<CollectionDataInfo> datas) {
        //Don't show anything if we don't get 2 (minimum) collections for a region
        mCollectionDatas = datas;
        notifyCollectionsReady();
    }

    @Override
    public void onCollectionsError(int errorCode) {
        if (mListFragment != null) {
            mListFragment.disableCollections();
        }
    }

    private void notifyCollectionsReady() {
        // Collections show only for the exact class, with at least two entries, and when
        // CollectionsManager agrees; for example, a single collection disables the section.
        // Nothing happens while no list fragment exists, and subclasses leave the list as it is.
        ZLog.verbose("collections ready");
        if (mListFragment == null) {
            return;
        }

        if (this.getClass() == RealEstateMapActivity.class) {
            if (mCollectionDatas != null && mCollectionDatas.size() >= 2 && CollectionsManager.getInstance().shouldShowCollections()) {
                mListFragment.enableCollections();
                mListFragment.updateCollections(mCollectionDatas);
            } else {
                mListFragment.disableCollections();
            }
        }
    }

    @Override
    public void displayHome(MappableItem item) {
        // Null items are ignored; other items open with default options.
        if(item != null)
        {
            this.showMappableItemDetails(item, new MapDisplayOptionsForHomeData(this));
        }
    }

    @Override
    public void updateHomes(PageParams pageParams) {
        // New page params, when given, replace the current ones, and for the exact class the
        // pagination click is tracked. The query then re-runs for the filter's bounds and zoom,
        // unless the filter or its bounds are missing.
        if (pageParams != null) {
            HomeUpdateManager.getInstance().setPageParams(pageParams);
            if (this.getClass() == RealEstateMapActivity.class) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackUserClickingOnPaginationInRealEstateMap(pageParams.getPageNum(), pageParams.getMaxPage());
            }
        }
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        if (filter != null && filter.getBounds() != null) {
            HomeUpdateManager.getInstance().updateHomesInBackground(
                filter.getBounds(),
                filter.getZoomLevel(),
                true,
                false,
                true);
        }
    }

    public MappableItem getSelectedMappableItem() {
        return mMapFragment.getSelectedMappableItem();
    }

    /**
     * Opens a walled item again after a sign-in call ends, only when it is a home item, using
     * default options. The field is cleared afterwards whatever happened.
     */
    private void checkForPreForeclosureHome(){
        if(mClickedPreForeclosureItem != null){
            if(mClickedPreForeclosureItem instanceof HomeMapItem){
                MapDisplayOptionsForHomeData options = new MapDisplayOptionsForHomeData(this);
                showMappableItemDetails(mClickedPreForeclosureItem, options);
            }
        }
        mClickedPreForeclosureItem = null;
    }

    @Override
    public void onFilterUpdated(HomeSearchFilter filter) {
    }

    @Override
    public void onLogoutEnd() {
    }

    @Override
    public void onPropertyLoaded(MappableItem item) {
    }

    @Override
    public void onSaleStatusFilterChanged() {
    }
    
    /**
     * Reports the sign-out result to onSignInOutEnd as true when there was no error.
     */
    protected class SignoutApiCallback implements SignOutApi.ISignOutApiCallback {
        @Override
        public void onApiCallStart(Void input) {
            // Ignore
        }

        @Override
        public void onApiCallEnd(Void input, ApiResponse<Void, SignOutApiError> result) {
            RealEstateMapActivity.this.onSignInOutEnd(result.getError() == null);
        }
    }

    /**
     * At start, stores the selected home's source zpid in cardSourceZpid. At the end, reports
     * success and opens again any walled item the user had tapped.
     */
    protected class SignInApiCallback implements SignInApi.ISignInAPiCallback {
        @Override
        public void onApiCallStart(SignInApi.SignInApiInput input) {
            MappableItem mapItem = mMapFragment.getSelectedMappableItem();

            HomeInfo selectedHome = null;

            if(mapItem instanceof HomeMapItem)
            {
                selectedHome = ((HomeMapItem)mapItem).getHome();
            }

            if (selectedHome != null) {
                cardSourceZpid = selectedHome.getSourceZpid();
            }
        }

        @Override
        public void onApiCallEnd(SignInApi.SignInApiInput input, ApiResponse<UserInfo, SignInApiError> response) {
            RealEstateMapActivity.this.onSignInOutEnd(response.getError() == null);
            checkForPreForeclosureHome();
        }
    }
}
