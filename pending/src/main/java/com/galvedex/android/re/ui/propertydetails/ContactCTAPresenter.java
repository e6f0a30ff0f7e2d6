/*
 * Parcelable media presenter for the contact call-to-action slot of a carousel. Its only state is
 * the button label, written and read as one string. It hands that label to the carousel fragment
 * or the full-screen fragment, has no id, and cannot be deleted.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.view.View;

public class ContactCTAPresenter implements MediaPresenter {

    /**
     * Rebuilds a presenter through the Parcel constructor. That constructor reads exactly the one
     * string writeToParcel writes, so the two must stay in the same order.
     */
    public static final Parcelable.Creator<ContactCTAPresenter> CREATOR = new Parcelable.Creator<ContactCTAPresenter>() {
        @Override
        public ContactCTAPresenter createFromParcel(Parcel source) {
            return new ContactCTAPresenter(source);
        }

        @Override
        public ContactCTAPresenter[] newArray(int size) {
            return new ContactCTAPresenter[size];
        }
    };

    private final String mInfoButtonText;

    public ContactCTAPresenter(String infoButtonText) {
        mInfoButtonText = infoButtonText;
    }

    public ContactCTAPresenter(Parcel parcel) {
        mInfoButtonText = parcel.readString();
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public MediaPresenter.MediaPresenterType getType() {
        return MediaPresenter.MediaPresenterType.CONTACT_CTA;
    }

    @Override
    public boolean canBeDeleted() {
        return false;
    }

    @Override
    public void reportGAForTouchInHDPCarousel() {
        // no-op
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mInfoButtonText);
    }

    @Override
    public View getPhotoGridThumbnail(View contentView) {
        // Returns the given view unchanged.
        return contentView;
    }

    @Override
    public Fragment getHDPCarouselViewerFragment(int zpid, boolean isComingSoonEligible,
                                                 int position, int totalCount) {
        // Each call returns a new fragment, and the position, count and other arguments are
        // ignored.
        return ContactCTACarouselFragment.getInstance(mInfoButtonText);
    }

    @Override
    public Fragment getFullScreenCarouselViewerFragment(int position, int count,
                                                        boolean fullScreen, boolean startPlaying) {
        return FullScreenContactCTACarouselFragment.getInstance(mInfoButtonText);
    }
}
