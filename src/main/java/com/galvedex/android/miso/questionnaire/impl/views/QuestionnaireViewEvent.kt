package com.galvedex.android.miso.questionnaire.impl.views

import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.schema.PageType
import com.galvedex.android.util.placement.AppSurfaceId

/**
 * Closed set of every event the questionnaire screen can raise. Because the interface is sealed, a
 * `when` over it can be exhaustive without an `else` branch, so adding a subtype makes every such
 * `when` fail to compile until it handles the new case. Events with no payload are data objects,
 * and the rest are data classes, so two events with equal fields compare equal and share a hash
 * code. The private constructor properties, `zipCode` and `fallbackUrl` in
 * `OnCheckSchemaEligibility` and `appSurfaceId` in `WebHandoff`, can't be read from outside those
 * classes, but they still take part in `equals`, `hashCode` and `toString`. `None` is the empty
 * event and carries nothing. The product fields (`productSuite`, `productComponents`,
 * `buyboxType`) are nullable wherever they appear, so null is a valid value to pass through.
 * `OnIntAnswer` accepts a null answer, while the string, boolean and checkbox answers do not. The
 * tracking events (`OnTrack*`) carry only the `PageType` of the page that raised them.
 */
sealed interface QuestionnaireViewEvent {

    /**
     * event called when questionnaire activity is launched.
     */
    data class OnScreenInit(
        val zipCode: Int,
        val zpid: Int,
        val fallbackUrl: String,
        val address: String,
        val appSurfaceId: AppSurfaceId,
        val tParam: String,
        val productSuite: String?,
        val productComponents: List<String>?,
        val buyboxType: String?,
        val startTimeStamp: Long,
    ) : QuestionnaireViewEvent

    /**
     * event called while checking for eligible schemas.
     */
    data class OnCheckSchemaEligibility(
        private val zipCode: Int,
        private val fallbackUrl: String,
    ) : QuestionnaireViewEvent

    /**
     * event called when field address is selected.
     */
    data class OnAddressTextSelected(val address: String) : QuestionnaireViewEvent

    /**
     * event called when there is a change in address text field.
     */
    data class OnAddressTextChanged(val address: String) : QuestionnaireViewEvent

    /**
     * event called after page address was initialised.
     */
    data object OnAddressPageInit : QuestionnaireViewEvent

    /**
     * event called when you click on "Validate address".
     */
    data object OnValidateAddressClicked : QuestionnaireViewEvent

    /**
     * event called when zpid has existing offer.
     */
    data class OnPropertyWithExistingOffer(val fallbackUrl: String) : QuestionnaireViewEvent

    /**
     * event called when zpid is not eligible for miso.
     */
    data class OnPropertyIneligible(val zpid: Int) : QuestionnaireViewEvent

    /**
     * event called when the questionnaire answers are loaded.
     */
    data class OnLoadQuestionnaireAnswers(
        val page: QuestionnairePage,
        val zpid: Int,
        val schemaKey: String,
        val schemaVersion: String,
        val fallbackUrl: String,
        val productSuite: String?,
        val productComponents: List<String>?,
        val buyboxType: String?,
    ) : QuestionnaireViewEvent

    /**
     * event called when loading the first question.
     */
    data class OnLoadFirstQuestion(
        val page: QuestionnairePage,
    ) : QuestionnaireViewEvent

    /**
     * event called when clicked on next button.
     */
    data object OnNext : QuestionnaireViewEvent

    /**
     * event called when clicked on Previous button.
     */
    data object OnBack : QuestionnaireViewEvent

    /**
     * event called when a string answer question was answered.
     */
    data class OnStringAnswer(
        val questionId: String,
        val answer: String,
    ) : QuestionnaireViewEvent

    /**
     * event called when an integer answer question was answered.
     */
    data class OnIntAnswer(
        val questionId: String,
        val answer: Int?,
    ) : QuestionnaireViewEvent

    /**
     * event called when a boolean answer question was answered.
     */
    data class OnBoolAnswer(
        val questionId: String,
        val answer: Boolean,
    ) : QuestionnaireViewEvent

    /**
     * event called when a checkbox answer question was answered.
     */
    data class OnCheckboxAnswer(
        val questionId: String,
        val answer: String,
        val isChecked: Boolean,
        val isSoloAnswer: Boolean,
        val soloAnswers: List<String>,
    ) : QuestionnaireViewEvent

    /**
     * event called when TCPA checkbox is clicked.
     */
    data class OnTCPAClicked(
        val isChecked: Boolean,
    ) : QuestionnaireViewEvent

    /**
     * event called to check the property's eligibility.
     */
    data object OnCheckPropertyEligibility : QuestionnaireViewEvent

    /**
     * Login was cancelled event used in cases where the user cancels the login.
     */
    data object OnLoginCancelled : QuestionnaireViewEvent

    /**
     * Login was success event used in cases where the user completes the login.
     */
    data object OnLoginSuccess : QuestionnaireViewEvent

    /**
     * Launch login.
     */
    data class OnLaunchLogin(val answers: Map<String, QuestionnaireAnswer>) : QuestionnaireViewEvent

    /**
     * event called when the answers to upsert were validated.
     */
    data object OnUpsertAnswersValidated : QuestionnaireViewEvent

    /**
     * Upsert answers clicked.
     */
    data object OnUpsertAnswersClicked : QuestionnaireViewEvent

    /**
     * event called when the contact info to upsert was validated.
     */
    data object OnUpsertContactInfoValidated : QuestionnaireViewEvent

    /**
     * Contact info clicked.
     */
    data object OnUpsertContactInfoClicked : QuestionnaireViewEvent

    /**
     * event called when you click "Find an Agent".
     */
    data object OnFindAnAgentClicked : QuestionnaireViewEvent

    /**
     * event called when you click "Request Offers".
     */
    data object OnRequestOffers : QuestionnaireViewEvent

    /**
     * event called when you click "View our seller guide"
     */
    data object OnViewOurSellerGuideClicked : QuestionnaireViewEvent

    /**
     * event called to launch ABAD
     */
    data object OnLaunchAbad : QuestionnaireViewEvent

    /**
     * event called when WebView Questionnaire page was initialised
     */
    data class OnLaunchWebQuestionnaire(val fallbackUrl: String) : QuestionnaireViewEvent

    /**
     * event called when a screen should transition to a web view handoff
     */
    data class WebHandoff(
        val misoId: String,
        val productSuite: String?,
        val productComponents: List<String>?,
        val buyboxType: String?,
        private val appSurfaceId: AppSurfaceId?,
    ) : QuestionnaireViewEvent

    // Empty event state
    data object None : QuestionnaireViewEvent

    /**
     * event called when page is resumed
     */
    data object OnViewResumed : QuestionnaireViewEvent

    /**
     * event called to track back button
     */
    data class OnTrackBackButton(val pageType: PageType) : QuestionnaireViewEvent

    /**
     * event called to track next button
     */
    data class OnTrackNextButton(val pageType: PageType) : QuestionnaireViewEvent

    /**
     * event called to track exit button
     */
    data class OnTrackExitButton(val pageType: PageType) : QuestionnaireViewEvent

    /**
     * event called to track a page view
     */
    data class OnTrackPageView(val pageType: PageType) : QuestionnaireViewEvent

    /**
     * event called to track the tcpa check box
     */
    data class OnTrackTCPACheckbox(val pageType: PageType) : QuestionnaireViewEvent
}
