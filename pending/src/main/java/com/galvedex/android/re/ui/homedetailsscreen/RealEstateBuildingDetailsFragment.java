/*
 * Shows building details with a photo gallery hosted as a child PhotoViewerFragment.
 * setupPhotoViewer converts the building's image URL strings, swaps the viewer into the gallery
 * container, and hides the photo-map separator and the single-photo view. onPause reports the
 * viewer's photo view count.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.maps.R;
import com.galvedex.android.re.ui.propertydetails.PhotoViewerFragment;
import com.galvedex.android.webservices.image.ImageURL;

import java.util.ArrayList;

public class RealEstateBuildingDetailsFragment extends BuildingDetailsFragment
{
    private PhotoViewerFragment mPhotoViewerFragment;

    public static RealEstateBuildingDetailsFragment newInstance(BuildingInfo buildingInfo, int groupId)
    {
        RealEstateBuildingDetailsFragment bdpFragment = new RealEstateBuildingDetailsFragment();
        bdpFragment.setFragmentArguments(buildingInfo, groupId);

        return bdpFragment;
    }

    @Override
    public void setupPhotoViewer()
    {
        // The result is cast to ArrayList because PhotoViewerFragment.createInstance takes that
        // type.
        ArrayList<ImageURL> imageUrls = (ArrayList<ImageURL>) ImageURL.convertStringsToImageURLs(mBuildingInfo.getImageUrlsForBuildingOrHome());

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();

        mPhotoViewerFragment = PhotoViewerFragment.createInstance(imageUrls, mGroupId, false, "/homedetails/b/");
        ft.replace(R.id.property_photo_gallery_layout, mPhotoViewerFragment);
        // Allowing state loss lets this commit even after the activity has saved its state,
        // instead of throwing.
        ft.commitAllowingStateLoss();

        View separator = mFragmentLayout.findViewById(R.id.property_detail_photo_map_separator);
        if (separator != null)
        {
            separator.setVisibility(View.GONE);
        }

        mFragmentLayout.findViewById(R.id.property_detail_photo).setVisibility(View.GONE);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // This relies on setupPhotoViewer having run first, since it is the only place the field
        // is set.
        mPhotoViewerFragment.trackPhotoViewCount();
    }
}
