/*
 * Represents a virtual tour in the property media stream: it holds the tour address, an optional
 * preview image address and a flag for the alternate tour style. Both carousel viewer getters open
 * the same full-screen tour fragment for the tour address, and the instance can be parceled
 * through CREATOR. bindViewHolder fills the tour layout's holder with the preview image, the
 * alternate icons when the flag is set, and the container visibility.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.StringUtil;

public class VirtualTourPresenter extends BaseMediaPresenter {

    /**
     * Only the no-argument constructor keeps this preset value; each other constructor overwrites
     * it.
     */
    private String mTourURL = "http://tour-viewer.example:8443/sphere-viewer/?vrModelGuid=d0188075-f011-440f-b6d7-26245b2bcb7f&revisionId=38ae6bd9b1&currentEntityId=b71af4488b";
    private String mImageUrl;
    private Boolean mIsLmsTour;

    public VirtualTourPresenter() {
        mIsLmsTour = false;
    }

    public VirtualTourPresenter(String tourURL) {
        // Gives a tour with no preview image and the default style.
        this( tourURL, null, false);
    }

    public VirtualTourPresenter(String tourURL, String imageUrl, Boolean isLmsTour) {
        mTourURL = tourURL;
        mImageUrl = imageUrl;
        mIsLmsTour = isLmsTour;
    }

    /**
     * Fields are read in the same order writeToParcel writes them, and the flag comes back from an
     * int because it is written as 1 or 0.
     */
    public VirtualTourPresenter(Parcel source) {
        mTourURL = source.readString();
        mImageUrl = source.readString();
        mIsLmsTour = source.readInt() != 0;
    }

    @Override
    public Fragment getHDPCarouselViewerFragment(int screenWidth, boolean isLandscape, int screenHeight, int screenTop) {
        return FullScreenVirtualTourFragment.newInstance(mTourURL, this);
    }

    @Override
    public Fragment getFullScreenCarouselViewerFragment(int screenWidth, int screenHeight, boolean loadHighRes, boolean isLandscape) {
        return FullScreenVirtualTourFragment.newInstance(mTourURL, this);
    }

    @Override
    public MediaPresenter.MediaPresenterType getType() {
        return MediaPresenter.MediaPresenterType.TOUR;
    }

    @Override
    public void reportGAForTouchInHDPCarousel() {
    }

    public static final Parcelable.Creator<VirtualTourPresenter> CREATOR = new Parcelable.Creator<VirtualTourPresenter>() {
        @Override
        public VirtualTourPresenter createFromParcel(Parcel source) {
            return new VirtualTourPresenter(source);
        }

        @Override
        public VirtualTourPresenter[] newArray(int size) {
            return new VirtualTourPresenter[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Only this class's three fields are written, in the order the Parcel constructor reads
        // them back.
        dest.writeString(mTourURL);
        dest.writeString(mImageUrl);
        dest.writeInt( mIsLmsTour ? 1 : 0);
    }

    public static class VirtualTourPresenterViewHolder extends MediaStreamListAdapter.MediaStreamViewHolderBase {
        // If new fields/views are added to the layout, add a reference here.
        ImageView imageView;
        TextView attribution;
        TextView upperLeftLabel;
        ImageView centerIcon;
        ConstraintLayout virtualTourContainer;
        ImageView virtualTourIcon;

        /**
         * Each view is looked up once here, so binding does not search the layout again each time
         * the holder is reused.
         */
        public VirtualTourPresenterViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.virtual_tour_image);
            attribution = itemView.findViewById(R.id.virtual_tour_attribution);
            upperLeftLabel = itemView.findViewById(R.id.pano_upper_left_corner_label);
            centerIcon = itemView.findViewById(R.id.center_icon);
            virtualTourContainer = itemView.findViewById(R.id.virtual_tour_container);
            virtualTourIcon = itemView.findViewById(R.id.virtual_tour_zillow_icon);


        }
    }

    public static MediaStreamListAdapter.MediaStreamViewHolderBase getViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_stream_tour_item, parent, false);
        return new VirtualTourPresenterViewHolder(view);
    }

    @Override
    public void bindViewHolder(final MediaStreamListAdapter.MediaStreamViewHolderBase holder, MediaPresenterContainer mediaPresenter, MappableItemID itemId) {
        super.bindViewHolder(holder, mediaPresenter, itemId);
        // The cast expects a holder made by getViewHolder below; a holder of another type throws
        // ClassCastException.
        VirtualTourPresenterViewHolder vh = (VirtualTourPresenterViewHolder) holder;

        // only show image if it exists
        if (!StringUtil.isEmpty(mImageUrl)) {
            // The request is handed to the image loader from the injector, which downloads the
            // preview and puts it into the holder's image view.
            ZillowImageRequest request = new ZillowImageRequest.Builder()
                    .loadUrl(mImageUrl)
                    .into(vh.imageView)
                    .build();

            UIRealEstateInjectors.get(vh.imageView.getContext()).zillowImageLoader().downloadImage(request);
        } else {
            // Clearing the drawable keeps a reused holder from showing the preview of the tour it
            // was last bound to.
            vh.imageView.setImageDrawable(null);
        }

        if (mIsLmsTour) {
            // different ui for lms virtual tours
            Resources resources = vh.virtualTourIcon.getResources();

            // The same drawable object is set on the icon view and also used as the attribution's
            // right-hand drawable.
            Drawable cnIcon = ResourcesCompat.getDrawable(resources, com.galvedex.android.showcase.R.drawable.ic_cn_st_white, null);
            vh.virtualTourIcon.setImageDrawable(cnIcon);

            Drawable tourIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_tour_small, null);
            // Each drawable is given its intrinsic size as bounds. The first drawable goes on the
            // left and the third on the right.
            vh.attribution.setCompoundDrawablesWithIntrinsicBounds(tourIcon, null, cnIcon, null);
        }

        // Don't render anything in the center for virtual tours
        vh.centerIcon.setVisibility(View.GONE);
        // The container is made visible on every bind, whatever the tour style.
        vh.virtualTourContainer.setVisibility(View.VISIBLE);
    }

    public String getTourUrl() {
        return mTourURL;
    }
}
