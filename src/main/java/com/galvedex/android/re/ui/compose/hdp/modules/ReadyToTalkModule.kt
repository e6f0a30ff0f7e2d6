/*
 * Shows a ready-to-talk footer for the phone number stored in the module state, at the given form
 * placement, and reports a tap on it as a phone-number event carrying that number.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.compose.hdp.event.OnPhoneNumberClicked
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ReadyToTalkModuleState
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.form.contactagent.compose.ReadyToTalkFooter

/**
 * The state defaults to a freshly built ready-to-talk state, so the placement is the only argument
 * callers must supply.
 */
class ReadyToTalkModule(
    val state: ReadyToTalkModuleState = ReadyToTalkModuleState(),
    private val placement: TourFormPlacement,
) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        ReadyToTalkFooter(
            phoneNumber = state.phoneNumber,
            placement = placement,
            onClick = remember(eventHandler, this) {{ eventHandler(OnPhoneNumberClicked(state.phoneNumber)) }},
        )
    }
}
