/*
 * Pager adapter for the full-screen viewer that makes one FullScreenPhotoSlideFragment per photo,
 * with a 1-based position and the total count.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.webservices.image.ImageURL;

import java.util.ArrayList;

public class FullScreenPhotoSlidePagerAdapter extends BasePhotoSlidePagerAdapter {
    public FullScreenPhotoSlidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Replacing the list also triggers the base class's counter reset through
     * notifyDataSetChanged.
     */
    public void setData(ArrayList<ImageURL> imageURLs) {
        mImageUrls = imageURLs;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Widens the range of positions requested since the last reset, which getPhotoViewCount
        // turns into a count.
        mMinPhotoPosition = Math.min(mMinPhotoPosition, position);
        mMaxPhotoPosition = Math.max(mMaxPhotoPosition, position);

        return FullScreenPhotoSlideFragment.createInstance(
                mImageUrls.get(position).getImageURL(MapSearchApplication.getInstance().useHighResImage()),
                position + 1, mImageUrls.size());
    }
}
