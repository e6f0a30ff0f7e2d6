package com.galvedex.android.image.loading

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes

/**
 * A request to load the image at [imageUrl] into [targetImage], made with [Builder] and passed to
 * [ZillowImageLoader.downloadImage]. Zero resource ids mean no placeholder or error image.
 */
class ZillowImageRequest private constructor(
    val imageUrl: String,
    val targetImage: ImageView?,
    @DrawableRes val placeholderResId: Int,
    @DrawableRes val errorResId: Int,
    val progressBar: ProgressBar?,
    val callback: ZillowImageRequestCallback?,
) {
    /** Pixel format to decode the image in; null keeps the loader's default. */
    var bitmapConfig: Bitmap.Config? = null

    /** View (e.g. a brokerage attribution) shown once the image has loaded. */
    var brokerageOverlay: View? = null

    /** Listener that receives the bitmap instead of a view. */
    var targetCallback: ZillowImageLoader.ImageDownloadListener? = null

    /** Told whether the image could be loaded into its view. */
    interface ZillowImageRequestCallback {
        fun onSuccess()

        fun onError()
    }

    class Builder {
        private var imageUrl: String? = null
        private var targetImage: ImageView? = null
        private var placeholderResId = 0
        private var errorResId = 0
        private var progressBar: ProgressBar? = null
        private var callback: ZillowImageRequestCallback? = null

        /** The URL of the image to load. */
        fun loadUrl(sourceUrl: String?): Builder = apply { imageUrl = sourceUrl }

        /** The view to load the image into. */
        fun into(targetImageView: ImageView?): Builder = apply { targetImage = targetImageView }

        fun errorImageResource(@DrawableRes errorImageResId: Int): Builder =
            apply { errorResId = errorImageResId }

        fun placeholderImageResource(@DrawableRes placeHolderImageResId: Int): Builder =
            apply { placeholderResId = placeHolderImageResId }

        /** Shown while the image loads and hidden when it ends. */
        fun progressBar(progressBar: ProgressBar?): Builder = apply { this.progressBar = progressBar }

        fun addCallback(callback: ZillowImageRequestCallback?): Builder = apply { this.callback = callback }

        /** @throws IllegalStateException if no URL was given */
        fun build(): ZillowImageRequest {
            val url = checkNotNull(imageUrl) { "The source URL has not been specified" }
            return ZillowImageRequest(url, targetImage, placeholderResId, errorResId, progressBar, callback)
        }
    }
}
