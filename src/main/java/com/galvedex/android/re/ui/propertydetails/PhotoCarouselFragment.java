package com.galvedex.android.re.ui.propertydetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.galvedex.android.data.ImageURL;
import com.galvedex.android.maps.R;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.ui.controls.PhotoCount;
import com.galvedex.android.ui.controls.ProgressImageView;
import com.galvedex.android.util.App;

/**
 * Fragment used in the photo carousel
 */
public class PhotoCarouselFragment extends Fragment {

    // Key used to store arguments in bundle
    private static final String KEY_COMING_SOON_BANNER = "key_coming_soon_banner";
    private static final String KEY_PHOTO_INDEX = "key_photo_index";
    private static final String KEY_TOTAL_COUNT = "key_total_count";
    private static final String KEY_IMAGE_PRESENTER = "key_image_presenter";

    // Data
    private int mPhotoIndex;
    private int mTotalCount;
    private boolean mComingSoonBanner;
    private ImageURL mImageURL;
    private ProgressImageView mImageView;

    /**
     * Static method that constructs the fragment.
     *
     * @param imagePresenter           model representing an image displayed on carousel
     * @param constrainDisplayRectById constrain display rect by Id
     * @param showComingSoonBanner     Whether to show a coming soon banner on the image.
     * @param photoIndex               the index of the photo in the photo list (only applies to photo carousel)
     * @param totalCount               the total count of photos in the photo list (only applies to photo carousel)
     * @return The newly created Fragment
     */
    public static PhotoCarouselFragment createInstance(ImagePresenter imagePresenter,
                                                       int constrainDisplayRectById,
                                                       boolean showComingSoonBanner,
                                                       int photoIndex,
                                                       int totalCount) {
        // The arguments bundle is kept by the framework and handed back when the fragment is
        // recreated, so every value the view needs goes in here rather than into fields.
        Bundle args = new Bundle();
        args.putParcelable(KEY_IMAGE_PRESENTER, imagePresenter);
        args.putInt(KEY_PHOTO_INDEX, photoIndex);
        args.putInt(KEY_TOTAL_COUNT, totalCount);
        args.putBoolean(KEY_COMING_SOON_BANNER, showComingSoonBanner);

        // Create fragment
        PhotoCarouselFragment fragment = new PhotoCarouselFragment();
        // Attach the arguments to the fragment and return
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get the arguments from the fragment
        Bundle args = getArguments();
        if (args != null) {
            // Missing keys fall back to index 0, total 0 and no banner.
            mPhotoIndex = args.getInt(KEY_PHOTO_INDEX, 0);
            mComingSoonBanner = args.getBoolean(KEY_COMING_SOON_BANNER, false);
            mTotalCount = args.getInt(KEY_TOTAL_COUNT, 0);
            final ImagePresenter imagePresenter = args.getParcelable(KEY_IMAGE_PRESENTER);
            // The image URL is only set when arguments exist; onCreateView reads it without a null
            // check, so a fragment built without createInstance cannot draw.
            mImageURL = imagePresenter.getImageURL();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout
        boolean isHighRes;
        // Inflated with attachToRoot false; the pager attaches the returned root itself.
        final ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.photo_slide, container, false);
        View fragmentView = viewBinding.getRoot();

        // Load image
        mImageView = (ProgressImageView) fragmentView.findViewById(R.id.image);

        // Determine if we want high resolution images or not
        isHighRes = UIRealEstateInjectors.get(App.application).getImageResolution().useHighResImage(true, true);

        // The presenter's URL object chooses the high or low resolution address from the flag read
        // just above.
        String url = mImageURL.getImageURL(isHighRes);

        mImageView.requestImage(url);

        final ImageView paNoImageIcon = (ImageView) fragmentView.findViewById(com.galvedex.android.maps.R.id.pano_image_icon);
        // The pano icon is only ever made visible here, never hidden, so it relies on the layout's
        // default visibility.
        if (mImageURL.isPano()) {
            paNoImageIcon.setVisibility(View.VISIBLE);
        }

        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // Set the photo position of the count (e.g; 3/8)
        PhotoCount positionView = (PhotoCount) fragmentView.findViewById(R.id.position);
        // The counter is given the index exactly as passed in; the pager adapter already makes it
        // one-indexed.
        positionView.setCounts(mPhotoIndex, mTotalCount);

        // Setup the coming soon banner
        final TextView comingSoonBanner = (TextView) fragmentView.findViewById(com.galvedex.android.maps.R.id.homestatus_banner);
        // Set both ways so the banner state always matches the argument, whatever the layout
        // default is.
        comingSoonBanner.setVisibility(mComingSoonBanner ? View.VISIBLE : View.GONE);

        return fragmentView;
    }
}
