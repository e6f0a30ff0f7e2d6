/*
 * Draws one vertical stacked bar from a BarChartData item. Each segment becomes a fixed-width Box
 * with its own color and height, stacked from the top down in a Column, followed by a divider and
 * a title label. The label's measured width is kept in remembered state and feeds back into the
 * divider's maximum width, so the divider can grow to match the label. When the item is clickable,
 * tapping the label opens a tooltip dialog whose body comes from getTooltipClickableBody.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.tooltipdialog.TooltipDialogFactory
import com.galvedex.android.miso.data.BarChartData
import com.galvedex.android.miso.impl.showcase.ShowcaseViewEvent
import com.galvedex.android.miso.upsell.impl.R as UpsellR

/**
 * Segments are drawn in list order from the top, with each segment's height used as given.
 * sendEvent is only handed on to build the tooltip body and is not called here.
 */
@Suppress("MagicNumber", "LongMethod")
@Composable
fun ShowcaseBarChart(
    modifier: Modifier = Modifier,
    barChartItem: BarChartData,
    sendEvent: (ShowcaseViewEvent) -> Unit
) {
    Column(
        modifier.wrapContentWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Holds the widest label width measured so far. It starts at zero, so the first
        // composition caps the divider at the divider-width resource. Because it is state,
        // updating it in onGloballyPositioned recomposes the divider with the new cap.
        var maxTextWidth by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        // ------ Bars for bar chart ------
        barChartItem.segments.forEachIndexed { index, segment ->
            Box(
                modifier = Modifier
                    .background(
                        segment.backgroundColor,
                        if (index == 0) {
                            // Only index 0, the topmost segment, gets rounded top corners, so the
                            // stack reads as one bar with a rounded cap and square joins between
                            // segments.
                            RoundedCornerShape(
                                topStart = dimensionResource(R.dimen.spacing_x_small),
                                topEnd = dimensionResource(R.dimen.spacing_x_small)
                            )
                        } else {
                            RectangleShape
                        }
                    )
                    .width(dimensionResource(id = UpsellR.dimen.miso_upsell_showcase_bar_chart_width))
                    .height(segment.height)
                    .padding(
                        start = dimensionResource(R.dimen.spacing_small),
                        end = dimensionResource(R.dimen.spacing_small)
                    )
                    .align(Alignment.CenterHorizontally)
                    .testTag("TEST_TAG_SHOWCASE_BAR_CHART_TAG_$index")
            )
        }
        // ---- Divider under the bars ------
        HorizontalLineDivider(
            modifier = Modifier
                .widthIn(
                    max = if (maxTextWidth > dimensionResource(UpsellR.dimen.miso_upsell_divider_width)) {
                        // Example: a label measured at 120.dp against an 80.dp divider resource
                        // caps the divider at 120.dp, while a 60.dp label leaves it at 80.dp. The
                        // cap is never below the resource width.
                        maxTextWidth
                    } else {
                        dimensionResource(UpsellR.dimen.miso_upsell_divider_width)
                    }
                )
                .fillMaxWidth()
        )
        // ---- Label with tooltip ------
        val tooltipBody = getTooltipClickableBody(
            textBodyResource = stringResource(UpsellR.string.miso_showcase_upsell_content_other_tooltip_body),
            sendEvent
        )
        // Both strings are resolved during composition because the click lambda runs outside it,
        // where stringResource cannot be called.
        val tooltipTitle = stringResource(UpsellR.string.miso_showcase_upsell_content_tooltip_title)
        val context = LocalContext.current
        Text(
            text = AnnotatedString(barChartItem.title ?: ""),
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.spacing_xx_small))
                .clickable {
                    if (barChartItem.isClickable) {
                        // The dialog factory needs a FragmentActivity; with any other context the
                        // tap does nothing.
                        val activity = context as? FragmentActivity ?: return@clickable
                        TooltipDialogFactory.openTooltipDialog(
                            activity,
                            R.drawable.ic_cn_error_filled,
                            tooltipTitle,
                            tooltipBody
                        )
                    }
                }
                .onGloballyPositioned { coordinates ->
                    val labelTextWidth = coordinates.size.width
                    // Converts pixels to dp with the current density so the width can be compared
                    // against dp values.
                    val labelTextWidthDp = with(density) { labelTextWidth.toDp() }
                    // The stored width only ever grows, so it keeps the largest label width seen.
                    if (labelTextWidthDp > maxTextWidth) {
                        maxTextWidth = labelTextWidthDp
                    }
                }
                .align(Alignment.CenterHorizontally),
            style = Constellation.textStyle.bodyXSBold.copy(
                color = barChartItem.textColor ?: ConstellationTheme.colors.textPrimary
            )
        )
    }
}
