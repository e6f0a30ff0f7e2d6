/*
 * Shows a row with an icon, a title and the home value change over the last 30 days, taken from
 * Zestimate30DayChangeState and formatted with the caller's NumberFormat. The sign of the
 * percentage picks the color and the two format strings. A percentage of zero or more uses green
 * and the positive formats. A negative or missing percentage uses red and the negative formats. If
 * either the amount or the percentage is null, both are replaced by an unavailable-data message.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevalue

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.Zestimate30DayChangeState
import java.text.NumberFormat

/**
 * Both state fields may be null. The composable never throws on null because every !! below comes
 * after a null check.
 */
@Composable
fun Zestimate30DayChange(
    state: Zestimate30DayChangeState,
    numberFormat: NumberFormat,
    modifier: Modifier = Modifier,
) {
    // These are resource ids, not colors. The chosen id is only turned into a color by
    // colorResource on the percentage text.
    val positiveChangeColor = R.color.green_400
    val negativeChangeColor = R.color.red_400

    // A null percentage falls into the else branch, so it gets red and the negative formats. Those
    // values go unused in that case, because the unavailable message is shown instead. Example:
    // 0.0 takes the positive branch, and -0.5 takes the negative one.
    val (percentageColor, percentageFormat, zestimateChangeFormat) =
        if (state.zestimate30DayChangePercentage != null && state.zestimate30DayChangePercentage!! >= 0) {
            Triple(
                positiveChangeColor,
                stringResource(id = com.galvedex.android.ui.base.R.string.homevalue_zestimate_positive_percentage_format),
                stringResource(id = com.galvedex.android.ui.base.R.string.homevalue_zestimate_positive_change_format),
            )
        } else {
            Triple(
                negativeChangeColor,
                stringResource(id = com.galvedex.android.ui.base.R.string.homevalue_zestimate_negative_percentage_format),
                stringResource(id = com.galvedex.android.ui.base.R.string.homevalue_zestimate_negative_change_format),
            )
        }

    Row(
        modifier = modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_small)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Leading icon
        Image(
            painterResource(id = R.drawable.ic_cn_detail_computer),
            contentDescription = null,
            modifier = Modifier
                .width(dimensionResource(id = com.galvedex.android.ui.base.R.dimen.homevalue_homeicon_width))
                .height(dimensionResource(id = com.galvedex.android.ui.base.R.dimen.homevalue_homeicon_height)),
        )

        // 30-day change title + Zestimate change
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.spacing_small)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_x_small)),
            horizontalAlignment = Alignment.Start,
        ) {
            // 30-day change title
            Text(
                text = stringResource(id = com.galvedex.android.ui.base.R.string.homevalue_30_day_change_title),
                style = Constellation.textStyle.body,
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both values must be present; if either one is missing, the unavailable message
                // replaces both texts.
                if (state.zestimate30DayChangePercentage != null && state.zestimate30DayChange != null) {
                    // Zestimate change in last 30 days
                    val valueInMillions = formatZestimateValue(
                        state.zestimate30DayChange!!.toDouble(),
                        stringResource(id = com.galvedex.android.ui.base.R.string.homevalue_millions_value_format),
                        numberFormat
                    )

                    // The amount's format is picked from the percentage's sign, not from the
                    // amount's own sign. The format is filled with the string built from the
                    // amount, the millions format and numberFormat.
                    Text(
                        text = zestimateChangeFormat.format(valueInMillions),
                        style = Constellation.textStyle.headingXS,
                    )
                    // Zestimate percent change in last 30 days
                    Text(
                        text = percentageFormat.format(state.zestimate30DayChangePercentage),
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_x_small)), // keep a small gap between Zestimate amount change in last 30 days and the percent change
                        color = colorResource(percentageColor),
                        style = Constellation.textStyle.bodySmall,
                    )
                } else {
                    // Reached when either the amount or the percentage is null. It keeps the
                    // headingXS style so the row's text size stays the same.
                    Text(
                        text = stringResource(id = com.galvedex.android.ui.base.R.string.homevalue_unavailable_data),
                        style = Constellation.textStyle.headingXS,
                    )
                }
            }
        }
    }
}
