package com.galvedex.android.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * Represents a user request to load an image from a remote URL into the target ImageView. This
 * is created and then passed into the image loader.
 */
public class ZillowImageRequest {
    public String mImageUrl;
    public ImageView mTargetImage;
    /**
     * Zero means no placeholder or error image was requested.
     */
    public int mPlaceholderResId = 0;
    public int mErrorResId = 0;
    public ProgressBar mProgressBar;

    public Bitmap.Config mBitmapConfig;

    private ZillowImageRequest() {
        super();
    }

    /**
     * Builder for an image request
     */
    public static class Builder {
        /**
         * The builder fills one instance in place and build() hands that same instance out, so
         * further builder calls also change the returned request.
         */
        private ZillowImageRequest mRequestBeingBuilt;

        public Builder() {
            mRequestBeingBuilt = new ZillowImageRequest();
        }

        /**
         * Sets the URL for the image to load. When specified this will be treated as the source
         * image.
         *
         * @param sourceUrl The url of the image to load
         * @return this builder, for method chaining
         */
        public Builder loadUrl(String sourceUrl) {
            mRequestBeingBuilt.mImageUrl = sourceUrl;
            return this;
        }

        /**
         * @param targetImageView the ImageView to load the image into
         * @return this builder, for method chaining
         */
        public Builder into(ImageView targetImageView) {
            mRequestBeingBuilt.mTargetImage = targetImageView;
            return this;
        }

        public Builder errorImageResource(int errorImageResId) {
            mRequestBeingBuilt.mErrorResId = errorImageResId;
            return this;
        }

        public Builder placeholderImageResource(int placeHolderImageResId) {
            mRequestBeingBuilt.mPlaceholderResId = placeHolderImageResId;
            return this;
        }

        public Builder progressBar(ProgressBar progressBar) {
            mRequestBeingBuilt.mProgressBar = progressBar;
            return this;
        }

        public ZillowImageRequest build() {
            // Only the URL is checked; a request without a target ImageView still builds despite
            // the message.
            if (mRequestBeingBuilt.mImageUrl == null) {
                throw new IllegalStateException("The source URL and/or the target ImageView have not been specified");
            }
            return mRequestBeingBuilt;
        }
    }
}
