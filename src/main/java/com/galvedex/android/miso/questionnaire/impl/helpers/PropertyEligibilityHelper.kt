/*
 * Declares one suspending check of a property's eligibility by zpid and zip code, yielding an
 * EligibilityUseCase.Result.
 */
package com.galvedex.android.miso.questionnaire.impl.helpers

import com.galvedex.android.miso.questionnaire.impl.usecase.EligibilityUseCase

interface PropertyEligibilityHelper {
    suspend fun checkPropertyEligibilityWithZpid(
        zpid: Int,
        zipCode: Int,
        action: EligibilityUseCase.Action.CheckPropertyEligibility
    ): EligibilityUseCase.Result
}
