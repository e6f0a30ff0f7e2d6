/*
 * Renders a full-width row of assist chips, one for each CtaState, in list order, and each chip
 * shows an optional icon and label. A tap on any chip calls eventHandler with the shared
 * mappableItemID and that chip's recommendation type, so callers tell the chips apart only by
 * type. StyleAssistChipContent lays out the label inside each chip.
 */
package com.galvedex.android.rentals.ctas.impl

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledAssistChip
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified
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
        // SpaceEvenly spreads the chips across the width with equal gaps; an empty ctaStates list
        // leaves an empty row.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            ctaStates.forEach { ctaState ->
                StyledAssistChip(
                    onClick = {
                        eventHandler.invoke(
                            mappableItemID, ctaState.ctaRecommendationType
                        )
                    },
                    label = {
                        StyleAssistChipContent(
                            buttonText = ctaState.displayString,
                            leadingIcon = ctaState.drawableResId
                        )
                    }
                )
            }
        }
    }
}

/**
 * Centers the icon and the text in one row; each part is left out when its argument is null, so if
 * both are null the row is empty.
 */
@Composable
fun StyleAssistChipContent(
    buttonText: String?,
    @DrawableRes leadingIcon: Int? = null,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // Leading icon if present
        leadingIcon?.let {
            // A null content description marks the icon as decorative, and the text label carries
            // the meaning.
            Icon(
                painter = painterResource(id = leadingIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(ConstellationTheme.dimen.iconSizeSmall)
                    .align(alignment = Alignment.CenterVertically),
            )
            // The spacer sits inside the icon branch, so no leading gap appears when there is no
            // icon.
            Spacer(modifier = Modifier.width(ConstellationTheme.dimen.spacingXSmall))
        }
        // Button text
        buttonText?.let {
            // A long label is cut to one line with an ellipsis instead of making the chip taller.
            Text(
                text = buttonText,
                modifier = Modifier.align(alignment = Alignment.CenterVertically),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.bodySmallBold.colorUnspecified(),
            )
        }
    }
}
