/*
 * Renders insight strings as small tags that wrap onto new lines, with the same tight spacing
 * between tags in a row and between rows. Callers pick the tag colour, which defaults to aqua.
 */
package com.galvedex.android.hdp.homeinsights.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType

@Composable
fun HomeInsightsFlowRow(homeInsights: List<String>, modifier: Modifier = Modifier, type: TagType = TagType.AQUA) {
    // Duplicate insights are shown only once
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        // distinct keeps the first occurrence of each string in its original order, so [Pool,
        // Garage, Pool] shows Pool then Garage.
        homeInsights.distinct().forEach { homeInsight ->
            SmallTag(homeInsight, type)
        }
    }
}
