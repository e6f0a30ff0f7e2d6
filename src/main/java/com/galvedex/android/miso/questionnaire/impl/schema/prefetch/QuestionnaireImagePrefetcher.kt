/*
 * Loads the questionnaire's images in the background. prefetchImages takes the URLs from
 * SchemaV1ImageURLProvider and runs one Coil request per URL through this class's own loader, on
 * the IO dispatcher of the app-wide scope.
 */
package com.galvedex.android.miso.questionnaire.impl.schema.prefetch

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.request.ImageRequest
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuestionnaireImagePrefetcher(
    internal val context: Context,
    private val appCoroutineScope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : ImageLoaderFactory {

    private val urlProvider = SchemaV1ImageURLProvider()

    /**
     * Built once at construction; if it is set to null, later prefetches skip every request.
     */
    internal var imageLoader: ImageLoader? = newImageLoader()

    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(context)
            .crossfade(true)
            .build()
    }

    fun prefetchImages() {
        val imageUrls = urlProvider.getImageUrls()
        // launch returns at once, so the caller does not wait for any image.
        appCoroutineScope.launch(dispatcherProvider.io) {
            imageUrls.forEach { url ->
                val imageRequest = ImageRequest.Builder(context)
                    .data(url)
                    .build()
                // execute suspends until each load finishes, so the URLs load one at a time, and
                // the results are ignored.
                imageLoader?.execute(imageRequest)
            }
        }
    }
}
