/*
 * Saves made through answers share saveAnswers with PersonalInfoRepositoryImpl. The past-residence
 * operations go through client.send, are decoded into SaveAnswersResponse and then cut down to
 * Result<Unit> by unit. Every save therefore reports only success, the service's message or a
 * network failure, never the saved data.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.SaveAnswersResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.type.AnswersInput
import com.galvedex.android.rachelapplication.lib.type.BulkResidenceInput

/**
 * The applicant's residences, through ZG Graph ([RentalApplicationsGraphClient]): the current
 * residence and move-in date are answers of the application (`RentalApplication`, `SaveAnswers`);
 * past residences are replaced (`ReplacePastResidences`) or deleted (`DeletePastResidence`) by
 * their own operations.
 */
class ResidenceHistoryRepositoryImpl(
    private val client: RentalApplicationsGraphClient,
) : ResidenceHistoryRepository {

    /**
     * Sends the same RentalApplication operation that PersonalInfoRepositoryImpl reads; the
     * residence data sits inside the application's answers.
     */
    override suspend fun getApplicationResidenceHistory(listingAlias: String, applicationId: String): Result<RentalApplicationResponse> =
        client.send(
            "RentalApplication",
            client.variables("listingAlias" to listingAlias, "applicationId" to applicationId),
            RentalApplicationResponse::class.java
        )

    /**
     * The current residence and the move-in date both go out as SaveAnswers; what changes depends
     * on which fields the AnswersInput holds.
     */
    override suspend fun saveCurrentResidence(applicationId: String, currentResidenceInput: AnswersInput): Result<Unit> =
        client.saveAnswers(applicationId, currentResidenceInput)

    /**
     * The list is encoded by Gson reflection through client.variables, not by Apollo's adapter as
     * answers are. So the JSON names follow the BulkResidenceInput field names, and an empty list
     * is sent as [].
     */
    override suspend fun replacePastResidences(applicationId: String, bulkResidenceInput: List<BulkResidenceInput>): Result<Unit> =
        unit(
            client.send(
                "ReplacePastResidences",
                client.variables("applicationId" to applicationId, "residences" to bulkResidenceInput),
                SaveAnswersResponse::class.java
            )
        )

    override suspend fun deletePastResidence(applicationId: String, pastResidenceId: String): Result<Unit> =
        unit(
            client.send(
                "DeletePastResidence",
                client.variables("applicationId" to applicationId, "pastResidenceId" to pastResidenceId),
                SaveAnswersResponse::class.java
            )
        )

    override suspend fun saveMoveInDate(applicationId: String, moveInDateInput: AnswersInput): Result<Unit> =
        client.saveAnswers(applicationId, moveInDateInput)

    /**
     * Mirrors the mapping in saveAnswers: the body is dropped on Success, and ApiError and
     * NetworkError pass on as Result<Unit> through out variance.
     */
    private fun unit(result: Result<SaveAnswersResponse>): Result<Unit> = when (result) {
        is Result.Success -> Result.Success(Unit)
        is Result.ApiError -> result
        Result.NetworkError -> Result.NetworkError
    }
}
