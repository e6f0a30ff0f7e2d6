/*
 * Fetches contact buttons for a zpid from CtaProviderApi and turns each into a CtaButton. Message
 * buttons prefer the contact form URL and tour buttons prefer the tour form URL, and each falls
 * back to the other. A button with neither URL, or of any other type, is dropped, so the list can
 * be shorter than the response or empty.
 */
package com.galvedex.android.upsells.ctap

import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType

class CtaProviderRepository(private val ctaProviderApi: CtaProviderApi) {
    suspend fun getCtas(zpid: String, ctaProviderContext: CtaProviderApi.CtaProviderContext): List<CtaButton> {
        val contactButtonFlatProperty = ctaProviderApi.getCtas(
            zpid, ctaProviderContext, determineSupportedActionTypes()
        )
        // mapNotNull keeps the response order and removes each button whose branch yields null.
        return contactButtonFlatProperty.mapNotNull {
            var cfURL: String? = it.action.onLaunchContactFormAction?.cfURL
            var tfURL: String? = it.action.onLaunchTourFormAction?.tfURL
            val title = it.appearance.title
            val shortTitle = it.appearance.shortTitle

            when (it.type) {
                ContactButtonType.MESSAGE -> {
                    // Falls back to the tour form url when no contact form url is present
                    cfURL = (cfURL ?: tfURL)
                    if (cfURL != null) {
                        CtaButton.MessageContactButton(title, shortTitle, contactFormUrl = cfURL)
                    } else null
                }
                ContactButtonType.TOUR -> {
                    // This mirrors the message case, so a tour button with only a contact form URL
                    // still uses that URL.
                    cfURL = (tfURL ?: cfURL)
                    if (cfURL != null) {
                        CtaButton.TourContactButton(title, shortTitle, contactFormUrl = cfURL)
                    } else null
                }
                else -> null
            }
        }
    }

    private fun determineSupportedActionTypes(): List<ContactButtonActionType> {
        return listOf(
            ContactButtonActionType.LaunchContactForm,
            ContactButtonActionType.LaunchTourForm,
            ContactButtonActionType.LaunchExternalUrl
        )
    }
}
