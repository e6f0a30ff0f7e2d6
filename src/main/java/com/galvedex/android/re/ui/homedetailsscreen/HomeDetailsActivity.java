/*
 * Shows the detail screen for one mappable item. It reads its launch options from the intent, then
 * finds the item in the shared HomeUpdateManager cache or fetches it by zpid with a home lookup
 * call. It then puts either a bare web-view fragment (when a URL was supplied) or a fragment from
 * DetailsPageRetriever into the container. The fragment calls back through
 * HomeDetailsFragmentListener for map, note, link and details actions, and this activity passes
 * menu, back, permission and activity results down to it. Sign-in, sign-out and registration
 * listeners live only between onStart and onStop; a successful one starts a background home
 * update, and onHomesUpdateEnd rebuilds the fragment when it is delivered.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.appshell.MainTabItem;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.UserInfo;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;
import com.galvedex.android.hdp.framework.domain.HdpVariant;
import com.galvedex.android.maps.MapSearchRepository;
import com.galvedex.android.notifications.NotificationManagerInterface;
import com.galvedex.android.notifications.NotificationPreferences;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.compose.hdp.state.HdpVariantConverter;
import com.galvedex.android.re.ui.details.DetailsPageRetriever;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.re.ui.externallinkparam.HDPUriParser;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpTelemetryUseCase;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.propertydetails.HomeDetailsFragmentListener;
import com.galvedex.android.re.ui.util.SurveyLauncher;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.SoftKeyboardDetector;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.MediaAction;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController;
import com.galvedex.android.ui.base.util.SurveyManager;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.zillowmap.util.PackageUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.auth.RegistrationReason;
import com.galvedex.android.webservices.auth.SignInApi;
import com.galvedex.android.webservices.auth.SignInApiError;
import com.galvedex.android.webservices.auth.SignInRegisterResult;
import com.galvedex.android.webservices.auth.SignOutApi;
import com.galvedex.android.webservices.auth.SignOutApiError;
import com.galvedex.android.webservices.core.ZillowUrlUtil;
import com.galvedex.android.webservices.di.host.WebHost;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;
import com.galvedex.android.webservices.onboarding.RegisterUserApi;

import java.util.HashMap;

/**
 * The class is also the soft-keyboard listener, the home-update listener and the fragment's
 * listener, so the detector, the manager and the fragment call back into it directly.
 */
@Deprecated
public class HomeDetailsActivity extends ZillowBaseActivity implements SoftKeyboardDetector.SoftKeyboardListener, HomeUpdateManager.HomeUpdateManagerListener, HomeDetailsFragmentListener {
    /**
     * These keys are assigned in the static block at the end of the class, as the canonical class
     * name plus a suffix. Other extras in this class use fixed package-prefixed literal strings
     * instead, so a sender must use the matching constant or literal for each one.
     */
    public static final String INTENT_EXTRA_FROM_DEEP_LINK_TAB_NAV;
    public static final String INTENT_EXTRA_INTENT_PARAMETERS;
    public static final String INTENT_EXTRA_LAUNCH_AS_OWNER_VIEW;
    public static final String INTENT_EXTRA_FROM_OWNER_VIEW;
    public static final String INTENT_EXTRA_FROM_OWNER_PUBLIC_VIEW;
    public static final String INTENT_EXTRA_OFFER_DASHBOARD_URL;
    public static final String INTENT_EXTRA_FROM_NEARBY_OR_SIMILAR_HOME;
    public static final String INTENT_EXTRA_FROM_SAVED_SEARCH;
    public static final String INTENT_EXTRA_HDP_SOURCE_DATA;

    /**
     * These collaborators are filled in by the injector as the first step of onCreate. Any use
     * before that call, including by the view-model factory, would see null.
     */
    AppShellLauncher appShellLauncher;
    REUIAnalyticsInterface reuiAnalyticsInterface;
    NotificationManagerInterface notificationManager;
    DetailsPageRetriever detailsPageRetriever;
    WebHost webHost;
    SurveyLauncher surveyLauncher;
    HdpTelemetryUseCase hdpTelemetryUseCase;
    HdpVariantConverter hdpVariantConverter;
    ClaimHomeManagerInterface claimHomeManager;
    HomeDetailsLauncher homeDetailsLauncher;
    HdpViewToggleViewModelFactory hdpViewToggleViewModelFactory;

    /**
     * Holds the query value taken from the last URL opened in a nested instance. It is sent to the
     * web view when that nested screen returns with request code 3, then cleared so it is
     * delivered only once.
     */
    private String zNotificationClientString = null;
    /**
     * Its toggle event rebuilds the fragment with the view the user picked.
     */
    private HdpViewToggleViewModel hdpViewToggleViewModel;


    /**
     * It is first set from the intent, then overridden by saved state, then updated by
     * setupFragment whenever an item is shown. onSaveInstanceState persists it and
     * onHdpDisplayHomeDetails compares against it.
     */
    protected MappableItemID mMappableItemID = null;

    /**
     * It can be null for a while, because the details path delivers its fragment asynchronously;
     * that is why most callers check it before use.
     */
    protected Fragment mHdpFragment;
    protected View mHdpLayout; // layout that contains the HDP fragment

    private SigninApiCallback mSignInApicallback;
    private SignoutApiCallback mSignOutApiCallback;
    private RegisterUserCallback mRegisterUserCallback;
    private RegisterUserExternalCallback mRegisterUserExternalCallback;

    /**
     * This is set only when the launch intent passes the web-view fragment's URL test. A non-null
     * value switches setupFragment to the bare web-view path, whether or not a cached item exists.
     */
    protected String mUrl;
    /**
     * A value of -1 means there is no initial action. Any other value, a menu resource ID taken
     * from the intent, is handed to the details fragment once and then reset.
     */
    protected int mInitialOption = -1;

    private boolean mShowBal = false;

    private boolean mFromDeepLink;
    private Uri mDeepLinkUri;
    private HashMap<String, String> mIntentParams;
    private MediaAction mMediaAction = null;
    /**
     * Last URL handed to a nested instance. It suppresses launching the same URL twice in a row
     * and is cleared in onStop, so the same link can open again after the user returns.
     */
    private String mCurrentLoadedURL;

    /**
     * Replaced on every setupFragment pass and detached in onDestroy, so only one global-layout
     * listener is ever attached to the layout.
     */
    private SoftKeyboardDetector mSoftKeyboardDetector;

    private MappableItem mMappableItem;

    /**
     * Starts from the intent, but setupFragment may override it for a signed-in user whose home is
     * a confirmed or verified claim.
     */
    private boolean mLaunchAsOwnerView;

    private boolean mLaunchAsPublicOwnerView;
    private boolean mFromOwnerView;
    private boolean mFromSimilarOrNearbyHome;
    private boolean mFromSavedSearch;
    private boolean mFromLotLinesAmenityMap;
    /**
     * Telemetry source carried through from the launcher. It is logged with both the opened and
     * the closed events.
     */
    private DetailsContextLauncher.HdpSourceData mSourceData;
    /**
     * Builds an explicit ACTION_VIEW intent from the launcher's fields and starts it in one of
     * three ways. A deep link that names an activity to finish starts a fresh task and finishes
     * that activity; otherwise a supplied result launcher is used; otherwise the launcher's own
     * context starts it. A null launcher, item ID or context only logs a warning, and nothing is
     * started.
     */
    public static void launch(DetailsContextLauncher detailsContextLauncher) {

        if(detailsContextLauncher == null){
            ZLog.warn("Trying to launch the HomeDetailsActivity without a mappable item ID or context");
            return;
        }
        if (detailsContextLauncher.getMappableItemID() == null || detailsContextLauncher.getContext() == null) {
            ZLog.warn("Trying to launch the HomeDetailsActivity without a mappable item ID or context");
            return;
        }

        Intent intent = new Intent(detailsContextLauncher.getContext(), HomeDetailsActivity.class);

        intent.setAction(Intent.ACTION_VIEW);
        // putExtra has no overload for MappableItemID, so the ID is cast to Parcelable. The
        // runtime ID object must implement Parcelable or this cast throws.
        intent.putExtra("com.galvedex.android.zillowmap.MappableItemId", (Parcelable) detailsContextLauncher.getMappableItemID());
        intent.putExtra("com.galvedex.android.zillowmap.FromDeepLink", detailsContextLauncher.isFromDeepLink());
        intent.putExtra("com.galvedex.android.zillowmap.DeepLinkUri", detailsContextLauncher.getDeepLinkUri());
        intent.putExtra("com.galvedex.android.zillowmap.ShowBal", detailsContextLauncher.isShowBal());
        intent.putExtra(HomeDetailsActivity.INTENT_EXTRA_INTENT_PARAMETERS, detailsContextLauncher.getIntentParams());
        intent.putExtra(HomeDetailsActivity.INTENT_EXTRA_LAUNCH_AS_OWNER_VIEW, detailsContextLauncher.getLaunchAsOwnerView());
        intent.putExtra(HomeDetailsActivity.INTENT_EXTRA_FROM_OWNER_PUBLIC_VIEW, detailsContextLauncher.getLaunchAsOwnerPublicView());
        intent.putExtra(HomeDetailsActivity.INTENT_EXTRA_FROM_OWNER_VIEW, detailsContextLauncher.getFromOwnerView());
        // This path never marks a launch as coming from a geofence.
        intent.putExtra("com.galvedex.android.zillowmap.FromGeofence", false);
        intent.putExtra("com.galvedex.android.zillowmap.FromLotLinesAmenityMap", detailsContextLauncher.isLaunchFromLotLinesHdpMap());
        intent.putExtra(HomeDetailsActivity.INTENT_EXTRA_FROM_SAVED_SEARCH, detailsContextLauncher.getLaunchFromSavedSearch());
        intent.putExtra(HomeDetailsActivity.INTENT_EXTRA_HDP_SOURCE_DATA, detailsContextLauncher.getSourceData());

        // A non-empty URL becomes the intent's data with the browsable category. The receiving
        // instance tests for that with isUrlIntent in handleNewIntent, which fills mUrl and
        // selects the web-view fragment.
        if(!StringUtil.isEmpty(detailsContextLauncher.getUrl())) {
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(detailsContextLauncher.getUrl()));
        }

        if (detailsContextLauncher.isFromDeepLink() && detailsContextLauncher.getActivityToFinish() != null) {
            Activity activity = detailsContextLauncher.getActivityToFinish();
            // NEW_TASK together with CLEAR_TASK makes this screen the root of a cleared task. The
            // finished entry activity is therefore not left underneath it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }else {
            if (detailsContextLauncher.getActivityResultLauncher() != null){
                detailsContextLauncher.getActivityResultLauncher().launch(intent);
            }else{
                detailsContextLauncher.getContext().startActivity(intent);
            }

        }
    }

    /**
     * Injection and the view model come before super.onCreate, so injected fields already exist
     * while the framework restores fragments during that call. After it the order matters:
     * handleNewIntent fills the fields from the intent, saved state then overrides the item ID,
     * and only then is the item looked up and the fragment set up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        Injector.injector(this, UIRealEstateInjectors.class).inject(this);
        hdpViewToggleViewModel = new ViewModelProvider(this, hdpViewToggleViewModelFactory)
                .get(HdpViewToggleViewModel.class);

        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        // Setup the fragment layout in the derived activity
        setContentView(R.layout.homedetails);

        // Get the home to show from the intent
        Intent intent = getIntent();
        handleNewIntent(intent);
        // A dashboard URL in the intent opens a separate web screen on top of this one; the rest
        // of setup continues regardless.
        handleOfferDashboardView(intent);

        MappableItem newMappableItem = null;

        // An external launch skips the cache lookup. newMappableItem therefore stays null, and
        // unless a URL was given the home is fetched by zpid from the network.
        boolean bStartedViaExternalLaunch = intent.getBooleanExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", false);
        // After recreation, the saved ID wins over the one in the original intent, because
        // setupFragment may have moved to a different home since launch.
        if (savedInstanceState != null) {
            // Restore id from bundle
            mMappableItemID = savedInstanceState.getParcelable("com.galvedex.android.zillowmap.MappableItemId");
        }
        ZLog.info("restored mappableItemID = " + mMappableItemID);

        if (!bStartedViaExternalLaunch) {
            // look up homes
            HomeUpdateManager homeUpdateManager = HomeUpdateManager.getInstance();
            newMappableItem = homeUpdateManager.getMappableItem(mMappableItemID);

            mMappableItem = newMappableItem;
        }

        // The URL path takes priority even when the cache had the item; in that case the item is
        // used only for the web fragment's analytics dimensions.
        if (mUrl != null) {
            setupFragment(newMappableItem, true);
        } else {
            // With no cached item, only a home ID can be fetched. Any other ID type leaves the
            // container empty.
            if (newMappableItem == null) {
                if (mMappableItemID instanceof HomeMapItemId) {
                    // A single-element array, for example zpid 123 gives {123}. onGetHomesEnd only
                    // shows a home when exactly one zpid was requested.
                    Integer[] zpids = {((HomeMapItemId) mMappableItemID).getZpid()};

                    HomeLookupApi.HomeLookupApiInput request = new HomeLookupApi.HomeLookupApiInput(zpids);

                    HomeLookupApiController.INSTANCE.callHomeLookupV3(request, new HomeLookupApi.IHomeLookupApiV3Callback() {
                        @Override
                        public void onApiCallStart(HomeLookupApi.HomeLookupApiInput request) {
                        }

                        @Override
                        public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput request,
                                                 ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> apiResponse) {
                            // A null response is dropped without a message. Otherwise the result
                            // is converted and passed with calledOnCreate true, so a fragment the
                            // framework restored into the container is kept rather than replaced.
                            if (apiResponse != null) {
                                HomeInfoContainer homeInfoContainer = HomeInfoContainer.createFromPropertyInfoContainer(apiResponse.getResponse());
                                onGetHomesEnd(homeInfoContainer, request.getZpidList(), true);
                                // Only for deep links, the same lookup result is also handed to
                                // the shared manager so it learns about the fetched home.
                                if (mDeepLinkUri != null) {
                                    HomeUpdateManager.getInstance().handleLocationLookupResult(null, apiResponse.getResponse(), null, false, null, true);
                                }
                            }
                        }

                    });
                }
            } else {
                setupFragment(newMappableItem, true);
            }
        }

        // A toggle always rebuilds the fragment: calledOnCreate is false, so setupFragment
        // replaces the current fragment even though one exists.
        hdpViewToggleViewModel.getViewToggleEvent().observe(this, hdpView -> {
            setupFragment(mMappableItem, false, hdpView);
        });

        // Logged before any async lookup finishes, so when the item was not cached the variant
        // falls back to Other.
        hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo("HDPLifecycle.hdpOpened",
                mSourceData, getVariantFromMappableItem(),null);
    }

    /**
     * Picks the default view from the intent flags: the public-owner flag selects PUBLIC, and
     * anything else selects OWNER.
     */
    private void setupFragment(MappableItem newItem, boolean calledOnCreate) {
        HdpView hdpView = mLaunchAsPublicOwnerView ? HdpView.PUBLIC : HdpView.OWNER;
        setupFragment(newItem, calledOnCreate, hdpView);
    }

    /**
     * Builds and commits the container's fragment. When calledOnCreate is true and a fragment
     * already sits in the container (restored after recreation), that fragment is adopted and
     * nothing new is built. Otherwise a new one is built and then added or replaced. The details
     * path is asynchronous, so its commit happens in the retriever's callback using the
     * transaction begun here.
     */
    private void setupFragment(MappableItem newItem, boolean calledOnCreate, HdpView hdpView) {
        // A finishing activity must not start new fragment work, so setup stops here.
        if (isFinishing()) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.homedetails_fragment_container);
        boolean hasExistingFragment = (fragment != null);

        // On the create path the restored fragment, if any, becomes mHdpFragment. It is kept when
        // the rebuild below is skipped.
        if(calledOnCreate) {
            mHdpFragment = getSupportFragmentManager().findFragmentById(R.id.homedetails_fragment_container);
        }

        // Rebuild only when needed. A first create (no fragment yet) builds one. A create after
        // rotation (fragment present, calledOnCreate true) skips the rebuild. A toggle or a
        // post-login refresh (calledOnCreate false) always rebuilds.
        if (!hasExistingFragment || !calledOnCreate) {
            if(mUrl != null){
                if (mMappableItem != null) {
                    // The item's analytics dimensions are passed as a raw HashMap so the web
                    // fragment can attach them.
                    mHdpFragment = BareBonesWebViewFragment.createInstance(this, mUrl, (HashMap) mMappableItem.getAnalyticsCustomDimensions(true));
                } else {
                    mHdpFragment = BareBonesWebViewFragment.createInstance(this, mUrl);
                }
                commitHdpFragment(calledOnCreate, fragmentManager, fragmentTransaction, hasExistingFragment);
            } else  {
                // Owner view is forced only for a signed-in user whose item is a confirmed or
                // verified claim. In that case the requested view decides it: PUBLIC sets it false
                // and OWNER sets it true. For anyone else the intent's value stays.
                if (LoginManager.getInstance().isUserLoggedIn() && claimHomeManager.isConfirmedOrVerifiedClaimed(newItem)) {
                    mLaunchAsOwnerView = hdpView == HdpView.OWNER;
                }

                // The launcher carries all intent-derived options to the retriever, which picks
                // the concrete fragment type for the item.
                DetailsContextLauncher detailsContextLauncher = new DetailsContextLauncherImpl(this)
                        .setMenuOption(mInitialOption)
                        .setShowBal(mShowBal)
                        .setMediaAction(mMediaAction)
                        .setIntentParams(mIntentParams)
                        .setDeepLinkUri(mDeepLinkUri)
                        .setLaunchAsOwnerView(mLaunchAsOwnerView)
                        .setFromOwnerView(mFromOwnerView)
                        .setSourceData(mSourceData);

                // setting the initial menu option to -1 as it should not be performed again, e.g on rotation
                mInitialOption = -1;
                boolean finalHasExistingFragment = hasExistingFragment;
                // The callback may arrive after this method has returned. It sets mHdpFragment
                // only then, so the field keeps its old value until the fragment arrives.
                detailsPageRetriever.getDetailsPageFragment(newItem, detailsContextLauncher, (Fragment hdpFrag) -> {
                    mHdpFragment = hdpFrag;
                    commitHdpFragment(calledOnCreate, fragmentManager, fragmentTransaction, finalHasExistingFragment);
                });
            }
        }

        // get the content view
        mHdpLayout = findViewById(R.id.homedetails_layout);
        // The old detector is detached before a new one is made. Otherwise each rebuild would add
        // another layout listener, and the keyboard callbacks would fire several times.
        if (mHdpLayout != null) {
            if (mSoftKeyboardDetector != null) {
                mSoftKeyboardDetector.removeOnGlobalLayoutListener();
                mSoftKeyboardDetector = null;
            }

            // register to changes in height of the content view to detect the soft keyboard
            mSoftKeyboardDetector = new SoftKeyboardDetector(mHdpLayout, this);
        }

        // Records the ID of the item now shown so that saved state and same-home checks see it. A
        // null item leaves the previous ID in place.
        if (newItem != null) {
            mMappableItemID = newItem.getId();
        }
    }

    /**
     * The first fragment is added. A later one replaces the current fragment, after any map
     * fragments are removed in their own transactions. Every commit allows state loss, because
     * this can run from an asynchronous callback after state was saved, where a plain commit would
     * throw.
     */
    private void commitHdpFragment(boolean calledOnCreate, FragmentManager fragmentManager, FragmentTransaction fragmentTransaction, boolean hasExistingFragment) {
        ZLog.verbose("calledFromOnCreate=" + calledOnCreate + ",hasExistingFragment=" + hasExistingFragment);
        if (!hasExistingFragment) {
            fragmentTransaction.add(R.id.homedetails_fragment_container, mHdpFragment);
        } else {
            // remove the map fragment found by tag
            Fragment mapFragment = fragmentManager.findFragmentByTag(getString(com.galvedex.android.maps.R.string.home_details_map_fragment_tag));
            if (mapFragment != null) {
                FragmentTransaction xact = fragmentManager.beginTransaction();
                xact.remove(mapFragment);
                xact.commitAllowingStateLoss();
            }

            // remove the property detail map fragment
            mapFragment = fragmentManager.findFragmentById(R.id.property_detail_map);
            if (mapFragment != null) {
                FragmentTransaction xact = fragmentManager.beginTransaction();
                xact.remove(mapFragment);
                xact.commitAllowingStateLoss();
            }

            fragmentTransaction.replace(R.id.homedetails_fragment_container, mHdpFragment);
        }

        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Does nothing without the dashboard extra. A signed-in user gets the web screen at once;
     * otherwise login is launched and the same web screen is started from the callback passed to
     * it.
     */
    private void handleOfferDashboardView(Intent intent) {
        String url = intent.getStringExtra(INTENT_EXTRA_OFFER_DASHBOARD_URL);
        if (url != null) {
            if (LoginManager.getInstance().isUserLoggedIn()) {
                startActivity(WebViewActivity.createIntent(this, url, null, null, false));
            } else {
                LoginManager.getInstance().launchLoginForAction(
                        this,
                        -1,
                        RegistrationReason.YOUR_HOME, -1, -1, () -> {
                            startActivity(WebViewActivity.createIntent(HomeDetailsActivity.this, url, null, null, false));
                        });
            }
        }

    }

    /**
     * Copies the launch options from an ACTION_VIEW intent into fields. Any other action leaves
     * every field untouched. onNewIntent only calls this, so a later intent updates the fields
     * without setupFragment running again.
     */
    private void handleNewIntent(Intent intent) {
        if(!Intent.ACTION_VIEW.equals(intent.getAction())) {
            return;
        }

        mMappableItemID = intent.getParcelableExtra("com.galvedex.android.zillowmap.MappableItemId");
        if (ZillowWebViewFragment.isUrlIntent(intent)) {
            mUrl = intent.getData().toString();
        }

        // The preference defaults to true, so the nearby-favorites prompt appears for the first
        // external launch, and promptNearbyFavoriteHomesNotification then clears it.
        boolean bFirstFavoriteHomeNearbyNotification = PreferenceUtil.getBoolean(com.galvedex.android.ui.R.string.pref_key_first_favorite_home_nearby, true);

        if (bFirstFavoriteHomeNearbyNotification) {
            if (intent.getBooleanExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", false)) {
                // This should only happen once; the prompt clears the preference.
                promptNearbyFavoriteHomesNotification();
            }
        }

        // Missing extras fall back to defaults: -1 for the option, false for the flags, and null
        // for the map, URIs and source data.
        mInitialOption = intent.getIntExtra("hdp_initial_option", -1);
        mShowBal = intent.getBooleanExtra("com.galvedex.android.zillowmap.ShowBal", false);
        // Unchecked cast of the serializable extra. It is null when the sender put no parameters.
        mIntentParams = (HashMap<String, String>) intent.getSerializableExtra(INTENT_EXTRA_INTENT_PARAMETERS);
        mLaunchAsOwnerView = intent.getBooleanExtra(INTENT_EXTRA_LAUNCH_AS_OWNER_VIEW, false);
        mLaunchAsPublicOwnerView = intent.getBooleanExtra(INTENT_EXTRA_FROM_OWNER_PUBLIC_VIEW, false);
        mFromOwnerView = intent.getBooleanExtra(INTENT_EXTRA_FROM_OWNER_VIEW, false);
        mDeepLinkUri = intent.getParcelableExtra("com.galvedex.android.zillowmap.DeepLinkUri");
        mFromDeepLink = intent.getBooleanExtra("com.galvedex.android.zillowmap.FromDeepLink", false);
        // The media action is parsed from the deep-link URI, which is null for ordinary launches.
        mMediaAction = HDPUriParser.parseMediaAction(mDeepLinkUri);
        mFromSimilarOrNearbyHome = intent.getBooleanExtra(INTENT_EXTRA_FROM_NEARBY_OR_SIMILAR_HOME, false);
        mFromSavedSearch = intent.getBooleanExtra(INTENT_EXTRA_FROM_SAVED_SEARCH, false);
        mFromLotLinesAmenityMap = intent.getBooleanExtra("com.galvedex.android.zillowmap.FromLotLinesAmenityMap", false);
        mSourceData = intent.getParcelableExtra(HomeDetailsActivity.INTENT_EXTRA_HDP_SOURCE_DATA);

        // A notification ID other than -1 means the screen was opened from a notification, and
        // that notification is cancelled.
        int notificationId = intent.getIntExtra("com.galvedex.android.zillowmap.NotificationId", -1);
        if (notificationId != -1) {
            if (notificationManager != null) {
                notificationManager.cancelNotification(notificationId);
            }
        }

        String externalPageName = intent.getStringExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_PAGE_NAME");
        // Only external launches are tracked. The label follows the initial menu option:
        // directions, note or photo each get their own label, and any other value counts as a
        // plain open.
        if (intent.getBooleanExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", false)) {
            if (mInitialOption == R.id.menu_get_directions) {
                reuiAnalyticsInterface.trackNotificationLaunchedEvent("Get-directions", externalPageName);
            } else if (mInitialOption == R.id.menu_note) {
                reuiAnalyticsInterface.trackNotificationLaunchedEvent("Add-note", externalPageName);
            } else if (mInitialOption == R.id.menu_upload_photo) {
                reuiAnalyticsInterface.trackNotificationLaunchedEvent("Add-photo", externalPageName);
            } else {
                reuiAnalyticsInterface.trackNotificationLaunchedEvent("Open", externalPageName);
            }
        }
    }

    /**
     * Fresh callback objects are made and registered on every start. onStop must remove these same
     * instances, so they are nulled only after removal.
     */
    @Override
    protected void onStart() {
        ZLog.verbose("onStart()");

        mSignInApicallback = new SigninApiCallback();
        mSignOutApiCallback = new SignoutApiCallback();
        mRegisterUserCallback = new RegisterUserCallback();
        mRegisterUserExternalCallback = new RegisterUserExternalCallback();

        LoginManager.getInstance().addSignInListener(mSignInApicallback);
        LoginManager.getInstance().addSignoutListener(mSignOutApiCallback);
        LoginManager.getInstance().addRegisterUserEmailListener(mRegisterUserCallback);
        LoginManager.getInstance().addRegisterUserExternalListener(mRegisterUserExternalCallback);

        super.onStart();
    }

    @Override
    protected void onStop() {
        ZLog.verbose("onStop()");

        LoginManager.getInstance().removeSigninListener(mSignInApicallback);
        LoginManager.getInstance().removeSignoutListener(mSignOutApiCallback);
        LoginManager.getInstance().removeRegisterUserEmailListener(mRegisterUserCallback);
        LoginManager.getInstance().removeRegisterUserExternalListener(mRegisterUserExternalCallback);

        mSignInApicallback = null;
        mSignOutApiCallback = null;
        mRegisterUserCallback = null;
        mRegisterUserExternalCallback = null;

        // Forgetting the last nested URL lets the same link open a nested screen again once the
        // user returns.
        mCurrentLoadedURL = null;
        super.onStop();
    }

    @Override
    protected void onPause() {
        ZLog.verbose("onPause()");

        super.onPause();

        // keyboard may have been shown, keep it hidden
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // Hide the keyboard (if it was being shown)
        if (mHdpFragment != null && mHdpFragment.getView() != null) {
            // Hides an open keyboard using the fragment view's window token; this is skipped when
            // there is no fragment or view yet.
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mHdpFragment.getView().getWindowToken(), 0);
        }
    }

    // Show the "Logout Facebook" menu option only if the user is logged in via Facebook
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.menu_logout_facebook);
        if (menuItem != null) {
            // Visibility follows the social login client's own login state, checked each time the
            // menu is prepared.
            menuItem.setVisible(LoginManager.getInstance().getFacebookClient().isLoggedIn());
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The fragment gets the first chance at every item. When it consumes the item, or when
        // there is no fragment, the item is reported as handled without reaching the base class.
        if (mHdpFragment != null && !mHdpFragment.onOptionsItemSelected(item)) {
            if (item.getItemId() == android.R.id.home) {
                boolean fromDeepLinkTabNav = getIntent().getBooleanExtra(INTENT_EXTRA_FROM_DEEP_LINK_TAB_NAV, false);
                // Survey is considered only when the screen was not opened by deep link, the
                // fragment is a templated home fragment, and the remote flag is on.
                if (!mFromDeepLink && mHdpFragment instanceof TemplatedHomeDetailsFragment &&
                        RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.AGENT_CSAT_SURVEY_ENABLED)) {
                    ZLog.verbose("Considering survey launch");
                    final String surveyName = SurveyManager.SurveyName.AGENT_CSAT.getName();
                    surveyLauncher.launchSurveyIfNecessary(this, surveyName, ABTestManager.ABTestTrial.AndroidCSATSurvey, ABTestManager.ABTestTreatment.SURVEY_FIRST_HDP_CLOSE);
                }

            } else {
                ZLog.warn("Unrecognized menu item! id=" + item.getItemId() + ", checking for base class handler...");
            }
            // Both the up item and unrecognized items still go to the base class after this check.
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        ZLog.info("Intent action=" + intent.getAction() + ", uri=" + intent.getData());

        super.onNewIntent(intent);
        handleNewIntent(intent);
    }

    /**
     * The preference is cleared before anything else, so the prompt is one-time whatever happens
     * next: no notification manager, a dismissed dialog, or either button.
     */
    private void promptNearbyFavoriteHomesNotification() {
        // It doesn't matter what choice the user makes, mark this as done.
        PreferenceUtil.setBoolean(com.galvedex.android.ui.R.string.pref_key_first_favorite_home_nearby, false);

        if (notificationManager == null) {
            ZLog.debug("Notifications are not available; cannot prompt user.");

            return;
        }

        // Each button re-checks the manager and its preferences, since the dialog outlives this
        // call. Yes turns nearby-favorite notifications on and no turns them off.
        DialogUtil.DialogClickListener positiveListener = new DialogUtil.DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (notificationManager != null) {
                    NotificationPreferences notificationPreferences = notificationManager.notificationPreferences();
                    if (notificationPreferences != null) {
                        notificationPreferences.setIsFavoriteHomeNearbyNotifications(true);
                    }
                }
            }
        };

        DialogUtil.DialogClickListener negativeListener = new DialogUtil.DialogClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (notificationManager != null) {
                    NotificationPreferences notificationPreferences = notificationManager.notificationPreferences();
                    if (notificationPreferences != null) {
                        notificationPreferences.setIsFavoriteHomeNearbyNotifications(false);
                    }
                }
            }
        };

        final DialogFragmentUtil.MessageDialogOptions options = new DialogFragmentUtil.MessageDialogOptions()
                .setTitleId(com.galvedex.android.ui.R.string.geofence_first_notification_dialog_title)
                .setPositiveButtonLabelId(com.galvedex.android.ui.R.string.geofence_first_notification_dialog_positive_button)
                .setNegativeButtonLabelId(com.galvedex.android.ui.R.string.geofence_first_notification_dialog_negative_button)
                .setPositiveListener(positiveListener)
                .setNegativeListener(negativeListener)
                .setMessage(getString(com.galvedex.android.ui.R.string.geofence_first_notification_dialog_message));

        DialogFragmentUtil.createDialog(options).show(getSupportFragmentManager(), "about dialog");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 3 and 163 are handled before the fragment check. Every other result reaches the
        // fragment only when one exists.
        ZLog.info("onActivityResult - requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data);

        super.onActivityResult(requestCode, resultCode, data);

        // Code 3 is the one onHdpUrlLink uses to start a nested instance. When it returns, the
        // stored value is sent to the web view once and claimed homes are refetched.
        if(requestCode == 3){
            if(zNotificationClientString != null && mHdpFragment != null && mHdpFragment instanceof ZillowWebViewFragment){
                ((ZillowWebViewFragment)mHdpFragment).notifyWebview(zNotificationClientString);
                zNotificationClientString = null;
            }

            forceRefreshClaimedHomes();
        }

        if(requestCode == 163) {
            // For code 163 the keyboard is hidden 300 ms later rather than at once. The handler is
            // created on the calling thread's looper and needs a focused view when it runs.
            new Handler().postDelayed(() -> {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null && getCurrentFocus() != null) {
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }, 300);
        }

        if (mHdpFragment == null) {
            return;
        }

        if (requestCode == 2002) {
            // For code 2002 the keyboard is kept hidden before the fragment sees the result.
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }

        mHdpFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A signed-out user has no claimed homes to fetch, so the not-logged-in case is ignored and
     * the result handling goes on.
     */
    private void forceRefreshClaimedHomes() {
        try {
            claimHomeManager.synchronizeClaimedHomesFromServer();
        } catch (UserNotLoggedInException e) {}
    }

    /**
     * Brings back a hidden action bar. A null configuration is logged and ignored.
     */
    protected void handleConfigChange(Configuration newConfig) {
        if (newConfig == null) {
            ZLog.error("newConfig is null!!");
            return;
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null && !actionBar.isShowing()) {
            actionBar.show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Persist state
        outState.putParcelable("com.galvedex.android.zillowmap.MappableItemId", mMappableItemID);
        ZLog.info("stored mappableItemID = " + mMappableItemID);

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSoftKeyboardShown(boolean shown) {
        ZLog.info("Soft keyboard showing = " + shown);

        // The action bar is re-shown on every keyboard change. The spacer view is visible only
        // while the keyboard is up.
        handleConfigChange(getResources().getConfiguration());

        View v = this.findViewById(R.id.homedetails_fragment_space);
        if (v != null) {
            if (shown) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The fragment reports its loaded item. The item is stored even when it is null, and
     * mMappableItem feeds the map launch, view toggles and the closed telemetry event.
     */
    @Override
    public void onPropertyLoaded(MappableItem mappableItem) {
        ZLog.info("HDP fragment started for mappableItemId = " + (mappableItem == null ? "null" : mappableItem.getId()));

        if (mappableItem != null) {
            // Update the content controls as needed based on configuration settings
            if (mHdpFragment != null && !mHdpFragment.isDetached()) {
                handleConfigChange(getResources().getConfiguration());
            }
        }
        mMappableItem = mappableItem;
    }

    @Override
    public void onHdpViewOnMap(int zpid) {
        ZLog.info("Launching map activity for zpid=" + zpid);
        // The main map opens at the loaded item's location, or with no location when nothing has
        // loaded.
        appShellLauncher.launch(this, MainTabItem.Type.MAIN_MAP, mMappableItem != null ? mMappableItem.getLocation() : null);
    }

    /**
     * For the same home as the current ID this instance finishes. A bare web-view fragment stops
     * there; any other fragment type falls through and launches a fresh details screen for that
     * ID. A different home is launched on top of this screen.
     */
    @Override
    public void onHdpDisplayHomeDetails(int zpid) {
        ZLog.info("Launching details activity for zpid=" + zpid);
        MappableItemID itemID = new HomeMapItemId(zpid);
        if (mMappableItemID != null && mMappableItemID.equals(itemID)) {
            // Same home as the one already shown
            this.finish();
            if(mHdpFragment instanceof BareBonesWebViewFragment){
                return;
            }
        }

        homeDetailsLauncher.launchFromId(this, itemID, null, null, null, null, null);
    }

    /**
     * The info URL is built from the injected web host and opened in its own web screen, so this
     * screen stays as it was.
     */
    @Override
    public void onHdpDisplayAboutZestimate() {
        // Start a separate web view to display the Zestimate info page.
        final String url = ZillowUrlUtil.getZestimateInfoUrl(webHost.getUri());
        ZLog.info("Launching webview to display Zestimate info URL=" + url);
        WebViewActivity.launch(this, url);
    }

    /**
     * Routes a link from the fragment. An activity in this package that handles the URL wins.
     * Otherwise a web-view fragment either loads it in place or opens it in a nested instance of
     * this screen. Fragments that are not web views only log the link.
     */
    @Override
    public void onHdpUrlLink(HomeInfo homeInfo, String url) {
        boolean bLaunchedInternalActivity = false;
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if( PackageUtil.zillowActivityExistsForIntent(this, intent)) {
            // Launch activity for external URL
            bLaunchedInternalActivity = true;
            startActivity(intent);
        }
        if (!bLaunchedInternalActivity) {
            if(mHdpFragment instanceof ZillowWebViewFragment){
                ZillowWebViewFragment webviewFragment = (ZillowWebViewFragment) mHdpFragment;
                // Loading in place happens only on the URL path (mUrl set) with a live web view. A
                // details fragment that happens to be a web view opens a nested screen instead.
                if(!(mUrl == null || mHdpFragment == null || webviewFragment.getWebView() == null)){
                    ZLog.info("calling loadUrl for url " + url);
                    webviewFragment.getWebView().loadUrl(url);
                    return;
                }

                // Display URL within a separate HomeDetailsActivity
                if (StringUtil.isEmpty(mCurrentLoadedURL) || !mCurrentLoadedURL.equals(url)) {
                    mCurrentLoadedURL = url;
                    ZLog.info("Launching new HomeDetailsActivity to display URL=" + url);
                    // The link's completion value is kept here and relayed to the web view when
                    // the nested screen returns with code 3.
                    zNotificationClientString = uri.getQueryParameter("zNotificationComplete");

                    Intent newIntent = new Intent(this, HomeDetailsActivity.class);
                    newIntent.setAction(Intent.ACTION_VIEW);
                    newIntent.putExtra("com.galvedex.android.zillowmap.MappableItemId", (Parcelable) mMappableItemID);
                    // A nested launch has no real source, so it is labelled Undefined with the
                    // current time.
                    DetailsContextLauncher.HdpSourceData sourceData = new DetailsContextLauncher.HdpSourceData("Undefined", System.currentTimeMillis());
                    newIntent.putExtra(HomeDetailsActivity.INTENT_EXTRA_HDP_SOURCE_DATA, sourceData);

                    newIntent.addCategory(Intent.CATEGORY_BROWSABLE);
                    newIntent.setData(Uri.parse(url));
                    startActivityForResult(newIntent, 3);
                }
            } else {
                ZLog.info("The building page should not be launching external links.");
            }
        }
    }

    @Override
    public void onHdpNote(String action, int zpid, int noteMenuItemId) {
        // Launch the note screen
        PersonalNoteActivity.launch(this, action, zpid, noteMenuItemId);
    }

    public void updateBounds(String bounds) {
    }

    @Override
    public void onHomesUpdateStart() {
        // NO-OP
    }

    /**
     * When a home update ends, the fragment is reloaded, so login-dependent content reflects the
     * new state.
     */
    @Override
    public void onHomesUpdateEnd(int status, boolean isCached) {
        refreshFragmentAfterLoginOrRegister();
    }

    @Override
    public void onHomesLocationSearchStart(String location) {
        // NO-OP
    }

    @Override
    public void onHomesLocationSearchSuccess(LocationLookupProtoBufParser.LocationLookupResult lookupResult, PropertyInfoContainer propertyInfoContainer, String location) {
        // NO-OP
    }

    @Override
    public void onHomesUpdateClear() {
        // NO-OP
    }

    /**
     * Shows a single fetched home. Null or empty input, or a detached fragment, shows the network
     * error dialog. Exactly one zpid proceeds to setup. More than one zpid leaves the screen
     * unchanged.
     */
    private void onGetHomesEnd(HomeInfoContainer response, Integer[] zpids, boolean calledOnCreate) {
        if (response == null || zpids == null || zpids.length < 1 || zpids[0] == null){
            showErrorDialog();
        } else if (mHdpFragment != null && mHdpFragment.isDetached()) {
            showErrorDialog();
        } else if (zpids.length == 1) {
            HomeInfo homeInfo = response.getHome(zpids[0]);

            // A response that lacks the requested zpid is dropped silently, with no dialog.
            if (homeInfo == null) {
                return; // nothing to do without the home
            }

            // Only a plain open writes to shared state: it caches the home, moves the filter
            // bounds for a deep link and clears the map's chips. Launches from similar or nearby
            // homes, the lot-lines map or a saved search leave the map's state alone.
            if (!mFromSimilarOrNearbyHome && !mFromLotLinesAmenityMap && !mFromSavedSearch) {
                HomeUpdateManager.getInstance().addMappableItem(HomeMapItem.getNewHomeMapItem(homeInfo));

                if (mFromDeepLink && homeInfo.getLocation() != null && mDeepLinkUri != null) {
                    // Set the filter bounds to the bounds of the new home.
                    SearchFilterManager.getInstance().getFilter().setBounds(homeInfo.getLocation().toPointZGeoRect());
                }

                MapSearchRepository.getInstance().clearChips();
            }

            // A separate item is built for the fragment, and calledOnCreate is passed through:
            // true from onCreate keeps a restored fragment, false from a refresh replaces it.
            HomeMapItem homeMapItem = HomeMapItem.getNewHomeMapItem(homeInfo);
            setupFragment(homeMapItem, calledOnCreate);
        }
    }

    // Called when sign in or sign out finishes
    public void onSignInOutEnd(boolean success) {
        // Any successful sign-in or sign-out reloads homes for the current filter's bounds and
        // zoom. A failure does nothing.
        if(success) {
            HomeSearchFilter searchFilter = SearchFilterManager.getInstance().getFilter();
            HomeUpdateManager.getInstance().updateHomesInBackground(searchFilter.getBounds(), searchFilter.getZoomLevel(), false, true, true);
        }
    }

    /**
     * Only templated property fragments reload; any other fragment type is left as it is. The home
     * comes from the cache when present, otherwise from a fresh lookup that always replaces the
     * fragment.
     */
    protected void refreshFragmentAfterLoginOrRegister() {
        if(mHdpFragment == null) {
            ZLog.error("Can't refresh HDP fragment when fragment is null");
            return;
        } else if (mHdpFragment instanceof TemplatedPropertyDetailsFragment) {
            // Reload this fragment
            TemplatedPropertyDetailsFragment hdpFragment = (TemplatedPropertyDetailsFragment)mHdpFragment;
            // The zpid is taken from the fragment itself rather than mMappableItemID, so the
            // reload matches the home actually displayed.
            int sourceZpid = hdpFragment.getSourceZpid();
            HomeMapItemId homeMapItemId = new HomeMapItemId(sourceZpid);
            HomeUpdateManager homeUpdateManager = HomeUpdateManager.getInstance();
            MappableItem mappableItem = homeUpdateManager.getMappableItem(homeMapItemId);
            if(mappableItem != null) {
                setupFragment(mappableItem, false);
            } else {
                // Item not cached, run API to load data
                Integer[] zpids = {sourceZpid};
                HomeLookupApi.HomeLookupApiInput request = new HomeLookupApi.HomeLookupApiInput(zpids);

                HomeLookupApiController.INSTANCE.callHomeLookupV3(request, new HomeLookupApi.IHomeLookupApiV3Callback() {

                    @Override
                    public void onApiCallStart(HomeLookupApi.HomeLookupApiInput request){
                    }

                    @Override
                    public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput request,
                            ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> apiResponse) {
                        // A null response is ignored, so the old fragment stays on screen.
                        if(apiResponse != null){
                            HomeInfoContainer homeInfoContainer = HomeInfoContainer.createFromPropertyInfoContainer(apiResponse.getResponse());
                            onGetHomesEnd(homeInfoContainer, request.getZpidList(), false);
                        }
                    }
                });
            }
        }
    }

    private class SignoutApiCallback implements SignOutApi.ISignOutApiCallback {

        @Override
        public void onApiCallStart(Void request) {
        }

        @Override
        public void onApiCallEnd(Void request, ApiResponse<Void, SignOutApiError> response) {
            // Success means the response carries no error.
            onSignInOutEnd(response.getError() == null);
        }
    }

    private class SigninApiCallback implements SignInApi.ISignInAPiCallback {

        @Override
        public void onApiCallStart(SignInApi.SignInApiInput signInApiRequest) {
        }

        @Override
        public void onApiCallEnd(SignInApi.SignInApiInput signInApiRequest, ApiResponse<UserInfo, SignInApiError> response) {
            onSignInOutEnd(response.getError() == null);
        }
    }

    private class RegisterUserCallback implements RegisterUserApi.IRegisterUserApiCallback {
        @Override
        public void onApiCallStart(RegisterUserApi.RegisterUserApiInput input) {

        }

        @Override
        public void onApiCallEnd(RegisterUserApi.RegisterUserApiInput input, ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> response) {
            // Registration success reloads homes the same way onSignInOutEnd does; a null or
            // failed response does nothing.
            if(response != null) {
                if(response.getError() == null) {
                    HomeSearchFilter searchFilter = SearchFilterManager.getInstance().getFilter();
                    HomeUpdateManager.getInstance().updateHomesInBackground(searchFilter.getBounds(), searchFilter.getZoomLevel(), false, true, true);
                }
            }
        }
    }

    private class RegisterUserExternalCallback implements RegisterUserApi.IExternalAuthRegisterUserApiCallback {

        @Override
        public void onApiCallStart(RegisterUserApi.ExternalAuthRegisterUserApiInput input) {

        }

        @Override
        public void onApiCallEnd(RegisterUserApi.ExternalAuthRegisterUserApiInput input, ApiResponse<SignInRegisterResult, RegisterUserApi.RegisterUserApiError> response) {
            // Identical handling for registration through an external auth provider.
            if(response != null) {
                if(response.getError() == null) {
                    HomeSearchFilter searchFilter = SearchFilterManager.getInstance().getFilter();
                    HomeUpdateManager.getInstance().updateHomesInBackground(searchFilter.getBounds(), searchFilter.getZoomLevel(), false, true, true);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        ZLog.verbose("onDestroy()");

        // The closed event is logged only when an item was known. A screen whose item never loaded
        // logs only the opened event.
        if (mMappableItem != null) {
            hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo("HDPLifecycle.hdpClosed",
                    mSourceData, hdpVariantConverter.getFromMappableItem(mMappableItem), null);
        }

        // The layout listener is detached before the references are cleared, so the view tree does
        // not keep calling into this destroyed activity.
        if (mSoftKeyboardDetector != null) {
            mSoftKeyboardDetector.removeOnGlobalLayoutListener();
        }

        mMappableItem = null;
        mMappableItemID = null;
        mSoftKeyboardDetector = null;
        mHdpFragment = null;
        mHdpLayout = null;

        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs after the base handling so the action bar is re-shown under the new configuration.
        handleConfigChange(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so the fragment that requested them can act on the
        // outcome.
        mHdpFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open data chip in the media-stream fragment, then steps back
        // through the bare web view's history. Only when neither applies does the screen close.
        if (mHdpFragment instanceof MediaStreamHomeDetailsFragment && ((MediaStreamHomeDetailsFragment) mHdpFragment).closeDataChip()) {
            return;
        }
        if (mHdpFragment instanceof BareBonesWebViewFragment){
            WebView webView = ((BareBonesWebViewFragment) mHdpFragment).getWebView();
            if (webView != null && webView.canGoBack()) {
                ZLog.info("Go back in web view");
                webView.goBack();
                return; // don't call back after goBack
            }
        }

        // The follow-up below runs after the base back handling, and it still runs when that
        // handling finishes the activity.
        super.onBackPressed();

        if (mHdpFragment instanceof TemplatedPropertyDetailsFragment) {
            // Pass the back call to hdp fragment to track it in apptentive
            ((TemplatedPropertyDetailsFragment)mHdpFragment).trackApptentiveEventOnBackPressed(this);

            // Same survey check as the up item, except there is no deep-link condition here.
            if (mHdpFragment instanceof TemplatedHomeDetailsFragment && RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.AGENT_CSAT_SURVEY_ENABLED)) {
                ZLog.verbose("Considering survey launch");
                final String surveyName = SurveyManager.SurveyName.AGENT_CSAT.getName();
                surveyLauncher.launchSurveyIfNecessary(this, surveyName, ABTestManager.ABTestTrial.AndroidCSATSurvey, ABTestManager.ABTestTreatment.SURVEY_FIRST_HDP_CLOSE);
            }
        }
    }

    /**
     * Returns Other until an item is known, so telemetry can run before the fragment reports
     * anything.
     */
    public HdpVariant getVariantFromMappableItem() {
        MappableItem mappableItem = mMappableItem;
        if (mappableItem == null) {
            return HdpVariant.Other;
        } else {
            return hdpVariantConverter.getFromMappableItem(mappableItem);
        }
    }

    /**
     * Shared error used when a lookup fails, returns nothing usable, or the fragment is detached.
     */
    private void showErrorDialog() {
        DialogUtil.displayAlertDialog(this, getString(com.galvedex.android.ui.R.string.master_network_error_title_case),
                getString(R.string.master_could_not_connect_to_zillow_please_check));
    }

    @Override
    public boolean isToolbarAsActionBar() {
        return false;
    }

    @Override
    public boolean injectLayoutToBaseLayout() {
        return false;
    }

    static {
        // Each key is the canonical class name plus a suffix, for example tag + ".extra.params"
        // gives "com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity.extra.params".
        String tag = HomeDetailsActivity.class.getCanonicalName();
        INTENT_EXTRA_FROM_DEEP_LINK_TAB_NAV = tag + ".tab.na";
        INTENT_EXTRA_INTENT_PARAMETERS = tag + ".extra.params";
        INTENT_EXTRA_LAUNCH_AS_OWNER_VIEW = tag + ".extra.launchAsOwnerView";
        INTENT_EXTRA_FROM_OWNER_VIEW = tag + ".extra.fromOwnerView";
        INTENT_EXTRA_FROM_OWNER_PUBLIC_VIEW = tag + ".extra.fromOwnerPublicView";
        INTENT_EXTRA_OFFER_DASHBOARD_URL = tag + ".extra.launchOfferDashboardWebView";
        INTENT_EXTRA_FROM_NEARBY_OR_SIMILAR_HOME = tag + ".extra.fromNearbyOrSimilarHome";
        INTENT_EXTRA_FROM_SAVED_SEARCH = tag + ".extra.fromSavedSearch";
        INTENT_EXTRA_HDP_SOURCE_DATA = tag + ".extra.hdpSourceData";
    }
}
