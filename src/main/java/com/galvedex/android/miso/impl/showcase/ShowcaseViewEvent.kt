package com.galvedex.android.miso.impl.showcase

/**
 * UI events from the upsell view; creation is reported separately from the two click kinds.
 */
sealed class ShowcaseViewEvent {

    /**
     * Sent when a ShowcaseUpsellView is created
     */
    data object ShowcaseUpsellViewCreated : ShowcaseViewEvent()

    /**
     * Sent when a ShowcaseUpsellView is clicked
     */
    data object ShowcaseUpsellClicked : ShowcaseViewEvent()

    /**
     * Sent when a ShowcaseUpsellView's tooltip is clicked
     */
    data object ShowcaseTooltipClicked : ShowcaseViewEvent()
}
