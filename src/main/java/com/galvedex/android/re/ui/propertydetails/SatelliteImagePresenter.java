/*
 * Represents a property's satellite view page as a location-based presenter, built from a mappable
 * item's id and coordinates. It can render the item's map marker as a bitmap for the satellite
 * screen. Taps in the carousel are reported to analytics under a page name derived from the item's
 * own. Media stream rows reuse the location-based view holder, and parcelling is left to the
 * superclass.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.maps.R;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.App;

public class SatelliteImagePresenter extends LocationBasedPresenter {

    //The standard CREATOR object required for parcel-able
    public static final Parcelable.Creator<SatelliteImagePresenter> CREATOR = new Parcelable.Creator<SatelliteImagePresenter>() {
        public SatelliteImagePresenter createFromParcel(Parcel in) {
            return new SatelliteImagePresenter(in);
        }

        public SatelliteImagePresenter[] newArray(int size) {
            return new SatelliteImagePresenter[size];
        }
    };


    /**
     * Passes to the superclass the item's id, the given id, a title string, -1 and the item's
     * coordinates. The mappable item and its location must be non-null, since both are
     * dereferenced here.
     */
    public SatelliteImagePresenter(String id, MappableItem mappableItem) {
        super(
                mappableItem.getId(),
                id, R.string.master_satellite_view, -1,
                mappableItem.getLocation().getLatitude(),
                mappableItem.getLocation().getLongitude(),
                mappableItem
        );

    }

    public SatelliteImagePresenter(Parcel in) {
        super(in);
    }

    @Override
    public MediaPresenter.MediaPresenterType getType() {
        return MediaPresenter.MediaPresenterType.SATELLITE_VIEW;
    }

    /**
     * Returns null without a mappable item; otherwise the marker bitmap is drawn with default
     * marker options.
     */
    public Bitmap getIconBitmap() {
        if (mMappableItem == null) {
            return null;
        }

        MapMarkerOption markOption = new MapMarkerOption();

        return mMappableItem.getMapMarkerBitmap(App.application, markOption);
    }

    @Override
    public void reportGAForTouchInHDPCarousel() {
        if (mMappableItem == null) {
            return;
        }

        String strHDPName = mMappableItem.getAnalyticsPageName();
        if (strHDPName == null) {
            return;
        }

        // For example, a page name "homedetails/photo" becomes "SatelliteView/photo"; a name
        // without that substring is sent unchanged as both values.
        String strSatelliteViewPageName = strHDPName.replace("homedetails", "SatelliteView");

        UIRealEstateInjectors.get(App.application)
                .getReuiAnalyticsInterface()
                .trackSatelliteViewLaunchFromCarouselEvent(strSatelliteViewPageName, strHDPName);
    }

    // Factory method that generates the correct view holder simply by knowing the type of the view
    public static MediaStreamListAdapter.MediaStreamViewHolderBase getViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                               .inflate(R.layout.media_stream_satellite_item, parent, false);
        return new LocationBasedPresenter.LocationBasedViewHolder(v);
    }

    /**
     * Adds nothing beyond the superclass binding.
     */
    @Override
    public void bindViewHolder(MediaStreamListAdapter.MediaStreamViewHolderBase holder, MediaPresenterContainer container, MappableItemID parentID) {
        super.bindViewHolder(holder, container, parentID);

    }

}
