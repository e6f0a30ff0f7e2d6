/*
 * Wraps a PropertyDescriptionState so the HDP module framework can treat it as an HdpModuleType.
 * GetComposable hands the state, the event handler and both size callbacks straight to
 * PropertyDescription, and does not read expansionState or isModuleInView.
 */
package com.galvedex.android.hdp.description.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * As a data class, two modules built from equal states compare equal.
 */
data class PropertyDescriptionModule(
    private val propertyDescriptionState: PropertyDescriptionState,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((width: Int, height: Int) -> Unit)?,
        onModuleExpanded: (width: Int) -> Unit,
    ) {
        // The incoming modifier goes through defaultTestTag() before it reaches
        // PropertyDescription.
        PropertyDescription(
            state = propertyDescriptionState,
            modifier = modifier.defaultTestTag(),
            eventHandler = eventHandler,
            onModuleContracted = onModuleContracted,
            onModuleExpanded = onModuleExpanded,
        )
    }
}
