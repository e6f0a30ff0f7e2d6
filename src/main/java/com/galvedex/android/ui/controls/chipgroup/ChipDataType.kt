/*
 * Names eight kinds of chip data; declaration order sets each ordinal.
 */
package com.galvedex.android.ui.controls.chipgroup

enum class ChipDataType {
    REGION,
    NLS_QUERY,
    SCHOOL,
    CUSTOM_BOUNDARY,
    CURRENT_LOCATION,
    SAVED_SEARCH,
    POINT_REGION,
    POINT_OF_INTEREST,
}
