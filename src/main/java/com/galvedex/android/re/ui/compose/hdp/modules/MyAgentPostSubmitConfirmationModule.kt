/*
 * Displays the injected form UI's no-agent confirmation content as a bottom-sheet module, with no
 * state or event wiring of its own.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.touring.myagent.contactagentform.MyAgentContactAgentFormUi

/**
 * Holds only the UI object, and unlike the contact-form module it has no render data to check, so
 * it renders on every call.
 */
class MyAgentPostSubmitConfirmationModule(
    private val ui: MyAgentContactAgentFormUi,
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((topSide: Int, snappedTopOffset: Int) -> Unit)?,
        onModuleExpanded: (topSide: Int) -> Unit
    ) {
        ui.NoAgentConfirmationContent()
    }
}
