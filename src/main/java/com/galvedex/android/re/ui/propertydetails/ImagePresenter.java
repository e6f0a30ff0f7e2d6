/*
 * Represents one photo as a PHOTOS media item. It builds the home-details carousel fragment and
 * the full-screen photo fragment, binds the photo into a media stream list row, and reports a
 * panorama analytics event on touch. Its state is the ImageURL plus three flags, which are written
 * to and read from a Parcel in one fixed order. Within this class only the hidden flag changes
 * after construction, through updateHiddenStatus, which tells the caller whether anything changed.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.hiddenhomes.R;
import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.util.App;
import com.galvedex.android.util.ZLog;

import java.util.HashMap;

public class ImagePresenter extends BaseMediaPresenter {

    /**
     * Platform Parcelable factory; createFromParcel defers to the Parcel constructor, so the read
     * order there has to mirror writeToParcel.
     */
    public static final Parcelable.Creator<ImagePresenter> CREATOR  = new Parcelable.Creator<ImagePresenter>() {
        @Override
        public ImagePresenter createFromParcel(Parcel in) {
            return new ImagePresenter(in);
        }

        @Override
        public ImagePresenter[] newArray(int size) {
            return new ImagePresenter[size];
        }
    };

    private final ImageURL mImageURL;
    private final boolean mIsZillowOwned;
    private boolean mIsHidden;
    private boolean mUseCoil;

    /**
     * Reads in writeToParcel's order: the ImageURL first, then three ints in which 1 means true
     * and any other value means false.
     */
    public ImagePresenter(Parcel in) {
        mImageURL = in.readParcelable(ImageURL.class.getClassLoader());
        mIsZillowOwned = (in.readInt() == 1);
        mIsHidden = (in.readInt() == 1);
        mUseCoil = (in.readInt() == 1);
    }

    public ImagePresenter(ImageURL inImageURL, boolean isZillowOwned, boolean isHidden) {
        // useCoil defaults to false, so full-screen pages from this form use the injected loader
        // rather than Coil.
        this(inImageURL, isZillowOwned, isHidden, false);
    }

    public ImagePresenter(ImageURL inImageURL, boolean isZillowOwned, boolean isHidden, boolean useCoil) {
        mImageURL = inImageURL;
        mIsZillowOwned = isZillowOwned;
        mIsHidden = isHidden;
        mUseCoil = useCoil;
    }

    public Fragment getHDPCarouselViewerFragment(int position, boolean isPrimary, int totalItem, int displayPosition) {
        return PhotoCarouselFragment.createInstance(this, position, isPrimary, totalItem, displayPosition);
    }

    /**
     * The photo fragment is always created with fullScreen false, so its arrows stay hidden and
     * its scale type stays as inflated.
     */
    public Fragment getFullScreenCarouselViewerFragment(int position, int totalItems, boolean isAutoPlayStart, boolean isMute) {

        boolean isHighResOkay = false;

        // The resolution comes from the injected image-resolution setting, called here with a
        // first argument of false where bindViewHolder passes true.
        isHighResOkay = UIRealEstateInjectors.get(App.application).getImageResolution().useHighResImage(false, true);

        String imageURL = mImageURL.getImageURL(isHighResOkay);
        // A panorama always uses its original URL, which overrides the resolution chosen above.
        if (mImageURL.isPano()) {
            imageURL = mImageURL.getOriginalImageURL();
        }

        // add 1 to photo position in case of view pager. Zeroth item is first photo to the viewpager
        FullScreenPhotoCarouselFragment frag = FullScreenPhotoCarouselFragment.createInstance(imageURL, position + 1, totalItems, false, mUseCoil);
        return frag;
    }

    /**
     * Write order must match the Parcel constructor: the ImageURL, then the owned flag, the hidden
     * flag and the Coil flag, each as 1 or 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mImageURL, flags);
        dest.writeInt( (mIsZillowOwned ? 1 : 0));
        dest.writeInt( (mIsHidden ? 1 : 0));
        dest.writeInt( (mUseCoil ? 1 : 0));
    }

    public ImageURL getImageURL() {
        return mImageURL;
    }

    public MediaPresenter.MediaPresenterType getType() {
        return MediaPresenter.MediaPresenterType.PHOTOS;
    }

    /**
     * Only images whose ImageURL reports private may be deleted.
     */
    public boolean canBeDeleted () {
        return mImageURL.isPrivate();
    }

    public void reportGAForTouchInHDPCarousel() {

        // A touch on a photo that is not a panorama reports nothing.
        if (mImageURL.isPano()) {
            UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackPanoramaViewedEvent();
        }
    }

    public String getId() {

        return mImageURL.getImageID();
    }

    /*
     * Views below are for MediaStream
     */

    // view holder for media stream
    public static MediaStreamListAdapter.MediaStreamViewHolderBase getViewHolder(ViewGroup parent) {
        // Inflates the row from this module's R; the holder looks up its image and label views
        // once, when it is created.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View viewEmpty = inflater.inflate(R.layout.mediastream_list_item, parent, false);
        return new ImagePresenterViewHolder(viewEmpty);
    }

    private final String MISSING_IMAGE_URL = "ImagePresenterMissingUrl";
    private final String IMAGE_TYPE = "ImageType";
    private final String ATTRIBUTE_FEATURE_AREA = "FeatureArea";
    private final String VALUE_HDP = "HDP";
    private final String HIGH_RES_URL = "HighResolution";
    private final String LOW_RES_URL = "LowResolution";
    private final String ZPID = "ZPID";

    public void bindViewHolder(MediaStreamListAdapter.MediaStreamViewHolderBase baseHolder, MediaPresenterContainer container, MappableItemID homeID) {

        super.bindViewHolder(baseHolder, container, homeID);
        boolean isHighResOkay = false;

        isHighResOkay = UIRealEstateInjectors.get(App.application).getImageResolution().useHighResImage(true, true);

        ImagePresenterViewHolder holder = (ImagePresenterViewHolder) baseHolder;

        String imageUrl = mImageURL.getImageURL(isHighResOkay);
        // A null URL is logged and sent as an error event carrying the feature area, the requested
        // resolution and, when the id is a HomeMapItemId, its getZpid() value. No load starts, so
        // the image view keeps whatever it was already showing.
        if (imageUrl == null) {
            String urlType = isHighResOkay ? HIGH_RES_URL : LOW_RES_URL;
            ZLog.error("Image presenter received null image url and url type is: " + urlType);
            HashMap<String, Object> eventDetails = new HashMap<String, Object>();
            eventDetails.put(ATTRIBUTE_FEATURE_AREA, VALUE_HDP);
            eventDetails.put(IMAGE_TYPE, urlType);
            if (homeID instanceof HomeMapItemId) {
                eventDetails.put(ZPID, ((HomeMapItemId)homeID).getZpid());
            }
            ZGTelemetry.INSTANCE.logError(MISSING_IMAGE_URL, eventDetails);

        } else {

            // The placeholder drawable shows until the download finishes; Coil is not used in list
            // rows, whatever mUseCoil holds.
            ZillowImageRequest imageRequest = new ZillowImageRequest.Builder()
                    .into(holder.imageView).placeholderImageResource(R.drawable.picasso_image_loading_color)
                    .loadUrl(imageUrl).build();

            UIRealEstateInjectors.get(holder.imageView.getContext()).zillowImageLoader().downloadImage(imageRequest);
        }

        // The label appears only on the row at adapter position 0, and hidden takes precedence
        // over owned. The final branch hides the label, so a reused holder does not keep one from
        // an earlier binding.
        if ( (holder.getAdapterPosition() == 0) && (mIsHidden)) {
            holder.bottomLeftLabel.setVisibility(View.VISIBLE);
            holder.bottomLeftLabel.setText(R.string.this_home_is_hidden);
        }
        else if ( (holder.getAdapterPosition() == 0) && (mIsZillowOwned)) {
            holder.bottomLeftLabel.setVisibility(View.VISIBLE);
            holder.bottomLeftLabel.setText(com.galvedex.android.re.ui.R.string.mediastream_zo_label);
        }
        else {
            holder.bottomLeftLabel.setVisibility(View.GONE);
        }
    }

    public static class ImagePresenterViewHolder extends MediaStreamListAdapter.MediaStreamViewHolderBase {

        ImageView imageView;
        TextView bottomLeftLabel;

        public ImagePresenterViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageview);
            bottomLeftLabel = (TextView) itemView.findViewById(R.id.bottom_left_text);
        }
    }

    /**
     * Returns true only when the value actually changes, for example from false to true; passing
     * the current value leaves it as it is and returns false.
     */
    public boolean updateHiddenStatus(boolean isHidden) {
        if (isHidden != mIsHidden) {
            mIsHidden = isHidden;
            return true;
        }

        return false;
    }
}
