/*
 * Shows an image loaded by Picasso inside a frame, with an indeterminate spinner centred over it
 * while a load runs. requestImage records the URL as the current one, cancels any earlier load
 * into the inner image view, clears the image and starts a new load whose callback hides the
 * spinner. The shared mUrl field lets a late callback from an earlier request see that it is stale
 * and leave the spinner alone.
 */
package com.galvedex.android.ui.controls;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * An image loaded from a URL, with a spinner shown over it until the image has loaded (or failed).
 */
public class ProgressImageView extends FrameLayout {

    private final ImageView mImageView;
    private final ProgressBar mProgressBar;
    /**
     * The URL of the latest requestImage call; callbacks compare their own URL against it, so only
     * the latest request hides the spinner.
     */
    private String mUrl;

    public ProgressImageView(Context context) {
        this(context, null);
    }

    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mProgressBar = new ProgressBar(context);
        mProgressBar.setIndeterminate(true);
        // Hidden until a request starts, so a view that never gets a URL shows no spinner.
        mProgressBar.setVisibility(View.GONE);
        addView(mProgressBar, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Loads the image at the URL into this view, showing the spinner while it loads. A view
     * recycled for another URL drops the earlier request.
     */
    public void requestImage(String url) {
        // Set before the cancel and the new load, so a callback from any earlier request already
        // finds itself stale.
        mUrl = url;
        Picasso picasso = Picasso.with(getContext());
        // Cancelling first keeps an earlier, slower request from painting its image over the new
        // one later.
        picasso.cancelRequest(mImageView);
        mImageView.setImageDrawable(null);
        // A null or empty URL leaves the view blank with the spinner hidden, and starts no load.
        if (TextUtils.isEmpty(url)) {
            mProgressBar.setVisibility(View.GONE);
            return;
        }
        mProgressBar.setVisibility(View.VISIBLE);
        final String requested = url;
        picasso.load(url).into(mImageView, new Callback() {
            @Override
            public void onSuccess() {
                hideProgress(requested);
            }

            @Override
            public void onError() {
                hideProgress(requested);
            }
        });
    }

    private void hideProgress(String requested) {
        // Example: requestImage("a") then requestImage("b"); if a callback for "a" still arrives,
        // "a" differs from mUrl "b" and b's spinner stays. TextUtils.equals also counts two nulls
        // as equal.
        if (TextUtils.equals(requested, mUrl)) {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        mImageView.setScaleType(scaleType);
    }

    public ImageView getImageView() {
        return mImageView;
    }
}
