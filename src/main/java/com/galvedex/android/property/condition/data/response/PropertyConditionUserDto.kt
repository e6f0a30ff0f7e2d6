/*
 * Describes one participant of a property condition. Every field is nullable with a default,
 * except isUserTokenAssociated, which the JSON must supply.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropertyConditionUserDto(
    val propertyConditionId: Long? = null,
    val propertyConditionUserId: Long? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val userEmail: String? = null,
    val userType: PropertyConditionUserRole? = null,
    val order: Int? = null,
    val hasSigned: Boolean? = null,
    val signedDate: Long? = null,
    val associationId: Long? = null,
    val isUserTokenAssociated: Boolean,
)
