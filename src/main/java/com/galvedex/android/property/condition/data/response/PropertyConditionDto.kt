/*
 * Holds one property condition record from JSON. Every field is nullable and defaults to null, so
 * keys missing from the input become null rather than causing an error. The status is kept as a
 * raw string, and propertyConditionStatus maps it to the enum when it is read.
 */
package com.galvedex.android.property.condition.data.response

import com.squareup.moshi.JsonClass
import com.galvedex.android.property.condition.data.model.PropertyConditionStatus

/**
 * Moshi generates the JSON adapter for this class from its constructor properties.
 */
@JsonClass(generateAdapter = true)
data class PropertyConditionDto(
    val propertyConditionId: Long? = null,

    val listingAlias: String? = null,

    val propertyConditionTemplateId: Long? = null,

    val userActionExpected: Boolean? = null,

    val name: String? = null,

    val journeyId: Long? = null,

    val createdDate: Long? = null,

    val updatedDate: Long? = null,

    val accessedDate: Long? = null,

    val sharedDate: Long? = null,

    val completedDate: Long? = null,

    val isArchived: Boolean? = null,

    val summaryActions: List<PropertyConditionStateActionDto>? = null,

    val status: String? = null,

    val associations: List<PropertyConditionAssociationDto>? = null,

    val signingParticipants: List<PropertyConditionUserDto>? = null,

    val fieldsData: List<PropertyConditionFieldDataDto>? = null,

    val nextSteps: List<PropertyConditionStepDataDto>? = null,

    val latestActivity: PropertyConditionActivityDto? = null
) {

    /**
     * Recomputed on every access by scanning the entries in declaration order. A null status or
     * one with no matching backendValue yields null. If two entries share a backendValue, the
     * earlier one wins.
     */
    val propertyConditionStatus: PropertyConditionStatus?
        get() = PropertyConditionStatus.entries.firstOrNull { it.backendValue == status }
}
