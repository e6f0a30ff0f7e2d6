/*
 * Hosts the real-estate search map. It reads boolean arguments, wires the toolbar, search box,
 * filter, smart-toggle and map-mode controls on top of BaseMapFragment, and draws the homes that
 * the HomeUpdateManager singleton fetches. Filter edits come from the exposed filter popups, the
 * filter screen result, school and neighborhood actions and searches. They go into
 * SearchFilterManager and then into HomeUpdateManager.setHomeSearchFilter or
 * updateHomesInBackground. Results come back through onHomesUpdateStart, onHomesUpdateEnd and
 * onHomesUpdateClear, which redraw markers, clip regions and counts. The fragment registers with
 * these singletons while active and removes itself in onPause and onDestroyView.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.constellation.lib.upsellBanner.UpsellBannerView;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeRecommendation;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.HomeTypeFilter;
import com.galvedex.android.data.ListingCategory;
import com.galvedex.android.data.ListingCategoryFilter;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.NewSaleStatusFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.SearchResultCount;
import com.galvedex.android.data.config.ParcelConfig;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.maps.googlev2.GoogleMapV2View2;
import com.galvedex.android.maps.googlev2.GoogleParcelUrlTileProvider;
import com.galvedex.android.maps.neighborhoodboundaries.NeighborhoodBoundaries;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.activitylifecyclehelper.SearchViewActivityLifecycleHelper;
import com.galvedex.android.re.ui.exposedfilters.ExposedFilterBar;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.homerecs.HomeRecommendationsManager;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homes.SearchFilterManager;
import com.galvedex.android.re.ui.homesfilterscreen.HomeSearchFilterFormat;
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterActivity;
import com.galvedex.android.re.ui.mapitem.GetMappableItemsApi;
import com.galvedex.android.re.ui.notification.GeofenceUpdateManager;
import com.galvedex.android.re.ui.recenthomes.RecentHomesManager;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager;
import com.galvedex.android.re.ui.schooldetailsscreen.SchoolDetailsFragment;
import com.galvedex.android.re.ui.schools.SchoolMapItem;
import com.galvedex.android.re.ui.urbanairship.UrbanAirshipClient;
import com.galvedex.android.re.ui.util.CustomBottomBarUtil;
import com.galvedex.android.re.ui.util.SmartToggleSetupUtils;
import com.galvedex.android.re.ui.viewmodel.ClaimedHomesViewModel;
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel;
import com.galvedex.android.re.ui.viewmodel.SmartToggleViewModel;
import com.galvedex.android.re.ui.viewmodel.TabBarViewModel;
import com.galvedex.android.re.ui.whatsnew.WhatsNewManager;
import com.galvedex.android.re.ui.zobanner.ZoMarketEligibilityApiController;
import com.galvedex.android.re.ui.zobanner.ZoUpsellBannerUiUseCase;
import com.galvedex.android.re.ui.zobanner.ZoUpsellBannerViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.SmartToggleControl;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.coshopping.viewmodel.CoshoppingViewModel;
import com.galvedex.android.ui.base.exception.InvalidPropertyInfoException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.extensions.ToolbarExtensionsKt;
import com.galvedex.android.ui.base.filter.FilterPopupWindow;
import com.galvedex.android.ui.base.geofence.Geofence;
import com.galvedex.android.ui.base.geofencing.GeofencingManagerInterface;
import com.galvedex.android.ui.base.google.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.managers.coshopping.Coshopper;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController;
import com.galvedex.android.ui.base.search.Searchable;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.ui.base.util.StatusBarUtil;
import com.galvedex.android.ui.base.viewmodel.FilterViewModel;
import com.galvedex.android.ui.controls.CollapsedFiltersButton;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.EducationalPopup;
import com.galvedex.android.ui.search.SuggestedSearchesManager;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.MathUtil;
import com.galvedex.android.util.NetworkUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.WKTUtil;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.util.monitoring.ZGTelemetry;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi;
import com.galvedex.android.webservices.api.homerecs.HomeRecommendationsApi;
import com.galvedex.android.webservices.api.schools.SchoolBoundaryApi;
import com.galvedex.android.webservices.parser.LocationLookupProtoBufParser;
import com.galvedex.android.webservices.retrofit.RetrofitSchoolBoundaryApi;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

/**
 * One instance is handed to HomeUpdateManager, SearchFilterManager, SortOrderUtil and the smart
 * toggle as a listener for several of these interfaces. The lifecycle methods below add and remove
 * it in matching pairs, so the singletons do not keep calling into a fragment that has lost its
 * view.
 */
public class RealEstateMapFragment2 extends BaseMapFragment implements
    SortOrderUtil.SortOrderListener,
    HomeUpdateManager.HomeUpdateManagerListener,
    HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback,
    HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback,
    SchoolDetailsFragment.SchoolDetailsFragmentListener,
    ExposedFilterBar.ExposedFilterBarListener,
    SmartToggleControl.SmartToggleChangeListener,
    SearchFilterManagerInterface.SearchFilterManagerListener,
    FilterPopupWindow.ExposedFilterListingListener,
    FilterPopupWindow.ExposedFilterHomeTypeListener,
    FilterPopupWindow.ExposedFilterPriceListener,
    SmartToggleSetupUtils.SmartToggleSetupInterface,
    Searchable {
    /**
     * Each argument key is prefixed with the canonical class name, which keeps it apart from other
     * keys in the same arguments Bundle. newInstance writes every key declared here and onCreate
     * reads each one back.
     */
    private static final String HOMES_UPDATE_MAP_MOVE =
        RealEstateMapFragment2.class.getCanonicalName() + ".map.move";
    private static final String HOMES_ENABLE_PAGINATION =
        RealEstateMapFragment2.class.getCanonicalName() + ".map.pagination";
    private static final String ENABLE_NEIGHBORHOOD_BOUNDARIES =
        RealEstateMapFragment2.class.getCanonicalName() + ".map.neighborhood.boundaries";
    private static final String ENABLE_PICASSO =
        RealEstateMapFragment2.class.getCanonicalName() + ".map.picasso";
    private static final String ENABLE_FILTER_SUMMARY =
        RealEstateMapFragment2.class.getCanonicalName() + ".map.enable.filter.summary";
    private static final String ENABLE_SORT =
        RealEstateMapFragment2.class.getCanonicalName() + ".map.sort";
    private static final String ENABLE_HOME_UPDATE_LISTENER =
        RealEstateMapFragment2.class.getCanonicalName() + ".home.update.listener";
    private static final String ENABLE_TOOLBAR_AS_ACTION_BAR =
        RealEstateMapFragment2.class.getCanonicalName() + ".toolbar.as.actionbar";
    private static final String PREPARE_FOR_TAB_NAV =
        RealEstateMapFragment2.class.getCanonicalName() + ".prepare.tab.nav";

    /**
     * When true, the next onHomesUpdateEnd sends the map page view and then resets this to false.
     * trackPageViewAfterUpdate sets it and onPause clears it, so a deferred page view does not
     * survive a pause.
     */
    protected boolean mTrackPageViewAfterUpdate = false;
    /**
     * Application singleton captured in onCreate; used for search impressions, Picasso analytics
     * and the first-installed-run check in mapLoaded.
     */
    REUILibraryApplication mZillowApp;

    /**
     * These flags are copied from the arguments in onCreate. mHomesUpdateOnMapMove gates
     * refetching on pan, zoom and configuration change, as well as the replay of stored markers in
     * onResume.
     */
    protected boolean mHomesUpdateOnMapMove = false;
    protected boolean mEnablePagination = false;
    protected boolean mEnablePicasso = false;
    protected boolean mEnableNeighborhoodBoundaries = false;
    protected boolean mEnableSort = false;
    protected boolean mEnableHomeListener = false;
    protected boolean mShowToolbarAsActionBar = false;
    /**
     * This is the only flag that starts true. It stays true only when the fragment has no
     * arguments Bundle at all, because a Bundle without the key makes onCreate read false.
     * onHomesUpdateEnd also toggles it: error 306 turns it off, and it is turned back on after the
     * overlay update.
     */
    protected boolean mFilterSummaryUpdateEnabled = true;

    /**
     * These view models are fetched from the activity's ViewModelProvider in onAttach, so other
     * fragments of the same activity share the same instances. subscribeUI observes the saved and
     * claimed homes, and the tab bar is disabled while a drawing is in progress.
     */
    public ClaimedHomesViewModel mClaimedHomesViewModel;
    public SavedHomesViewModel mSavedHomesViewModel;
    public TabBarViewModel mTabBarViewModel;
    /**
     * Created in onAttach only when the DQ feature flag is on; setSmartToggleViewModel can also
     * assign it. Most uses go through tryGetSmartToggleViewModel, which may still return null.
     */
    private SmartToggleViewModel mSmartToggleViewModel;
    private CollapsedFiltersButton mCollapsedFiltersButton;
    private FilterViewModel mFilterViewModel;
    private CoshoppingViewModel mCoshoppingVM;
    /**
     * Replaced by the set from each successful coshopper load. It becomes an empty set when
     * loading throws UserNotLoggedInException.
     */
    private Set<Coshopper> mCoshoppers = new HashSet<Coshopper>();
    /**
     * Set once the coshopper LiveData has an observer, so later resumes do not attach a second
     * observer.
     */
    private boolean mCoshoppersObserved = false;
    /**
     * The coshopping dialog shown last, if any. showCoshoppingDialog dismisses it before deciding
     * on a new one, so no more than one of these dialogs is open at a time.
     */
    private DialogFragment mDialogFragment;
    // School id of the most recently applied school filter
    private int mCurrentSchoolId = -2;

    /**
     * Read from preferences in mapLoaded. The preference defaults to true and is written false on
     * that same load, so it is true only the first time.
     */
    private boolean mFirstRun;
    private NeighborhoodBoundaries mNeighborhoodBoundariesOverlay;
    protected View mMapOverlay;
    private ExposedFilterBar mExposedFilterBar;
    private SmartToggleControl mSmartToggle;
    private EducationalPopup mEducationalPopup;
    /**
     * zpids whose search impression has already been tracked for the current set of cards. It is
     * cleared when the card pager hides and on each requestHomesUpdate, so swiping back to an
     * earlier card does not resend its impression.
     */
    private Set<Integer> mImpressionsSent;


    private View mListItem;
    private ImageButton mSaveSearchButton;
    private View mSearchToolbar;
    private ImageButton mCurrentLocationButton;
    private ImageButton mSwitchMapModeButton;
    private RelativeLayout mSwitchMapModeLayout;
    private LinearLayout mWhatsNewTutorialCallout;
    private TextView mWhatsNewTutorialCalloutText;
    /**
     * True when the Builder enabled the tab layout. It picks the tab-bar map layout, skips the
     * search toolbar setup, shows the save-search and map-mode buttons, and pads the toolbar for a
     * translucent status bar.
     */
    private boolean mPrepareTabLayout;

    /**
     * The map center and zoom stored at the end of each onMapPanZoom. They are used to skip
     * refetches when the map has barely moved, and to detect the zoom crossing 11.
     */
    protected ZGeoPoint mHomesUpdateLastCenter;
    protected int mHomesUpdateLastZoom;
    /**
     * Created in onCreateView and used by onResume, onCreateOptionsMenu, the search listeners and
     * onConfigurationChanged to run the expanded search view.
     */
    private SearchViewActivityLifecycleHelper mSearchViewActivityHelper;

    private LinearLayout mSearchExpandedLayout;
    private Toolbar mSearchExpandedToolbar;
    private View mTransparentBackgroundView;
    /**
     * Banner state scoped to the activity. It is built with a custom factory in
     * onAttach(Activity), and subscribeUI observes it to show or hide the banner bound in
     * onCreateView.
     */
    private ZoUpsellBannerViewModel zoUpsellBannerViewModel;
    /**
     * Created together with the fragment rather than per view. onCreateView binds the banner view
     * each time a view is created, and the observer in subscribeUI feeds visibility changes into
     * it.
     */
    private final ZoUpsellBannerUiUseCase zoUpsellBannerUiUseCase = new ZoUpsellBannerUiUseCase();

    /**
     * Fetches the activity-scoped view models. ViewModelProvider.get returns the instance already
     * in the activity's store when there is one, so repeated attaches and the Context overload
     * reuse the same objects.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mSavedHomesViewModel = new ViewModelProvider(requireActivity())
            .get(SavedHomesViewModel.class);
        mClaimedHomesViewModel = new ViewModelProvider(requireActivity())
            .get(ClaimedHomesViewModel.class);
        mTabBarViewModel = new ViewModelProvider(requireActivity())
            .get(TabBarViewModel.class);
        mFilterViewModel = new ViewModelProvider(requireActivity())
            .get(FilterViewModel.class);
        // The banner model needs constructor arguments, so an anonymous factory builds it from the
        // location manager singleton, a Geocoder for this activity and the market eligibility
        // controller. ViewModelProvider calls the factory only when the store holds no banner
        // model yet.
        zoUpsellBannerViewModel =
            new ViewModelProvider(requireActivity(), new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // The factory ignores modelClass and always returns a ZoUpsellBannerViewModel.
                    // That matches the single get call it is given to; the cast to T is unchecked.
                    return (T) new ZoUpsellBannerViewModel(
                        ZillowLocationManager.getInstance(),
                        new Geocoder(activity),
                        ZoMarketEligibilityApiController.Companion.getInstance(
                            ZillowWebServiceClient.getInstance()
                        )
                    );
                }
            }).get(ZoUpsellBannerViewModel.class);
        // The smart toggle model is looked up only with the DQ feature flag on. Otherwise the
        // field stays null until setSmartToggleViewModel assigns it.
        if (FeatureUtil.isFeatureDQEnabled()) {
            mSmartToggleViewModel = new ViewModelProvider(requireActivity())
                .get(SmartToggleViewModel.class);
        }
    }

    /**
     * Repeats the lookups of the Activity overload. Here the banner model is requested without a
     * factory; when the store already holds one, such as the instance the Activity overload built,
     * that same instance is returned.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSavedHomesViewModel = new ViewModelProvider(requireActivity())
            .get(SavedHomesViewModel.class);
        mClaimedHomesViewModel = new ViewModelProvider(requireActivity())
            .get(ClaimedHomesViewModel.class);
        mTabBarViewModel = new ViewModelProvider(requireActivity())
            .get(TabBarViewModel.class);
        mFilterViewModel = new ViewModelProvider(requireActivity())
            .get(FilterViewModel.class);
        zoUpsellBannerViewModel = new ViewModelProvider(requireActivity())
            .get(ZoUpsellBannerViewModel.class);
        if (FeatureUtil.isFeatureDQEnabled()) {
            mSmartToggleViewModel = new ViewModelProvider(requireActivity())
                .get(SmartToggleViewModel.class);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * True only when all four hold: geofencing is enabled by feature flag, a geofencing manager
     * exists, tour location services are on, and the manager says it should track once. The &&
     * short-circuits, so the manager is null-checked before any call on it.
     */
    private boolean shouldLoadGeofenceFlow() {
        return FeatureUtil.isGeofencingEnabled() &&
                ZillowBaseApplication.getInstance().getGeofencingManager() != null &&
                ZillowBaseApplication.getInstance().getGeofencingManager()
                    .tourLocationServicesEnabled() &&
                ZillowBaseApplication
                    .getInstance()
                    .getGeofencingManager()
                    .shouldTrackOnce();
    }

    /**
     * Copies the flags from the arguments, creates per-fragment state, and may start a one-time
     * geofence lookup. A flag missing from the Bundle reads as false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mHomesUpdateOnMapMove = arguments.getBoolean(HOMES_UPDATE_MAP_MOVE, false);
            mEnablePagination = arguments.getBoolean(HOMES_ENABLE_PAGINATION, false);
            mEnablePicasso = arguments.getBoolean(ENABLE_PICASSO, false);
            mEnableNeighborhoodBoundaries =
                arguments.getBoolean(ENABLE_NEIGHBORHOOD_BOUNDARIES, false);
            mFilterSummaryUpdateEnabled = arguments.getBoolean(ENABLE_FILTER_SUMMARY, false);
            mEnableSort = arguments.getBoolean(ENABLE_SORT, false);
            mEnableHomeListener = arguments.getBoolean(ENABLE_HOME_UPDATE_LISTENER, false);
            mShowToolbarAsActionBar =
                arguments.getBoolean(ENABLE_TOOLBAR_AS_ACTION_BAR, false);
            mPrepareTabLayout = arguments.getBoolean(PREPARE_FOR_TAB_NAV, false);
        }
        // The overlay and impression set are created here rather than in onCreateView, so they
        // survive view recreation for as long as the fragment lives.
        mNeighborhoodBoundariesOverlay = new NeighborhoodBoundaries();
        mImpressionsSent = new HashSet<Integer>();
        mZillowApp = REUILibraryApplication.getInstance();

        if (shouldLoadGeofenceFlow()) {
            GeofencingManagerInterface geofencingManager =
                ZillowBaseApplication.getInstance().getGeofencingManager();
            ZLog.debug("Performing TrackOnce call");
            // Runs asynchronously. The callback first turns the track-once metadata source off.
            // Then, if the response carries a geofence with a zpid, it opens that home's details
            // marked as launched from geofencing. A null response or geofence only does the reset.
            geofencingManager.trackOnce(response -> {
                geofencingManager.setMetadataSourceToTrackOnce(false);
                if (response != null) {
                    Geofence geofence = response.getGeofence();
                    if (geofence != null && geofence.getZpid() != null) {
                        DetailsContextLauncher context =
                            new DetailsContextLauncher(getContext());
                        context.setLaunchFromGeofencing(true);
                        context.setMappableItemID(new HomeMapItemId(geofence.getZpid()));
                        HomeDetailsActivity.launch(context);
                    }
                }
            });
        }
    }

    /**
     * Undoes the registrations made in onCreateView. Otherwise HomeUpdateManager and
     * SearchFilterManager would keep calling back into a fragment without a view. Boundary
     * overlays are cleared from the map and mIsMapLoaded is reset before the base class tears the
     * view down.
     */
    @Override
    public void onDestroyView() {
        // Removed only under the same mEnableHomeListener check that guarded the add in
        // onCreateView.
        if (mEnableHomeListener) {
            HomeUpdateManager.getInstance().removeHomeUpdateListener(this);
        }
        SearchFilterManager.getInstance().removeSearchFilterManagerListener(this);
        if (mExposedFilterBar != null) {
            mExposedFilterBar.dismissPopupWindow();
        }
        if (mCollapsedFiltersButton != null) {
            mCollapsedFiltersButton.setOnClickListener(null);
        }

        mMapOverlay = null;
        // The exposed filter bar is unregistered from SearchFilterManager here as well, alongside
        // this fragment.
        SearchFilterManager.getInstance().removeSearchFilterManagerListener(mExposedFilterBar);
        if (mSmartToggle != null) {
            mSmartToggle.removeSmartToggleChangeListener();
            mSmartToggle = null;
        }
        SchoolMapItem.clearSchoolFilterAndBoundary(mHomesMapView, getContext());

        if (mNeighborhoodBoundariesOverlay != null) {
            mNeighborhoodBoundariesOverlay.clearNeighborhoodBoundaries(mHomesMapView);
        }

        if (mMapCardViewPager != null) {
            mMapCardViewPager.clearOnPageChangeListeners();
        }

        if (mHomesMapView != null) {
            mHomesMapView.removeOnInfoWindowClickListener();
        }
        // Cleared so that the saved and claimed home observers, which test this flag, ignore data
        // until the map loads again.
        mIsMapLoaded = false;
        super.onDestroyView();
    }

    /**
     * Adds selection analytics on top of the base pager setup. The scroll callbacks are left
     * empty.
     */
    @Override
    protected void setupMapCardViewPager() {
        super.setupMapCardViewPager();
        mMapCardViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // For a home card, the search impression is sent once per zpid until
                // mImpressionsSent is cleared. For example, swiping cards A, B, A tracks A and B
                // once each.
                MappableItem item = mMapCardPagerAdapter.getMappableItemAtPosition(position);
                if (item instanceof HomeMapItem) {
                    int zpid = ((HomeMapItemId) item.getId()).getZpid();
                    if (!mImpressionsSent.contains(zpid)) {
                        mZillowApp.getAnalytics().trackSearchImpression(zpid, true,
                                                                        item.getProviderListingId());
                        mImpressionsSent.add(zpid);
                    }
                    // Sent when HomeFormat enables its map variant for the item, except when the
                    // 3D-homes tag feature is on and the item has a VR model. Unlike the
                    // impression, it is sent on every selection of the card.
                    if (HomeFormat.isMagellanMapEnabled(item) &&
                        (!FeatureUtil.is3DHomesTagOnMap() || !item.hasVRModel())) {
                        REUILibraryApplication.getInstance().getREUIAnalytics()
                        .trackMagellanMapCardViewed(((HomeMapItem)item).getHome().getZpid());
                    }

                    // A recommended home also sends a recommendation card event, but only if
                    // HomeRecommendationsManager still holds that zpid's recommendation in the MAP
                    // context. A null lookup sends nothing.
                    if (item.isRecommended()){
                        HomeRecommendation homeRecommendation =
                            HomeRecommendationsManager.getInstance()
                                .getHomeRecommendation(HomeRecommendationsApi.HomeRecommendationContext.MAP, zpid);
                        if (homeRecommendation != null) {
                            Map<CustomVariable, String> customVariables =
                                HomeRecommendationsManager
                                    .getHomeRecCustomVariable(homeRecommendation);

                            REUILibraryApplication.getInstance().getREUIAnalytics()
                            .trackHomeRecsMapCardViewed(zpid, customVariables);
                        }
                    }
                } else if (item instanceof SchoolMapItem) {
                    REUILibraryApplication.getInstance().getREUIAnalytics()
                    .trackSchoolCardViewed();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Before the fragment stops, persists the shared filter, the saved-search list and, when a
     * geofence manager exists, the muted zpids.
     */
    @Override
    public void onStop() {
        SearchFilterManager.getInstance().saveFilterToDisk();
        SavedSearchManager.getInstance().writeSavedSearchListToFile();
        if (REUILibraryApplication.getInstance().geofenceManager() != null) {
            GeofenceUpdateManager.getInstance().writeMutedZpidsToFile();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts the MapViewMarkersVisible telemetry transaction, inflates through the base class,
     * then finds and wires every map control. The search helper created here is used afterwards by
     * onResume, onCreateOptionsMenu and the search listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZGTelemetry.INSTANCE.transactionStart("MapViewMarkersVisible");

        ZLog.verbose("onCreateView");
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mListItem = view.findViewById(R.id.list_item);
        // A feature flag picks which of two layout buttons acts as save search. The chosen button
        // is always made visible, but it only gets a click listener in tab layout.
        if(FeatureUtil.isNewMapActionsNewSaveDrawEnabled()) {
            mSaveSearchButton =
                view.findViewById(R.id.homesmap_layout_new_shared_save_search_button);
        } else {
            mSaveSearchButton = view.findViewById(R.id.homesmap_layout_shared_save_search_button);
        }
        mSaveSearchButton.setVisibility(View.VISIBLE);

        mSwitchMapModeLayout = view.findViewById(R.id.homesmap_layout_map_mode_layout);
        mSwitchMapModeButton = view.findViewById(R.id.homesmap_layout_map_mode_switch_button);
        // Must run after mSwitchMapModeLayout is found, because it reads and rewrites that view's
        // layout params. onConfigurationChanged runs it again after rotation.
        moveSatelliteButton();

        mWhatsNewTutorialCallout = mMapFragmentView.findViewById(
            com.galvedex.android.maps.R.id.whats_new_tutorial_callout
        );
        mWhatsNewTutorialCalloutText = mMapFragmentView.findViewById(
            com.galvedex.android.maps.R.id.whats_new_tutorial_callout_text
        );
        // The callout text is set once here. WhatsNewManager decides after a homes update whether
        // to show it. Tapping it, resuming or opening a filter hides it and restores the
        // save-search button.
        mWhatsNewTutorialCalloutText.setText(R.string.whats_new_3d_tours_filter_callout);

        mCurrentLocationButton = view.findViewById(R.id.current_location);
        if (mCurrentLocationButton != null) {
            // The button is hidden unless search-box location is enabled. When shown, a tap clears
            // any neighborhood, school or Picasso boundary, blanks the search text, labels the
            // filter as current location and recenters with zoom.
            if (!FeatureUtil.isSearchBoxLocationEnabled()) {
                mCurrentLocationButton.setVisibility(View.GONE);
            } else {
                mCurrentLocationButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mHomesMapView.disableMyLocation();
                        if (isNeighborhoodBoundaryShowing()) {
                            clearNeighborhoodBoundaries();
                        }
                        if (SchoolMapItem.isSchoolBoundaryEnabled()) {
                            clearSchoolBoundaries();
                        }
                        if (isPicassoRegionDrawn()) {
                            clearPicassoRegion();
                        }

                        updateLastSearchString("");
                        SearchFilterManager.getInstance().getFilter().setDescription(
                            getString(R.string.current_location_filter_description)
                        );

                        moveToCurrentLocationAndZoomIn();
                        REUILibraryApplication.getInstance().getREUIAnalytics()
                            .trackCurrentLocationSearchEvent("Map");
                    }
                });
            }
        }

        mWhatsNewTutorialCallout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWhatsNewTutorialCallout != null &&
                    mWhatsNewTutorialCallout.getVisibility() == View.VISIBLE) {
                    mWhatsNewTutorialCallout.setVisibility(View.GONE);
                    mSaveSearchButton.setVisibility(View.VISIBLE);
                }
            }
        });

        // Seeds the activity-scoped filter model with the current filter. It also removes
        // observers on the exposed filter data that were registered with this fragment as owner.
        mFilterViewModel.setFilter(SearchFilterManager.getInstance().getFilter());
        mFilterViewModel.getExposedFilterData().removeObservers(this);
        mCollapsedFiltersButton = (CollapsedFiltersButton) mMapFragmentView
            .findViewById(R.id.collapsed_filter_button);
        // The badge count comes from HomeSearchFilterFormat.getFilterChangeCount and is refreshed
        // in onFilterChanged.
        updateCollapsedFilterButtonCount(SearchFilterManager.getInstance().getFilter());

        // Opens the full filter screen with a deep copy of the filter. Edits made there leave the
        // shared filter alone until onActivityResult applies the filter that comes back.
        mCollapsedFiltersButton.setOnClickListener(v -> {
            HomesFilterActivity.launch(getActivity(), this,
                SearchFilterManager.getInstance().getFilterDeepCopy(),
                false, true);

            REUILibraryApplication.getInstance().getREUIAnalytics().trackCollapsedFilterButtonClicked();

        });
        mCollapsedFiltersButton.setVisibility(View.VISIBLE);

        mSmartToggle = view.findViewById(R.id.smart_toggle_control);
        mEducationalPopup = view.findViewById(R.id.smart_toggle_educational_popup);
        // The smart toggle is set up only with the DQ feature in the non-rentals app. The views
        // are looked up either way, so getSmartToggle and getEducationalPopup can return them.
        if (FeatureUtil.isFeatureDQEnabled() && !REUILibraryApplication.getInstance().isRentalsApp()) {
            SmartToggleSetupUtils.INSTANCE.setupSmartToggle(this);
        }

        if (mSaveSearchButton != null) {
            if (mPrepareTabLayout) {
                mSaveSearchButton.setVisibility(View.VISIBLE);
                mSaveSearchButton.setOnClickListener(new CustomBottomBarUtil.SaveSearchClickListenerV2(getActivity()));
            }
        }

        // With the map-switch feature, a tap sets the icon from the mode before the flip, flips
        // satellite mode, and stores the new mode both in SearchFilterManager and in the
        // pref_key_map_mode preference that setupSatelliteView reads back. For example, leaving
        // satellite sets ic_map_switch_satellite and switches the map to normal.
        if (FeatureUtil.isNewMapActionsMapSwitchEnabled()) {
            if(mSwitchMapModeButton != null) {
                if (mPrepareTabLayout) {
                    mSwitchMapModeButton.setVisibility(View.VISIBLE);
                }
            }

            mSwitchMapModeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mHomesMapView.isSatellite()) {
                        mSwitchMapModeButton.setImageResource(R.drawable.ic_map_switch_satellite);
                    } else {
                        mSwitchMapModeButton.setImageResource(R.drawable.ic_map_switch_normal);
                    }
                    SearchFilterManager.getInstance()
                        .enableSatelliteView(!mHomesMapView.isSatellite());
                    mHomesMapView.setSatellite(!mHomesMapView.isSatellite());
                    PreferenceUtil.setBoolean(R.string.pref_key_map_mode, mHomesMapView.isSatellite());
                    REUILibraryApplication.getInstance().getREUIAnalytics()
                        .trackSatelliteViewToggle(mHomesMapView.isSatellite());
                }
            });
        }

        mSearchViewActivityHelper = new SearchViewActivityLifecycleHelper(getActivity());

        // Registered for each new view. onDestroyView removes the same listeners, and onResume
        // adds the home update listener again regardless of this flag.
        if (mEnableHomeListener) {
            HomeUpdateManager.getInstance().addHomeUpdateListener(this);
        }
        SearchFilterManager.getInstance().addSearchFilterManagerListener(this);

        mHomesMapView.setMapViewInfoViewAdapter(new GoogleMap.InfoWindowAdapter() {
            /**
             * Returns an empty view so the map does not apply its default info window content.
             */
            @Override
            public View getInfoWindow(Marker marker) {
                // While detached it returns null instead of inflating. Google Maps then asks
                // getInfoContents, which also returns null, so the map falls back to its default
                // window.
                if (!isAdded()) {
                    ZLog.debug("Fragment is not added.");
                    return null;
                }
                View view = getLayoutInflater().inflate(R.layout.map_marker_empty_info_view, null);
                return view;
            }

            /**
             * Unused; getInfoWindow always supplies the view.
             */
            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        setShowViewedState(true);

        if (mToolbar != null) {
            // Every menu item is consumed by returning true. The GPS item clears boundaries and
            // recenters, and any item also resets the search text.
            mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    if (item.getItemId() == R.id.menu_gps) {
                        if (isNeighborhoodBoundaryShowing()) {
                            clearNeighborhoodBoundaries();
                        }
                        if (SchoolMapItem.isSchoolBoundaryEnabled()) {
                            clearSchoolBoundaries();
                        }
                        if (isPicassoRegionDrawn()) {
                            clearPicassoRegion();
                        }
                        moveToCurrentLocationAndZoomIn();
                    }

                    // Reset the search text
                    updateLastSearchString("");
                    return true;
                }

            });
        }

        if (mPrepareTabLayout) {
            StatusBarUtil.addPaddingForTranslucentStatusBar(this.getActivity(), mToolbar);
        }
        mSearchExpandedToolbar = (Toolbar)view.findViewById(R.id.search_expanded_toolbar);
        mSearchExpandedLayout = (LinearLayout)view.findViewById(R.id.search_expanded_layout);

        // A tap first works as a boundary clear. With schools enabled it clears the school
        // boundary. If a neighborhood boundary is showing, it clears it and refetches homes for
        // the current rect. Only when neither applies does it ask the communicator to show the
        // save-search filter.
        setFilterSummaryOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean didClearBoundary = false;

                if (SchoolMapItem.isSchoolsEnabled()) {
                    clearSchoolBoundaries();
                    didClearBoundary = true;
                }

                if (isNeighborhoodBoundaryShowing()) {
                    clearNeighborhoodBoundaries();
                    HomeUpdateManager
                        .getInstance().updateHomesInBackground(
                            getMapRect(),
                            getZoom(),
                            false,
                            true,
                            true);

                    didClearBoundary = true;
                }

                if (didClearBoundary) {
                    return;
                }
                if (mCommunicatorViewModel != null) {
                    mCommunicatorViewModel.showSaveSearchFilter(false);
                }
            }
        });

        // Expands the search UI in place. It pads the layout below the status bar, shows the
        // expanded toolbar and overlay, sets up the search view without a menu, prefills the last
        // search and opens the SearchView un-iconified.
        mLastSearchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackSearchboxEvent("searchpage");
                mSearchExpandedLayout.setPadding(
                    mSearchExpandedLayout.getPaddingLeft(),
                    DisplayUtilities.getStatusBarHeight(getContext()),
                    mSearchExpandedLayout.getPaddingRight(),
                    mSearchExpandedLayout.getPaddingBottom()
                );
                mSearchExpandedLayout.setVisibility(View.VISIBLE);
                setSearchModeVisibility(true);

                mSearchViewActivityHelper.setupSearchView(null);
                mSearchViewActivityHelper.updateSearchButton(MapSearchApplication.getInstance().getLastSearch());
                mSearchExpandedToolbar.setNavigationIcon(R.drawable.tint_setter_ic_action_up_blue);
                mSearchExpandedToolbar.setContentInsetStartWithNavigation(0);
                mSearchExpandedToolbar.setNavigationContentDescription(R.string.homesmap_toolbar_drawer_content_description);
                // The up arrow collapses search and stays on the map screen.
                mSearchExpandedToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mSearchViewActivityHelper.focusOnSearchView(false);
                    }
                });
                SearchView sv = (SearchView)mSearchExpandedToolbar.findViewById(R.id.search_expanded_searchview);
                sv.setIconified(false);

                SuggestedSearchesManager.getInstance().setIsFromAutocompleteSuggestions(false);
            }
        });
        // Tapping the transparent layer behind search collapses it. onResume hides this layer and
        // onPause shows it.
        mTransparentBackgroundView = (View)view.findViewById(R.id.transparent_layout);
        mTransparentBackgroundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusOnSearchView(false);
            }
        });

        // Applies only when the argument is set. It makes the action_bar toolbar the support
        // action bar, and the cast requires the host to be an AppCompatActivity.
        if (mShowToolbarAsActionBar) {
            Toolbar actionBar = (Toolbar)view.findViewById(R.id.action_bar);
            ToolbarExtensionsKt.show(actionBar);
            ToolbarExtensionsKt.enableSupportActionBar(actionBar, (AppCompatActivity)getActivity());
            ToolbarExtensionsKt.adjustToolbarPaddingForTranslucentStatusBar(actionBar, getActivity());
        }

        mHomesMapView.setCompassPaddingTop(0);

        mSearchToolbar = view.findViewById(R.id.search_toolbar);

        // openFilter shows this overlay while a filter popup is open. Tapping the overlay hides
        // it, and onFilterDismissed hides it when the popup closes.
        mMapOverlay = view.findViewById(com.galvedex.android.maps.R.id.map_overlay);
        if (mMapOverlay != null) {
            mMapOverlay.setOnClickListener(view1 -> mMapOverlay.setVisibility(View.GONE));
        }

        // The observer in subscribeUI drives banner visibility.
        // onEducationalPopupVisibilityChanged hides the banner for good once the educational popup
        // appears.
        zoUpsellBannerUiUseCase.bindBannerView(
            (UpsellBannerView) view.findViewById(R.id.zo_upsell_banner),
            zoUpsellBannerViewModel,
            this
        );
        return view;
    }

    /**
     * Selections are ignored while an exposed filter popup is open, so taps under the popup do not
     * open cards. After the base selection, a non-null item closes the educational popup, and a
     * home also records a bubble-opened event.
     */
    @Override
    public void onMappableItemSelected(MappableItem item) {
        boolean isFilterOpen = mExposedFilterBar != null && mExposedFilterBar.isFilterOpen();
        if (isFilterOpen) {
            return;
        }

        super.onMappableItemSelected(item);
        if (item == null) {
            return;
        }

        if (tryGetSmartToggleViewModel() != null) {
            this.mSmartToggleViewModel.closeEducationalPopup("Click away");
        }

        if (item instanceof HomeMapItem) {
            UrbanAirshipTracker.trackBubbleOpened();
        }
    }

    /**
     * Records a for-sale GPS search when the current filter includes for-sale listings, then
     * recenters through the base class.
     */
    @Override
    public void moveToCurrentLocationAndZoomIn() {
        if (SearchFilterManager.getInstance().getFilter().isIncludeForSale()) {
            UrbanAirshipTracker.trackForSaleGpsSearch();
        }
        super.moveToCurrentLocationAndZoomIn();
    }

    /**
     * Keeps the current-location button's activated state in step with my-location.
     * onHomesUpdateEnd deactivates the button once the results move away from the user.
     */
    @Override
    public void setMyLocation(boolean enable) {
        super.setMyLocation(enable);
        setCurrentLocationActivated(enable);
    }

    private void setCurrentLocationActivated(boolean activated) {
        if (mCurrentLocationButton != null) {
            mCurrentLocationButton.setActivated(activated);
        }
    }

    /**
     * Delegates to the overlay created in onCreate, which exists for the fragment's whole
     * lifetime.
     */
    public boolean isNeighborhoodBoundaryShowing() {
        return mNeighborhoodBoundariesOverlay.isNeighborhoodBoundaryShowing();
    }

    /**
     * Does nothing unless a boundary is showing. Otherwise it removes the boundary from the map
     * and clears HomeUpdateManager's filter region.
     */
    public void clearNeighborhoodBoundaries() {
        if (mNeighborhoodBoundariesOverlay.isNeighborhoodBoundaryShowing()) {
            this.mNeighborhoodBoundariesOverlay.clearNeighborhoodBoundaries(mHomesMapView);
            HomeUpdateManager.getInstance().clearFilterRegion();
        }
    }

    /**
     * Acts only when a Picasso region is drawn. It clears HomeUpdateManager's Picasso region and
     * reports false to the application's Picasso reporting hook.
     */
    public void clearPicassoRegion() {
        if (isPicassoRegionDrawn()) {
            HomeUpdateManager.getInstance().clearPicassoRegion();
            REUILibraryApplication.reportPicassoInfoToCrashlytics(false);
        }
    }

    /**
     * Returns false in tab layout and true otherwise; the base class receives this answer.
     */
    @Override
    public boolean setupSearchToolbar() {
        if (mPrepareTabLayout) {
            return false;
        }
        return true;
    }

    /**
     * Gated on SchoolMapItem.isSchoolBoundaryEnabled. It clears HomeUpdateManager's school region
     * as well as the drawn school filter and boundary.
     */
    public void clearSchoolBoundaries() {
        if (SchoolMapItem.isSchoolBoundaryEnabled()) {
            HomeUpdateManager.getInstance().clearSchoolRegion();
            SchoolMapItem.clearSchoolFilterAndBoundary(mHomesMapView, getActivity());
        }
    }

    /**
     * The expanded toolbar is always toggled. The transparent layer and the map-controls state
     * change only when the communicator view model exists. isInSearchMode reads this toolbar's
     * visibility.
     */
    public void setSearchModeVisibility(boolean visible)
    {
        int val = View.GONE;
        if(visible) val = View.VISIBLE;
        mSearchExpandedToolbar.setVisibility(val);
        if (mCommunicatorViewModel != null) {
            mTransparentBackgroundView.setVisibility(val);
            mCommunicatorViewModel.setControlsInMap(visible);
        }
    }

    /**
     * The helper is created in onCreateView, so a menu built before any view exists skips the
     * search view setup.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);
            if (mSearchViewActivityHelper != null) {
                mSearchViewActivityHelper.setupSearchView(menu);
            }
    }

    /**
     * Chooses the layout by mPrepareTabLayout. onCreate has already set that flag before the view
     * is inflated.
     */
    @Override
    public int getMapLayoutId() {
        int layoutId;
        if (mPrepareTabLayout) {
            layoutId = R.layout.homesmap_view_google_v2_tab_bar2;
        } else {
            ZLog.verbose("Using Google Maps V2");
            layoutId =
                R.layout.homesmap_view_google_v2_new2;
        }
        return layoutId;
    }

    /**
     * Flattens the Builder into an arguments Bundle, which survives fragment recreation. onCreate
     * reads back the first nine flags. The last five use keys that are not declared in this class.
     */
    public static RealEstateMapFragment2 newInstance(Builder builder) {
        Bundle args = new Bundle();
        args.putBoolean(HOMES_UPDATE_MAP_MOVE, builder.mHomeUpdateOnMapMove);
        args.putBoolean(HOMES_ENABLE_PAGINATION, builder.mEnablePagination);
        args.putBoolean(ENABLE_PICASSO, builder.mEnablePicasso);
        args.putBoolean(ENABLE_NEIGHBORHOOD_BOUNDARIES, builder.mEnableNeighborhoodBoundaries);
        args.putBoolean(ENABLE_FILTER_SUMMARY, builder.mEnableFilterSummary);
        args.putBoolean(ENABLE_SORT, builder.mEnableSort);
        args.putBoolean(ENABLE_HOME_UPDATE_LISTENER, builder.mEnableHomeUpdateListener);
        args.putBoolean(ENABLE_TOOLBAR_AS_ACTION_BAR, builder.mShowToolbarAsActionBar);
        args.putBoolean(PREPARE_FOR_TAB_NAV, builder.mEnableTabLayout);

        args.putBoolean(ENABLE_HOMES_MAP_TOOLBAR, builder.mShowHomesMapToolbar);
        args.putBoolean(ENABLE_MY_LOCATION, builder.mShowMyLocation);
        args.putBoolean(ENABLE_SHOW_VIEWED_STATE, builder.mShowViewedState);
        args.putBoolean(ENABLE_MAP_VIEW_LAYERED_BUTTONS, builder.mShowMapViewLayerButtons);
        args.putBoolean(ENABLE_MAP_VIEW_DRAW_BUTTON, builder.mShowMapViewDrawButton);

        RealEstateMapFragment2 fragment = new RealEstateMapFragment2();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Always reports the query as handled; the search itself runs through searchForLocation.
     */
    @Override
    public boolean onSearch(String query) {
        searchForLocation(query);
        return true;
    }

    /**
     * Works on a deep copy of the filter, so the shared filter changes only at setFilter. The
     * incoming sale-status filter is itself updated with the pending flag before the comparison,
     * and moving to another category also resets the listing category filter.
     */
    @Override
    public void onListingFilterChanged(
        NewSaleStatusFilter newSaleStatusFilter,
        ListingTypeFilter newListingTypeFilter,
        boolean isIncludePending
    ) {
        SearchFilterManager searchFilterManager = SearchFilterManager.getInstance();
        HomeSearchFilter filter = searchFilterManager.getFilterDeepCopy();
        // Mutates the caller's object. The pending choice is folded in before equals, so toggling
        // only pending still counts as a change.
        newSaleStatusFilter.setSaleStatus(SaleStatus.PENDING, isIncludePending);

        NewSaleStatusFilter oldSaleStatusFilter = filter.getSaleStatusFilter();
        if (!oldSaleStatusFilter.equals(newSaleStatusFilter)) {
            filter.setSaleStatusFilter(newSaleStatusFilter);
            // Changing status within the same category keeps the listing category filter. Crossing
            // categories resets it using the MAS API v2 and DQ feature flags.
            if (!oldSaleStatusFilter.isSameCategory(newSaleStatusFilter)) {
                filter.resetListingCategoryFilter(FeatureUtil.isMasApiV2Enabled(),
                    FeatureUtil.isFeatureDQEnabled());
            }
        }
        if (newListingTypeFilter != null) {
            filter.setListingTypeFilter(newListingTypeFilter);
        }
        // The shared filter is replaced, the selectable sort values are restricted for the new
        // filter, and HomeUpdateManager receives the same copy.
        searchFilterManager.setFilter(filter);
        SortOrderUtil.setSelectableSortValues(filter);
        HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
    }

    /**
     * Called while the price control moves. It only stores ranges in SearchFilterManager;
     * onPriceChangeEnd hands the filter to HomeUpdateManager once the change ends. The monthly
     * range comes from getCanonicalMonthlyPNI of each price, passed through
     * MathUtil.roundToNearest with step 100 and cast to int.
     */
    @Override
    public void onPriceChange(
        int minPrice,
        int maxPrice
    ) {
        SearchFilterManager filterManager = SearchFilterManager.getInstance();
        HomeSearchFilter currentFilter = filterManager.getFilterDeepCopy();

        currentFilter.setPriceRange(new IntegerRange(minPrice, maxPrice));
        REUILibraryApplication app = REUILibraryApplication.getInstance();
        int maxMonthlyPrice =
            (int) MathUtil.roundToNearest(
                app.getCanonicalMonthlyPNI(maxPrice),
                100d
            );
        int minMonthlyPrice =
            (int) MathUtil.roundToNearest(
                app.getCanonicalMonthlyPNI(minPrice),
                100d
            );

        currentFilter.setMonthlyPriceRange(
            new IntegerRange(minMonthlyPrice, maxMonthlyPrice)
        );
        filterManager.setFilter(currentFilter);
    }

    /**
     * Applies the filter stored by onPriceChange and tracks for-sale and rental price changes
     * separately. A filter with both sends two events: one with the sale price range and one with
     * the monthly range.
     */
    @Override
    public void onPriceChangeEnd() {
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        HomeUpdateManager.getInstance().setHomeSearchFilter(filter);

        if (filter.isIncludeForSale()) {
            REUILibraryApplication.getInstance()
                .getREUIAnalytics()
                .trackFilterPriceChange(
                null,
                false,
                filter.getPriceRange().getMin(),
                filter.getPriceRange().getMax()
            );
        }
        if (filter.isIncludeRentals()) {
            REUILibraryApplication.getInstance()
                .getREUIAnalytics()
                .trackFilterPriceChange(
                null,
                true,
                filter.getMonthlyPriceRange().getMin(),
                filter.getMonthlyPriceRange().getMax()
            );
        }
    }

    /**
     * Same copy, set and apply sequence as onListingFilterChanged, without the sort update.
     */
    @Override
    public void onHomeTypeFilterChanged(HomeTypeFilter newHomeTypeFilter) {
        SearchFilterManager searchFilterManager = SearchFilterManager.getInstance();
        HomeSearchFilter filter = searchFilterManager.getFilterDeepCopy();
        filter.setHomeTypeFilter(newHomeTypeFilter);
        searchFilterManager.setFilter(filter);
        HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
    }

    /**
     * These accessors implement SmartToggleSetupInterface. setupSmartToggle and
     * setupSmartToggleIfNeeded receive this fragment through that interface.
     */
    @Override
    public SmartToggleControl getSmartToggle() {
        return mSmartToggle;
    }

    @Override
    public EducationalPopup getEducationalPopup() {
        return mEducationalPopup;
    }

    @Override
    public SmartToggleViewModel getSmartToggleViewModel() {
        return mSmartToggleViewModel;
    }

    @Override
    public void setSmartToggleViewModel(SmartToggleViewModel smartToggleViewModel) {
        mSmartToggleViewModel = smartToggleViewModel;
    }

    /**
     * When the educational popup appears, the upsell banner is hidden and stops following
     * display-state changes. Hiding the popup again does not restore the banner here.
     */
    @Override
    public void onEducationalPopupVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            zoUpsellBannerUiUseCase.hideBannerAndStopObservingDisplayStateChanges();
        }
    }

    /**
     * Runs after the base class handles the map load, and bails out when detached. It applies the
     * stored map mode, handles first-run preferences, marks the map view model ready and sets up
     * pagination.
     */
    @Override
    public void mapLoaded() {
        super.mapLoaded();
        ZLog.debug("onMapLoaded");
        if (getActivity() == null) {
            return;
        }
        // Set map type
        setupSatelliteView();

        // A missing pref_key_first_run counts as a first run. On that run the key is written false
        // and the saved-search upgrade key, just removed, is written false again.
        mFirstRun = PreferenceUtil.getBoolean(R.string.pref_key_first_run, true);
        PreferenceUtil.removePrefKey(R.string.pref_key_saved_search_upgrade);

        if (mFirstRun) {
            PreferenceUtil.setBoolean(R.string.pref_key_first_run, false);
            PreferenceUtil.setBoolean(R.string.pref_key_saved_search_upgrade, false);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFirstOpen(getActivity());
        }

        if (mZillowApp.isFirstInstalledAppRun()) {
            PreferenceUtil.setBoolean(R.string.pref_key_first_installed_app_run, false);
        }

        if (mMapViewModel != null) {
            mMapViewModel.setMapReady(true);
        }

        // Pagination controls follow the page parameters HomeUpdateManager already holds.
        if (mEnablePagination) {
            PageParams pages = HomeUpdateManager.getInstance().getPageParams();
            enablePagination(pages);
        }
    }

    /**
     * Redraws a school attendance filter stored in the filter. Neighborhood and Picasso regions
     * are cleared first so only the school boundary shows. A null id list leaves the map as it is.
     */
    public void setSchoolFragments() {
        List<Integer> schoolFragmentIds =
            SearchFilterManager.getInstance().getFilter().getSchoolFragmentIds();
        if (schoolFragmentIds != null) {
            clearNeighborhoodBoundaries();
            clearPicassoRegion();

            SchoolMapItem.drawSchoolFilterAndBoundaries(schoolFragmentIds, mHomesMapView, getActivity());
        }
    }

    /**
     * Skipped when the filter's region id is -1 or the fragment is detached. Otherwise it clears
     * school boundaries and sets up the neighborhood overlay.
     */
    protected void drawNeighborhoodBoundary() {
        int regionId = SearchFilterManager.getInstance().getFilter().getRegionId();
        if (isAdded() && regionId != -1) {
            clearSchoolBoundaries();
            setupNeighborhoodBoundaries(regionId);
        }
    }

    /**
     * The base class always receives the region; HomeUpdateManager is told only when Picasso is
     * enabled by argument.
     */
    @Override
    public void setPicassoClipRegion(ZGeoClipRegion region) {
        super.setPicassoClipRegion(region);

        if (mEnablePicasso) {
            HomeUpdateManager.getInstance().setPicassoClipRegion(region);
        }
    }

    /**
     * Shows the draw and layers buttons regardless of the Builder flags, removes four preference
     * keys, applies the map mode and records startup layout telemetry.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        showMapViewDrawButton(true);
        showMapViewLayersButton(true);

        PreferenceUtil.removePrefKey(R.string.pref_key_hover_list);

        PreferenceUtil.removePrefKey(R.string.pref_key_foresee_invitation);
        PreferenceUtil.removePrefKey(R.string.pref_key_foresee_survey);

        setupSatelliteView();

        ZLog.verbose("startup: REMA onGlobalLayout timestamp: = " + System.currentTimeMillis());
        ZillowTelemetryUtil.recordMapActivityLayoutCompletionForStartup();
    }

    /**
     * Brings the map back in line with the shared filter and HomeUpdateManager after time away. It
     * restores the map mode, registers for updates, redraws tile overlays and boundaries, moves
     * the camera, replays stored markers, settles analytics, and sets up the coshopping prompt and
     * smart toggle.
     */
    @Override
    public void onResume() {
        super.onResume();
        setupSatelliteView();

        if (mWhatsNewTutorialCallout != null &&
            mWhatsNewTutorialCallout.getVisibility() == View.VISIBLE) {
            mWhatsNewTutorialCallout.setVisibility(View.GONE);
            mSaveSearchButton.setVisibility(View.VISIBLE);
        }

        // Registered here and removed in onPause. If a fetch started while paused is still
        // running, the progress bar is shown now, since onHomesUpdateStart reached no listener.
        HomeUpdateManager.getInstance().addHomeUpdateListener(this);
        if (HomeUpdateManager.getInstance().waitingForUpdate()) {
            updateProgressBar(View.VISIBLE);
        }

        // Set up parcel tileoverlay
        ParcelConfig parcelConfig = ZillowBaseApplication.getInstance().getAppConfig()
            .getParcelConfig();
        // Parcel tiles are requested as 256 by 256 pixel tiles built from the app's parcel config.
        addTileProvider(new GoogleParcelUrlTileProvider(256, 256, parcelConfig), null);

        setSchoolFragments();
        SchoolMapItem.addSchoolTileOverlays(this, getContext());

        if (mEnableNeighborhoodBoundaries) {
            drawNeighborhoodBoundary();
        }

        MappableItemContainer homeUpdateMappableItems = HomeUpdateManager.getInstance().getMappableItems();
        MappableItemContainer mapMappableItems = mHomesMapView.getMappableItems();

        // When the manager's items differ from those on the map, results arrived while away. The
        // camera moves to the filter bounds: it keeps boundaries when the filter has a region,
        // clears them and redraws the Picasso region when it has a clip region, and clears them
        // otherwise. The stored items are then drawn without a new fetch.
        if (mHomesUpdateOnMapMove
            && MappableItemContainer.haveDifferentItems(homeUpdateMappableItems, mapMappableItems)) {

            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
            if (filter != null && filter.getBounds() != null) {
                ZLog.verbose("Moving map so new result rect is visible: rect=" + filter.getBounds());
                if (filter.getRegionId() != -1) {
                    moveToLocation(filter.getBounds(), false, false, true);
                } else if (filter.getClipRegion() != null) {
                    ZGeoClipRegion clipRegion = filter.getClipRegion();
                    moveToLocation(filter.getBounds(), false, true, true);
                    setPicassoClipRegion(clipRegion);
                } else {
                    moveToLocation(filter.getBounds(), false, true, true);
                }
            }

            //set initial home data in visible region
            if (mHomesUpdateOnMapMove && homeUpdateMappableItems != null) {
                updateMappableItemsOverlay(
                    new MappableItemOverlayUpdater.Builder(
                        homeUpdateMappableItems, null, false).build());
                if (mEnablePagination) {
                    enablePagination(HomeUpdateManager.getInstance().getPageParams());
                }
            }
        } else {
            // When nothing changed, it only recenters on the filter bounds and keeps boundaries.
            moveToLocation(SearchFilterManager.getInstance().getFilter().getBounds(), false, false, true);
        }

        mSearchViewActivityHelper.updateSearchButton(null);
        if (this.isInSearchMode()) {
            mSearchViewActivityHelper.focusOnSearchView(false);
        }
        // If the last update was never finished, update now
        if (HomeUpdateManager.getInstance().lastUpdateNeverFinished()) {
            HomeUpdateManager.getInstance().updateHomesInBackground(
                getVisibleRect(), getZoom(), false, true, true);
        }
        GooglePlayServicesCompatibility.init();
        updateLastSearchString(MapSearchApplication.getInstance().getLastSearch());
        // Favorites are refreshed on every resume for a signed-in user, because
        // shouldRefreshSavedHomes returns true here.
        if (LoginManager.getInstance().isUserLoggedIn()
            && shouldRefreshSavedHomes()) {
            ZillowBaseApplication.getInstance().getFavoriteHomeManager().updateFavoriteHomes(null);
        }
        // With no markers yet, or a page view already pending, the event waits for the next
        // onHomesUpdateEnd; otherwise it is sent now.
        if (getMappableItems() == null || getMappableItems().size() == 0 ||
            mTrackPageViewAfterUpdate) {
            trackPageViewAfterUpdate();
        } else {
            trackPageView();
        }
        if (mEnableSort) {
            SortOrderUtil.addSortOrderListener(this);
        }

        // Runs after the filter and camera are restored, so a stale Picasso drawing left from
        // before the pause is detected against the current filter.
        resetInconsistentPicasso();
        mTransparentBackgroundView.setVisibility(View.GONE);

        // Set up only while the app has not shown the coshopper dialog and no observer is attached
        // yet. The view model is scoped to the activity, and the observer is tied to this
        // fragment's lifecycle.
        if (!REUILibraryApplication.getInstance().getHasShownCoshopperDialog() && !mCoshoppersObserved) {

            if (mCoshoppingVM == null) {
                mCoshoppingVM = ViewModelProviders.of(getActivity()).get(CoshoppingViewModel.class);
            }

            // If getCoshoppers throws UserNotLoggedInException, the set is emptied and
            // mCoshoppersObserved stays false, so the next resume tries again.
            try {
                mCoshoppingVM.getCoshoppers().observe(this, new Observer<Resource<Set<Coshopper>, Void>>() {
                    @Override
                    public void onChanged(Resource<Set<Coshopper>, Void> resource) {
                        // Only a Success resource replaces the set and evaluates the dialog; other
                        // statuses are ignored.
                        if (resource.status == Resource.Status.Success) {
                            mCoshoppers = resource.successData;
                            ZLog.debug("Got coshoppers: " + (mCoshoppers != null ? mCoshoppers.size() : 0));
                            showCoshoppingDialog();
                        }
                    }
                });
                mCoshoppersObserved = true;
            } catch (UserNotLoggedInException e) {
                mCoshoppers = new HashSet<Coshopper>();
            }
        }
        // Pushes HomeUpdateManager's latest counts and the filter's listing category into the
        // toggle, so its tab matches after returning.
        if (tryGetSmartToggleViewModel() != null) {
            mSmartToggleViewModel.setResultCounts(HomeUpdateManager.getInstance().getSearchResultCounts());
            mSmartToggleViewModel.tryUpdateTabIndex(
                SearchFilterManager.getInstance().getFilter().getListingCategoryFilter()
            );
        }
    }

    /**
     * With the map-switch feature, pref_key_map_mode (default false) decides the mode, and the
     * icon changes only when the map's current mode differs from the preference, chosen from the
     * mode before the change. Without the feature, SearchFilterManager's satellite flag is applied
     * instead. Called from onViewCreated, mapLoaded and onResume.
     */
    private void setupSatelliteView() {
        if (mHomesMapView != null) {
            if (FeatureUtil.isNewMapActionsMapSwitchEnabled()) {
                if(mHomesMapView.isSatellite() !=
                    PreferenceUtil.getBoolean(R.string.pref_key_map_mode, false)) {
                    if(mHomesMapView.isSatellite()) {
                        mSwitchMapModeButton.setImageResource(R.drawable.ic_map_switch_satellite);
                    } else {
                        mSwitchMapModeButton.setImageResource(R.drawable.ic_map_switch_normal);
                    }
                }

                mHomesMapView.setSatellite(
                    PreferenceUtil.getBoolean(R.string.pref_key_map_mode, false)
                );
            } else {
                if (mHomesMapView.isSatellite() != SearchFilterManager.getInstance().isSatelliteView()) {
                    mHomesMapView.setSatellite(SearchFilterManager.getInstance().isSatelliteView());
                }
            }
        }

    }

    /**
     * A server-side sort change needs new results, so the visible rect is refetched.
     */
    @Override
    public void onServerSortOrderChanged() {
        requestHomesUpdate();
    }

    public void updateProgressBar(int visibility) {
        if(mProgressBar != null) {
            mProgressBar.setVisibility(visibility);
        }
    }

    /**
     * Subclass hook; it always returns true here, so onResume refreshes favorites whenever a user
     * is logged in.
     */
    protected boolean shouldRefreshSavedHomes()
    {
        return true;
    }

    /**
     * Skipped while updates are disabled, such as for the single overlay update that follows error
     * 306.
     */
    protected void updateFilterSummary(MappableItemContainer mapItems) {
        if (!mFilterSummaryUpdateEnabled) {
            return;
        }
        showMapLegend(mapItems);
    }

    /**
     * When asked, clears neighborhood, school and Picasso boundaries first, then delegates the
     * camera move. onHomesLocationSearchSuccess passes false here so it can still draw a
     * neighborhood afterwards.
     */
    public void moveToLocation(
        ZGeoRect rect,
        boolean animate,
        boolean clearNeighborhoodBoundaries,
        boolean updateZoom
    ) {
        clearAllBoundaries(clearNeighborhoodBoundaries);

        super.moveToLocation(rect, animate, updateZoom);
    }

    /**
     * Ignores region ids -1 and 0 and a detached fragment. Otherwise it selects the overlay on the
     * map, adds its tile overlays and records the region id.
     */
    public void setupNeighborhoodBoundaries(int regionId) {
        if (regionId != -1 &&
            regionId != 0 &&
            getContext() != null) {
            mNeighborhoodBoundariesOverlay.setSelectedNeighborhoodBoundaries(
                mHomesMapView, getActivity()
            );
            mNeighborhoodBoundariesOverlay.addNeighborhoodTileOverlays(this, getContext());
            mNeighborhoodBoundariesOverlay.setRegionId(regionId);
        }
    }

    /**
     * Clears boundaries here when the flag is true, then passes the same flag on to the base
     * class.
     */
    @Override
    public void moveToLocation(ZGeoPoint location, boolean showStreetView, boolean clearNeighborhoodBoundaries) {
        clearAllBoundaries(clearNeighborhoodBoundaries);
        super.moveToLocation(location, showStreetView, clearNeighborhoodBoundaries);
    }

    /**
     * All three boundary kinds are cleared together, so a camera move that clears never leaves
     * part of an old boundary on the map.
     */
    private void clearAllBoundaries(boolean clearNeighborhoodBoundaries) {
        if (clearNeighborhoodBoundaries) {
            clearNeighborhoodBoundaries();
            clearSchoolBoundaries();
            clearPicassoRegion();
        }
    }

    /**
     * Saves the map center as floats and the zoom as an int in preferences; the float cast drops
     * double precision. It then unregisters from updates and sort changes, hides progress, shows
     * the transparent layer and closes filter popups before the base pause.
     */
    @Override
    public void onPause() {
        ZGeoPoint location = getMapCenterLocation();
        int zoom = getZoom();

        PreferenceUtil.setFloat(R.string.pref_key_maps_last_latitude, (float) location.getLatitude());
        PreferenceUtil.setFloat(R.string.pref_key_maps_last_longitude, (float) location.getLongitude());
        PreferenceUtil.setInt(R.string.pref_key_maps_last_zoom_level, zoom);

        mTrackPageViewAfterUpdate = false;
        HomeUpdateManager.getInstance().removeHomeUpdateListener(this);
        if (mEnableSort) {
            SortOrderUtil.removeSortOrderListener(this);
        }

        updateProgressBar(View.INVISIBLE);
        HomeUpdateManager.getInstance().removeHomeUpdateListener(this);
        mTransparentBackgroundView.setVisibility(View.VISIBLE);
        if (mExposedFilterBar != null) {
            mExposedFilterBar.dismissPopupWindow();
        }

        super.onPause();
    }

    /**
     * Resets the Picasso drawing when the filter has neither a clip region nor school fragments
     * but a Picasso region is still drawn.
     */
    protected void resetInconsistentPicasso() {
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        // A school fragment list also keeps the drawing, because onHomesUpdateEnd draws school
        // zones through the Picasso clip region.
        if (filter != null && filter.getClipRegion() == null &&
            filter.getSchoolFragmentIds() == null && isPicassoRegionDrawn()) {
            ZLog.debug("Clip region is null but the picasso region is drawn; " +
                "reset the picasso drawing");
            this.resetPicassoDrawing();
        }
    }

    /**
     * cancelDrawing here is this class's override. Besides the base cancel, it clears school and
     * Picasso regions and requests a homes update before clearDrawing removes the shapes.
     */
    public void resetPicassoDrawing() {
        cancelDrawing();
        clearDrawing();
    }

    /**
     * Only sets the flag; onHomesUpdateEnd sends the event once the next fetch completes.
     */
    public void trackPageViewAfterUpdate() {
        mTrackPageViewAfterUpdate = true;
    }

    /**
     * Builds analytics dimensions from the first home of the last result. It adds an MLS
     * result-count dimension when the toggle has complete counts, then sends the map page view
     * with the satellite state and the current zpids.
     */
    public void trackPageView() {
        HomeInfo firstHomeInfo = HomeUpdateManager.getInstance().getFirstHome();
        Map<CustomVariable, String> analyticsDimensions
            = MappableItemUtil.getAnalyticsCustomDimensions(
                HomeMapItem.getNewHomeMapItem(firstHomeInfo),
                false
        );

        if (tryGetSmartToggleViewModel() != null) {
            SearchResultCount resultCounts = mSmartToggleViewModel.getResultCounts().getValue();
            // Any missing count, or a null dimension map, skips the MLS count; this branch is
            // empty and only guards the one below.
            if (resultCounts == null ||
                resultCounts.getListingCategoryCounts() == null ||
                resultCounts.getListingCategoryCounts().isEmpty() ||
                resultCounts.getListingCategoryCounts().get(0) == null ||
                resultCounts.getListingCategoryCounts().get(0).getTotalMatching() == null ||
                resultCounts.getTotalMatching() == null ||
                analyticsDimensions == null) {
            } else {
                // The first category count goes on the side its category names. With a total of
                // 120 and a first category count of 15, NONMLS gives "MLS | 120 | Non-MLS | 15",
                // while any other first category gives "MLS | 15 | Non-MLS | 120".
                if (resultCounts.getListingCategoryCounts().get(0).getListingCategory()
                    == ListingCategory.NONMLS) {
                        analyticsDimensions.put(
                            CustomVariable.MLS_RESULT_COUNT,
                            String.format(
                                Locale.getDefault(),
                                "MLS | %d | Non-MLS | %d",
                                resultCounts.getTotalMatching(),
                                resultCounts.getListingCategoryCounts().get(0).getTotalMatching()
                            )
                        );
                } else {
                        analyticsDimensions.put(
                            CustomVariable.MLS_RESULT_COUNT,
                            String.format(
                                Locale.getDefault(),
                                "MLS | %d | Non-MLS | %d",
                                resultCounts.getListingCategoryCounts().get(0).getTotalMatching(),
                                resultCounts.getTotalMatching()
                            )
                        );
                }
            }
        }

        // The page view is sent with the analyticsDimensions map filled in above.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackSearchMapPageView(
            analyticsDimensions,
            isSatellite(),
            HomeUpdateManager.getInstance().getmZpids()
        );
    }

    /**
     * Passes each newly added marker to trackHomeRecMarkerDisplayed, which is empty here, so the
     * loop only has an effect in an overriding subclass.
     */
    public void trackSpecialMapMarkersDisplayed(MappableItemContainer mapItems) {
        final Iterator<MappableItem> itr = mapItems.iterator();
        while (itr.hasNext()) {
            MappableItem item = itr.next();
            trackHomeRecMarkerDisplayed(item);
        }
    }

    public void trackHomeRecMarkerDisplayed(MappableItem item) {
        // Empty by default; subclasses may override
    }

    /**
     * subscribeUI runs after onCreateView, since its observers use getViewLifecycleOwner and
     * mListItem from the view. The banner display state is loaded afterwards, so the new observer
     * receives it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        subscribeUI();
        zoUpsellBannerViewModel.loadBannerDisplayState();
    }

    /**
     * Based on invitation counts, shows either an accept/decline dialog for a single invite, a
     * dialog leading to coshopper management, or nothing.
     */
    private void showCoshoppingDialog() {
        final List<Coshopper> incomingRequests = new ArrayList<>();

        // Collect pending incoming invitations and count already linked coshoppers
        int linkedShoppersCount = 0;
        // An incoming request is a coshopper whose outgoing status is Pending while the incoming
        // status is Linked. Anyone else with an outgoing Linked status counts as already linked,
        // and all other coshoppers are ignored.
        for (Coshopper coshopper : mCoshoppers) {
            if (coshopper.getOutgoingLinkStatus() == Coshopper.LinkStatus.Pending && coshopper.getIncomingLinkStatus() == Coshopper.LinkStatus.Linked) {
                incomingRequests.add(coshopper);
            } else if (coshopper.getOutgoingLinkStatus() == Coshopper.LinkStatus.Linked) {
                linkedShoppersCount++;
            }
        }
        // A dialog from an earlier call is dismissed even when this call ends up showing nothing.
        if (mDialogFragment != null) {
            mDialogFragment.dismiss();
            mDialogFragment = null;
        }

        DialogFragmentUtil.MessageDialogOptions options = new DialogFragmentUtil.MessageDialogOptions();

        // Examples: 1 incoming and 0 linked gives accept/decline; 1 incoming and 1 linked sums to
        // 2 and gives the manage dialog; 0 incoming shows nothing, whatever the linked count.
        if (incomingRequests.size() == 1 && linkedShoppersCount == 0) {
            // Marked as shown before display, so onResume does not set up the observer again for
            // this app run.
            REUILibraryApplication.getInstance().setHasShownCoshopperDialog(true);
            DialogUtil.DialogClickListener listenDecline = new DialogUtil.DialogClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        mCoshoppingVM.declineInvite(incomingRequests.get(0));
                    } catch (UserNotLoggedInException e) {
                        ZLog.error("User must be logged in to receive and decline coshopper invite alerts");
                    }
                }
            };

            DialogUtil.DialogClickListener listenAccept = new DialogUtil.DialogClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        mCoshoppingVM.acceptInvite(incomingRequests.get(0));
                    } catch (UserNotLoggedInException e) {
                        ZLog.error("User must be logged in to receive and decline coshopper invite alerts");
                    }
                }
            };

            options.setTitleId(R.string.coshopping_start_shopping_dialog_title);
            // The inviter's email fills the body's format placeholder, and both buttons act on
            // that single request.
            options.setMessage(String.format(getString(R.string.coshopping_start_shopping_dialog_body),
                incomingRequests.get(0).getUser().getUserEmail()));
            options.setPositiveButtonLabelId(R.string.coshopping_start_shopping_dialog_accept);
            options.setPositiveListener(listenAccept);
            options.setNegativeButtonLabelId(R.string.coshopping_start_shopping_dialog_decline);
            options.setNegativeListener(listenDecline);

            REUILibraryApplication.getInstance().getREUIAnalytics().trackCoshopperOneInviteNotification();
        } else if ((incomingRequests.size() + linkedShoppersCount >= 2) &&
            incomingRequests.size() > 0) {

            REUILibraryApplication.getInstance().setHasShownCoshopperDialog(true);

            DialogUtil.DialogClickListener clickListener = new DialogUtil.DialogClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ZillowBaseApplication.getInstance().launchManageCoshopperActivity(getActivity());
                }
            };

            String message;
            int titleId;
            // The body takes a count word and a plural suffix: "a" and "" for one invite, or, say,
            // "3" and "s" for three.
            if (incomingRequests.size() == 1) {
                message = String.format(getString(R.string.coshopping_new_invitation_dialog_body), "a", "");
                titleId = R.string.coshopping_new_invitation_dialog_title;
                REUILibraryApplication.getInstance().getREUIAnalytics().trackCoshopperWithExistingShopperAndOneInviteNotification();
            } else {
                message = String.format(getString(R.string.coshopping_new_invitation_dialog_body), Integer.toString(incomingRequests.size()), "s");
                titleId = R.string.coshopping_new_invitation_multiple_dialog_title;
                REUILibraryApplication.getInstance().getREUIAnalytics().trackCoshopperManyInvitesNotifications();
            }
            options.setTitleId(titleId);
            options.setMessage(message);
            options.setPositiveButtonLabelId(R.string.coshopping_new_invitation_dialog_accept);
            options.setPositiveListener(clickListener);
            options.setNegativeButtonLabelId(R.string.coshopping_new_invitation_dialog_decline);
        } else {
            return;
        }

        // Shown on the activity's support fragment manager and kept in mDialogFragment so the next
        // call can dismiss it.
        mDialogFragment = DialogFragmentUtil.createDialog(options);
        mDialogFragment.show(getActivity().getSupportFragmentManager(), "dialog");
        return;
    }

    /**
     * Observers are bound to the view lifecycle. They stop when the view is destroyed and are
     * added again on the next onActivityCreated.
     */
    private void subscribeUI() {
        // Refreshes each saved home's marker icon. Data that arrives before the map has loaded, or
        // with no map view, is logged and dropped.
        mSavedHomesViewModel.getFavoriteHomesData().observe(getViewLifecycleOwner(), mappableItemContainerResource -> {
            MappableItemContainer savedHomes = mappableItemContainerResource != null ? mappableItemContainerResource.getData() : null;
            if (
                savedHomes == null ||
                !mIsMapLoaded ||
                mHomesMapView == null
            ) {
                ZLog.warn("Map view is not ready yet");
                return;
            }

            if (savedHomes != null && mIsMapLoaded) {
                for (MappableItem home : savedHomes) {
                    updateMappableItemIcon(home.getId());
                }
            }
        });

        // Same gate as saved homes. Claimed homes update their marker icons and also invalidate
        // the map cards, so open cards redraw.
        mClaimedHomesViewModel.getClaimedHomesData().observe(getViewLifecycleOwner(), claimedHomes -> {
            if (claimedHomes == null ||
                !mIsMapLoaded ||
                mHomesMapView == null
            ) {
                ZLog.warn("Map view is not ready yet");
                return;
            }

            for (MappableItem home: claimedHomes) {
                updateMappableItemIcon(home.getId());
            }
            invalidateMapCards();
        });
        // Called after the observer is attached, so the loaded data reaches it.
        mClaimedHomesViewModel.loadData();
        // Page requests from the communicator only fetch while the fragment is visible.
        mCommunicatorViewModel.getPaginationItem().observe(getViewLifecycleOwner(), params -> {
            if (isVisible()) {
                updateHomes(params);
            }
        });

        if (mListItem != null) {
            mListItem.setOnClickListener(new CustomBottomBarUtil.HomesListClickListenerV2(mCommunicatorViewModel));
        }

        mCommunicatorViewModel.enableInAppUpdate();

        zoUpsellBannerViewModel.getShouldDisplayBanner().observe(
            getViewLifecycleOwner(),
            zoUpsellBannerUiUseCase::updateBannerVisibility
        );
    }

    /**
     * Both overloads edit the shared filter in place rather than a copy, set the school fragments
     * and school id, hand the filter to HomeUpdateManager and draw the school filter.
     * onHomesUpdateEnd then applies the school clip region.
     */
    @Override
    public void onViewHomesInAttendanceZoneButtonClick(SchoolInfo school) {
        final ArrayList<Integer> schoolFragmentIdsArray = school.getSchoolFragmentIds();
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        filter.setSchoolFragmentIds(schoolFragmentIdsArray);
        filter.setSchoolId(school.getSchoolId());
        HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
        SchoolMapItem.drawSchoolFilter(schoolFragmentIdsArray, mHomesMapView, getActivity());
    }

    @Override
    public void onViewHomesInAttendanceZoneButtonClick(List<Integer> schoolFragmentIds, int schoolId) {
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        filter.setSchoolFragmentIds(schoolFragmentIds);
        filter.setSchoolId(schoolId);
        HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
        SchoolMapItem.drawSchoolFilter(schoolFragmentIds, mHomesMapView, getActivity());
    }

    /**
     * Opens the details screen for an item. A registration-walled item shown to a signed-out user
     * launches login first. After login, a home is refetched and this method runs again from the
     * API callback with fresh data; other item types are not refetched.
     */
    public void showMappableItemDetails(final MappableItem item,
                                        MapDisplayOptionsForHomeData mapDisplayOptions) {
        if (item == null) {
            ZLog.error("showHomeDetails called with null home!");
            return;
        }
        final FragmentActivity activity = getActivity();
        if (activity == null || !isVisible()) {
            ZLog.warn("Proper views have not been setup in the UI yet, cannot show mappable item " +
                "details.");
            return;
        }

        if (item.hasRegWall() && !LoginManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().launchLoginForAction(getActivity(),
                -1,
                RegistrationReason.CAMO_MAP_BUBBLE,
                -1,
                R.string.login_show_preforeclosure_home_description,
                new Runnable() {
                    @Override
                    public void run() {
                        // The activity can be gone by the time login completes, so it is checked
                        // again before use.
                        if (getActivity() == null) {
                            ZLog.warn("Activity has been destroyed; cannot show mappable item details");
                            return;
                        }
                        getActivity().invalidateOptionsMenu();

                        HomeUpdateManager.getInstance().refreshHomesForCurrentFilter();

                        if (item instanceof HomeMapItem) {
                            int zpid = ((HomeMapItem) item).getHome().getZpid();
                            // Both lookup paths end in callbacks that pass the first returned item
                            // back into showMappableItemDetails.
                            if (FeatureUtil.isHomeLookupApiV3Enabled()) {
                                HomeLookupApiController.INSTANCE.callHomeLookupV3(
                                    new HomeLookupApi.HomeLookupApiInput(
                                        new Integer[] {zpid},
                                        null,
                                        SortOrderUtil.getServerSortOrder()),
                                    mHomeLookupApiCallback
                                );
                            } else {
                                MappableItemID[] itemIds = new MappableItemID[]
                                    {new HomeMapItemId(zpid)};
                                GetMappableItemsApi.GetMappableItemsApiInput mappableItemInput =
                                    new GetMappableItemsApi.GetMappableItemsApiInput(itemIds, null);
                                REUILibraryApplication.getInstance().getGetMappableItemsApi()
                                    .callGetMappableItems(mappableItemInput, mGetMappableItemsCallback);
                            }
                        }
                    }
                });
            return;
        }
        // isStayOnMap leaves the selection on the map. Otherwise the deep-link flag, setShowBal
        // flag and intent parameters are copied into the launcher before the item opens its
        // details.
        if (!mapDisplayOptions.isStayOnMap()) {
            DetailsContextLauncher context = new DetailsContextLauncher(activity);
            context.setFromDeepLink(mapDisplayOptions.isFromDeepLink());
            context.setShowBal(mapDisplayOptions.isShowBal());
            context.setIntentParams(mapDisplayOptions.getIntentParams());
            item.launchDetailActivity(activity, context);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows progress. When the filter hides schools, it drops a selected school so its card is not
     * left open over results without schools.
     */
    @Override
    public void onHomesUpdateStart() {
        updateProgressBar(View.VISIBLE);

        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        final MappableItem selectedItem = getSelectedMappableItem();
        if ((! filter.getShowSchools()) && selectedItem instanceof SchoolMapItem) {
            clearMappableItemSelection();
        }
    }


    /**
     * Handles the end of each fetch. On success it syncs school, Picasso and neighborhood overlays
     * with the filter and updates counts; on failure it shows a message chosen by error code.
     * Except after 307, it then sends any pending page view and, unless drawing, redraws markers,
     * counts, pagination and the 3D-home callout.
     */
    @Override
    public void onHomesUpdateEnd(int errorCode, boolean clearHomes) {
        updateProgressBar(View.INVISIBLE);

        if (errorCode == 0) {

            HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();

            //  Compare this filter's school id with the most recent school id
            //  If they are different and the new filter doesn't sign that
            //  there are no schools, clear the neighborhood boundaries and
            //  set the current school and clip region
            if (filter.getSchoolId() != -2
                && filter.getSchoolId() != mCurrentSchoolId) {
                clearNeighborhoodBoundaries();

                // A school whose clip region has not arrived yet clears the Picasso region and
                // leaves mCurrentSchoolId unchanged. The next update still sees a different id and
                // applies the region once onAttendanceZoneButtonClicked has stored it.
                if (filter.getSchoolClipRegion() != null) {
                    setPicassoClipRegion(filter.getSchoolClipRegion());
                    mCurrentSchoolId = filter.getSchoolId();
                } else {
                    setPicassoClipRegion(null);
                }
            } else if (filter.getSchoolId() == -2
                && mCurrentSchoolId != -2) {
                // Leaving a school filter forgets the id and clears the drawn region.
                mCurrentSchoolId = -2;
                clearPicassoRegion();
            } else if (getPicassoClipRegion() == null
                || !getPicassoClipRegion().equals(filter.getClipRegion())) {
                // With no school change, the Picasso region follows the filter's clip region. It
                // is set only when none is drawn or it differs.
                setPicassoClipRegion(filter.getClipRegion());
            }

            // A filter without a region (id -1) removes a neighborhood boundary left from an
            // earlier search.
            if (filter.getRegionId() == -1
                && isNeighborhoodBoundaryShowing()) {
                clearNeighborhoodBoundaries();
            }

            if (REUILibraryApplication.getInstance().geofenceManager() != null) {
                GeofenceUpdateManager.getInstance().setGeofencesForOpenHouses(false);
            }

            // The current-location button stays activated only while results stay near the user. A
            // last known location more than 10 metres from the center of the filter bounds
            // deactivates it, asynchronously.
            if (mCurrentLocationButton != null
                && mCurrentLocationButton.isActivated()
                && filter != null
                && filter.getBounds() != null
                && filter.getBounds().getCenter() != null) {
                ZillowLocationManager.getInstance().getLastLocationIfPermissionGranted(
                    (ZGeoPoint cur) -> {
                        if (cur != null && filter.getBounds().getCenter().distanceInMetersFrom(cur) > 10) {
                            setCurrentLocationActivated(false);
                        }
                    }
                );
            }

            if (!REUILibraryApplication.getInstance().isRentalsApp()) {
                if (mExposedFilterBar != null) {
                    mExposedFilterBar.setResultCount(
                        HomeUpdateManager.getInstance().getTotalHomesAvailableOnServerCount()
                    );
                }
            }
        }
        else {
            // 306 shows the drawn-region-offscreen toast and disables filter summary updates.
            // updateMappableItemsOverlay below then skips showMapLegend for this update only,
            // because the flag is turned back on right afterwards.
            if (errorCode == 306) {
                String reason = getString(R.string.homes_map_drawn_region_offscreen_message);
                Toast.makeText(getContext(), reason, Toast.LENGTH_SHORT).show();
                setFilterSummaryUpdateEnabled(false);
            } else if (errorCode == 305) {
                Toast.makeText(
                    getContext(), R.string.homes_map_drawn_region_invalid_message, Toast.LENGTH_SHORT).show();
            } else if (errorCode == 307) {
                // 307 shows the location-not-found alert and returns before markers, counts and
                // pagination are touched.
                DialogUtil.displayAlertDialog(getActivity(), R.string.location_not_found_error_title,
                    R.string.location_not_found_error_message);
                return;
            }
            // handle HTTP error codes
            else if ((errorCode >= 400
                && errorCode < 600)) {
                // Codes from 400 to 599 offer a reset. Accepting replaces the filter with a fresh
                // HomeSearchFilter that keeps only the current bounds (plus, in the rentals app,
                // the rental sale status and no listing type), then refetches.
                final Activity activity = getActivity();
                if (activity != null) {
                    Dialog dialog = DialogUtil.createMessageDialog(activity,
                        R.string.request_error_title_case, R.string.reset_all_filters,
                        R.string.cancel, (dialog1, which) -> {
                            HomeSearchFilter filter = new HomeSearchFilter();
                            if (REUILibraryApplication.getInstance().isRentalsApp()) {
                                filter.setSaleStatusFilter(NewSaleStatusFilter.getSaleStatusFilterForRental());
                                filter.getListingTypeFilter().setListingTypeNone();
                            }
                            filter.setBounds(SearchFilterManager.getInstance().getFilter()
                                .getBounds());
                            HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
                            requestHomesUpdate();
                        }, null, activity.getString(R.string.homes_could_not_be_loaded),
                        R.style.ZillowErrorDialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.show();
                }
            } else if (NetworkUtil.isNetworkActive(getActivity())) {
                DialogUtil.displayAlertDialog(getActivity(), R.string.request_error_title_case,
                    R.string.generic_error_body);
            } else {
                if (ZillowBaseApplication.getInstance().runningOnDeviceFarm()) {
                    throw new IllegalStateException(
                        "ENVIRONMENTAL FAILURE: Homes Update failed.  errorCode="
                            + errorCode);
                } else {
                    DialogUtil.displayAlertDialog(getActivity(), R.string.homes_update_error_title,
                        R.string.homes_update_error_message);
                }
            }
        }

        // A deferred page view is sent after success and failure alike. Then the flag and the
        // map-marker analytics set are cleared.
        if (mTrackPageViewAfterUpdate) {
            trackPageView();
            mTrackPageViewAfterUpdate = false;
            clearMagellanMapMarkerGASet();
        }
        // check if the user is drawing
        if (isDrawingInProgress()) {
            ZLog.verbose("User entered draw mode, not drawing homes on map");
            return;
        }

        // The previous items are captured before the overlay update, so the builder can diff old
        // against new and the 3D-home check sees what was on the map.
        MappableItemContainer oldMapItems = getMappableItems();
        HomeUpdateManager hum = HomeUpdateManager.getInstance();
        MappableItemOverlayUpdater.Builder updaterBuilder = new MappableItemOverlayUpdater.Builder(
            hum.getMappableItems(),
            oldMapItems,
            clearHomes
        );

        // Only refresh the map data on the first page
        updaterBuilder.suppressMapDataRefresh(hum.getPageParams().getPageNum() != 1);
        updateMappableItemsOverlay(updaterBuilder.build());

        hum.checkForVermontMessaging(getActivity());
        // Runs on every path that reaches here, so a 306 disable lasts exactly one overlay update.
        setFilterSummaryUpdateEnabled(true);

        if (mExposedFilterBar != null) {
            mExposedFilterBar.setResultCount(hum.getTotalHomesAvailableOnServerCount());
        }
        if (tryGetSmartToggleViewModel() != null) {
            mSmartToggleViewModel.setResultCounts(hum.getSearchResultCounts());
            mSmartToggleViewModel.tryUpdateTabIndex(
                SearchFilterManager.getInstance().getFilter().getListingCategoryFilter()
            );
        }

        // Pagination follows the page parameters of the fetch that just ended.
        enablePagination(HomeUpdateManager.getInstance().getPageParams());
        // The 3D-home callout is considered only when markers existed before this update. Its
        // callback refetches homes and returns null to satisfy the callback's return type.
        if (oldMapItems != null) {
            WhatsNewManager whatsNewManager = new WhatsNewManager();

            whatsNewManager.tryShowWhatsNew3DHomeDialog(
                oldMapItems.asSet(),
                mWhatsNewTutorialCallout,
                mSaveSearchButton,
                getActivity(),
                () -> {
                    requestHomesUpdate();
                    return null;
                }
            );
        }
    }

    /**
     * Shows a no-results toast for a null or empty container. It also switches the draw button to
     * its clear state while schools are enabled or a neighborhood boundary is showing.
     */
    public void showMapLegend(MappableItemContainer mapItems) {
        if (mapItems == null || mapItems.size() == 0) {
            Toast.makeText(getContext(), R.string.homes_map_no_results,
                Toast.LENGTH_SHORT).show();
        }
        if (SchoolMapItem.isSchoolsEnabled() || mNeighborhoodBoundariesOverlay.isNeighborhoodBoundaryShowing()) {
            updateDrawButtonState(true);
        }
    }

    public void setFilterSummaryUpdateEnabled(boolean enable) {
        mFilterSummaryUpdateEnabled = enable;
    }

    /**
     * A null rect falls back to the visible rect. Unlike the no-argument version, this one passes
     * no activity and keeps the impression set.
     */
    private void requestHomesUpdate(ZGeoRect mapRect) {
        if (mapRect == null) {
            requestHomesUpdate();
            return;
        }

        if (getActivity() != null && mHomesMapView != null) {
            HomeUpdateManager.getInstance().updateHomesInBackground(
                mapRect, mHomesMapView.getZoomLevel(), false, true, true);
        }
    }


    /**
     * Called during and after gestures. It may skip small moves, refetches for finished moves,
     * refreshes markers around zoom 11, and finally records the new center and zoom.
     */
    @Override
    public void onMapPanZoom(boolean finished, ZGeoRect mapRect) {
        if (mHomesMapView == null) {
            ZLog.error("mHomesMapView is null when map pan/zoom event is sent to " +
                "RealEstateMapFragment.");
            return;
        }

        super.onMapPanZoom(finished, mapRect);
        HomeUpdateManager hum = HomeUpdateManager.getInstance();

        ZGeoRect filterRect = SearchFilterManager.getInstance().getFilter().getBounds();
        // When the filter is the one HomeUpdateManager last used, and the center moved less than
        // 50 dp at the same zoom, the event returns early. It neither refetches nor updates the
        // stored center, so repeated small nudges are measured from the last fetch position.
        if (filterRect != null
            && SearchFilterManager.getInstance().getFilter().hashCode()
            == hum.getLastUsedFilterHash()) {
            if (mHomesUpdateLastCenter == null) {
                mHomesUpdateLastCenter = filterRect.getCenter();
            }

            int threshold = DisplayUtilities.dipsToPixels(getActivity(), 50);
            if (ZGeoRect.pointsCloserThanPixels(
                mHomesUpdateLastCenter, mHomesMapView.getMapCenterLocation(), mHomesMapView, threshold)
                && mHomesUpdateLastZoom == getZoom()) {
                return;
            }
        }

        // Fetches only for a finished gesture that is not a panning-for-visibility animation,
        // while the map view is shown and nothing is being drawn.
        if (mHomesUpdateOnMapMove && finished && !mMapAnimationStateController.isPanningForVisibility()) {
            // only request the homes if the map's visible
            if (mMapFragmentView != null
                && mMapFragmentView.isShown()
                //make sure we are not in drawing mode
                && !isDrawingInProgress())
            {
                requestHomesUpdate(mapRect);
            }
        }

        int zoom = getZoom();
        // The marker overlay is refreshed when the zoom crosses 11 in either direction, or during
        // any unfinished gesture above 11. For example, 11 to 12 refreshes, 12 to 13 finished does
        // not, and 12 to 13 mid-gesture does.
        if ((mHomesUpdateLastZoom > 11 && zoom <= 11)
            || (mHomesUpdateLastZoom <=  11 && zoom > 11)
            || (!finished && zoom > 11)) {
            if (mHomesMapView instanceof GoogleMapV2View2) {
                ((GoogleMapV2View2) mHomesMapView).refreshMappableItemOverlay();
            }
        }

        mHomesUpdateLastCenter = mHomesMapView.getMapCenterLocation();
        mHomesUpdateLastZoom = mHomesMapView.getZoomLevel();
        ZLog.debug("Current zoom level is " + mHomesMapView.getZoomLevel());
    }

    /**
     * Removes all markers and zeroes the filter bar count. The toggle takes HomeUpdateManager's
     * counts as they now stand.
     */
    @Override
    public void onHomesUpdateClear() {
        mHomesMapView.removeMappableItemOverlay();
        updateProgressBar(View.GONE);
        if (mExposedFilterBar != null) {
            mExposedFilterBar.setResultCount(0);
        }
        if (tryGetSmartToggleViewModel() != null) {
            mSmartToggleViewModel.setResultCounts(
                HomeUpdateManager.getInstance().getSearchResultCounts()
            );
        }
    }

    /**
     * Refetches the visible rect at the current zoom, passing the activity, and clears tracked
     * impressions so the new cards count again. Nothing happens when detached or without a map
     * view.
     */
    public void requestHomesUpdate() {
        if (getActivity() != null && mHomesMapView != null) {
            HomeUpdateManager.getInstance().updateHomesInBackground(getActivity(),
                mHomesMapView.getVisibleRect(), mHomesMapView.getZoomLevel(), false, true, true);
            mImpressionsSent.clear();
        }
    }

    public boolean isInSearchMode() {
        return mSearchExpandedToolbar != null && mSearchExpandedToolbar.getVisibility() == View.VISIBLE;
    }

    /**
     * All card taps open details with default display options built from the activity.
     */
    @Override
    public void handleCardClick(MappableItem item) {
        super.handleCardClick(item);
        showMappableItemDetails(item, new MapDisplayOptionsForHomeData(getActivity()));
    }

    public void focusOnSearchView(boolean val) {
        if (mSearchViewActivityHelper != null) {
            mSearchViewActivityHelper.focusOnSearchView(val);
        }
    }

    /**
     * Stores the new page parameters first, so the fetch for the filter's bounds and zoom uses
     * them; null params refetch with the stored page. Clicks are tracked only when pagination is
     * enabled.
     */
    public void updateHomes(PageParams params) {
        if (params != null) {
            HomeUpdateManager.getInstance().setPageParams(params);
            if(getActivity() != null && mEnablePagination) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackUserClickingOnPaginationInRealEstateMap(
                    params.getPageNum(),
                    params.getMaxPage()
                );
            }
        }
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        if (filter != null && filter.getBounds() != null) {
            HomeUpdateManager hum = HomeUpdateManager.getInstance();
            hum.updateHomesInBackground(
                filter.getBounds(), filter.getZoomLevel(), true, false, true);
        }
    }

    /**
     * While a neighborhood boundary is showing, the draw button acts as a clear: it removes the
     * boundary, refetches and resets the button. Otherwise drawing starts, all boundaries are
     * cleared, and the tab bar, filter bar and toggle are switched to drawing state.
     */
    @Override
    public void startDrawing() {
        if (isNeighborhoodBoundaryShowing()) {
            clearNeighborhoodBoundaries();
            requestHomesUpdate();
            updateDrawButtonState(false);
        } else {
            super.startDrawing();
            clearAllBoundaries(true);
            if (mMapViewModel != null) {
                mMapViewModel.startPicassoDrawing(true);
            }
            mTabBarViewModel.setTabBarDisabled(true);
            if (mExposedFilterBar != null) {
                mExposedFilterBar.setVisibility(View.GONE);
            }
            if (tryGetSmartToggleViewModel() != null) {
                mSmartToggleViewModel.updateDrawingState(true);
            }
        }
    }


    /**
     * Undoes startDrawing. It also clears school and Picasso regions and refetches, so the results
     * no longer follow any drawn area.
     */
    @Override
    public void cancelDrawing() {
        super.cancelDrawing();
        clearSchoolBoundaries();
        clearPicassoRegion();
        requestHomesUpdate();
        if (mMapViewModel != null) {
            mMapViewModel.startPicassoDrawing(false);
        }
        mTabBarViewModel.setTabBarDisabled(false);
        if (mExposedFilterBar != null) {
            mExposedFilterBar.setVisibility(View.VISIBLE);
        }
        if (tryGetSmartToggleViewModel() != null) {
            mSmartToggleViewModel.updateDrawingState(false);
        }
    }

    /**
     * Hands the drawn region to HomeUpdateManager before requesting homes, so the fetch uses it.
     * It then restores the tab bar, filter bar and toggle that startDrawing changed.
     */
    @Override
    public void saveDrawing() {
        super.saveDrawing();
        HomeUpdateManager.getInstance().setPicassoClipRegion(getPicassoClipRegion());
        mZillowApp.getAnalytics().trackPicassoApplyEvent();
        HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        if (filter.isIncludeForSale()) {
            UrbanAirshipTracker.trackForSalePicasso();
        }
        REUILibraryApplication.reportPicassoInfoToCrashlytics(true);
        requestHomesUpdate();
        if (mMapViewModel != null) {
            mMapViewModel.startPicassoDrawing(false);
        }
        mTabBarViewModel.setTabBarDisabled(false);
        if (mExposedFilterBar != null) {
            mExposedFilterBar.setVisibility(View.VISIBLE);
        }
        if (tryGetSmartToggleViewModel() != null) {
            mSmartToggleViewModel.updateDrawingState(false);
        }
    }

    /**
     * The selected state and clear icon mark that a tap will clear the current boundary or
     * drawing, as startDrawing handles.
     */
    @Override
    public void updateDrawButtonState(boolean active) {
        if (active) {
            mDrawButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                R.drawable.tint_setter_draw_clear, null));
            mDrawButton.setSelected(true);
        } else {
            mDrawButton.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                R.drawable.tint_setter_map_draw_icon, null));
            mDrawButton.setSelected(false);
        }
    }

    /**
     * After the base update, the filter summary follows the full container, while the
     * special-marker tracking sees only the added items.
     */
    @Override
    public void updateMappableItemsOverlay(MappableItemOverlayUpdater updater) {
        ZLog.verbose("updateMappableItemsOverlay()");
        super.updateMappableItemsOverlay(updater);
        MappableItemContainer addedMapItems = updater.mMappableItemContainer;
        if (addedMapItems!= null && this.mHomesMapView != null) {
            updateFilterSummary(addedMapItems);
        }
        if(updater != null && updater.mAddMappableItemContainer != null) {
            trackSpecialMapMarkersDisplayed(updater.mAddMappableItemContainer);
        }
    }


    /**
     * Hiding the cards ends the current impression window, so a later card set tracks again.
     */
    @Override
    protected void hideMapCardViewPager(boolean isHideAnimation) {
        super.hideMapCardViewPager(isHideAnimation);
        mImpressionsSent.clear();
    }

    /**
     * Registers for home updates first, since the result can arrive before onResume adds the
     * listener. Only RESULT_OK from the filter screen with a filter extra is applied: its clip
     * region is drawn and the filter goes to HomeUpdateManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        HomeUpdateManager.getInstance().addHomeUpdateListener(this);
        if (requestCode == HomesFilterActivity.REQUEST_CODE_SHOW_FILTER_SCREEN)
        {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    HomeSearchFilter filter = (HomeSearchFilter) data.getSerializableExtra(
                        HomesFilterActivity.RESULT_FILTER_KEY
                    );
                    if (filter == null) {
                        ZLog.error("Filter object not returned from the filter activity. Cannot proceed.");
                        return;
                    }

                    boolean wasCommuteTimeEnabled = SearchFilterManager.getInstance().commuteEnabled();

                    if (filter != null) {
                        setPicassoClipRegion(filter.getClipRegion());
                        HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
                    }

                    // Comparing the commute setting before and after setHomeSearchFilter detects a
                    // commute toggle. Saved, claimed and recent home data are then invalidated.
                    if (wasCommuteTimeEnabled != SearchFilterManager.getInstance().commuteEnabled()) {
                        ZillowBaseApplication.getInstance().getFavoriteHomeManager().invalidateHomeData();
                        REUILibraryApplication.getInstance().getClaimHomeManager().invalidateClaimedHomeData();
                        RecentHomesManager.getManager().invalidateHomeData();
                    }

                    // For-sale and rental searches are each tracked and tagged; a filter with both
                    // gets both.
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

    /**
     * Hiding is posted to the overlay's queue and checked again, since onDestroyView may null
     * mMapOverlay before the posted action runs.
     */
    @Override
    public void onFilterDismissed() {
        if (mMapOverlay != null) {
            mMapOverlay.post(() -> {
                if (mMapOverlay != null) {
                    mMapOverlay.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Keeps the filter view model, the toggle and the badge count in step with each filter change
     * from SearchFilterManager.
     */
    @Override
    public void onFilterChanged(HomeSearchFilter filter) {
        mFilterViewModel.setFilter(filter);
        if (tryGetSmartToggleViewModel() != null) {
            mSmartToggleViewModel.setFilter(filter);
        }
        if (mCollapsedFiltersButton != null) {
            updateCollapsedFilterButtonCount(filter);
        }
    }


    /**
     * Acts only while visible. It hides the 3D callout, shows the popup at the given position,
     * clears the selection and cards, and shows the overlay that onFilterDismissed later hides.
     */
    @Override
    public void openFilter(
        View anchor,
        int location_x,
        int location_y,
        int height,
        int width,
        FilterPopupWindow popUpWindow
    ) {
        if (isVisible()) {
            if (mWhatsNewTutorialCallout != null &&
                mWhatsNewTutorialCallout.getVisibility() == View.VISIBLE) {
                mWhatsNewTutorialCallout.setVisibility(View.GONE);
                mSaveSearchButton.setVisibility(View.VISIBLE);
            }
            popUpWindow.showAtLocation(anchor, Gravity.TOP, 0, location_x, location_y, height, width);
            clearMappableItemSelection();
            hideMapCardViewPager(true);
            mMapOverlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Position 0 selects MLS and any other position selects NONMLS. The shared filter is edited in
     * place and handed straight to HomeUpdateManager.
     */
    @Override
    public void onTabSelected(int position) {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackSmartToggleClick(position == 0);
        dismissInfoView(true,true);
        ListingCategoryFilter newCategory =
            position == 0 ? ListingCategoryFilter.MLS: ListingCategoryFilter.NONMLS;

        HomeSearchFilter searchFilter = SearchFilterManager.getInstance().getFilter();
        searchFilter.setListingCategoryFilter(newCategory);
        HomeUpdateManager.getInstance().setHomeSearchFilter(searchFilter);
    }

    /**
     * With the map-switch feature, the switch button follows the other map view buttons.
     */
    @Override
    public void showMapViewButtons(boolean visible) {
        super.showMapViewButtons(visible);
        if (FeatureUtil.isNewMapActionsMapSwitchEnabled()) {
            mSwitchMapModeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * In landscape the switch aligns to the parent's start and in portrait to its end; the
     * opposite rule is removed so the two never stack.
     */
    private void moveSatelliteButton() {
        RelativeLayout.LayoutParams params =
            (RelativeLayout.LayoutParams)
                mSwitchMapModeLayout.getLayoutParams();

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
            params.removeRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
            params.removeRule(RelativeLayout.ALIGN_PARENT_START);
        }
        mSwitchMapModeLayout.setLayoutParams(params);
    }

    /**
     * The toggle's height plus the educational popup's height when each is visible. For example, a
     * 48 px toggle and a visible 120 px popup give 168, while a hidden toggle gives 0 even if the
     * popup shows.
     */
    private int getLdqUIHeight() {
        if (mSmartToggle != null && mSmartToggle.getVisibility() == View.VISIBLE) {
            int result = 0;

            result += mSmartToggle.getHeight();
            if (mEducationalPopup != null && mEducationalPopup.getVisibility() == View.VISIBLE) {
                result += mEducationalPopup.getHeight();
            }
            return result;
        }
        return 0;
    }

    /**
     * Gives the setup helper a chance to create the toggle lazily. A fresh setup also refetches
     * homes, so counts arrive for it. The result may still be null.
     */
    private SmartToggleViewModel tryGetSmartToggleViewModel() {
        if (SmartToggleSetupUtils.INSTANCE.setupSmartToggleIfNeeded(this)) {
            requestHomesUpdate();
        }

        return mSmartToggleViewModel;
    }

    /**
     * Recomputed from the filter passed in, which may be newer than SearchFilterManager's when
     * called from onFilterChanged.
     */
    private void updateCollapsedFilterButtonCount(HomeSearchFilter filter) {
        HomeSearchFilterFormat filterFormat = new HomeSearchFilterFormat(getContext(), filter);
        mCollapsedFiltersButton.setCount(filterFormat.getFilterChangeCount());
    }

    /**
     * Used after login for a registration-walled home. Only the first property of a non-empty
     * response is shown; an empty response does nothing.
     */
    private HomeLookupApi.IHomeLookupApiV3Callback mHomeLookupApiCallback = new HomeLookupApi.IHomeLookupApiV3Callback() {
        @Override
        public void onApiCallStart(HomeLookupApi.HomeLookupApiInput apiInput) {
        }

        @Override
        public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput apiInput, ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> response) {
            if (response.getResponse() != null && response.getResponse().size() > 0) {
                Iterator<PropertyInfo> iter = response.getResponse().iterator();
                if (iter.hasNext()) {
                    PropertyInfo property = iter.next();
                    HomeInfo home = property.getHomeInfo();
                    MapDisplayOptionsForHomeData mapDisplayOptions = new MapDisplayOptionsForHomeData(getActivity());
                    showMappableItemDetails(HomeMapItem.getNewHomeMapItem(home), mapDisplayOptions);
                }
            }
        }
    };

    private void onGetMappableItemStart() {

    }

    /**
     * Fallback when the V3 lookup is off. It forwards the response container, or null, to
     * onGetMappableItemEnd.
     */
    private GetMappableItemsApi.IGetMappableItemsApiCallback mGetMappableItemsCallback = new GetMappableItemsApi.IGetMappableItemsApiCallback() {

        @Override
        public void onApiCallStart(GetMappableItemsApi.GetMappableItemsApiInput apiInput) {
            onGetMappableItemStart();
        }

        @Override
        public void onApiCallEnd(GetMappableItemsApi.GetMappableItemsApiInput apiInput, ApiResponse<MappableItemContainer, GetMappableItemsApi.GetMappableItemsApiError> response) {
            MappableItemContainer mapItems = null;
            if (response != null) {
                mapItems = response.getResponse();
            }
            onGetMappableItemEnd(apiInput, mapItems, apiInput.getDataObject());
        }
    };

    /**
     * Shows only the first item; a null or empty container does nothing.
     */
    private void onGetMappableItemEnd (
        GetMappableItemsApi.GetMappableItemsApiInput apiInput,
        MappableItemContainer mapItems,
        Object obj
        ){
        if (mapItems != null && mapItems.size() > 0) {
            MapDisplayOptionsForHomeData mapDisplayOptions = new MapDisplayOptionsForHomeData(getActivity());
            showMappableItemDetails(mapItems.get(0), mapDisplayOptions);
        }
    }

    /**
     * Only request code 12 is handled. A grant in either of the first two results recenters. On
     * denial, when the system says no rationale should be shown, a long toast points to settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 12) {
            if ((grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                || (grantResults.length > 1
                && grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                moveToCurrentLocationAndZoomIn();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                Toast.makeText(getActivity(), com.galvedex.android.maps.R.string.location_permission_update_settings,
                    Toast.LENGTH_LONG)
                    .show();
            }
        }
    }

    /**
     * Resets selection, info view, Picasso drawing and search mode, and defers the page view to
     * the end of the next update.
     */
    @Override
    public void searchForLocation(String searchPhrase) {
        if (!isAdded() || mHomesMapView == null) {
            ZLog.debug("Map fragment not properly configured.");
            return;
        }
        trackPageViewAfterUpdate();
        clearMappableItemSelection();
        dismissInfoView(true, true);
        if (isPicassoRegionDrawn()) {
            resetPicassoDrawing();
        }
        if (isInSearchMode()) {
            mSearchViewActivityHelper.focusOnSearchView(false);
        }
        // processSearchPhrase returns true for phrases it handles itself through the callbacks
        // given here; then only neighborhood boundaries are cleared. Otherwise the phrase becomes
        // the last search and is looked up in the background with the map center.
        if (ExternalLinkParameters.processSearchPhrase(
            searchPhrase,
            getActivity(),
            new ProcessSearchPhraseAction() {
                @Override
                public void moveToCurrentLocation() {
                    moveToCurrentLocationAndZoomIn();
                }

                @Override
                public void updateHomes() {
                    requestHomesUpdate();
                }

                @Override
                public MappableItem getSelectedItem() {
                    return getSelectedMappableItem();
                }
            })
        ) {
            clearNeighborhoodBoundaries();
            return;
        }
        updateLastSearchString(searchPhrase);
        HomeUpdateManager.getInstance().searchForLocationInBackground(searchPhrase,
            getActivity(), getMapCenterLocation());
    }

    /**
     * After a configuration change, homes are refetched 300 ms later unless drawing. Card heights
     * are recomputed, search is collapsed and popups close. Another 300 ms later, the search
     * button and the popup height are recomputed once the new layout has sizes.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        ZLog.logMethodName();
        if (mHomesUpdateOnMapMove && !isDrawingInProgress()) {
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    requestHomesUpdate();
                }
            }, 300);
        }

        setupMapCardPagerAdapterHeight();

        if (isInSearchMode()) {
            mSearchViewActivityHelper.focusOnSearchView(false);
        }

        mSearchViewActivityHelper.onConfigurationChanged();

        if (mExposedFilterBar != null) {
            mExposedFilterBar.dismissPopupWindow();
        }

        View view = getView();
        if (view != null) {
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mSearchViewActivityHelper != null) {
                        mSearchViewActivityHelper.updateSearchButton(null);
                    }

                    if (mExposedFilterBar != null) {
                        mExposedFilterBar.post(
                            () -> {
                                if (mExposedFilterBar != null && mHomesMapView != null) {
                                    // Maximum popup height is the map height plus getLdqUIHeight,
                                    // posted so both views have been measured.
                                    mExposedFilterBar.setMaxPopupWindowHeight(
                                    mHomesMapView.getHeight() + getLdqUIHeight()
                                    );
                                }
                            }
                        );
                    }
                }
            }, 300);
        }
        moveSatelliteButton();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onHomeFavorited(MappableItem item) {
        // Do nothing
    }

    @Override
    public void onHomesLocationSearchStart(String searchPhrase) {
        // Do nothing
    }

    /**
     * Animates to the result rect without clearing boundaries. A region result with no matching
     * properties shows its neighborhood, while other results clear any that is shown. A non-empty
     * phrase matching exactly one property opens its details.
     */
    @Override
    public void onHomesLocationSearchSuccess(
        LocationLookupProtoBufParser.LocationLookupResult results,
        PropertyInfoContainer propertyInfoContainer,
        String searchPhrase
    ) {
        if (results != null && results.getZGeoRect() != null) {
            moveToLocation(results.getZGeoRect(), true, false, false);
        }
        if (results != null && results.getMatchingPropertyZpids().size() == 0
            && results.getRegionId() != -1
            && results.getRegionId() != 0) {
            setupNeighborhoodBoundaries(results.getRegionId());
        } else if (mNeighborhoodBoundariesOverlay.isNeighborhoodBoundaryShowing()) {
            clearNeighborhoodBoundaries();
        }
        if (propertyInfoContainer != null && !StringUtil.isEmpty(searchPhrase) && propertyInfoContainer.size() == 1) {
            PropertyInfo propertyInfo = propertyInfoContainer.iterator().next();
            try {
                //Pull up a home details pane automatically if the search returned a single property
                showMappableItemDetails(
                    MappableItemUtil.getMappableItem(propertyInfo),
                    new MapDisplayOptionsForHomeData(getActivity())
                );
            } catch (InvalidPropertyInfoException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dropped when not visible. A deep link to a mappable home first moves the map there with
     * boundaries kept.
     */
    @Override
    public void onMapHomeDataReady(HomeInfo homeInfo, MapDisplayOptionsForHomeData mapDisplayOptions) {
        if (!isVisible()) {
            ZLog.warn("Map data retrieved when the fragment is not even visible.");
            return;
        }
        if (mapDisplayOptions.isFromDeepLink() && homeInfo != null && homeInfo.isMappable() &&
            isAdded()) {
            moveToLocation(homeInfo.getLocation(), true, false);
        }

        showMappableItemDetails(HomeMapItem.getNewHomeMapItem(homeInfo), mapDisplayOptions);
    }

    /**
     * Unlike onMapHomeDataReady, it has no visibility check and clears boundaries when moving for
     * a deep link; showMappableItemDetails still returns early when not visible.
     */
    @Override
    public void onMappableItemDataReady(MappableItem item, MapDisplayOptionsForHomeData mapDisplayOptions) {
        if (mapDisplayOptions.isFromDeepLink() && item != null && isAdded()) {
            moveToLocation(item.getLocation(), true, true);
        }
        showMappableItemDetails(item, mapDisplayOptions);
    }

    /**
     * Sets the school id on the shared filter and hands it to HomeUpdateManager straight away. The
     * attendance zone arrives later from the boundary API and is stored as the school clip region
     * on whatever filter SearchFilterManager holds then, for onHomesUpdateEnd to apply.
     */
    @Override
    public void onAttendanceZoneButtonClicked(int schoolId) {
        final HomeSearchFilter filter = SearchFilterManager.getInstance().getFilter();
        filter.setSchoolId(schoolId);
        ZillowWebServiceClient.getInstance()
            .getSchoolBoundaryApi()
            .getBoundary(new SchoolBoundaryApi.SchoolBoundaryApiInput(schoolId), new SchoolBoundaryApi.ISchoolBoundaryApiCallback() {
                @Override
                public void onApiCallStart(SchoolBoundaryApi.SchoolBoundaryApiInput apiInput) {
                    // Do Nothing
                }

                @Override
                public void onApiCallEnd(SchoolBoundaryApi.SchoolBoundaryApiInput apiInput, ApiResponse<Response<RetrofitSchoolBoundaryApi.SchoolBoundary>, SchoolBoundaryApi.SchoolBoundaryApiError> response) {
                    if (response != null) {
                        if (response.getError() != null) {
                            ZLog.warn(response.getError().mOptionalErrorData);
                        } else if (response.getResponse() != null
                            && response.getResponse().body() != null) {
                            SearchFilterManager.getInstance().getFilter()
                                .setSchoolClipRegion(WKTUtil.Companion.parseWKTStringForSchool(
                                        response.getResponse().body().getAttendanceZoneArea()
                                )
                            );
                        }
                    }
                }
            });

        HomeUpdateManager.getInstance().setHomeSearchFilter(filter);
        dismissInfoView(false);
    }

    /**
     * Collects the flags newInstance writes into the arguments; each starts false. forGeneralCase
     * turns them on except for the tab layout, which needs enableTabLayout.
     */
    public static class Builder {
        private boolean mEnableFilterSummary;
        private boolean mEnableHomeUpdateListener;
        private boolean mEnableNeighborhoodBoundaries;
        private boolean mEnablePagination;
        private boolean mEnablePicasso;
        private boolean mEnableSort;
        private boolean mEnableTabLayout;
        private boolean mHomeUpdateOnMapMove;
        private boolean mShowHomesMapToolbar;
        private boolean mShowMapViewDrawButton;
        private boolean mShowMapViewLayerButtons;
        private boolean mShowMyLocation;
        private boolean mShowToolbarAsActionBar;
        private boolean mShowViewedState;

        public Builder setHomeUpdateOnMapMove(boolean homeUpdateOnMapMove) {
            mHomeUpdateOnMapMove = homeUpdateOnMapMove;
            return this;
        }

        public Builder setEnablePagination(boolean enablePagination) {
            mEnablePagination = enablePagination;
            return this;
        }

        public Builder setEnableNeighborhoodBoundaries(boolean enableNeighborhoodBoundaries) {
            mEnableNeighborhoodBoundaries = enableNeighborhoodBoundaries;
            return this;
        }

        public Builder setEnablePicasso(boolean enablePicasso) {
            mEnablePicasso = enablePicasso;
            return this;
        }

        public Builder setEnableFilterSummary(boolean enableFilterSummary) {
            mEnableFilterSummary = enableFilterSummary;
            return this;
        }

        public Builder setEnableSort(boolean enableSort) {
            mEnableSort = enableSort;
            return this;
        }

        public Builder setEnableHomeUpdateListener(boolean enableHomeUpdateListener) {
            mEnableHomeUpdateListener = enableHomeUpdateListener;
            return this;
        }

        public Builder setShowHomesMapToolbar(boolean showHomesMapToolbar) {
            mShowHomesMapToolbar = showHomesMapToolbar;
            return this;
        }

        public Builder setShowMyLocation(boolean showMyLocation) {
            mShowMyLocation = showMyLocation;
            return this;
        }

        public Builder setShowViewedState(boolean showViewedState) {
            mShowViewedState = showViewedState;
            return this;
        }

        public Builder setShowMapViewLayerButton(boolean showMapViewLayerButtons) {
            mShowMapViewLayerButtons = showMapViewLayerButtons;
            return this;
        }

        public Builder setShowMapViewDrawButton(boolean showMapViewDrawButton) {
            mShowMapViewDrawButton = showMapViewDrawButton;
            return this;
        }

        public Builder enableTabLayout(boolean enableTabLayout) {
            mEnableTabLayout = enableTabLayout;
            return this;
        }

        public Builder forGeneralCase() {
            setHomeUpdateOnMapMove(true);
            setEnablePagination(true);
            setEnableNeighborhoodBoundaries(true);
            setEnablePicasso(true);
            setEnableFilterSummary(true);
            setEnableSort(true);
            setEnableHomeUpdateListener(true);
            setShowHomesMapToolbar(true);
            setShowMyLocation(true);
            setShowViewedState(true);
            setShowMapViewLayerButton(true);
            setShowMapViewDrawButton(true);
            return this;
        }

        /**
         * Equivalent to newInstance(this); the Builder can be reused after building.
         */
        public RealEstateMapFragment2 build() {
            return RealEstateMapFragment2.newInstance(this);
        }
    }
}
