/*
 * Runs the home map screen: it sets up the bottom filter, save-search and list bar, wires
 * view-model observers to the filter dialog, drawers and homes list, and turns each launch or new
 * intent into a map action once a RealEstateMapFragment2 exists. processUriFromIntent dispatches
 * on the IntentChecker type and otherwise sets up a first run or restores the last map view. Email
 * click links go through two background requests, the first reading a redirect target and the
 * second following redirects, before the final URL re-enters intent processing. Filter edits stay
 * in a deep copy until the dialog ends or the right drawer closes.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import android.app.SearchManager;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.URLUtil;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.urbanairship.google.PlayServicesUtils;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.SaleStatusFilter;
import com.galvedex.android.maps.BaseMapActivity;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.mortgage.util.MortgageUrls;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.re.ui.NavigationDrawerFragment;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.activitylifecyclehelper.HDPFragmentActivityLifecycleHelper;
import com.galvedex.android.re.ui.agentfinder.nativeimpl.NativeLeaderBoardActivity;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homedetailsscreen.PersonalNoteActivity;
import com.galvedex.android.re.ui.homes.FavoriteHomesManager;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.HomesListFragment;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterFragment;
import com.galvedex.android.re.ui.homeslistscreen.HomesListActivityV2;
import com.galvedex.android.re.ui.notification.NotificationSettingsActivity;
import com.galvedex.android.re.ui.propertydetails.HomeDetailsFragmentListener;
import com.galvedex.android.re.ui.recenthomes.RecentHomesManager;
import com.galvedex.android.re.ui.savedhomes.SavedHomesActivity;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesActivity;
import com.galvedex.android.re.ui.schools.SchoolMapItem;
import com.galvedex.android.re.ui.schools.SchoolMapItemId;
import com.galvedex.android.re.ui.settings.ZettingzManager;
import com.galvedex.android.re.ui.urbanairship.UrbanAirshipClient;
import com.galvedex.android.re.ui.util.CustomBottomBarUtil;
import com.galvedex.android.re.ui.util.IntentChecker;
import com.galvedex.android.re.ui.util.SurveyUtils;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.signin.SmartLockPasswordManager;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.arch.ZillowObserver;
import com.galvedex.android.ui.base.arch.ZillowViewModelProviders;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.lifecyclehelper.ActivityLifecycleHelper;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.util.CrashReporter;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.PackageUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.RemoteConfigKeys;
import com.galvedex.android.util.RemoteConfigManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.SurveyManager;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.viewmodel.communicator.MapViewModel;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.urlutil.UrlUtil;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class RealEstateMapActivityV2 extends BaseMapActivity
        implements HomesFilterFragment.HomesFilterFragmentListener, HomeDetailsFragmentListener {
    private static final int NO_CARD_SOURCE = -1;

    protected HomesListFragment mListFragment;

    protected NavigationDrawerFragment mNavigationDrawerFragment;

    private int mCardSourceZpid = NO_CARD_SOURCE;

    /**
     * Starts from the stored first-run preference, defaulting to true. It is cleared only in
     * memory, by the first-run branch of processUriFromIntent, so later unmatched intents in this
     * activity instance restore the previous map view instead of repeating first-run setup.
     */
    private boolean mFirstRun;

    /**
     * Holds the email-link intent between loginFromEmailLink and the later web call. The token
     * sign-in path leaves it set; the web-call path clears it right after use.
     */
    private Intent mLaunchIntent;
    /**
     * Null until launchHomesFilterDialogFragment first runs, so updateMap,
     * onSaleStatusFilterChanged and the commute-time observer do nothing with the filter fragment
     * before that.
     */
    private HomesFilterFragment mFilterFragment;
    private REUILibraryApplication mZillowApp;

    /**
     * Assigned only in getActivityLifecycleHelpers, so onShowList and the two web-view listener
     * methods that use it depend on that method having run first.
     */
    protected HDPFragmentActivityLifecycleHelper mHDPFragmentActivityHelper;

    protected CustomBottomBarUtil.HomesListClickListenerV2 mHomesListClickListener;
    /**
     * Redirect URL with its rtoken query parameter removed, written by parseUriForAuthToken and
     * read when loginFromEmailLink falls back to the web call.
     */
    private String mEmailUrl;

    private SmartLockPasswordManager mSmartLockManager;
    private MapViewModel mMapViewModel;
    private CommunicatorViewModel mCommunicatorViewModel;

    /**
     * Bottom button bar: button 1 opens the filter, button 2 saves the search, button 3 toggles or
     * opens the list, and button 4 is hidden.
     */
    public CustomButtonBar mFilterSaveActions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        ZillowTelemetryUtil.recordMapActivityStartup();
        super.onCreate(savedInstanceState);

        // Both view models must exist before setupBottomCustomBar runs below, because that method
        // registers an observer on mCommunicatorViewModel.
        mMapViewModel = ViewModelProviders.of(this)
                .get(MapViewModel.class);

        mCommunicatorViewModel = ZillowViewModelProviders.of(this).get(CommunicatorViewModel.class);

        mFirstRun = PreferenceUtil.getBoolean(R.string.pref_key_first_run, true);
        setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL);

        mFilterSaveActions = (CustomButtonBar)findViewById(R.id.homesmap_custom_button_bar);
        setupBottomCustomBar(mFilterSaveActions);

        setupDrawers();

        mZillowApp = (REUILibraryApplication) getApplication();
        mZillowApp.onActivityCreate();

        CrashReporter crashReporter = mZillowApp.getCrashReporter();
        if (crashReporter != null && crashReporter.hasCrashLogsToSend()) {
            crashReporter.askUserToSendCrashLogs(this);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        if (PlayServicesUtils.isGooglePlayStoreAvailable(this)) {
            PlayServicesUtils.handleAnyPlayServicesError(this);
        }

        // The exact class comparison means subclasses of this activity skip the Smart Lock sign-in
        // attempt, and mSmartLockManager stays null for them.
        if (this.getClass() == RealEstateMapActivityV2.class) {
            mSmartLockManager = SmartLockPasswordManager.createNewInstance();
            mSmartLockManager.loginWithSmartlock(this);
        }

        REUILibraryApplication.getInstance().getREUIAnalytics().trackAppOpen(this);

        LoginManager loginManager = LoginManager.getInstance();
        // Agent sessions are tracked only for a signed-in user who is also a professional; other
        // users only get the app-open event above.
        if (loginManager.isUserLoggedIn() && loginManager.isProfessional()) {
            ZillowBaseApplication.getInstance().getAnalytics().trackAgentSession(this);
        }

        /**
         * Reports the completion of startup at the beginning of the next layout pass,
         * using the app timestamp (System.currentTimeMillis).
         */
        final View contentView = findViewById(R.id.map_activity_layout);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so startup completion is recorded
                // once; without this every later layout pass would record another timestamp.
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ZLog.verbose("startup: REMA onGlobalLayout timestamp: = " + System.currentTimeMillis());
                ZillowTelemetryUtil.recordMapActivityLayoutCompletionForStartup();
            }
        });

        // Intent handling waits for the map: each time map readiness is reported, the current
        // getIntent() is processed, provided the fragment is a RealEstateMapFragment2. The Boolean
        // value itself is not checked.
        mMapViewModel.isMapReady().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (isRealEstateMap()) {
                    processIntent(getIntent(), (RealEstateMapFragment2) mBaseMapFragment);
                }
            }
        });

        // A show-filter request toggles the right drawer when a filter fragment is loaded there;
        // otherwise it opens the filter as a dialog. The button 1 listener and the commute-time
        // observer make the same choice.
        mCommunicatorViewModel.getShowFilter().observeForever(this, new ZillowObserver<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (mDrawerManager.isRightDrawerFragmentLoaded()) {
                        mDrawerManager.toggleRightDrawer();
                } else {
                    launchHomesFilterDialogFragment();
                }
            }
        });

        mCommunicatorViewModel.getControlsInMap().observeForever(this, new ZillowObserver<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
            }
        });

        // Hides the bottom bar while a shape is being drawn on the map and shows it again when
        // drawing stops, so its buttons cannot be used mid-drawing.
        mMapViewModel.isPicassoBeingDrawn().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isDrawing) {
                if( isDrawing) {
                    mFilterSaveActions.setVisibility(View.GONE);
                } else {
                    mFilterSaveActions.setVisibility(View.VISIBLE);
                }
            }
        });

        // Opens the filter the same way as the filter button and then expands the drive-time
        // section. When the drawer path is taken, the expansion reaches whatever filter fragment
        // this activity last created, if any.
        mCommunicatorViewModel.getCommuteTimeClicked().observeForever(this, new ZillowObserver<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (mDrawerManager.isRightDrawerFragmentLoaded()) {
                    mDrawerManager.toggleRightDrawer();
                } else {
                    launchHomesFilterDialogFragment();
                }
                if(mFilterFragment != null) {
                    mFilterFragment.setDriveTimeExpanded(true);
                }
            }
        });

        // The agent satisfaction survey is offered only when the remote config flag is on;
        // SurveyUtils decides from the survey name and A/B treatment whether to actually show it.
        if (RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.AGENT_CSAT_SURVEY_ENABLED)) {
            SurveyUtils.launchSurveyIfNecessary(this, SurveyManager.SurveyName.AGENT_CSAT.getName(),
                    ABTestManager.ABTestTrial.AndroidCSATSurvey, ABTestManager.ABTestTreatment.SURVEY_APP_STARTUP);
        }
    }

    /**
     * Recomputes bar visibility from the map fragment's drawing state rather than the last
     * observed value. It is called after back presses and configuration changes, which can change
     * what is on screen without a new drawing event.
     */
    public void applyFilterSaveActionsVisibility() {
        int visibility = View.VISIBLE;
        if (mBaseMapFragment != null && mBaseMapFragment.isDrawingInProgress()) {
            visibility = View.GONE;
        }
        mFilterSaveActions.setVisibility(visibility);
    }

    /**
     * Button 3 is the list button; onShowList switches its label to the hide-list text through
     * this method.
     */
    public void setListButtonText(String text) {
        ZLog.logMethodName();
        mFilterSaveActions.setButton3Text(text);
    }

    /**
     * Must run after mCommunicatorViewModel is assigned, because the open-list observer is
     * registered on it here.
     */
    private void setupBottomCustomBar(CustomButtonBar filterSaveActions) {
        filterSaveActions.setButton1OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDrawerManager.isRightDrawerFragmentLoaded()) {
                    mDrawerManager.toggleRightDrawer();
                } else {
                    launchHomesFilterDialogFragment();
                }
            }
        });

        // Button 2 saves the current search through a listener bound to this activity.
        filterSaveActions.setButton2OnClickListener(
            new CustomBottomBarUtil.SaveSearchClickListener(RealEstateMapActivityV2.this));

        // An open-list event records the analytics event first and then opens the list screen,
        // passing along the selected home if there is one.
        mCommunicatorViewModel.openList().observeForever(this, new ZillowObserver<CommunicatorViewModel.MapResource>() {
            @Override
            public void onChanged(@Nullable CommunicatorViewModel.MapResource mapResource) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackViewSearchListEvent();
                launchHomesListActivity();
            }
        });

        filterSaveActions.setButton2Visibility(true);
        filterSaveActions.setButton3Visibility(true);
        filterSaveActions.setButton4Visibility(false);

        filterSaveActions.setButton1Text(getString(R.string.
                zillowmap_custom_button_bar_filter_button));
        filterSaveActions.setButton1TextGravity(CustomButtonBar.ButtonTextGravity.LEFT);
        filterSaveActions.setButton2Text(getString(R.string.
                zillowmap_custom_button_bar_save_search_button));
        filterSaveActions.setButton3Text(getString(R.string.
                zillowmap_custom_button_bar_list_button));
        filterSaveActions.setButton3TextGravity(CustomButtonBar.ButtonTextGravity.RIGHT);
        // Button 3 takes whatever listener mHomesListClickListener holds when this setup runs;
        // assigning the field later does not reach the button.
        filterSaveActions.setButton3OnClickListener(mHomesListClickListener);
    }

    /**
     * Passes the zpid of the selected map item when it is a home; with nothing selected, or a
     * selection that is not a HomeMapItem such as a school, the list screen gets -1.
     */
    public void launchHomesListActivity() {
        MappableItem curMappableItem = mBaseMapFragment.getSelectedMappableItem();
        HomeInfo selectedHome = null;
        if (curMappableItem instanceof HomeMapItem) {
            selectedHome = ((HomeMapItem)curMappableItem).getHome();
        }
        HomesListActivityV2.launch(this, selectedHome != null ?
                selectedHome.getZpid() : -1);
    }

    protected int getLayoutId() {
        return R.layout.homesmap_v2;
    }

    /**
     * Only the left drawer is set here, with the navigation menu; the filter opens as a dialog
     * unless a filter fragment is loaded in the right drawer.
     */
    protected void setupDrawers() {
        mNavigationDrawerFragment = NavigationDrawerFragment.createInstance(
                NavigationDrawerFragment.DrawerMenuResourceId.REAL_ESTATE_MAP);
        mDrawerManager.setLeftDrawerFragment(mNavigationDrawerFragment, this);
    }

    @Override
    protected void onStop() {
        // Save the search filter to disk
        SearchFilterManager.getInstance().saveFilterToDisk();

        // Save search list to disk
        SavedSearchManager.getInstance().writeSavedSearchListToFile();

        // Both saves run before super.onStop, so the current filter and saved-search list reach
        // disk each time the screen stops.
        super.onStop();
    }

    @Override
    public BaseMapFragment getNewMapFragment() {
        return new RealEstateMapFragment2.Builder().forGeneralCase().build();
    }

    @Override
    public void onFilterUpdated(HomeSearchFilter filter) {
        // While the right drawer is open the map is not refreshed on each change; onDrawerClose
        // calls updateMap once the drawer closes.
        if (!mDrawerManager.isRightDrawerOpen()) {
            updateMap();
        }
    }

    @Override
    public void onSaleStatusFilterChanged() {
        // if the search filter fragment is launched, update it with the new set of drawers, due to the
        // change in SaleStatusFilter.
        if (mFilterFragment != null) {
            // A change in sale status alters which filter sections apply, so an existing filter
            // fragment rebuilds its drawer content.
            mFilterFragment.setupDrawerForSaleStatusFilterChanges(mDrawerManager);
        }
    }

    private void launchHomesFilterDialogFragment() {
        // The fragment edits a deep copy, so the shared filter is untouched until the dialog ends
        // and the end callback applies the edited filter.
        mFilterFragment = HomesFilterFragment.createInstance(
                SearchFilterManager.getInstance().getFilterDeepCopy());

        mFilterFragment.setRunOnDialogEnd(new Runnable() {
            @Override
            public void run() {
                if (mFilterFragment != null) {
                    // The commute state is read before the edited filter is applied and compared
                    // with the state afterwards; for example, turning commute filtering from off
                    // to on invalidates the cached favorite, claimed and recent home data.
                    boolean commuteFiltersWereEnabled = SearchFilterManager.getInstance().commuteEnabled();
                    HomeSearchFilter filter = mFilterFragment.getFilter();
                    if (filter != null) {
                        mBaseMapFragment.setPicassoClipRegion(filter.getClipRegion());

                        HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
                    }
                    // Invalidate all of the home data when the commute filters were toggled
                    if (commuteFiltersWereEnabled != SearchFilterManager.getInstance().commuteEnabled()) {
                        FavoriteHomesManager.getManager().invalidateHomeData();
                        REUILibraryApplication.getInstance().getClaimHomeManager()
                                .invalidateClaimedHomeData();
                        RecentHomesManager.getManager().invalidateHomeData();
                    }

                    // For-sale and rental searches are each tracked and tagged separately, so a
                    // filter with both included records both.
                    if (filter != null) {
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
        mFilterFragment.show(getSupportFragmentManager(), null /*tag*/);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        ZLog.verbose("onOptionsItemSelected()");
        // Without a map fragment nothing is handled and false is returned, which also skips the
        // base class handling.
        if (mBaseMapFragment == null) {
            ZLog.error("mHomeMapFragment not created!");
            return false;
        }

        int id = item.getItemId();

        // The up/home item first dismisses any info view on the map and then lets the drawer
        // manager decide whether it consumed the tap; an unconsumed tap falls through to the base
        // class.
        if (id == android.R.id.home) {
            mBaseMapFragment.dismissInfoView(true);
            handled = mDrawerManager.upItemToggled(item);
        } else {
            ZLog.warn("Unrecognized menu item! id=" + id);
        }

        if (handled) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public List<ActivityLifecycleHelper> getActivityLifecycleHelpers() {
        // Each call creates a new HDP helper, adds it to the base helpers and replaces
        // mHDPFragmentActivityHelper, so the field always refers to the most recently returned
        // helper.
        List<ActivityLifecycleHelper> activityLifecycleHelpers =  super.getActivityLifecycleHelpers();
        mHDPFragmentActivityHelper = new HDPFragmentActivityLifecycleHelper(this);
        activityLifecycleHelpers.add(mHDPFragmentActivityHelper);
        return activityLifecycleHelpers;
    }

    @Override
    public void onNewIntent(Intent intent) {
        ZLog.info("onNewIntent(): intent action=" + intent.getAction() + ", uri=" + intent.getData());
        super.onNewIntent(intent);
        // Storing the new intent makes later getIntent() calls, including the map-ready
        // observer's, see this intent rather than the launch intent.
        setIntent(intent);

        IntentChecker.IntentType type = IntentChecker.identifyIntentType(intent);

        if (IntentChecker.IntentType.VIEW_HOMES_BY_ATTENDANCE.equals(type)) {
            // A missing school id extra defaults to -2, which is treated as no school; then the
            // previous map center and zoom are restored instead of showing an attendance zone.
            int schoolId = intent.getIntExtra("com.galvedex.android.zillowmap.BaseMapActivity.INTENT_EXTRA_SCHOOL_ID", -2);
            // Look up the school from the intent extra as a MappableItem
            if (schoolId != -2) {
                SchoolMapItem schoolMapItem = SchoolMapItem.getAsSchoolMapItem(HomeUpdateManager.
                        getInstance().getMappableItem(new SchoolMapItemId(schoolId)));
                // The attendance zone is shown only when the school is found in
                // HomeUpdateManager's mappable items and the map is a RealEstateMapFragment2;
                // otherwise nothing happens for this intent type.
                if (schoolMapItem != null && isRealEstateMap()) {
                    ((RealEstateMapFragment2) mBaseMapFragment).onViewHomesInAttendanceZoneButtonClick(schoolMapItem.getSchool());
                }
            } else {
                restorePreviousMapCenterAndZoom();
            }
        } else if (IntentChecker.IntentType.AGENT_PROFILE.equals(type)) {
            // An agent profile link opens the details screen with zpid 0 and the parsed agent URL;
            // an empty parse result launches nothing.
            String agentUrl = ExternalLinkParameters.parseAgentProfileUri(intent);
            if (!StringUtil.isEmpty(agentUrl)) {
                new HomeDetailsActivity.Launcher(this)
                        .addZpid(0)
                        .addUrl(agentUrl)
                        .launch();
            }
        }

        // Only process the intent here once the real estate map fragment exists; otherwise the
        // map-ready observer processes it.
        if (isRealEstateMap()) {
            // This runs for every intent type, so a school or agent intent handled above still
            // goes through processIntent afterwards.
            processIntent(intent, (RealEstateMapFragment2) mBaseMapFragment);
        }
    }

    /**
     * Combines the null check with the type check; every cast of mBaseMapFragment to
     * RealEstateMapFragment2 in this activity is guarded by it.
     */
    private boolean isRealEstateMap() {
        return mBaseMapFragment != null && mBaseMapFragment instanceof RealEstateMapFragment2;
    }

    private void processIntent(Intent intent, RealEstateMapFragment2 mapFragment) {
        String intentAction = intent.getAction();

        // Referrer and streaming analytics are recorded for every processed intent before the data
        // is looked at.
        ZillowBaseApplication.getInstance().getAnalytics().setReferrer(intent);
        ZillowBaseApplication.getInstance().getAnalytics().trackAppStreaming(intent);

        String data = intent.getData() == null ? null : intent.getData().toString();
        ZLog.debug("Intent action: " + intentAction + ", data: " + data);

        // Email click links take the asynchronous redirect path, which calls processIntent again
        // later with isFromRedirectedUri set; all other data goes straight to processUriFromIntent
        // with the flag false.
        if (ExternalLinkParameters.isClickMailLink(data)) {
            trackEmailClick(intent, data);
        } else {
            processIntent(intent, false, mapFragment);
        }
    }

    private void trackEmailClick(Intent intent, String emailLink) {
        // Runs the request on a background thread and hands the redirect target to
        // loginFromEmailLink on the main thread.
        new AsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String... params) {
                HttpURLConnection urlConnection = null;
                try {
                    String originalUrlStr = params[0];
                    URL originalUrl = new URL(originalUrlStr);
                    urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(originalUrl.openConnection());
                    // Redirects are not followed, so the Location header of the first response is
                    // the redirect target; a response without that header yields null and
                    // loginFromEmailLink returns early.
                    urlConnection.setInstanceFollowRedirects(false);
                    urlConnection.connect();
                    ZLog.debug("Response code: " + urlConnection.getResponseCode());
                    return urlConnection.getHeaderField("Location");
                } catch (IOException ioe) {
                    // The redirect target is unavailable; nothing to follow
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(String redirectUrl) {
                loginFromEmailLink(intent, redirectUrl);
            }
        }.execute(emailLink);
    }

    /**
     * With no redirect target nothing happens. Otherwise the rtoken parameter is parsed from the
     * target and mEmailUrl is set to the target without it. A token sign-in is tried only when the
     * email auto sign-in treatment is ON, no user is signed in and a token was found; in every
     * other case the stripped URL is requested with redirects followed and both stored fields are
     * cleared.
     */
    private void loginFromEmailLink(Intent intent, String redirectUrl) {
        if (StringUtil.isEmpty(redirectUrl)) {
            return;
        }
        mLaunchIntent = intent;
        String authToken = parseUriForAuthToken(redirectUrl);
        if (ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.EmailAutoSignInAndroid) == ABTestManager.ABTestTreatment.ON  && !LoginManager.getInstance().isUserLoggedIn() && !StringUtil.isEmpty(authToken)) {
            LoginManager.getInstance().loginWithEmailToken(authToken, this);
        } else {
            makeZillowWebCall(mLaunchIntent, mEmailUrl);
            mLaunchIntent = null;
            mEmailUrl = null;
        }
    }

    /**
     * Returns the rtoken query value or null, and as a side effect stores the URL without rtoken
     * in mEmailUrl. Uri.getQueryParameter throws UnsupportedOperationException for
     * non-hierarchical URIs; that case is logged with the offending string and null is returned
     * without setting mEmailUrl.
     */
    private String parseUriForAuthToken(String emailUrlString) {
        if (StringUtil.isEmpty(emailUrlString)) {
            return null;
        }
        Uri emailUrl;
        String authToken = null;
        try {
            emailUrl = Uri.parse(emailUrlString);
            authToken = emailUrl.getQueryParameter("rtoken");
            mEmailUrl = UrlUtil.removeQueryFromUri(emailUrl, "rtoken").toString();
        } catch (UnsupportedOperationException e) {
            StringBuilder errorMessage = new StringBuilder(e.getMessage())
                    .append(" URI: ").append(emailUrlString);
            ZillowTelemetryUtil.logException(new Exception(errorMessage.toString(), e));
            return null;
        }
        // An empty token value counts as no token, so the caller takes the web-call path.
        if (!StringUtil.isEmpty(authToken)) {
            return authToken;
        }
        return null;
    }

    /**
     * Requests the URL with redirects followed and feeds the final URL back through intent
     * processing as a redirected URI.
     */
    private void makeZillowWebCall(final Intent intent, String emailLink) {
        new AsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String... params) {
                String redirectedUrl = null;
                HttpURLConnection urlConnection = null;
                try {
                    String originalUrlStr = params[0];
                    // The connection is cast to HttpsURLConnection for https URLs and to
                    // HttpURLConnection otherwise; the same redirect and read steps follow either
                    // way.
                    if (URLUtil.isHttpsUrl(originalUrlStr)) {
                        urlConnection = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(originalUrlStr).openConnection());
                    } else {
                        urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(originalUrlStr).openConnection());
                    }
                    urlConnection.setInstanceFollowRedirects(true);
                    urlConnection.connect();
                    ZLog.debug("Original url : " + urlConnection.getURL());
                    // Opening and closing the input stream makes the connection complete the
                    // request and any redirects, so getURL() afterwards gives the final URL rather
                    // than the one requested.
                    urlConnection.getInputStream().close();
                    redirectedUrl = urlConnection.getURL().toString();
                    ZLog.debug("Redirect Url: " + redirectedUrl);
                } catch (IOException ioe) {
                    // On failure redirectedUrl stays null, so onPostExecute clears the intent
                    // data.
                    ZLog.error(ioe);
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
                return redirectedUrl;
            }

            @Override
            protected void onPostExecute(String redirectedUrl) {
                // The result is dropped when the activity is finishing or destroyed, since
                // processing would start map actions and screens for a screen that is going away.
                if (isDestroyed() || isFinishing()) {
                    return;
                }
                // An empty result sets the intent data to null; an intent with no data then falls
                // through the typed branches to the first-run or restore-view handling.
                Uri data = StringUtil.isEmpty(redirectedUrl) ? null : Uri.parse(redirectedUrl);
                intent.setData(data);
                setIntent(intent);
                if (isRealEstateMap()) {
                    processIntent(intent, true, (RealEstateMapFragment2) mBaseMapFragment);
                }
            }
        }.execute(emailLink);
    }

    /**
     * Passes the intent data as a string, or null when the intent has none.
     */
    private void processIntent(Intent intent, boolean isFromRedirectedUri, RealEstateMapFragment2 mapFragment) {
        processUriFromIntent(intent, intent.getData() == null ? null : intent.getData().toString(),
                isFromRedirectedUri, mapFragment);
    }

    /**
     * Branches are checked in order and only the first match runs. The redirected web branch comes
     * after all typed branches, so a redirected URL that IntentChecker recognises as one of those
     * types is handled by that branch instead of a web view.
     */
    private void processUriFromIntent(Intent intent, String data, boolean isFromRedirectedUri, RealEstateMapFragment2 mapFragment) {
        String intentAction = intent.getAction();
        IntentChecker.IntentType type = IntentChecker.identifyIntentType(intent);

        if (IntentChecker.IntentType.GEO.equals(type)) {
            // Most deep-link branches pass false here, which clears the first-applied-filter
            // preference and closes the left drawer so the target is not hidden behind the menu.
            showFirstLaunchMessaging(false);
            parseGeoUri(intent.getData(), mapFragment);
        } else if (IntentChecker.IntentType.CHANGE_PASSWORD.equals(type)) {
            parseChangePasswordUri(intent.getData());
        } else if (IntentChecker.IntentType.ZILLOW_HDP.equals(type)) {
            showFirstLaunchMessaging(false);
            // Disable MyLocation button when someone navigates to an HDP
            setMyLocation(false);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackDeepLinkHdpLaunchEvent(data);
            // The deep-link analytics event is recorded with the raw data string before the URI is
            // parsed.
            ExternalLinkParameters.parseZillowHDPUri(intent.getData(), mapFragment);
        } else if (IntentChecker.IntentType.HOME_SEARCH.equals(type)) {
            showFirstLaunchMessaging(false);
            ExternalLinkParameters.parseHomesSearchUri(intent.getData(), mapFragment, this,
                    REUILibraryApplication.getInstance().getREUIAnalytics());
        } else if (IntentChecker.IntentType.BDP_WITH_ZILLOW_SCHEME.equals(type)) {
            showFirstLaunchMessaging(false);
            // Disable MyLocation button when someone navigates to an external site
            setMyLocation(false);
            ExternalLinkParameters.parseZillowBDPUri(intent.getData(), mapFragment);
        } else if (IntentChecker.IntentType.ZILLOW_SCHEME.equals(type)) {
            showFirstLaunchMessaging(false);
            // Disable MyLocation button when someone navigates to an external site
            setMyLocation(false);
            parseZillowUri(intent.getData(), mapFragment);
        } else if (IntentChecker.IntentType.BDP_WITH_HTTP_SCHEME.equals(type)) {
            // HTTP building-detail links do not touch first-launch messaging or the my-location
            // setting, unlike the custom-scheme form above.
            ExternalLinkParameters.parseZillowBDPUriFromHttp(intent.getData(), mapFragment);
        } else if (IntentChecker.IntentType.SEARCH.equals(type)) {
            showFirstLaunchMessaging(false);
            // Close both drawers before running the search
            mDrawerManager.closeLeftDrawer();
            // Both drawers are closed before searching so the results are not hidden behind a
            // drawer.
            mDrawerManager.closeRightDrawer();

            String query = intent.getStringExtra(SearchManager.QUERY);
            if (query != null) {
                // Both analytics checks are independent, so a voice search that arrives as a
                // search action records both events before the location search runs.
                if ("com.google.android.gms.actions.SEARCH_ACTION".equals(intentAction)) {  // For Google search suggestions
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackGoogleNowOnZillowSearchDeeplink(data, query);
                }
                if (ExternalLinkParameters.isVoiceSearch(intent)) {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackVoiceSearchLabel(query);
                }

                mapFragment.searchForLocation(query);
            } else {
                // A search intent without a query opens search mode instead of searching.
                onSearchModeStart();
            }
        } else if (IntentChecker.IntentType.GOOGLE_NOW.equals(type)) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackGoogleNowVoiceActionDeeplink(data);

            showFirstLaunchMessaging(false);
            setMyLocation(false);
            mapFragment.dismissInfoView(true);
            mDrawerManager.closeLeftDrawer();
            mDrawerManager.closeRightDrawer();

            // Each extra is URL-decoded before use; an absent extra stays null and its step below
            // is skipped.
            String homeType = UrlUtil.urlDecode(intent.getStringExtra("homeType"));
            String specialHomeType = UrlUtil.urlDecode(intent.getStringExtra("specialHomeType"));
            String saleStatus = UrlUtil.urlDecode(intent.getStringExtra("saleStatus"));
            String nearby = UrlUtil.urlDecode(intent.getStringExtra("nearby"));
            String closeTo = UrlUtil.urlDecode(intent.getStringExtra("closeTo"));
            String location = UrlUtil.urlDecode(intent.getStringExtra("location"));

            ZLog.debug("Google Action: homeType=" + homeType + ", specialHomeType=" + specialHomeType + ", saleStatus=" + saleStatus);
            ZLog.debug("nearby=" + nearby + ", closeTo=" + closeTo + ", location=" + location);

            // The shared filter's sale status, listing type, home type and show-only settings are
            // reset to fresh defaults first, so the spoken phrases apply to a clean filter rather
            // than on top of earlier choices.
            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
            filter.setSaleStatusFilter(new SaleStatusFilter());
            filter.setListingTypeFilter(new ListingTypeFilter());
            filter.setHomeTypeFilter(new HomeTypeFilter());
            filter.resetShowOnlyFilters();

            if (homeType != null) {
                ExternalLinkParameters.processHomeTypeSearchPhrase(homeType);
                // The home type phrase is also passed to the sale status parser, so one phrase can
                // set both.
                ExternalLinkParameters.processSaleStatusSearchPhrase(homeType);
            }

            if (specialHomeType != null) {
                ExternalLinkParameters.processShowOnlySearchPhrase(specialHomeType);
            }

            if (saleStatus != null) {
                ExternalLinkParameters.processSaleStatusSearchPhrase(saleStatus);
            }

            // Any nearby value, or a location equal to "my location" in any letter case, moves to
            // the current position; for example "My Location" zooms to the device position while
            // "Denver" is searched as a place name.
            if (nearby != null || (!StringUtil.isEmpty(location) && location.equalsIgnoreCase("my location"))) {
                // TODO: support 'closeTo'
                mapFragment.moveToCurrentLocationAndZoomIn();
            } else if (location != null) {
                mapFragment.searchForLocation(location);
            } else {
                ZLog.warn("No location specified in Google action!");
            }
        } else if (IntentChecker.IntentType.PLAIN_ACTION_VIEW.equals(type)) {
            showFirstLaunchMessaging(false);
            // Disable MyLocation button when someone navigates to an HDP
            setMyLocation(false);
            viewHomeRequestedByViewIntent(intent, mapFragment);
        } else if (IntentChecker.IntentType.GPS_LOCATION.equals(type)) {
            // Clear any filter bounds before re-centering
            SearchFilterManager.getInstance().getFilter().setBounds(null);
            // Re-center and zoom to last known map view bounds and state
            restorePreviousMapCenterAndZoom();
            // The last map view is restored first and then setMyLocation(true) moves to the
            // current position, so a working location fix ends on the device position.
            setMyLocation(true);
            boolean closeLeftDrawer = intent.getBooleanExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseDrawer", false);
            if (closeLeftDrawer) {
                mDrawerManager.closeLeftDrawer();
            }
        } else if (IntentChecker.IntentType.NOTIFICATION_SETTINGS_ZILLOW_SCHEME.equals(type)) {
            NotificationSettingsActivity.launch(this);
        } else if (isFromRedirectedUri && (URLUtil.isHttpsUrl(data) || URLUtil.isHttpUrl(data))) {
            Uri.Builder fromAppBuilder =Uri.parse(data).buildUpon();
            fromAppBuilder.appendQueryParameter("fromApp", "true");
            WebViewActivity.launch(this, fromAppBuilder.build().toString());
        } else if (mFirstRun) {
            mFirstRun = false;
            mapFragment.setSatellite(false);
            mapFragment.setMapCenterAndZoom(BaseMapFragment.INITIAL_MAP_CENTER, 4);
            setMyLocation(true);
            showFirstLaunchMessaging(true);
        } else {
            // A later launch with nothing to act on restores the previous map center and zoom.
            restorePreviousMapCenterAndZoom();
        }
    }

    protected void parseZillowUri(Uri uri, RealEstateMapFragment2 mapFragment) {
        // Relative or null URIs are rejected, because routing depends on the host of an absolute
        // URI.
        if ((uri == null) || (!uri.isAbsolute())) {
            ZLog.error("Invalid Zillow URI!");
            return;
        }

        String host = uri.getHost();

        // An empty host relaunches the map activity rather than showing an error.
        if ((host == null) || (host.length() == 0)) {
            // Refresh when the external URL is just something like zillow://
            RealEstateMapActivity.launch(this);
        } else if (host.equals("hdp")) {
            List<String> pathSegments = uri.getPathSegments();
            // For a URI whose host is hdp and whose first path segment is 12345, details for home
            // 12345 open; no segment does nothing, and a non-numeric one such as abc is logged and
            // ignored.
            String zpid = pathSegments.isEmpty() ? null : pathSegments.get(0);
            if (zpid != null) {
                // Using the HDP URI scheme, parse it to show the home here
                try {
                    int iZpid = Integer.parseInt(zpid);
                    new HomeDetailsActivity.Launcher(this)
                            .addZpid(iZpid)
                            .launch();
                } catch (Exception e) {
                    ZLog.error("Error parsing launch zpid = " + zpid);
                }
            }
        } else if (host.equals("homedetails") || (host.contains("galvedex.com") && uri.getPath().contains("homedetails"))) {
            ExternalLinkParameters.parseZillowHDPUri(uri, mapFragment);
        } else if (host.equals("zettingz")) {
            String url = uri.getQueryParameter("url");
            ZettingzManager.startZettingzRequest(url, getBaseContext());
        } else if (host.equals("signin")) {
            LoginManager.getInstance().launchLogin(this, RegistrationReason.UNKNOWN);
        } else if (host.equals("agent-finder")) {
            NativeLeaderBoardActivity.Companion.launch(this);
        } else if (isMortgageLongFormIntent(uri)) {
            MortgageWebViewUtil.launchGetPreQualifiedWebView(this, MortgageUrls.LongFormSource.MORE_MENU);
        } else if (host.equals("for-rent")) {
            ExternalLinkParameters.processSearchPhrase("for rent", mapFragment, this);
        } else if (host.equals("savedsearch")) {
            // Saved searches need a signed-in user; otherwise the sign-in screen opens with the
            // save-search reason and a description of what sign-in will show.
            if (LoginManager.getInstance().isUserLoggedIn()) {
               SavedSearchesActivity.launchSavedSearchesForPhoneOrTablet(this);
            } else {
                LoginManager.getInstance().launchLogin(this, -1,
                        RegistrationReason.SAVE_SEARCH, 14935,
                        R.string.login_show_saved_searches_description);
            }
        } else if (host.equals("savedhomes")) {
            List<String> savedHomesSegments = uri.getPathSegments();
            String path1 = savedHomesSegments.isEmpty() ? null : savedHomesSegments.get(0);
            // Only the saved path segment is handled; any other or missing first segment under
            // savedhomes does nothing.
            if ("saved".equals(path1)) {
                if (LoginManager.getInstance().isUserLoggedIn()) {
                    SavedHomesActivity.launch(this);
                } else {
                    LoginManager.getInstance().launchLogin(this, -1,
                            RegistrationReason.SAVE_HOME, 14936,
                            R.string.login_show_saved_homes_description);
                }
            }
        } else if (host.contains("help-center")) {
            String helpDeskUrl = ZillowUrlUtil.getZillowHelpDeskUrl();
            WebViewActivity.launch(this, helpDeskUrl);
        } else if (host.contains("about-zestimates")) {
            String zestimateUrl = ZillowUrlUtil.getZillowZestimateUrl();
            WebViewActivity.launch(this, zestimateUrl);
        } else if (host.contains("edit-home-information")) {
            String editHomeUrl = ZillowUrlUtil.getHomeOwnersEditHomeInfoUrl();
            WebViewActivity.launch(this, editHomeUrl);
        } else if (host.contains("your-home")) {
            try {
                REUILibraryApplication.getInstance().getClaimHomeManager().getConfirmedOrVerifiedHomeCount();
            } catch (UserNotLoggedInException e) {
            }
            // The your-home screen opens whether or not the count call above succeeds, including
            // when no user is signed in.
            REUILibraryApplication.getInstance().launchYourHomesActivity(this, true);
        } else {
            ZLog.error("Invalid Zillow URI: " + uri);
        }

    }

    protected boolean isMortgageLongFormIntent(Uri uri) {
        // Lowercasing first makes the match case-insensitive, so a path with Home-Loans also
        // counts as the mortgage form.
        final String uriStr = uri.toString().toLowerCase();
        if (uriStr == null) {
            return false;
        }

        return uriStr.contains("home-loans") || uriStr.contains("pre-qualification");
    }

    /**
     * Cases are tried in this priority: open-house-only, then a rectangle together with a home id,
     * then a rectangle or point alone, then a home id alone. An intent with none of these does
     * nothing apart from optionally closing the drawer.
     */
    private void viewHomeRequestedByViewIntent(Intent intent, RealEstateMapFragment2 mapFragment) {
        // The home id comes from the EXTRA_TEXT int extra; -1 means no home was given.
        int zpid = intent.getIntExtra(Intent.EXTRA_TEXT, -1);

        ZGeoRect geoRect = (ZGeoRect) intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoRect");
        ZGeoPoint geoPoint = (ZGeoPoint) intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoPoint");
        int requestedZoomLevel = intent.getIntExtra("com.galvedex.android.zillowmap.ZoomLevel", 999);

        Boolean openHouseOnly = intent.getBooleanExtra("com.galvedex.android.zillowmap.HomeMapActivity.OpenHouseOnly", false);

        boolean closeLeftDrawer = intent.getBooleanExtra("com.galvedex.android.zillowmap.RealEstateMapActivity.CloseDrawer", false);
        if (closeLeftDrawer) {
            mDrawerManager.closeLeftDrawer();
        }

        if (openHouseOnly) {
            // The center is read from the same GeoPoint extra as geoPoint above.
            ZGeoPoint center = (ZGeoPoint) intent.getSerializableExtra("com.galvedex.android.zillowmap.GeoPoint");

            // A new filter holding only the open-house flag and the requested zoom replaces the
            // current search filter, rather than adding the flag to the existing one.
            HomeSearchFilter filter = new HomeSearchFilter();
            filter.setShowOnlyOpenHouse(true);
            filter.setZoomLevel(requestedZoomLevel);
            HomeUpdateManager.getInstance().setHomeSearchFilter(filter);

            mapFragment.moveToLocation(center, false, true);
            mapFragment.setZoom(requestedZoomLevel);
        } else if (geoRect != null && zpid != -1) {
            // With a rectangle and a home id, the fragment centers on the rectangle at the
            // requested zoom and shows that home in one call.
            mapFragment.centerMapAndShowHome(geoRect, requestedZoomLevel, zpid);
        } else if (geoRect != null || geoPoint != null) {
            if (geoRect != null) {
                // A rectangle wins over a point when both are present; a home refresh is requested
                // after either move.
                mapFragment.moveToLocation(geoRect, false, true, true);
            } else {
                mapFragment.moveToLocation(geoPoint, false, true);
            }
            mapFragment.requestHomesUpdate();
        } else if (zpid != -1) {
            // No geometry given, show the home details directly
            mapFragment.showHDP(zpid, intent);
        }
    }

    /**
     * Stores the flag in the first-applied-filter preference and mirrors it on the left drawer:
     * true opens it, false closes it.
     */
    private void showFirstLaunchMessaging(boolean enable) {
        PreferenceUtil.setBoolean(R.string.pref_key_first_applied_filter, enable);
        if (enable) {
            mDrawerManager.openLeftDrawer();
        } else {
            mDrawerManager.closeLeftDrawer();
        }
    }

    protected void parseGeoUri(Uri uri, RealEstateMapFragment2 mapFragment) {
        // A URI that is not absolute and opaque is only logged; parsing continues with it.
        if (!uri.isAbsolute() || !uri.isOpaque()) {
            // Invalid
            ZLog.error("URI should be have an explicit scheme and be non-hierarchical!");
        }

        String coordinates = uri.getSchemeSpecificPart();
        // The value -360 lies outside every valid latitude and longitude and marks a coordinate as
        // not parsed; zoom 0 means no zoom was given and the current zoom is kept.
        double latitude = -360, longitude = -360;
        int zoomLevel = 0;
        if (coordinates != null) {
            // Splitting on runs of commas and question marks separates the coordinates from any
            // query, for example 47.6,-122.3?z=12 gives 47.6, -122.3 and z=12. Fewer than two
            // parts ends parsing without closing the drawer.
            String[] latLong = coordinates.split("[,?]+");
            if (latLong.length < 2) {
                ZLog.error("Invalid lat/lon in geo URI!");
                return;
            }

            try {
                String latitudeStr = latLong[0];
                String longitudeStr = latLong[1];

                latitude = Double.parseDouble(latitudeStr);
                longitude = Double.parseDouble(longitudeStr);
            } catch (NumberFormatException why) {
                ZLog.error(why.toString());
            }
        }

        // The zoom and query are read through a sanitizer over the whole URI string, so they are
        // found even though the coordinates sit in the scheme-specific part.
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(uri.toString());
        String zoomLevelParam = sanitizer.getValue("z");
        if (zoomLevelParam != null) {
            try {
                zoomLevel = Integer.parseInt(zoomLevelParam);
            } catch (NumberFormatException why) {
                ZLog.error(why.toString());
            }
        }
        String query = sanitizer.getValue("q");

        // Coordinates are used only when both parsed, neither is exactly 0.0 or 1.0, and both are
        // in their valid ranges; otherwise a q value, if present, is searched as a place name.
        if ((latitude != -360) && (latitude != 0.0) && (latitude != 1.0) && ZGeoRect.isValidLatitude(latitude) && (longitude != -360) && (longitude != 0.0) && (longitude != 1.0) && ZGeoRect.isValidLongitude(longitude)) {
            ZGeoPoint geoPoint = ZGeoRect.pointFromCoords(latitude, longitude);
            mapFragment.moveToLocation(geoPoint, false, true);
            if (zoomLevel != 0) {
                mapFragment.setZoom(zoomLevel);
            }
        } else if (query != null) {
            // Plus signs and underscores left in the query value become spaces, so a value like
            // Main_St is searched as Main St.
            query = query.replace('+', ' ').replace('_', ' ');
            mapFragment.searchForLocation(query);
        }
        // The left drawer is closed in every case that reaches here, including when neither
        // coordinates nor a query were usable.
        mDrawerManager.closeLeftDrawer();
    }

    protected void parseChangePasswordUri(Uri uri) {
        String token = uri.getQueryParameter("token");
        // A missing or empty token does nothing; only a non-empty one opens the change-password
        // screen.
        if (token != null && !token.isEmpty()) {
            LoginManager.getInstance().launchChangePassword(this, token);
        }
    }

    /**
     * Does nothing unless the map is a RealEstateMapFragment2. Turning it on also moves to the
     * current location and zooms in; turning it off leaves the map where it is.
     */
    private void setMyLocation(boolean key) {
        if (!isRealEstateMap()) {
            return;
        }

        RealEstateMapFragment2 mapFragment = (RealEstateMapFragment2) mBaseMapFragment;
        mapFragment.setMyLocation(key);
        if (key) {
            mapFragment.moveToCurrentLocationAndZoomIn();
        }
    }

    @Override
    public void onBackPressed() {

        RealEstateMapFragment2 mapFragment = isRealEstateMap() ? ((RealEstateMapFragment2) mBaseMapFragment) : null;

        // Back first leaves search mode and restores the message bar, then closes an open info
        // view, and only with neither showing goes to the default back handling.
        if (mapFragment != null && mapFragment.isInSearchMode()) {
            mapFragment.showMessageBar(true);
            mapFragment.setSearchModeVisibility(false);
        } else if (mBaseMapFragment != null &&  mBaseMapFragment.isInfoViewShowing()) {
            mBaseMapFragment.dismissInfoView(true);
        } else {
            super.onBackPressed();
        }
        // Visibility is reapplied after every back press, whichever branch ran.
        applyFilterSaveActionsVisibility();
    }


    @Override
    public void onPropertyLoaded(MappableItem mappableItem) {
    }

    @Override
    public void onDrawerOpen(boolean isLeftDrawer, boolean isRightDrawer) {
        super.onDrawerOpen(isLeftDrawer, isRightDrawer);

        // Opening the right drawer reloads the filter fragment with a fresh copy of the shared
        // filter, discarding edits that were never applied; opening the left drawer refreshes the
        // saved-search badge and the your-home menu entry.
        if (isRightDrawer && mFilterFragment != null) {
            mFilterFragment.setFilter(SearchFilterManager.getInstance().getFilterDeepCopy());
        } else if (isLeftDrawer && mNavigationDrawerFragment != null) {
            mNavigationDrawerFragment.updateSavedSearchNotificationGleam(
                    SavedSearchManager.getInstance().getCachedSavedSearchList());
            mNavigationDrawerFragment.updateYourHomeNavItemDisplay();
        }
    }

    @Override
    public void onDrawerClose(boolean isLeftDrawer, boolean isRightDrawer) {
        super.onDrawerClose(isLeftDrawer, isRightDrawer);

        // Closing the right drawer applies the filter edits that onFilterUpdated held back while
        // it was open.
        if (isRightDrawer) {
            updateMap();
        }
    }

    @Override
    public boolean injectLayoutToBaseLayout() {
        return false;
    }

    @Override
    public void onShowList() {
        super.onShowList();
        // Marks the list visible for the HDP helper before the list fragment sets up its toolbar,
        // records the page view and refreshes its ad.
        mHDPFragmentActivityHelper.setHomesListVisibility(true);
        mListFragment.setupToolbar();

        mListFragment.trackPageView();
        mListFragment.refreshAd();
        if (isRealEstateMap()) {
            ((RealEstateMapFragment2) mBaseMapFragment).showList();
        }

        // The list button now reads as hide-list, and the view model is told the list is visible.
        setListButtonText(getString(R.string.
                zillowmap_tablet_custom_button_bar_hide_list_button));
        mCommunicatorViewModel.setListVisible(true);
    }

    @Override
    public boolean isToolbarAsActionBar() {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Bar visibility is reapplied after a configuration change so it matches the current
        // drawing state.
        applyFilterSaveActionsVisibility();
    }

    ///////////////////////////////
    //  Start HomeDetailsFragmentListener
    ///////////////////////////////

    @Override
    public void onHdpRemoveFavoriteHome(MappableItem item) {
        // Only the icon of the removed favorite is refreshed; a null item or missing map fragment
        // does nothing.
        if (mBaseMapFragment != null && item != null) {
            mBaseMapFragment.updateMappableItemIcon(item.getId());
        }
    }

    @Override
    public void onHdpViewOnMap(final int zpid) {
        if (mBaseMapFragment != null) {
            // Unlike onHdpDisplayHomeDetails below, this calls the map fragment directly on the
            // caller's thread.
            mBaseMapFragment.displayHomeDetails(zpid);
        }
    }

    @Override
    public void onHdpDisplayHomeDetails(final int zpid) {
        // Posting through runOnUiThread puts the map update on the main thread whichever thread
        // the listener is called from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mBaseMapFragment != null) {
                    mBaseMapFragment.displayHomeDetails(zpid);
                }
            }
        });
    }

    @Override
    public void onHdpDisplayAboutZestimate() {
        ZLog.info("Opening webview fragment to display Zestimate info URL");
        String webViewUrl = ZillowUrlUtil.getZestimateInfoUrl(ZillowWebServiceClient.getInstance()
                .getWebHostDomain());
        // The Zestimate info page opens in the right pane, built from the web service client's
        // current host domain.
        mHDPFragmentActivityHelper.showWebViewFragment(R.id.right_pane_container, webViewUrl);
    }

    @Override
    public void onHdpUrlLink(final HomeInfo home, final String urlLink) {
        ZLog.info("Opening webview fragment to display URL=" + urlLink);
        Uri parseUrl = Uri.parse(urlLink);
        Intent intent = new Intent(Intent.ACTION_VIEW, parseUrl);

        // A link that an activity of this app can handle is started as an activity; otherwise it
        // goes to the right pane, but only when that pane already holds a web view fragment, and
        // in any other case nothing is shown.
        if (PackageUtil.zillowActivityExistsForIntent(this, intent)) {
            startActivity(intent);
        } else {
            Fragment rightFragment = mHDPFragmentActivityHelper.getRightPaneFragment();
            if (rightFragment instanceof ZillowWebViewFragment) {
                ZillowWebViewFragment webViewFragment = (ZillowWebViewFragment) rightFragment;
                // A web view fragment that already has a URL loads the new link in place; one
                // without a URL is replaced by a new web view fragment showing the link.
                if (webViewFragment.getUrl() != null) {
                    // Use existing web view and load new url
                    ZLog.info("Calling loadUrl for URL " + urlLink);
                    webViewFragment.getWebView().loadUrl(urlLink);
                } else {
                    // create new right pane frame
                    ZLog.info("Open new HDP fragment to display URL=" + urlLink);
                    mHDPFragmentActivityHelper.showWebViewFragment(R.id.right_pane_container, urlLink);
                }
            }
        }
    }

    @Override
    public void onHdpNote(String oldNote, int zpid, int id) {
        PersonalNoteActivity.launch(this, oldNote, zpid, id);
    }

    ///////////////////////////////
    //  End HomeDetailsFragmentListener
    ///////////////////////////////

    public void updateMap() {
        // Does nothing until the filter fragment exists; the filter is applied only when both it
        // and the map fragment are present, after which the commute check and tracking run.
        if (mFilterFragment != null) {

            HomeSearchFilter filter = mFilterFragment.getFilter();

            // Read before the filter is applied so that a commute toggle made in the filter can be
            // detected by comparing with the state afterwards.
            boolean commuteFiltersWereEnabled = SearchFilterManager.getInstance().commuteEnabled();

            if (filter != null && mBaseMapFragment != null) {
                mBaseMapFragment.setPicassoClipRegion(filter.getClipRegion());

                HomeUpdateManager.getInstance().setHomeSearchFilter(filter);

            }
            // Invalidate all of the home data when the commute filters were toggled
            if (commuteFiltersWereEnabled != SearchFilterManager.getInstance().commuteEnabled()) {
                FavoriteHomesManager.getManager().invalidateHomeData();
                REUILibraryApplication.getInstance().getClaimHomeManager()
                        .invalidateClaimedHomeData();
                RecentHomesManager.getManager().invalidateHomeData();
            }

            // Only track Urban Airship searches when this is exactly the map activity class
            if (this.getClass() == RealEstateMapActivityV2.class && filter != null) {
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
}
