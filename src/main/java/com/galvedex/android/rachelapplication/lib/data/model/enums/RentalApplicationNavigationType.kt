/*
 * Two plain navigation-type constants with no attached values.
 */
package com.galvedex.android.rachelapplication.lib.data.model.enums

enum class RentalApplicationNavigationType {
    APPLICATION_OVERVIEW,
    APPLICATION_STATUS
}
