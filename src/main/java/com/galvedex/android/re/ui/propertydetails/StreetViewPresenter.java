/*
 * Represents a Street View entry in the property media stream, built from a mappable item's id and
 * location, with a fixed Street View caption resource and a camera angle. It can be written to and
 * rebuilt from a Parcel through CREATOR. It uses the shared location-based view holder with its
 * own layout, and reports a carousel-touch analytics event derived from the item's page name.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.App;

public class StreetViewPresenter extends LocationBasedPresenter {

    private double mAngle;

    public StreetViewPresenter(@NonNull String captionLabel, double angle, @NonNull MappableItem mappableItem) {
        super(mappableItem.getId(), captionLabel, R.string.master_street_view_non_title_case,
                -1, mappableItem.getLocation().getLatitude(), mappableItem.getLocation().getLongitude(), mappableItem);

        mAngle = angle;
    }

    /**
     * The base class fields are read first and the angle last, matching the order writeToParcel
     * writes them; changing one order without the other would misread every value after the
     * mismatch.
     */
    public StreetViewPresenter(Parcel parcel) {
        super(parcel);

        mAngle = parcel.readDouble();
    }

    @Override
    public MediaPresenter.MediaPresenterType getType() {
        return MediaPresenter.MediaPresenterType.STREETVIEW;
    }

    @Override
    public void reportGAForTouchInHDPCarousel() {
        // No event is sent when there is no item or the item has no analytics page name. Otherwise
        // every "homedetails" in the page name is replaced, so "/homedetails/123/" becomes
        // "/StreetView/123/", and both the new and the original name are passed to the tracker.
        if (null != mMappableItem) {
            String pageName = mMappableItem.getAnalyticsPageName();
            if (null != pageName) {
                String streetViewPageName = pageName.replace("homedetails", "StreetView");

                UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackStreetViewLaunchFromCarouselEvent(streetViewPageName, pageName);
            }
        }
    }

    public static final Parcelable.Creator<StreetViewPresenter> CREATOR = new Parcelable.Creator<StreetViewPresenter>() {
        @Override
        public StreetViewPresenter createFromParcel(Parcel source) {
            return new StreetViewPresenter(source);
        }

        @Override
        public StreetViewPresenter[] newArray(int size) {
            return new StreetViewPresenter[size];
        }
    };

    public static MediaStreamListAdapter.MediaStreamViewHolderBase getViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_stream_street_item, parent, false);
        return new LocationBasedPresenter.LocationBasedViewHolder(view);
    }

    @Override
    public void bindViewHolder(final MediaStreamListAdapter.MediaStreamViewHolderBase holder, MediaPresenterContainer mediaPresenter, MappableItemID itemId) {
        super.bindViewHolder(holder, mediaPresenter, itemId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeDouble(mAngle);
    }

}
