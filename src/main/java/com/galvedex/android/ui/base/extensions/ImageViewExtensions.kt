/*
 * Adds a one-call image loader to ImageView that builds a request for the URL, targets this view
 * and hands it to the application's downloader.
 */
package com.galvedex.android.ui.base.extensions

import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.image.loading.ZillowImageRequest

/**
 * @param [placeHolderImageId] optional drawable resource shown while the image loads.
 */
fun ImageView.loadImage(
    imageUrl: String,
    @DrawableRes placeHolderImageId: Int?,
) {
    ZillowImageRequest.Builder().apply {
        loadUrl(imageUrl)
        into(this@loadImage)

        // A placeholder is set only when an id is given.
        placeHolderImageId?.let { placeholderImageResource(it) }
    }
        .let { ZillowBaseApplication.getInstance().downloadImage(it.build()) }
}
