package com.galvedex.android.maps;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.maps.googlev2.GoogleMapsHelper;
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.GetMapMarkerTypeKt;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoViewAdapter;
import com.galvedex.android.ui.base.mappable.adapter.PropertyCardAdapter;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.mappable.viewmodel.HomesViewModelInterface;
import com.galvedex.android.ui.base.viewmodel.Resource;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A map of the homes (and schools) of a {@link HomesViewModelInterface} with a pager of cards
 * under it: tapping a pin selects its item and shows its card, swiping the cards selects their
 * items, and a tap on the map hides the cards. The subclass gives the layout (holding a
 * {@code homesmap_map_container} and a {@code map_card_pager}) and the view model, and hears of
 * card taps, pin taps and swipes. The camera's idle area goes to the view model's map rect.
 */
public abstract class MapFragmentWithCardPager extends Fragment implements CardListener,
        GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {

    /** Told when an item is selected on the map, by its pin or its card. */
    public interface MappableItemClickedListener {
        void onMappableItemClicked(MappableItem mappableItem);
    }

    private static final String MAP_VIEW_STATE = "MapFragmentWithCardPager.mapView";

    protected REUIAnalyticsInterface reuiAnalyticsInterface;
    protected MappableItemClickedListener onMappableItemClickedListener;

    private FeatureFlagManager featureFlagManager;
    private GoogleMapsRendererUseCase googleMapsRendererUseCase;
    private boolean useComposeMapForLegacyRenderer;

    private HomesViewModelInterface viewModel;
    private MapView mapView;
    private GoogleMap map;
    private ViewPager viewPager;
    private CardPagerAdapter pagerAdapter;
    private MappableItem selectedItem;
    private List<MappableItem> items = new ArrayList<>();
    private final Map<MappableItem, Marker> markers = new HashMap<>();

    private final Observer<Resource<MappableItemContainerInterface, ZillowError>> homesObserver = resource -> {
        if (resource != null && resource.mData != null) {
            setMappableItems(resource.mData);
        }
    };

    /** The layout of this fragment, holding a {@code homesmap_map_container} and a {@code map_card_pager}. */
    public abstract int getLayoutId();

    /** The view model whose homes this map shows; asked once. */
    public abstract HomesViewModelInterface getMapViewModel();

    public HomesViewModelInterface getViewModel() {
        if (viewModel == null) {
            viewModel = getMapViewModel();
        }
        return viewModel;
    }

    public FeatureFlagManager getFeatureFlagManager() {
        return featureFlagManager;
    }

    public void setFeatureFlagManager(FeatureFlagManager featureFlagManager) {
        this.featureFlagManager = featureFlagManager;
    }

    public void setReuiAnalyticsInterface(REUIAnalyticsInterface reuiAnalyticsInterface) {
        this.reuiAnalyticsInterface = reuiAnalyticsInterface;
    }

    public GoogleMapsRendererUseCase getGoogleMapsRendererUseCase() {
        return googleMapsRendererUseCase;
    }

    public void setGoogleMapsRendererUseCase(GoogleMapsRendererUseCase googleMapsRendererUseCase) {
        this.googleMapsRendererUseCase = googleMapsRendererUseCase;
    }

    /** Whether a Compose map may be shown even where Google's legacy renderer draws the maps. */
    public boolean getUseComposeMapForLegacyRenderer() {
        return useComposeMapForLegacyRenderer;
    }

    public void setUseComposeMapForLegacyRenderer(boolean useComposeMapForLegacyRenderer) {
        this.useComposeMapForLegacyRenderer = useComposeMapForLegacyRenderer;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Only Google's map view is built here; a subclass asking for the Compose map
        // (showComposeMap) gets it too, as this tree has no Compose search map.
        ZLog.verbose("showComposeMap=" + showComposeMap());
        if (googleMapsRendererUseCase != null) {
            // Google's map SDK tells the use case which renderer draws the maps.
            MapsInitializer.initialize(inflater.getContext().getApplicationContext(), MapsInitializer.Renderer.LATEST,
                    googleMapsRendererUseCase);
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        ViewGroup mapContainer = view.findViewById(R.id.homesmap_map_container);
        mapView = new MapView(inflater.getContext());
        mapContainer.addView(mapView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mapView.onCreate(savedInstanceState != null ? savedInstanceState.getBundle(MAP_VIEW_STATE) : null);
        mapView.getMapAsync(this::onMapReady);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupMapCardViewPager();
        getViewModel().getHomes().observe(getViewLifecycleOwner(), homesObserver);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        if (mapView != null) {
            mapView.onStop();
        }
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mapView != null) {
            Bundle state = new Bundle();
            mapView.onSaveInstanceState(state);
            outState.putBundle(MAP_VIEW_STATE, state);
        }
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        mapView = null;
        map = null;
        markers.clear();
        viewPager = null;
        super.onDestroyView();
    }

    /** Google's map is ready: it gets the listeners and the pins, and opens on the search's area. */
    protected void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        if (googleMap == null) {
            return;
        }
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.setOnCameraIdleListener(this);
        googleMap.setOnMarkerClickListener(this);
        googleMap.setOnMapClickListener(latLng -> hideMapCardViewPager(true));
        refreshMarkers();
        ZGeoRect bounds = getViewModel().getMapRect().getValue();
        if (bounds == null && getViewModel() instanceof HomesViewModelInterface.HomesViewModelInterfaceWithFilter) {
            HomeSearchFilter filter = ((HomesViewModelInterface.HomesViewModelInterfaceWithFilter) getViewModel())
                    .getFilter().getValue();
            bounds = filter != null ? filter.getBounds() : null;
        }
        moveToLocation(bounds, false);
    }

    @Override
    public void onCameraIdle() {
        ZGeoRect rect = getMapRect();
        if (rect != null) {
            getViewModel().setMapRect(rect);
        }
    }

    /** The visible area of the map, or null before the map is ready. */
    @Nullable
    public ZGeoRect getMapRect() {
        if (map == null) {
            return null;
        }
        LatLngBounds bounds = map.getProjection().getVisibleRegion().latLngBounds;
        return GoogleMapsHelper.createZGeoRectFromGoogleLatLng(bounds.northeast, bounds.southwest);
    }

    /** Moves the camera to show {@code bounds}; nothing happens before the map is ready. */
    public void moveToLocation(@Nullable ZGeoRect bounds, boolean animate) {
        if (map == null || bounds == null) {
            return;
        }
        if (mapView != null && (mapView.getWidth() == 0 || mapView.getHeight() == 0)) {
            mapView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    v.removeOnLayoutChangeListener(this);
                    moveToLocation(bounds, animate);
                }
            });
            return;
        }
        CameraUpdate update = CameraUpdateFactory.newLatLngBounds(new LatLngBounds(
                GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(bounds.getSwCorner()),
                GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(bounds.getNeCorner())), 0);
        if (animate) {
            map.animateCamera(update);
        } else {
            map.moveCamera(update);
        }
    }

    public boolean isSatellite() {
        return map != null && map.getMapType() == GoogleMap.MAP_TYPE_HYBRID;
    }

    public void setSatellite(boolean satellite) {
        if (map != null) {
            map.setMapType(satellite ? GoogleMap.MAP_TYPE_HYBRID : GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    /** The items to show: their pins and cards replace the previous ones. */
    protected void setMappableItems(@NonNull MappableItemContainerInterface container) {
        List<MappableItem> newItems = new ArrayList<>();
        for (MappableItem item : container) {
            newItems.add(item);
        }
        items = newItems;
        if (selectedItem != null && !items.contains(selectedItem)) {
            selectedItem = null;
            hideMapCardViewPager(false);
        }
        if (pagerAdapter != null) {
            pagerAdapter.setItems(items);
        }
        refreshMarkers();
    }

    private void refreshMarkers() {
        if (map == null) {
            return;
        }
        for (Marker marker : markers.values()) {
            marker.remove();
        }
        markers.clear();
        for (MappableItem item : items) {
            addMarker(item, item.equals(selectedItem));
        }
    }

    private void addMarker(MappableItem item, boolean selected) {
        if (map == null || !item.isMappable() || item.getLocation() == null) {
            return;
        }
        MapMarkerOption option = new MapMarkerOption(GetMapMarkerTypeKt.getMapMarkerType(item, true, false),
                !shouldShowUpdates(item), selected, item.getSaleStatus(), MapContextType.SEARCH,
                item.getWowLabelText() != null ? item.getWowLabelText() : "");
        MarkerOptions options = new MarkerOptions()
                .position(GoogleMapsHelper.getGoogleLatLngFromZGeoPoint(item.getLocation()))
                .anchor(.5f, .25f)
                .zIndex(selected ? 2f : 1f)
                .title(item.getMarkerTitle())
                .contentDescription(item.getMapMarkerContentDescription(null));
        android.graphics.Bitmap bitmap = item.getMapMarkerBitmap(requireContext(), option);
        if (bitmap != null) {
            options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
        Marker marker = map.addMarker(options);
        if (marker != null) {
            marker.setTag(item);
            markers.put(item, marker);
        }
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        if (!(marker.getTag() instanceof MappableItem)) {
            return false;
        }
        MappableItem item = (MappableItem) marker.getTag();
        if (item.isSelectableOnMap()) {
            trackMapMarkerClickedClickstream(item);
            setSelectedItem(item);
        }
        return true;
    }

    /**
     * Selects {@code newItem} (none when null): its pin is redrawn as selected, its card shown and
     * the item clicked listener told.
     *
     * @return true when a card is shown for the item
     */
    public boolean setSelectedItem(@Nullable MappableItem newItem) {
        MappableItem previous = selectedItem;
        selectedItem = newItem;
        for (MappableItem changed : new MappableItem[] {previous, newItem}) {
            if (changed != null && map != null) {
                Marker marker = markers.remove(changed);
                if (marker != null) {
                    marker.remove();
                }
                addMarker(changed, changed.equals(newItem));
            }
        }
        if (newItem == null) {
            return false;
        }
        if (onMappableItemClickedListener != null) {
            onMappableItemClickedListener.onMappableItemClicked(newItem);
        }
        return showMapCard(newItem);
    }

    @Nullable
    public MappableItem getSelectedItem() {
        return selectedItem;
    }

    private boolean showMapCard(@NonNull MappableItem item) {
        if (viewPager == null || pagerAdapter == null) {
            return false;
        }
        int position = pagerAdapter.getMappableItemPosition(item);
        if (position < 0) {
            return false;
        }
        if (viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, false);
        }
        viewPager.setVisibility(View.VISIBLE);
        item.markAsViewed();
        return true;
    }

    /** Builds the card pager of the layout's {@code map_card_pager}; a swipe selects the card's item. */
    protected void setupMapCardViewPager() {
        View view = getView();
        if (view == null) {
            return;
        }
        viewPager = view.findViewById(R.id.map_card_pager);
        if (viewPager == null) {
            return;
        }
        pagerAdapter = new CardPagerAdapter(this);
        pagerAdapter.setItems(items);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                MappableItem item = pagerAdapter.getMappableItemAtPosition(position);
                if (item != null && !item.equals(selectedItem)) {
                    trackMapCardSwiped(item);
                    setSelectedItem(item);
                }
            }
        });
    }

    @Nullable
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Nullable
    public CardPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * Hides the cards.
     *
     * @return true when they were showing
     */
    public boolean hideMapCardViewPager(boolean animate) {
        if (viewPager == null || viewPager.getVisibility() != View.VISIBLE) {
            return false;
        }
        viewPager.setVisibility(View.GONE);
        return true;
    }

    public boolean isInfoViewShowing() {
        return viewPager != null && viewPager.getVisibility() == View.VISIBLE;
    }

    /** Hides the cards and clears the selection. */
    public void dismissInfoView() {
        hideMapCardViewPager(true);
        setSelectedItem(null);
    }

    @Override
    public void onCardClicked(MappableItem item) {
        ZLog.verbose("onCardClicked " + item);
    }

    /** A card's favorite changed: the pins are drawn again with it. */
    @Override
    public void onHomeFavorited(MappableItem item) {
        refreshMarkers();
    }

    /** Told before a tapped pin's item is selected. */
    public void trackMapMarkerClickedClickstream(@NonNull MappableItem mappableItem) {
    }

    /** Told when a swipe brings another card. */
    public void trackMapCardSwiped(@NonNull MappableItem mappableItem) {
    }

    /** Whether the item's pin and card show it as updated (an unread notification). */
    public boolean shouldShowUpdates(@NonNull MappableItem item) {
        return item.hasNotification() && !item.notificationIsRead();
    }

    /** Called when a card's Hide is chosen for the home {@code zpid}. */
    public void hideHomeOnClickListener(int zpid) {
    }

    /** Called when a card's Share is chosen. */
    public void sharePropertyClickListener(@NonNull MappableItem mappableItem) {
    }

    public boolean showComposeMap() {
        return false;
    }

    /** Whether the cards may use the newer property card, with its three-dot menu. */
    public boolean canUsePropertyCardV2() {
        return false;
    }

    public boolean showThreeDotMenu() {
        return false;
    }

    /** The order of the search results on the cards. */
    public ServerSortOrder getSortOrder() {
        return ServerSortOrder.RECENTLY_CHANGED;
    }

    /**
     * The cards of the selectable items that have a place on the map, in the order of the view
     * model's items. Where the fragment can use the newer property card, a home gets it (with the
     * hide and share actions of its three-dot menu when the fragment shows that menu); another item
     * gets its own card view, or the home card of {@link HomeInfoViewAdapter}.
     */
    public static class CardPagerAdapter extends PagerAdapter {

        private final List<MappableItem> cardItems = new ArrayList<>();
        private final MapFragmentWithCardPager cardListener;
        private final HomeInfoViewAdapter homeInfoViewAdapter = new HomeInfoViewAdapter();

        CardPagerAdapter(@NonNull MapFragmentWithCardPager cardListener) {
            this.cardListener = cardListener;
        }

        void setItems(@NonNull List<MappableItem> items) {
            cardItems.clear();
            for (MappableItem item : items) {
                if (item.isSelectableOnMap() && item.isMappable()) {
                    cardItems.add(item);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return cardItems.size();
        }

        /** The card position of {@code item}, or -1 when it has no card. */
        public int getMappableItemPosition(@NonNull MappableItem item) {
            return cardItems.indexOf(item);
        }

        @Nullable
        public MappableItem getMappableItemAtPosition(int position) {
            return position >= 0 && position < cardItems.size() ? cardItems.get(position) : null;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            MappableItem item = cardItems.get(position);
            FragmentActivity activity = getActivity(container.getContext());
            View cardView;
            if (cardListener.canUsePropertyCardV2() && item.getId() instanceof HomeMapItemId) {
                HomeSearchFilter filter = cardListener.getViewModel() instanceof HomesViewModelInterface.HomesViewModelInterfaceWithFilter
                        ? ((HomesViewModelInterface.HomesViewModelInterfaceWithFilter) cardListener.getViewModel()).getFilter().getValue()
                        : null;
                cardView = PropertyCardAdapter.getView(item, () -> cardListener.onCardClicked(item), activity, position,
                        MappableItem.CardViewType.MAP, null, cardListener, new MappableItemContainer(cardItems),
                        cardListener.showThreeDotMenu(), false,
                        zpid -> {
                            cardListener.hideHomeOnClickListener(zpid);
                            return Unit.INSTANCE;
                        },
                        mappableItem -> {
                            cardListener.sharePropertyClickListener(mappableItem);
                            return Unit.INSTANCE;
                        },
                        null, filter, cardListener.getSortOrder());
            } else {
                cardView = item.getCardView(null, cardListener, activity, MappableItem.CardViewType.MAP, position, false);
            }
            if (cardView == null) {
                cardView = homeInfoViewAdapter.getView(item, null, cardListener, activity, position,
                        MappableItem.CardViewType.MAP, false);
            }
            cardView.setTag(item);
            cardView.setOnClickListener(v -> cardListener.onCardClicked(item));
            container.addView(cardView);
            return cardView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Nullable
        private static FragmentActivity getActivity(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof FragmentActivity) {
                    return (FragmentActivity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
