/*
 * Lays out the metrics in a FlowRow, which wraps them onto new lines when the width runs out. An
 * optional separator text is placed between neighbouring metrics.
 */
package com.galvedex.android.hdp.homemetrics.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsModuleState

@Composable
internal fun HomeMetrics(
    state: HomeMetricsModuleState,
    modifier: Modifier = Modifier,
    mainAxisSpacing: Dp = Constellation.size.spacing.tighter,
) {
    val separator = state.separator

    // verticalArrangement spaces the wrapped lines apart. Items within a line get no gap except
    // the separator's own padding.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .testTag("HOME_METRICS_TEST_TAG"),
        verticalArrangement = Arrangement.spacedBy(mainAxisSpacing),
    ) {
        // With three metrics and separator "·", this emits metric, "·", metric, "·", metric. A
        // null separator emits only the metrics.
        state.homeMetrics.forEachIndexed { index, homeMetric ->
            HomeMetric(homeMetric)
            separator?.let {
                // No separator after the last metric
                if (index != state.homeMetrics.lastIndex) {
                    // Each separator is its own flow item, so a wrap can leave it at the end of a
                    // line.
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = Constellation.size.spacing.tightest),
                        color = Constellation.color.icon.muted,
                    )
                }
            }
        }
    }
}
