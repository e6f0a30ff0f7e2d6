/*
 * Shows a row with an icon and a column holding a tappable title and, below it, the value range or
 * an "unavailable" message. Tapping the title opens a tooltip dialog whose body carries a link
 * wired to the caller's click listener. The title's measured text layout is kept in Compose state
 * and handed back to the title's own dotted-underline modifier. Layout padding comes from the
 * caller's modifier, applied to the outer row only.
 */
package com.galvedex.android.off.market.hdp.impl.compose.homevalue

import android.text.SpannedString
import android.view.View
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.tooltipdialog.TooltipDialogFactory
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.state.ZestimateRangeState
import com.galvedex.android.off.market.hdp.impl.compose.homevalue.ui.dottedUnderline
import com.galvedex.android.ui.base.R as BaseR
import com.galvedex.android.util.LinkedTextUtil

import java.text.NumberFormat

@Composable
fun ZestimateRange(
    state: ZestimateRangeState,
    numberFormat: NumberFormat,
    activity: FragmentActivity?,
    webviewClickListener: (view: View) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts as null and is set by the title's onTextLayout; writing this state schedules
    // recomposition, so dottedUnderline receives null on the first pass and the measured layout
    // afterwards.
    var tooltipTextLayout: TextLayoutResult? by remember { mutableStateOf(null) }

    val tooltipTitle = stringResource(id = BaseR.string.homevalue_zestimate_range_title)
    // Builds the tooltip body by wrapping the tooltip string in a SpannedString and attaching the
    // link string with webviewClickListener as its click handler; the theme lambda turns off
    // underlining on the link's draw state, so the link is not drawn underlined.
    val tooltipContent = LinkedTextUtil.addLinkToText(
        SpannedString(
            stringResource(
                id = BaseR.string.homevalue_tooltip_zestimate_range,
            ),
        ),
        stringResource(
            id = BaseR.string.homevalue_tooltip_zestimate_range_link,
        ),
        null,
        webviewClickListener,
        theme = { ds ->
            ds.isUnderlineText = false
        },
    )

    // The caller's modifier plus small horizontal padding is used only by the Row.
    val contentModifier = modifier.padding(horizontal = dimensionResource(id = R.dimen.spacing_small))

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = contentModifier,
    ) {
        // The icon has a null contentDescription, so accessibility services treat it as
        // decorative.
        Image(
            modifier = Modifier
                .width(
                    dimensionResource(id = BaseR.dimen.homevalue_homeicon_width),
                )
                .height(
                    dimensionResource(id = BaseR.dimen.homevalue_homeicon_height),
                ),
            painter = painterResource(id = R.drawable.ic_cn_detail_money_calculator),
            contentDescription = null,
        )

        // This uses a fresh Modifier rather than the caller's modifier, so any modifiers the
        // caller passed are applied to the row only.
        Column(
            modifier = Modifier.padding(
                dimensionResource(id = R.dimen.spacing_small),
            ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_x_small)),
            horizontalAlignment = Alignment.Start,
        ) {
            // The title text is clickable, and the layout it reports feeds tooltipTextLayout for
            // the underline.
            ClickableText(
                text = AnnotatedString(tooltipTitle),
                modifier = Modifier.dottedUnderline(color = ConstellationTheme.colors.blue400, layout = tooltipTextLayout),
                style = Constellation.textStyle.body,
                onTextLayout = { tooltipTextLayout = it },
                onClick = {
                    activity?.let {
                        // This only runs when activity is non-null; with a null activity, tapping
                        // the title does nothing.
                        TooltipDialogFactory.openTooltipDialog(
                            it,
                            R.drawable.ic_cn_error_filled,
                            tooltipTitle,
                            tooltipContent,
                            R.color.text_link,
                        )
                    }
                },
            )

            // The range is shown only when both bounds are present; if either is null, the
            // unavailable text is shown instead. This check is what keeps the two !! calls below
            // from throwing.
            if (state.zestimateRangeLow != null && state.zestimateRangeHigh != null) {
                // Each bound is converted to Double and passed to formatZestimateValue with the
                // millions format string and numberFormat. The two results fill the range format
                // string in order, low first, then high. String.format here uses the default
                // locale.
                val zestimateRangeString = String.format(
                    stringResource(id = BaseR.string.homevalue_zestimate_range_format),
                    formatZestimateValue(
                        state.zestimateRangeLow!!.toDouble(),
                        stringResource(id = BaseR.string.homevalue_millions_value_format),
                        numberFormat,
                    ),
                    formatZestimateValue(
                        state.zestimateRangeHigh!!.toDouble(),
                        stringResource(id = BaseR.string.homevalue_millions_value_format),
                        numberFormat,
                    ),
                )
                // This shows the combined range string in the same headingXS style as the fallback
                // text.
                Text(
                    modifier = Modifier,
                    text = zestimateRangeString,
                    style = Constellation.textStyle.headingXS,
                )
            } else {
                // This fallback has the same style and position as the range text, so the layout
                // does not shift between the two cases.
                Text(
                    modifier = Modifier,
                    text = stringResource(id = BaseR.string.homevalue_unavailable_data),
                    style = Constellation.textStyle.headingXS,
                )
            }
        }
    }
}
