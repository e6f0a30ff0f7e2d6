package com.galvedex.android.miso.impl.upsell

/**
 * Sealed class for UI events that can be sent to the [MisoUpsellViewModel]
 */
internal sealed class MisoViewEvent {

    /**
     * Sent when the view model is created
     */
    data object ViewCreated : MisoViewEvent()

    /**
     * Sent when the CTA is clicked
     */
    data class OnCtaClicked(val variant: MisoUpsellVariant? = null) : MisoViewEvent()
}
