/*
 * Serves carousel pages from a media presenter container held by the base adapter. setData swaps
 * in a new container and coming-soon flag, and each call that edits the container is followed by
 * notifyDataSetChanged so the pager rebuilds its pages.
 */
package com.galvedex.android.re.ui.propertydetails;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galvedex.android.data.ImageURL;

public class PhotoCarouselPagerAdapter extends BasePhotoCarouselPagerAdapter {
    /**
     * Only the page at position 0 shows the coming-soon banner, and only when this flag is set.
     */
    private boolean mIsComingSoon;

    public PhotoCarouselPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setData(MediaPresenterContainer mediaPresenterContainer, boolean isComingSoon) {
        mMediaPresenterContainer = mediaPresenterContainer;
        mIsComingSoon = isComingSoon;
        notifyDataSetChanged();
    }

    public void addImage(final ImageURL imageURL, final boolean isAddedByUser, final boolean addAsPrimary) {
        mMediaPresenterContainer.addBeforeMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS,
                new ImagePresenter(imageURL, isAddedByUser, addAsPrimary));
        notifyDataSetChanged();
    }

    public void addMediaPresenter(MediaPresenter mediaPresenter, int index) {
        mMediaPresenterContainer.addMediaPresenter(index, mediaPresenter);
        notifyDataSetChanged();
    }

    public void removeImage(int index) {
        mMediaPresenterContainer.removeMediaPresenter(index);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getFragment(int position) {
        // Get the MediaPresenter for the items index
        boolean isComingSoonBanner = mIsComingSoon && position == 0;
        MediaPresenter mediaPresenter = mMediaPresenterContainer.getMediaPresenter(position);
        // One-based index that skips a leading NO_VIDEO block: with two NO_VIDEO presenters first,
        // position 2 gives 2-2+1=1; if no NO_VIDEO presenter is at index 0, position 3 gives 4.
        int indexInType = position
            - (mMediaPresenterContainer.indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType.NO_VIDEO) == 0 ? getCount(MediaPresenter.MediaPresenterType.NO_VIDEO) : 0)
            + 1; // Make sure this is one-indexed

        // The total counts only these five types, so NO_VIDEO and other pages are left out of it.
        return mediaPresenter.getHDPCarouselViewerFragment(-1, isComingSoonBanner,  indexInType,
                getCount(MediaPresenter.MediaPresenterType.PHOTOS,
                        MediaPresenter.MediaPresenterType.INSTANT_OFFER,
                        MediaPresenter.MediaPresenterType.SATELLITE_VIEW,
                        MediaPresenter.MediaPresenterType.STREETVIEW,
                        MediaPresenter.MediaPresenterType.MAP) /* an estimate of how many total ones will be */);
    }
}
