/*
 * A fixed 16 dp vertical gap module for a page's module list; it ignores the expansion state, the
 * in-view flag and every callback it is given.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/** An empty gap between two modules of a page's module list. */
class Space : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // Only the height is fixed, so the width comes from the caller's modifier and the parent.
        Spacer(modifier = modifier.height(16.dp).defaultTestTag())
    }
}
