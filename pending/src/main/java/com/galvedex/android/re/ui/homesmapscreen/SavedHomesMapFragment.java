/*
 * Shows the user's saved homes on a map, using the map, card pager and overlay machinery inherited
 * from BaseMapFragment. onCreate reads the tab-mode argument and gets a SavedHomesViewModel scoped
 * to the activity. onActivityCreated draws any data the view model already holds, then observes it
 * so that later successful results redraw the overlay through updateSavedHomes. Swiping the card
 * pager sends analytics, and the impression for a home is sent once per fragment instance. Card
 * clicks and data-ready callbacks all end in showMappableItemDetails, which either puts a login
 * wall in front of the details screen or opens it unless the display options ask to stay on the
 * map.
 */
package com.galvedex.android.re.ui.homesmapscreen;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.controller.TabLayoutController;
import com.galvedex.android.re.ui.mapitem.GetMappableItemsApi;
import com.galvedex.android.re.ui.schools.SchoolMapItem;
import com.galvedex.android.re.ui.viewmodel.SavedHomesViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.util.ToolbarUtil;
import com.galvedex.android.ui.base.viewmodel.Resource;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.api.ApiResponse;

import java.util.HashSet;
import java.util.Set;

public class SavedHomesMapFragment extends BaseMapFragment implements
    HomeInfoRetriever.HomeInfoRetrieverHomeDataCallback,
    HomeInfoRetriever.HomeInfoRetrieverMappableItemCallback {

    /**
     * Each key is prefixed with the canonical class name so it cannot collide with argument keys
     * used by other fragments in the same bundle.
     */
    public static final String BUNDLE_ARGS_SAVED_HOMES_MAP_TYPE = SavedHomesMapFragment.class.getCanonicalName() + ".map.activity.type";
    public static final String BUNDLE_ARGS_ENABLE_TAB_MODEL = SavedHomesMapFragment.class.getCanonicalName() + ".enable.tab.model";

    /**
     * Stays true until the first update that actually reaches the map, then is cleared, so only
     * that first update passes true to the overlay updater and to the camera move.
     */
    private boolean mUpdateOnce = true;
    /**
     * Tab mode: when true the fragment adds an options menu and restyles the toolbar on every
     * resume.
     */
    private boolean mPrepareTabView;

    /**
     * Scoped to the activity rather than the fragment, so other fragments of the same activity
     * share this instance and its saved-homes data.
     */
    public SavedHomesViewModel mSavedHomesViewModel;

    /**
     * Ids of homes whose impression was already sent; it lives as long as the fragment, so swiping
     * back to a card does not send the impression again.
     */
    private Set<Integer> mImpressionsSent;

    private Toolbar mToolbarAsActionBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // With no arguments, tab mode stays false.
        if(bundle != null) {
            mPrepareTabView = bundle.getBoolean(BUNDLE_ARGS_ENABLE_TAB_MODEL, false);
        }

        mSavedHomesViewModel = ViewModelProviders.of(getActivity()).get(SavedHomesViewModel.class);

        mImpressionsSent = new HashSet<>();

        // The options menu is only contributed in tab mode.
        setHasOptionsMenu(mPrepareTabView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The subscription is made here because it observes with getViewLifecycleOwner, which is
        // only available once the view has been created.
        subscribeUI();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.saved_homes_map_options_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The list item asks the shared communicator view model to switch to the list for the
        // saved-home tab; the menu item is consumed here.
        if (item.getItemId() == R.id.menu_list) {
            CommunicatorViewModel.MapResource resource = new CommunicatorViewModel.MapResource<>(TabLayoutController.Tab.SAVED_HOME);
            mCommunicatorViewModel.setOpenList(resource);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public int getMapLayoutId() {
        ZLog.verbose("Using Google Maps V22");
        return R.layout.saved_homesmap_view_google_v2_fragment2;
    }

    @Override
    protected void setupMapCardViewPager() {

        super.setupMapCardViewPager();

        mMapCardViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Only home cards count impressions; a home keyed 123 is reported on its first
                // selection and then skipped because 123 is already in the set.
                MappableItem item = mMapCardPagerAdapter.getMappableItemAtPosition(position);
                if (item instanceof HomeMapItem) {
                    int zpid = ((HomeMapItemId)item.getId()).getZpid();
                    if (!mImpressionsSent.contains(zpid)) {
                        ZillowBaseApplication.getInstance().getAnalytics().trackSearchImpression(zpid);
                        mImpressionsSent.add(zpid);
                    }
                    if (HomeFormat.isMagellanMapEnabled(item)) {
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackMagellanMapCardViewed(zpid);
                    }
                } else if (item instanceof SchoolMapItem) {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackSchoolCardViewed();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    @Override
    public void onDestroy() {
        // Listeners added in setupMapCardViewPager are removed so the pager keeps no reference
        // back to this fragment.
        mMapCardViewPager.clearOnPageChangeListeners();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout's toolbar takes over as the activity's action bar; the cast requires the
        // hosting activity to be that base activity type.
        mToolbarAsActionBar = (Toolbar) view.findViewById(R.id.toolbar_as_actionbar);
        mToolbarAsActionBar.setVisibility(View.VISIBLE);
        ((ZillowBaseActivity) getActivity()).setSupportActionBar(mToolbarAsActionBar);

        ToolbarUtil.setupToolbarForTranslucentStatusBar(getActivity(), mToolbarAsActionBar);

        // Viewed state, layer and draw buttons, the homes toolbar and the my-location layer are
        // all turned off for this screen.
        setShowViewedState(false);
        showMapViewLayersButton(false);
        showMapViewDrawButton(false);
        showHomesMapToolbar(false);
        setMyLocation(false);
    }

    private final GetMappableItemsApi.IGetMappableItemsApiCallback mGetMappableItemsCallback = new GetMappableItemsApi.IGetMappableItemsApiCallback() {
        @Override
        public void onApiCallStart(GetMappableItemsApi.GetMappableItemsApiInput arg) {
            onGetMappableItemStart();
        }

        @Override
        public void onApiCallEnd(GetMappableItemsApi.GetMappableItemsApiInput arg, ApiResponse<MappableItemContainer, GetMappableItemsApi.GetMappableItemsApiError> response) {
            // A null response is treated the same as an empty result.
            MappableItemContainer mappableItemContainer = (response == null) ? null : response.getResponse();
            onGetMappableItemEnd(arg, mappableItemContainer, arg.getDataObject());
        }
    };

    // Show the details for the first item returned.
    private void onGetMappableItemEnd(GetMappableItemsApi.GetMappableItemsApiInput arg, MappableItemContainer mappableItemContainer, Object data) {
        // Only the first item is shown; a null or empty container does nothing.
        if (mappableItemContainer != null &&
            mappableItemContainer.size() > 0) {
            showMappableItemDetails(mappableItemContainer.get(0), new MapDisplayOptionsForHomeData(getActivity()));
        }
    }

    private void onGetMappableItemStart() {
    }

    private void subscribeUI() {
        // Any value already held is drawn straight away instead of waiting for the observer.
        requestSavedHomesData();

        REUILibraryApplication.getInstance().getREUIAnalytics().trackFavoriteHomesMapPageView();

        SavedHomesMapFragment fragment = this;
        // The observer is tied to this fragment's view, so it is removed when the view is
        // destroyed and does not keep the fragment alive. Only SUCCESS results redraw the map;
        // loading and error states are ignored.
        mSavedHomesViewModel.getFavoriteHomesData().observe(getViewLifecycleOwner(), resource -> {
            if (resource.getStatus() == Resource.Status.SUCCESS) {
                fragment.updateSavedHomes(resource.getData());
            }
        });
    }

    private void requestSavedHomesData() {
        MutableLiveData<Resource<MappableItemContainer, ZillowError>> liveData = mSavedHomesViewModel.getFavoriteHomesData();
        // A null LiveData or a resource without data leaves the map as it is.
        if (liveData != null) {
            Resource<MappableItemContainer, ZillowError> resource = liveData.getValue();
            if (resource != null && resource.getData() != null) {
                updateSavedHomes(resource.getData());
            }
        }
    }

    public void updateSavedHomes(MappableItemContainer mappableItemContainer) {

        // Updates arriving while the fragment is detached or hidden are dropped and mUpdateOnce
        // stays true, so the next visible update is still treated as the first.
        if (isAdded() && !isHidden()) {
            // The overlay is rebuilt from the new container and the items currently on the map,
            // with the current-item marker suppressed.
            MappableItemOverlayUpdater.Builder builder = new MappableItemOverlayUpdater.Builder(mappableItemContainer, getMappableItems(), mUpdateOnce).suppressCurrentMarker(true);
            MappableItemOverlayUpdater updater = builder.build();
            updateMappableItemsOverlay(updater);

            // If there is a container, focus on its bounds
            if (mappableItemContainer != null) {
                // The camera moves to the container's bounds, passing the first-update flag along.
                delayedMoveToLocation(mappableItemContainer.getBoundary(), mUpdateOnce);
            }

            mUpdateOnce = false;
        }
    }

    @Override
    public void onMappableItemSelected(MappableItem mappableItem) {

        super.onMappableItemSelected(mappableItem);

        // The base class handles the selection first; a null item then stops here.
        if(mappableItem == null) {
            return;
        }

        // Only home items record a bubble-opened event.
        if (mappableItem instanceof HomeMapItem) {
            UrbanAirshipTracker.trackBubbleOpened();
        }
    }

    protected void showMappableItemDetails(final MappableItem mappableItem, MapDisplayOptionsForHomeData mapDisplayOptions) {
        // A null item is logged and ignored.
        if (mappableItem == null) {
            ZLog.error("showHomeDetails called with null home!");
            return;
        }
        // An item with a registration wall always goes through login first, whatever the display
        // options say; the runnable opens the details once login completes.
        if (mappableItem.hasRegWall()) {
            LoginManager.getInstance().launchLoginForAction(getActivity(), -1, RegistrationReason.CAMO_MAP_BUBBLE, -1, R.string.login_show_preforeclosure_home_description,
                new Runnable() {
                    @Override
                    public void run() {
                        DetailsContextLauncher launcher = new DetailsContextLauncher(getActivity());
                        mappableItem.launchDetailActivity(getActivity(), launcher);
                    }
                });
        } else if (!mapDisplayOptions.isStayOnMap()) {
            mappableItem.launchDetailActivity(getActivity(), mapDisplayOptions.isFromDeepLink(), mapDisplayOptions.isShowBal());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on each resume because the action bar is shared with the activity and may
        // have been changed while this fragment was away.
        if(mPrepareTabView) {
            prepareOptionsMenu();
        }
    }

    private void prepareOptionsMenu() {
        if (getActivity() != null && getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(false);
            }

            if(mToolbarAsActionBar != null) {
                // Black text is set explicitly so the title and subtitle stay readable on this
                // toolbar.
                mToolbarAsActionBar.setTitle("Saved homes");
                mToolbarAsActionBar.setTitleTextColor(Color.BLACK);
                mToolbarAsActionBar.setSubtitleTextColor(Color.BLACK);
            }
        }
    }

    @Override
    public void onMappableItemDataReady(MappableItem mappableItem, MapDisplayOptionsForHomeData mapDisplayOptions) {
        // Deep links first move the camera to the item's location, but only while the fragment is
        // attached.
        if (mapDisplayOptions.isFromDeepLink() && mappableItem != null && isAdded()) {
            moveToLocation(mappableItem.getLocation(), true, true);
        }
        showMappableItemDetails(mappableItem, mapDisplayOptions);
    }

    @Override
    public void onMapHomeDataReady(HomeInfo home, final MapDisplayOptionsForHomeData mapDisplayOptions) {
        if (mapDisplayOptions.isFromDeepLink() && home != null && isAdded()) {
            moveToLocation(home.getLocation(), true, false);
        }

        // The HomeInfo is wrapped as a HomeMapItem so it follows the same details path as other
        // map items.
        showMappableItemDetails(HomeMapItem.getNewHomeMapItem(home), mapDisplayOptions);
    }

    @Override
    public void handleCardClick(MappableItem detailedMappableItem) {
        super.handleCardClick(detailedMappableItem);

        // Card clicks use default display options built from the activity.
        showMappableItemDetails(detailedMappableItem, new MapDisplayOptionsForHomeData(getActivity()));
    }
}
