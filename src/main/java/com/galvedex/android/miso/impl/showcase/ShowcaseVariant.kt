package com.galvedex.android.miso.impl.showcase

/**
 * Presence of this variant indicates Showcase has treatment
 */
sealed interface ShowcaseVariant {

    /** Control variant for Showcase */
    data object Control : ShowcaseVariant

    /** Money sale price emphasis */
    data object VariantB : ShowcaseVariant

}
