/*
 * Wraps a prebuilt ShowcasePropertyDescriptionState so the module framework can render it as an
 * HdpModuleType. GetComposable passes only the state and eventHandler to
 * ShowcasePropertyDescription. The expansion state, visibility flag, modifier and expand or
 * contract callbacks are accepted but not forwarded.
 */
package com.galvedex.android.showcase.module.propertydescription.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.propertydescription.ShowcasePropertyDescriptionModule

/**
 * As a data class with one property, two modules are equal exactly when their wrapped states are
 * equal.
 */
internal data class ShowcasePropertyDescriptionModuleImpl(
    private val showcasePropertyDescriptionState: ShowcasePropertyDescriptionState
) : HdpModuleType, ShowcasePropertyDescriptionModule {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((height: Int, offset: Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
       ShowcasePropertyDescription(
           state = showcasePropertyDescriptionState,
           eventHandler = eventHandler)
    }
}
