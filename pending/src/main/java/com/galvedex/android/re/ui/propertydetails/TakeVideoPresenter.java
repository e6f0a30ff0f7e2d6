/*
 * Represents a "no video yet" entry in a home's media list by holding a zpid, an optional image,
 * and draft and owner flags. It hands these to the two card fragments it creates, one for the
 * carousel and one for full screen. In the photo grid it replaces the thumbnail with an add-video
 * icon. It travels through a Parcel, and writeToParcel writes the fields in the same order the
 * Parcel constructor reads them.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import com.galvedex.android.data.ImageURL;
import com.galvedex.android.re.ui.R;

/**
 * A MediaPresenter to show controls for taking a video on Android.
 */
public class TakeVideoPresenter implements MediaPresenter {
    private final int mZpid;

    private final ImageURL mImageURL;

    /**
     * This is the only mutable field, changed through setInDraft. Fragments created after a change
     * get the new value, while fragments already created keep the value in their own arguments.
     */
    private boolean mIsInDraft;

    private final boolean mIsOwner;


    /**
     * Creates a TakeVideoPresenter.
     * @param zpid The zpid of the listing the media is for.
     * @param imageUrl an image to display for the video. The image can be null and will be ignored
     *                 if null
     * @param isInDraft true if the video is in a draft
     */
    public TakeVideoPresenter(int zpid, @Nullable ImageURL imageUrl, boolean isInDraft, boolean isOwner) {
        this.mZpid = zpid;
        this.mImageURL = imageUrl;
        this.mIsInDraft = isInDraft;
        this.mIsOwner = isOwner;
    }


    /**
     * Creates a TakeVideoPresenter object from a Parcelable.
     *
     * @param inParcel The parcelable parcel to load from.
     */
    public TakeVideoPresenter(Parcel inParcel){
        // The read order must match writeToParcel: an int, a Parcelable, then two bytes. Each
        // boolean is one byte, and any nonzero byte reads as true.
        mZpid = inParcel.readInt();
        mImageURL = inParcel.readParcelable(ImageURL.class.getClassLoader());
        mIsInDraft = inParcel.readByte() != 0;
        mIsOwner = inParcel.readByte() != 0;
    }

    public void setInDraft(boolean isInDraft) {
        mIsInDraft = isInDraft;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public View getPhotoGridThumbnail(View inputView) {
        ImageView thumbView = (ImageView) inputView.findViewById(R.id.grid_thumb_view);
        addTakeVideoIcon(thumbView);
        return inputView;
    }

    /**
     * getDimension returns pixels as a float, and the cast drops the fraction, so 12.7 becomes 12.
     * The top padding comes from its own dimension, and the other three sides share one value.
     */
    private static void addTakeVideoIcon(ImageView thumbView) {
        thumbView.setImageResource(R.drawable.ic_add_video);
        int padding = (int) thumbView.getResources().getDimension(R.dimen.photo_grid_take_video_icon_padding);
        int paddingTop = (int) thumbView.getResources().getDimension(R.dimen.photo_grid_take_video_icon_padding_top);
        thumbView.setPadding(padding, paddingTop, padding, padding);
        thumbView.setScaleType(ImageView.ScaleType.FIT_CENTER);

    }

    @Override
    public Fragment getHDPCarouselViewerFragment(int zpid,
                                                 boolean isComingSoonEligible,
                                                 int position,
                                                 int totalCount) {
        // This card is built from the zpid parameter rather than the stored mZpid, while the
        // full-screen card below uses mZpid.
        return TakeVideoCarouselFragment.getInstance(mImageURL, mIsInDraft, zpid, mIsOwner);
    }

    @Override
    public Fragment getFullScreenCarouselViewerFragment(int position,
                                                        int count,
                                                        boolean fullScreen,
                                                        boolean startPlaying) {
        return FullScreenNoVideoFragment.newInstance(mZpid, mIsInDraft, mIsOwner);
    }

    @Override
    public boolean canBeDeleted() {
        return false;
    }

    @Override
    public void reportGAForTouchInHDPCarousel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        // The write order is zpid, image, draft flag, owner flag. Changing it means changing the
        // Parcel constructor to match.
        dest.writeInt(mZpid);
        dest.writeParcelable(mImageURL, i);
        dest.writeByte((byte) (mIsInDraft ? 1 : 0));
        dest.writeByte((byte) (mIsOwner ? 1 : 0));
    }

    /**
     * CREATOR is the Parcelable entry point. It delegates to the Parcel constructor, and newArray
     * only allocates an empty array of the requested size.
     */
    public final static Parcelable.Creator<TakeVideoPresenter> CREATOR =
            new Parcelable.Creator<TakeVideoPresenter>() {

                @Override
                public TakeVideoPresenter createFromParcel(Parcel parcel) {
                    return new TakeVideoPresenter(parcel);
                }

                @Override
                public TakeVideoPresenter[] newArray(int i) {
                    return new TakeVideoPresenter[i];
                }
            };

    @Override
    public MediaPresenterType getType() {
        return MediaPresenterType.NO_VIDEO;
    }
}
