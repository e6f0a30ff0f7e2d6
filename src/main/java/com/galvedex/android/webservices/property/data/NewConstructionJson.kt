/*
 * Holds the new-construction part of a property's JSON and is read through the adapter that
 * @JsonClass requests. Both fields are nullable, so a missing key leaves null.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewConstructionJson(
    @Json(name = "isPremierBuilder")
    val isPremierBuilder: Boolean?,

    @Json(name = "newConstructionType")
    val newConstructionType: NewConstructionTypeJson?
){
    /**
     * The construction kind, matched by its camelCase Json names.
     */
    enum class NewConstructionTypeJson {
        @Json(name = "unknown")
        UNKNOWN,

        @Json(name = "other")
        OTHER,

        @Json(name = "builderPlan")
        BUILDER_PLAN,

        @Json(name = "builderSpec")
        BUILDER_SPEC,

        @Json(name = "builderLotAndPrimaryPlanFacts")
        BUILDER_LOT_AND_PRIMARY_PLAN_FACTS
    }
}
