/*
 * Runs a map screen on top of GoogleMapV2View2. onCreateView inflates the layout, finds the
 * controls (each may be absent, so each is null-checked) and forwards the fragment lifecycle to
 * the map view, and onActivityCreated gets the activity-scoped view models and builds the card
 * pager. Pins and cards are linked both ways: selecting a pin moves the pager to its card, and
 * paging to a card selects its pin and pans the map so the pin stays clear of the cards. The draw
 * button toggles a touch overlay that collects a polygon, and saving it sets the clip region. Host
 * callbacks go through mMapFragmentListener, which is set only when the attaching context
 * implements MapFragmentListener.
 */
package com.galvedex.android.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.android.data.PageParams;
import com.galvedex.android.maps.googlev2.GoogleMapV2View2;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.ZGeoClipRegion;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoPolygon;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.viewmodel.communicator.MapViewModel;
import com.google.android.gms.maps.model.TileProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the map screens. It lays out {@link #getMapLayoutId()} around the app's map view
 * (a {@link GoogleMapV2View2} with id map_view), shows the mappable items handed to
 * {@link #updateMappableItemsOverlay}, a pager of cards for them (map_card_pager), the toolbar,
 * progress bar, last search text, draw and layers buttons the layout holds, lets the user draw a
 * region on the map (Picasso), and tells its host ({@link MapFragmentListener}) and a card
 * listener ({@link MapCardPagerChangeListener}) what happens.
 */
public class BaseMapFragment extends Fragment implements MapViewAdapter.MapEventListener, CardListener {

    /** The middle of the United States, where the map starts (at zoom 4). */
    public static final ZGeoPoint INITIAL_MAP_CENTER = new ZGeoPoint(39.0, -95.0);

    /**
     * Each argument key starts with the class's canonical name so it can't clash with other keys
     * in the same bundle; onCreate reads each one with a default of true.
     */
    protected static final String ENABLE_HOMES_MAP_TOOLBAR =
        BaseMapFragment.class.getCanonicalName() + ".homes.map.toolbar";
    protected static final String ENABLE_MY_LOCATION =
        BaseMapFragment.class.getCanonicalName() + ".my.location";
    protected static final String ENABLE_SHOW_VIEWED_STATE =
        BaseMapFragment.class.getCanonicalName() + ".show.viewed.state";
    protected static final String ENABLE_MAP_VIEW_LAYERED_BUTTONS =
        BaseMapFragment.class.getCanonicalName() + ".map.view.layered.buttons";
    protected static final String ENABLE_MAP_VIEW_DRAW_BUTTON =
        BaseMapFragment.class.getCanonicalName() + ".map.view.draw.button";

    /** The request code of the location permission; the map activities handle its result. */
    protected static final int REQUEST_CODE_LOCATION = 12;
    /**
     * The zoom used by moveToCurrentLocationAndZoomIn when it centers on the device's location.
     */
    private static final int CURRENT_LOCATION_ZOOM = 15;
    /**
     * The fallback pager height as a share of the screen height, used when neither card feature
     * flag is on; a 2000 px screen gives a 600 px pager.
     */
    private static final float PHOTO_HEIGHT_MULTIPLIER = 0.3f;

    /**
     * What the map tells the activity that hosts it.
     */
    public interface MapFragmentListener {
        void onMapLoaded();

        /**
         * Called from saveDrawing only when the outline has at least three points.
         */
        void onPicassoDrawn(ZGeoClipRegion region);

        void onMapPanZoomComplete();

        void onMappableItemClicked(MappableItem mappableItem);

        void onMappableItemCardClicked(MappableItem item);

        void onSearchModeStart();

        /**
         * Sent when drawing starts. onActionModeEnd follows only if drawing was really in
         * progress, so starts and ends come in pairs.
         */
        void onActionModeStart();

        void onActionModeEnd();
    }

    /**
     * Told when the map's card pager slides in and when it has slid out.
     */
    public interface MapCardPagerChangeListener {
        /**
         * Fires only when the pager goes from hidden to visible, not on each page change.
         */
        void onCardOpened();

        /**
         * With an animated hide, this fires only after the slide-out animation ends.
         */
        void onCardClosed();
    }

    /**
     * Told once the fragment's activity is created, when the map can be set up.
     */
    public interface HomesMapFragmentActivityCreationListener {
        /**
         * Each registered listener gets this call at the end of onActivityCreated, after the view
         * models and the card pager exist.
         */
        void onActivityCreated(Bundle savedInstanceState);
    }

    /**
     * Null before onCreateView and after onDestroyView; the methods that check it do nothing while
     * there is no view.
     */
    protected GoogleMapV2View2 mHomesMapView;
    protected View mMapFragmentView;
    protected ViewPager mMapCardViewPager;
    protected MapCardPagerAdapter mMapCardPagerAdapter;
    protected CommunicatorViewModel mCommunicatorViewModel;
    protected MapViewModel mMapViewModel;
    protected MapAnimationStateController mMapAnimationStateController;
    protected ProgressBar mProgressBar;
    protected Toolbar mToolbar;
    protected ImageButton mDrawButton;
    protected ImageButton mLayersButton;
    protected TextView mLastSearchTextView;
    protected View mFilterSummaryView;
    /**
     * Set to true by mapLoaded when the map view's getMapAsync callback runs.
     */
    protected boolean mIsMapLoaded = false;

    /**
     * Set in onAttach only when the context implements MapFragmentListener, and cleared in
     * onDetach. Each use checks it for null.
     */
    private MapFragmentListener mMapFragmentListener;
    private MapCardPagerChangeListener mCardPagerChangeListener;
    /**
     * Kept across view recreation. A listener added after onActivityCreated has run is not called
     * until the next onActivityCreated.
     */
    private final List<HomesMapFragmentActivityCreationListener> mActivityCreationListeners = new ArrayList<>();

    /**
     * These hold when the fragment has no arguments; showHomesMapToolbar, setMyLocation and
     * setShowViewedState also change them at run time.
     */
    private boolean mShowHomesMapToolbar = true;
    private boolean mShowMyLocation = true;
    private boolean mShowViewedState = true;
    private boolean mShowMapViewLayersButton = true;
    private boolean mShowMapViewDrawButton = true;

    private PageParams mPageParams;
    /**
     * Outlives the view, so onCreateView reapplies it to a newly built map view.
     */
    private ZGeoClipRegion mPicassoClipRegion;
    /**
     * True from startDrawing until endDrawing. While it is true, map touches don't close the cards
     * and the draw button saves the outline.
     */
    private boolean mDrawingInProgress = false;
    private View mDrawingOverlay;
    /**
     * Built from touches on the overlay. Each ACTION_DOWN starts a new polygon, so a second stroke
     * replaces the first.
     */
    private ZGeoPolygon mDrawingPolygon;
    /** The Magellan map markers already reported to analytics since the last page view. */
    protected final Set<MappableItemID> mMagellanMapMarkerGASet = new HashSet<>();

    /** The layout of the map; it holds a GoogleMapV2View2 with id map_view. */
    public int getMapLayoutId() {
        // An overriding layout must still contain map_view, because onCreateView uses it without a
        // null check.
        return R.layout.homesmap_view_google2;
    }

    /** A subclass that sets up its own search toolbar returns false. */
    public boolean setupSearchToolbar() {
        // When this returns false, showHomesMapToolbar keeps mToolbar hidden whatever flag it is
        // given.
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Map events reach the host only when it is the attach context; otherwise every listener
        // callback is skipped.
        if (context instanceof MapFragmentListener) {
            mMapFragmentListener = (MapFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        mMapFragmentListener = null;
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mShowHomesMapToolbar = arguments.getBoolean(ENABLE_HOMES_MAP_TOOLBAR, true);
            mShowMyLocation = arguments.getBoolean(ENABLE_MY_LOCATION, true);
            mShowViewedState = arguments.getBoolean(ENABLE_SHOW_VIEWED_STATE, true);
            mShowMapViewLayersButton = arguments.getBoolean(ENABLE_MAP_VIEW_LAYERED_BUTTONS, true);
            mShowMapViewDrawButton = arguments.getBoolean(ENABLE_MAP_VIEW_DRAW_BUTTON, true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getMapLayoutId(), container, false);
        mMapFragmentView = view;
        mHomesMapView = view.findViewById(R.id.map_view);
        mMapCardViewPager = view.findViewById(R.id.map_card_pager);
        mProgressBar = view.findViewById(R.id.homesmap_progress_bar);
        mToolbar = view.findViewById(R.id.homesmap_toolbar);
        mDrawButton = view.findViewById(R.id.homesmap_draw_button);
        mLayersButton = view.findViewById(R.id.homesmap_layers_button);
        mLastSearchTextView = view.findViewById(R.id.homesmap_last_search);
        mFilterSummaryView = view.findViewById(R.id.homesmap_filter_summary);

        // The saved bundle goes to the map view before any other call on it, matching
        // mapViewOnSaveInstanceState in onSaveInstanceState.
        mHomesMapView.mapViewOnCreate(savedInstanceState);
        mHomesMapView.initMap();
        // The callback ignores the map object; it only flags the map as loaded and tells the host.
        mHomesMapView.getMapAsync(googleMap -> mapLoaded());
        mHomesMapView.setMapEventListener(this);
        mHomesMapView.setShowViewedState(mShowViewedState);
        // A new controller is built for each view because it holds the current map view.
        mMapAnimationStateController = new MapAnimationStateController(mHomesMapView);

        // Applies the argument flags now that the views exist; controls missing from the layout
        // are skipped.
        showHomesMapToolbar(mShowHomesMapToolbar);
        showMapViewLayersButton(mShowMapViewLayersButton);
        showMapViewDrawButton(mShowMapViewDrawButton);
        if (mDrawButton != null) {
            mDrawButton.setOnClickListener(v -> onDrawButtonClick());
        }
        if (mLayersButton != null) {
            // Reads the current map type and flips it between satellite and normal.
            mLayersButton.setOnClickListener(v -> setSatellite(!isSatellite()));
        }
        if (mLastSearchTextView != null) {
            mLastSearchTextView.setOnClickListener(v -> {
                if (mMapFragmentListener != null) {
                    mMapFragmentListener.onSearchModeStart();
                }
            });
        }
        // The overlay goes into the map view's parent so it can cover the map and catch touches
        // when shown.
        setupDrawingOverlay((ViewGroup) mHomesMapView.getParent());
        if (mPicassoClipRegion != null) {
            mHomesMapView.setPicassoClipRegion(mPicassoClipRegion);
        }
        // Keeps the draw button's selected look in step with a region carried over from an earlier
        // view.
        updateDrawButtonState(isPicassoRegionDrawn());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are scoped to the activity, so other fragments of the same activity
        // share them.
        mCommunicatorViewModel = new ViewModelProvider(requireActivity()).get(CommunicatorViewModel.class);
        mMapViewModel = new ViewModelProvider(requireActivity()).get(MapViewModel.class);
        setupMapCardViewPager();
        // Applies the stored my-location choice to the new map view; setMyLocation still checks
        // the permission first.
        setMyLocation(mShowMyLocation);
        // Loops over a copy so a listener can remove itself during the callback without a
        // ConcurrentModificationException.
        for (HomesMapFragmentActivityCreationListener listener : new ArrayList<>(mActivityCreationListeners)) {
            listener.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mHomesMapView != null) {
            // The map view is resumed after the fragment and paused before it in onPause, so it
            // runs only while the fragment is resumed.
            mHomesMapView.mapViewOnResume();
            mHomesMapView.onMapFragmentResumed();
        }
    }

    @Override
    public void onPause() {
        if (mHomesMapView != null) {
            mHomesMapView.onMapFragmentPaused();
            mHomesMapView.mapViewOnPause();
        }
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mHomesMapView != null) {
            mHomesMapView.mapViewOnSaveInstanceState(outState);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mHomesMapView != null) {
            mHomesMapView.mapViewOnLowMemory();
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter is cleaned up and dropped with the view; onActivityCreated builds a new one.
        if (mMapCardPagerAdapter != null) {
            mMapCardPagerAdapter.cleanUp();
            mMapCardPagerAdapter = null;
        }
        if (mHomesMapView != null) {
            mHomesMapView.onMapFragmentDestroyed();
            mHomesMapView.mapViewOnDestroy();
            // With the map view set to null, later calls hit the null checks, such as a location
            // result that arrives after the view is gone.
            mHomesMapView = null;
        }
        mMapFragmentView = null;
        // The overlay belonged to the old view tree; the next onCreateView builds a new one.
        mDrawingOverlay = null;
        super.onDestroyView();
    }

    /**
     * Listeners are called in the order they were added; a listener added twice is called twice.
     */
    public void addOnActivityCreatedListener(HomesMapFragmentActivityCreationListener listener) {
        mActivityCreationListeners.add(listener);
    }

    public void removeOnActivityCreatedListener(HomesMapFragmentActivityCreationListener listener) {
        mActivityCreationListeners.remove(listener);
    }

    /**
     * Only one card listener is kept. A new one replaces the old, and null stops the calls.
     */
    public void setCardChangeListener(MapCardPagerChangeListener listener) {
        mCardPagerChangeListener = listener;
    }

    /** Google's map is ready: the host is told. */
    public void mapLoaded() {
        // The flag is set before the host is told, so the host's onMapLoaded sees it as true.
        mIsMapLoaded = true;
        if (mMapFragmentListener != null) {
            mMapFragmentListener.onMapLoaded();
        }
    }

    // ---- Map events

    @Override
    public void onMapPanZoom(boolean finished, ZGeoRect mapRect) {
        // Updates during a pan or zoom are ignored; only the finished one reaches the host.
        if (finished && mMapFragmentListener != null) {
            mMapFragmentListener.onMapPanZoomComplete();
        }
    }

    /** A pin was tapped: its card is shown and the host told. */
    @Override
    public void onMappableItemSelected(MappableItem item) {
        if (item == null) {
            return;
        }
        // The card is shown before the host is told, so the host sees the pager already at this
        // item.
        showMapCardForItem(item);
        if (mMapFragmentListener != null) {
            mMapFragmentListener.onMappableItemClicked(item);
        }
    }

    /** A tap on the map away from the pins closes the cards. */
    @Override
    public void onMapTouch() {
        // While drawing, touches belong to the outline and must not close the cards or clear the
        // selection.
        if (!mDrawingInProgress) {
            dismissInfoView(true, true);
        }
    }

    @Override
    public void onCardClicked(MappableItem item) {
        handleCardClick(item);
    }

    @Override
    public void onHomeFavorited(MappableItem item) {
        if (item != null) {
            // Redraws the item's pin so it shows the new saved state.
            updateMappableItemIcon(item.getId());
        }
    }

    /** A card was tapped: the host is told. */
    public void handleCardClick(MappableItem item) {
        if (mMapFragmentListener != null) {
            mMapFragmentListener.onMappableItemCardClicked(item);
        }
    }

    // ---- Cards

    protected void setupMapCardViewPager() {
        // Needs both the pager view and an attached activity; without them no adapter exists, and
        // the card methods that check it do nothing.
        if (mMapCardViewPager == null || getActivity() == null) {
            return;
        }
        // The two click callbacks step to the next and the previous card with wrap-around; the
        // fragment is the card listener.
        mMapCardPagerAdapter = new MapCardPagerAdapter(requireActivity(), mHomesMapView,
            v -> swipeCard(true), v -> swipeCard(false), this);
        mMapCardViewPager.setAdapter(mMapCardPagerAdapter);
        // Sizes the pager for the enabled card design; see getPagerAdapterHeight.
        setupMapCardPagerAdapterHeight();
        mMapCardViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The adapter can already be gone if a page change comes after onDestroyView.
                MappableItem item = mMapCardPagerAdapter == null ? null
                    : mMapCardPagerAdapter.getMappableItemAtPosition(position);
                if (item != null && mHomesMapView != null) {
                    // Paging to a card selects its pin, then pans the map so the pin isn't hidden
                    // behind the cards.
                    mHomesMapView.selectMappableItem(item, false);
                    animateMapForCard(item);
                }
            }
        });
    }

    private void swipeCard(boolean nextCard) {
        // Steps wrap around. With 5 cards, next from position 4 gives (5 + 5) % 5 = 0, and
        // previous from 0 gives (-1 + 5) % 5 = 4.
        int count = mMapCardPagerAdapter == null ? 0 : mMapCardPagerAdapter.getCount();
        if (count == 0) {
            return;
        }
        int position = mMapCardViewPager.getCurrentItem() + (nextCard ? 1 : -1);
        mMapCardViewPager.setCurrentItem((position + count) % count);
    }

    private void showMapCardForItem(MappableItem item) {
        if (mMapCardViewPager == null || mMapCardPagerAdapter == null) {
            return;
        }
        // A negative position means the adapter has no card for this item, so the pager is left as
        // it is.
        int position = mMapCardPagerAdapter.getMappableItemPosition(item);
        if (position < 0) {
            return;
        }
        if (mMapCardViewPager.getCurrentItem() != position) {
            // Jumps without smooth scrolling. The page change listener still runs and pans the map
            // for the new card.
            mMapCardViewPager.setCurrentItem(position, false);
        }
        showMapCardViewPager();
    }

    protected void showMapCardViewPager() {
        // Returns early when the pager is already visible, so the slide-in and onCardOpened happen
        // once per opening.
        if (mMapCardViewPager.getVisibility() == View.VISIBLE) {
            return;
        }
        mMapCardViewPager.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.homeinfo_card_slide_in_from_bottom);
        mMapCardViewPager.startAnimation(animation);
        if (mCardPagerChangeListener != null) {
            mCardPagerChangeListener.onCardOpened();
        }
        // Only the card that shows at opening is marked as viewed here.
        MappableItem current = mMapCardPagerAdapter.getMappableItemAtPosition(mMapCardViewPager.getCurrentItem());
        if (current != null) {
            current.markAsViewed();
        }
    }

    protected void hideMapCardViewPager(boolean isHideAnimation) {
        // Does nothing when the pager is already hidden or the fragment is detached, so
        // onCardClosed isn't sent twice.
        if (mMapCardViewPager == null || mMapCardViewPager.getVisibility() != View.VISIBLE || getActivity() == null) {
            return;
        }
        // With the animation, the pager stays visible until the animation ends; only then does it
        // go GONE and the listener get told.
        if (isHideAnimation) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.homeinfo_card_slide_out_to_bottom);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    onMapCardViewPagerHidden();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mMapCardViewPager.startAnimation(animation);
        } else {
            onMapCardViewPagerHidden();
        }
    }

    private void onMapCardViewPagerHidden() {
        if (mMapCardViewPager != null) {
            mMapCardViewPager.setVisibility(View.GONE);
        }
        // Asks the animation controller whether to undo its pan; if not, its pan state is dropped.
        if (mMapAnimationStateController.shouldUnpanMap()) {
            mMapAnimationStateController.unPan();
        } else {
            mMapAnimationStateController.clear();
        }
        if (mCardPagerChangeListener != null) {
            mCardPagerChangeListener.onCardClosed();
        }
    }

    /** Pans the map so that the item's pin is not behind the cards. */
    private void animateMapForCard(MappableItem item) {
        View mapView = mHomesMapView;
        // Skips when the item has no location, when the pager is under 50 px tall, or when a
        // visibility pan is already running.
        if (mapView == null || item.getLocation() == null || mMapCardViewPager.getHeight() < 50
            || mMapAnimationStateController.isPanningForVisibility()) {
            return;
        }
        Point pin = mHomesMapView.toPixels(item.getLocation());
        if (pin == null) {
            return;
        }
        // margin is a tenth of the map height. On a 1000 px map with the pager top at 700, a pin
        // at y = 650 gives yOffset = 650 + 100 - 700 = 50, and a pin at y = 40 gives 40 - 100 =
        // -60.
        int margin = mapView.getHeight() / 10;
        int yOffset = 0;
        if (mMapCardViewPager.getTop() < pin.y + margin) {
            yOffset = pin.y + margin - mMapCardViewPager.getTop();
        } else if (pin.y < margin) {
            yOffset = pin.y - margin;
        }
        if (yOffset == 0) {
            return;
        }
        ZGeoPoint center = mHomesMapView.getMapCenterLocation();
        Point centerPixels = center == null ? null : mHomesMapView.toPixels(center);
        if (centerPixels == null) {
            return;
        }
        // Moving the center by yOffset pixels moves the pin the other way by the same amount. The
        // 50 px case puts the pin at 600, 100 px above the pager, and the -60 case puts it at y =
        // 100.
        ZGeoPoint newCenter = mHomesMapView.fromPixels(new Point(centerPixels.x, centerPixels.y + yOffset));
        if (newCenter != null) {
            mMapAnimationStateController.panTo(newCenter);
        }
    }

    public boolean isInfoViewShowing() {
        return mMapCardViewPager != null && mMapCardViewPager.getVisibility() == View.VISIBLE;
    }

    public void dismissInfoView(boolean animate) {
        // Clears the pin selection as well.
        dismissInfoView(animate, true);
    }

    /** Hides the cards, and with clearSelection unselects the selected pin. */
    public void dismissInfoView(boolean animate, boolean clearSelection) {
        hideMapCardViewPager(animate);
        if (clearSelection && mHomesMapView != null) {
            mHomesMapView.clearMappableItemSelection();
        }
    }

    public void hideMapCard() {
        // Hides the cards at once and keeps the pin selected.
        dismissInfoView(false, false);
    }

    /** Rebuilds the cards, e.g. after a home's saved or claimed state changed. */
    public void invalidateMapCards() {
        if (mMapCardPagerAdapter != null) {
            mMapCardPagerAdapter.notifyDataSetChanged();
        }
    }

    /** Remembers the result page; the cards are rebuilt for it. */
    public void enablePagination(PageParams pages) {
        mPageParams = pages;
        invalidateMapCards();
    }

    /** Selects the home with this zpid among the map's items and shows its card. */
    public void displayHomeDetails(int zpid) {
        MappableItemContainer items = getMappableItems();
        if (items == null) {
            return;
        }
        // Stops at the first home with this zpid. Its card opens only when the map view accepts
        // the selection.
        for (MappableItem item : items) {
            if (item instanceof HomeMapItem && ((HomeMapItem) item).getHome() != null
                && ((HomeMapItem) item).getHome().getZpid() == zpid) {
                if (mHomesMapView.selectMappableItem(item, true)) {
                    showMapCardForItem(item);
                }
                return;
            }
        }
    }

    public void setupMapCardPagerAdapterHeight() {
        if (getActivity() == null || mMapCardViewPager == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = mMapCardViewPager.getLayoutParams();
        // Changes the pager's existing layout params, so its other layout settings stay.
        layoutParams.height = getPagerAdapterHeight(getActivity());
        mMapCardViewPager.setLayoutParams(layoutParams);
        // With either flag on, side padding plus clipToPadding off lets the neighbouring cards
        // show at the edges, with the page margin between them.
        if (FeatureUtil.isAndroidPhotoPreviewEnabled() || FeatureUtil.isAndroidWowCardEnabled()) {
            int offset = getResources().getDimensionPixelSize(R.dimen.homeinfo_card_margin);
            mMapCardViewPager.setPageMargin(offset);
            mMapCardViewPager.setPadding(offset, 0, offset, offset);
            mMapCardViewPager.setClipToPadding(false);
        }
    }

    /** The height of the map cards' pager. */
    public static int getPagerAdapterHeight(Context context) {
        // The list-card flag is checked first, so it wins when both it and the wow-card flag are
        // on.
        if (FeatureUtil.isAndroidListCardUpdatesEnabled()) {
            return (int) (context.getResources().getDimension(R.dimen.homeinfo_card_photo_height)
                + context.getResources().getDimension(R.dimen.homeinfo_card_bottom_info_height));
        } else if (FeatureUtil.isAndroidWowCardEnabled()) {
            return (int) (context.getResources().getDimension(R.dimen.homeinfo_wow_map_card_photo_height)
                + context.getResources().getDimension(R.dimen.homeinfo_wow_card_bottom_info_height)
                + context.getResources().getDimension(R.dimen.homeinfo_wow_card_blue_bar_height)
                + context.getResources().getDimension(R.dimen.homeinfo_card_margin));
        }
        return (int) (DisplayUtilities.getScreenHeight(context) * PHOTO_HEIGHT_MULTIPLIER);
    }

    // ---- Items on the map

    /** Puts the updater's items on the map, keeping the selected one. */
    public void updateMappableItemsOverlay(MappableItemOverlayUpdater updater) {
        // Without a view or an updater, nothing is drawn and the cards are not refreshed.
        if (mHomesMapView == null || updater == null) {
            return;
        }
        // With mSuppressCurrentMarker set, no selected item is passed to the map view; otherwise
        // the current selection goes along with the item sets.
        MappableItem selected = updater.mSuppressCurrentMarker ? null : mHomesMapView.getSelectedMappableItem();
        mHomesMapView.updateMappableItemOverlay(updater.mMappableItemContainer,
            updater.mAddMappableItemContainer, updater.mRemoveMappableItemContainer, selected);
        // The cards are refreshed for the new items unless the updater asks to skip that.
        if (mMapCardPagerAdapter != null && !updater.mSuppressMapDataRefresh) {
            mMapCardPagerAdapter.onMapDataUpdated();
        }
    }

    public void updateMappableItemIcon(MappableItemID itemId) {
        if (mHomesMapView != null) {
            mHomesMapView.updateMappableItemIcon(itemId);
        }
    }

    public void clearMappableItemSelection() {
        if (mHomesMapView != null) {
            mHomesMapView.clearMappableItemSelection();
        }
    }

    public MappableItem getSelectedMappableItem() {
        return mHomesMapView == null ? null : mHomesMapView.getSelectedMappableItem();
    }

    public MappableItemContainer getMappableItems() {
        // Null when there is no view; displayHomeDetails then does nothing.
        return mHomesMapView == null ? null : mHomesMapView.getMappableItems();
    }

    public void clearMagellanMapMarkerGASet() {
        mMagellanMapMarkerGASet.clear();
    }

    /**
     * Without a map view, the provider is dropped and the listener is never called.
     */
    public void addTileProvider(TileProvider tileProvider, MapViewAdapter.TileOverlayReadyListener listener) {
        if (mHomesMapView != null) {
            mHomesMapView.addTileProvider(tileProvider, listener);
        }
    }

    public void setShowViewedState(boolean showViewedState) {
        // Stored so onCreateView can apply it to the next map view.
        mShowViewedState = showViewedState;
        if (mHomesMapView != null) {
            mHomesMapView.setShowViewedState(showViewedState);
        }
    }

    public void useLabelsOnMapMarkers(boolean useLabels) {
        if (mHomesMapView != null) {
            mHomesMapView.useMapMarkerLabels(useLabels);
        }
    }

    // ---- Camera

    public void setMapCenterAndZoom(ZGeoPoint point, int zoomLevel) {
        mHomesMapView.setMapCenterAndZoom(point, zoomLevel);
    }

    public void delayedMoveToLocation(ZGeoRect rect, boolean animate) {
        mHomesMapView.delayedMoveToLocation(rect, animate);
    }

    public void moveToLocation(ZGeoRect rect, boolean animate, boolean updateZoom) {
        if (mHomesMapView != null && rect != null) {
            mHomesMapView.moveToLocation(rect, animate, updateZoom);
        }
    }

    public void moveToLocation(ZGeoPoint location, boolean showStreetView, boolean clearNeighborhoodBoundaries) {
        if (mHomesMapView != null && location != null) {
            mHomesMapView.moveToLocation(location, true);
        }
    }

    /** Asks for the device's location (and the permission for it) and centers the map there. */
    public void moveToCurrentLocationAndZoomIn() {
        ZillowLocationManager locationManager = ZillowLocationManager.getInstance();
        // Without a location manager instance, nothing happens and no permission is requested.
        if (locationManager == null) {
            return;
        }
        // The callback can run after the view is destroyed, so it checks for the view first. It
        // then centers the map at zoom 15 and turns on the location layer.
        locationManager.getCurrentLocationOrRequestNeededPermission(this, REQUEST_CODE_LOCATION, true,
            location -> {
                if (mHomesMapView != null) {
                    mHomesMapView.setMapCenterAndZoom(new ZGeoPoint(location.getLatitude(), location.getLongitude()),
                        CURRENT_LOCATION_ZOOM);
                    setMyLocation(true);
                }
            });
    }

    public void setMyLocation(boolean enable) {
        // The choice is stored even without a view so onActivityCreated can apply it later. The
        // location layer is enabled only when the permission is granted, and turned off otherwise.
        mShowMyLocation = enable;
        if (mHomesMapView == null) {
            return;
        }
        ZillowLocationManager locationManager = ZillowLocationManager.getInstance();
        if (enable && locationManager != null && locationManager.isLocationPermissionGranted()) {
            mHomesMapView.enableMyLocation();
        } else {
            mHomesMapView.disableMyLocation();
        }
    }

    public ZGeoPoint getMapCenterLocation() {
        return mHomesMapView == null ? null : mHomesMapView.getMapCenterLocation();
    }

    public ZGeoRect getMapRect() {
        return mHomesMapView == null ? null : mHomesMapView.getMapRect();
    }

    public ZGeoRect getVisibleRect() {
        return mHomesMapView == null ? null : mHomesMapView.getVisibleRect();
    }

    public int getZoom() {
        // Returns 0 when there is no map view.
        return mHomesMapView == null ? 0 : mHomesMapView.getZoomLevel();
    }

    public int setZoom(int zoom) {
        return mHomesMapView.setZoom(zoom);
    }

    public boolean isSatellite() {
        return mHomesMapView != null && mHomesMapView.isSatellite();
    }

    public void setSatellite(boolean satellite) {
        if (mHomesMapView != null) {
            mHomesMapView.setSatellite(satellite);
        }
    }

    // ---- Toolbar and buttons

    public void showHomesMapToolbar(boolean show) {
        mShowHomesMapToolbar = show;
        if (mToolbar != null) {
            // The toolbar is visible only when both the caller and setupSearchToolbar allow it.
            mToolbar.setVisibility(show && setupSearchToolbar() ? View.VISIBLE : View.GONE);
        }
    }

    public void showMapViewButtons(boolean visible) {
        // Each button also needs its argument flag, so a button turned off by the arguments stays
        // hidden even when the buttons are shown.
        showMapViewLayersButton(visible && mShowMapViewLayersButton);
        showMapViewDrawButton(visible && mShowMapViewDrawButton);
    }

    public void showMapViewLayersButton(boolean show) {
        if (mLayersButton != null) {
            mLayersButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void showMapViewDrawButton(boolean show) {
        if (mDrawButton != null) {
            mDrawButton.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The selected state marks the draw button as active, either during drawing or while a region
     * is drawn.
     */
    public void updateDrawButtonState(boolean active) {
        if (mDrawButton != null) {
            mDrawButton.setSelected(active);
        }
    }

    public void updateLastSearchString(String lastSearch) {
        if (mLastSearchTextView != null) {
            // A null search shows an empty label.
            mLastSearchTextView.setText(lastSearch == null ? "" : lastSearch);
        }
    }

    /** Shows or hides the filter summary bar over the map. */
    public void showMessageBar(boolean show) {
        if (mFilterSummaryView != null) {
            mFilterSummaryView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setFilterSummaryOnClickListener(View.OnClickListener listener) {
        if (mFilterSummaryView != null) {
            mFilterSummaryView.setOnClickListener(listener);
        }
    }

    // ---- Drawing a region (Picasso)

    private void onDrawButtonClick() {
        // The button cycles: while drawing it saves, with a region drawn it removes the region,
        // and otherwise it starts drawing.
        if (mDrawingInProgress) {
            saveDrawing();
        } else if (isPicassoRegionDrawn()) {
            cancelDrawing();
            clearDrawing();
        } else {
            startDrawing();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupDrawingOverlay(ViewGroup parent) {
        if (parent == null) {
            return;
        }
        // A view with no background over the map, hidden until startDrawing.
        mDrawingOverlay = new View(parent.getContext());
        mDrawingOverlay.setVisibility(View.GONE);
        mDrawingOverlay.setOnTouchListener((v, event) -> {
            // Each press starts a fresh outline. Every touch event, whether down, move or up, adds
            // its point after converting it from overlay pixels to a map position.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mDrawingPolygon = new ZGeoPolygon();
            }
            ZGeoPoint point = mHomesMapView == null ? null
                : mHomesMapView.fromPixels(new Point((int) event.getX(), (int) event.getY()));
            if (point != null && mDrawingPolygon != null) {
                mDrawingPolygon.addPoint(point);
            }
            // Returning true consumes every touch, so the map below doesn't pan or zoom while
            // drawing.
            return true;
        });
        // Placed one index above the map view, so it draws over the map and gets touches first.
        parent.addView(mDrawingOverlay, parent.indexOfChild(mHomesMapView) + 1,
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The user draws a region with a finger; the map stops moving meanwhile. */
    public void startDrawing() {
        // Closes the cards and clears the selection without animation before drawing begins.
        dismissInfoView(false, true);
        mDrawingInProgress = true;
        // No outline exists until the first press on the overlay.
        mDrawingPolygon = null;
        if (mDrawingOverlay != null) {
            mDrawingOverlay.setVisibility(View.VISIBLE);
        }
        updateDrawButtonState(true);
        if (mMapFragmentListener != null) {
            mMapFragmentListener.onActionModeStart();
        }
    }

    /** The drawn outline (three points at least) becomes the map's clip region. */
    public void saveDrawing() {
        // Taken before endDrawing, because endDrawing sets mDrawingPolygon to null.
        ZGeoPolygon polygon = mDrawingPolygon;
        endDrawing();
        // Fewer than three points can't enclose an area, so any earlier region is kept.
        if (polygon != null && polygon.getPoints().size() >= 3) {
            ZGeoClipRegion region = new ZGeoClipRegion();
            region.add(polygon);
            region.setUserCreated(true);
            setPicassoClipRegion(region);
            if (mMapFragmentListener != null) {
                mMapFragmentListener.onPicassoDrawn(region);
            }
        }
        // Matches the button to whether a region exists, so an outline that was too short leaves
        // it unselected when there was no region before.
        updateDrawButtonState(isPicassoRegionDrawn());
    }

    /** Leaves drawing without changing the region. */
    public void cancelDrawing() {
        endDrawing();
        updateDrawButtonState(isPicassoRegionDrawn());
    }

    private void endDrawing() {
        boolean wasDrawing = mDrawingInProgress;
        mDrawingInProgress = false;
        mDrawingPolygon = null;
        if (mDrawingOverlay != null) {
            mDrawingOverlay.setVisibility(View.GONE);
        }
        // onActionModeEnd is sent only when drawing was in progress, so cancelling twice sends one
        // end.
        if (wasDrawing && mMapFragmentListener != null) {
            mMapFragmentListener.onActionModeEnd();
        }
    }

    /** Removes the drawn region from the map. */
    public void clearDrawing() {
        setPicassoClipRegion(null);
        updateDrawButtonState(false);
    }

    public boolean isDrawingInProgress() {
        return mDrawingInProgress;
    }

    public void setPicassoClipRegion(ZGeoClipRegion region) {
        mPicassoClipRegion = region;
        // Applied now when a view exists; otherwise onCreateView applies it to the next view.
        if (mHomesMapView != null) {
            mHomesMapView.setPicassoClipRegion(region);
        }
    }

    public ZGeoClipRegion getPicassoClipRegion() {
        return mPicassoClipRegion;
    }

    public boolean isPicassoRegionDrawn() {
        // An empty region counts as no region.
        return mPicassoClipRegion != null && !mPicassoClipRegion.isEmpty();
    }
}
