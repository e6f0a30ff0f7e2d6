/*
 * Contract for the residence-history step: loading it, saving the current residence and the
 * move-in date as answers, replacing past residences in bulk, and deleting one past residence by
 * id. Every call takes an applicationId, only the getter also needs a listing alias, and every
 * write returns Result<Unit>.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.type.AnswersInput
import com.galvedex.android.rachelapplication.lib.type.BulkResidenceInput

interface ResidenceHistoryRepository {
    suspend fun getApplicationResidenceHistory(
        listingAlias: String,
        applicationId: String
    ): Result<RentalApplicationResponse>

    suspend fun saveCurrentResidence(applicationId: String, currentResidenceInput: AnswersInput): Result<Unit>

    /**
     * Replaces the whole set of past residences with the given list in one call, in the same way
     * replacePastJobs handles jobs.
     */
    suspend fun replacePastResidences(applicationId: String, bulkResidenceInput: List<BulkResidenceInput>): Result<Unit>

    suspend fun deletePastResidence(applicationId: String, pastResidenceId: String): Result<Unit>

    suspend fun saveMoveInDate(applicationId: String, moveInDateInput: AnswersInput): Result<Unit>
}
