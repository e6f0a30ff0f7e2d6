/*
 * A vertical stack, built in code, that shows one review. It holds a read-only five-star bar and
 * three text lines: the reviewer with the date, the service, and the comment. setLenderReview
 * fills all four and can be called again to reuse the view for another review.
 */
package com.galvedex.android.mortgage.ui.shopping;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.galvedex.android.mortgage.data.LenderReview;

/**
 * One review of a lender in the quote's details: the overall rating, who wrote it and when, the
 * service it was about and the comment.
 */
public class LenderReviewView extends LinearLayout {
    private final RatingBar mRating;
    private final TextView mReviewer;
    private final TextView mService;
    private final TextView mComment;

    public LenderReviewView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Eight density-independent pixels are converted to pixels here. The sides get twice that,
        // and the top and bottom get it once.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding * 2, padding, padding * 2, padding);
        mRating = new RatingBar(context, null, android.R.attr.ratingBarStyleSmall);
        mRating.setNumStars(5);
        // As an indicator, the bar only shows the rating and the user cannot change it.
        mRating.setIsIndicator(true);
        addView(mRating, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mReviewer = new TextView(context);
        addView(mReviewer);
        mService = new TextView(context);
        addView(mService);
        mComment = new TextView(context);
        addView(mComment);
    }

    public void setLenderReview(LenderReview review, int position) {
        // A review without ratings shows zero stars.
        mRating.setRating(review.ratings != null ? (float) review.ratings.overall : 0f);
        mReviewer.setText(review.reviewerName + " " + review.getConvertedDateString());
        mService.setText(review.getConvertedServiceProvided());
        mComment.setText(review.comment);
    }
}
