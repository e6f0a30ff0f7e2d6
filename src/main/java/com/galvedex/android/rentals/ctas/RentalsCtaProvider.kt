/*
 * Contract for a composable that draws CTA buttons for a mappable item and reports each tap with
 * that item's id and the CTA type.
 */
package com.galvedex.android.rentals.ctas

import androidx.compose.runtime.Composable
import com.galvedex.android.rentals.ctas.domain.CtaRecommendationType
import com.galvedex.android.rentals.ctas.state.CtaState
import com.galvedex.android.ui.base.mappable.MappableItemID

interface RentalsCtaProvider {

    @Composable
    fun RentalsCtaActionButtons(
        ctaStates: List<CtaState>,
        mappableItemID: MappableItemID,
        eventHandler: (MappableItemID, CtaRecommendationType) -> Unit
    )
}
