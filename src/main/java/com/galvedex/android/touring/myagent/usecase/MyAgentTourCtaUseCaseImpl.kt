/*
 * Resolves a tour scheduling URL for a listing id by asking CtaProviderRepository for the
 * sticky-footer CTAs and returning the URL of the first tour or other contact button. Anvil binds
 * it as the app-scoped MyAgentTourCtaUseCase.
 */
package com.galvedex.android.touring.myagent.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProviderRepository
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MyAgentTourCtaUseCaseImpl @Inject constructor(
    private val ctaProviderRepository: CtaProviderRepository
) : MyAgentTourCtaUseCase {

    override suspend fun getTourCtaUrl(zpid: Int): String? {
        val zpidString = zpid.toString()
        val ctas = ctaProviderRepository.getCtas(
            zpid = zpidString,
            context = CtaProviderApi.CtaProviderContext.FSHDP_STICKY_FOOTER
        )
        // Only the first button of either type is used, whichever type it is, and its URL is
        // returned. With no match, including an empty list, the result is null.
        return when (val contactAgentOfferCta = ctas.firstOrNull { it is CtaButton.TourContactButton || it is CtaButton.OtherContactButton }) {
            is CtaButton.TourContactButton -> {
                contactAgentOfferCta.url
            }
            is CtaButton.OtherContactButton -> {
                contactAgentOfferCta.url
            }
            else -> {
                null
            }
        }
    }
}
