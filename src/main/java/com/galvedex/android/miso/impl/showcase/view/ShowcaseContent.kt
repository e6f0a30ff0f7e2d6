/*
 * Lays out a showcase row with ConstraintLayout: two bar charts pinned to the bottom-right, each
 * with a tag centred above it, and title, amount and body text stacked on the left. The last chart
 * anchors the layout at the parent's end, the first chart sits left of it, and the texts fill the
 * space before the charts. sendEvent is passed down so chart and body actions reach the caller.
 */
package com.galvedex.android.miso.impl.showcase.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.data.BarChartData
import com.galvedex.android.miso.data.ContentData
import com.galvedex.android.miso.data.TagViewData
import com.galvedex.android.miso.impl.showcase.ShowcaseViewEvent

@Composable
fun ShowcaseContent(
    tagViewData: List<TagViewData> = emptyList(),
    chartViewData: List<BarChartData> = emptyList(),
    contentDescriptionItem: ContentData? = null,
    sendEvent: (ShowcaseViewEvent) -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
        // One reference per child; later constraints refer to the charts through lastGraph and
        // firstGraph.
        val (title, amount, body, firstTag, firstGraph, lastTag, lastGraph) = createRefs()
        with(ConstellationTheme.dimen) {
            ShowcaseBarChart(
                modifier = Modifier
                    .testTag("TEST_TAG_SHOWCASE_LAST_BAR_CHART")
                    .constrainAs(lastGraph) {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, spacingXXSmall)
                    },
                barChartItem = chartViewData.last(),
                sendEvent = sendEvent
            )
            ShowcaseTag(
                modifier = Modifier
                    .testTag("TEST_TAG_SHOWCASE_LAST_BAR_CHART_TAG")
                    .constrainAs(lastTag) {
                        // Bias 1f pushes the tag down onto the chart's top, and the second link
                        // centres it across the chart's width.
                        linkTo(parent.top, lastGraph.top, bias = 1f)
                        linkTo(lastGraph.start, lastGraph.end)
                    },
                tagViewData.last()
            )
            ShowcaseBarChart(
                modifier = Modifier
                    .testTag("TEST_TAG_SHOWCASE_FIRST_BAR_CHART")
                    .constrainAs(firstGraph) {
                        bottom.linkTo(parent.bottom)
                        // Linking to lastGraph.start places this chart directly left of the last
                        // one, with no gap.
                        end.linkTo(lastGraph.start)
                    },
                barChartItem = chartViewData.first(),
                sendEvent = sendEvent
            )
            ShowcaseTag(
                modifier = Modifier
                    .testTag("TEST_TAG_SHOWCASE_FIRST_BAR_CHART_TAG")
                    .constrainAs(firstTag) {
                        linkTo(parent.top, firstGraph.top, bias = 1f)
                        linkTo(firstGraph.start, firstGraph.end)
                    },
                tagViewData.first()
            )
            ShowcaseTitleText(
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    // With fillToConstraints the title spans up to the last chart, so it also uses
                    // the space above the first chart.
                    linkTo(parent.start, lastGraph.start)
                    width = Dimension.fillToConstraints
                },
                contentDescriptionItem?.titleText
            )
            ShowcaseAmountText(
                modifier = Modifier.constrainAs(amount) {
                    top.linkTo(title.bottom)
                    // Bias 0f left-aligns the amount at its natural width instead of centring it.
                    linkTo(parent.start, lastGraph.start, bias = 0f)
                },
                contentDescriptionItem?.amountText,
                contentDescriptionItem?.amountColor
            )
            ShowcaseBodyText(
                modifier = Modifier
                    .padding(end = spacingXSmall)
                    .constrainAs(body) {
                        // Bias 0f keeps the body just under the amount rather than centring it in
                        // the remaining height.
                        linkTo(amount.bottom, parent.bottom, bias = 0f)
                        // The body stops at firstGraph's start, so it stays clear of both charts.
                        linkTo(parent.start, firstGraph.start)
                        width = Dimension.fillToConstraints
                    },
                contentDescriptionItem?.bodyText,
                sendEvent = sendEvent,
            )
        }
    }
}
