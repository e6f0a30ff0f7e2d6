package com.galvedex.android.bdp.unitpicker.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Supplies the unit picker as a composable, so the caller places it in its own tree and gets
 * events back through the callbacks.
 */
interface BdpUnitPickerProvider {
    /**
     * Composable for the Unit Picker to be embedded into the overall Composable Tree.
     *
     * @param modifier Modifier to be injected into the Composable to implement Compose API rules.
     * @param onUserEvent lambda to send [HdpUserEvent] to the ViewModel.
     * @param onValue lambda to send [String] value.
     */
    @Composable
    fun BuildUnitPicker(
        modifier: Modifier,
        onUserEvent: (HdpUserEvent) -> Unit,
        onValue: (String) -> Unit
    )
}
