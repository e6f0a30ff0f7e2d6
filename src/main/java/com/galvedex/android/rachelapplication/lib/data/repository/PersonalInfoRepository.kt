/*
 * Contract for the personal-info step: saving answers for an application and loading that
 * application's data for a listing, both suspending and wrapped in Result.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.type.AnswersInput

interface PersonalInfoRepository {
    /**
     * Returns Result<Unit>, so a caller that needs the saved state must fetch it separately, for
     * example through getApplicationPersonalInfo.
     */
    suspend fun saveAnswerPersonalInfo(
        applicationId: String,
        personalInfoInput: AnswersInput
    ): Result<Unit>

    suspend fun getApplicationPersonalInfo(
        listingAlias: String,
        applicationId: String
    ): Result<RentalApplicationResponse>
}
