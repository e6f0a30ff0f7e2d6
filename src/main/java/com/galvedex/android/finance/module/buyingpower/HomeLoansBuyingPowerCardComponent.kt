/*
 * Draws the buying power summary card: one elevated card holding a column whose content shows the
 * price, an optional max price and the price details, with an optional tooltip callback. The
 * visualRefreshEnabled flag switches the whole layout, picking card type, shape, inner padding and
 * which summary content composable is used. Inputs are forwarded unchanged to either content
 * composable, and the caller's modifier styles only the card.
 */
package com.galvedex.android.finance.module.buyingpower

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.buyingpower.pub.model.Price
import com.galvedex.android.buyingpower.pub.model.PriceDetail
import com.galvedex.android.buyingpower.pub.model.Tooltip
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedPrimaryCard
import com.galvedex.android.finance.module.buying.power.R

val DEFAULT_ICON_PADDING = 4.dp

/**
 * maxPrice and onToolTipClick may be null and are passed through without checks here, so the
 * content composables must handle their absence.
 */
@Composable
fun HomeLoansBuyingPowerCardComponent(
    price: Price,
    maxPrice: Price?,
    priceDetails: List<PriceDetail>,
    modifier: Modifier = Modifier,
    visualRefreshEnabled: Boolean,
    onToolTipClick: ((Tooltip) -> Unit)? = null,
) {
    if (visualRefreshEnabled) {
        ElevatedNeutralCard(
            modifier = modifier,
        ) {
            // The column starts from a fresh Modifier, so the caller's modifier is applied once,
            // to the card, not again to its contents.
            Column(
                modifier = Modifier.padding(
                    horizontal = Constellation.size.spacing.tight,
                    vertical = Constellation.size.spacing.looser
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HomeLoansBuyingPowerSummaryContentM3(
                    price = price,
                    maxPrice = maxPrice,
                    priceDetails = priceDetails,
                    onToolTipClick = onToolTipClick
                )
            }
        }
    } else {
        // The legacy card takes its corner radius from a dimension resource; the refreshed card
        // passes no shape and keeps its default.
        ElevatedPrimaryCard(
            modifier = modifier,
            shape = RoundedCornerShape(dimensionResource(R.dimen.default_round_corner_shape))
        ) {

            // Legacy layout uses one uniform small padding on all sides, unlike the refreshed
            // tight-horizontal and looser-vertical spacing.
            Column(
                modifier = Modifier.padding(ConstellationTheme.dimen.spacingSmall),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HomeLoansBuyingPowerSummaryContent(
                    price = price,
                    maxPrice = maxPrice,
                    priceDetails = priceDetails,
                    onToolTipClick = onToolTipClick
                )
            }
        }
    }
}
