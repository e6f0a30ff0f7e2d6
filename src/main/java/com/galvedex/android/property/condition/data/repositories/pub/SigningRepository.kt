/*
 * Declares the suspend calls around signing a property condition: fetching a document preview,
 * reading and upserting user acceptances, starting signing and marking it signed. Each returns a
 * RepoResult, and the upsert sends the whole acceptance list in one call.
 */
package com.galvedex.android.property.condition.data.repositories.pub

import com.galvedex.android.property.condition.data.response.PropertyConditionDocumentPreviewResponseDto
import com.galvedex.android.property.condition.data.response.PropertyConditionUserAcceptance
import com.callano.networking.models.RepoResult

interface SigningRepository {
    suspend fun getPropertyConditionDocumentPreview(
        propertyConditionId: Long
    ): RepoResult<PropertyConditionDocumentPreviewResponseDto>

    suspend fun getPropertyConditionUserAcceptances(
        propertyConditionId: Long
    ): RepoResult<List<PropertyConditionUserAcceptance>>

    suspend fun markAsSigned(propertyConditionId: Long): RepoResult<Unit>

    suspend fun startSigning(propertyConditionId: Long): RepoResult<Unit>

    suspend fun upsertPropertyConditionUserAcceptances(
        acceptances: List<PropertyConditionUserAcceptance>
    ): RepoResult<Unit>
}
