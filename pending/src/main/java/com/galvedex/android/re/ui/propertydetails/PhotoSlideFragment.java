/*
 * One page of the property photo pager: shows the photo at its index from the full URL array, a
 * 1-based counter, and an optional coming-soon banner. Tapping the page opens the full-screen
 * viewer at the same index with the whole array.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvedex.android.maps.R;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.controls.PhotoCount;
import com.galvedex.android.ui.controls.ProgressImageView;

public class PhotoSlideFragment extends Fragment {
    private ZillowBaseApplication mAppContext = ZillowBaseApplication.getInstance();
    private int mPhotoIndex;
    private ProgressImageView mImageView;

    /**
     * Every page gets the whole URL array, so a tap can hand all photos to the full-screen viewer.
     */
    public static PhotoSlideFragment createInstance(String[] imageUrls, int zpid, boolean showComingSoonBanner,
                                                    int photoIndex) {
        Bundle bundle = new Bundle();
        bundle.putStringArray("key_image_url", imageUrls);
        bundle.putInt("key_photo_index", photoIndex);
        bundle.putInt("key_zpid", zpid);
        bundle.putBoolean("key_coming_soon_banner", showComingSoonBanner);

        PhotoSlideFragment userFragmentObj = new PhotoSlideFragment();
        userFragmentObj.setArguments(bundle);

        return userFragmentObj;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FrameLayout layout = (FrameLayout)inflater.inflate(R.layout.photo_slide, container, false);
        mImageView = (ProgressImageView) layout.findViewById(R.id.image);

        Bundle args = getArguments();
        mPhotoIndex = args.getInt("key_photo_index");
        int zpid = args.getInt("key_zpid");
        final String[] imageUrls = args.getStringArray("key_image_url");
        // photoIndex must be a valid index into imageUrls.
        mImageView.requestImage(imageUrls[mPhotoIndex]);

        PhotoCount photoCount = (PhotoCount)layout.findViewById(R.id.position);
        // Index 0 of 5 URLs shows as 1 of 5.
        photoCount.setCounts(mPhotoIndex + 1, imageUrls.length);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FullScreenPhotoViewerActivity.launch(getActivity(), mPhotoIndex, imageUrls);
            }
        });

        TextView comingSoonBanner = (TextView)layout.findViewById(R.id.homestatus_banner);
        // A missing key counts as false, so the banner is hidden.
        if (args.getBoolean("key_coming_soon_banner", false))
        {
            comingSoonBanner.setVisibility(View.VISIBLE);
        } else
        {
            comingSoonBanner.setVisibility(View.GONE);
        }

        return layout;
    }
}
