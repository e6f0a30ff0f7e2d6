package com.galvedex.android.rentals.ctas.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledAssistChip
import com.galvedex.android.rentals.ctas.RentalsCtaProvider
import com.galvedex.android.rentals.ctas.domain.CtaRecommendationType
import com.galvedex.android.rentals.ctas.state.CtaState
import com.galvedex.android.ui.base.mappable.MappableItemID

class RentalsCtaProviderImpl : RentalsCtaProvider {
    @Composable
    override fun RentalsCtaActionButtons(
        ctaStates: List<CtaState>,
        mappableItemID: MappableItemID,
        eventHandler: (MappableItemID, CtaRecommendationType) -> Unit
    ) {
        // SpaceEvenly spreads the chips across the full width, so each added state narrows the
        // gaps between them.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // One chip per state, in list order; an empty list draws an empty row. Each click
            // reports this item's id with that chip's recommendation type, so the handler can tell
            // chips apart only by type.
            ctaStates.forEach { ctaState ->
                StyledAssistChip(
                    onClick = {
                        eventHandler.invoke(
                            mappableItemID, ctaState.ctaRecommendationType
                        )
                    },
                    label = {
                        StyleAssistChipContent(
                            displayString = ctaState.displayString,
                            drawableResId = ctaState.drawableResId
                        )
                    }
                )
            }
        }
    }
}
