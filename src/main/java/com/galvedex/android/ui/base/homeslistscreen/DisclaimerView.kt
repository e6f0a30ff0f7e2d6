/*
 * Shows a listing attribution's text in the homes list, with the attribution logo placed inline
 * when one exists. setText stores the attribution, then either renders the text right away or
 * starts a logo download with this view as the download listener. onImageDownloadEnd scales the
 * downloaded logo and renders the stored attribution's text with it. Both paths build the text
 * through setSpannableStringForDisclaimer, passing the injected web host's URI.
 */
package com.galvedex.android.ui.base.homeslistscreen

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil

import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.font.Bindings.setSpannableStringForDisclaimer
import com.galvedex.android.image.loading.ZillowImageLoader
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.databinding.DisclaimerViewLayoutBinding
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.webservices.di.host.WebHost

@StabilityInferred(parameters = 0)
class DisclaimerView(context: Context) :
    RelativeLayout(context),
    ZillowImageLoader.ImageDownloadListener {

    private val webHost: WebHost =
        Injector.injector(context, UIZillowInjectors::class.java).webHost
    private var attribution: SearchListingAttribution? = null
    private var binding: DisclaimerViewLayoutBinding =
        DataBindingUtil.inflate<DisclaimerViewLayoutBinding>(
            LayoutInflater.from(context), R.layout.disclaimer_view_layout, this, true
        )

    override fun onImageDownloadStart() {}

    /**
     * Called after setText has started a logo download; the text is rendered even when the bitmap
     * is null, just without an icon.
     */
    override fun onImageDownloadEnd(imageBitmap: Bitmap?, imageUrl: String?, zpid: Int, extra: Any?) {
        var scaledFavicon: BitmapDrawable? = null
        if (imageBitmap != null) {
            //Resize
            val width = 160
            // Keeps the logo's aspect ratio at a fixed width of 160 px; for example, a 320 x 80
            // bitmap becomes 160 x 40, using float division before truncating.
            val height = width * (imageBitmap.height.toFloat() / imageBitmap.width)
            val scaledBitmap = Bitmap.createScaledBitmap(imageBitmap, width, height.toInt(), true)
            scaledFavicon = BitmapDrawable(context.resources, scaledBitmap)
        }

        setSpannableStringForDisclaimer(
            attribution?.attributionText,
            scaledFavicon,
            context,
            binding.description,
            webHost.uri
        )
    }

    fun setText(attribution: SearchListingAttribution) {
        this.attribution = attribution
        // With a logo URL, the text waits for onImageDownloadEnd; without one, the fallback
        // renders it at once with no icon.
        attribution.attributionLogo?.let { attributionLogo ->
            Injector.injector(context, DisclaimerViewInjector::class.java).let {
                it.zillowImageLoader().downloadImage(attributionLogo, 0, null, this)
            }
        } ?: setSpannableStringForDisclaimer(
            attribution.attributionText,
            null,
            context,
            binding.description,
            webHost.uri
        )
    }

    companion object
}
