/*
 * HDP module that shows the home insights as gray tags, optionally preceded by a heading and a
 * small gap. Rendering reads only the wrapped state: showHeader decides whether the heading and
 * spacer appear, headerId picks the heading text, and homeInsights feeds the tag row.
 */
package com.galvedex.android.hdp.homeinsights.ui.impl

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.hdp.homeinsights.ui.impl.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsModuleState

data class HomeInsightsModule(private val homeInsightsModuleState: HomeInsightsModuleState) : HdpModuleType {
    /**
     * Holds a resource id, not a size; dimensionResource resolves it to a dimension at composition
     * time.
     */
    private val dividerSpaceHeight = ConstellationR.dimen.spacing_small
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        if (homeInsightsModuleState.showHeader) {
            // A null headerId falls back to the default whats_special string.
            Text(
                text = stringResource(id = homeInsightsModuleState.headerId ?: R.string.whats_special),
                modifier = modifier.fillMaxWidth(),
                style = Constellation.textStyle.headingXS
            )
            // The caller's modifier is applied again here, so its chain reaches the spacer as well
            // as the heading and the tag row.
            Spacer(modifier = modifier.height(dimensionResource(dividerSpaceHeight)))
        }
        // Gray overrides the row's aqua default.
        HomeInsightsFlowRow(
            homeInsights = homeInsightsModuleState.homeInsights,
            modifier = modifier.fillMaxWidth(),
            type = TagType.GRAY
        )
    }
}
