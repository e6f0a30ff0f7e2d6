/*
 * Holds one picker state and, when composed, renders the picker composable with it, passing the
 * caller's modifier, event handler and unit-click callback through unchanged. As a data class, two
 * providers with equal states compare equal.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerProvider
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerState
import com.galvedex.android.bdp.unitpicker.ui.impl.compose.BdpUnitPicker
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

public data class BdpUnitPickerProviderImpl(
    private val bdpUnitPickerState: BdpUnitPickerState,
) : BdpUnitPickerProvider {

    @Composable
    override fun BuildUnitPicker(
        modifier: Modifier,
        eventHandler: (HdpUserEvent) -> Unit,
        onUnitClick: (String) -> Unit,
    ) {
        BdpUnitPicker(
            modifier = modifier,
            state = bdpUnitPickerState,
            eventHandler = eventHandler,
            onUnitClick = onUnitClick,
        )
    }
}
