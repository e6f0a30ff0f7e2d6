/*
 * Supplies the unit picker provider factory, bound through Anvil to its interface in the Compose
 * view-model scope; it wraps a given picker state in a provider.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerProvider
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerProviderFactory
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitPickerState
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
public class BdpUnitPickerProviderFactoryImpl @Inject constructor() : BdpUnitPickerProviderFactory {
    override fun createUnitPickerProvider(state: BdpUnitPickerState?): BdpUnitPickerProvider? {
        // A null state, which the state builder returns when there are no floor plans or units,
        // gives a null provider instead of a provider with nothing to show.
        return if (state == null) {
            null
        } else {
            BdpUnitPickerProviderImpl(state)
        }
    }
}
