/*
 * Shared pager base that keeps the photo list and tracks the lowest and highest positions created
 * since the last data change. Every page is recreated on each data change.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galvedex.android.webservices.image.ImageURL;

import java.util.ArrayList;

public abstract class BasePhotoSlidePagerAdapter extends FragmentStatePagerAdapter {
    protected ArrayList<ImageURL> mImageUrls;
    protected int mMinPhotoPosition;
    protected int mMaxPhotoPosition;

    public BasePhotoSlidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public ArrayList<ImageURL> getData() {
        return mImageUrls;
    }

    @Override
    public int getCount() {
        return (mImageUrls == null) ? 0 : mImageUrls.size();
    }

    /**
     * POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so
     * inserts and removals show the right photo and counter.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Whenever data set changes, we reset our counters to the default.
        resetPhotoViewCount();
    }

    /**
     * Example: positions 2 through 5 requested gives 5 - 2 + 1 = 4; right after a reset with 5
     * photos it is 0 - 5 + 1 = -4, which becomes 1.
     */
    public int getPhotoViewCount()
    {
        // If mMaxPhotoPosition < mMinPhotoPosition, something's wrong.  Returning 1 since
        // it's the minimum.
        int photoCount = mMaxPhotoPosition - mMinPhotoPosition + 1;
        if (photoCount <= 0)
        {
            photoCount = 1;
        }
        return photoCount;
    }

    public void resetPhotoViewCount()
    {
        // Setting min above every valid index and max to 0 lets the next getItem calls narrow the
        // range; mImageUrls must be non-null here because its size is read.
        mMinPhotoPosition = mImageUrls.size();
        mMaxPhotoPosition = 0;
    }
}
