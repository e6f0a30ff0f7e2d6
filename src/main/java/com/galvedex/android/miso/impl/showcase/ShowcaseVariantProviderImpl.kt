/*
 * Maps the Showcase V3 treatment from the feature manager onto a Showcase variant: only the money
 * sale price emphasis treatment yields VariantB, and any other treatment value falls back to
 * Control.
 */
package com.galvedex.android.miso.impl.showcase

import com.galvedex.android.miso.impl.MisoUpsellVariantProvider
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellFeatureManager
import com.galvedex.android.miso.upsell.experimentation.ShowcaseUpsellV3Treatment

class ShowcaseVariantProviderImpl(
    private val misoUpsellFeatureManager: MisoUpsellFeatureManager
) : MisoUpsellVariantProvider<ShowcaseVariant> {

    override suspend fun getVariant(): ShowcaseVariant {
        return when (misoUpsellFeatureManager.getShowcaseV3Treatment()) {
            ShowcaseUpsellV3Treatment.MONEY_SALE_PRICE_EMPHASIS -> ShowcaseVariant.VariantB
            else -> ShowcaseVariant.Control
        }
    }
}
