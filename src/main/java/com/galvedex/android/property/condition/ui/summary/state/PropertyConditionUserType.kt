/*
 * Lists the three kinds of party that can appear in a signing progress entry.
 */
package com.galvedex.android.property.condition.ui.summary.state

enum class PropertyConditionUserType {
    Tenant,
    Landlord,
    CoLandlord
}
