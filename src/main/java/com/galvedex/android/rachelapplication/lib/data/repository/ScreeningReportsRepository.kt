/*
 * Contract for the screening-reports step: reading report details for a listing, reading the
 * application's stored answers, saving or deleting a comment on the credit and background reports,
 * and requesting report creation. The comment saves and deletes are keyed by applicationId alone
 * and return Result<Unit>. Creation takes a single request object.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.CreateReportsRequest
import com.galvedex.android.rachelapplication.lib.data.model.response.CreateScreeningReportsResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.ScreeningReportsResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.type.AnswersInput

interface ScreeningReportsRepository {
    suspend fun getScreeningReportsDetails(listingAlias: String): Result<ScreeningReportsResponse>

    /**
     * Unlike the getters of the other steps, this needs only applicationId and no listing alias.
     */
    suspend fun getApplicationScreeningReportsAnswers(applicationId: String): Result<RentalApplicationResponse>

    suspend fun saveCreditReportCommentAnswer(
        applicationId: String,
        creditReportCommentInput: AnswersInput
    ): Result<Unit>

    /**
     * No comment id is passed, so the credit report comment to delete is identified by the
     * application alone, and the same holds for the background comment.
     */
    suspend fun deleteCreditReportComment(applicationId: String): Result<Unit>

    suspend fun saveBackgroundReportCommentAnswer(
        applicationId: String,
        backgroundReportCommentInput: AnswersInput
    ): Result<Unit>

    /**
     * Takes no applicationId parameter, so whatever identifies the application or reports must be
     * carried in CreateReportsRequest.
     */
    suspend fun createScreeningReports(request: CreateReportsRequest): Result<CreateScreeningReportsResponse>

    suspend fun deleteBackgroundReportComment(applicationId: String): Result<Unit>
}
