package com.galvedex.android.re.ui.propertydetails;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.galvedex.android.maps.R;
import com.galvedex.android.maps.googlev2.GoogleMapsHelper;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MapMarkerType;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.ZGeoPoint;

/**
 * Presents the property's location as an interactive Google map tile in the media stream. The same
 * item also gives a preview map in full screen.
 */
public class MapImagePresenter extends BaseMediaPresenter {

    private MappableItemID mMappableItemId;
    private MappableItem mMappableItem;
    private boolean mUseFullSizeMap;
    private Bitmap mMapholeMarker = null;
    private MapImageFragment mMapImageFragment = null;
    private View.OnClickListener mMapImageFragmentOnClickListener = null;

    public MapImagePresenter(MappableItem mappableItem, boolean mUseFullSizeMap) {
        // The item must not be null here, or getId throws.
        this.mMappableItemId = mappableItem.getId();
        this.mMappableItem = mappableItem;
        this.mUseFullSizeMap = mUseFullSizeMap;
    }

    public MapImagePresenter(MappableItemID mappableItemID, boolean mUseFullSizeMap) {
        this.mMappableItemId = mappableItemID;
        // The item may be null if it is not cached. bindViewHolder fetches it again and skips
        // binding while it is still missing.
        this.mMappableItem = HomeUpdateManager.getInstance().getMappableItem(mappableItemID);
        this.mUseFullSizeMap = mUseFullSizeMap;
    }

    public MapImagePresenter(Parcel in) {
        // The boolean is stored as an int: 1 means true and anything else false. This must mirror
        // writeToParcel.
        this((MappableItemID) in.readParcelable(MappableItemID.class.getClassLoader()),
                in.readInt() == 1 /*useFullSizeMap*/);
    }

    /**
     * When this view will be put into details page carousel, this method will be called
     * to get the MapImageFragment instance.
     */

    @Override
    public Fragment getHDPCarouselViewerFragment(int position, boolean isSelected, int width, int height) {
        // The fragment is kept so a click listener set later can still reach it. An item that is
        // not cached is fetched again, and while it is missing the page stays empty.
        if (mMappableItem == null) {
            mMappableItem = HomeUpdateManager.getInstance().getMappableItem(mMappableItemId);
        }
        if (mMappableItem == null) {
            return new Fragment();
        }
        mMapImageFragment = MapImageFragment.Companion.createInstance(mMappableItem);

        if (mMapImageFragmentOnClickListener != null) {
            mMapImageFragment.setOnClickListener(mMapImageFragmentOnClickListener);
        }

        return mMapImageFragment;
    }

    /**
     * Stores the listener for fragments created later, and applies it at once to the current
     * fragment if there is one.
     */
    public void setMapImageClickListener(View.OnClickListener mapImageFragmentOnClickListener) {
        mMapImageFragmentOnClickListener = mapImageFragmentOnClickListener;
        if (mMapImageFragment != null) {
            mMapImageFragment.setOnClickListener(mapImageFragmentOnClickListener);
        }
    }

    @Override
    public Fragment getFullScreenCarouselViewerFragment(int position, int totalCount, boolean isFirst, boolean isLast) {
        // Uses the marker cached by the last bindViewHolder call, which is null if no bind has
        // happened yet. 16 is the zoom level passed to the helper.
        return GoogleMapsHelper.createPreviewMapFragment(mMappableItem, mMapholeMarker, 16);
    }

    @Override
    public MediaPresenterType getType() {
        return MediaPresenterType.MAP;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mMappableItemId, 0);
        dest.writeInt(mUseFullSizeMap ? 1 : 0);
    }

    public static MediaStreamListAdapter.MediaStreamViewHolderBase getViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.media_stream_map_item, parent, false);
        return new MapPresenterViewHolder(v);
    }

    @Override
    public void bindViewHolder(MediaStreamListAdapter.MediaStreamViewHolderBase mediaStreamViewHolderBase, MediaPresenterContainer container, MappableItemID mappableItemID) {
        Context context = mediaStreamViewHolderBase.itemView.getContext();
        final MapPresenterViewHolder viewHolder = (MapPresenterViewHolder) mediaStreamViewHolderBase;
        if (mMappableItem == null) {
            mMappableItem = HomeUpdateManager.getInstance().getMappableItem(mMappableItemId);
        }
        if (mMappableItem == null) {
            return;
        }
        final ZGeoPoint location = mMappableItem.getLocation();
        final LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

        // The marker is cached on the presenter so the full-screen preview can reuse it.
        mMapholeMarker = getMapholeMarker(mMappableItem, context);

        // A MapView in a list must have its lifecycle forwarded by hand. onCreate and onResume are
        // called here around getMapAsync so the map renders.
        viewHolder.mapView.onCreate(null);
        viewHolder.mapView.getMapAsync(googleMap -> {
            if ((context.getResources().getConfiguration().uiMode
                    & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                // Customise the styling of the base map using a JSON object defined
                // in a raw resource file.
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(
                        context, R.raw.mapstyle_darkmode));
            }

            // Hides the feature that opens Google Maps for directions
            googleMap.getUiSettings().setMapToolbarEnabled(false);

            //move camera to be on top of the mapholeMarker and sets the center of the map to this location
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            // Map taps would otherwise be taken by the map. They are forwarded to the item view so
            // the row's own click handling runs.
            googleMap.setOnMapClickListener(point -> {
                viewHolder.itemView.callOnClick();
            });

            GoogleMapsHelper.setMapMarker(googleMap, latLng, mMapholeMarker);

        });
        // onResume follows onCreate, so the map draws without a host lifecycle.
        viewHolder.mapView.onResume();

        viewHolder.labelView.setVisibility(View.GONE);

        // Set the size of the viewholder containing the Google Maps map.
        int height = mUseFullSizeMap ? (int) context.getResources().getDimension(R.dimen.media_stream_item_height) :
                (int) context.getResources().getDimension(R.dimen.media_stream_map_height);
        ViewGroup.LayoutParams layoutParams = viewHolder.mapView.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewHolder.mapView.setLayoutParams(layoutParams);
    }

    /**
     * Get the Bitmap to be set as the map hole marker.
     *
     * @param mappableItem MappableItem to get the Bitmap for.
     * @return The Bitmap to use for the map hole marker.
     */
    public static Bitmap getMapholeMarker(MappableItem mappableItem, Context context) {
        Bitmap mapholeMarker = null;
        // Returns null when the item or context is missing, and callers receive that null.
        if (mappableItem != null && context != null) {
            // Get the Bitmap to be set as the map hole marker
            MapMarkerOption mapMarkerOption = new MapMarkerOption(MapMarkerType.DOT,
                    false,
                    false,
                    mappableItem.getSaleStatusForHDP(),
                    MapContextType.HDP);
            mapholeMarker = mappableItem.getMapMarkerBitmap(context.getApplicationContext(), mapMarkerOption);
        }

        return mapholeMarker;
    }

    public static class MapPresenterViewHolder extends MediaStreamListAdapter.MediaStreamViewHolderBase {
        MapView mapView;
        TextView labelView;

        public MapPresenterViewHolder(View v) {
            super(v);
            mapView = v.findViewById(R.id.media_stream_map);
            labelView = (TextView) v.findViewById(R.id.map_upper_left_corner_label);
        }
    }

    public static final Parcelable.Creator<MapImagePresenter> CREATOR
            = new Parcelable.Creator<MapImagePresenter>() {
        public MapImagePresenter createFromParcel(Parcel in) {
            return new MapImagePresenter(in);
        }

        public MapImagePresenter[] newArray(int size) {
            return new MapImagePresenter[size];
        }
    };

    @Override
    public void reportGAForTouchInHDPCarousel() {
        // Do nothing.
    }
}
