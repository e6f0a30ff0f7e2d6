/*
 * Names five treatment values: OFF, NONE and GROUP1 through GROUP3.
 */
package com.galvedex.android.ui.base.initialization

enum class RentalApplicationTreatment {
    OFF,
    NONE,
    GROUP1,
    GROUP2,
    GROUP3
}
