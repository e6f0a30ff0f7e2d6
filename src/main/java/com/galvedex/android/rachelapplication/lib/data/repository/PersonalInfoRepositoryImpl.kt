/*
 * Saving goes through this file's saveAnswers extension, which ResidenceHistoryRepositoryImpl also
 * uses. It sends SaveAnswers built by answersVariables and keeps only whether the call succeeded,
 * dropping the response. Reading sends the same RentalApplication operation as the other
 * repositories, with both ids as variables.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.SaveAnswersResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.type.AnswersInput

/**
 * The applicant's personal info, through ZG Graph ([RentalApplicationsGraphClient]): read with the
 * application (`RentalApplication`), saved as answers of the application (`SaveAnswers`).
 */
class PersonalInfoRepositoryImpl(
    private val client: RentalApplicationsGraphClient,
) : PersonalInfoRepository {

    override suspend fun saveAnswerPersonalInfo(applicationId: String, personalInfoInput: AnswersInput): Result<Unit> =
        client.saveAnswers(applicationId, personalInfoInput)

    override suspend fun getApplicationPersonalInfo(listingAlias: String, applicationId: String): Result<RentalApplicationResponse> =
        client.send(
            "RentalApplication",
            client.variables("listingAlias" to listingAlias, "applicationId" to applicationId),
            RentalApplicationResponse::class.java
        )
}

/** Sends `SaveAnswers` with [answers] for application [applicationId]. */
internal suspend fun RentalApplicationsGraphClient.saveAnswers(applicationId: String, answers: AnswersInput): Result<Unit> =
    when (val result = send("SaveAnswers", answersVariables(applicationId, answers), SaveAnswersResponse::class.java)) {
        is Result.Success -> Result.Success(Unit)
        is Result.ApiError -> result
        // ApiError and NetworkError are Result<Nothing>, so through out T they pass unchanged as
        // Result<Unit>. The when covers every subtype of the sealed Result, so adding a subtype
        // stops this from compiling until a branch is added.
        Result.NetworkError -> Result.NetworkError
    }
