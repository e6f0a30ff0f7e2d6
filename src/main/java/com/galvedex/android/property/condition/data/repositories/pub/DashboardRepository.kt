/*
 * Declares suspend reads of a property condition and its users: by condition id, by ouid, or as a
 * list filtered by role. It also declares a call that associates a user, given by ouid, with a
 * condition. Every method wraps its outcome in RepoResult.
 */
package com.galvedex.android.property.condition.data.repositories.pub

import com.galvedex.android.property.condition.data.response.PropertyConditionDto
import com.galvedex.android.property.condition.data.response.PropertyConditionUserDto
import com.galvedex.android.property.condition.data.response.PropertyConditionUserRole
import com.callano.networking.models.RepoResult

interface DashboardRepository {
    /**
     * The three include flags default to null, so callers can omit them.
     */
    suspend fun getPropertyCondition(
        propertyConditionId: Long,
        includeFieldsData: Boolean? = null,
        includeSigningParticipants: Boolean? = null,
        includeAssociations: Boolean? = null
    ): RepoResult<PropertyConditionDto>

    suspend fun getPropertyConditionUser(
        propertyConditionId: Long
    ): RepoResult<PropertyConditionUserDto>

    suspend fun getPropertyConditionUserFromOuid(
        ouid: String
    ): RepoResult<PropertyConditionUserDto>

    suspend fun getPropertyConditionUsers(
        reportId: Long,
        filterByUserRole: PropertyConditionUserRole
    ): RepoResult<List<PropertyConditionUserDto>>

    suspend fun associatePropertyConditionUser(
        propertyConditionId: Long,
        ouid: String
    ): RepoResult<Unit>
}
