/*
 * Shows one Street View or satellite image as a carousel slide. createInstance packs the photo
 * position, total count, image address and optional caption label and icon resource ids into the
 * fragment's arguments. onCreate copies them into fields, and onCreateView inflates the slide
 * layout, starts the image download into its ImageView and fills in the position counter and
 * caption. The fragment lifecycle runs onCreate before onCreateView, so the fields are set when
 * the view is built.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.galvedex.android.image.loading.ZillowImageRequest;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.ui.controls.PhotoCount;

/**
 * Fragment to display Street/Satellite view image in a carousel
 */
public class StreetSatelliteViewCarouselFragment extends Fragment {

    private static final String SSV_KEY_PHOTO_INDEX = "ssv_key_photo_index";
    private static final String SSV_KEY_TOTAL_COUNT = "ssv_key_total_count";
    private static final String SSV_KEY_PHOTO_URL = "ssv_key_photo_url";
    private static final String SSV_KEY_LABEL = "ssv_key_label";
    private static final String SSV_KEY_ICON_ID = "ssv_key_icon_id";
    private int mPhotoIndex;
    private int mTotalCount;
    private String mPhotoUrl;
    private ImageView mImageView;
    private int mCaptionLabelId;
    private int mCaptionIconId;

    /**
     * Values travel through the arguments Bundle rather than a constructor, so when the system
     * recreates the fragment with its no-argument constructor the Bundle is restored and onCreate
     * reads the same values again. Pass -1 for captionLabelId to leave out the caption, or for
     * captionIconId to leave out its icon.
     */
    public static StreetSatelliteViewCarouselFragment createInstance(int photoIdx, int photoCount, String photoUrl, @StringRes int captionLabelId, @DrawableRes int captionIconId) {
        Bundle args = new Bundle();
        args.putInt(SSV_KEY_PHOTO_INDEX, photoIdx);
        args.putInt(SSV_KEY_TOTAL_COUNT, photoCount);
        args.putString(SSV_KEY_PHOTO_URL, photoUrl);
        args.putInt(SSV_KEY_LABEL, captionLabelId);
        args.putInt(SSV_KEY_ICON_ID, captionIconId);

        StreetSatelliteViewCarouselFragment fragment = new StreetSatelliteViewCarouselFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing key falls back to position 0 of 0 and an empty address, and label and icon
        // fall back to -1, the value onCreateView treats as absent.
        Bundle args = getArguments();
        if (args != null) {
            mPhotoIndex = args.getInt(SSV_KEY_PHOTO_INDEX, 0);
            mTotalCount = args.getInt(SSV_KEY_TOTAL_COUNT, 0);
            mPhotoUrl = args.getString(SSV_KEY_PHOTO_URL, "");
            mCaptionLabelId = args.getInt(SSV_KEY_LABEL, -1);
            mCaptionIconId = args.getInt(SSV_KEY_ICON_ID, -1);
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.street_satellite_view_slide, container, false);
        View thisView = binding.getRoot();

        mImageView = thisView.findViewById(R.id.image);

        // The builder only describes the download; nothing is fetched until the shared image
        // loader from the injector receives the request on the next line.
        ZillowImageRequest request = new ZillowImageRequest.Builder()
                .into(mImageView)
                .loadUrl(mPhotoUrl)
                .build();

        UIRealEstateInjectors.get(requireContext()).zillowImageLoader().downloadImage(request);

        PhotoCount photoCount = thisView.findViewById(R.id.position);
        photoCount.setCounts(mPhotoIndex, mTotalCount);

        TextView captionView = thisView.findViewById(R.id.caption);
        // The icon is only considered when a label exists, so with a label of -1 the whole caption
        // view is removed from layout even if an icon id was given. The 5 passed as padding is in
        // pixels.
        if (mCaptionLabelId != -1) {
            captionView.setText(mCaptionLabelId);

            if (mCaptionIconId != -1) {
                captionView.setCompoundDrawablesWithIntrinsicBounds(mCaptionIconId, 0, 0, 0);
                captionView.setCompoundDrawablePadding(5);
            }
        } else {
            captionView.setVisibility(View.GONE);
        }

        return thisView;
    }
}
