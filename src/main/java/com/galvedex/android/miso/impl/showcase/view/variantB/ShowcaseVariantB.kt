/*
 * Builds the screen data for showcase upsell variant B from the view state's zestimate and hands
 * it to ShowcaseContent. Two tags, two bar charts and one content block are assembled, each by its
 * own helper or inline. All money text comes from ZestimateValueFormatter. When zestimate is null,
 * the amount text and the second tag's amount become empty strings.
 */
package com.galvedex.android.miso.impl.showcase.view.variantB

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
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

/**
 * Reads only viewState.zestimate; every other value comes from string, dimension and theme
 * resources.
 */
@Composable
internal fun ShowcaseVariantB(
    viewState: ShowcaseViewState,
    sendEvent: (event: ShowcaseViewEvent) -> Unit,
) {
    val tagViewsData = getTagViewData(viewState)
    val barChartsData = getBarChartDataViewData()
    // For a zestimate of 500000, the amount formats 500000 + 10000 = 510000. Dark mode picks
    // green100 and light mode green500, the reverse of the tag's green100 background with green500
    // text.
    val contentData = ContentData(
        titleText = stringResource(id = R.string.miso_showcase_upsell_variant_b_content_title),
        // Zestimate plus 2% of it
        amountText = viewState.zestimate?.let { ZestimateValueFormatter().formatZestimateAndShowcasePriceValue(it + 0.02 * it) } ?: "",
        amountColor = if (Constellation.color.isDarkMode) ConstellationTheme.colors.green100 else ConstellationTheme.colors.green500,
        bodyText = getMisoShowcaseUpsellContentBody(),
    )
    // sendEvent is passed through unchanged, since no event is sent from here.
    ShowcaseContent(
        tagViewsData,
        barChartsData,
        contentData,
        sendEvent = sendEvent
    )
}

/**
 * For a zestimate of 500000, the first tag formats 500000 and the second fills its format string
 * with formatEarnings(10000). The first tag's value is null, not empty, when zestimate is null.
 */
@Composable
private fun getTagViewData(viewState: ShowcaseViewState): List<TagViewData> = listOf(
    TagViewData(
        value = viewState.zestimate?.let { ZestimateValueFormatter().formatZestimateAndShowcasePriceValue(it.toDouble()) },
        backgroundColor = ConstellationTheme.colors.coolGray200,
        textColor = ConstellationTheme.colors.coolGray500,
    ),
    TagViewData(
        value = stringResource(
            R.string.miso_showcase_upsell_variant_b_content_tag_amount_format,
            viewState.zestimate?.let { ZestimateValueFormatter().formatEarnings(it.times(0.02)) } ?: ""
        ),
        backgroundColor = ConstellationTheme.colors.green100,
        textColor = ConstellationTheme.colors.green500
    ),
)

/**
 * Both bars share the same coolGray300 segment height. The second bar alone adds a green400
 * segment of the top height, so the two differ only by that segment.
 */
@Composable
private fun getBarChartDataViewData(): List<BarChartData> = listOf(
    BarChartData(
        segments = listOf(
            BarSegment(
                height = dimensionResource(id = R.dimen.miso_upsell_showcase_bar_chart_divided_bottom_height),
                backgroundColor = ConstellationTheme.colors.coolGray300
            )
        ),
        title = stringResource(id = R.string.miso_showcase_upsell_content_other_option),
        textColor = ConstellationTheme.colors.textLink,
        true
    ),
    BarChartData(
        segments = listOf(
            BarSegment(
                height =  dimensionResource(id = R.dimen.miso_upsell_showcase_bar_chart_divided_top_height),
                backgroundColor =  ConstellationTheme.colors.green400
            ),
            BarSegment(
                height = dimensionResource(id = R.dimen.miso_upsell_showcase_bar_chart_divided_bottom_height),
                backgroundColor = ConstellationTheme.colors.coolGray300
            )
        ),
        title = stringResource(id = R.string.miso_showcase_upsell_content_showcase_option),
        textColor = ConstellationTheme.colors.textPrimary,
        false
    ),
)
