/*
 * Renders a plain text module for the building page. The lines are shown in one column, with the
 * first styled as a small heading and the rest as small body text. The given modifier is applied
 * to the column.
 */
package com.galvedex.android.hdp.rentals.ui.bdp

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/** A building page module of a few lines of text, the first one as its title. */
class BdpTextModule(private val lines: List<String>) : HdpModuleType {
    /**
     * Only the modifier is used. The expansion, visibility, event and expand or contract callbacks
     * are accepted to satisfy the module contract but have no effect on what is drawn.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        Column(modifier) {
            // An empty list draws an empty column. A one-line list, such as the one the banner
            // factory builds, shows only a heading.
            lines.forEachIndexed { index, line ->
                Text(line, style = if (index == 0) Constellation.textStyle.headingXS else Constellation.textStyle.bodySmall)
            }
        }
    }
}
