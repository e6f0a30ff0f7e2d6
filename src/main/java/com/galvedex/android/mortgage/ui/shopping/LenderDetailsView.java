/*
 * Shows one lender's details for a LoanQuote: business name, five ratings, NMLS number, review
 * count, an optional about text and a photo, all filled in by setLenderInfo after the layout is
 * inflated in the constructor. The about text collapses to five lines with an ellipsis, and a
 * more/less button expands it. Whether that button shows depends on line counts that exist only
 * after layout, so a global layout listener reruns displayMoreButton after every layout pass while
 * the view is attached. setLenderInfo sets its own website click handler, so a handler from
 * setWebsiteLinkOnClick must be set after it to take effect.
 */
package com.galvedex.android.mortgage.ui.shopping;

import com.galvedex.android.mortgage.data.Lender;
import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galvedex.android.mortgage.R;
import com.galvedex.android.mortgage.data.LoanQuote;
import com.galvedex.android.mortgage.data.ZMMWebServiceClient;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.ZillowBaseApplication;
import com.galvedex.android.ui.ZillowImageRequest;
import com.galvedex.android.ui.font.CustomFont;

public class LenderDetailsView extends LinearLayout
{
    private TextView mLenderName;
    private TextView mReviewCount;
    private RatingBar mOverallRating;
    private RatingBar mResponsivenessRating;
    private RatingBar mKnowledgableRating;
    private RatingBar mHelpfulnessRating;
    private RatingBar mFollowThroughRating;
    private ImageView mLenderImage;
    private TextView mOveralRatingNumber;
    private View mReviewSection;
    private TextView mLenderNMLS;
    private TextView mLenderWebsiteLink;
    private View mAboutUsSection;
    private TextView mAboutUs;
    private TextView mAboutUsMoreButton;
    /**
     * True means the collapsed state. aboutUsMoreClicked is the only method that flips it, and it
     * changes maxLines and ellipsize at the same time so the flag and the TextView stay in step.
     */
    private boolean mMaxLinesFive = true;
    /**
     * Kept in a field so the same instance that is added on attach can be removed on detach.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;

    public LenderDetailsView(Context context)
    {
        this(context, null);
    }

    public LenderDetailsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With this view passed as the root, the inflated children are attached to it and the
        // returned view is this view, so the lookups below search its children.
        View layout = inflater.inflate(R.layout.lender_details_view_layout, this);

        mLenderName = (TextView)layout.findViewById(R.id.lender_details_name);
        mReviewCount = (TextView)layout.findViewById(R.id.lender_details_review_count);
        mOverallRating = (RatingBar)layout.findViewById(R.id.lender_details_overall_rating);
        mResponsivenessRating = (RatingBar)layout.findViewById(R.id.lender_details_responsiveness_rating);
        mKnowledgableRating = (RatingBar)layout.findViewById(R.id.lender_details_knowledgeable_rating);
        mHelpfulnessRating = (RatingBar)layout.findViewById(R.id.lender_details_helpfulness_rating);
        mFollowThroughRating = (RatingBar)layout.findViewById(R.id.lender_details_follow_through_rating);
        mLenderImage = (ImageView)layout.findViewById(R.id.lender_details_lender_photo);
        mOveralRatingNumber = (TextView)layout.findViewById(R.id.lender_details_overall_rating_number);
        mReviewSection = (View)layout.findViewById(R.id.lender_details_review_link);
        mLenderNMLS = (TextView)layout.findViewById(R.id.lender_details_nmls);
        mLenderNMLS.setTypeface(CustomFont.LIGHT.getTypeface(context));
        mLenderWebsiteLink = (TextView)layout.findViewById(R.id.lender_website_link);
        mAboutUsSection = (View)layout.findViewById(R.id.lender_details_about_us_section);
        mAboutUs = (TextView)layout.findViewById(R.id.lender_details_about_us);
        mAboutUsMoreButton = (TextView)layout.findViewById(R.id.lender_details_about_us_more);

        // Every bar runs from 0 to 5 in half-star steps. The bars can only draw half stars, while
        // the overall number text shows the exact value.
        mOverallRating.setMax(5);
        mOverallRating.setStepSize(.5f);
        mResponsivenessRating.setMax(5);
        mResponsivenessRating.setStepSize(.5f);
        mKnowledgableRating.setMax(5);
        mKnowledgableRating.setStepSize(.5f);
        mHelpfulnessRating.setMax(5);
        mHelpfulnessRating.setStepSize(.5f);
        mFollowThroughRating.setMax(5);
        mFollowThroughRating.setStepSize(.5f);

        ((TextView)layout.findViewById(R.id.lender_details_name)).setTypeface(CustomFont.LIGHT.getTypeface(context));
        ((TextView)layout.findViewById(R.id.lender_details_responsiveness)).setTypeface(CustomFont.LIGHT.getTypeface(context));
        ((TextView)layout.findViewById(R.id.lender_details_knowledgeable)).setTypeface(CustomFont.LIGHT.getTypeface(context));
        ((TextView)layout.findViewById(R.id.lender_details_helpfulness)).setTypeface(CustomFont.LIGHT.getTypeface(context));
        ((TextView)layout.findViewById(R.id.lender_details_follow_through)).setTypeface(CustomFont.LIGHT.getTypeface(context));

        // listen to layout passes to figure out whether to show the more/less button or not
        mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                displayMoreButton();
            }
        };

    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // Registering on attach means the more/less check follows every relayout, including those
        // caused by new text or by a maxLines change.
        getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // The listener is removed before the view leaves the window so the tree observer stops
        // calling back into a detached view. removeGlobalOnLayoutListener is the older Android
        // name for removeOnGlobalLayoutListener.
        getViewTreeObserver().removeGlobalOnLayoutListener(mLayoutListener);
        super.onDetachedFromWindow();
    }

    public void setLenderInfo(final LoanQuote loanQuote)
    {
        // The quote, its lender and the lender's ratings are read without null checks, so all of
        // them must be present.
        final Lender lenderInfo = loanQuote.getLender();

        mLenderName.setText(lenderInfo.businessName);
        mOverallRating.setRating((float) lenderInfo.ratings.overall);
        // The text is rounded to two decimals, so an overall rating of 4.567 shows as "4.57".
        // String.format uses the default locale, so the decimal separator can be a comma.
        mOveralRatingNumber.setText(String.format("%.2f", lenderInfo.ratings.overall));
        mResponsivenessRating.setRating((float)lenderInfo.ratings.responsiveness);
        mKnowledgableRating.setRating((float)lenderInfo.ratings.knowledgeable);
        mHelpfulnessRating.setRating((float)lenderInfo.ratings.helpfulness);
        mFollowThroughRating.setRating((float)lenderInfo.ratings.followThrough);
        mLenderNMLS.setText(String.format("NMLS %s", lenderInfo.nmlsLicense));

        // This replaces any listener set earlier through setWebsiteLinkOnClick. The click casts
        // the context to Activity, so the view must be created with an Activity context.
        mLenderWebsiteLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.launch((Activity)getContext(), 
                        ZMMWebServiceClient.gotQuoteWebsiteRedirect(loanQuote.id));
            }
        });

        // The format receives the count and a plural suffix: a count of 1 gives "", and 0 or 3
        // give "s".
        mReviewCount.setText(String.format(getContext().getString(R.string.quote_lender_ratings_format), 
                lenderInfo.reviewCount, lenderInfo.reviewCount == 1 ? "" : "s"));

        // Only null hides the section. An empty string still shows it, with empty text.
        if (lenderInfo.aboutMe == null)
        {
            mAboutUsSection.setVisibility(View.GONE);
        }
        else
        {
            mAboutUsSection.setVisibility(View.VISIBLE);

            // remove any html tags
            mAboutUs.setText(Html.fromHtml(lenderInfo.aboutMe).toString()
                    .replace("\n", System.getProperty("line.separator")));

            // The toggle state is not reset here, so a reused view keeps whatever expanded or
            // collapsed state it had before.
            mAboutUsMoreButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    aboutUsMoreClicked(view);
                }
            });

            // If this runs before the new text has been laid out, getLayout() is null and the
            // button is shown. The layout listener then corrects it after the next pass.
            displayMoreButton();
        }

        // With no image URL the layout's placeholder is shown again, so a photo from an earlier
        // lender does not stay visible when this view is reused.
        if (lenderInfo.imageURL != null)
        {
            mLenderImage.setVisibility(View.VISIBLE);

            ZillowImageRequest imageRequest = new ZillowImageRequest.Builder().loadUrl(
                    lenderInfo.imageURL).into(mLenderImage).build();

            // The request built above, with its URL and target ImageView, is handed to the
            // application singleton to load.
            ZillowBaseApplication.getInstance().downloadImage(imageRequest);
        }
        else
        {
            mLenderImage.setImageResource(R.drawable.zmm_lender_photo_placeholder);
        }
    }

    /**
     * Only this method sets a review click handler; the view never sets one itself.
     */
    public void setReviewSectionOnClick(OnClickListener listner)
    {
        mReviewSection.setOnClickListener(listner);
    }

    public void setWebsiteLinkOnClick(OnClickListener listner)
    {
        mLenderWebsiteLink.setOnClickListener(listner);
    }

    /**
     * The parameter is unused; it is there so the method matches the click callback signature.
     */
    public void aboutUsMoreClicked(View view)
    {
        // allowing toggling between more less button
        if (mMaxLinesFive) 
        {
            mAboutUsMoreButton.setText("less");
            // Integer.MAX_VALUE lifts the line limit and a null ellipsize drops the trailing "…".
            // The relayout that follows keeps the button visible, because the text now spans more
            // than five lines.
            mAboutUs.setMaxLines(Integer.MAX_VALUE);
            mMaxLinesFive = false;
            mAboutUs.setEllipsize(null);
        } 
        else 
        {
            mAboutUsMoreButton.setText("more");
            // Restores the collapsed form: five lines, ending in an ellipsis when the text is
            // longer.
            mAboutUs.setMaxLines(5);
            mMaxLinesFive = true;
            mAboutUs.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    // only show the button if the text does not fit in five lines
    private void displayMoreButton() 
    {
        // The button is hidden only when the text is laid out, fits in five lines and its last
        // line is not cut. Four full lines hide it. Five lines with the last one ellipsized show
        // it. Eight expanded lines also show it, so "less" stays reachable.
        if (mAboutUs != null &&
                mAboutUs.getLineCount() <= 5 &&
                (mAboutUs.getLayout() != null) && (mAboutUs.getLayout().getEllipsisCount(mAboutUs.getLineCount()-1) == 0)) 
        {
            mAboutUsMoreButton.setVisibility(GONE);
        } 
        else 
        {
            mAboutUsMoreButton.setVisibility(VISIBLE);
        }
    }
}
