/*
 * Picks the URL that a listing attribution action should open. Phone URLs and web URLs on outside
 * hosts are returned unchanged. Every other URL, including any that cannot be parsed, is rewritten
 * by the CTA provider use case with clickstream parameters added.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.upsells.ctap.CtaProviderUrlUseCase
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase
import java.net.MalformedURLException
import java.net.URL

@ContributesBinding(AppScope::class)
class ListingAttributionActionUseCaseImpl(
    private val ctaProviderUrlUseCase: CtaProviderUrlUseCase
) : ListingAttributionActionUseCase {
    override fun buildActionUrl(url: String): String {
        return if (PhoneDialerNavigationUseCase.isPhoneUrl(url)) {
            url
        } else {
            buildWebUrl(url)
        }
    }

    /**
     * Returns non-Zillow URLs unchanged; otherwise builds a CTA Provider URL with clickstream params.
     */
    private fun buildWebUrl(url: String): String {
        try {
            if (!URL(url).host.contains("zillow", ignoreCase = true)) {
                return url
            }
        } catch (e: MalformedURLException) {
            // URLs that cannot be parsed are still passed to the CTA provider
        }

        val contactFormParams =
            if (url.contains("nativeappcontactform", ignoreCase = true)) {
                // Adds the render-data request only when the URL has the "nativeappcontactform"
                // marker, with case ignored.
                arrayOf("fetchContactFormRenderDataPayload" to "true")
            } else {
                emptyArray<Pair<String, String>>()
            }

        // The contact-form pair comes first, then the two clickstream pairs. That gives three
        // parameters for marked URLs and two for the rest.
        val extraQueryParams = contactFormParams +
            ("clickstreamLocation" to "home_details") +
            ("clickstreamObject" to "property_details_component|overview")

        return ctaProviderUrlUseCase.buildUrlFromPath(url, *extraQueryParams)
    }
}
