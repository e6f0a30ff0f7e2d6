/*
 * Loads images through Picasso and reports their progress to the image telemetry bufferer. The
 * request-based downloadImage builds a Picasso request from a ZillowImageRequest, shows the
 * progress bar and records the request, then loads into an ImageView. A Callback hides the bar,
 * records the outcome and forwards the result to the caller. The URL-based downloadImage and
 * prefetchImage load into Target objects. targetStorage keeps each pending target referenced until
 * its load ends. downloadImageSynchronously blocks for the result, and addToImageMemoryCache
 * writes straight into the shared LruCache.
 */
package com.galvedex.android.image.loading.impl

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.image.loading.ZillowImageRequest
import com.galvedex.android.util.ImageTelemetryBufferer
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class PicassoZillowImageLoaderImpl @Inject constructor(
    private val picasso: Picasso,
    private val cache: LruCache,
    private val imageTelemetryBufferer: ImageTelemetryBufferer,
) : ZillowImageLoader {

    /* Holds a reference to each pending download target, keyed by image URL, until its load ends. */
    private val targetStorage: ConcurrentHashMap<String, Target> = ConcurrentHashMap<String, Target>()

    override fun downloadImage(imageRequest: ZillowImageRequest) {
        ZLog.verbose("Requesting image: " + imageRequest.imageUrl)

        val requestCreator = picasso.load(imageRequest.imageUrl)

        // A resource id of 0 means none was given, so Picasso's default is kept. The same check
        // applies to the error image below.
        if (imageRequest.placeholderResId != 0) {
            requestCreator.placeholder(imageRequest.placeholderResId)
        }

        if (imageRequest.errorResId != 0) {
            requestCreator.error(imageRequest.errorResId)
        }

        if (imageRequest.bitmapConfig != null) {
            requestCreator.config(imageRequest.bitmapConfig!!)
        }
        // The bar is shown before the load starts. commonLogic hides it again on both success and
        // failure.
        imageRequest.progressBar?.visibility = View.VISIBLE
        // This pairs with recordCompletion in the callback, so each recorded request later gets a
        // completion entry.
        imageTelemetryBufferer.recordInitialRequest(imageRequest.imageUrl)
        if (imageRequest.targetImage != null) {
            // noFade turns off Picasso's fade-in, so the image appears at once when it loads.
            requestCreator
                .noFade()
                .into(
                    imageRequest.targetImage,
                    object : Callback {
                        override fun onSuccess() {
                            commonLogic(true)
                            // The overlay is revealed only after a successful load. On error it
                            // keeps whatever visibility it had.
                            imageRequest.brokerageOverlay?.visibility = View.VISIBLE
                            imageRequest.callback?.onSuccess()
                        }

                        override fun onError() {
                            ZLog.error("Image download failed: " + imageRequest.imageUrl)
                            commonLogic(false)
                            imageRequest.callback?.onError()
                        }

                        // Both outcomes share this cleanup, so telemetry and the progress bar
                        // behave the same way whether the load succeeds or fails.
                        private fun commonLogic(success: Boolean) {
                            imageTelemetryBufferer.recordCompletion(imageRequest.imageUrl, success)
                            imageRequest.progressBar?.visibility = View.GONE
                        }
                    },
                )
        } else if (imageRequest.targetCallback != null) {
        }
    }

    @Deprecated("This method may not be necessary any longer after migrating to compose")
    override fun downloadImage(
        imageUrl: String,
        zpid: Int,
        extra: Any?,
        listener: ZillowImageLoader.ImageDownloadListener,
    ): Bitmap? {
        // The listener gets the start event from onPrepareLoad. The end event carries the bitmap,
        // or null on failure.
        val target: Target = object : Target {
            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                listener.onImageDownloadEnd(bitmap, imageUrl, zpid, extra)
                targetStorage.remove(imageUrl)
            }

            override fun onBitmapFailed(errorDrawable: Drawable?) {
                ZLog.error("Image download failed: $imageUrl")
                listener.onImageDownloadEnd(null, imageUrl, zpid, extra)
                targetStorage.remove(imageUrl)
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                listener.onImageDownloadStart()
            }
        }

        // The target is stored before the load begins, so it stays referenced while the load is
        // pending.
        targetStorage.put(imageUrl, target)
        picasso.load(imageUrl).into(target)
        // This overload always returns null. The bitmap reaches the caller only through the
        // listener.
        return null
    }

    /**
     * Downloads the image synchronously on the calling thread and returns it, or null if the download fails.
     * */
    override fun downloadImageSynchronously(imageRequest: ZillowImageRequest): Bitmap? {
        val requestCreator = picasso.load(imageRequest.imageUrl)
        if (imageRequest.placeholderResId != 0) {
            requestCreator.placeholder(imageRequest.placeholderResId)
        }

        if (imageRequest.errorResId != 0) {
            requestCreator.error(imageRequest.errorResId)
        }

        if (imageRequest.bitmapConfig != null) {
            requestCreator.config(imageRequest.bitmapConfig!!)
        }

        var bitmap: Bitmap? = null
        // Only an IOException is caught here. It is logged as a telemetry event and the method
        // returns null; other exceptions propagate to the caller.
        try {
            bitmap = requestCreator.get()
        } catch (e: IOException) {
            val attr = HashMap<String, Any>()
            attr["Reason"] = "IOException"
            attr["DownloadFailed"] = imageRequest.imageUrl
            attr["Exception"] = e

            ZillowTelemetryUtil.logEvent("Notification_ImageFailure", attr)
            ZLog.error("Notification image download caused IOException $e")
            ZLog.error(e)
        }
        return bitmap
    }

    override fun addToImageMemoryCache(url: String?, image: Bitmap) {
        // A null URL is ignored, and the image is not cached.
        if (url != null) {
            cache[url] = image
        }
    }

    /**
     * Download image and cache
     * @param url image url
     */
    override fun prefetchImage(url: String) {
        // Nothing runs on prepare or failure, so a failed prefetch is silent. Nothing stores this
        // target.
        val target = object : Target {
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            }

            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                addToImageMemoryCache(url + "\n", bitmap)
            }

            override fun onBitmapFailed(errorDrawable: Drawable?) {
            }
        }

        picasso.load(url).into(target)
    }

    /**
     * This cancels any pending Picasso request bound to the view.
     */
    override fun cancelImageDownload(view: ImageView) = picasso.cancelRequest(view)
}
