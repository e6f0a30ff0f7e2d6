/*
 * Models one acceptance record tied to a property condition, as read from JSON by Moshi.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyConditionUserAcceptance(
    val propertyConditionUserAcceptanceId: Long?,
    val type: String,
    val accepted: Boolean,
    val propertyConditionId: Long,
) {
    /**
     * This is recomputed on each read and is null when no entry's backendValue exactly matches
     * type.
     */
    val acceptanceType: SigningAcceptanceType?
        get() = SigningAcceptanceType.entries.find { it.backendValue == type }
}
