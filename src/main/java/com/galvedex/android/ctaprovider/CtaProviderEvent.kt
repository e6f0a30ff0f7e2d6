package com.galvedex.android.ctaprovider

/**
 * What the CTA buttons report to the provider: which buttons were shown, and which one was clicked.
 */
sealed class CtaProviderEvent {
    data class ButtonsDisplayed(val ctas: List<CtaButton>) : CtaProviderEvent()

    data class ButtonClicked(val ctaButton: CtaButton) : CtaProviderEvent()
}
