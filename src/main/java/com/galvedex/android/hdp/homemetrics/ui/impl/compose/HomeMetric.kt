package com.galvedex.android.hdp.homemetrics.ui.impl.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.homemetrics.ui.BoldBehavior
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricState

/**
 * One metric as "value label", the part its bold behavior names in bold; the tooltip text, when
 * there is one, is read out with it.
 */
@Composable
internal fun HomeMetric(state: HomeMetricState, modifier: Modifier = Modifier) {
    val bold = Constellation.textStyle.bodyBold
    val plain = Constellation.textStyle.body
    Row(modifier = modifier.semantics { state.tooltip?.let { contentDescription = "${state.value} ${state.label}. $it" } }) {
        Text(text = state.value, style = if (state.boldBehavior == BoldBehavior.VALUE) bold else plain)
        Text(text = " ${state.label}", style = if (state.boldBehavior == BoldBehavior.LABEL) bold else plain)
    }
}
