/*
 * Contract for the income step: loading an application's income history, replacing past jobs or
 * current incomes in bulk, deleting single entries, and handling documents through a user token
 * and a delete request. Past-job calls are scoped by applicationId, but the current-income, token
 * and document calls take none, so any application scoping must come from their inputs or the
 * implementation.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.DeleteDocumentRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.DeleteDocumentResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ReplaceIncomeResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ZDocsUserTokenResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.type.BulkCurrentIncomeInput
import com.galvedex.android.rachelapplication.lib.type.BulkPastJobInput

interface IncomeHistoryRepository {
    suspend fun getApplicationIncomeHistory(
        listingAlias: String,
        applicationId: String
    ): Result<RentalApplicationResponse>

    /**
     * Takes the full list in one call, and the name says the stored past jobs are replaced as a
     * set rather than appended to.
     */
    suspend fun replacePastJobs(applicationId: String, bulkPastJobInput: List<BulkPastJobInput>): Result<Unit>

    suspend fun deletePastJob(applicationId: String, pastJobId: String): Result<Unit>

    /**
     * Unlike replacePastJobs, this returns a response body and takes no applicationId.
     */
    suspend fun replaceCurrentIncomes(bulkCurrentIncomeInput: List<BulkCurrentIncomeInput>): Result<ReplaceIncomeResponse>

    suspend fun deleteCurrentIncome(currentIncomeId: String): Result<Unit>

    suspend fun getZDocsUserToken(): Result<ZDocsUserTokenResponse>

    /**
     * The request and response are model objects, so the document to delete is identified inside
     * the request rather than by a separate parameter.
     */
    suspend fun deleteDocument(request: DeleteDocumentRequest): Result<DeleteDocumentResponse>
}
