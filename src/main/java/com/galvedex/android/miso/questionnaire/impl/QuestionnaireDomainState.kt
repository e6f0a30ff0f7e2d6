package com.galvedex.android.miso.questionnaire.impl

import com.galvedex.android.miso.questionnaire.impl.usecase.AddressValidationUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.AnswersUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.EligibilityUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.PageNavigationUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.UpsertAnswersUseCase
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.QuestionnaireConfiguration

/**
 * Holds state for questionnaire domain
 *
 * @param eligibilityUseCaseResult Result from [EligibilityUseCase]
 * @param navigationUseCaseResult Result from [PageNavigationUseCase]
 * @param upsertUseCaseResult Result from [UpsertAnswersUseCase]
 * @param answersResult Result from [AnswersUseCase]
 * @param addressValidationUseCaseResult Result from [AddressValidationUseCase]
 * @param questionnaireConfiguration questionnaire configuration
 */
data class QuestionnaireDomainState(
    val eligibilityUseCaseResult: EligibilityUseCase.Result = EligibilityUseCase.Result.LoadingSchemaEligibility,
    val navigationUseCaseResult: PageNavigationUseCase.Result? = null,
    val upsertUseCaseResult: UpsertAnswersUseCase.Result? = null,
    val answersResult: AnswersUseCase.Result? = null,
    val addressValidationUseCaseResult: AddressValidationUseCase.Result = AddressValidationUseCase.Result.None,
    val questionnaireConfiguration: QuestionnaireConfiguration = QuestionnaireConfiguration()
)
