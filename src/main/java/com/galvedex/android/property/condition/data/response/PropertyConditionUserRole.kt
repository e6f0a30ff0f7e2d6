/*
 * Defines two user roles whose @Json names and backendName values use identical strings.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.Json

@Suppress("EnumEntryName")
enum class PropertyConditionUserRole(val backendName: String) {
    @Json(name = "tenant") Tenant("tenant"),
    @Json(name = "landlord") Landlord("landlord")
}
