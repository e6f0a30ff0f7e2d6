/*
 * Drives a home details screen that shows one property in a templated web view and adds native
 * menus, a button bar, and claim, save, share, note and photo-upload flows on top of it. A
 * launcher first copies its launch data into the fragment's fields and arguments through
 * setupFragment. Once the mappable item is populated, the fragment records implicit claims and
 * asks homeDetailsApiController for details. Those arrive in onHomeDetailsApiCallEnd, which stores
 * mHomeDetailsData, hands the chip JSON to the superclass and sends page-view analytics. Listeners
 * for claimed homes, favorites and share broadcasts are added and removed in matching lifecycle
 * callbacks. Login, note, photo and share screens report back through onLoginEnd and
 * onActivityResult, matched against the request codes this class passes out.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.constellation.lib.ViewExtensionsKt;
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.data.ClaimedHomeData;
import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.data.OpenHouseInfo;
import com.galvedex.android.data.PropertyTagList;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.SavedPropertyExtra;
import com.galvedex.android.data.VirtualOpenHouse;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.info.App;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.notifications.UrbanAirshipClientHelper;
import com.galvedex.android.off.market.hdp.android.pub.analytics.OffMarketHdpAnalytics;
import com.galvedex.android.pushoptin.PushOptInManager;
import com.galvedex.android.pushoptin.PushOptInSource;
import com.galvedex.android.re.ui.PhotoUploadActivity;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.RealEstateFacebookUtil;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.TemplatedHomeDetailsViewModel;
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.TemplatedHomeDetailsViewModelFactory;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.homes.SharingHomesUtil;
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity;
import com.galvedex.android.re.ui.propertydetails.HomeDetailsFragmentListener;
import com.galvedex.android.re.ui.propertydetails.MediaPresenter;
import com.galvedex.android.re.ui.viewmodel.PropertyTagViewModel;
import com.galvedex.android.re.ui.viewmodel.PropertyTagViewModelFactory;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import com.galvedex.android.ui.base.analytics.ClickstreamUtil;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo;
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo;
import com.galvedex.android.ui.base.analytics.datablocks.ShareHomeInfo;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.exception.InvalidPropertyClaimTypeException;
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.homedetails.HomeDetailsApiController;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.mortgage.MortgageStateManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.managers.viewedstate.ViewedStateManager;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.MediaAction;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.share.ShareSheetFragment;
import com.galvedex.android.ui.base.sharing.AppChosenReceiver;
import com.galvedex.android.ui.base.sharing.GASharingReceiver;
import com.galvedex.android.ui.base.sharing.SharingUtil;
import com.galvedex.android.ui.base.util.ContactUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.CalendarUtil;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.analytics.KeystoneEvent;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.auth.RegistrationReason;
import com.galvedex.android.webservices.core.ZillowUrlUtil;
import com.galvedex.android.webservices.di.host.WebHost;
import com.galvedex.android.webservices.hdp.core.HdpChip;
import com.galvedex.android.webservices.hdp.core.HomeDetailsData;
import com.galvedex.android.webservices.hdp.core.HomeDetailsError;
import com.galvedex.android.webservices.hdp.core.HomeDetailsUiModel;
import com.galvedex.android.webservices.savedhomes.FavoritePropertyApi;
import com.galvedex.android.zganalytics.schema.v2.Clickstream;
import com.galvedex.android.zganalytics.schema.v2.PropertyTags;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Unit;

/**
 * Home-specific details fragment built on TemplatedPropertyDetailsFragment. It listens for saved
 * and claimed home list changes, receives share callbacks from GASharingReceiver, and serves as
 * the claim-home helper for UniversalJavascriptObject. Owner-view and public-view modes are
 * switched through mOwnerViewRequested and mButtonBarEnabled. Several hooks, such as
 * isLegacyOwnerViewEnabled, displayInformationalPopup and getPropertyNote, are left for subclasses
 * to override.
 */
public class TemplatedHomeDetailsFragment extends TemplatedPropertyDetailsFragment
                                          implements SaveHomeManagerInterface.SavedHomesListener,
                                                     GASharingReceiver.SharingCallback,
                                                     UniversalJavascriptObject.UniversalJavascriptClaimHomeHelper {

    /**
     * Attribute keys and event names for telemetry sent through ZGTelemetry. The selection source,
     * feature area, type and load-time keys fill mDatadogInfo and the per-event map that
     * setupDatadogWebviewLoad sends with DATADOG_EVENT_WEBVIEW_LOAD.
     */
    protected final String ATTRIBUTE_CTA_BUTTON_TYPE = "CtaButtonType";
    protected final String ATTRIBUTE_SELECTION_SOURCE = "HDPSelectionSource";
    protected final String ATTRIBUTE_LOAD_TIME = "LoadTime";
    protected final String ATTRIBUTE_INTERACTION_TIME = "InteractionTime";
    protected final String ATTRIBUTE_TYPE = "HDPType";
    protected final String ATTRIBUTE_TYPE_STACKED = "Stacked";
    protected final String ATTRIBUTE_TYPE_MEDIASTREAM = "MediaStream";
    protected final String ATTRIBUTE_FEATURE_AREA = "FeatureArea";
    protected final String ATTRIBUTE_FEATURE_AREA_HDP = "HDP";
    protected final String DATADOG_EVENT_CHIP_LOAD = "HDPMilestone.chip";
    protected final String DATADOG_EVENT_CTA_BUTTON_LOAD = "HDPMilestone.ctaButtons";
    protected final String DATADOG_EVENT_CTA_BUTTON_CLICK = "HDPInteraction.ctaButtons";
    protected final String DATADOG_EVENT_FIRST_IMAGE_LOAD = "HDPMilestone.firstImage";
    protected final String DATADOG_EVENT_WEBVIEW_LOAD = "HDPMilestone.webview";

    /**
     * Menu ids of the three individual share targets. exposeShareButton sets each of them to the
     * opposite of its argument, so they are hidden while the single exposed share action is shown.
     * The list is static and is only read.
     */
    private static ArrayList<Integer> mShareItems = new ArrayList<Integer>() {{
        add(R.id.menu_share_email);
        add(R.id.menu_share_facebook);
        add(R.id.menu_share_other);
    }};

    /**
     * Gates the owner/public toggle buttons against repeated taps. It is set true in onCreateView
     * and after each template render completes, and set false when a reload, data injection or
     * details response starts a new render, so a second tap before the page settles does nothing.
     */
    private boolean mButtonBarEnabled;

    /**
     * Computed from isLegacyOwnerViewEnabled in onMappableItemPopulated; hasOwnershipChanged can
     * flip it later. While this flag or mExpandedOwnerViewEnabled is true, enableContactButton,
     * showNativeControls and setStickyActionBarButton return early and leave the buttons to
     * showOwnerView or showPublicView.
     */
    private boolean mLegacyOwnerViewEnabled;

    private boolean mExpandedOwnerViewEnabled;

    /**
     * Chooses between the owner and public view when an owner view is available. It starts true,
     * is reset to mLegacyOwnerViewEnabled in onMappableItemPopulated, and is then set by
     * showOwnerView and showPublicView. While true, the map preview is skipped and the template
     * config asks for the owner view.
     */
    private boolean mOwnerViewRequested = true;

    protected HomeInfo mHome;
    protected HomeDetailsData mHomeDetailsData;

    /**
     * Stays -1 until onMappableItemPopulated copies the home's zpid. It is compared against
     * claimed-home list ids and used to build the claim, release and edit-facts URLs.
     */
    private int mZpid = -1;

    /**
     * Makes trackDisplayHomeTrackerButton fire once per fragment instance, even though
     * updateSavedHomesButtonText runs each time the menu is prepared.
     */
    private boolean mHomeTrackerIconDisplayed = false;

    /**
     * Null means the home has no note. A non-null value switches the note menu title to edit and
     * becomes the starting text passed to the note screen.
     */
    protected String mCurrentNote = null;

    /**
     * Deep-link URI copied from the launcher in setupFragment. getReferralUrl returns its string
     * form for clickstream events, or null when there is none.
     */
    protected Uri mDeeplinkUri;

    @Inject
    ZillowAnalyticsInterface zillowAnalyticsInterface;

    @Inject
    REUIAnalyticsInterface reuiAnalyticsInterface;

    /** Push Opt-in Manager. */
    @Inject
    public PushOptInManager pushOptInManager;

    /** Off-market HDP analytics instrumentation. */
    @Inject
    public OffMarketHdpAnalytics offMarketHdpAnalytics;

    /** Provider for viewed state manager. */
    @Inject
    public Provider<ViewedStateManager> viewedStateManagerProvider;

    /** Feature util to determine if feature is enabled. */
    @Inject
    public FeatureUtil featureUtil;

    /** Claim home manager interface for implicit claims. */
    @Inject
    public ClaimHomeManagerInterface claimHomeManagerInterface;

    /** Mortgage state manager interface. */
    @Inject
    public MortgageStateManagerInterface mortgageStateManagerInterface;

    /** App shell launcher for launching flows. */
    @Inject
    public AppShellLauncher appShellLauncher;

    /**
     * Tag view model scoped to this fragment. Its zpid is set in onActivityCreated, and its tags
     * LiveData feeds the analytics tag block and the filled-or-outline home tracker icon.
     */
    protected PropertyTagViewModel mTagsViewModel;

    @Inject
    public PropertyTagViewModelFactory propertyTagViewModelFactory;

    /**
     * Custom dimensions taken from the home map item at population time; they are sent with the
     * share, share-app and share-cancel analytics.
     */
    private Map<CustomVariable, String> mCustomDimensions;

    /**
     * Built in onActivityCreated to target AppChosenReceiver, and handed to the generic share
     * chooser so that the app picked by the user can be reported.
     */
    private Intent mAppChosenIntent;

    /**
     * Created in onActivityCreated and registered for "GASharing" local broadcasts between onStart
     * and onStop. It also holds the share-menu-open state that openShareSheet and onActivityResult
     * read and reset.
     */
    private GASharingReceiver mGaSharingReciever;

    /**
     * Created lazily in onResume and set to null in onPause. Save or remove requests started while
     * the fragment is paused are therefore passed a null callback.
     */
    private FavoritePropertyApi.IFavoritePropertyApiCallback mFavoritePropertyApiCallback;

    /**
     * Menu last handed to onPrepareOptionsMenu. exposeShareButton looks items up in it and returns
     * early while it is still null.
     */
    private Menu menu;

    private MenuItem mShareMenuItem;

    /**
     * When true, onDestroy records a share-cancel event. Each of the individual share handlers
     * sets it false.
     */
    private boolean mCanUnExposedShareBeCancelled;

    /**
     * Sticky page-level analytics variables built in parseHomeInfoDetail. It is null until details
     * arrive; getSafeCustomVariables substitutes an empty map where a non-null value is needed.
     */
    protected Map<CustomVariable, String> mStickyHdpCustomVars = null;

    /**
     * Base telemetry attributes filled in setupFragment. Each event copies this map before adding
     * its own values, so per-event values such as LoadTime never stay in the shared map.
     */
    protected HashMap<String, Object> mDatadogInfo = new HashMap<>();

    @Inject
    public WebHost webHost;

    @Inject
    public UrbanAirshipTracker urbanAirshipTracker;

    @Inject
    public SaveHomesLauncher saveHomesLauncher;

    private TemplatedHomeDetailsViewModel templatedHomeDetailsViewModel;

    @Inject
    public TemplatedHomeDetailsViewModelFactory templatedHomeDetailsViewModelFactory;

    @Inject
    public HomeDetailsApiController homeDetailsApiController;

    @Inject
    public FavoriteHomeManagerInterface favoriteHomeManagerInterface;

    @Inject
    public AffordabilityEstimateBasedMortgageChipUseCase affordabilityEstimateBasedMortgageChipUseCase;

    /**
     * Sentinel for "no launch time". mHdpLaunchTime keeps it when the launcher supplied no source
     * data, and the web view load-time event is then skipped.
     */
    protected final long UNDEFINED_LAUNCH_TIME = -1;

    /**
     * Request id passed to postVisualStateCallback and checked again in onComplete, so only this
     * class's own visual-state request counts as the web view load.
     */
    private final long WEBVIEW_REQUEST_ID = 0;

    // time the HDP surface is clicked upon at the search screen
    protected long mHdpLaunchTime = UNDEFINED_LAUNCH_TIME;

    // next two variables only apply to native HDP
    protected long mImxLaunchTime = UNDEFINED_LAUNCH_TIME;
    protected long mCtaButtonsLoadTime = UNDEFINED_LAUNCH_TIME;

    /**
     * Set once the web view load event has been logged, so later template renders and reloads do
     * not log a second load time.
     */
    protected boolean mLoggedWebviewLoad = false;

    @Override
    public void inject() {
        // Fills the @Inject fields from the real-estate UI injector. requireContext throws if the
        // fragment is not attached, so this must run after attachment.
        Injector.injector(requireContext(), UIRealEstateInjectors.class).inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both view models are scoped to this fragment and built from injected factories, so
        // inject() must already have filled those factory fields.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, templatedHomeDetailsViewModelFactory);
        templatedHomeDetailsViewModel = viewModelProvider.get(TemplatedHomeDetailsViewModel.class);

        ViewModelProvider tagViewModelProvider = new ViewModelProvider(this, propertyTagViewModelFactory);
        mTagsViewModel = tagViewModelProvider.get(PropertyTagViewModel.class);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    /**
     * Copies launch data from the DetailsContextLauncher into the fragment's fields and into its
     * arguments bundle before the fragment is shown. The fields give the fragment the launch data
     * right away, and the bundle keeps the same values for later reads from the arguments.
     */
    public static void setupFragment(TemplatedHomeDetailsFragment templatedHomeDetailsFragment, DetailsContextLauncher detailsContextLauncher, MappableItem mappableItem) {
        if (mappableItem != null) {
            mappableItem.markAsViewed();
        }

        templatedHomeDetailsFragment.mMappableItem = mappableItem;

        // mHome is set only for a HomeMapItem; any other item leaves it unchanged here.
        if (mappableItem instanceof HomeMapItem) {
            templatedHomeDetailsFragment.mHome = ((HomeMapItem)mappableItem).getHome();
        }

        Integer initialOption = detailsContextLauncher.getMenuOption();
        templatedHomeDetailsFragment.mInitialOption = initialOption;

        boolean isShowBal = detailsContextLauncher.isShowBal();
        templatedHomeDetailsFragment.mShowBal = isShowBal;

        MediaAction mediaAction = detailsContextLauncher.getMediaAction();
        templatedHomeDetailsFragment.mMediaAction = mediaAction;

        String url = detailsContextLauncher.getUrl();
        templatedHomeDetailsFragment.mUrl = url;

        HashMap<String, Object> intentParams = detailsContextLauncher.getIntentParams();
        templatedHomeDetailsFragment.mIntentParams = (HashMap) intentParams;

        Uri deepLinkUri = detailsContextLauncher.getDeepLinkUri();
        templatedHomeDetailsFragment.mDeeplinkUri = deepLinkUri;

        boolean fromOwnerView = detailsContextLauncher.getFromOwnerView();
        templatedHomeDetailsFragment.mFromOwnerView = fromOwnerView;

        boolean showInYourZillowTab = detailsContextLauncher.isShowInYourZillowTab();
        templatedHomeDetailsFragment.mShowInYourZillowTab = showInYourZillowTab;

        DetailsContextLauncher.HdpSourceData sourceData = detailsContextLauncher.getSourceData();
        // Timing data is recorded only when the launcher has source data. For example, a tap at
        // time T with a NATIVE HDP type sets mHdpLaunchTime to T and puts the selection source,
        // FeatureArea "HDP" and HDPType "Stacked" into mDatadogInfo. MEDIA_STREAM gives
        // "MediaStream", and any other type leaves HDPType absent.
        if (sourceData != null) {
            templatedHomeDetailsFragment.mHdpLaunchTime = sourceData.getClickTime();
            templatedHomeDetailsFragment.mDatadogInfo.put(templatedHomeDetailsFragment.ATTRIBUTE_SELECTION_SOURCE, sourceData.getSource());
            templatedHomeDetailsFragment.mDatadogInfo.put(templatedHomeDetailsFragment.ATTRIBUTE_FEATURE_AREA, templatedHomeDetailsFragment.ATTRIBUTE_FEATURE_AREA_HDP);
            if (templatedHomeDetailsFragment.getHdpType() == HdpType.NATIVE) {
                templatedHomeDetailsFragment.mDatadogInfo.put(templatedHomeDetailsFragment.ATTRIBUTE_TYPE, templatedHomeDetailsFragment.ATTRIBUTE_TYPE_STACKED);
            } else if (templatedHomeDetailsFragment.getHdpType() == HdpType.MEDIA_STREAM) {
                templatedHomeDetailsFragment.mDatadogInfo.put(templatedHomeDetailsFragment.ATTRIBUTE_TYPE, templatedHomeDetailsFragment.ATTRIBUTE_TYPE_MEDIASTREAM);
            }
        }

        // The existing arguments are copied first, so keys set by whoever created the fragment
        // survive; the launcher's values are then written over them.
        Bundle args = new Bundle();
        Bundle currentArgs = templatedHomeDetailsFragment.getArguments();
        if (currentArgs != null && !currentArgs.isEmpty()) {
            args.putAll(currentArgs);
        }
        args.putInt("HDPFragment_initialOption", initialOption);
        args.putBoolean("com.galvedex.android.zillowmap.TemplatedPropertyDetailsFragment.ShowBal", isShowBal);
        args.putSerializable("com.galvedex.android.zillowmap.TemplatedPropertyDetailsFragment.MediaAction", mediaAction);
        args.putString("HDPFragment_url", url);
        // The NativeHomeDetailsFragment subclass renders the NATIVE resource; every other instance
        // uses the RE_HDP template.
        String resourceName = ResourceManager.ResourceEnum.RE_HDP.getFullResourceName();
        if (templatedHomeDetailsFragment instanceof NativeHomeDetailsFragment) {
            resourceName = ResourceManager.ResourceEnum.NATIVE.getFullResourceName();
        }
        args.putString("BaseTemplateFragment.resourceName", resourceName);
        args.putParcelable("TemplatedPropertyDetailsFragment.mappableItemId", mappableItem.getId());
        args.putSerializable(INTENT_PARAMS, intentParams);
        args.putParcelable("deplink_uri", deepLinkUri);
        args.putBoolean(FROM_OWNER_VIEW, fromOwnerView);
        args.putBoolean(SHOW_IN_YOUR_ZILLOW_TAB, showInYourZillowTab);

        templatedHomeDetailsFragment.setArguments(args);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This registration is paired with the unregister in onStop. mGaSharingReciever is built
        // in onActivityCreated, which runs before onStart, so it exists by this point.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mGaSharingReciever,
                new IntentFilter("GASharing"));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The inherited reset flag is consumed once: it is cleared, and the template config is
        // refreshed with a null note.
        if (mHome != null && mMarkedForMortgageParameterReset) {
            mMarkedForMortgageParameterReset = false;
            super.updateConfig(null);
        }

        // The claimed-homes listener is active only between onResume and onPause. A home already
        // claimed gets a refreshed menu, and updateHDPIfRequired reacts to an ownership change
        // that happened while the screen was away.
        claimHomeManagerInterface.addClaimedHomesListener(this);
        if(null != mMappableItem) {
            if(claimHomeManagerInterface.isConfirmedOrVerifiedClaimed(mMappableItem)
                    || claimHomeManagerInterface.isClaimedFromApp(mMappableItem)) {
                updateOptionsMenu();
            }
            updateHDPIfRequired();
        }
        // Rebuilds the favorite API callback that onPause cleared.
        setUpFavoritePropertyApiCallback();

        // Hide keyboard if it was visible when user navigates away
        if (getView() != null) {
            // Hides a soft keyboard that was left open, using the window token of this fragment's
            // view.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        claimHomeManagerInterface.removeClaimedHomesListener(this);
        // Dropping the callback means favorite results no longer update the menu or set the
        // activity result while paused.
        mFavoritePropertyApiCallback = null;
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, mirroring the registration made after super.onStart.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mGaSharingReciever);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the favorite listener added in onCreateView, so it is not notified after the
        // view is gone.
        favoriteHomeManagerInterface.removeListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // share Intents must be pre-built before onOptionsItemsSelected
        mAppChosenIntent = new Intent(getContext(), AppChosenReceiver.class);
        mGaSharingReciever = new GASharingReceiver(getActivity(), this);
        // getZpid returns -1 if mHome has not been populated yet.
        mTagsViewModel.setZpid(getZpid());

        // Track the HDP view by sale status on first creation
        if (mMappableItem != null && savedInstanceState == null
                && mMappableItem instanceof HomeMapItem) {
            HomeMapItem homeMapItem = (HomeMapItem) mMappableItem;
            HomeInfo home = homeMapItem.getHome();
            if (home != null) {
                FragmentActivity activity = getActivity();
                switch (home.getSaleStatusForHDP()){
                    case PENDING:
                    case FOR_SALE:
                        reuiAnalyticsInterface.trackViewedHDPForSale(activity);
                        break;
                    case RENTAL:
                        reuiAnalyticsInterface.trackViewedHDPForRent(activity);
                        break;
                    case RECENTLY_SOLD:
                    case SOLD:
                        reuiAnalyticsInterface.trackViewedHDPRecentlySold(activity);
                        break;
                    case ZESTIMATE:
                        reuiAnalyticsInterface.trackViewedHDPNFS(activity);
                        break;
                    default:
                        break;
                }
                reuiAnalyticsInterface.trackViewedHDP(activity);
                if (home.isFSBO()) {
                    reuiAnalyticsInterface.trackViewedHDPFSBO(activity);
                }
            }
        }
    }

    @Override
    protected void initActionButtons(final View view) {
        // Returns with no button bar, or when the page's JavaScript has already set the contact
        // buttons.
        if (mCustomButtonBar == null || mContactButtonsSetByJavascript) {
            return;
        }

        // Owner-view mode turns the bar into a two-button toggle between the public and owner
        // views. Otherwise the superclass sets up the normal contact buttons.
        if (mLegacyOwnerViewEnabled || mExpandedOwnerViewEnabled) {
            if (isDetached()) {
                return;
            }
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }

            // setupBottomButtons applies the base styling; the texts and listeners set below
            // replace its literal texts.
            setupBottomButtons();
            mCustomButtonBar.setButton1Text(getString(R.string.zillowmap_custom_action_bar_public_button));
            mCustomButtonBar.setButton1Enabled(true);
            mCustomButtonBar.setButton1OnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The public button acts only while the owner view is shown and the bar is
                    // enabled. It disables the bar until templateRenderCompletionUiThreadLogic
                    // enables it again, so a double tap reloads only once. The analytics call runs
                    // on every tap.
                    if (mOwnerViewRequested && mButtonBarEnabled) {
                        mButtonBarEnabled = false;
                        updateUI(false);
                    }
                    reuiAnalyticsInterface.trackPublicButtonPressed();
                }
            });

            mCustomButtonBar.setButton1Visibility(true);

            // Rentals label the second button for a landlord; every other status labels it for an
            // owner.
            if (mHome.getSaleStatusForHDP() == SaleStatus.RENTAL) {
                mCustomButtonBar.setButton2Text(getString(R.string.zillowmap_custom_action_bar_landlord_button));
            } else {
                mCustomButtonBar.setButton2Text(getString(R.string.zillowmap_custom_action_bar_owner_button));
            }
            mCustomButtonBar.setButton2OnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The mirror of the public button: it acts only while the public view is shown
                    // and the bar is enabled.
                    if (!mOwnerViewRequested && mButtonBarEnabled) {
                        mButtonBarEnabled = false;
                        updateUI(true);
                    }
                    reuiAnalyticsInterface.trackOwnerButtonPressed();
                }
            });

            mCustomButtonBar.setButton2Visibility(true);

            // Applies whichever view is current, so a rebuilt bar matches mOwnerViewRequested.
            if (mOwnerViewRequested) {
                showOwnerView();
            } else {
                showPublicView();
            }
            reuiAnalyticsInterface.trackOwnerViewOptionsShown();
        } else {
            super.initActionButtons(view);
        }
    }

    /**
     * Launch a chooser dialog with photo upload options
     */
    public void launchPhotoUploadChooserDialog() {
        reuiAnalyticsInterface.trackPhotoUploadClickEvent();
        // Logged-out users are sent to login with request 1001; onLoginEnd reopens this chooser
        // after a successful login.
        if(!LoginManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().launchLogin(getActivity(), RegistrationReason.UNKNOWN,
                                                   1001,
                                                   -1,
                                                   R.string.login_upload_photo_description);
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
            alertDialogBuilder.setTitle(R.string.upload_photo_chooser_title);
            String[] choices = getResources().getStringArray(R.array.upload_photo_choices);
            final Activity activity = getActivity();
            alertDialogBuilder.setItems(choices, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // Choices 0 and 1 start PhotoUploadActivity with request 1002 and pass the
                    // chosen index through; any other choice closes the dialog. The upload result
                    // comes back to onActivityResult under 1002.
                    if(item == 0 || item == 1) {
                        PhotoUploadActivity.launchActivity(1002,
                                mHome.getZpid(), activity, item);
                    }
                    else {
                        dialog.cancel();
                    }
                }
            });
            // Kept in the inherited mAlertDialog field rather than discarded.
            mAlertDialog = alertDialogBuilder.show();
        }
    }

    private void setPreviewMapAndPhotoviewerVisibility(boolean isVisible) {
        // The child fragment manager and resources need an attached fragment, so nothing runs
        // before attachment.
        if(!isAdded())
        {
            return;
        }

        int visibility = isVisible ? View.VISIBLE : View.GONE;

        // The photo viewer is a child fragment, so it is hidden or shown through a transaction
        // rather than by setting a view visibility.
        if(mPhotoViewer != null) {
            FragmentTransaction photoViewerTransaction = getChildFragmentManager().beginTransaction();
            if(!isVisible) {
                photoViewerTransaction.hide(mPhotoViewer);
            } else {
                photoViewerTransaction.show(mPhotoViewer);
            }
            photoViewerTransaction.commit();
        }
        if(mPhotoView != null) {
            mPhotoView.setVisibility(visibility);
        }

        if (fragmentLayout == null) {
            ZLog.warn("Fragment layout is null; cannot set preview map and photoviewer visibility");
            return;
        }
        // Both map views follow the requested visibility only when Google Maps is supported;
        // otherwise they stay GONE even when isVisible is true.
        boolean googleMapsSupported = areGoogleMapsSupported();
        View mapView = fragmentLayout.findViewById(com.galvedex.android.re.ui.R.id.property_detail_preview_map);
        if(mapView != null) {
            mapView.setVisibility(googleMapsSupported ? visibility : View.GONE);
        }
        View mapholeView = fragmentLayout.findViewById(com.galvedex.android.re.ui.R.id.property_detail_maphole_cover);
        if(mapholeView != null) {
            mapholeView.setVisibility(googleMapsSupported ? visibility : View.GONE);
        }
    }

    @Override
    protected void setStickyActionBarButton(ModuleButtonType moduleButtonType) {
        // Owner-view mode and a missing item skip everything, including the superclass button
        // setup.
        if (mLegacyOwnerViewEnabled || mExpandedOwnerViewEnabled || mMappableItem == null) {
            // Returning right now because this will be handled by showOwnerView or showPublicView
            return;
        }

        super.setStickyActionBarButton(moduleButtonType);

        // Text chosen by the page's JavaScript or by an owner view takes priority over the labels
        // below.
        if (mContactButtonsSetByJavascript || isLegacyOwnerViewEnabled(mMappableItem) || isExpandedOwnerViewEnabled(mMappableItem)) {
            return;
        }

        SaleStatus saleStatus = getSaleStatus(mMappableItem);
        // The first match sets the label. A rental with the CTA test on shows apply-now when
        // applications are accepted and contact otherwise. Any other rental shows contact/tour,
        // then FSBO, then new construction from a premier builder, and everything else gets the
        // plain contact-agent label.
        if (saleStatus == SaleStatus.RENTAL && isRentalsCtaTestOn()) {
            if (mHome.getAreApplicationsAccepted()) {
                mInfoButtonText = getResources().getString(R.string.rentals_apply_now);
            } else {
                mInfoButtonText = getResources().getString(com.galvedex.android.re.ui.R.string.master_contact);
            }
        } else if (getSaleStatus(mMappableItem) == SaleStatus.RENTAL) {
            mInfoButtonText = getResources().getString(R.string.zillowmap_custom_action_bar_contact_tour_button);
        } else if (mHome.isFSBO()) {
            mInfoButtonText = getResources().getString(R.string.zillowmap_custom_action_bar_contact_agent_button_fsbo);
        } else if (mHome.isNewConstruction() && mHome.isPremierBuilder()) {
            mInfoButtonText = getResources().getString(R.string.zillowmap_custom_action_bar_contact_agent_button_new_contruction);
        } else {
            mInfoButtonText = getResources().getString(R.string.zillowmap_custom_action_bar_contact_agent_button);
        }

        // The label is applied only when non-empty and a bar exists, so otherwise the superclass
        // text stays.
        if (!TextUtils.isEmpty(mInfoButtonText)) {
            if (mCustomButtonBar != null) {
                mCustomButtonBar.setButton1Text(mInfoButtonText);
            }
        }
    }

    @Override
    protected void enableContactButton(boolean isEnabled) {
        // Owner-view mode leaves contact-button state to showOwnerView and showPublicView.
        if (mLegacyOwnerViewEnabled || mExpandedOwnerViewEnabled) {
            // Returning because this will be handled in showOwnerView()
            return;
        }
        super.enableContactButton(isEnabled);
    }

    @Override
    protected void showNativeControls(boolean show) {
        // Owner-view mode leaves native control visibility to showOwnerView and showPublicView.
        if (mLegacyOwnerViewEnabled || mExpandedOwnerViewEnabled) {
            // Returning because this will be handled in showOwnerView() or showPublicView()
            return;
        }
        super.showNativeControls(show);
    }

    @Override
    public void onSavedHomesReady(MappableItemContainerInterface mappableItems, SaveHomeManagerInterface.SavedHomesType listType) {
        // No op
    }

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> mappableItemIds, SaveHomeManagerInterface.SavedHomesType listType, SaveHomeManagerInterface.SavedHomeAction mappableItemListType) {
        // Reacts only when a claimed list gains this home's zpid while not in legacy owner view.
        // The screen updates only if the claim is now confirmed or verified. The menu is refreshed
        // for every add, whatever the list type.
        if (listType == SaveHomeManagerInterface.SavedHomesType.CLAIMED &&
                mHome != null &&
                !mLegacyOwnerViewEnabled) {
            if (mappableItemIds.contains(new HomeMapItemId(mZpid))) {
                if (claimHomeManagerInterface.isConfirmedOrVerifiedClaimed(HomeMapItem.getNewHomeMapItem(mHome))) {
                    updateHDPIfRequired();
                }
            }
        }
        updateOptionsMenu();
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> mappableItemIds, SaveHomeManagerInterface.SavedHomesType listType, SaveHomeManagerInterface.SavedHomeAction mappableItemListType) {
        // A claimed-list removal acts only in legacy owner view and only for this zpid. It shows a
        // release toast, with the address when one is available, refreshes the page, rebuilds the
        // photo viewer and shows the map and photos again. Removals from other list types just
        // refresh the menu.
        if (listType == SaveHomeManagerInterface.SavedHomesType.CLAIMED) {
            if ((mHome != null) &&
                mLegacyOwnerViewEnabled) {
                if (mappableItemIds.contains(new HomeMapItemId(mZpid))) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        String address = HomeFormat.getAddress(activity, mHome);
                        Toast toast = Toast.makeText(activity,
                                StringUtil.isEmpty(address) ?
                                        getString(R.string.toast_message_successful_release_claim_without_address) :
                                        String.format(getString(R.string.toast_message_successful_release_claim_with_address), address),
                                Toast.LENGTH_SHORT);
                        toast.show();

                    }
                    updateHDPIfRequired();
                    updatePhotoViewer(mHomeDetailsData);
                    setPreviewMapAndPhotoviewerVisibility(true);
                }
            }
        }
        else {
            updateOptionsMenu();
        }
    }

    @Override
    public void onSavedHomesServerRequestStart(SaveHomeManagerInterface.SavedHomesType listType) {
        // No op
    }

    @Override
    public void onSavedHomesError(SaveHomeManagerInterface.SavedHomesType listType, SaveHomeManagerInterface.SavedHomeAction mappableItemListType, int errorId) {
        // Only a failed delete from the claimed list shows a toast; other errors are ignored here.
        if ((SaveHomeManagerInterface.SavedHomesType.CLAIMED == listType) &&
                (SaveHomeManagerInterface.SavedHomeAction.DELETE == mappableItemListType)) {
            Toast toast = Toast.makeText(getActivity(), R.string.toast_message_failed_release_claim,
                                         Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");
        // The bar is enabled before the view is built. The favorite listener added here is removed
        // in onDestroyView.
        mButtonBarEnabled = true;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        favoriteHomeManagerInterface.addListener(this);
        return view;
    }

    @Override
    public void implicitClaimHome(@NonNull MappableItem claimedHome, @Nullable ClaimedHomeData.ClaimedHomeSubType claimedHomeSubType) {
        // Acts only with the refactor phase 3 flag on, a populated item and a non-null subtype.
        // The claim goes through the view model for this fragment's own mMappableItem.
        if (featureUtil.isClaimHomeManagerRefactorPhase3Enabled() &&
                mMappableItem != null && claimedHomeSubType != null) {
            templatedHomeDetailsViewModel.implicitClaimHome(mMappableItem, claimedHomeSubType);
        }
    }


    @Override
    protected void onMappableItemPopulated() {
        // The cast assumes that this fragment is only populated with home items.
        HomeMapItem mapItem = (HomeMapItem) mMappableItem;
        mHome = mapItem.getHome();
        mZpid = mHome.getZpid();

        // enableContactButton, showNativeControls and setStickyActionBarButton in this class read
        // these flags, so they are set before the superclass population runs. The requested view
        // starts as owner view exactly when legacy owner view is on.
        mLegacyOwnerViewEnabled = isLegacyOwnerViewEnabled(mMappableItem);
        mExpandedOwnerViewEnabled = isExpandedOwnerViewEnabled(mMappableItem);
        mOwnerViewRequested = mLegacyOwnerViewEnabled;

        mCustomDimensions = mapItem.getAnalyticsCustomDimensions(true);

        super.onMappableItemPopulated();


        try {
            // When a last location arrives, a location-based implicit claim is recorded through
            // the view model with phase 3 on, or through the manager otherwise. Manager exceptions
            // are logged inside the callback.
            ZillowLocationManager.getInstance().getLastLocationIfPermissionGranted(new ZillowLocationManager.LastLocationListener() {
                @Override
                public void onGetLastLocationSuccess(ZGeoPoint geoPoint) {
                    if (featureUtil.isClaimHomeManagerRefactorPhase3Enabled()) {
                        if (mMappableItem != null) {
                            templatedHomeDetailsViewModel.implicitClaimHome(mMappableItem,
                                    ClaimedHomeData.ClaimedHomeSubType.APP_LOCATION, geoPoint);
                        }
                    }
                    else {
                        if (mMappableItem != null) {
                            try {
                                claimHomeManagerInterface.addAppLocationImplicitClaim(mMappableItem, geoPoint);
                            } catch (UserNotLoggedInException | PropertyCannotBeClaimedException |
                                    PropertyAlreadyClaimedException e) {
                                ZLog.error(e);
                            }
                        }
                    }
                }
            });

            // Records a time-of-day implicit claim. One catch covers this and the location
            // request, so a thrown claim exception skips only the rest of this block, and the
            // details request below still runs.
            if (featureUtil.isClaimHomeManagerRefactorPhase3Enabled()) {
                templatedHomeDetailsViewModel.implicitClaimHome(mMappableItem, ClaimedHomeData.ClaimedHomeSubType.APP_TIME_OF_DAY);
            }
            else {
                claimHomeManagerInterface.addAppTimeOfDayImplicitClaim(mMappableItem);
            }
        } catch (UserNotLoggedInException | PropertyCannotBeClaimedException |
                PropertyAlreadyClaimedException e) {
            ZLog.error(e);
        }

        // The details request starts after the claims are recorded; its result arrives in
        // onHomeDetailsApiCallEnd.
        initiateHomeDetailsRequest();

        // If the template has already rendered and the public view is wanted, the bar is disabled
        // and the data is injected again. Failures are logged and do not stop population.
        if(hasBeenRendered() && !mOwnerViewRequested) {
            try {
                mButtonBarEnabled = false;
                injectData("", "31");
            } catch (Exception e) {
                ZLog.error("FAILED to render home summary: " + e);
            }
        }
        // Owner view hides the map preview and photo viewer from the start.
        if (mOwnerViewRequested) {
            setPreviewMapAndPhotoviewerVisibility(false);
        }

        if (mHome != null && mHome.getSaleStatusForHDP() == SaleStatus.RENTAL) {
            zillowAnalyticsInterface.notifyComscoreRentalsHDPPageView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results can arrive before the view exists; without a layout nothing here can update the
        // screen.
        if (fragmentLayout == null) {
            ZLog.warn("onActivityResult called before onCreateView... Exiting");
            return;
        }

        // Handle the result from PhotoUploadActivity
        if(requestCode == 1002) {
            // Success needs RESULT_OK and an uploaded image URL extra. The image then goes to the
            // photo viewer, the menu is refreshed and a toast confirms.
            if(resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null
                    && data.hasExtra("UploadedPhotoImageURL")){
                reuiAnalyticsInterface.trackPhotoUploadSucessEvent();
                handleImageUploaded((ImageURL) data.getExtras().getParcelable("UploadedPhotoImageURL"));
                updateOptionsMenu();
                DialogUtil.displayToast(getActivity(), com.galvedex.android.maps.R.string.upload_photo_success_msg);
            } else if(resultCode == Activity.RESULT_CANCELED) {
                DialogUtil.displayToast(getActivity(), com.galvedex.android.maps.R.string.upload_photo_cancelled_msg);
            } else {
                // Failed (includes missing permissions)
                // Create failure message
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(android.R.drawable.stat_sys_warning);

                int msgId;
                // Any other result code shows a warning dialog; result code 133 selects the
                // permission-failure message, and everything else gets the generic failure
                // message.
                if(resultCode == 133) {
                    msgId = com.galvedex.android.maps.R.string.upload_photo_fail_permission_msg;
                } else {
                    msgId = com.galvedex.android.maps.R.string.upload_photo_fail_msg;
                }
                builder.setMessage(msgId);
                builder.setPositiveButton(com.galvedex.android.ui.controls.R.string.alert_positive_button_label, null);
                builder.show();
            }
            return;
        }
        // Handle the result from NoteActivity
        else if(requestCode == 2002) {
            // Note screen result (request 2002). Result 2003 leaves the note as it is. Result 2004
            // with non-empty text stores and shows the note and saves the home as a favorite if it
            // is not one yet. Any other result code, or empty text, clears the note.
            if(resultCode != 2003 && data != null && data.hasExtra("com.galvedex.android.ui.HomeNote")) {
                String resultText = data.getStringExtra("com.galvedex.android.ui.HomeNote");
                // Save note if the note wasn't removed
                if(resultCode == 2004 && !StringUtil.isEmpty(resultText)) {
                    setNoteTextAndVisibility(resultText, true);
                    if (getActivity() != null && !favoriteHomeManagerInterface.isFavorite(mHome.getZpid())) {
                        saveFavoriteHome();
                    }
                } else {
                    setNoteTextAndVisibility(resultText, false);
                }
            }
            return;
        } else if (requestCode == 163) {
            // A share menu is open, reset the state
            if (mGaSharingReciever.isShareMenuOpen()) {
                if (resultCode == Activity.RESULT_CANCELED) {
                    // The share menu was canceled
                    trackShareCanceledEvent();
                }
                mGaSharingReciever.setShareState(false);
            }
            pushOptInManager.onPushOptInSourceClicked(requireContext(), getChildFragmentManager(),
                    PushOptInSource.SHARE, () -> null);
            return;
        }
    }

    protected void handleImageUploaded(ImageURL url) {
        if(mPhotoViewer != null) {
            mPhotoViewer.handleImageUploaded(url);
        }
        else {
            ZLog.warn("PhotoViewerFragment is not yet instantiated.  Not processing result .");
        }
    }

    @Override
    public void onLoginEnd(int resultCode, int requestCode, Activity activity) {
        // Login results are dispatched by request code. 1001 reopens the photo chooser after a
        // successful login. 2001 redisplays the home with a forced note reload. 2004 continues to
        // the claim screen. 5000001 refocuses the layout, adds the favorite listener and refreshes
        // the menu. 2006 continues to edit home facts on success.
        super.onLoginEnd(resultCode, requestCode, activity);
        // Return if this callback is invoked before onCreateView completes; fragmentLayout is not yet available
        if (fragmentLayout == null) {
            ZLog.warn("onActivityResult called before onCreateView... Exiting");
            return;
        }
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK && LoginManager.getInstance().isUserLoggedIn()) {
                launchPhotoUploadChooserDialog();
            }
            return;
        }

        if (requestCode == 2001 && LoginManager.getInstance().isUserLoggedIn()) {
            if (resultCode == Activity.RESULT_OK) {
                displayHome(true);
            }
            return;
        }

        // Coming from Login screen when Login reason was CLAIM_HOME.
        if(requestCode == 2004 &&
                LoginManager.getInstance().isUserLoggedIn()) {
            showClaimHomeScreen();
        } else if (requestCode == 5000001) {
            mHdpLayout.requestFocus();
            favoriteHomeManagerInterface.addListener(this);
            updateOptionsMenu();
        } else if (requestCode == 2006 &&
                LoginManager.getInstance().isUserLoggedIn()
                && resultCode == Activity.RESULT_OK) {
            // Coming from Login screen when Login reason was EDIT_HOME_FACTS.
            showEditHomeFactsScreen();
        }
    }

    private void initiateHomeDetailsRequest() {
        // Marks the home viewed and loads its note first, then tells the superclass data is on the
        // way before the request starts. The affordability flag depends on the sale status and
        // listing subtype.
        displayHome();

        super.onJsonDataRequested();

        boolean useAffordability = affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                mHome.getSaleStatusForHDP(),
                mHome.getListingSubType());


        homeDetailsApiController.getHomeDetails(
                mHome.getZpid(),
                null,
                mHome.getSaleStatusForHDP(),
                false,
                useAffordability,
                false,
                this::onHomeDetailsApiCallEnd
        );
    }

    /**
     * Returns null when the view model, its current value or its success data is missing, so
     * analytics events then carry no tag block.
     */
    private PropertyTags getPropertyTagsBlock() {
        if (mTagsViewModel != null &&
                mTagsViewModel.getTags().getValue() != null &&
                mTagsViewModel.getTags().getValue().successData != null) {
            return PropertyTagInfo.getBlockFromSet(mTagsViewModel.getTags().getValue().successData.getSelectedTags());
        }
        return null;
    }

    protected void parseHomeInfoDetail() {
        // Set custom dimensions
        if (mMappableItem != null && mHomeDetailsData != null) {
            HomeMapItem homeMapItem = (HomeMapItem) mMappableItem;
            mStickyHdpCustomVars = homeMapItem.getAnalyticsCustomDimensions(true, false);
            boolean is3dModelAvailable = mHome.getMedia().getHasVrModel() && !StringUtil.isEmpty(mHomeDetailsData.getVirtualTourURL());
            String disruption3DModelStatus = is3dModelAvailable ? "Has 3D Home" : "No 3D Home";
            String disruptionImxStatus = (mHomeDetailsData.getImxData() != null) ? "Has IMX" : "No IMX";
            boolean isVirtualTourAvailable = !StringUtil.isEmpty(mHomeDetailsData.getApprovedThirdPartyTourUrl());
            String disruptionVirtualTourStatus;
            if (!isVirtualTourAvailable) {
                disruptionVirtualTourStatus = "No Virtual Tour";
            } else {
                disruptionVirtualTourStatus = mHome.getMedia().getHasApprovedThirdPartyVirtualTour() ? "Has Embedded Hyperlink Virtual Tour" : "Has Hyperlink Virtual Tour";
            }

            mStickyHdpCustomVars.put(CustomVariable.ADDITIONAL_MEDIA_TYPES, disruption3DModelStatus + ", " + disruptionVirtualTourStatus + ", " + disruptionImxStatus);

            // The Boolean may be null; only an explicit true adds the eligibility variable.
            Boolean isStandingOfferEligible = mHomeDetailsData.isStandingOfferEligible();
            if (isStandingOfferEligible != null && isStandingOfferEligible) {
                mStickyHdpCustomVars.put(CustomVariable.STANDING_OFFERS_ELIGIBILITY, "Standing Offers Eligible");
            }
        }
        // A geofence launch is marked through a boolean extra on the hosting activity's intent.
        if (getActivity() != null && getActivity().getIntent().getBooleanExtra("com.galvedex.android.zillowmap.FromGeofence", false)) {
            mStickyHdpCustomVars.put(CustomVariable.GEOFENCE_HDP, "GEOFENCE_HDP");
        }

        // The clickstream page view carries property info, the referral URL and tags. The keystone
        // page view is sent only when the item supplies a builder, while the adjust page-view info
        // is emitted either way.
        Clickstream clickstreamEvent = ClickstreamUtil.createNewLaneEventHdpPageView(PropertyInfo.getBlock(mMappableItem,
                        mHomeDetailsData),
                getReferralUrl(),
                getPropertyTagsBlock());

        KeystoneEvent.KeystoneEventBuilder keystoneEventBuilder = mMappableItem.getHdpKeystoneEventWithPropertyInfo();
        if (keystoneEventBuilder != null) {
            reuiAnalyticsInterface.trackHdpPageView(mMappableItem.getAnalyticsPageName(), mStickyHdpCustomVars, keystoneEventBuilder, clickstreamEvent);
        }
        emitAdjustPageViewInfo(mMappableItem.getAnalyticsPageName());
    }

    @Override
    public void displayHome() {
        displayHome(false);
    }

    /**
     * Marks the zpid viewed for every home item. For a logged-in user, the note is fetched when a
     * reload is forced or the home is a favorite; onLoginEnd passes true for request 2001, so the
     * note loads even for a home that is not saved.
     */
    public void displayHome(boolean forceNoteReload) {
        super.displayHome();

        HomeInfo home = null;
        if (mMappableItem instanceof HomeMapItem) {
            HomeMapItem homeMapItem = (HomeMapItem) mMappableItem;
            home = homeMapItem.getHome();
            ZLog.info("displayHome(): zpid=" + home.getZpid());
            viewedStateManagerProvider.get().setViewed(home.getZpid());
        }

        if (LoginManager.getInstance().isUserLoggedIn()) {
            if (home != null && (forceNoteReload || favoriteHomeManagerInterface.isFavorite(home.getZpid()))) {
                getPropertyNote(home.getZpid(), forceNoteReload);
            }
        }
    }

    /**
     * Hook called with null from onHomeDetailsApiCallEnd; subclasses override it to show a popup.
     */
    protected void displayInformationalPopup(VirtualOpenHouse virtualOpenHouse) {
        // No-op here; subclasses may override
    }

    /**
     * Hook called from displayHome; isNoteUpdated is true when a reload was forced.
     */
    protected void getPropertyNote(int zpid, boolean isNoteUpdated) {
        // No-op here; subclasses may override
    }

    @Override
    protected void trackMapholeClick() {
        reuiAnalyticsInterface.trackHDPMapholeClick();
    }

    @Override
    protected void trackNeighborhoodAmenityClick() {
        reuiAnalyticsInterface.trackHDPNeighborhoodAmenity();
    }

    @Override
    protected int getWebViewLayoutId() {
        return R.layout.templated_homedetails_layout;
    }

    @Override
    protected void templateRenderCompletionUiThreadLogic() {
        // A finished render enables the bar again, hides a visible progress bar and arms the web
        // view load timing.
        super.templateRenderCompletionUiThreadLogic();

        mButtonBarEnabled = true;

        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.INVISIBLE);
        }
        setupDatadogWebviewLoad();
    }

    @SuppressLint("WebViewApiAvailability")
    private void setupDatadogWebviewLoad() {
        // Skips the timing while the activity is gone, finishing or destroyed, because the web
        // view callback would then report on a screen that is closing.
        Activity currentActivity = getActivity();
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }
        if (webView != null) {
            // WebView runs the callback once the content present at posting time is ready to draw.
            // For example, launch at T and callback at T+1800 log LoadTime 1800, on a copy of
            // mDatadogInfo. This happens only once, and only when a launch time was recorded.
            webView.postVisualStateCallback(WEBVIEW_REQUEST_ID, new WebView.VisualStateCallback() {
                @Override
                public void onComplete(long requestId) {
                    if (mDatadogInfo != null && requestId == WEBVIEW_REQUEST_ID && mHdpLaunchTime != UNDEFINED_LAUNCH_TIME && !mLoggedWebviewLoad) {
                        mLoggedWebviewLoad = true;
                        HashMap<String, Object> outgoingData = new HashMap<>(mDatadogInfo);
                        outgoingData.put(ATTRIBUTE_LOAD_TIME, System.currentTimeMillis() - mHdpLaunchTime);
                        ZGTelemetry.INSTANCE.logEvent(DATADOG_EVENT_WEBVIEW_LOAD, outgoingData, true);
                    }
                }
            });
        }
    }


    @Override
    protected TemplateConfig.TemplateConfigBuilder createTemplateConfigBuilder() {
        // Home summary data is requested on the first render, or when an owner view exists but the
        // public view is wanted. For example, an already rendered owner-view home that is showing
        // the owner view skips the summary and sets show-owner-view instead.
        TemplateConfig.TemplateConfigBuilder templateConfigBuilder = super.createTemplateConfigBuilder();
        // Don't request home summary data if showing native owner view since we're not going to be showing it.
        if (!hasBeenRendered() ||
            ((mLegacyOwnerViewEnabled || mExpandedOwnerViewEnabled) && !mOwnerViewRequested )) {
            templateConfigBuilder.includeHomeSummaryData();
        }
        if ((mLegacyOwnerViewEnabled || mExpandedOwnerViewEnabled) && mOwnerViewRequested) {
            templateConfigBuilder.setShowOwnerView(true);
        }
        // Passes the launcher's intent params into every template config.
        templateConfigBuilder.setIntentParams(mIntentParams);
        return templateConfigBuilder;
    }

    @Override
    protected void reloadTemplate() {
        // The bar stays disabled until this reload finishes rendering, and the home is shown again
        // with its note.
        super.reloadTemplate();
        mButtonBarEnabled = false;
        displayHome();
    }

    @Override
    protected void updateHDPIfRequired() {
        // hasOwnershipChanged runs first and may update mLegacyOwnerViewEnabled, so the right-hand
        // test sees the new value. The work is posted to the UI thread because claim callbacks may
        // arrive on other threads.
        if ((hasOwnershipChanged() || mLegacyOwnerViewEnabled) && getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The native subclass, or any instance outside legacy owner view, asks the
                    // listener to open details for this zpid and finishes the current activity.
                    // Legacy owner view instead rebuilds the buttons and reloads in place.
                    if ((TemplatedHomeDetailsFragment.this instanceof NativeHomeDetailsFragment) || !mLegacyOwnerViewEnabled) {
                        mHomeDetailsListener.onHdpDisplayHomeDetails(mHome.getZpid());
                        getActivity().finish();
                    }
                    else {
                    initActionButtons(fragmentLayout);
                    TemplatedHomeDetailsFragment.this.reloadTemplate();}
                }
            });
        }
    }

    @Override
    void onSetMapPreview(int latitude, int longitude, int zoom, int imageWidth, int imageHeight) {
        // The owner view shows no map, so the preview is only set for the public view.
        if (!mOwnerViewRequested) {
            super.onSetMapPreview(latitude, longitude, zoom, imageWidth, imageHeight);
        }
    }

    /**
     * Checks to see if the user was not the verified owner of the home and has since been claimed,
     * or if the user was the verified owner of the home and has released the claim.
     *
     * @return true if the ownership has changed either way, false otherwise
     */
    private boolean hasOwnershipChanged() {
        // Compares the stored flag with a fresh check on a new map item for mHome. A change in
        // either direction updates both the flag and the requested view and returns true; no
        // change returns false.
        if (!mLegacyOwnerViewEnabled && isLegacyOwnerViewEnabled(HomeMapItem.getNewHomeMapItem(mHome))) {
            mLegacyOwnerViewEnabled = true;
            mOwnerViewRequested = true;
            return true;
        } else if (mLegacyOwnerViewEnabled && !isLegacyOwnerViewEnabled(HomeMapItem.getNewHomeMapItem(mHome))) {
            mLegacyOwnerViewEnabled = false;
            mOwnerViewRequested = false;
            return true;
        }
        return false;
    }

    @Override
    public void homeClaimed(int zpid) {
        // The telemetry event fires on every call. Analytics and the app claim run only with phase
        // 3 off and a zpid matching this page: FOR_SALE counts as a for-sale claim, ZESTIMATE or
        // RECENTLY_SOLD as not-for-sale, and every matching claim is tracked.
        ZGTelemetry.INSTANCE.logEvent("homeClaimedReached");
        //ensure that the click that was made is the one on this page.
        if (!featureUtil.isClaimHomeManagerRefactorPhase3Enabled() && (mHome.getZpid() == zpid)) {

            if (mHome.getSaleStatusForHDP() == SaleStatus.FOR_SALE) {
                zillowAnalyticsInterface.trackClaimedFSHome(getActivity());
            } else if (mHome.getSaleStatusForHDP() == SaleStatus.ZESTIMATE ||
                    mHome.getSaleStatusForHDP() == SaleStatus.RECENTLY_SOLD) {
                zillowAnalyticsInterface.trackClaimedNFSHome(getActivity());
            }

            zillowAnalyticsInterface.trackClaimedHome();

            try {
                claimHomeManagerInterface.addHomeClaimedFromApp(zpid);
            } catch (UserNotLoggedInException e) {
                ZLog.error(e);
            }
        }
    }

    @Override
    public HomeMapItem getHomeMapItem() {
        // Returns null when the item is missing or not a home.
        if (mMappableItem instanceof HomeMapItem) {
            return (HomeMapItem) mMappableItem;
        } else { return null; }
    }

    private void updateUI(boolean showOwner) {
        // Switches the view and reloads. Both callers have already disabled the bar, and it stays
        // disabled until the render finishes.
        if (showOwner) {
            showOwnerView();
        } else {
            showPublicView();
        }
        reloadTemplate();
    }

    private void showOwnerView() {
        // The owner view shows the public-preview button, hides the return button, hides the map
        // and photos, and shows progress until the reload renders.
        ZLog.verbose("OV: Showing owner view");
        mOwnerViewRequested = true;
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setButton1Visibility(true);
            mCustomButtonBar.setButton2Visibility(false);
        }
        setPreviewMapAndPhotoviewerVisibility(false);
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void showPublicView() {
        // The public view does the opposite. It also creates the photo viewer if none exists and
        // details have already loaded, because the owner view may have skipped it.
        mOwnerViewRequested = false;
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setButton1Visibility(false);
            mCustomButtonBar.setButton2Visibility(true);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        if (mPhotoViewer == null && mHomeDetailsData != null) {
            updatePhotoViewer(mHomeDetailsData);
        }
        setPreviewMapAndPhotoviewerVisibility(true);
    }

    /**
     * Base styling for the toggle bar. initActionButtons replaces these literal texts with string
     * resources right after.
     */
    private void setupBottomButtons() {
        if (mCustomButtonBar == null) {
            return;
        }
        mCustomButtonBar.setButton1Visibility(true);
        mCustomButtonBar.setButton1Background(com.galvedex.android.ui.controls.R.drawable.hdp_button_bg);
        mCustomButtonBar.setButton1TextColor(com.galvedex.android.ui.controls.R.color.zillow_white);
        mCustomButtonBar.setButton1Text("Preview public listing");

        mCustomButtonBar.setButton2Visibility(false);
        mCustomButtonBar.setButton2Background(com.galvedex.android.ui.controls.R.drawable.hdp_button_border);
        mCustomButtonBar.setButton2TextColor(com.galvedex.android.ui.controls.R.color.zillow_blue);
        mCustomButtonBar.setButton2Text("Return to Owner View");
    }

    private void showClaimHomeScreen() {
        if (mHome != null) {
            // A null URL is logged and nothing opens; otherwise the listener opens the claim page
            // for the home.
            String claimTransitUrl = ZillowUrlUtil.getClaimHomeUrl(webHost.getUri(), mZpid);
            if (claimTransitUrl == null) {
                ZLog.error("Claim home url null for zpid: "+mZpid);
            } else {
                mHomeDetailsListener.onHdpUrlLink(mHome, claimTransitUrl);
            }
        }
    }

    private void showReleaseVerifiedClaimedHomeScreen() {
        if (mHome != null) {
            // Same pattern as the claim screen, but it opens the release page for a verified
            // claim.
            String releaseVerifiedClaimedHomeTransitUrl = ZillowUrlUtil.getReleaseVerifiedClaimedHomeUrl(webHost.getUri(), mZpid);
            if (releaseVerifiedClaimedHomeTransitUrl == null) {
                ZLog.error("Release claim home url null for zpid: "+mZpid);
            } else {
                mHomeDetailsListener.onHdpUrlLink(mHome, releaseVerifiedClaimedHomeTransitUrl);
            }
        }
    }

    private void showEditHomeFactsScreen() {
        // The click is tracked before the login check, so both paths are counted. A logged-out
        // user goes to login with request 2006, and onLoginEnd calls this method again.
        offMarketHdpAnalytics.trackClickstreamOnEditHomeFacts((HomeMapItem) mMappableItem);
        if(!LoginManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().launchLogin(getActivity(), RegistrationReason.UNKNOWN,
                    2006,
                    -1,
                    R.string.login_edit_home_facts);
        } else if (mHome != null) {
            // When isOffMarketForHdp(true) is called it always includes ZESTIMATE, here if the sale status is rental then override it to EditButton
            String sourceString  = 
                    (isOffMarketForHdp(true) && (mHome.getSaleStatusForHDP() != SaleStatus.RENTAL)) ?
                            "CorrectFacts" : "EditButton";

            String editHomeFactsUrl = ZillowUrlUtil.getEditHomeFactsUrl(webHost.getUri(), sourceString, System.currentTimeMillis(),
                    mZpid);
            if (editHomeFactsUrl == null) {
                ZLog.error("Edit home facts url null for zpid: "+mZpid);
            } else {
                mHomeDetailsListener.onHdpUrlLink(mHome, editHomeFactsUrl);
            }
        }
    }

    private boolean shouldRemoveClaimHome() {
        // With no home the claim option is removed. Otherwise it is removed only when the item is
        // FSBA or the home is for auction or foreclosure and the user is not a logged-in
        // professional. For example, a foreclosure viewed while logged out returns true, while an
        // ordinary for-sale home returns false.
        if (mHome == null) {
            return true;
        }
        final boolean isFSBA = (mMappableItem != null && mMappableItem.isFSBA());
        final boolean isForAuctionOrIsForeclosure = mHome.isForAuction() || mHome.isForeclosure();
        return !((!isFSBA && !isForAuctionOrIsForeclosure) || (LoginManager.getInstance().isUserLoggedIn()
                && LoginManager.getInstance().isProfessional()));
    }

    /**
     * Edit facts requires the claim option, and mHome is then known to be non-null. Apartments and
     * lots never qualify. For-sale homes qualify unless FSBO or new construction, and SOLD,
     * RECENTLY_SOLD or ZESTIMATE homes qualify.
     */
    private boolean shouldShowEditHomeFacts() {
        //Hide Edit Home Facts button when the claim home option is removed
        if (shouldRemoveClaimHome()) {
            return false;
        }

        //Remove Edit Home Facts button if it's an apartment or vacant land
        if (mHome.getHomeType() == HomeInfo.HomeType.APARTMENT
                || mHome.getHomeType() == HomeInfo.HomeType.LOT_LAND) {
            return false;
        }

        // FSBO and New Construction properties should not have edit home facts option
        if (mHome.getSaleStatusForHDP() == SaleStatus.FOR_SALE) {
            if (!mHome.isFSBO() && !mHome.isNewConstruction()) {
                return true;
            } else {
                return false;
            }
        } else if (isOffMarketForHdp(true) && (mHome.getSaleStatusForHDP() != SaleStatus.RENTAL)) {
            // Edit home facts button for off market properties excluding rentals
            return true;
        } else {
            return false;
        }
    }

    private boolean isOffMarketForHdp(boolean hdpFacingSaleStatus) {
        // The argument chooses the HDP-facing status or the raw one; only SOLD, RECENTLY_SOLD and
        // ZESTIMATE count as off market.
        SaleStatus saleStatus = hdpFacingSaleStatus?mHome.getSaleStatusForHDP():mHome.getSaleStatus();
        return (saleStatus == SaleStatus.SOLD || saleStatus == SaleStatus.RECENTLY_SOLD
                || saleStatus == SaleStatus.ZESTIMATE);
    }

    private void deleteConfirmedClaim() {
        if (null != mMappableItem) {
            try {
                // With phase 3 on, the view model deletes the claim. Otherwise the manager does
                // it, with a one-shot listener that removes itself when the delete finishes. Login
                // and claim-type errors are logged as warnings.
                if (featureUtil.isClaimHomeManagerRefactorPhase3Enabled()) {
                    templatedHomeDetailsViewModel.deleteClaimedHome(mMappableItem);
                }
                else {
                    final ClaimHomeManagerInterface claimHomeManager = claimHomeManagerInterface;
                    claimHomeManager.addDeleteClaimedHomeListener(new ClaimHomeManagerInterface.DeleteClaimedHomeListener() {
                        @Override
                        public void onClaimedHomeDeleted() {
                            claimHomeManager.removeDeleteClaimedHomeListener(this);
                        }
                    });
                    claimHomeManager.deleteConfirmedClaimedHome(mMappableItem, getActivity());
                }
            } catch (UserNotLoggedInException ex) {
                ZLog.warn("User not logged in " + ex.getMessage());
            } catch (InvalidPropertyClaimTypeException ex) {
                ZLog.warn("Invalid property claim type " + ex.getMessage());
            }
        }
    }

    @Override
    protected void populateNativeControlsAndMaps() {
        // Native controls need an attached fragment; calls made while detached are logged and
        // dropped.
        if (!isAdded()) {
            ZLog.warn("Populating native controls and maps when the fragment is not added to the activity.");
            return;
        }
        super.populateNativeControlsAndMaps();
    }

    @Override
    public int getZpid() {
        // Returns -1 when no home is set.
        return mHome == null ? -1 : mHome.getZpid();
    }

    @Override
    public HomeInfo getHome() { return mHome; }

    @Override
    public HomeDetailsData getHomeDetailsData() { return mHomeDetailsData; }

    public String getReferralUrl() {
        if (mDeeplinkUri != null) {
            return mDeeplinkUri.toString();
        }
        return null;
    }

    @Override
    protected boolean handleOptionsItemSelected(int menuItemId) {
        // The superclass handles shared items first; only items it leaves unhandled are checked
        // below.
        boolean superResult = super.handleOptionsItemSelected(menuItemId);
        if (superResult) {
            return true;
        }

        boolean isHandled = true;

        if(menuItemId == R.id.menu_upload_photo) {
            launchPhotoUploadChooserDialog();
        }
        else if(menuItemId == R.id.menu_delete_photo) {
            // Prompt to remove photo from gallery
            if (mPhotoViewer != null) {
                mPhotoViewer.deletePhoto();
            }
        }
        else if(menuItemId == R.id.menu_note) {
            //if you are logged in, launch note activity for the property
            launchNoteActivity();
        }
        else if (menuItemId == R.id.menu_share_email) {
            // Each share target records the share, sets the shared-home tag and clears the pending
            // cancel flag.
            SharingHomesUtil.launchEmailActivity(getActivity(), mHome);
            reuiAnalyticsInterface.trackEmailShare();
            urbanAirshipTracker.trackSharedHome();
            UrbanAirshipClientHelper.addSharedHomeTag();
            mCanUnExposedShareBeCancelled = false;
        } else if (menuItemId == R.id.menu_share_facebook) {

            RealEstateFacebookUtil.loginAndShareHome(LoginManager.getInstance().getFacebookClient(), getActivity(), mHome, SearchFilterManager.getInstance().getFilter());
            reuiAnalyticsInterface.trackFacebookShare();
            urbanAirshipTracker.trackSharedHome();
            UrbanAirshipClientHelper.addSharedHomeTag();
            mCanUnExposedShareBeCancelled = false;
        } else if (menuItemId == R.id.menu_share_other) {
            openShareSheet(getString(com.galvedex.android.ui.base.R.string.menu_share_other));
            mCanUnExposedShareBeCancelled = false;
            reuiAnalyticsInterface.trackShareViaOther();
            urbanAirshipTracker.trackSharedHome();
            UrbanAirshipClientHelper.addSharedHomeTag();
        } else if (menuItemId == R.id.menu_share) {
            // The exposed share button is tracked with its own clickstream event and opens the
            // share sheet titled for the property.
            Clickstream clickstreamEvent = ClickstreamUtil.createNewLaneEventShareButtonClick(PropertyInfo.getBlock(mMappableItem,
                            mHomeDetailsData),
                    getReferralUrl());

            reuiAnalyticsInterface.trackExposedShare(mCustomDimensions, clickstreamEvent);
            openShareSheet(getString(com.galvedex.android.ui.R.string.menu_share_property));
        }  else if (menuItemId == R.id.menu_home_tracker_filled || menuItemId == R.id.menu_home_tracker_outline ) {
            // The tracker opens only while attached to an activity; the click is tracked either
            // way.
            FragmentActivity activity = getActivity();
            reuiAnalyticsInterface.trackHomeTrackerButtonClick();
            if(activity != null) {
                saveHomesLauncher.launchHomeTrackerActivity(activity, mHome.getZpid());
            }

        } else if (menuItemId == R.id.menu_save_favorite) {
            // Saving is tracked first; saveFavoriteHome is passed to the push opt-in manager as
            // its continuation rather than called here.
            Clickstream clickstreamEvent = ClickstreamUtil.createNewLaneEventSaveHomeFromHdp(PropertyInfo.getBlock(mMappableItem,
                            mHomeDetailsData),
                    getReferralUrl(),
                    getPropertyTagsBlock());

            reuiAnalyticsInterface.trackEvent(clickstreamEvent);
            reuiAnalyticsInterface.trackSaveHomeHdpEvent();

            pushOptInManager.onPushOptInSourceClicked(requireContext(), getChildFragmentManager(),
                    PushOptInSource.SAVE, () -> {
                saveFavoriteHome();
                return null;
            });
        } else if (menuItemId == R.id.menu_delete_favorite) {
            Clickstream clickstreamEvent = ClickstreamUtil.createNewLaneEventUnsaveHome(PropertyInfo.getBlock(mMappableItem,
                            mHomeDetailsData),
                    getPropertyTagsBlock(), getReferralUrl());

            reuiAnalyticsInterface.trackUnsaveHomeHDPEvent(mStickyHdpCustomVars, clickstreamEvent);
            removeFavoriteHome();
        } else if (menuItemId == R.id.menu_claim_home) {
            // A logged-out user gets auth-form data layer values and login with request 2004;
            // onLoginEnd then continues to showClaimHomeScreen.
            if(!LoginManager.getInstance().isUserLoggedIn()) {
                reuiAnalyticsInterface.setDataLayerItem("VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY",
                    "home_details|auth_form");
                reuiAnalyticsInterface.setDataLayerItem("VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY",
                    "button_to_claim_home");
                LoginManager.getInstance().launchLogin(getActivity(), RegistrationReason.CLAIM_HOME, 2004,
                        com.galvedex.android.ui.base.R.string.claim_this_home_title,
                        com.galvedex.android.ui.base.R.string.claim_your_home_register_or_sign_in_text);
            } else {
                showClaimHomeScreen();
            }
        } else if (menuItemId == R.id.menu_delete_claim_home) {
            // A verified claim is released through a web page; any other claim is deleted
            // directly.
            if(mMappableItem != null && claimHomeManagerInterface.isVerifiedClaimed(mMappableItem)) {
                showReleaseVerifiedClaimedHomeScreen();
            } else {
                deleteConfirmedClaim();
            }
        } else if(menuItemId == R.id.menu_add_more_claimed_homes) {
            appShellLauncher.launchClaimYourHome(getActivity(), true, false);
        } else if(menuItemId == R.id.menu_edit_home_facts) {
            showEditHomeFactsScreen();
        } else {
            isHandled = false;
        }

        return isHandled;

    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        FragmentActivity activity = getActivity();
        // Return if the MappableItem or Activity is null
        if (mMappableItem == null || activity == null) {
            ZLog.warn("Mappable item is null or activity is null");
            return;
        }

        this.menu = menu;

        MenuItem shareEmailItem = menu.findItem(R.id.menu_share_email);
        // Show email sharing only if an email app is available and no URL is set.
        if (shareEmailItem != null) {
            // Email sharing needs an email app and no explicit page URL.
            shareEmailItem.setVisible( SharingUtil.hasEmailActivity(activity) && (mUrl == null));
        }

        MenuItem uploadPhotoItem = menu.findItem(R.id.menu_upload_photo);
        if (uploadPhotoItem != null) {
            uploadPhotoItem.setVisible(false);
        }

        MenuItem deletePhotoItem = menu.findItem(R.id.menu_delete_photo);
        if (deletePhotoItem != null) {
            // Delete photo needs a deletable current photo and no explicit URL.
            deletePhotoItem.setVisible((mPhotoViewer != null) && mPhotoViewer.isCurrentPhotoDeletable() && (mUrl == null));
        }

        MenuItem noteItem = menu.findItem(R.id.menu_note);
        if(noteItem != null) {
            if(mCurrentNote != null) {
                noteItem.setTitle(getResources().getString(R.string.menu_edit_note_title));
            } else {
                noteItem.setTitle(getResources().getString(R.string.menu_add_note_title));
            }
        }

        // Show facebook sharing only if no URL is set.
        MenuItem shareFacebookItem = menu.findItem(R.id.menu_share_facebook);
        if (shareFacebookItem != null) {
            shareFacebookItem.setVisible(mUrl == null);
        }

        mShareMenuItem = menu.findItem(R.id.menu_share);
        mShareMenuItem.setIcon(com.galvedex.android.ui.base.R.drawable.tint_setter_ic_share_blue);
        // The translucent toolbar takes the white icon; this if/else sets the final share icon.
        if (mIsTranslucent) {
            mShareMenuItem.setIcon(com.galvedex.android.ui.base.R.drawable.ic_share_white);
        } else {
            mShareMenuItem.setIcon(com.galvedex.android.ui.base.R.drawable.tint_setter_ic_share_blue);
        }

        // Exposes the single share action, which hides the three individual targets in
        // mShareItems.
        exposeShareButton(true);

        MenuItem claimHomeMenuItem = menu.findItem(R.id.menu_claim_home);
        MenuItem deleteClaimMenuItem = menu.findItem(R.id.menu_delete_claim_home);
        boolean homeAddedAsClaimed = false;
        boolean showClaimHome = false;
        // Claim shows when not removed, not already claimed and the status is one of the listed
        // five. Delete claim shows only when claim is hidden and the home is confirmed claimed;
        // for example, a confirmed-claimed ZESTIMATE home shows delete claim.
        if (null != mMappableItem) {
            homeAddedAsClaimed = mMappableItem.isConfirmedOrVerifiedClaimed();
            boolean isHomeConfirmedClaimed = claimHomeManagerInterface.isConfirmedClaimed(mMappableItem);
            SaleStatus saleStatus = mMappableItem.getSaleStatusForHDP();
            showClaimHome = !shouldRemoveClaimHome() && !homeAddedAsClaimed
                    && (saleStatus == SaleStatus.RECENTLY_SOLD
                    || saleStatus == SaleStatus.SOLD
                    || saleStatus == SaleStatus.ZESTIMATE
                    || saleStatus == SaleStatus.FOR_SALE
                    || saleStatus == SaleStatus.RENTAL);
            deleteClaimMenuItem.setVisible(!showClaimHome && isHomeConfirmedClaimed);
        }
        claimHomeMenuItem.setVisible(showClaimHome);

        MenuItem addMoreClaimedHomesMenuItem = menu.findItem(R.id.menu_add_more_claimed_homes);
        // Adding more claimed homes is offered only on a home that is already claimed.
        addMoreClaimedHomesMenuItem.setVisible(homeAddedAsClaimed);

        // Edit facts is only switched on here; this method never sets it hidden.
        if(shouldShowEditHomeFacts()) {
            MenuItem editHomeFacts = menu.findItem(R.id.menu_edit_home_facts);
            if(editHomeFacts != null) {
                editHomeFacts.setVisible(true);
            }
        }

        // Hide street view option.
        MenuItem streetViewItem = menu.findItem(R.id.menu_street_view);
        if (streetViewItem != null) {
            streetViewItem.setVisible(false);
        }

        // Hide View on Map option.
        MenuItem viewOnMapItem = menu.findItem(R.id.menu_view_on_map);
        if(viewOnMapItem != null) {
            viewOnMapItem.setVisible(false);
        }

        // Save state and claim state decide the save, unsave and home tracker items.
        updateSavedHomesButtonText(menu, mMappableItem.isFavorite(), homeAddedAsClaimed);
    }

    protected void updateSavedHomesButtonText(Menu menu, boolean isSavedProperty,
                                              boolean isClaimedHome) {
        // A null menu returns right away.
        if(menu == null) {
            //It is possible for this to be true while the fragment resumes
            return;
        }
        //Update "Save This Home menu item", if any
        MenuItem saveHomeItem = menu.findItem(R.id.menu_save_favorite);
        MenuItem unsaveHomeItem = menu.findItem(R.id.menu_delete_favorite);

        // set properties for Save Home icons depending on status bar color
        if (mIsTranslucent) {
            saveHomeItem.setIcon(com.galvedex.android.ui.base.R.drawable.ic_fav_white);
            saveHomeItem.setIcon(com.galvedex.android.ui.base.R.drawable.ic_fav_white);
            unsaveHomeItem.setIcon(com.galvedex.android.ui.base.R.drawable.ic_faved_white);
        } else {
            saveHomeItem.setIcon(com.galvedex.android.ui.base.R.drawable.tint_setter_ic_fav_blue);
            unsaveHomeItem.setIcon(com.galvedex.android.ui.base.R.drawable.tint_setter_ic_faved_blue);
        }

        // A claimed home hides both save and unsave; otherwise exactly one of them shows, based on
        // the saved state.
        boolean hideSavedHomesMenuOptions = isClaimedHome;
        boolean showSave = !hideSavedHomesMenuOptions && !isSavedProperty;
        boolean showUnsave = !hideSavedHomesMenuOptions && isSavedProperty;

        if(saveHomeItem != null) {
            saveHomeItem.setVisible(showSave);
        }
        if (unsaveHomeItem != null) {
            unsaveHomeItem.setVisible(showUnsave);
        }

        // The home tracker is shown in the real-estate app, or with rentals coshopping on, and
        // only for homes that are not claimed.
        if ((buildInfo.getApp() == App.REAL_ESTATE || FeatureUtil.isRentalsCoshoppingEnabled()) && !isClaimedHome) {
            MenuItem homeTrackerFilledMenuItem = menu.findItem(R.id.menu_home_tracker_filled);
            MenuItem homeTrackerOutlineMenuItem = menu.findItem(R.id.menu_home_tracker_outline);
            if (mIsTranslucent) {
                homeTrackerOutlineMenuItem.setIcon(com.galvedex.android.re.ui.R.drawable.ic_message_outline_white);
                homeTrackerFilledMenuItem.setIcon(com.galvedex.android.re.ui.R.drawable.ic_message_filled_white);
            } else {
                homeTrackerOutlineMenuItem.setIcon(com.galvedex.android.re.ui.R.drawable.tint_setter_ic_message_outline_blue);
                homeTrackerFilledMenuItem.setIcon(com.galvedex.android.re.ui.R.drawable.tint_setter_ic_message_filled_blue);
            }

            // The observer is tied to this fragment and replaces the earlier one each time the menu
            // is prepared. The filled tracker icon needs a saved home with at least one selected tag.
            mTagsViewModel.getTags().removeObservers(this);
            mTagsViewModel.getTags().observe(this, tags -> {
                boolean shouldShowFilledHomeTrackerIcon = false;
                if (tags != null && tags.successData != null) {
                    final PropertyTagList tagList = tags.successData;
                    // A saved home with at least one selected tag shows the filled icon; for
                    // example, two selected tags give filled, while an unsaved home with tags
                    // shows the outline.
                    if (isSavedProperty && tagList.getSelectedCount() > 0) {
                        shouldShowFilledHomeTrackerIcon = true;
                    }
                }
                homeTrackerFilledMenuItem.setVisible(shouldShowFilledHomeTrackerIcon);
                homeTrackerOutlineMenuItem.setVisible(!shouldShowFilledHomeTrackerIcon);
            });

            if (!mHomeTrackerIconDisplayed) {
                reuiAnalyticsInterface.trackDisplayHomeTrackerButton();
                mHomeTrackerIconDisplayed = true;
            }
        }
    }

    public void setNoteTextAndVisibility(String noteText, boolean isNoteVisible) {
        // A visible note is stored and the menu title is refreshed; a hidden note clears the
        // field.
        if(isNoteVisible) {
            mCurrentNote = noteText;
            updateOptionsMenu();
        }
        else {
            mCurrentNote = null;
        }

        // Don't attempt to set note visibility if the page hasn't finished loading
        if(!mFullRenderCompleted) {
            return;
        }
        if(mHome != null) {
            updateConfig(isNoteVisible ? noteText : null);
        } else {
            ZLog.warn("JS: mHome not populated!  Can't get zpid.");
        }
    }

    public void launchNoteActivity() {
        // Logged-out users log in with request 2001, and onLoginEnd then reloads the note.
        // Logged-in users open the note screen with request 2002, and an empty string means no
        // note.
        if(!LoginManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().launchLogin(getActivity(), RegistrationReason.UNKNOWN,
                                                   2001,
                                                   -1,
                                                   R.string.login_add_note_description);
        } else {
            String homeNote = (mCurrentNote != null) ? mCurrentNote : "";
            mHomeDetailsListener.onHdpNote(homeNote, mHome.getZpid(), 2002);
        }
    }

    @Override
    public void launchVideoCapture(int zpid) {
        // A zpid that does not match this page is only logged; a matching one gets a message that
        // video capture is unsupported.
        if (zpid != mZpid) {
            ZLog.error("Zpid passed in param: "+zpid+" does not match client side zpid: "+mZpid);
        } else {
            ZLog.error("Video Capture is no longer supported");
            Toast.makeText(getActivity(), "Video Capture is no longer supported", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void removeFavoriteHome() {
        // Passes the current callback, which is null while paused.
        favoriteHomeManagerInterface.removeFavoriteHome(new HomeMapItemId(mHome.getZpid()), getActivity(), mFavoritePropertyApiCallback, null);
    }

    @Override
    protected void saveFavoriteHome() {
        // Records where the auth form was triggered before saving, in case the save asks the user
        // to log in.
        reuiAnalyticsInterface.setDataLayerItem("VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY",
                "home_details|auth_form");
        reuiAnalyticsInterface.setDataLayerItem("VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY",
                "button_to_save_home");
        favoriteHomeManagerInterface.saveFavoriteHome(new HomeMapItemId(mHome.getZpid()), getActivity(), mFavoritePropertyApiCallback, null);
    }

    private void setUpFavoritePropertyApiCallback() {
        if (mFavoritePropertyApiCallback != null) {
            return;
        }

        // create the Api callback function
        mFavoritePropertyApiCallback = new FavoritePropertyApi.IFavoritePropertyApiCallback() {
            @Override
            public void onApiCallStart(FavoritePropertyApi.FavoritePropertyApiInput favoritePropertyApiInput) {
                // no op
            }

            @Override
            public void onApiCallEnd(FavoritePropertyApi.FavoritePropertyApiInput input, ApiResponse<HashMap<Integer, FavoriteType>, FavoritePropertyApi.FavoritePropertyApiError> response) {
                // Null responses are ignored, and nothing updates unless the fragment is visible
                // in an activity.
                if (response == null) {
                    return;
                }

                if (getActivity() != null && isVisible()) {
                    // Add and delete results refresh the menu when they concern this single zpid.
                    // The caller gets SavedPropertyExtra with true for ADD; for example, deleting
                    // this home sets the result with false.
                    if (input.getAct() == FavoritePropertyApi.FavoritePropertyCommand.ADD ||
                            input.getAct() == FavoritePropertyApi.FavoritePropertyCommand.DELETE) {
                        Integer[] zpids = input.getZpids();
                        if (zpids.length == 1 && zpids[0] == mHome.getZpid()) {
                            updateOptionsMenu();
                        }

                        // send a result back to the caller
                        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(
                                "SavedPropertyExtra",
                                new SavedPropertyExtra(mHome.getZpid(),
                                        input.getAct() == FavoritePropertyApi.FavoritePropertyCommand.ADD)));
                    }

                    // Only an ADD with a response body tracks the saved-home event, using non-null
                    // custom variables.
                    if (input.getAct() == FavoritePropertyApi.FavoritePropertyCommand.ADD && response.getResponse() != null) {
                        HomeMapItem homeMapItem = HomeMapItem.getNewHomeMapItem(mHome);
                        reuiAnalyticsInterface.trackHomeSavedHDPEvent(getSafeCustomVariables(), getActivity(), homeMapItem.getHdpKeystoneEventWithPropertyInfo());
                    }
                }
            }
        };
    }

    @Override
    protected void launchHomesMapActivity() {
        mHomeDetailsListener.onHdpViewOnMap(mHome.getZpid());
    }

    @Override
    public void addToCalendar(int itemPosition) {
        // itemPosition selects the showing from the home's open house list; the event uses its
        // start and end times.
        OpenHouseInfo.OpenHouseShowing openHouse = mHome.getOpenHouseInfo().getOpenHouseShowing(itemPosition);
        String title = getActivity().getString(R.string.calendar_open_house_event_title_fmt, mHome.getStreetAddress());
        String address = HomeFormat.getAddress(getActivity(), mHome);
        String description = getActivity().getString(R.string.calendar_open_house_event_description_fmt, HomeFormat.getAddress(getActivity(), mHome), ZillowUrlUtil.getViewOnZillowUrl(webHost.getUri(), mHome));
        CalendarUtil.addToCalendar(getActivity(), title, address, description, openHouse.getOpenHouseStart(), openHouse.getOpenHouseEnd());
    }

    @Override
    public void addToCalendarDetailed(String title, String description, String address, String startTimeString, String endTimeString) {
        try {
            // Parses "MM-dd-yyyy HH:mm" in US locale. The home's best-guess time zone is used when
            // present; otherwise the formatter keeps the JVM default zone. A parse failure is
            // logged and no event is added.
            SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.US);
            if (mHome.getBestGuessTimeZone() != null && !mHome.getBestGuessTimeZone().isEmpty()) {
                dateFormat.setTimeZone(TimeZone.getTimeZone(mHome.getBestGuessTimeZone()));
            }
            Date startTime = dateFormat.parse(startTimeString);
            Date endTime = dateFormat.parse(endTimeString);
            long startTimeMillis = startTime.getTime();
            long endTimeMillis = endTime.getTime();
            CalendarUtil.addToCalendar(getActivity(), title, address, description, startTimeMillis, endTimeMillis);
        } catch (ParseException e) {
            ZLog.error("Time parse exception: " + e.getMessage());
        }
    }

    @Override
    protected void launchEmailAgentActivity(String propertyId, String propertyUrl) {
        ContactUtil.launchEmailActivity(getActivity(), propertyId, propertyUrl, mHome.getZpid());
        reuiAnalyticsInterface.trackEmailAgentEventOnHome(HomeMapItem.getNewHomeMapItem(mHome).getAnalyticsPageName(),mStickyHdpCustomVars);
    }

    @Override
    public void sendZillowOffersAnalyticsEvent(String clickText, long timestampValueReceived) {
        ZLog.debug("Sending analytics event");
        reuiAnalyticsInterface.trackZillowOffer(clickText, timestampValueReceived, mStickyHdpCustomVars);
    }

    @Override
    protected void launchMortgageRatesActivity() {
        MortgageWebViewUtil.launchShopRatesWebView(getActivity());
        reuiAnalyticsInterface.trackMortgageRatesLaunchFromHDPEvent(HomeMapItem.getNewHomeMapItem(mHome).getAnalyticsPageName());
    }

    @Override
    public void onWebPageNavigation(String newPage) {
        super.onWebPageNavigation(newPage);
        // Going to the price-your-home page marks the template for reload, so returning shows
        // fresh data.
        if (isPriceYourHome(newPage)) {
            ZLog.verbose("Navigating to 'Price Your Home' logic");
            markForReload();
            reuiAnalyticsInterface.trackPriceThisHomeEvent();
        }
    }

    private static boolean isPriceYourHome(String uri) {
        // A page counts as price-your-home when its URI contains this marker.
        return uri.contains("$comps$CompsEntryPoint");
    }

    private void exposeShareButton(boolean isVisible) {
        // The individual targets get the opposite visibility of the exposed button.
        boolean hidePartnerAppIcon = !isVisible;
        if (menu == null) {
            ZLog.warn("Menu is null; cannot expose share button.");
            return;
        }
        FragmentActivity activity = getActivity();
        // Returns early when the fragment is detached, because getString would then fail.
        if (!isAdded() || activity == null) {
            ZLog.warn("The fragment is in a bad state. Activity/Context state needs to be proper.");
            return;
        }
        for (int menuItem : mShareItems) {
            MenuItem item = menu.findItem(menuItem);
            if (item != null) {
                item.setVisible(hidePartnerAppIcon);
            }
        }
        // The exposed button always shows as an action; otherwise it shows only when there is
        // room.
        if (isVisible) {
            mShareMenuItem.setTitle(getString(com.galvedex.android.ui.R.string.menu_share_property));
            mShareMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        } else {
            mShareMenuItem.setTitle(getString(com.galvedex.android.maps.R.string.menu_share_title));
            mShareMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        }
    }

    /**
     * Open the "Table of buttons" share sheet
     */
    private void openShareSheet(String sharingMedium) {
        FragmentActivity activity = getActivity();
        if (!isAdded() || activity == null) {
            ZLog.warn("The fragment is in an invalid state; cannot open share sheet");
            return;
        }

        // track the canceled event before entering sharing option
        if (mGaSharingReciever.isShareMenuOpen()) {
            // this path is executed only when the sharing screen was open 1st and then it was cancelled
            trackShareCanceledEvent();
        }
        // set GA sharing state when opening the screen
        mGaSharingReciever.setShareState(true);
        // The real-estate app, or rentals coshopping, uses the share sheet fragment; other builds
        // use the generic chooser. Both use request 163, which onActivityResult handles.
        if (buildInfo.getApp() == App.REAL_ESTATE || FeatureUtil.isRentalsCoshoppingEnabled()) {
            ShareSheetFragment.Companion.createInstance(mHome, true)
                    .showAllowingStateLoss(activity, 163, this);
        } else {
            List<String> addressList = new ArrayList<>();
            addressList.add(mHome.getStreetAddress());

            SharingUtil.launchGenericExposedShareChooser(addressList, activity,
                    HomeFormat.getShortDescription(activity, mHome), sharingMedium, mAppChosenIntent,
                    163);
        }
    }

    @Override
    public void onDestroy() {
        // A share still marked as cancellable is recorded as canceled before the fragment is
        // destroyed.
        if (mCanUnExposedShareBeCancelled) {
            trackShareCanceledEvent();
        }
        super.onDestroy();
    }

    @Override
    public void onPropertyShared() {
        // no op
    }

    @Override
    public void onAppChosen() {
        ZLog.debug("onAppChosen()");

        FragmentActivity activity = getActivity();
        // For a logged-in user the shared home is also saved as a favorite and the share is
        // tracked.
        if (LoginManager.getInstance().isUserLoggedIn() && activity != null) {
            favoriteHomeManagerInterface.saveFavoriteHome(mMappableItemId, activity, mFavoritePropertyApiCallback, null);
            reuiAnalyticsInterface.trackHome(activity);
            urbanAirshipTracker.trackSharedHome();
            UrbanAirshipClientHelper.addSharedHomeTag();
        }
    }

    @Override
    public void onProcessingAppComponentComplete(String library) {
        // Reports the app library the share went to, with property info and tags.
        Clickstream clickstreamEvent = ClickstreamUtil.createNewLaneEventShareAppChosen(PropertyInfo.getBlock(mMappableItem, mHomeDetailsData),
                getReferralUrl(),
                getPropertyTagsBlock(),
                ShareHomeInfo.getBlock(library));
        reuiAnalyticsInterface.trackShareApps(library, mCustomDimensions, clickstreamEvent, getActivity(), null);
    }

    private void handlePartialError(HomeDetailsError error) {
        // Partial errors need a view for the snackbar. Missing photos always warn, and missing
        // media warns only for homes with a VR model.
        if (getView() == null) return;
        if (error == HomeDetailsError.MISSING_PHOTOS) {
            Snackbar snackbar = Snackbar.make(getView(), R.string.home_details_error_photos, BaseTransientBottomBar.LENGTH_LONG);
            ViewExtensionsKt.setAppearance(snackbar, SnackbarAppearance.WARNING);
            snackbar.show();
        } else if (error == HomeDetailsError.MISSING_MEDIA) {
            if (mHome != null && mHome.getMedia().getHasVrModel()) {
                Snackbar snackbar = Snackbar.make(getView(), R.string.home_details_error_rich_media_tour, BaseTransientBottomBar.LENGTH_LONG);
                ViewExtensionsKt.setAppearance(snackbar, SnackbarAppearance.WARNING);
                snackbar.show();
            }
        } else {
            ZLog.warn("Received HomeDetailsError in HDP Fragment: " + error.name());
        }
    }

    /**
     * Returns Unit because it is passed as a method reference where a Kotlin function type is
     * expected. Missing data or a NO_DATA error shows an error snackbar and goes back once it is
     * dismissed, without touching any state.
     */
    public Unit onHomeDetailsApiCallEnd(HomeDetailsUiModel homeDetailsUiModel) {

        // no data means, we can't show property details. Fatal error UI so show snackbar and exit immediately
        if (homeDetailsUiModel.getData() == null || homeDetailsUiModel.getError() == HomeDetailsError.NO_DATA) {
            if (getView() != null) {

                Snackbar snackbar = Snackbar.make(getView(), R.string.home_details_error_no_data, BaseTransientBottomBar.LENGTH_LONG);
                ViewExtensionsKt.setAppearance(snackbar, SnackbarAppearance.ERROR);
                snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    @Override
                    public void onDismissed(Snackbar transientBottomBar, int event) {
                        super.onDismissed(transientBottomBar, event);
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
                });
                snackbar.show();
            }
            return Unit.INSTANCE;
        }

        // Partial errors are shown, but processing continues with the data that did arrive.
        handlePartialError(homeDetailsUiModel.getError());

        // Stored before parseHomeInfoDetail runs, because that method reads mHomeDetailsData; the
        // bar stays disabled until the resulting render completes.
        mHomeDetailsData = homeDetailsUiModel.getData();
        mButtonBarEnabled = false;

        HdpChip chip = mHomeDetailsData.getHdpChip();


        // A chip is optional; when present, its string form goes to the superclass as JSON.
        if (chip != null) {
            super.onJsonDataAvailable(chip.toString());
        }
        parseHomeInfoDetail();

        if (mMappableItem != null) {
            HomeDetailsFragmentListener listener = mHomeDetailsListener;
            if (listener != null) {
                listener.onPropertyLoaded(mMappableItem);
            }

            // Legacy owner view skips the photo viewer and the street view check.
            if (!isLegacyOwnerViewEnabled(mMappableItem)) {
                updatePhotoViewer(mHomeDetailsData);
                initiateCheckForStreetViewAvailability();
            }

            // A pending media action opens the full-screen viewer once and is then cleared, so
            // later loads do not open it again.
            if (mMediaAction != null) {
                FullScreenPhotoViewerActivity.launch(requireActivity(),
                        mMediaAction.getIndex(),
                        getMediaPresenterContainer(mHomeDetailsData),
                        mMappableItemId,
                        getMediaPresenterType(mMediaAction),
                        mStickyHdpCustomVars);
                mMediaAction = null;
            }

            mHomeDetailsData.getVirtualOpenHouse();
            displayInformationalPopup(null);
        }
        return Unit.INSTANCE;
    }

    protected void copyAddressToClipboard() {
        // Needs an activity and a clipboard service; otherwise nothing is copied.
        if (getActivity() == null) { return; }
        ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) return;

        ClipData clip = ClipData.newPlainText(getString(R.string.address_copied_label), HomeFormat.getAddress(getContext(), getHome()));
        clipboardManager.setPrimaryClip(clip);

        Toast.makeText(getContext(), getString(R.string.address_copied_toast),
                Toast.LENGTH_LONG).show();
    }

    private MediaPresenter.MediaPresenterType getMediaPresenterType(MediaAction mediaAction) {
        // TOUR media opens the tour presenter; every other type opens photos.
        switch (mediaAction.getMediaType()) {
            case TOUR:
                return MediaPresenter.MediaPresenterType.TOUR;
            default:
                return MediaPresenter.MediaPresenterType.PHOTOS;
        }
    }


    @Override
    public void displayHomeDetails(int zpid, String source, String categoryTitle) {
        // Loads details for another zpid, passing its source, no sale status and no affordability
        // estimate; the result reuses onHomeDetailsApiCallEnd.
        super.displayHomeDetails(zpid, source, categoryTitle);
        super.onJsonDataRequested();

        homeDetailsApiController.getHomeDetails(
                zpid,
                source,
                null,
                false,
                false,
                false,
                this::onHomeDetailsApiCallEnd
        );
    }

    private Map<CustomVariable, String> getSafeCustomVariables() {
        // Creates an empty map on first use, so callers always get a non-null map.
        if (mStickyHdpCustomVars == null) {
            mStickyHdpCustomVars = new HashMap<>();
        }
        return mStickyHdpCustomVars;
    }

    protected boolean isRentalsCtaTestOn() {
        // True only for the two ON_CTA variants of the experiment.
        FeatureUtil.BdpCtaVersion bdpCtaVariant = FeatureUtil.INSTANCE.getBdpCtaVariant();
        return (bdpCtaVariant == FeatureUtil.BdpCtaVersion.ON_CTA || bdpCtaVariant == FeatureUtil.BdpCtaVersion.ON_CTA_NO_PHONE);
    }

    private void trackShareCanceledEvent() {
        // Builds a share-cancel event with property info, the referral URL and tags.
        Clickstream clickstreamEvent = ClickstreamUtil.createNewLaneEventShareCanceled(PropertyInfo.getBlock(mMappableItem,
                mHomeDetailsData),
                getReferralUrl(),
                getPropertyTagsBlock());
        reuiAnalyticsInterface.trackCanceledShare(mCustomDimensions, clickstreamEvent);
    }

    private SaleStatus getSaleStatus(MappableItem item) {
        // Null item gives a null status.
        SaleStatus status = null;
        if (item != null) {
            status = item.getSaleStatus();
        }
        return status;
    }

    protected boolean isExpandedOwnerViewEnabled(MappableItem item) {
        // Returns false in this class, so expanded owner view stays off unless a subclass
        // overrides it.
        return false;
    }

    protected boolean isLegacyOwnerViewEnabled(MappableItem item) {
        // Returns false in this class, so the legacy owner-view paths stay off unless a subclass
        // overrides it.
        return false;
    }
}
