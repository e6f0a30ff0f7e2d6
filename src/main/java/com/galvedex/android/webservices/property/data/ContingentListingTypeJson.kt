/*
 * Maps the contingent-listing states between camelCase JSON strings and Kotlin constants through
 * Moshi's Json names.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json

enum class ContingentListingTypeJson {
    @Json(name = "unknown")
    UNKNOWN,

    @Json(name = "acceptingBackups")
    ACCEPTING_BACKUPS,

    @Json(name = "contingent")
    CONTINGENT,

    @Json(name = "underContract")
    UNDER_CONTRACT
}
