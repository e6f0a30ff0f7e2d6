/*
 * Three chip kinds; DEFAULT is what BdpUnitChipDataState uses when unset.
 */
package com.galvedex.android.bdp.unitpicker.ui

enum class BdpUnitPickerChipType {
    ALL, ROOM, DEFAULT
}
