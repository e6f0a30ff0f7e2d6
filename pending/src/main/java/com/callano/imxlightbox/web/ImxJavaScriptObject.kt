/*
 * Receives calls from a WebView page's script and routes them into the lightbox. Dismiss,
 * index-change and navigate calls are handled synchronously. Save and image-load calls launch in
 * the view model's scope and run the listener on Dispatchers.IO. Their result is then handed back
 * to the view model on the scope's own dispatcher.
 */
package com.callano.imxlightbox.web

import android.webkit.JavascriptInterface

import androidx.lifecycle.viewModelScope

import com.callano.imxlightbox.imx.ImxNavigationType
import com.callano.imxlightbox.imx.ImxViewType
import com.callano.imxlightbox.ui.lightbox.ImxLightboxListener
import com.callano.imxlightbox.ui.lightbox.ImxLightboxViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImxJavaScriptObject(
    private val imxViewModel: ImxLightboxViewModel,
    private val listener: ImxLightboxListener
) {

    /**
     * These methods are invoked by name from script, so nothing in Kotlin references them.
     */
    @Suppress("unused")
    @JavascriptInterface
    fun closeLightboxHandler(viewType: String) {
        val type = ImxViewType.from(viewType)
        listener.onLightBoxDismissed(type)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun saveHomeHandler(newSaveHomeStatus: Boolean) {
        imxViewModel.viewModelScope.launch {
            // The listener call blocks on IO; dispatchSaveHome only runs once it returns.
            val saveResult = withContext(Dispatchers.IO) {
               listener.onSaveHomeChanged(newSaveHomeStatus)
            }
            imxViewModel.dispatchSaveHome(saveResult)
        }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun loadImageAtIndexHandler(photoIndex: Int) {
        imxViewModel.viewModelScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                // The listener gets the index as text (3 becomes "3"), while loadCachedImage gets
                // the original int.
                listener.onLoadImageRequested(photoIndex.toString())
            }
            imxViewModel.loadCachedImage(photoIndex, bitmap)
        }
    }

    @Suppress("unused")
    @JavascriptInterface
    fun setIndexHandler(index: Int) {
        listener.onPhotoIndexChanged(index)
    }

    @Suppress("unused")
    @JavascriptInterface
    fun navigate(type: String, url: String) {
        imxViewModel.onNavigate(
            type = ImxNavigationType.from(type),
            url = url
        )
    }
}
