/*
 * Forwards image loader start and end events to the telemetry bufferer, keyed by the URI string.
 * The bufferer can then match an issue time and a size to the same image.
 */
package com.galvedex.android.image.loading.impl

import com.galvedex.android.util.ImageTelemetryBufferer
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.picasso.ZillowImageDownloader
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ZillowImageDownloaderOnLoadListenerImpl @Inject constructor(
    private val imageTelemetryBufferer: ImageTelemetryBufferer,
) : ZillowImageDownloader.OnLoadListener {
    override fun onLoadStart(uriString: String) {
        // The start is recorded as the issue time for this URI.
        imageTelemetryBufferer.recordIssueTime(uriString)
    }

    override fun onLoadEnd(uriString: String, contentLength: Long, isFromCache: Boolean) {
        // The byte count is recorded together with whether it came from cache, so cached and
        // network loads can be told apart.
        imageTelemetryBufferer.recordSize(uriString, contentLength, isFromCache)
    }
}
