package com.galvedex.android.image.loading

import android.graphics.Bitmap
import android.widget.ImageView

/**
 * Loads remote images for the app: into the views of [ZillowImageRequest]s, synchronously for
 * notifications, or ahead of time into the memory cache.
 */
interface ZillowImageLoader {

    /** Loads the request's image into its target view, showing and hiding its progress bar. */
    fun downloadImage(imageRequest: ZillowImageRequest)

    /** Loads [imageUrl] in the background and hands the bitmap (null on failure) to [listener]. */
    @Deprecated("This method may not be necessary any longer after migrating to compose")
    fun downloadImage(
        imageUrl: String,
        zpid: Int,
        extra: Any?,
        listener: ImageDownloadListener,
    ): Bitmap?

    /** Loads the request's image on the calling thread; null if the download fails. */
    fun downloadImageSynchronously(imageRequest: ZillowImageRequest): Bitmap?

    /** Puts [image] in the memory cache under [url]; a null url caches nothing. */
    fun addToImageMemoryCache(url: String?, image: Bitmap)

    /** Downloads [url] into the cache without showing it. */
    fun prefetchImage(url: String)

    /** Cancels the pending load into [view], so a late result isn't drawn into a reused view. */
    fun cancelImageDownload(view: ImageView)

    /** Listener of [downloadImage] by URL. */
    interface ImageDownloadListener {
        fun onImageDownloadStart()

        fun onImageDownloadEnd(bitmap: Bitmap?, imageUrl: String?, zpid: Int, extra: Any?)
    }
}
