/*
 * A compound LinearLayout that shows one lender's summary: name, overall star rating, a review
 * count with a plural suffix, and a photo. The constructor inflates the layout into the view
 * itself and caches the child views once. setLenderInfo can then be called repeatedly to refill
 * those views, handing the photo URL to the application's image downloader instead of loading it
 * here.
 */
package com.galvedex.android.mortgage.ui.shopping;

import com.galvedex.android.mortgage.data.Lender;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.ZillowImageRequest;

public class SimpleLenderDetailsView extends LinearLayout {
    
    private TextView mLenderName;
    private TextView mReviewCount;
    private RatingBar mOverallRating;
    private ImageView mLenderImage;

    public SimpleLenderDetailsView(Context context) {
        this(context, null);
    }

    public SimpleLenderDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater li = LayoutInflater.from(context);
        // Passing this as the root attaches the layout's children directly to this view, so the
        // lookups below search this view's own children.
        View layoutView = li.inflate(R.layout.simple_lender_details_view_layout, this);

        mLenderName = (TextView) layoutView.findViewById(R.id.lender_details_name);
        mReviewCount = (TextView) layoutView.findViewById(R.id.lender_details_review_count);
        mOverallRating = (RatingBar) layoutView.findViewById(R.id.lender_details_overall_rating);
        mLenderImage = (ImageView) layoutView.findViewById(R.id.lender_details_lender_photo);
        // The rating bar shows five stars in half-star steps.
        mOverallRating.setMax(5);
        mOverallRating.setStepSize(0.5f);
    }
    
    /**
     * lenderInfo and its ratings are dereferenced without checks, so both must be non-null. The
     * suffix argument is empty only for exactly one review: 1 gives "", while 0 or 3 give "s".
     */
    public void setLenderInfo(Lender lenderInfo) {
        mLenderName.setText(lenderInfo.businessName);
        mOverallRating.setRating((float) lenderInfo.ratings.overall);
        mReviewCount.setText(String.format(getContext().getString(R.string.quote_lender_ratings_format),
                                         lenderInfo.reviewCount,
                                         (lenderInfo.reviewCount == 1) ? "" : "s"));

        // With no imageURL the layout's placeholder is shown again, so a recycled view does not
        // keep showing an earlier lender's photo.
        if (lenderInfo.imageURL != null) {
            // The view is made visible and the download request is handed to the application,
            // which fills mLenderImage.
            mLenderImage.setVisibility(View.VISIBLE);
            ZillowImageRequest imageRequest = new ZillowImageRequest.Builder().loadUrl(lenderInfo.imageURL).into(mLenderImage).build();
            ZillowBaseApplication.getInstance().downloadImage(imageRequest);
        } else {
            mLenderImage.setImageResource(R.drawable.zmm_lender_photo_placeholder);
        }
    }
    
}
