/*
 * Maps optional picker state to an optional provider; either may be null.
 */
package com.galvedex.android.bdp.unitpicker.ui

interface BdpUnitPickerProviderFactory {
    fun createUnitPickerProvider(bdpUnitPickerState: BdpUnitPickerState?): BdpUnitPickerProvider?
}
