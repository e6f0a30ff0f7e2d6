package com.galvedex.android.ctaprovider

import com.galvedex.android.ctaprovider.enum_.OtherButtonVariant
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import com.galvedex.android.webservices.queries.zggraph.ContactButtonsForPropertyQuery
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonType
import javax.inject.Inject

class CtaProviderRepository @Inject constructor(private val ctaProviderApi: CtaProviderApi) {

    /**
     * The property's contact buttons in the server's order. A button whose action gives nothing to
     * open (no form url, no phone number) or of an unknown type is dropped, so the list may be
     * shorter than the response, or empty (also on a failed request).
     */
    suspend fun getCtas(zpid: String, context: CtaProviderApi.CtaProviderContext): List<CtaButton> {
        val (tourType, contactButtons) = ctaProviderApi.getCtas(
            zpid = zpid,
            ctaProviderContext = context,
            supportedActionTypes = SUPPORTED_ACTION_TYPES,
            onError = { ZLog.error("CtaProvider query error for zpid $zpid: $it") },
            useCache = false
        )
        return contactButtons.mapNotNull { it.toCtaButton(tourType) }
    }

    private fun ContactButtonsForPropertyQuery.ContactButtonsForProperty.toCtaButton(tourType: String?): CtaButton? {
        val title = appearance.title
        val shortTitle = appearance.shortTitle ?: title
        val contactFormUrl = action.onLaunchContactFormAction?.cfURL
        val tourFormUrl = action.onLaunchTourFormAction?.tfURL
        val externalUrl = action.onLaunchExternalUrlAction?.externalUrl
        return when (type) {
            // A message button falls back to the tour form url, a tour button to the contact form url
            ContactButtonType.MESSAGE -> (contactFormUrl ?: tourFormUrl ?: externalUrl)?.let {
                CtaButton.MessageContactButton(title, shortTitle, it, tourType)
            }
            ContactButtonType.TOUR -> (tourFormUrl ?: contactFormUrl ?: externalUrl)?.let {
                CtaButton.TourContactButton(title, shortTitle, it, appearance.nextAvailableTourTime, tourType)
            }
            ContactButtonType.CALL -> action.onDialPhoneNumberAction?.phoneNumber?.let {
                CtaButton.CallContactButton(title, shortTitle, it, tourType)
            }
            ContactButtonType.OTHER -> (contactFormUrl ?: externalUrl ?: tourFormUrl)?.let {
                CtaButton.OtherContactButton(
                    title,
                    shortTitle,
                    it,
                    OtherButtonVariant.map(action.onLaunchContactFormAction?.variant)
                )
            }
            else -> null
        }
    }

    private companion object {
        val SUPPORTED_ACTION_TYPES = listOf(
            ContactButtonActionType.LaunchContactForm,
            ContactButtonActionType.LaunchTourForm,
            ContactButtonActionType.DialPhoneNumber,
            ContactButtonActionType.LaunchExternalUrl
        )
    }
}
