/*
 * An abstract carousel tile tied to a map location that keeps an item id, a photo URL, optional
 * caption label and icon resource ids, and coordinates. The constructor resolves the MappableItem
 * in three steps: it uses the item passed in, else the one cached by HomeUpdateManager, else it
 * starts an asynchronous request whose callback assigns mMappableItem later. The request is a
 * building-details query for encoded lot ids and a home lookup for any other id. The Parcel
 * constructor must read the six fields in the same order writeToParcel writes them. bindViewHolder
 * loads the photo into the holder's image view and shows or hides the caption.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.util.HomeLookupApiV3Util;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemExtensions;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId;
import com.galvedex.android.util.App;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.bdp.BuildingDetailsApi;
import com.galvedex.android.webservices.bdp.BuildingDetailsData;
import com.galvedex.android.webservices.bdp.BuildingDetailsMapper;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;

public abstract class LocationBasedPresenter extends BaseMediaPresenter {
    /**
     * Can still be null after construction, because the asynchronous callbacks set it later. Code
     * that reads it right after building the presenter may see null.
     */
    protected MappableItem mMappableItem;
    private MappableItemID mMappableItemId;
    private String mPhotoUrl;
    /**
     * A string resource id that is passed to setText; -1 means there is no caption, and the label
     * is hidden.
     */
    private int mCaptionLabelId;
    /**
     * A drawable resource id that is used only when a label is shown; -1 means no icon.
     */
    private int mCaptionIconId;
    private double mLatitude;
    private double mLongitude;


    public LocationBasedPresenter(MappableItemID mMappableItemId, String photoUrl, int captionLabelId, int captionIconId, double latitude, double longitude, MappableItem mappableItem) {
        this.mMappableItemId = mMappableItemId;
        this.mPhotoUrl = photoUrl;
        this.mCaptionLabelId = captionLabelId;
        this.mCaptionIconId = captionIconId;
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        if (mappableItem == null) { // Get current mappableItem regardless if lat/lon are delivered
            mappableItem = HomeUpdateManager.getInstance().getMappableItem(mMappableItemId);
        }
        this.mMappableItem = mappableItem;

        if (this.mMappableItem != null) {
            ZLog.verbose("StreetView: came up with valid MappableItem!");
        } else { // Otherwise, issue a GetMappableItem request
            ZLog.verbose("StreetView: issuing GetMappableItem request");
            if (this.mMappableItemId instanceof EncodedLotBuildingMapItemId) { // issue a BuildingDetails request for encoded lot ids
                final BuildingDetailsApi.QueryVariables variables = new BuildingDetailsApi.QueryVariables();
                final String encodedId = ((EncodedLotBuildingMapItemId) this.mMappableItemId).getEncodedLotId();
                variables.setBuildingKey(encodedId);
                // The constructor returns before this callback runs. The lambda returns null
                // because the callback must give back a value, and the callback ignores that
                // value.
                UIRealEstateInjectors.get(App.application).getBuildingDetailsApiController()
                        .getBuildingDetails(variables, response -> {
                            ZLog.debug(response);
                            final BuildingDetailsData data = response.getResponse();
                            // Clear the lot id when the request carries no valid one
                            Long lotId = variables.getLotId();
                            // A lot id of null, -1 or 0 counts as missing. For example, if lotId
                            // is 0 and data is present, data's lot id is cleared before mapping.
                            // When data is null, this step is skipped.
                            if ((lotId == null || lotId == -1 || lotId == 0) && data != null) {
                                data.setLotId(null);
                            }
                            // If the factory returns null, mMappableItem stays null and only an
                            // error is logged.
                            BuildingMapItem buildingMapItem = BuildingMapItem.getNewBuildingMapItem(BuildingDetailsMapper.INSTANCE.map(data));
                            if (buildingMapItem == null) {
                                ZLog.error("mappableItem is null");
                                return null;
                            }

                            ZLog.verbose("StreetView: GetMappableItem request succeeded!");
                            this.mMappableItem = buildingMapItem;
                            return null;
                        });
            } else { // for other MappableItems, call home lookup
                // Uses the default satellite-view filter. The start callback does nothing, so only
                // the end callback affects state.
                HomeLookupApiV3Util.callHomeLookupApiV3(this.mMappableItemId, HomeLookupApi.Companion.getDEFAULT_SATELLITE_VIEW_FILTER(), new HomeLookupApi.IHomeLookupApiV3Callback() {
                    @Override
                    public void onApiCallStart(HomeLookupApi.HomeLookupApiInput input) {
                    }

                    @Override
                    public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput input, ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> response) {
                        // Only the first property from the response's iterator is used. A null or
                        // empty response leaves mMappableItem unchanged.
                        if (response.getResponse() != null && response.getResponse().size() > 0) {
                            PropertyInfo property = response.getResponse().iterator().next();
                            mMappableItem = MappableItemExtensions.getMappableItemNoThrow(property);
                        } else {
                            ZLog.warn("NO MAPPABLE ITEMS RETURNED!!!");
                        }
                    }
                });
            }
        }
    }

    /**
     * Subclasses call this constructor to restore their state from a parcel.
     */
    public LocationBasedPresenter(Parcel in) {
        // Reads in the same order writeToParcel writes: id, photo URL, label id, icon id,
        // latitude, longitude. Passing a null item makes the restored presenter resolve its item
        // again through the cache or a new request.
        this((MappableItemID) in.readParcelable(MappableItemID.class.getClassLoader()),
                in.readString(), in.readInt() /*captionLabelId*/, in.readInt() /*captionIconId*/,
                in.readDouble() /*latitude*/, in.readDouble() /*longitude*/, null /*mappableItem*/);
    }

    /**
     * Returns the value stored at construction, not the location of mMappableItem.
     */
    public double getLatitude() {                       return mLatitude;        }

    public double getLongitude() {                       return mLongitude;        }
    /**
     * When this view will be put into details page media carousel, this method will be called
     * to get the StreetSatelliteViewCarouselFragment instance.
     */
    @Override
    public Fragment getHDPCarouselViewerFragment(int position, boolean isFirst, int width, int height) {
        // The position and isFirst arguments are ignored. Only the size and the photo URL go to
        // the fragment.
        return StreetSatelliteViewCarouselFragment.createInstance(
                width,
                height,
                mPhotoUrl,
                -1,
                -1);
    }

    @Override
    public Fragment getFullScreenCarouselViewerFragment(int position, int totalCount, boolean isFirst, boolean isLast) {
        // LocationBasedPresenter should never have a fullscreen viewer
        ZLog.warn("We shouldn't be here!");
        // Callers get null here, so any caller that can reach this presenter must handle a null
        // fragment.
        return null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mMappableItem is not written. Restoring always resolves it again, so the field order
        // here must stay in step with the Parcel constructor.
        dest.writeParcelable(mMappableItemId, 0);
        dest.writeString(mPhotoUrl);
        dest.writeInt(mCaptionLabelId);
        dest.writeInt(mCaptionIconId);
        dest.writeDouble(mLatitude);
        dest.writeDouble(mLongitude);
    }

    @Override
    public void bindViewHolder(MediaStreamListAdapter.MediaStreamViewHolderBase mediaStreamViewHolderBase, MediaPresenterContainer container, MappableItemID mappableItemID) {
        // This cast assumes the adapter built a LocationBasedViewHolder for this presenter; any
        // other holder type throws ClassCastException.
        LocationBasedViewHolder viewHolder = (LocationBasedViewHolder) mediaStreamViewHolderBase;

        ZillowImageRequest imageRequest = new ZillowImageRequest.Builder()
                .into(viewHolder.imageView)
                .loadUrl(mPhotoUrl)
                .build();
        // The image loader is taken from the image view's context, and the download targets that
        // image view.
        UIRealEstateInjectors.get(viewHolder.imageView.getContext()).zillowImageLoader().downloadImage(imageRequest);

        TextView captionLabel = viewHolder.labelView;
        if (mCaptionLabelId != -1) {
            captionLabel.setVisibility(View.VISIBLE);
            captionLabel.setText(mCaptionLabelId);

            if (mCaptionIconId != -1) {
                // Apply icon for caption text, if applicable.
                captionLabel.setCompoundDrawablesWithIntrinsicBounds(mCaptionIconId,
                        0 /*top*/, 0 /*right*/, 0 /*bottom*/);
                // Adds 5 px between the icon and the caption text.
                captionLabel.setCompoundDrawablePadding(5 /*px*/);
            } else {
                // Clears any icon left on a recycled holder by an earlier bind that had one.
                captionLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0 /*top*/, 0 /*right*/, 0 /*bottom*/);
            }
        } else {
            // Because holders are recycled, a label hidden here is made visible again when a
            // caption is bound.
            captionLabel.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the label and image views once, so bindViewHolder reads them from the fields
     * instead of searching the view each time.
     */
    public static class LocationBasedViewHolder extends MediaStreamListAdapter.MediaStreamViewHolderBase {
        ImageView imageView;
        TextView labelView;

        public LocationBasedViewHolder(View v) {
            super(v);
            labelView = (TextView) v.findViewById(R.id.street_satellite_upper_left_corner_label);
            imageView = (ImageView) v.findViewById(R.id.image);
        }
    }
}
