/*
 * Draws one facts and features category as a bold title over bulleted facts, trimming the list
 * while the module is contracted.
 */
package com.galvedex.android.hdp.factsandfeatures.ui.impl.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.factsandfeatures.ui.FafCategoryState
import com.galvedex.android.hdp.factsandfeatures.ui.sublistIfContracted
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** Facts shown per category while the module is contracted. */
private const val CONTRACTED_ITEM_COUNT = 3

/**
 * One category: its title and its facts as a bulleted list.
 */
@Composable
internal fun FactsAndFeaturesCategory(
    state: FafCategoryState,
    eventHandler: (HdpUserEvent) -> Unit,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // A null title draws no heading, so the bullets start at the top.
        state.title?.let { Text(text = it, style = Constellation.textStyle.bodyBold) }
        // Contracted, at most three facts show: five facts give three bullets, two give both;
        // expanded, all five show.
        state.items.sublistIfContracted(isExpanded, CONTRACTED_ITEM_COUNT).forEach { item ->
            Text(text = "\u2022 $item", style = Constellation.textStyle.body)
        }
    }
}
