/*
 * Contract for the household step of a rental application: loading its data for a listing and
 * application, saving household answers, and inviting or removing co-applicants. All four calls
 * suspend and report their outcome through Result, and the add and delete calls carry no payload.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.response.SaveAnswersResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.type.AnswersInput
import com.galvedex.android.rachelapplication.lib.type.InviteCoapplicantInput

interface HouseholdInfoRepository {
    suspend fun getApplicationHouseholdInfo(
        listingAlias: String,
        applicationId: String
    ): Result<RentalApplicationResponse>

    /**
     * The input comes first and applicationId second, the reverse of the save and delete methods
     * below.
     */
    suspend fun addCoapplicant(coapplicantInput: InviteCoapplicantInput, applicationId: String): Result<Unit>

    suspend fun saveAnswerHouseholdInfo(
        applicationId: String,
        householdInfoInput: AnswersInput
    ): Result<SaveAnswersResponse>

    suspend fun deleteCoapplicant(
        applicationId: String,
        coapplicantId: String
    ): Result<Unit>
}
