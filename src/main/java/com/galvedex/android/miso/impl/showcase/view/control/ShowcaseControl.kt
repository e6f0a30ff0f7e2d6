/*
 * Renders the control variant of the showcase upsell by filling ShowcaseContent with two price
 * tags, a fixed two-bar chart and a content card built from the view state's zestimate. The tags
 * and the card amount depend only on zestimate, which is truncated to Int first. The same 2% of
 * that value is the card amount and the increase shown in the second tag. The chart takes no
 * state, and only its first bar is clickable. Events from the content go straight to the caller's
 * sendEvent.
 */
package com.galvedex.android.miso.impl.showcase.view.control

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.data.BarChartData
import com.galvedex.android.miso.data.BarSegment
import com.galvedex.android.miso.data.ContentData
import com.galvedex.android.miso.data.TagViewData
import com.galvedex.android.miso.impl.showcase.ShowcaseViewEvent
import com.galvedex.android.miso.impl.showcase.ShowcaseViewState
import com.galvedex.android.miso.impl.showcase.util.ZestimateValueFormatter
import com.galvedex.android.miso.impl.showcase.view.ShowcaseContent
import com.galvedex.android.miso.impl.showcase.view.getMisoShowcaseUpsellContentBody
import com.galvedex.android.miso.upsell.impl.R

@Composable
fun ShowcaseControl(viewState: ShowcaseViewState, sendEvent: (ShowcaseViewEvent) -> Unit) {

    ShowcaseContent(
        tagViewData = getControlTagViewData(viewState),
        chartViewData = getControlBarCharViewData(),
        contentDescriptionItem = ContentData(
            titleText = stringResource(id = R.string.miso_showcase_upsell_control_content_title),
            amountText = viewState.zestimate?.toInt()?.let {
                // The card amount is 2% of the zestimate, so a zestimate of 500000 gives
                // formatEarnings(10000.0); a null zestimate makes amountText an empty string
                // through orEmpty.
                val zestimateValueFormatter = ZestimateValueFormatter()
                zestimateValueFormatter.formatEarnings(it * 0.02)
            }.orEmpty(),
            bodyText = getMisoShowcaseUpsellContentBody()
        ),
        sendEvent = sendEvent
    )
}

/**
 * Returns two tags: the current zestimate, and the zestimate raised by 2%. When zestimate is null,
 * both tag values are null.
 */
@Composable
private fun getControlTagViewData(viewState: ShowcaseViewState): List<TagViewData> {
    return listOf(
        TagViewData(
            value = viewState.zestimate?.toInt()?.let {
                val zestimateValueFormatter =
                    ZestimateValueFormatter()
                zestimateValueFormatter.formatZestimateAndShowcasePriceValue(it.toDouble())
            },
            backgroundColor = ConstellationTheme.colors.green100,
            textColor = ConstellationTheme.colors.green500,
        ), TagViewData(
            value = viewState.zestimate?.toInt()?.let {
                val zestimateValueFormatter =
                    ZestimateValueFormatter()
                // For 500000 this passes 500000 + 10000.0 = 510000.0; the earlier Int conversion
                // has already dropped any fractional part before the percentage is applied.
                zestimateValueFormatter.formatZestimateAndShowcasePriceValue(
                    it.plus(
                        (it * 0.02)
                    )
                )
            },
            backgroundColor = ConstellationTheme.colors.green100,
            textColor = ConstellationTheme.colors.green500,
        )
    )
}

/**
 * Two fixed bars: a short blue200 bar for the other option, which is clickable, and a tall blue400
 * bar for the showcase option, which is not; both heights come from dimension resources.
 */
@Composable
private fun getControlBarCharViewData(): List<BarChartData> {
    return listOf(
        BarChartData(
            segments = listOf(
                BarSegment(
                    height = dimensionResource(id = R.dimen.miso_upsell_showcase_bar_chart_small_height),
                    backgroundColor = ConstellationTheme.colors.blue200,
                )
            ),
            title = stringResource(id = R.string.miso_showcase_upsell_content_other_option),
            textColor = ConstellationTheme.colors.textLink,
            isClickable = true,
        ),
        BarChartData(
            segments = listOf(
                BarSegment(
                    height = dimensionResource(id = R.dimen.miso_upsell_showcase_bar_chart_big_height),
                    backgroundColor = ConstellationTheme.colors.blue400,
                )
            ),
            title = stringResource(id = R.string.miso_showcase_upsell_content_showcase_option),
            textColor = ConstellationTheme.colors.textPrimary,
            isClickable = false,
        )
    )
}
