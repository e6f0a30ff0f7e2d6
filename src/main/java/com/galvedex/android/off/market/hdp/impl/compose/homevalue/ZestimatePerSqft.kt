/*
 * Renders a row with an icon and a column holding a tappable title and the per-square-foot value,
 * or an unavailable-data message when the value is null. Tapping the title opens a tooltip dialog
 * through TooltipDialogFactory when an activity is present. The title's text layout is saved into
 * state on each layout pass and passed to the dottedUnderline modifier, so the underline can
 * follow the measured text after the first layout.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevalue

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.tooltipdialog.TooltipDialogFactory
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.ui.dottedUnderline
import com.galvedex.android.ui.base.R as BaseR
import java.text.NumberFormat

/**
 * The Int value is formatted with the caller's NumberFormat, so grouping and any currency symbol
 * come from that formatter. A null value shows the unavailable string, and a null activity makes a
 * tap on the title do nothing.
 */
@Composable
internal fun ZestimatePerSqft(
    zestimatePerSqft: Int?,
    numberFormat: NumberFormat,
    activity: FragmentActivity?,
    modifier: Modifier = Modifier
) {
    // Starts as null, so the first composition applies dottedUnderline with no layout. Setting it
    // in onTextLayout triggers a recomposition that uses the measured layout.
    var textLayoutResultState: TextLayoutResult? by remember { mutableStateOf(null) }

    // Read once so the same string serves as both the shown title and the tooltip dialog's title.
    val text = stringResource(BaseR.string.homevalue_zestimate_per_sqft_title)

    Row(
        modifier = modifier.padding(
            horizontal = dimensionResource(R.dimen.spacing_small),
            vertical = 0.dp
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            modifier = Modifier
                .width(dimensionResource(BaseR.dimen.homevalue_homeicon_width))
                .height(dimensionResource(BaseR.dimen.homevalue_homeicon_height)),
            painter = painterResource(id = R.drawable.ic_cn_detail_buildable_plan),
            contentDescription = null
        )
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen.spacing_small)),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_x_small)),
            horizontalAlignment = Alignment.Start
        ) {
            val tooltipText = stringResource(BaseR.string.homevalue_tooltip_zest_per_sqft)

            ClickableText(
                text = AnnotatedString(text),
                modifier = Modifier.dottedUnderline(
                    color = ConstellationTheme.colors.blue400,
                    layout = textLayoutResultState
                ),
                style = Constellation.textStyle.body,
                onTextLayout = {
                    textLayoutResultState = it
                }
            ) {
                // Without an activity, the click is ignored instead of opening a dialog.
                activity?.let {
                    TooltipDialogFactory.openTooltipDialog(
                        it,
                        R.drawable.ic_cn_error_filled,
                        text,
                        tooltipText,
                        R.color.text_link
                    )
                }
            }

            // Converted to Double before formatting; for example, with a US currency instance, 250
            // becomes "$250.00".
            val zestimatePerSqftFormatted = zestimatePerSqft?.let { zes ->
                numberFormat.format(zes.toDouble())
            }

            // Both branches use the headingXS style, so only the text changes between a value and
            // its absence.
            if (zestimatePerSqftFormatted != null) {
                Text(
                    modifier = Modifier,
                    text = zestimatePerSqftFormatted,
                    style = Constellation.textStyle.headingXS
                )
            } else {
                Text(
                    modifier = Modifier,
                    text = stringResource(BaseR.string.homevalue_unavailable_data),
                    style = Constellation.textStyle.headingXS
                )
            }
        }
    }
}
