/*
 * Shows one property's details, either by rendering a cached HTML template inside a shared web
 * view or through a native layout, with native widgets (photo gallery, preview map, map hole and a
 * sticky button bar) laid over the page. Lifecycle callbacks read the arguments, attach the shared
 * web view and look up the property when none was passed. The template renders only after both the
 * page load and the JSON data have arrived; whichever comes second calls injectData. Position
 * callbacks in dips then move the native views, and the call-to-action buttons route through
 * showBalForm to a native contact form, a native tour form or a web view fallback, with native
 * form results returning to onActivityResult under request code 363. Several steps are deferred
 * with pending flags, -1 sentinels or delayed runnables until an activity, a view or the data
 * exists.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.SupportMapFragment;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.analytics.ZillowAnalyticsTraits;
import com.galvedex.android.contactformrenderdata.model.HdpButtonContactConfigData;
import com.galvedex.android.cookie.manager.ZillowCookieManager;
import com.galvedex.android.ctaprovider.CtaButton;
import com.galvedex.android.ctaprovider.CtaProviderPreferredUiType;
import com.galvedex.android.ctaprovider.analytics.CtaButtonAnalyticsExtKt;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.experimentation.legacy.FeatureUtil;
import com.galvedex.android.experimentation.shared.GlobalBooleanFeatureFlag;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.libs.touring.TouringAnalytics;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.maps.googlev2.GoogleMapsHelper;
import com.galvedex.android.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.re.ui.BaseTemplateJavascriptObject;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.contactform.usecase.ContactFormEligibilityUseCase;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.re.ui.hdp.HdpMapActivity;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaContactConfigUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaNavigationUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtapAnalyticsOverrideUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageData;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.usecase.NativeTourFormEligibilityUseCase;
import com.galvedex.android.re.ui.homedetailsscreen.util.FshdpCtaProviderHelper;
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.PropertyDetailsViewModel;
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.PropertyDetailsViewModelFactory;
import com.galvedex.android.re.ui.homedetailsscreen.webview.TemplateWebViewFactory;
import com.galvedex.android.re.ui.modalbal.ModalBalWebviewActivity;
import com.galvedex.android.re.ui.propertydetails.HomeDetailsFragmentListener;
import com.galvedex.android.re.ui.propertydetails.MediaPresenter;
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer;
import com.galvedex.android.re.ui.propertydetails.PhotoViewerFragment;
import com.galvedex.android.re.ui.propertydetails.SatelliteImagePresenter;
import com.galvedex.android.re.ui.propertydetails.StreetViewUtil;
import com.galvedex.android.re.ui.propertydetails.VirtualTourPresenter;
import com.galvedex.android.re.ui.util.HomeLookupApiV3Util;
import com.galvedex.android.re.ui.util.TourLibUtilKt;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.street.view.StreetViewAvailabilityUseCase;
import com.galvedex.android.street.view.StreetViewEligibility;
import com.galvedex.android.touring.analytics.TourAnalyticsContract;
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData;
import com.galvedex.android.touring.contactform.impl.ContactFormUtilKt;
import com.galvedex.android.touring.contactform.pub.models.ContactFormType;
import com.galvedex.android.touring.experimentation.TourFeatureFlags;
import com.galvedex.android.touring.models.ContactFormLocation;
import com.galvedex.android.touring.models.LegacyTourFeatureFlags;
import com.galvedex.android.touring.models.TourContactFormRenderData;
import com.galvedex.android.touring.models.ZgTourFormData;
import com.galvedex.android.touring.models.form.TourFormPlacement;
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName;
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData;
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress;
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi;
import com.galvedex.android.touring.webview.TourWebViewData;
import com.galvedex.android.ui.SoftKeyboardDetector;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.extensions.ToolbarExtensionsKt;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemExtensions;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.MediaAction;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.util.ContactUtil;
import com.galvedex.android.ui.base.util.ToolbarUtil;
import com.galvedex.android.ui.UiUtil;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.controls.ButtonBarWithProgressBar;
import com.galvedex.android.ui.controls.CacheableWebView;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.TransparentCircle;
import com.galvedex.android.util.App;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.InstallationIdProvider;
import com.galvedex.android.webservices.ZuidProvider;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.core.RentalUrlUtil;
import com.galvedex.android.webservices.core.ZillowUrlUtil;
import com.galvedex.android.webservices.di.host.WebHost;
import com.galvedex.android.webservices.hdp.core.HomeDetailsData;
import com.galvedex.android.webservices.hdp.core.IMXData;
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation;
import com.galvedex.android.zganalytics.schema.v2.PropertyTags;
import com.callano.android.touring.ZgTour;
import com.callano.android.touring.form.contactagent.ZgFormContactAgentFormData;

import dagger.Lazy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements several listener interfaces so one instance receives soft keyboard, JavaScript
 * helper, login, nested scroll and cacheable web view callbacks. The property getters getHome,
 * getHomeDetailsData, getHomeMapItem and getZpid return null or -1 here, so anything that depends
 * on them does nothing or takes its fallback branch unless a subclass overrides them.
 */
public abstract class TemplatedPropertyDetailsFragment extends ZillowWebViewFragment implements SoftKeyboardDetector.SoftKeyboardListener, UniversalJavascriptObject.UniversalJavascriptHelper, View.OnLongClickListener, LoginManagerInterface.LoginListener, HomeDetailsNestedScrollView.NestedScrollViewListener, CacheableWebView.CacheableWebViewListener {
    /**
     * Ratio of the toolbar background fade at or below which the toolbar still counts as
     * translucent. For example, a ratio of 0.85 keeps translucent colours and 0.86 switches to
     * opaque ones.
     */
    private static final float ALPHA_BARRIER = 0.85f;
    protected static final String DEEPLINK_URI_ARGNAME = "deplink_uri";
    /**
     * Photo viewer height in dips assumed until the template reports one.
     * updateToolbarForContentScroll uses the pixel form of this height as the distance over which
     * the toolbar fades in.
     */
    private static final int DEFAULT_PHOTOVIEW_HT = 200;
    /**
     * Degrees per radian. onStreetViewAvailabilityRequestSucceeded multiplies the atan2 result by
     * it to get a bearing in degrees.
     */
    private static final double DEGREE_TO_RADIAN = 57.2957795d;
    public static final int HDP_SKIN_VER = 8;
    public static final String INITIAL_OPTION = "hdp_initial_option";
    /**
     * onCreate reads this key by its literal string, so the two must stay equal. Any stored value
     * other than INITIAL_OPTION_NONE is treated as a menu item id and run once the property is
     * known.
     */
    protected static final String INITIAL_OPTION_ARGNAME = "HDPFragment_initialOption";
    public static final int INITIAL_OPTION_NONE = -1;
    public static final String MAPPABLE_ITEM_ID_ARGNAME = "TemplatedPropertyDetailsFragment.mappableItemId";
    /**
     * Same zoom for the inline preview map view and for the preview map fragment, so both maps
     * frame the property alike.
     */
    private static final int MAP_ZOOM_LEVEL = 14;
    protected static final String MEDIA_ACTION_ARGNAME = "com.galvedex.android.zillowmap.TemplatedPropertyDetailsFragment.MediaAction";
    private static final String OPAQUE_TOUR_TYPE = "opaque";
    /**
     * Radians per degree. onStreetViewAvailabilityRequestSucceeded multiplies the house latitude
     * by it before Math.cos, which takes radians.
     */
    private static final double RADIAN_TO_DEGREE = 0.017453d;
    public static final int REQUEST_CODE_CLAIM_HOME = 2004;
    public static final int REQUEST_CODE_EDIT_HOME_FACTS = 2006;
    public static final int REQUEST_CODE_EDIT_NOTE = 2002;
    public static final int REQUEST_CODE_HIDE_HOME = 4001;
    public static final int REQUEST_CODE_IMX_VIEWER = 3001;
    public static final int REQUEST_CODE_LOGIN_NOTE = 2001;
    public static final int REQUEST_CODE_LOGIN_UPLOAD_PHOTO = 1001;
    /**
     * The only request code in this group that onActivityResult acts on here: it sets mShowBal and
     * reloads the template, so the page scrolls to the contact form once the contact offset
     * arrives.
     */
    public static final int REQUEST_CODE_RENTER_PROFILE = 2005;
    public static final int REQUEST_CODE_UPLOAD_PHOTO = 1002;
    protected static final String RESOURCENAME_ARGNAME = "BaseTemplateFragment.resourceName";
    protected static final String SHOW_BAL_ARGNAME = "com.galvedex.android.zillowmap.TemplatedPropertyDetailsFragment.ShowBal";
    protected static final int TOOLBAR_INITIAL_ALPHA = 0;
    private static final String TOUR_BUTTON_TYPE = "tour";
    /**
     * onCreate reads this key by its literal string. A non-null URL hides the map, hides the
     * URL-specific menu items and keeps the maps from being added.
     */
    protected static final String URL_ARGNAME = "HDPFragment_url";
    protected static final String INTENT_PARAMS = TemplatedPropertyDetailsFragment.class.getCanonicalName() + ".intent.params";
    protected static final String FROM_OWNER_VIEW = TemplatedPropertyDetailsFragment.class.getCanonicalName() + ".fromOwnerView";
    protected static final String SHOW_IN_YOUR_ZILLOW_TAB = TemplatedPropertyDetailsFragment.class.getCanonicalName() + ".showInYourZillowTab";
    /**
     * Static, so one decoded marker bitmap is shared by every instance for the life of the
     * process. It stays null until a getMapMarker call finds an activity to decode resources with.
     */
    private static Bitmap sCachedMapholeMarker = null;
    Application application;
    public BuildInfo buildInfo;
    public ContactFormEligibilityUseCase contactFormEligibilityUseCase;
    ComposeView ctaProviderButtonbar;
    FragmentContainerView dynamicCtaFragment;
    public FeatureFlagManager featureFlagManager;
    public FshdpCtaContactConfigUseCase fshdpCtaContactConfigUseCase;
    public FshdpCtapAnalyticsOverrideUseCase fshdpCtapAnalyticsOverrideUseCase;
    public FshdpCtaNavigationUseCase fshdpCtapNavigationUseCase;
    GooglePlayServicesCompatibility googlePlayServicesCompatibility;
    /**
     * Set through setHomeDetailsUrl and passed to every CTA analytics call; it stays null until
     * then.
     */
    private String homeDetailsUrl;
    HomeDetailsViewModel homeDetailsViewModel;
    InstallationIdProvider installationIdProvider;
    protected TextView mAddressTextTablet;
    protected AlertDialog mAlertDialog;
    /**
     * Created lazily by getHdpButtonContactConfigJsonAdapter and reused for every render data
     * parse.
     */
    private JsonAdapter<HdpButtonContactConfigData> mButtonContactConfigDataAdapter;
    /**
     * The JSON object whose parse produced mTourData. It is compared by reference, so an equal but
     * distinct object is parsed again.
     */
    private JSONObject mTourDataSource;
    protected TextView mCityStateZipTextTablet;
    protected String mContactText;
    ButtonBarWithProgressBar mCustomButtonBar;
    View mCustomButtonBarWrapper;
    protected boolean mFullRenderCompleted;
    protected View mHdpLayout;
    protected HomeDetailsNestedScrollView mHdpNestedScrollView;
    protected HomeDetailsFragmentListener mHomeDetailsListener;
    protected String mInfoButtonText;
    protected HashMap<String, String> mIntentParams;
    protected boolean mIsTranslucent;
    protected Runnable mLaunchRenterProfileRunnable;
    /**
     * Last map rectangle passed to onSetMapRectangle, in dips. The four values are compared to
     * skip relayout when nothing has moved.
     */
    private int mMapHeight;
    private int mMapWidth;
    private int mMapXOffset;
    private int mMapYOffset;
    protected MappableItem mMappableItem;
    protected MappableItemID mMappableItemId;
    protected boolean mMarkedForMortgageParameterReset;
    protected MediaAction mMediaAction;
    protected String mModalBalData;
    /**
     * Base context that the shared web view's MutableContextWrapper held before onCreateView
     * pointed it at this activity. onDestroyView puts it back and then clears this field.
     */
    private Context mOriginalContext;
    protected ProgressBar mPhotoProgressBar;
    protected View mPhotoView;
    protected PhotoViewerFragment mPhotoViewer;
    /**
     * Photo viewer rectangle last applied by onDisplayPhotoViewer, in dips. The height also sets
     * the toolbar fade distance.
     */
    private int mPhotoViewerHeight;
    private int mPhotoViewerWidth;
    private int mPhotoViewerXOffset;
    private int mPhotoViewerYOffset;
    /**
     * Stored after clamping in onSetMapPreview, so width and radius can be smaller than the values
     * last reported.
     */
    private int mPreviewMapHeight;
    private int mPreviewMapRadius;
    private int mPreviewMapWidth;
    private int mPreviewMapXOffset;
    private int mPreviewMapYOffset;
    protected boolean mShowBal;
    protected SoftKeyboardDetector mSoftKeyboardDetector;
    /**
     * Null when the target is native; isNativeHDP, isBDP, isTemplatedHDP and the perf event's
     * template type all branch on it.
     */
    private ResourceManager.ResourceEnum mTemplateResource;
    protected Toolbar mToolbar;
    protected View mWebViewLayout;
    public MediaPresenterUtil mediaPresenterUtil;
    MortgageDataUseCase mortgageDataUseCase;
    public NativeTourFormEligibilityUseCase nativeTourFormEligibilityUseCase;
    private PropertyDetailsViewModel propertyDetailsViewModel;
    public PropertyDetailsViewModelFactory propertyDetailsViewModelFactory;
    public RentalUrlUtil rentalUrlUtil;
    ResourceManager resourceManager;
    REUIAnalyticsInterface reuiAnalyticsInterface;
    public StreetViewAvailabilityApi streetViewAvailabilityApi;
    public Lazy<StreetViewAvailabilityUseCase> streetViewAvailabilityUseCase;
    TemplateWebViewFactory templateWebViewFactory;
    public TourContactFormRenderDataApi tourContactFormRenderDataApi;
    public TourFeatureFlags tourFeatureFlags;
    public UrbanAirshipTracker urbanAirshipTracker;
    public WebHost webHost;
    public ZgTour zgTour;
    public TourAnalyticsContract zgTourAnalytics;
    ZillowAnalyticsInterface zillowAnalyticsInterface;
    ZillowCookieManager zillowCookieManager;
    ZuidProvider zuidProvider;
    protected int mFragmentOrientation = 0;
    protected String mUrl = null;
    protected boolean mFromOwnerView = false;
    protected boolean mShowInYourZillowTab = false;
    protected double mStreetViewBearing = 0.0d;
    protected boolean mStreetViewExist = false;
    /**
     * Contact form scroll position in pixels, or -1 when no contact module was reported.
     * scrollToContactForm and the delayed sticky button update do nothing while it is -1.
     */
    protected int mContactModuleOffset = -1;
    protected Runnable mContactModuleOffsetUpdateRunnable = null;
    protected Runnable mFindAgentButtonUpdateRunnable = null;
    protected boolean mShowActionBar = true;
    /**
     * Menu item id that onMappableItemPopulated runs once the property is known; -1 means none.
     */
    protected int mInitialOption = -1;
    /**
     * Set when the maps had to wait for an activity. onActivityCreated clears it and then adds
     * them.
     */
    private boolean mMapAddPending = false;
    /**
     * Set when a form retry comes back before any tour JSON is stored. setModalBalButton opens the
     * form when an eligible tour button arrives, and every showBalForm call clears it.
     */
    private boolean mLaunchTourFormWhenLoaded = false;
    /**
     * Form state from the last native tour launch. It is reused when the form returns backup web
     * view data.
     */
    protected String mTourFormStateJson = "";
    protected JSONObject mTourJson = null;
    protected TourContactFormRenderData mTourData = null;
    protected String mTourReferralUrl = null;
    /**
     * Entry point stamped on the next form launch. Null lets the contact form default to contact
     * agent and the tour form default to request tour.
     */
    protected TourTelemetryIngress mIngress = null;
    /**
     * Set by displayHome when it runs without an activity; onActivityCreated replays displayHome
     * and clears it.
     */
    private boolean mHomeDisplayPending = false;
    /**
     * Milliseconds since the epoch, with -1 meaning not recorded. Each setup time is recorded
     * once, and the perf event fires when the third of the three setup times is set.
     */
    private long mTemplateCreationTimestamp = -1;
    private long mPhotoViewerSetupTimestamp = -1;
    private long mMapHoleSetupTimestamp = -1;
    private long mContactButtonSetupTimestamp = -1;
    /**
     * Once setCallButton or setModalBalButton places a button, setStickyActionBarButton stops
     * rewriting button 1.
     */
    protected boolean mContactButtonsSetByJavascript = false;
    /**
     * The template renders only when mWebViewLoaded is true and mJsonData is set. mJsonLoaded
     * blocks a second full render of the same data, and mRenderCount holds the shared web view's
     * render count after this fragment's last render; onResume compares it to detect that the web
     * view has rendered for someone else since.
     */
    private String mJsonData = null;
    private boolean mWebViewLoaded = false;
    private boolean mJsonLoaded = false;
    private long mRenderCount = 0;
    /**
     * Shared web view taken from TemplateWebViewFactory; it stays null on the native path.
     */
    private HDPTemplateCacheableWebView mCacheableWebView = null;
    private BaseTemplateJavascriptObject mJavascriptObject = null;
    private TemplateConfig.TemplateTimingInfo mTimingInfo = new TemplateConfig.TemplateTimingInfo();
    /**
     * True when the shared web view had never rendered before this fragment took it; the perf
     * event reports it as initialTemplateRender.
     */
    protected boolean mVeryFirstRender = false;
    /**
     * Native target: no web view and no JavaScript object, and mWebViewLoaded is set true so
     * nothing waits for a page load.
     */
    private boolean mTargetIsNative = false;
    /**
     * Tri-state cache for deviceHasGPUIssue, where null means not computed yet.
     */
    private Boolean mDeviceHasGPUIssue = null;

    /**
     * Injects this fragment's dependencies before they are used. In debuggable builds it also
     * enables remote web content debugging, a static switch that applies to every web view in the
     * process and not only to this one.
     */
    @Override
    public void inject() {
        Injector.injector(requireContext(), UIRealEstateInjectors.class).inject(this);

        if (buildInfo.isDebuggable()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Start of the interval that the native setup perf metrics measure.
        this.mTemplateCreationTimestamp = System.currentTimeMillis();
        Bundle arguments = getArguments();

        // The arguments bundle must exist and must hold a non-null resource name, because
        // resourceName.equals below is called without a null check.
        mMappableItemId = arguments.getParcelable(MAPPABLE_ITEM_ID_ARGNAME);
        mUrl = arguments.getString("HDPFragment_url");
        mFromOwnerView = arguments.getBoolean(FROM_OWNER_VIEW);
        mShowInYourZillowTab = arguments.getBoolean(SHOW_IN_YOUR_ZILLOW_TAB);
        mInitialOption = arguments.getInt("HDPFragment_initialOption");
        mShowBal = arguments.getBoolean(SHOW_BAL_ARGNAME, false);

        mMediaAction = (MediaAction) arguments.getSerializable(MEDIA_ACTION_ARGNAME);
        mIntentParams = (HashMap<String, String>) arguments.getSerializable(TemplatedPropertyDetailsFragment.INTENT_PARAMS);

        ZLog.verbose("onCreate() -- zpid = " + mMappableItemId);

        String resourceName = arguments.getString(RESOURCENAME_ARGNAME);
        // The native resource name skips template setup entirely. Any other name must map to a
        // ResourceManager resource, which then picks the JavaScript bridge object.
        if (resourceName.equals(ResourceManager.ResourceEnum.NATIVE.getFullResourceName())) {
            mTargetIsNative = true;
            mWebViewLoaded = true;
        }

        if (!mTargetIsNative) {
            mTemplateResource = ResourceManager.ResourceEnum.fromResourceName(resourceName);
            mJavascriptObject = BaseTemplateJavascriptObject.createJavascriptObject(mTemplateResource, this, reuiAnalyticsInterface);
        }

        super.onCreate(savedInstanceState);

        // Scoped to the activity, so the current item set here is visible to other fragments of
        // that activity. The property view model is scoped to this fragment and built by the
        // injected factory.
        homeDetailsViewModel = new ViewModelProvider(requireActivity()).get(HomeDetailsViewModel.class);
        propertyDetailsViewModel = new ViewModelProvider(this, propertyDetailsViewModelFactory).get(PropertyDetailsViewModel.class);

        setHasOptionsMenu(true);
    }

    /**
     * Publishes the current item, starts a lookup when none was passed, replays work deferred
     * while no activity existed, and then sets up the toolbar either as the action bar or hidden.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().invalidateOptionsMenu();

        homeDetailsViewModel.setCurrentMappableItem(mMappableItem);

        // In the case of HDP launched via url, this could be null.
        if (mMappableItem == null) {
            // Asynchronous lookup by id. Only the first returned property is used, and a null or
            // empty response leaves mMappableItem null, so the item-dependent setup never runs.
            HomeLookupApiV3Util.callHomeLookupApiV3(mMappableItemId, HomeLookupApi.Companion.getDEFAULT_SATELLITE_VIEW_FILTER(), new HomeLookupApi.IHomeLookupApiV3Callback() {
                public void onApiCallStart(HomeLookupApi.HomeLookupApiInput input) {
                }

                public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput input, ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> homeLookupResponse) {
                    if (homeLookupResponse.getResponse() == null || homeLookupResponse.getResponse().size() <= 0) {
                        ZLog.warn("NO MAPPABLE ITEMS RETURNED!!!");
                        return;
                    }
                    PropertyInfo pi = (PropertyInfo) homeLookupResponse.getResponse().iterator().next();
                    mMappableItem = MappableItemExtensions.getMappableItemNoThrow(pi);

                    homeDetailsViewModel.setCurrentMappableItem(mMappableItem);

                    if (ZLog.getLogging()) {
                        ZLog.verbose("MappableItemID before=" + mMappableItemId + ",after=" + mMappableItem.getId());
                    }

                    // The looked-up item's id replaces the id from the arguments, because the two
                    // can differ, as the verbose log shows.
                    mMappableItemId = mMappableItem.getId();

                    // The callback can arrive after the fragment was removed; populating views
                    // then would touch a detached fragment.
                    if (isAdded()) {
                        onMappableItemPopulated();
                    }
                }
            });
        }

        // The flag is cleared after the call, and displayHome only sets it again if it still finds
        // no activity.
        if (mHomeDisplayPending) {
            displayHome();
            mHomeDisplayPending = false;
        }

        if (mMapAddPending) {
            mMapAddPending = false;
            addNeighborhoodMap();
            setupMapholeFragment();
        }

        if (needsToolbarAsActionBar()) {
            ToolbarExtensionsKt.enableActionBar(mToolbar, getActivity());
        } else {
            ToolbarExtensionsKt.show(mToolbar, false);
        }
    }

    /**
     * On the templated path the web view comes from the factory, not from inflation, so the same
     * web view carries its loaded template across visits. If this instance already loaded its JSON
     * (its view is being recreated), it only reattaches the web view and returns early, leaving
     * the native views unset and marking a reload that onResume performs.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (!mTargetIsNative) {
            mCacheableWebView = templateWebViewFactory.getTemplateWebView(mTemplateResource);
            webView = mCacheableWebView;

            Context context = mCacheableWebView.getContext();
            if (context instanceof MutableContextWrapper) {
                // Re-attach activity to WebView when we return to the HDP
                mOriginalContext = ((MutableContextWrapper) context).getBaseContext();
                ((MutableContextWrapper) context).setBaseContext(getActivity());
            }

            // Start of template load timing sent with the template config.
            mTimingInfo.mTimeTemplateLoad = System.currentTimeMillis();

            mCacheableWebView.setJavascriptHandler(mJavascriptObject);

            // If the CacheableWebView already loaded the JSON data model, don't attach the listener
            if (mJsonLoaded) {
                // markedForReload is consumed in onResume, which calls reloadTemplate because
                // mJsonData is already set.
                markedForReload = true;
                attachWebView(UiUtil.isLargeTablet(App.application));
                return view;
            }

            attachWebView(UiUtil.isLargeTablet(App.application));

            // Registered only on this path, so onWebPageStarted and onWebPageLoaded from the
            // shared web view reach this fragment.
            mCacheableWebView.setCacheableWebViewListener(this);

            // If the CacheableWebView has been rendered before, reset the template
            mVeryFirstRender = mCacheableWebView.getRenderCount() == 0;
            if (!mVeryFirstRender) {
                mCacheableWebView.resetTemplate();
            }
        }

        // Must run before onMappableItemPopulated, which uses the scroll view, detector and button
        // bar looked up here.
        initMemberVariables();
        mToolbar = (Toolbar) view.findViewById(R.id.toolbar_as_actionbar);

        if (mMappableItem != null) {
            onMappableItemPopulated();
        }

        mPhotoView = view.findViewById(R.id.property_photo_gallery_layout);

        if (mHdpNestedScrollView != null) {
            mHdpNestedScrollView.setScrollViewListener(this);
        }

        if (mUrl != null) {
            // Hide the map when a url is shown
            View mapView = view.findViewById(R.id.property_detail_map);
            if (mapView != null) {
                mapView.setVisibility(View.GONE);
            }
        }

        if (mUrl != null) {
            ZLog.warn("Did not expect mUrl to be populated");
        }

        // A zero preview and photo width make the next template position report differ from the
        // stored values and trigger a layout. The photo height falls back to DEFAULT_PHOTOVIEW_HT
        // dips until the template reports one.
        mFullRenderCompleted = false;
        mPreviewMapWidth = 0;
        mPreviewMapHeight = 0;
        mPhotoViewerWidth = 0;
        mPhotoViewerHeight = DEFAULT_PHOTOVIEW_HT;

        final View maphole = view.findViewById(R.id.property_detail_maphole_cover);
        if (maphole != null) {
            // Homes that cannot show their address get no map hole, in line with
            // setupMapholeFragment and setStreetView, which skip them too.
            if (mMappableItem instanceof HomeMapItem && !((HomeMapItem) mMappableItem).canShowAddress()) {
                maphole.setVisibility(View.GONE);
            } else {
                maphole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackMapholeClick();

                        launchNearbyAmenitiesActivity();
                    }
                });
            }
        }

        // Also sets mShowActionBar, which handleConfigChange and onPageStarted read to decide the
        // button bar's visibility.
        showNativeControls(true);
        view.setBackgroundColor(getResources().getColor(com.galvedex.android.ui.controls.R.color.zillow_white));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Runs once the item is known, from onCreateView or from the lookup callback, and does nothing
     * when the fragment is not added. It wires the buttons and maps, runs the initial menu option,
     * and sets toolbar translucency and the status bar style.
     */
    protected void onMappableItemPopulated() {
        if (isAdded()) {

            mHdpNestedScrollView = (HomeDetailsNestedScrollView) fragmentLayout.findViewById(R.id.homedetails_scrollview);
            mSoftKeyboardDetector = new SoftKeyboardDetector(mHdpNestedScrollView, this);
            initActionButtons(fragmentLayout);
            populateNativeControlsAndMaps();
            if (mInitialOption != -1) {
                handleOptionsItemSelected(mInitialOption);
            }

            mIsTranslucent = false;
            // The toolbar starts translucent when it floats over scrolling content or the page is
            // a media stream; updateToolbarForContentScroll later changes this as the page
            // scrolls.
            if (isToolbarContentScrollDependent() || getHdpType() == HdpType.MEDIA_STREAM) {
                mIsTranslucent = true;
            }

            if (mIsTranslucent && getActivity() != null) {
                ToolbarExtensionsKt.applyBackgroundDrawable(mToolbar, getActivity(), 0, getHdpType() == HdpType.MEDIA_STREAM);
            }

            ToolbarExtensionsKt.adjustColorsForTranslucentStatusBar(mToolbar, getActivity(), mIsTranslucent);

            // Media stream pages use a black status bar: the translucent flag is cleared, the
            // window draws the system bar background itself, and clearing the light status bar bit
            // keeps the status icons light on black.
            if (getHdpType() == HdpType.MEDIA_STREAM) {
                Window window = getActivity().getWindow();

                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getActivity().getWindow().setStatusBarColor(getResources().getColor(com.galvedex.android.ui.controls.R.color.black_permanent));

                View decor = window.getDecorView();
                int systemUiFlags = decor.getSystemUiVisibility();
                systemUiFlags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decor.setSystemUiVisibility(systemUiFlags);
            }
        }

    }

    /**
     * The host activity must implement HomeDetailsFragmentListener. Otherwise a ClassCastException
     * goes to ZAssert.throwOrLog, and if execution continues the listener stays null, which most
     * listener calls here check before using it.
     */
    @Override
    public void onAttach(Activity activity) {
        try {
            mHomeDetailsListener = (HomeDetailsFragmentListener) activity;
        } catch (ClassCastException e) {
            ZAssert.throwOrLog(new ClassCastException(activity.toString() + " must implement HomeDetailsFragmentListener"));
        }
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        mHomeDetailsListener = null;
        super.onDetach();
    }

    /**
     * Undoes view-bound setup: reports dwell time, detaches scroll and click listeners, removes
     * the photo viewer, drops view references, hands the shared web view back its original base
     * context, and clears tour analytics and telemetry session data.
     */
    @Override
    public void onDestroyView() {
        View maphole;
        FrameLayout mapLayout;

        urbanAirshipTracker.trackHdpClose();

        // Exact class comparison, so dwell time is reported only for HomeMapItem itself and not
        // for its subclasses.
        if (mMappableItem != null && mMappableItem.getClass() == HomeMapItem.class) {
            zillowAnalyticsInterface.trackHDPDwellTime("hdp", ((ZillowBaseActivity) getActivity()).getTimeInActivity(), getZpid());
        }

        // mSoftKeyboardDetector is null when onCreateView returned before creating it.
        if (mSoftKeyboardDetector != null) {
            mSoftKeyboardDetector.removeOnGlobalLayoutListener();
            mSoftKeyboardDetector.cleanUp();
        }

        if (mHdpNestedScrollView != null) {
            mHdpNestedScrollView.setScrollViewListener(null);
            mHdpNestedScrollView = null;
        }

        ZLog.verbose("onDestroyView: mPhotoViewer=" + (mPhotoViewer == null ? "null" : "non-null"));
        if (mPhotoViewer != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(mPhotoViewer);
            // The state-loss variant lets the removal run even after state was saved, where a
            // plain commit would throw.
            transaction.commitAllowingStateLoss();
            mPhotoViewer = null;
        }

        maphole = fragmentLayout.findViewById(R.id.property_detail_maphole_cover);
        if (maphole != null) {
            maphole.setOnClickListener(null);
        }

        mapLayout = (FrameLayout) fragmentLayout.findViewById(R.id.property_detail_map);
        if (mapLayout != null) {
            mapLayout.setOnClickListener(null);
        }

        // Clearing the runnable references only stops later code from reusing them; runnables
        // already posted still run, and the sticky button runnable checks isAdded.
        mFindAgentButtonUpdateRunnable = null;

        if (mCustomButtonBar != null) {
            mCustomButtonBar.setOnClickListener(null);
            mCustomButtonBar.setButton1OnClickListener(null);
            mCustomButtonBar.setButton2OnClickListener(null);
        }
        mCustomButtonBar = null;
        mWebViewLayout = null;
        mHdpLayout = null;

        mSoftKeyboardDetector = null;
        mPhotoProgressBar = null;

        mContactModuleOffsetUpdateRunnable = null;
        mFindAgentButtonUpdateRunnable = null;
        mPhotoViewer = null;
        mPhotoView = null;
        mAlertDialog = null;
        mLaunchRenterProfileRunnable = null;
        mAddressTextTablet = null;
        mCityStateZipTextTablet = null;

        if (mCacheableWebView != null) {
            Context webViewContext = mCacheableWebView.getContext();
            if (webViewContext instanceof MutableContextWrapper) {
                // Detach activity from WebView when we leave the HDP
                ((MutableContextWrapper) webViewContext).setBaseContext(mOriginalContext);
            }
        }
        mOriginalContext = null;

        // Clears the property data and ingress that the form launches set, so they do not leak
        // into the next property page.
        zgTourAnalytics.clearPropertyData();
        zgTour.getTelemetryContract().clearSessionData();
        zgTour.getTelemetryContract().setIngress(null);

        super.onDestroyView();
    }

    /**
     * The JavaScript object and the web view outlive the view but not the fragment; timing info is
     * nulled, and the timing writers in the data callbacks check for null.
     */
    @Override
    public void onDestroy() {
        if (mJavascriptObject != null) {
            mJavascriptObject.cleanup();
            mJavascriptObject = null;
        }

        mTimingInfo = null;

        if (mCacheableWebView != null) {
            if (!(this instanceof TemplatedHomeDetailsFragment)) {
                // TemplatedHomeDetailsFragment reuses the cacheable webview
                mCacheableWebView.cleanUp();
            }
            mCacheableWebView = null;
        }

        super.onDestroy();
    }

    /**
     * Dismisses the dialog tagged "about dialog" once state is saved so it is not restored later;
     * the state-loss dismissal is needed because saving has already happened.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        DialogFragment dlg = (DialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("about dialog");
        if (dlg != null) {
            dlg.dismissAllowingStateLoss();
        }
    }

    /**
     * Looks up the native views in fragmentLayout. Devices matched by deviceHasGPUIssue get
     * software layering for the whole details layout.
     */
    protected void initMemberVariables() {
        mHdpLayout = fragmentLayout.findViewById(R.id.homedetails_layout);
        if (deviceHasGPUIssue()) {
            mHdpLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        mHdpNestedScrollView = (HomeDetailsNestedScrollView) fragmentLayout.findViewById(R.id.homedetails_scrollview);

        mSoftKeyboardDetector = new SoftKeyboardDetector(mHdpNestedScrollView, this);
        mFragmentOrientation = DisplayUtilities.getOrientation(getActivity());
        mWebViewLayout = fragmentLayout.findViewById(R.id.webview_layout);

        // CustomButtonBar
        mPhotoProgressBar = (ProgressBar) fragmentLayout.findViewById(com.galvedex.android.ui.R.id.photolist_main_progress_bar);
        mCustomButtonBarWrapper = fragmentLayout.findViewById(R.id.homedetails_custom_button_bar_wrapper);
        dynamicCtaFragment = fragmentLayout.findViewById(R.id.dynamic_cta_fragment_container_view);
        mCustomButtonBar = (ButtonBarWithProgressBar) fragmentLayout.findViewById(R.id.homedetails_custom_button_bar);
        ctaProviderButtonbar = fragmentLayout.findViewById(R.id.homedetails_cta_provider_button_bar);

        // Both buttons start in their progress state until later code gives them text and
        // listeners.
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setButton1ProgressVisible(true);
            mCustomButtonBar.setButton2ProgressVisible(true);
        }
    }

    /**
     * Computed once per instance and cached in mDeviceHasGPUIssue. The model is lowercased; most
     * tests use matches, which must match the whole model, and the class [-|\s] allows one
     * optional dash, pipe or whitespace. So "sgh-i337m" and "sgh i337" match, while "sgh-i337x"
     * does not. The first test uses contains, so any model containing "sm-n910" matches.
     */
    public boolean deviceHasGPUIssue() {
        if (mDeviceHasGPUIssue == null) {
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            String model = Build.MODEL.toLowerCase();

            ZLog.verbose("manufacturer=" + manufacturer + ", model=" + model);

            mDeviceHasGPUIssue = (
                    model.contains("sm-n910")
                            || model.matches("sch[-|\\s]?i545(pp)?")
                            || model.matches("sgh[-|\\s]?i337m?")
                            || model.matches("sph[-|\\s]?l720t?")
                            || model.matches("sgh[-|\\s]?m919v?")
                            || model.matches("sch[-|\\s]?r970x?")
                            || model.matches("sm[-|\\s]?t710")
                            || model.matches("sm[-|\\s]?t713")
                            || (manufacturer.contains("motorola") && model.contains("nexus 6")));
        }
        return mDeviceHasGPUIssue.booleanValue();
    }

    /**
     * The only value passed to setStickyActionBarButton, which does not branch on it.
     */
    protected enum ModuleButtonType {MORE_INFO};

    /**
     * Does nothing without a button bar. Button 1 shows mInfoButtonText when that is non-empty and
     * runs setupContactButton; button 2 stays hidden until setCallButton or setModalBalButton
     * shows it.
     */
    protected void initActionButtons(View v) {
        if (mCustomButtonBar == null)
            return;
        // Info button
        if (!TextUtils.isEmpty(mInfoButtonText)) {
            mCustomButtonBar.setButton1Text(mInfoButtonText);
        }

        mCustomButtonBar.setButton2Visibility(false);

        mCustomButtonBar.setButton1OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupContactButton();
            }
        });
    }

    /**
     * getHdpType returns TEMPLATED here. MEDIA_STREAM changes toolbar translucency, the status bar
     * colour and whether the contact offset subtracts the toolbar height.
     */
    enum HdpType {
        TEMPLATED,
        NATIVE,
        MEDIA_STREAM
    }

    /**
     * Adds or replaces the preview map fragment through the activity's fragment manager, not the
     * child one. It is skipped without an item, without Play services maps, for homes whose
     * address is hidden, or when the layout has no preview container. Only native pages record map
     * hole setup time here; templated pages record it in onSetMapPreview.
     */
    private void setupMapholeFragment() {
        if (mMappableItem == null || !areGoogleMapsSupported()
                || (mMappableItem instanceof HomeMapItem && !((HomeMapItem) mMappableItem).canShowAddress())) {
            ZLog.verbose("Aborting! mMappableItem = " + ((mMappableItem == null) ? "NULL" : "non-null"));
            return;
        }
        View previewMap = fragmentLayout.findViewById(R.id.property_detail_preview_map);
        if (previewMap == null) return;

        FragmentManager fm = getActivity().getSupportFragmentManager();
        SupportMapFragment mapFragment = GoogleMapsHelper.createPreviewMapFragment(mMappableItem, getMapMarker(), MAP_ZOOM_LEVEL);
        FragmentTransaction transaction = fm.beginTransaction();

        if (fm.findFragmentById(R.id.property_detail_preview_map) != null) {
            transaction.replace(R.id.property_detail_preview_map, mapFragment);
            ZLog.verbose("Replacing preview map fragment");
        } else {
            transaction.add(R.id.property_detail_preview_map, mapFragment);
            ZLog.verbose("Adding preview map fragment");
        }
        transaction.commitAllowingStateLoss();

        if (isNativeHDP()) {
            recordMapholeSetup();
        }
    }

    /**
     * Subclasses must override this. The base version fails an assertion whose handler shows an
     * alert dialog, and it logs an error.
     */
    protected void trackMapholeClick() {
        ZAssert.assertTrue(false, "trackMapholeClick should have been overridded!",
                s -> DialogUtil.displayZAssertAlertDialog(requireContext(), s));
        ZLog.error("trackMapholeClick should have been overridden!!");
    }

    /**
     * Same contract as trackMapholeClick: subclasses override it, and the base version asserts and
     * logs.
     */
    protected void trackNeighborhoodAmenityClick() {
        ZAssert.assertTrue(false, "trackNeighborhoodAmenityClick should have been overridded!",
                s -> DialogUtil.displayZAssertAlertDialog(requireContext(), s));
        ZLog.error("trackNeighborhoodAmenityClick should have been overridden!!");
    }

    @Override
    protected int getWebViewLayoutId() {
        return R.layout.templated_homedetails_layout;
    }

    /**
     * Refreshes the menu, then adds the maps only when no URL is shown. Without an activity the
     * maps wait for onActivityCreated through mMapAddPending.
     */
    protected void populateNativeControlsAndMaps() {
        if (!isAdded()) {
            ZLog.warn("Populating native controls and maps when the fragment is not added to the activity.");
            return;
        }

        updateOptionsMenu();
        if (mUrl == null) {
            Activity activity = getActivity();
            if (activity != null) {
                addNeighborhoodMap();
                setupMapholeFragment();
            } else {
                mMapAddPending = true;
            }
        }
    }

    /**
     * Adds a preview map view to the map frame. A tap tracks the neighborhood amenity event and
     * opens the map activity using the activity captured at this call.
     */
    private void addNeighborhoodMap() {
        FrameLayout mapLayout = (FrameLayout) fragmentLayout.findViewById(R.id.property_detail_map);
        final Activity activity = getActivity();

        if (activity == null || mMappableItem == null) return;

        mapLayout.addView(GoogleMapsHelper.createPreviewMapView(activity, mMappableItem, getMapMarker(), MAP_ZOOM_LEVEL));
        mapLayout.setOnClickListener((view) -> {
            reuiAnalyticsInterface.trackHDPNeighborhoodAmenity();
            HdpMapActivity.launch(activity, mMappableItem, null, null, false);
        });
    }

    /**
     * Decodes the marker bitmap on first use and caches it in the static field. With no activity
     * it returns null and caches nothing, so a later call tries again.
     */
    private Bitmap getMapMarker() {
        if (sCachedMapholeMarker == null) {
            Activity activity = getActivity();
            if (activity != null) {
                BitmapDrawable marker = new BitmapDrawable(activity.getResources(), BitmapFactory.decodeResource(activity.getResources(), com.galvedex.android.ui.base.R.drawable.home_zestimate));
                sCachedMapholeMarker = marker.getBitmap();
            }
        }

        return sCachedMapholeMarker;
    }

    protected void setEmptyTitle() {
        if (mToolbar != null) {
            mToolbar.setTitle("");
        }
    }

    /**
     * Resets the page for the current item: it updates button bar visibility, scrolls to the top,
     * disables the contact button until setContactModuleOffset enables it, and fills the tablet
     * address fields when both exist. Without an activity it defers to onActivityCreated.
     */
    public void displayHome() {
        if (mMappableItem == null) {
            return;
        }

        if (getActivity() == null) {
            mHomeDisplayPending = true;
            return;
        }

        handleConfigChange(getResources().getConfiguration());

        if (mHdpNestedScrollView != null) {
            mHdpNestedScrollView.smoothScrollTo(0, 0);
        }

        enableContactButton(false);
        updateOptionsMenu();

        if (mAddressTextTablet != null && mCityStateZipTextTablet != null) {
            mAddressTextTablet.setText(mMappableItem.getStreetAddress());
            mCityStateZipTextTablet.setText(mMappableItem.getCityStateZip(getActivity()));
        }
    }

    @Override
    public void onWebPageNavigation(String newUrl) {
        ZLog.info("url=" + newUrl);
        String url = newUrl;
        if (newUrl.startsWith("file:///")) {
            url = webHost.getUri() + newUrl.substring(7);
            ZLog.verbose("url transformed from " + newUrl + " to " + url);
        }
        // run url through the loading override
        shouldOverrideUrlLoading(webView, url);
    }

    /**
     * Every path returns true, so the web view never loads a navigated URL itself. The base class
     * handles its own links first, home details links reload or open a property, and everything
     * else goes to the activity listener when one is attached.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (super.shouldOverrideUrlLoading(view, url)) {
            return true;
        }

        if (isHomeDetailsUrl(url)) {
            displayHomeDetails(getZpidFromUrl(url));
            return true;
        }

        if (mHomeDetailsListener != null) {
            mHomeDetailsListener.onHdpUrlLink(getHome(), url);
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        // The button bar shows only on the template page, where the URL is null or contains the
        // details file name, and only while native controls are shown.
        boolean homePage = url == null ||
                url.contains(application.getString(R.string.hdp_file_name));
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setVisibility(homePage && mShowActionBar ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Tells the activity the property loaded and then reveals the web view. The progress bar stays
     * up for the 650 ms delay, and the inner null check covers a web view cleared during that
     * wait.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (isDetached()) return;

        Activity activity = getActivity();
        if (activity == null) return;

        if (mHomeDetailsListener != null) {
            // alert the activity that the home was loaded
            mHomeDetailsListener.onPropertyLoaded(mMappableItem);
        }

        progressBar.setVisibility(View.VISIBLE);

        // wait a moment before making the webview appear
        if (webView != null) {
            webView.postDelayed(() -> {
                progressBar.setVisibility(View.INVISIBLE);
                if (webView != null) {
                    webView.setVisibility(View.VISIBLE);
                }
            }, 650);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ZLog.logMethodName();
        handleConfigChange(newConfig);
    }

    /**
     * Helper method to handle configuration changes (such as going from portrait to landscape)
     */
    protected void handleConfigChange(Configuration config) {
        // The configuration argument is not read; photo viewer setup passes null. The bar's
        // visibility depends only on the keyboard, URL mode and mShowActionBar.
        View v = getView();
        if (v == null) {
            ZLog.warn("Can't handle config change because view doesn't exist yet!");
            return;
        }
        if (mCustomButtonBar == null)
            return;

        // Relies on mSoftKeyboardDetector being set whenever mCustomButtonBar is, because
        // initMemberVariables sets both.
        if (mSoftKeyboardDetector.getIsSoftKeyboardShowing() || mUrl != null || !mShowActionBar) {
            mCustomButtonBar.setVisibility(View.GONE);
        } else {
            mCustomButtonBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates the menu from getOptionMenuId, so subclasses can swap the whole menu. In URL mode
     * the map, note, share and upload photo items are hidden when present.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        ZLog.verbose("onCreateOptionsMenu()");

        inflater.inflate(getOptionMenuId(), menu);

        if (mUrl != null) {
            MenuItem menuItem = menu.findItem(R.id.menu_view_on_map);
            if (menuItem != null) {
                menuItem.setVisible(false);
            }

            menuItem = menu.findItem(R.id.menu_note);
            if (menuItem != null) {
                menuItem.setVisible(false);
            }

            menuItem = menu.findItem(R.id.menu_share);
            if (menuItem != null) {
                menuItem.setVisible(false);
            }

            menuItem = menu.findItem(R.id.menu_upload_photo);
            if (menuItem != null) {
                menuItem.setVisible(false);
            }
        }
    }

    public int getOptionMenuId() {
        return R.menu.homedetails_fragment_options_menu;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Picks translucent toolbar colours for floating or media stream toolbars and dark
        // overflow and navigation tints otherwise.
        boolean isHDPPhoto = getActivity() != null & isToolbarContentScrollDependent() || getHdpType() == HdpType.MEDIA_STREAM;
        if (isHDPPhoto) {
            ToolbarExtensionsKt.adjustColorsForTranslucentStatusBar(mToolbar, getActivity(), mIsTranslucent);
        } else {
            ToolbarUtil.setOverflowButtonColor(getActivity(), false);
            ToolbarExtensionsKt.tintNavigationIcon(mToolbar, false);
        }

        MenuItem menuItem = menu.findItem(R.id.menu_street_view);
        if (menuItem != null) {
            // Item visibility changes only when an item exists; otherwise the items keep their
            // inflated visibility. Street view needs both device support and the mStreetViewExist
            // result from setStreetView.
            if (mMappableItem != null) {
                boolean supported = GoogleAppsUtil.isStreetViewSupportAvailable(getActivity(), mMappableItem);
                if (supported) {
                    supported &= mStreetViewExist;
                }
                menuItem.setVisible(supported && mUrl == null);
            }
        }

        menuItem = menu.findItem(R.id.menu_get_directions);
        if (menuItem != null) {
            if (mMappableItem != null) {
                Intent intent = GoogleAppsUtil.getDirectionsIntent(mMappableItem, getContext());
                menuItem.setVisible((intent != null) && (mUrl == null));
            }
        }

        menuItem = menu.findItem(R.id.menu_logout_facebook);
        if (menuItem != null) {
            menuItem.setVisible(LoginManager.getInstance().isFacebookLoggedIn() && mUrl == null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return handleOptionsItemSelected(item.getItemId());
    }

    /**
     * Also called directly with mInitialOption. It returns true when an item is handled; the home
     * button returns false after tracking so the activity still performs its up navigation, and
     * unknown ids return false. The unmute item is consumed with no action.
     */
    protected boolean handleOptionsItemSelected(int itemId) {
        if (itemId == R.id.menu_street_view) {
            StreetViewUtil.launchAndTrackStreetViewActivity(getActivity(), mMappableItem, mStreetViewBearing, StreetViewUtil.StreetViewLaunchLocation.MORE_MENU);
        } else if (itemId == R.id.menu_get_directions) {
            GoogleAppsUtil.launchDirectionsActivity(getActivity(), mMappableItem);
            reuiAnalyticsInterface.trackDirectionsLaunchEvent(mMappableItem.getAnalyticsPageName());
        } else if (itemId == R.id.menu_logout_facebook) {
            LoginManager.getInstance().getFacebookClient().logOut();
        } else if (itemId == R.id.menu_view_on_map) {
            reuiAnalyticsInterface.trackViewOnMapFromActionBarEvent();
            launchHomesMapActivity();
        } else if (itemId == R.id.unmute_notification) {

        } else if (itemId == R.id.report_problem) {
            if (mMappableItem != null) {
                String streetAddress = mMappableItem.getStreetAddress();
                String cityStateZip = mMappableItem.getCityStateZip(getActivity());

                // The 8 passed here is the same value as HDP_SKIN_VER.
                WebViewActivity.launch(getActivity(),
                        ZillowUrlUtil.getReportProblemUrl(webHost.getUri(), getZpid(), 8),
                        streetAddress,
                        cityStateZip);
                reuiAnalyticsInterface.trackReportProblemFromActionBarEvent();
            }
        } else if (itemId == android.R.id.home) {
            if (isAdded()) {
                trackApptentiveEventOnBackPressed(getActivity());
            }
            return false;
        } else {
            return false;
        }
        return true;
    }

    public int getSourceZpid() {
        return getZpid();
    }

    /**
     * Runs from async callbacks too, so it needs both visibility and an activity before
     * invalidating the menu.
     */
    protected void updateOptionsMenu() {
        // since updateOptionsMenu might be called in an async call back
        // We need to make sure that the fragment is attached to the activity.
        // isVisible alone is not sufficient.
        if (isVisible() && getActivity() != null) {
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    /**
     * A zpid of 0 or -1 is replaced by the current home's zpid when a home exists. For example, 0
     * with a home whose zpid is 42 gives 42, and -1 with no home stays -1.
     */
    protected int invalidZpidWorkaround(int zpid) {
        if ((zpid == 0 || zpid == -1) && getHome() != null) {
            return getHome().getZpid();
        }

        return zpid;
    }

    /**
     * Stops keyboard layout tracking, flushes the photo view count and dismisses any open alert
     * dialog so it does not outlive the screen.
     */
    @Override
    public void onPause() {
        if (mSoftKeyboardDetector != null) {
            mSoftKeyboardDetector.removeOnGlobalLayoutListener();
        }

        ZLog.verbose("onPause()");

        super.onPause();

        if (mPhotoViewer != null) {
            mPhotoViewer.trackPhotoViewCount();
        }

        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    /**
     * Ignored before the view exists. Request code 363 is the one the native form launches use:
     * result 88 reopens the modal web view with the returned backup data and the last saved form
     * state, and result 89 retries the form with the stored tour JSON, or defers the retry through
     * mLaunchTourFormWhenLoaded when none is stored yet.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ZLog.info("onActivityResult - requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data);

        if (fragmentLayout == null) {
            ZLog.warn("onActivityResult called before onCreateView... Exiting");
            return;
        }

        if (requestCode == 13670 || requestCode == 13671) {
            updateOptionsMenu();
        } else if (requestCode == REQUEST_CODE_RENTER_PROFILE) {
            mShowBal = true;
            reloadTemplate();
        } else if (requestCode == 101) {
            updateOptionsMenu();
        } else if (requestCode == 363) {
            if (resultCode == 88) {
                TourWebViewData backupWebViewData = data.getParcelableExtra("backup_webview_data");
                if (backupWebViewData != null) {
                    showBalWebView(mTourFormStateJson, backupWebViewData.getTitle(), backupWebViewData.getUrl());
                }
            }

            if (resultCode == 89) {
                if (mTourJson != null) {
                    // A retry is not attributed to the earlier entry point, so showBalForm's
                    // defaults apply.
                    mIngress = null; // clear out the tour ingress
                    showBalForm(mTourJson);
                } else {
                    mLaunchTourFormWhenLoaded = true; // we'll try again when the state is loaded
                }
            }
        }
    }

    /**
     * Posts the completion work with runOnUiThread, which runs it at once if already on the UI
     * thread; with no activity the completion is only logged.
     */
    public void onRenderTemplateComplete() {
        ZLog.info("onRenderTemplateComplete");
        Activity activity = getActivity();
        if (activity == null) {
            ZLog.warn("null activity!");
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    templateRenderCompletionUiThreadLogic();
                }
            });
        }
    }

    /**
     * Reveals the web view layout and brings the toolbar alpha in line with the current scroll,
     * using the photo viewer height as the fade distance. The cast assumes the web view layout is
     * a LinearLayout.
     */
    protected void templateRenderCompletionUiThreadLogic() {
        ZLog.verbose("Render Complete (UI thread)");
        if (fragmentLayout == null) {
            ZLog.warn("the fragment layout is null.");
            return;
        }

        LinearLayout webViewLayout = (LinearLayout) fragmentLayout.findViewById(R.id.webview_layout);
        if (webViewLayout.getVisibility() != View.VISIBLE) {
            webViewLayout.setVisibility(View.VISIBLE);
            ZLog.verbose("Set webview to be VISIBLE");
        }

        if (mHdpNestedScrollView != null) {
            int photoHt = DisplayUtilities.dipsToPixels(getActivity(), mPhotoViewerHeight);
            updateToolbarForContentScroll(photoHt, mHdpNestedScrollView.getScrollY());
        }
    }

    /**
     * Places the photo gallery at the reported dip rectangle, skipping a report identical to the
     * last one. The dips are stored, converted to pixels before posting, and applied as margins
     * and size on the UI thread, which also records the photo viewer setup time once.
     */
    void onDisplayPhotoViewer(final int photoViewerXOffset, final int photoViewerYOffset, final int photoViewerWidth, final int photoViewerHeight) {
        Activity activity = getActivity();
        ZLog.info(String.format("JS: xoffset=%d,yoffset=%d,width=%d,height=%d,activity=%s,hashcode=%d", photoViewerXOffset, photoViewerYOffset, photoViewerWidth, photoViewerHeight, activity == null ? "null" : "non-null", hashCode()));

        if (activity == null) {
            return;
        }
        if (mPhotoViewerXOffset == photoViewerXOffset &&
                mPhotoViewerYOffset == photoViewerYOffset &&
                mPhotoViewerHeight == photoViewerHeight &&
                mPhotoViewerWidth == photoViewerWidth) {
            return;
        }

        mPhotoViewerXOffset = photoViewerXOffset;
        mPhotoViewerYOffset = photoViewerYOffset;
        mPhotoViewerHeight = photoViewerHeight;
        mPhotoViewerWidth = photoViewerWidth;

        final int finalStartYOffsetInPixels = DisplayUtilities.dipsToPixels(activity, photoViewerYOffset);
        final int finalHeightInPixels = DisplayUtilities.dipsToPixels(activity, photoViewerHeight);
        final int finalStartXOffsetInPixels = DisplayUtilities.dipsToPixels(activity, photoViewerXOffset);
        final int finalWidthInPixels = DisplayUtilities.dipsToPixels(activity, photoViewerWidth);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View view = fragmentLayout.findViewById(R.id.property_photo_gallery_layout);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                layoutParams.leftMargin = finalStartXOffsetInPixels;
                layoutParams.topMargin = finalStartYOffsetInPixels;
                layoutParams.width = finalWidthInPixels;
                layoutParams.height = finalHeightInPixels;
                view.setLayoutParams(layoutParams);

                recordPhotoViewerSetup();
            }
        });
    }

    /**
     * Places the preview map and its circular cutout at the reported dip rectangle. The radius is
     * clamped to half the height and the width to the height, so 200 wide, 120 high with radius 80
     * becomes 120 wide with radius 60. The clamped values are stored, so a repeated raw report
     * that exceeded a clamp does not match them and lays out again.
     */
    void onSetMapPreview(final int previewXOffset, final int previewYOffset, final int previewWidth, final int previewHeight, final int previewHoleRadius) {
        if (ZLog.getLogging()) {
            ZLog.info("JS: xoffset=" + previewXOffset + ",yoffset=" + previewYOffset + ",height=" + previewHeight + ",width=" + previewWidth + ",radius=" + previewHoleRadius);
        }

        if (!areGoogleMapsSupported()) {
            ZLog.verbose("Exiting since Google maps are not supported");
            return;
        }
        final Activity activity = getActivity();
        if (activity == null) {
            ZLog.verbose("JS: Aborting -- null activity");
            return;
        }

        if (mPreviewMapXOffset == previewXOffset &&
                mPreviewMapYOffset == previewYOffset &&
                mPreviewMapHeight == previewHeight &&
                mPreviewMapWidth == previewWidth &&
                mPreviewMapRadius == previewHoleRadius) {
            return;
        }

        int previewHoleRadiusToStore = previewHoleRadius;
        if (previewHoleRadiusToStore > previewHeight / 2) {
            previewHoleRadiusToStore = previewHeight / 2;
        }

        int previewWidthToStore = previewWidth;
        if (previewWidthToStore > previewHeight) {
            previewWidthToStore = previewHeight;
        }

        mPreviewMapYOffset = previewYOffset;
        mPreviewMapHeight = previewHeight;
        mPreviewMapXOffset = previewXOffset;
        mPreviewMapWidth = previewWidthToStore;
        mPreviewMapRadius = previewHoleRadiusToStore;

        final int finalPreviewStartYOffsetInPixels = DisplayUtilities.dipsToPixels(activity, previewYOffset);
        final int finalPreviewHeightInPixels = DisplayUtilities.dipsToPixels(activity, previewHeight);
        final int finalPreviewStartXOffsetInPixels = DisplayUtilities.dipsToPixels(activity, previewXOffset);
        final int finalPreviewWidthInPixels = DisplayUtilities.dipsToPixels(activity, previewWidthToStore);
        final int finalPreviewHoleRadiusInPixels = DisplayUtilities.dipsToPixels(activity, previewHoleRadiusToStore);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View previewMap = fragmentLayout.findViewById(R.id.property_detail_preview_map);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) previewMap.getLayoutParams();
                layoutParams.leftMargin = finalPreviewStartXOffsetInPixels;
                layoutParams.topMargin = finalPreviewStartYOffsetInPixels;
                layoutParams.width = finalPreviewWidthInPixels;
                layoutParams.height = finalPreviewHeightInPixels;
                previewMap.setLayoutParams(layoutParams);

                previewMap.setVisibility(View.VISIBLE);

                // The cover circle reuses the map's layout params, so it sits exactly over the
                // preview map.
                TransparentCircle circle = (TransparentCircle) fragmentLayout.findViewById(R.id.property_detail_maphole_cover);
                circle.setRadius(finalPreviewHoleRadiusInPixels);
                circle.setLayoutParams(layoutParams);
                circle.setVisibility(View.VISIBLE);

                recordMapholeSetup();
            }
        });
    }

    /**
     * Moves the full map to the reported dip rectangle. The first call after a render reset always
     * proceeds because mFullRenderCompleted is false, and it hides the spinner even if the
     * rectangle is unchanged; later calls return early unless the rectangle moved.
     */
    void onSetMapRectangle(final int startXOffsetInDips, final int startYOffsetInDips, final int widthInDips, final int heightInDips) {
        ZLog.info("JS: xoffset=" + startXOffsetInDips + ",yoffset=" + startYOffsetInDips + ",height=" + heightInDips + ",width=" + widthInDips);

        Activity activity = getActivity();
        if (activity == null) {
            ZLog.verbose("JS: Aborting -- null activity");
            return;
        }

        // Skip if map location/size has remained the same
        boolean mapPlacementChanged = false;
        if (mMapXOffset != startXOffsetInDips ||
                mMapYOffset != startYOffsetInDips ||
                mMapHeight != heightInDips ||
                mMapWidth != widthInDips) {
            mapPlacementChanged = true;
        }
        final boolean needToTurnSpinnerOff = !mFullRenderCompleted;
        final boolean needMapPlacement = mapPlacementChanged;
        if (!needMapPlacement && mFullRenderCompleted) {
            return;
        }
        mMapYOffset = startYOffsetInDips;
        mMapHeight = heightInDips;
        mMapXOffset = startXOffsetInDips;
        mMapWidth = widthInDips;
        mFullRenderCompleted = true;

        final int finalStartYOffsetInPixels = DisplayUtilities.dipsToPixels(activity, startYOffsetInDips);
        final int finalHeightInPixels = DisplayUtilities.dipsToPixels(activity, heightInDips);
        final int finalStartXOffsetInPixels = DisplayUtilities.dipsToPixels(activity, startXOffsetInDips);
        final int finalWidthInPixels = DisplayUtilities.dipsToPixels(activity, widthInDips);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (needMapPlacement) {
                    View view = fragmentLayout.findViewById(R.id.property_detail_map);
                    RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    layout.leftMargin = finalStartXOffsetInPixels;
                    layout.topMargin = finalStartYOffsetInPixels;
                    view.setLayoutParams(layout);
                    view.setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = finalWidthInPixels;
                    layoutParams.height = finalHeightInPixels;
                    view.setLayoutParams(layoutParams);
                }
                // Hide the spinner
                if (needToTurnSpinnerOff) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Converts a template dip offset into a scroll position inside the nested scroll view by
     * adding the getTop of every view from the web view layout up to the scroll view, which must
     * be its ancestor. Example: 300 dips giving 600 px, plus a top of 400, minus a 112 px toolbar
     * gives 888; the toolbar is not subtracted on media stream pages.
     */
    protected int calculateContactModuleOffset(int offsetInDips) {
        if (mHdpNestedScrollView == null) {
            return 0;
        }

        int additionalOffset = 0;
        View view = mWebViewLayout;
        while (view != mHdpNestedScrollView) {
            additionalOffset += view.getTop();
            view = (View) view.getParent();
        }

        // Need to offset the toolbar height
        if (mToolbar != null && getHdpType() != HdpType.MEDIA_STREAM) {
            additionalOffset -= mToolbar.getHeight();
        }

        return DisplayUtilities.dipsToPixels(getActivity(), offsetInDips) + additionalOffset;
    }

    /**
     * An offset of -1 means there is no contact module and disables the contact button. Any other
     * offset is converted to a scroll position, enables the sticky contact button, records the
     * contact setup time once, and consumes a pending mShowBal by scrolling to the form a single
     * time.
     */
    public void setContactModuleOffset(final int offsetInDIPS, int contactFormHt) {

        if (offsetInDIPS == -1) {
            mContactModuleOffset = -1;
            enableContactButton(false);
        } else {
            mContactModuleOffset = calculateContactModuleOffset(offsetInDIPS);

            if (mCustomButtonBar != null) {

                setStickyActionBarButton(ModuleButtonType.MORE_INFO);
                enableContactButton(true);
            }
            recordContactButtonSetup();

            if (mShowBal) {
                reuiAnalyticsInterface.trackHDPContactEvent();
                scrollToContactForm();
                mShowBal = false;
            }
        }
        ZLog.info("Contact module offset = " + mContactModuleOffset);
    }

    /*
    displays a contact agent button for for-sale listings not owned by Zillow.
     */
    protected void setStickyActionBarButton(ModuleButtonType type) {
        // The rentals app never gets the sticky contact button. Otherwise it also needs a for-sale
        // item, no button placed by JavaScript and a hidden button 2; only then is button 1
        // relabelled to open the contact form.
        if (buildInfo.getApp() == com.galvedex.android.info.App.RENTALS) {
            return;
        }

        if (mMappableItem == null || mCustomButtonBar == null || mMappableItem.getSaleStatusForHDP() != SaleStatus.FOR_SALE ||
                (mMappableItem instanceof HomeMapItem && ((HomeMapItem) mMappableItem).isZillowOwned()) ||
                mContactButtonsSetByJavascript ||
                mCustomButtonBar.getButton2Visibility()) {
            return;
        }

        mCustomButtonBar.setButton1Text(getString(R.string.zillowmap_custom_action_bar_contact_agent_button));
        mCustomButtonBar.setButton1OnClickListener((view) -> {
            setupContactButton();
        });
    }

    /**
     * Requires mMappableItem. Rentals open a rental contact form URL in a web view; every other
     * status scrolls to the in-page contact form, which does nothing until the offset is known.
     */
    public void setupContactButton() {
        reuiAnalyticsInterface.trackHDPContactEvent();
        if (mMappableItem.getSaleStatusForHDP() == SaleStatus.RENTAL) {
            String rentalUrl = rentalUrlUtil.getNewContactFormUrl(webHost.getUri(), getZpid(), false, RentalUrlUtil.PropertyPageType.HDP, buildInfo.getPackageName(), null);
            WebViewActivity.launch(getActivity(), rentalUrl);
        } else {
            scrollToContactForm();
        }
    }

    /**
     * helper method for enabling the contact button
     */
    protected void enableContactButton(boolean enabled) {
        if (getActivity() == null) {
            return;
        }
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setButton1Enabled(enabled);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    /**
     * Only sets the flag; this class never reads it.
     */
    public void markForMortgageParameterReset() {
        mMarkedForMortgageParameterReset = true;
    }

    /**
     * Replaces the custom button bar and the dynamic CTA container with the composed CTA provider
     * bar. Clicks act only for a message button with a contact config or a tour button with a tour
     * config, set the ingress, open the form with the provider's launch URL and log the click; the
     * lambda returns Unit as the Kotlin callback requires.
     */
    public void displayCtaProviderButtonBar(JSONObject contactAgentConfig, JSONObject tourConfig) {
        MappableItem mappableItem = getMappableItem();
        if (mappableItem == null) return;

        if (tourConfig != null) {
            mTourJson = tourConfig;
        }

        mCustomButtonBarWrapper.setVisibility(View.GONE);
        dynamicCtaFragment.setVisibility(View.GONE);
        ctaProviderButtonbar.setVisibility(View.VISIBLE);
        FshdpCtaProviderHelper.INSTANCE.setupCtaProvider(
                ctaProviderButtonbar,
                fshdpCtapNavigationUseCase,
                fshdpCtapAnalyticsOverrideUseCase,
                Integer.toString(getZpid()),
                mappableItem,
                CtaProviderPreferredUiType.PRIMARY_WITH_SUBTITLES,
                (button, launchUrl) -> {
                    if (button instanceof CtaButton.MessageContactButton && contactAgentConfig != null) {
                        mIngress = TourTelemetryIngress.CTA_CONTACT_AGENT;
                        showBalForm(contactAgentConfig, launchUrl);
                        logDatadogCtaButtonClick(CtaButtonAnalyticsExtKt.toAnalyticsLabel(button));
                    } else if (button instanceof CtaButton.TourContactButton && tourConfig != null) {
                        mIngress = TourTelemetryIngress.CTA_REQUEST_TOUR;
                        showBalForm(tourConfig, launchUrl);
                        logDatadogCtaButtonClick(CtaButtonAnalyticsExtKt.toAnalyticsLabel(button));
                    }
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * isForSale depends on getHome, so this is false while getHome returns null.
     */
    protected boolean isCtaProviderEligible() {
        return FeatureUtil.isCtapFshdpEnabled() && isForSale() && !MappableItemExtensions.isPaidNewConstruction(mMappableItem);
    }

    /**
     * Stores the tour JSON first and clears the referral URL, even when it returns early. It does
     * nothing if the CTA provider bar is showing, if a button bar view is missing, or if a
     * fragment already fills the dynamic container, which prevents duplicate fragments on repeated
     * calls.
     */
    public void displayEmbeddedTourRightVariant(String tourCTAText, JSONObject tourJSONObject, JSONObject contactAgentJSONOBject) {
        mTourJson = tourJSONObject;
        mTourReferralUrl = null;

        if (ctaProviderButtonbar.getVisibility() == View.VISIBLE) {
            return;
        }
        if (mCustomButtonBar == null || mCustomButtonBarWrapper == null) {
            return;
        }
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentContainerView dynamicCtaFragment = fragmentLayout.findViewById(R.id.dynamic_cta_fragment_container_view);
        if (dynamicCtaFragment == null || fragmentManager.findFragmentById(R.id.dynamic_cta_fragment_container_view) != null) {
            return;
        }
        mCustomButtonBarWrapper.setVisibility(View.GONE);
        this.dynamicCtaFragment.setVisibility(View.VISIBLE);

        HdpTourCtaV2ButtonFragment fragment = HdpTourCtaV2ButtonFragment.Companion.createInstance(HdpTourCtaV2ButtonFragment.DisplayType.EmbeddedTourRight, tourCTAText);
        fragment.setContactOnClick((view) -> {
            trackCtaV2ClickAnalytics(contactAgentJSONOBject, HdpTourCtaV2ButtonFragment.DisplayType.EmbeddedTourRight);
            mIngress = TourTelemetryIngress.CTA_CONTACT_AGENT;
            showBalForm(contactAgentJSONOBject);
        });
        fragment.setTourOnClick((view) -> {
            trackCtaV2ClickAnalytics(tourJSONObject, HdpTourCtaV2ButtonFragment.DisplayType.EmbeddedTourRight);
            mIngress = TourTelemetryIngress.CTA_REQUEST_TOUR;
            showBalForm(tourJSONObject);
        });

        fragmentManager.beginTransaction().add(R.id.dynamic_cta_fragment_container_view, fragment).commitAllowingStateLoss();
    }

    /**
     * Sends the CTA analytics through the view model and logs a click with the label the view
     * model derives for the same config and display type.
     */
    private void trackCtaV2ClickAnalytics(JSONObject contactAgentJSONOBject, HdpTourCtaV2ButtonFragment.DisplayType displayType) {
        propertyDetailsViewModel.trackContactCtaV2Analytics(contactAgentJSONOBject, displayType, homeDetailsUrl, mMappableItem);
        logDatadogCtaButtonClick(propertyDetailsViewModel.getContactV2AnalyticsLabel(contactAgentJSONOBject, displayType));
    }

    /**
     * Places a tour button in slot 1, 2 or 3 by count: 0 uses button 1, 1 uses button 2, and any
     * larger count, such as 5, uses button 3. Setting mContactButtonsSetByJavascript keeps
     * setStickyActionBarButton from overwriting it. For an eligible native tour it stores the JSON
     * and opens a deferred form requested by onActivityResult.
     */
    public void setModalBalButton(JSONObject tourJSONObject, int count) {
        if (mCustomButtonBar == null) {
            ZLog.error("Trying to set the modal bal button on the custom button bar, but the custom button bar is null.");
            return;
        }

        mContactButtonsSetByJavascript = true;

        View.OnClickListener tourCtaOnClick = (view) -> {
            propertyDetailsViewModel.trackContactCtaAnalytics(tourJSONObject, homeDetailsUrl, mMappableItem);
            JSONObject analyticsData = tourJSONObject.optJSONObject("analytics");
            if (analyticsData != null)
                logDatadogCtaButtonClick(analyticsData.optString("label"));
            // The tour button from this bar carries no ingress, so the form's default entry point
            // is used.
            mIngress = null;
            showBalForm(tourJSONObject);
        };

        String text = tourJSONObject.optString("title", "Call agent");
        String style = tourJSONObject.optString("style");

        if (count == 0) {
            mCustomButtonBar.setButton1Visibility(true);
            mCustomButtonBar.setButton1Text(text);
            mCustomButtonBar.setButton1OnClickListener(tourCtaOnClick);
            mCustomButtonBar.setButton1Style(style);
        } else if (count == 1) {
            mCustomButtonBar.setButton2Visibility(true);
            mCustomButtonBar.setButton2Text(text);
            mCustomButtonBar.setButton2OnClickListener(tourCtaOnClick);
            mCustomButtonBar.setButton2Style(style);
        } else {
            mCustomButtonBar.setButton3Visibility(true);
            mCustomButtonBar.setButton3Text(text);
            mCustomButtonBar.setButton3OnClickListener(tourCtaOnClick);
            mCustomButtonBar.setButton3Style(style);
        }

        if (isNativeTourFormEligible(tourJSONObject)) {
            mTourJson = tourJSONObject;
            if (mLaunchTourFormWhenLoaded) {
                mIngress = TourTelemetryIngress.CTA_REQUEST_TOUR;
                showBalForm(tourJSONObject);
            }
        }
    }

    /**
     * The overloads default the launch URL to null and the inline flag to false; the web
     * invocation variant sets the inline flag, which selects the inline CTA location for a native
     * tour form.
     */
    protected void showBalForm(JSONObject tourJSONObject) {
        showBalForm(tourJSONObject, null, false);
    }

    protected void showBalFormWebInvocation(JSONObject tourJSONObject) {
        showBalForm(tourJSONObject, null, true);
    }

    protected void showBalForm(JSONObject tourJSONObject, String launchTourUrl) {
        showBalForm(tourJSONObject, launchTourUrl, false);
    }

    /**
     * Tries the launch routes in order: native contact form, native tour form, the provider's
     * launch URL in a web view, and then the modal web view built from the payload URL and state.
     * With no activity it only logs. The deferred flag is cleared first so a pending retry cannot
     * fire twice.
     */
    protected void showBalForm(JSONObject tourJSONObject, String launchTourUrl, boolean isInlineForm) {
        mLaunchTourFormWhenLoaded = false;

        String title = tourJSONObject.optString("title", "Call agent");
        JSONObject payload = tourJSONObject.optJSONObject("payload");
        String contactUrl = payload.optString("url");
        JSONObject formState = payload.optJSONObject("state");

        //Step 1 Is native contact agent form eligible?
        if (showNativeContactAgentForm(tourJSONObject)) {
            return;
        }

        //Step 2 Will an alternate route to form like standalone embedded or Webview be used?

        String stateJson = formState != null ? formState.toString() : "";
        boolean contextAvailable = getContext() != null;
        Activity activity = getActivity();
        boolean activityAvailable = activity != null;

        // Storing the state and JSON here lets onActivityResult rebuild the form from them when it
        // returns result 88 or 89.
        if (isNativeTourFormEligible(tourJSONObject) && contextAvailable) {
            mTourFormStateJson = stateJson;
            mTourJson = tourJSONObject;
            logTourLaunchSuccess();
            launchNativeTourForm(contactUrl, title, tourJSONObject, isInlineForm);
        } else if (!StringUtil.isEmpty(launchTourUrl) && activityAvailable) {
            logTourLaunchError(tourJSONObject);
            WebViewActivity.launch(activity, launchTourUrl);
        } else if (activityAvailable) {
            logTourLaunchError(tourJSONObject);
            showBalWebView(stateJson, title, contactUrl);
        } else {
            logNoActivityFormLaunchError();
        }
    }

    /**
     * Returns false, so showBalForm falls through, when the eligibility check rejects the JSON or
     * render data cannot be parsed. Otherwise it picks the experience name from app and device
     * size (rentals or not, tablet or phone), stamps analytics and ingress, and starts the contact
     * form for request code 363.
     */
    protected boolean showNativeContactAgentForm(JSONObject tourJSONObject) {
        if (!contactFormEligibilityUseCase.shouldShowNativeContactForm(tourJSONObject.toString()))
            return false;

        TourContactFormRenderData tourFormData = getTourContactFormRenderData(tourJSONObject);
        if (tourFormData == null) {
            logMissingTourContactFormRenderData();
            return false;
        }

        boolean isTablet = UiUtil.isTablet(App.application);
        ZgFormLeadImpressionExperienceName experienceName = buildInfo.getApp() == com.galvedex.android.info.App.RENTALS ?
                (isTablet ? ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RENTALS_TABLET : ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RENTALS_PHONE) :
                (isTablet ? ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_TABLET : ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE);

        boolean touringDirectConnectV2Enabled = tourFormData.isTouringDirectConnectV2Enabled();
        boolean contactAgentDirectConnectV2Enabled = tourFormData.isContactAgentDirectConnectV2Enabled();
        ZgTourContactFormImpressionData tourContactFormImpressionData = new ZgTourContactFormImpressionData(experienceName, ContactFormLocation.HDP_MAIN_CTA, tourFormData.getVariant(), null, tourFormData.getImpressionId(), null, null);
        LegacyTourFeatureFlags touringFeatureFlags = getLegacyTourFeatureFlags(touringDirectConnectV2Enabled, contactAgentDirectConnectV2Enabled);
        setTourAnalyticsPropertyData();
        zgTour.getTelemetryContract().setIngress(mIngress == null ? TourTelemetryIngress.CTA_CONTACT_AGENT : mIngress);
        String propertyType = (mMappableItem instanceof HomeMapItem) ? ((HomeMapItem) mMappableItem).getPropertyTypeStringForAnalytics() : null;
        // The cookies and the user id from zuidProvider are passed into the form data here.
        Intent intent = getContactAgentLaunchIntent(TourLibUtilKt.getZgTourContactAgentFormData(getZpid(), tourFormData, touringFeatureFlags, tourContactFormImpressionData, TourFormPlacement.LIGHTBOX, zillowCookieManager.getZmCookies(), propertyType, null, null, zuidProvider.getZuid()));
        startActivityForResult(intent, 363);
        return true;
    }

    /**
     * The contact form unification flag inside the form data chooses the unified contact form
     * intent with the opaque form type; otherwise the tour library builds its own contact agent
     * intent.
     */
    private Intent getContactAgentLaunchIntent(ZgFormContactAgentFormData contactAgentFormData) {
        return contactAgentFormData.getFeatureFlags().isContactAgentFormUnificationEnabled() ?
                ContactFormUtilKt.getContactFormLaunchIntent(requireContext(), contactAgentFormData.toTourFormData(), null, ContactFormType.OPAQUE, contactAgentFormData.getImpressionData().getImpressionId(), null) :
                zgTour.getContactAgentLaunchIntent(requireContext(), contactAgentFormData);
    }

    /**
     * Needs parsed render data, and returns after logging when none exists. The ingress defaults
     * to request tour, and the inline flag selects the inline or main CTA location before the form
     * starts for request code 363.
     */
    protected void launchNativeTourForm(String tourUrl, String tourTitle, JSONObject tourFormJSONObject, boolean isInlineForm) {
        TourContactFormRenderData tourFormData = getTourContactFormRenderData(tourFormJSONObject);
        if (tourFormData == null) {
            logMissingTourContactFormRenderData();
            return;
        }

        tourFormData.getVariant();

        boolean touringDirectConnectV2Enabled = tourFormData.isTouringDirectConnectV2Enabled();
        boolean contactAgentDirectConnectV2Enabled = tourFormData.isContactAgentDirectConnectV2Enabled();
        LegacyTourFeatureFlags touringFeatureFlags = getLegacyTourFeatureFlags(touringDirectConnectV2Enabled, contactAgentDirectConnectV2Enabled);

        setTourAnalyticsPropertyData();
        zgTour.getTelemetryContract().setIngress(mIngress == null ? TourTelemetryIngress.CTA_REQUEST_TOUR : mIngress);
        Intent intent = getTourFormLaunchIntent(TourLibUtilKt.getZgTourFormData(getZpid(), new TourWebViewData(tourUrl, tourTitle, false, null), tourFormData, touringFeatureFlags, isInlineForm ? ContactFormLocation.HDP_INLINE_CTA : ContactFormLocation.HDP_MAIN_CTA, zillowCookieManager.getZmCookies(), mTourReferralUrl, null, zuidProvider.getZuid()));
        startActivityForResult(intent, 363);
    }

    /**
     * The tour form flag chooses the unified contact form intent with the standard type; otherwise
     * the tour library builds its own tour form intent.
     */
    private Intent getTourFormLaunchIntent(ZgTourFormData tourFormData) {
        return tourFeatureFlags.isTourCfuEnabledUnsafe() ?
                ContactFormUtilKt.getContactFormLaunchIntent(requireContext(), tourFormData, null, ContactFormType.STANDARD, null, null) :
                zgTour.getTourFormLaunchIntent(requireContext(), tourFormData, null);
    }

    private void logMissingTourContactFormRenderData() {
        String event = "cfe-seller-android-touring/" + buildInfo.getPackageName() + "/Native tour Contact Form Render Data is missing error";
        ZillowTelemetryUtil.logEvent(event, null);
    }

    /**
     * Combines the two direct connect flags from the render data with three global flags read
     * through the unsafe flag getters.
     */
    private LegacyTourFeatureFlags getLegacyTourFeatureFlags(boolean touringDirectConnectV2Enabled, boolean contactAgentDirectConnectV2Enabled) {
        return new LegacyTourFeatureFlags(
                featureFlagManager.getFeatureFlagUnsafe(GlobalBooleanFeatureFlag.ANDROID_NATIVE_TOUR_FORM_ENABLED),
                touringDirectConnectV2Enabled,
                contactAgentDirectConnectV2Enabled,
                featureFlagManager.getFeatureFlagUnsafe(GlobalBooleanFeatureFlag.ANDROID_CONTACT_AGENT_FORM_UNIFICATION),
                featureFlagManager.getFeatureFlagUnsafe(GlobalBooleanFeatureFlag.ANDROID_TOUR_DYNAMIC_CHECKBOXES));
    }

    /**
     * Custom dimensions are null when there is no item; the property info and tag blocks are built
     * even then, from a null item.
     */
    private void setTourAnalyticsPropertyData() {
        MappableItem mappableItem = getMappableItem();
        Map customDimens = mappableItem != null ?
                TouringAnalytics.Companion.getTouringSdkFriendlyCustomDimens(mappableItem.getAnalyticsCustomDimensions(true)) : null;
        PropertyInformation propertyInfo = com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo.getBlock(mappableItem, getHomeDetailsData());
        PropertyTags propertyTags = PropertyTagInfo.getBlockFromMappableItem(mappableItem);
        zgTourAnalytics.setPropertyData(new TourAnalyticsPropertyData(propertyInfo, propertyTags, customDimens));
    }

    private void logTourLaunchSuccess() {
        String event = "cfe-seller-android-touring/" + buildInfo.getPackageName() + "/Native tour form launch success";
        event += ", sale status: " + getSaleStatus();
        ZillowTelemetryUtil.logEvent(event, null);
    }

    /**
     * Logs an exception only for a "tour" button with a context and the opaque variant, recording
     * whether the eligibility check passed, whether a request id and HMAC exist, and whether the
     * page is a rental. Every other launch error is silent.
     */
    private void logTourLaunchError(JSONObject tourJSONObject) {
        boolean isContextAvailable = getContext() != null;
        String type = tourJSONObject.optString("type");
        TourContactFormRenderData tourFormData = getTourContactFormRenderData(tourJSONObject);
        boolean tourFormDataExists = tourFormData != null;
        String variant = tourFormDataExists ? tourFormData.getVariant() : "";
        boolean isOpaqueEnabled = tourFormDataExists && variant.equals(OPAQUE_TOUR_TYPE);
        String requestId = tourFormDataExists ? tourFormData.getRequestId() : "";
        if (type.equals(TOUR_BUTTON_TYPE) && isContextAvailable && isOpaqueEnabled) {
            boolean hasHmac = !tourFormData.getHmac().isEmpty();
            boolean isTourFeatureFlagEnabled = nativeTourFormEligibilityUseCase.isEligible(tourFormData, getSaleStatus(), mMappableItem);
            boolean hasRequestId = !requestId.isEmpty();
            String event = "cfe-seller-android-touring/" + buildInfo.getPackageName() + "/Native tour form launch error";
            event += ", is Tour Form Enabled: " + isTourFeatureFlagEnabled
                    + ", Has request ID: " + hasRequestId
                    + ", Has HMAC: " + hasHmac
                    + ", is Rental: " + isRental();
            ZillowTelemetryUtil.logException(new RuntimeException(event));
        }
    }

    private void logNoActivityFormLaunchError() {
        String event = "formLaunchErrorNoActivity";
        ZillowTelemetryUtil.logEvent(event, null);
    }

    /**
     * Requires the "tour" type and passes the parsed render data, which can be null, to the
     * eligibility use case together with the sale status and the item.
     */
    private boolean isNativeTourFormEligible(JSONObject tourJSONObject) {
        String type = tourJSONObject.optString("type");
        TourContactFormRenderData tourContactFormRenderData = getTourContactFormRenderData(tourJSONObject);
        return type.equals(TOUR_BUTTON_TYPE) && nativeTourFormEligibilityUseCase.isEligible(tourContactFormRenderData, getSaleStatus(), mMappableItem);
    }

    private TourContactFormRenderData getTourContactFormRenderData(JSONObject tourJSONObject) {
        if (mTourData != null && mTourDataSource == tourJSONObject) {
            return mTourData;
        }
        try {
            // The parsed render data is cached with the JSON object it came from and returned
            // only for that same object. A parse failure returns null, so the next call tries
            // again.
            mTourData = tourContactFormRenderDataApi.getTourContactFormRenderData(getHdpButtonContactConfigJsonAdapter().fromJson(tourJSONObject.toString()));
            mTourDataSource = tourJSONObject;
            return mTourData;
        } catch (Exception e) {
            ZLog.debug("Failed to retrieve ZgTourFormConfigMetaData: " + e);
            return null;
        }
    }

    /**
     * Built once and reused for every later render data parse.
     */
    private JsonAdapter<HdpButtonContactConfigData> getHdpButtonContactConfigJsonAdapter() {
        if (mButtonContactConfigDataAdapter == null) {
            mButtonContactConfigDataAdapter = new Moshi.Builder().build().adapter(HdpButtonContactConfigData.class);
        }
        return mButtonContactConfigDataAdapter;
    }

    public boolean hasImxAvailable() {
        return false;
    }

    /**
     * A granted phone state permission sets mShowBal and marks a reload, so the reloaded page
     * scrolls to the contact form.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (permissions.length > 0 && permissions[0].equals(Manifest.permission.READ_PHONE_STATE)
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mShowBal = true;
            markForReload();
        }
    }

    /**
     * Updates the button bar for the keyboard, then, only when the keyboard opens, scrolls so the
     * touched point in the web view stays visible. The loop adds up the web view's offset inside
     * the scroll view and gives up if any parent is not a View.
     */
    @Override
    public void onSoftKeyboardShown(boolean isShowing) {
        ZLog.info("Soft keyboard showing = " + isShowing);
        if (getActivity() != null && !isDetached()) {
            handleConfigChange(getResources().getConfiguration());
        }

        if (!isShowing || webView == null || mHdpNestedScrollView == null) {
            return;
        }

        // Figure out how far down we are in the page, measured by pixels from the top
        int additionalOffset = 0;
        View view = webView;
        while (view != mHdpNestedScrollView && view != null) {
            additionalOffset += view.getTop();

            // Trouble already, abort!
            if (view.getParent() == null || !(view.getParent() instanceof View)) {
                return;
            }

            view = (View) view.getParent();
        }

        int additionalHeight = 0;
        if (mToolbar != null) {
            additionalHeight = mToolbar.getHeight();
        }

        int scrollY = mHdpNestedScrollView.getScrollY(); // Our displacement, in pixels, from the top
        // The web view's own y coordinate at the top of the viewport. Example: scroll 1000 with
        // the web view 400 down gives 600; a touch at 900 is below it, so the target is 900 + 400
        // - 2 × 112 = 1076 with a 112 px toolbar.
        int roughCoordinateOfWebViewViewPort = scrollY - additionalOffset;

        // Scroll down if the user is touching the screen somewhere below what's visible in our viewport
        if (roughCoordinateOfWebViewViewPort < webView.getTouchCoordinateY()) {
            int newScrollPos = Math.round(webView.getTouchCoordinateY()) + additionalOffset - (additionalHeight + additionalHeight);
            requestScrollViewFocus();
            mHdpNestedScrollView.smoothScrollTo(0, newScrollPos);

            // The scroll is issued a second time when the position has not reached the target yet.
            if (mHdpNestedScrollView.getScrollY() != newScrollPos) {
                mHdpNestedScrollView.smoothScrollTo(0, newScrollPos);
            }
        }
    }

    public void requestScrollViewFocus() {
        if (mHdpNestedScrollView != null) mHdpNestedScrollView.requestFocus();
    }

    public MappableItem getMappableItem() {
        return mMappableItem;
    }

    /**
     * Base values for subclasses to override. With getZpid at -1 and getHome null,
     * invalidZpidWorkaround keeps -1 and the sale status helpers report nothing.
     */
    public HomeInfo getHome() {
        return null;
    }

    public HomeDetailsData getHomeDetailsData() {
        return null;
    }

    @Override
    public HomeMapItem getHomeMapItem() {
        return null;
    }

    public int getZpid() {
        return -1;
    }

    public void addToCalendar(int eventID) {
    }

    public void addToCalendarDetailed(String title, String location, String startTime, String endTime, String timeZoneID) {
    }

    protected void launchHomesMapActivity() {
        if (mHomeDetailsListener != null) {
            mHomeDetailsListener.onHdpViewOnMap(getZpid());
        }
    }

    /**
     * An ActivityNotFoundException is logged instead of crashing the map hole click.
     */
    protected void launchNearbyAmenitiesActivity() {
        ZLog.info("Launching amenities activity, mappableItemId = " + mMappableItemId);

        try {
            HdpMapActivity.launch(getActivity(), mMappableItem, null, null, false);
        } catch (ActivityNotFoundException e) {
            ZLog.error(e.toString());
        }
    }

    protected void launchEmailAgentActivity(String sharePhotoLink, String startingMessage) {
    }

    public void launchVideoCapture(int request) {
    }

    protected void launchMortgageRatesActivity() {
    }

    protected void launchHomeDetailsActivity(int zpid) {
        if (mHomeDetailsListener != null) {
            mHomeDetailsListener.onHdpDisplayHomeDetails(zpid);
        }
    }

    protected void saveFavoriteHome() {
    }

    protected void removeFavoriteHome() {
    }

    /**
     * Fades the toolbar background from transparent to opaque over the photo height minus the
     * toolbar height. Example: a 600 px photo and 150 px toolbar give 450; scroll 225 gives ratio
     * 0.5, alpha 127 and translucent colours, while scroll 400 gives ratio about 0.89, alpha 226
     * and opaque colours. Negative scroll counts as 0. The background is created and the title set
     * the first time it is missing.
     */
    public void updateToolbarForContentScroll(int startAlphaThreshold, int scrollY) {
        if (!isToolbarContentScrollDependent()) {
            return;
        }
        if (mToolbar.getBackground() == null) {
            ToolbarExtensionsKt.applyBackgroundDrawable(mToolbar, getActivity(), 0, getHdpType() == HdpType.MEDIA_STREAM);
            MappableItem mappableItem = mMappableItem;
            if (mappableItem != null) {
                mToolbar.setTitle(mappableItem.getStreetAddress());
            }
        }

        int border = startAlphaThreshold - mToolbar.getHeight();

        float ratio = (float) Math.min(Math.max(scrollY, 0), border) / border;

        mToolbar.getBackground().setAlpha((int) (ratio * 255));

        boolean isTranslucent = (ratio <= ALPHA_BARRIER);
        // Colours and the menu are refreshed only when translucency actually flips, not on every
        // scroll step.
        if (isTranslucent != mIsTranslucent && mToolbar != null) {
            mIsTranslucent = isTranslucent;
            ToolbarExtensionsKt.adjustColorsForTranslucentStatusBar(mToolbar, getActivity(), mIsTranslucent);
            updateOptionsMenu();
        }
    }

    protected boolean isToolbarContentScrollDependent() {
        return isToolbarContentScrollDependent(getActivity());
    }

    /**
     * Only the base activity type can say whether its toolbar acts as the action bar; any other
     * activity is treated as not scroll dependent.
     */
    private boolean isToolbarContentScrollDependent(Activity activity) {
        if (activity instanceof ZillowBaseActivity) {
            return !((ZillowBaseActivity) activity).isToolbarAsActionBar();
        }
        return false;
    }

    // ScrollView listener...

    @Override
    public void onScrollRequest(int onScrollY) {
        // Turns a template dip offset into a scroll position with calculateContactModuleOffset,
        // then flings and smooth-scrolls there.
        if (mHdpNestedScrollView != null) {
            int scrollY = calculateContactModuleOffset(onScrollY);

            // Fling the scroll, so the contact form is viewable.
            mHdpNestedScrollView.fling(scrollY);

            mHdpNestedScrollView.smoothScrollTo(0, scrollY);
        }
    }

    @Override
    public void onScrollViewLayout(boolean changed, int l, int t, int r, int b) {
        ZLog.debug(String.format("onScrollViewLayout(changed=%s, l=%s, t=%d, r=%d, b=%d), kb=%s",
                changed, l, t, r, b, mSoftKeyboardDetector.getIsSoftKeyboardShowing()));

        // Delay the update until the page layout has settled
        View view = getView();
        if (view != null) {
            view.removeCallbacks(mContactModuleOffsetUpdateRunnable);
            mContactModuleOffsetUpdateRunnable = null;

            mContactModuleOffsetUpdateRunnable = new Runnable() {
                @Override
                public void run() {
                    view.removeCallbacks(mFindAgentButtonUpdateRunnable);
                    mFindAgentButtonUpdateRunnable = null;

                    //This allows the sticky action bar button to keep abreast of the contact form's state.
                    mFindAgentButtonUpdateRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (mContactModuleOffset != -1 && isAdded()) {
                                setStickyActionBarButton(ModuleButtonType.MORE_INFO);
                            }

                            mFindAgentButtonUpdateRunnable = null;
                        }
                    };

                    view.postDelayed(mFindAgentButtonUpdateRunnable, 8000);
                    mContactModuleOffsetUpdateRunnable = null;
                }
            };

            view.postDelayed(mContactModuleOffsetUpdateRunnable, 500);
        }
    }

    /**
     * Every scroll step updates the toolbar fade, using the current photo viewer height as the
     * threshold.
     */
    @Override
    public void onScrollChanged(HomeDetailsNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
        updateToolbarForContentScroll(DisplayUtilities.dipsToPixels(getActivity(), mPhotoViewerHeight), y);
    }

    /**
     * Does nothing until setContactModuleOffset has stored an offset other than -1.
     */
    public void scrollToContactForm() {
        if (mContactModuleOffset != -1 && mHdpNestedScrollView != null) {
            // Fling the scroll, so the contact form is viewable.
            mHdpNestedScrollView.fling(mContactModuleOffset);
            mHdpNestedScrollView.smoothScrollTo(0, mContactModuleOffset);
        }
    }

    /**
     * Ignored before the view exists. Request code 2009 with an OK result runs the stored renter
     * profile runnable once and stops; any other OK result with JSON present reloads the template
     * on the UI thread when visible, so the page re-renders for the signed-in user.
     */
    @Override
    public void onLoginEnd(int resultCode, int requestCode, Activity context) {
        ZLog.info("onLoginEnd - requestCode=" + requestCode + ", resultCode=" + resultCode);

        if (fragmentLayout == null) {
            ZLog.warn("onActivityResult called before onCreateView... Exiting");
            return;
        }

        if (mMappableItem != null && LoginManager.getInstance().isUserLoggedIn())
            updateOptionsMenu();

        if (requestCode == 2009 && resultCode == Activity.RESULT_OK) {
            if (mLaunchRenterProfileRunnable != null) {
                mLaunchRenterProfileRunnable.run();
                mLaunchRenterProfileRunnable = null;
                return;
            }
        }

        if (isJsonDataAvailable() && resultCode == Activity.RESULT_OK) {
            ZLog.verbose("Re-injecting JSON after login, mappableItemId = " + mMappableItemId);
            if (isVisible()) {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> reloadTemplate());
                }
            }
        }
    }

    /**
     * Reloads the template on the UI thread after logout, but only while visible and while a web
     * view exists.
     */
    @Override
    public void onLogoutEnd() {
        if (webView == null) {
            return;
        }

        // Reload the HDP after logout.
        if (isVisible()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> reloadTemplate());
            }
        }
    }

    /**
     * Forces a fresh render: clears the render and JSON flags, rebinds the JavaScript handler and
     * listener to this fragment, and resets the template if the page had loaded. It requires the
     * templated path, where mCacheableWebView is set, and returns the scroll view to the top.
     */
    protected void reloadTemplate() {
        mFullRenderCompleted = false;
        mJsonLoaded = false;

        mCacheableWebView.setJavascriptHandler(mJavascriptObject);
        if (mWebViewLoaded) {
            mCacheableWebView.resetTemplate();
        }
        mTimingInfo.mTimeHomeDataReload = System.currentTimeMillis();

        mCacheableWebView.setCacheableWebViewListener(this);

        if (mHdpNestedScrollView != null) {
            mHdpNestedScrollView.fullScroll(View.FOCUS_UP);
        }
        showNativeControls(true);
    }

    /**
     * On the templated path it restores an overwritten template resource and then re-renders when
     * JSON is known and either the shared web view rendered since this fragment's last render or a
     * reload was marked. The title is cleared after super.onResume.
     */
    @Override
    public void onResume() {
        ZLog.verbose("onResume()");

        if (!mTargetIsNative) {
            // if our template has been overwritten, restore it and reload our content if we have any.
            if (mCacheableWebView.hasOriginalResourceBeenOverwritten()) {
                ZLog.warn("Detected template corruption.  Attempting to retrieve...");
                // Clearing mWebViewLoaded makes reloadTemplate skip resetTemplate and lets
                // onWebPageLoaded inject again once the restored page loads.
                mWebViewLoaded = false;
                mCacheableWebView.restoreOriginalResource();
                markedForReload = true;
            }

            if (mJsonData != null && (mRenderCount != mCacheableWebView.getRenderCount() || markedForReload)) {
                markedForReload = false;
                ZLog.verbose("Re-injecting JSON on resume");
                reloadTemplate();
            }
        }

        super.onResume();
        setEmptyTitle();
    }

    /**
     * Base config for every render and config update; subclasses extend it before injectData and
     * updateConfig build it.
     */
    protected TemplateConfig.TemplateConfigBuilder createTemplateConfigBuilder() {
        TemplateConfig.TemplateConfigBuilder configBuilder = new TemplateConfig.TemplateConfigBuilder()
                .setMappableItem(mMappableItem)
                .setActivity(getActivity())
                .setWebView(webView)
                .setPreferredHost(webHost.getUri());
        configBuilder.setRenterProfileVersion("mobile_apps_v1");
        configBuilder.setFontFamily("OpenSans");

        return configBuilder;
    }

    /**
     * A null data object only logs; otherwise its images, virtual tour URL and IMX data go to the
     * list overload.
     */
    protected void updatePhotoViewer(HomeDetailsData homeDetailsData) {
        if (homeDetailsData == null) {
            ZLog.warn("Cannot update photo viewer. It could be the context, it could be the data; look closer");
            return;
        }

        updatePhotoViewer(homeDetailsData.getPropertyImageURLList(),
                homeDetailsData.getVirtualTourURL(),
                homeDetailsData.getImxData());
    }

    /**
     * Builds the photo viewer once: it needs an attached, unfinished activity, a gallery
     * container, no existing viewer and a non-empty image list. It converts the images, adds the
     * satellite image when directions and a satellite URL exist, adds a virtual tour presenter,
     * and replaces the gallery container with the viewer; native pages also record setup time.
     */
    protected void updatePhotoViewer(List<ImageURL> imageURLList, String virtualTourURL, IMXData imxData) {
        if (isDetached() || getActivity() == null || getActivity().isFinishing() || mPhotoView == null) {
            ZLog.warn("Cannot update photo viewer. It could be the context, it could be the data; look closer");
            return;
        }

        if (mPhotoProgressBar != null) {
            mPhotoProgressBar.setVisibility(View.INVISIBLE);
        }
        boolean validParameters = imageURLList.size() > 0;
        if (mPhotoViewer == null && validParameters) {
            // Re-calculate the HDP offsets since the photoviewer is in place now
            handleConfigChange(null);

            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();

            List<MediaPresenter> mediaPresenterList = convertToImagePresenterList(imageURLList);

            Intent directionsIntent = GoogleAppsUtil.getDirectionsIntent(mMappableItem, getContext());
            if (directionsIntent != null && mMappableItem.getSatelliteViewURL() != null) {
                //this ensures there are no photos when only a satellite image is available
                if (mediaPresenterList.size() <= 1 && mMappableItem.isImageGeneratedPhoto()) {
                    mediaPresenterList.clear();
                }
                String url = mMappableItem.getSatelliteViewURL();
                mediaPresenterList.add(new SatelliteImagePresenter(url, mMappableItem));
            }

            MediaPresenterContainer mediaContainer = new MediaPresenterContainer(mediaPresenterList);

            if (virtualTourURL != null) {
                mediaContainer.addMediaPresenter(new VirtualTourPresenter(virtualTourURL));
            } else if (PreferenceUtil.getBoolean(com.galvedex.android.ui.R.string.pref_key_show_bermuda_always, false)) {
                mediaContainer.addMediaPresenter(new VirtualTourPresenter());
            }

            mPhotoViewer = PhotoViewerFragment.createInstance(mediaContainer,
                    mMappableItem.isComingSoon(),
                    mMappableItem.getAnalyticsPageName(),
                    mInfoButtonText,
                    mMappableItemId,
                    mMappableItem.isZillowOwned());

            transaction.replace(mPhotoView.getId(), mPhotoViewer);
            transaction.commitAllowingStateLoss();

            if (isNativeHDP()) {
                recordPhotoViewerSetup();
                setupDatadogFirstImageLoad();
            }
        } else {
            ZLog.warn("Image url list is empty, thus, we cannot configure the photo viewer from here.");
        }

    }

    protected List<MediaPresenter> convertToImagePresenterList(List<ImageURL> imageURLList) {
        return mediaPresenterUtil.convertToImagePresenterList(imageURLList, mMappableItem.isZillowOwned(), false, false);
    }

    protected void setupDatadogFirstImageLoad() {
    }

    /**
     * Builds the same media list as the list overload without touching views, but clears the
     * photos only when there is exactly one presenter.
     */
    protected MediaPresenterContainer getMediaPresenterContainer(HomeDetailsData homeDetailsData) {
        List<MediaPresenter> mediaPresenterList = convertToImagePresenterList(homeDetailsData.getPropertyImageURLList());

        Intent directionsIntent = GoogleAppsUtil.getDirectionsIntent(mMappableItem, getContext());
        if (directionsIntent != null && mMappableItem.getSatelliteViewURL() != null) {
            //this ensures there are no photos when only a satellite image is available
            if (mediaPresenterList.size() == 1 && mMappableItem.isImageGeneratedPhoto()) {
                mediaPresenterList.clear();
            }
            String url = mMappableItem.getSatelliteViewURL();
            mediaPresenterList.add(new SatelliteImagePresenter(url, mMappableItem));
        }

        MediaPresenterContainer mediaContainer = new MediaPresenterContainer(mediaPresenterList);

        if (homeDetailsData.getVirtualTourURL() != null) {
            mediaContainer.addMediaPresenter(new VirtualTourPresenter(homeDetailsData.getVirtualTourURL()));
        } else if (PreferenceUtil.getBoolean(com.galvedex.android.ui.R.string.pref_key_show_bermuda_always, false)) {
            mediaContainer.addMediaPresenter(new VirtualTourPresenter());
        }

        return mediaContainer;
    }

    /**
     * Builds the photo viewer once from a prepared container, which it changes in place. Unlike
     * the list overload it adds no tour presenter from a URL and records no setup times.
     */
    protected void updatePhotoViewer(MediaPresenterContainer mediaPresenterContainer) {
        if (isDetached() || getActivity() == null || getActivity().isFinishing() || mPhotoView == null) {
            ZLog.warn("Cannot update photo viewer. It could be the context, it could be the data; look closer");
            return;
        }

        if (mPhotoProgressBar != null) {
            mPhotoProgressBar.setVisibility(View.INVISIBLE);
        }

        if (mPhotoViewer == null && mediaPresenterContainer != null) {
            // Re-calculate the HDP offsets since the photoviewer is in place now
            handleConfigChange(null);

            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();

            Intent directionsIntent = GoogleAppsUtil.getDirectionsIntent(mMappableItem, getContext());
            if (directionsIntent != null && mMappableItem.getSatelliteViewURL() != null) {
                //this ensures there are no photos when only a satellite image is available
                if (mediaPresenterContainer.getTotalCount() <= 1 && mMappableItem.isImageGeneratedPhoto()) {
                    mediaPresenterContainer.clear();
                }
                String url = mMappableItem.getSatelliteViewURL();
                mediaPresenterContainer.addMediaPresenter(new SatelliteImagePresenter(url, mMappableItem));
            }

            if (PreferenceUtil.getBoolean(com.galvedex.android.ui.R.string.pref_key_show_bermuda_always, false)) {
                mediaPresenterContainer.addMediaPresenter(new VirtualTourPresenter());
            }

            mPhotoViewer = PhotoViewerFragment.createInstance(mediaPresenterContainer,
                    mMappableItem.isComingSoon(),
                    mMappableItem.getAnalyticsPageName(),
                    mInfoButtonText,
                    mMappableItemId,
                    mMappableItem.isZillowOwned());

            transaction.replace(mPhotoView.getId(), mPhotoViewer);
            transaction.commitAllowingStateLoss();
        } else {
            ZLog.warn("mediaPresenterContainer is null, thus, we cannot configure the photo viewer from here.");
        }
    }

    /**
     * Stores the street view result and bearing. A second true result is ignored, so the first
     * bearing stays; a false result always overwrites. The viewer gets the street view location
     * only when it exists, an item exists and the address can be shown.
     */
    public void setStreetView(boolean existInfo, double bearing) {
        // check the streetview attempt status
        if (existInfo == true) {
            if (mStreetViewExist == true) {
                // avoids setting the streetview info twice
                ZLog.verbose("Detected double-set of street view status.  Aborting.");
                return;
            }
        }

        ZLog.verbose(String.format("status=%s, bearing=%f", existInfo, bearing));

        // record the info
        mStreetViewExist = existInfo;
        mStreetViewBearing = bearing;

        // set streetview info
        if (mPhotoViewer == null) {
            return;
        }

        if (mMappableItem == null) {
            return;
        }

        // skip homes whose address can't be shown
        if (mMappableItem instanceof HomeMapItem && !((HomeMapItem) mMappableItem).canShowAddress()) {
            return;
        }

        if (mStreetViewExist) {
            double lat = mMappableItem.getLocation().getLatitude();
            double lon = mMappableItem.getLocation().getLongitude();
            mPhotoViewer.addStreetViewInfo(lat, lon, bearing);
            ZLog.verbose("STREETVIEW: Adding StreetView info");
        }
    }

    // JavaScript-invoked methods...

    @Override
    public void displayHomeDetails(final int zpid) {
        // Invalid zpids fall back to the current home. The same home reloads the page in place;
        // any other zpid is handed to the activity to open.
        int _zpid = invalidZpidWorkaround(zpid);

        if (getHome() != null && _zpid == getHome().getZpid()) {
            updateHDPIfRequired();
        } else {
            launchHomeDetailsActivity(_zpid);
        }
    }

    @Override
    public void displayHomeDetails(int zpid, String defaultTab, String zpidQuickViewUrl) {
        // Only logs; the tab and quick view URL are not used here.
        ZLog.debug("Called from js zpid: " + zpid + " ssid: " + defaultTab + " url: " + zpidQuickViewUrl);
    }

    /**
     * Reloads unconditionally here; a subclass can override it to check whether a reload is
     * needed.
     */
    protected void updateHDPIfRequired() {
        reloadTemplate();
    }

    @Override
    public void displayAboutZestimate() {
        launchZestimateInfoActivity();
    }

    protected void launchZestimateInfoActivity() {
        mHomeDetailsListener.onHdpDisplayAboutZestimate();
    }

    protected void launchForeclosureDisclaimerDialog() {
        DialogFragmentUtil.createDialog(new DialogFragmentUtil.MessageDialogOptions()
                .setTitleId(R.string.legal_disclaimer_dialog_title)
                .setPositiveButtonLabelId(R.string.foreclosure_disclaimer_dialog_positive_button)
                .setNegativeButtonLabelId(-1)
                .setPositiveListener(null)
                .setNegativeListener(null)
                .setMessage(getString(R.string.foreclosure_disclaimer_dialog_message)))
                .show(getActivity().getSupportFragmentManager(), "dialog");
    }

    // Misc helper methods...

    public void sendZillowOffersAnalyticsEvent(String eventAction, long priceChange) {
        ZLog.debug("Sending analytics event");
        // Custom dimensions are null when no item is set.
        reuiAnalyticsInterface.trackZillowOffer(eventAction, priceChange, mMappableItem != null ? mMappableItem.getAnalyticsCustomDimensions(true) : null);
    }

    public void emitAdjustPageViewInfo(String hdpType) {
        // Matches by substring, so a type containing "ForSale" sends the for-sale event even if it
        // also contains "ForRent". Other types send nothing, and both events need mMappableItem to
        // be set.
        if (hdpType == null) {
            return;
        }

        if (hdpType.contains("ForSale")) {
            zillowAnalyticsInterface.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_SALE_HDP_VIEW, mMappableItem.getZipCode(), null);
        } else if (hdpType.contains("ForRent")) {
            zillowAnalyticsInterface.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_RENT_HDP_VIEW, mMappableItem.getZipCode(), null);
        }
    }

    public void setModalBalData(String modalBalData) {
        mModalBalData = modalBalData;
    }

    public void setContactText(String contactText) {
        mContactText = contactText;
    }

    /**
     * Places a call button in the slot chosen by count in the same way setModalBalButton does.
     * Clicks track analytics, log the label when present, and open the dialer with the payload's
     * phone number; without a payload nothing is dialled.
     */
    public void setCallButton(JSONObject callJSONObject, int count) {
        if (mCustomButtonBar == null) {
            ZLog.error("Trying to set the call button on the custom button bar, but the custom button bar is null.");
            return;
        }

        mContactButtonsSetByJavascript = true;

        View.OnClickListener callCtaOnClick = (view) -> {
            reuiAnalyticsInterface.trackActionbarPhoneCallForSaleHdp(mMappableItem != null ? mMappableItem.getZipCode() : null);

            propertyDetailsViewModel.trackContactCtaAnalytics(callJSONObject, homeDetailsUrl, mMappableItem);

            JSONObject analyticsData = callJSONObject.optJSONObject("analytics");
            if (analyticsData != null) {
                logDatadogCtaButtonClick(analyticsData.optString("label"));
            }

            JSONObject payload = callJSONObject.optJSONObject("payload");
            if (payload != null) {
                String phoneNumber = payload.optString("phoneNumber");
                ContactUtil.launchDialerActivity(requireActivity(), phoneNumber);
            }
        };

        String text = callJSONObject.optString("title", "Call agent");
        String style = callJSONObject.optString("style");

        if (count == 0) {
            mCustomButtonBar.setButton1Visibility(true);
            mCustomButtonBar.setButton1Text(text);
            mCustomButtonBar.setButton1OnClickListener(callCtaOnClick);
            mCustomButtonBar.setButton1Style(style);
        } else if (count == 1) {
            mCustomButtonBar.setButton2Visibility(true);
            mCustomButtonBar.setButton2Text(text);
            mCustomButtonBar.setButton2OnClickListener(callCtaOnClick);
            mCustomButtonBar.setButton2Style(style);
        } else {
            mCustomButtonBar.setButton3Visibility(true);
            mCustomButtonBar.setButton3Text(text);
            mCustomButtonBar.setButton3OnClickListener(callCtaOnClick);
            mCustomButtonBar.setButton3Style(style);
        }
    }

    /**
     * Empty hooks here; the click paths call the click hook with each button's analytics label.
     */
    public void logDatadogCtaButtonLoad() {
    }

    public void logDatadogCtaButtonClick(String buttonLabel) {
    }

    /**
     * Requires mCustomButtonBar to be set.
     */
    public void expandLeftCtaButton() {
        mCustomButtonBar.expandButton1();
    }

    /**
     * All three helpers use getHome, so they return false or null while getHome returns null.
     */
    public boolean isForSale() {
        return getHome() != null && getHome().getSaleStatusForHDP() == SaleStatus.FOR_SALE;
    }

    public boolean isRental() {
        return getHome() != null && getHome().getSaleStatusForHDP() == SaleStatus.RENTAL;
    }

    public SaleStatus getSaleStatus() {
        if(getHome() != null) {
            return getHome().getSaleStatusForHDP();
        }
        return null;
    }

    @Override
    public void onWebPageError(int errorCode, String description) {
    }

    /**
     * Subclasses override this to select native or media stream behaviour.
     */
    public HdpType getHdpType() {
        return HdpType.TEMPLATED;
    }

    /**
     * Clears mJsonLoaded so the next data arrival renders again, and notes the request time.
     */
    protected void onJsonDataRequested() {
        mJsonLoaded = false;
        if (mTimingInfo != null)
            mTimingInfo.mTimeWebServiceRequest = System.currentTimeMillis();
    }

    /**
     * Stores the data and renders now if the page already loaded; otherwise onWebPageLoaded
     * renders it when loading finishes.
     */
    protected void onJsonDataAvailable(String jsonData) {
        if (mTimingInfo != null)
            mTimingInfo.mTimeWebServiceResponse = System.currentTimeMillis();

        mJsonData = jsonData;
        if (mWebViewLoaded) {
            injectData(mJsonData, null);
        }
    }

    @Override
    public void onWebPageStarted() {
        // Routes the web view's start through onPageStarted so the button bar visibility rule runs
        // with the current URL.
        onPageStarted(webView, webView.getUrl(), null);
    }

    /**
     * The other half of the render handshake: marks the page loaded and renders data that arrived
     * first.
     */
    @Override
    public void onWebPageLoaded() {
        if (mTimingInfo != null)
            mTimingInfo.mTimeTemplateReady = System.currentTimeMillis();

        mWebViewLoaded = true;

        if (mJsonData != null) {
            injectData(mJsonData, null);
        }
    }

    /**
     * Renders at most once per data load and does nothing without the web view. A config that
     * cannot be serialized falls back to "{}" so the data still renders. A named variable injects
     * data under that name and leaves mJsonLoaded unset, so the full render can still follow.
     */
    protected void injectData(String data, String dataVarName) {
        if (mJsonLoaded || mCacheableWebView == null) {
            return;
        }

        if (mTimingInfo != null)
            mTimingInfo.mTimeHomeDataLoad = System.currentTimeMillis();

        TemplateConfig.TemplateConfigBuilder configBuilder = createTemplateConfigBuilder();
        configBuilder.setTimingInfo(mTimingInfo);

        TemplateConfig config = configBuilder.build(mortgageDataUseCase);
        String configJson;
        try {
            configJson = config.toJson();
        } catch (JSONException e) {
            ZLog.error("FAILED to produce JSON for config: " + e);
            configJson = "{}";
        }

        ZLog.info("JSON config:" + configJson);

        // The handler on the main looper goes to renderTemplate; it is null when no activity is
        // attached.
        Looper looper = null;
        Activity activity = getActivity();
        if (activity != null) {
            looper = activity.getMainLooper();
        }
        Handler handler = looper == null ? null : new Handler(looper);

        if (dataVarName != null) {
            mCacheableWebView.renderTemplate(data, configJson, dataVarName, handler);
        } else {
            mCacheableWebView.renderTemplate(data, configJson, handler);
        }

        // Records the render count so onResume can tell whether another render has happened since.
        mRenderCount = mCacheableWebView.getRenderCount();
        if (dataVarName == null) {
            mJsonLoaded = true;
        }
    }

    /**
     * Updated some properties for a reinject, without having to reinject
     * all the JSON data
     *
     * @param notes The notes.
     */
    protected void updateConfig(String notes) {
        // Rebuilds the full config with current timing and notes, with null notes sent as an empty
        // string. A serialization failure is only logged, so the old config stays.
        try {
            if (notes == null) {
                notes = "";
            }
            String updatedConfigJson = createTemplateConfigBuilder().setTimingInfo(mTimingInfo)
                    .setNotes(notes).build(mortgageDataUseCase).toJson();
            mCacheableWebView.updateConfig(updatedConfigJson);
        } catch (JSONException e) {
            ZLog.warn("FAILED to construct config: " + e);
        }
    }

    protected boolean isBDP() {
        return mTemplateResource != null && mTemplateResource == ResourceManager.ResourceEnum.RE_BDP;
    }

    protected boolean isTemplatedHDP() {
        return mTemplateResource != null && mTemplateResource == ResourceManager.ResourceEnum.RE_HDP;
    }

    /**
     * True for the native target, whose template resource is never set.
     */
    protected boolean isNativeHDP() {
        return mTemplateResource == null;
    }

    protected boolean isJsonDataAvailable() {
        return mJsonData != null;
    }

    /**
     * Indicates if this fragment's template has been rendered.
     *
     * @return True, if this fragment has been rendered.
     */
    protected boolean hasBeenRendered() {
        // The native target always counts as rendered; otherwise it needs at least one render of
        // the shared web view.
        return mTargetIsNative || (mCacheableWebView != null && mCacheableWebView.getRenderCount() > 0L);
    }

    protected void startHDPDwellTimeTracker() {
        // The cast requires the host to be the base activity type that onDestroyView's dwell time
        // report reads from.
        ZillowBaseActivity activity = (ZillowBaseActivity) getActivity();
        activity.startTimer();
    }

    protected boolean areGoogleMapsSupported() {
        return googlePlayServicesCompatibility.isGooglePlayServicesAvailable();
    }

    /**
     * This method kicks off a check for street view.
     */
    protected void initiateCheckForStreetViewAvailability() {
        // Anything other than Eligible reports no street view with bearing 0.
        streetViewAvailabilityUseCase.get().getStreetViewEligibility(mMappableItem, eligibility -> {
            double bearing = 0.0;
            boolean streetViewEligible = false;

            if (eligibility instanceof StreetViewEligibility.Eligible) {
                bearing = ((StreetViewEligibility.Eligible) eligibility).getBearing();
                streetViewEligible = true;
            }

            setStreetView(streetViewEligible, bearing);

            return Unit.INSTANCE;
        }, this);
    }

    /**
     * Handles the street view availability response for a location.
     *
     * @param json JSON object with geolocation info (if it exists)
     */
    public void onStreetViewAvailabilityRequestSucceeded(JSONObject json) {
        // if we received success, then a streetview exists for a close location.
        // From that we can get the bearing toward the house.
        if (json != null) {
            // Null JSON changes nothing; a status other than "OK" reports no street view, and "OK"
            // without a location also changes nothing.
            String status = json.optString("status", "");
            if (status.equals("OK")) {
                JSONObject location = json.optJSONObject("location");
                if (location != null) {
                    double radian2degrees = RADIAN_TO_DEGREE;
                    double degree2radians = DEGREE_TO_RADIAN;

                    double streetViewLatitude = location.optDouble("lat");
                    double streetViewLongitude = location.optDouble("lng");

                    double houseLatitude = mMappableItem.getLocation().getLatitude();
                    double houseLongitude = mMappableItem.getLocation().getLongitude();

                    // The longitude difference is scaled by the cosine of the house latitude,
                    // converted to radians, before atan2. A house due east of the camera gives
                    // atan2(positive, 0), which is 90 degrees, and due west gives -90; the % 360
                    // keeps the sign, so results stay between -180 and 180.
                    double radian = Math.atan2(
                            (houseLongitude - streetViewLongitude) * Math.cos(houseLatitude * radian2degrees),
                            (houseLatitude - streetViewLatitude)
                    );

                    double degree = (radian * degree2radians) % 360;

                    ZLog.verbose("STREETVIEW: calling setStreetView(true," + degree + ")");
                    setStreetView(true, degree);
                }
            } else {
                // either failure or on error, no street view for this property
                setStreetView(false, 0.0);
            }
        }
    }

    /**
     * Shows or hides the gallery and button bar together and records the choice in mShowActionBar,
     * which the bar visibility rules later read.
     */
    protected void showNativeControls(boolean show) {
        if (mPhotoView != null) {
            mPhotoView.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        if (mCustomButtonBar != null) {
            mCustomButtonBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        mShowActionBar = show;
        ZLog.verbose(String.format("mCustomButtonBar=%s, show=%s", (mCustomButtonBar == null ? "null" : "non-null"), show));
    }

    private void showBalWebView(String stateJson, String title, String url) {
        // Opens the modal web view with the current zpid, the saved form state, the title and the
        // item.
        ModalBalWebviewActivity.launchModalBal(requireActivity(), getZpid(), stateJson, title, getMappableItem(), url);
    }

    /**
     * Sends a close event keyed by sale status: rental, for sale and zestimate each have their
     * own; other statuses and a null home send nothing.
     */
    public void trackApptentiveEventOnBackPressed(Activity activity) {
        HomeInfo home = getHome();
        if (home == null) return;

        SaleStatus status = home.getSaleStatusForHDP();
        if (status == SaleStatus.RENTAL) {
            reuiAnalyticsInterface.trackApptentiveCloseHDPForRent(activity);
        } else if (status == SaleStatus.FOR_SALE) {
            reuiAnalyticsInterface.trackApptentiveCloseHDPForSale(activity);
        } else if (status == SaleStatus.ZESTIMATE) {
            reuiAnalyticsInterface.trackApptentiveCloseHDPNFS(activity);
        }
    }

    /**
     * Each recorder stores its time once and emits the perf event only if the other two are
     * already set, so the third one to arrive emits exactly once. Example: photo at 300, map hole
     * at 500 and contact at 800 ms after creation emit once, from the contact recorder, with a
     * total of 800.
     */
    private void recordPhotoViewerSetup() {
        if (mPhotoViewerSetupTimestamp != -1) return;

        mPhotoViewerSetupTimestamp = System.currentTimeMillis();
        if (mMapHoleSetupTimestamp != -1 && mContactButtonSetupTimestamp != -1) {
            emitTemplateNativePerfInfo(mPhotoViewerSetupTimestamp);
        }
    }

    private void recordMapholeSetup() {
        if (mMapHoleSetupTimestamp != -1) return;

        mMapHoleSetupTimestamp = System.currentTimeMillis();
        if (mPhotoViewerSetupTimestamp != -1 && mContactButtonSetupTimestamp != -1) {
            emitTemplateNativePerfInfo(mMapHoleSetupTimestamp);
        }
    }

    protected void recordContactButtonSetup() {
        if (mContactButtonSetupTimestamp != -1) return;

        mContactButtonSetupTimestamp = System.currentTimeMillis();
        if (mMapHoleSetupTimestamp != -1 && mPhotoViewerSetupTimestamp != -1) {
            emitTemplateNativePerfInfo(mContactButtonSetupTimestamp);
        }
    }

    /**
     * Reports each setup time relative to fragment creation, the total up to the last one, the
     * template type (BDP, NativeHDP or HDP), whether this was the first render, and, for templated
     * pages, the resource name and its version when the resource is known.
     */
    private void emitTemplateNativePerfInfo(long currentTimestamp) {
        String hdpType;
        if (isBDP()) {
            hdpType = "BDP";
        } else if (isNativeHDP()) {
            hdpType = "NativeHDP";
        } else {
            hdpType = "HDP";
        }

        long totalNativeTime = currentTimestamp - mTemplateCreationTimestamp;

        HashMap<String, Object> pairs = new HashMap<>();
        pairs.put("timeToPhotoViewerSetup", mPhotoViewerSetupTimestamp - mTemplateCreationTimestamp);
        pairs.put("timeToMapholeSetup", mMapHoleSetupTimestamp - mTemplateCreationTimestamp);
        pairs.put("timeToContactButtonSetup", mContactButtonSetupTimestamp - mTemplateCreationTimestamp);

        pairs.put("totalNativeTime", totalNativeTime);
        pairs.put("templateType", hdpType);
        pairs.put("initialTemplateRender", mVeryFirstRender);

        if (mTemplateResource != null) {
            pairs.put("resourceFullName", mTemplateResource.getFullResourceName());
            ResourceManager.Resource configResource = resourceManager.getResource(mTemplateResource);
            if (configResource != null) {
                pairs.put("resourceVersion", configResource.mVersion);
            }
        }

        ZillowTelemetryUtil.logEvent("TimePerf_TemplateNativeComponents", pairs);

        if (ZLog.getLogging()) {
            ZLog.verbose("HDPPerf: templateType=" + hdpType + ", totalNativeTime=" + totalNativeTime);
        }
    }

    /**
     * Formats the total payment from the mortgage data computed for the given home.
     */
    public String getTotalMonthlyPayment(HomeInfo homeInfo) {
        MortgageData mortgageData = mortgageDataUseCase.getMortgageData(homeInfo);

        return mortgageData.currencyFormatted(mortgageData.getTotalPayment());
    }

    @Override
    public void homeClaimed(int status) {
    }

    protected void setHomeDetailsUrl(String url) {
        homeDetailsUrl = url;
    }

    @Override
    public Map<CustomVariable, String> getStickyCustomVars() {
        return null;
    }

    protected void addPropertyTypeSpecificMediaPresenters(MediaPresenterContainer mediaPresenterContainer, ImageURL imageURL) {

    }
}
