/*
 * Pager adapter for the inline property photos that also carries the property id and coming-soon
 * state into each PhotoSlideFragment. Each change to the list notifies the pager, which rebuilds
 * its pages and resets the view counters.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.galvedex.android.webservices.image.ImageURL;

import java.util.ArrayList;

public class PhotoSlidePagerAdapter extends BasePhotoSlidePagerAdapter {
    private int mZpid;
    private boolean mIsComingSoon;

    public PhotoSlidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public ArrayList<ImageURL> getData() {
        return mImageUrls;
    }

    public void setData(ArrayList<ImageURL> imageUrls, int zpid, boolean isComingSoon) {
        mImageUrls = imageUrls;
        mZpid = zpid;
        mIsComingSoon = isComingSoon;
        notifyDataSetChanged();
    }

    /**
     * Inserts at the front, so every existing photo moves up one position, and the pager rebuilds
     * its pages.
     */
    public void addImage(ImageURL imageUrl) {
        mImageUrls.add(0, imageUrl);
        notifyDataSetChanged();
    }

    public void removeImage(int index) {
        // index is an int, so this is ArrayList.remove(int) and removes by position.
        mImageUrls.remove(index);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        mMinPhotoPosition = Math.min(mMinPhotoPosition, position);
        mMaxPhotoPosition = Math.max(mMaxPhotoPosition, position);

        // Builds the whole string array for every page, passing true where other callers pass
        // useHighResImage().
        String[] imageUrls = ImageURL.convertImageURLsToStrings(mImageUrls, true);
        // Only the first photo carries the banner.
        boolean showComingSoonBanner = mIsComingSoon && position == 0;

        return PhotoSlideFragment.createInstance(imageUrls, mZpid, showComingSoonBanner, position);
    }
}
