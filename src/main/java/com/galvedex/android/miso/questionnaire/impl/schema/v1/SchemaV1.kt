/*
 * Builds a fixed questionnaire as a chain of QuestionnairePage values: each private factory method
 * returns a fresh page whose next lambda builds the following page only when it is invoked. get
 * prefetches images and hands out the first page, and callers move forward by calling next on the
 * current page. Most successors are fixed, but two are chosen at that moment: the first page may
 * divert to a terminal page after an eligibility check on its answers, and the feature-flags page
 * picks the email or the name page depending on login state. Because pages are rebuilt on every
 * call, values such as the year-built bound, the terms URLs and the TCPA flag reflect the moment a
 * page is built. getAllPages builds the fifteen main pages eagerly in flow order, and the chain
 * ends at a loading page whose next returns null.
 */
package com.galvedex.android.miso.questionnaire.impl.schema.v1

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.analytics.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.impl.schema.IneligibilityHelper
import com.galvedex.android.miso.questionnaire.impl.schema.PageType
import com.galvedex.android.miso.questionnaire.impl.schema.terminalPage
import com.galvedex.android.miso.questionnaire.impl.schema.prefetch.QuestionnaireImagePrefetcher
import com.galvedex.android.miso.questionnaire.impl.schema.prefetch.SchemaV1ImageURLProvider
import com.galvedex.android.miso.questionnaire.impl.usecase.PageNavigationUseCase
import com.galvedex.android.miso.questionnaire.impl.views.AnswerType
import com.galvedex.android.miso.questionnaire.impl.views.CheckboxData
import com.galvedex.android.miso.questionnaire.impl.views.FooterButtonConfigurations
import com.galvedex.android.miso.questionnaire.impl.views.HiddenQuestionConfig
import com.galvedex.android.miso.questionnaire.impl.views.PageTermsAndConditions
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem.CheckboxGroupItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem.DropdownItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem.EmailContactInfo
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem.ImageRadioQuestionItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem.LoadingItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem.PhoneContactInfo
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem.QuantityItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem.RadioQuestionItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem.TCPACheckboxGroupItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem.TextInputQuestionItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnairePage
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.TextInputType
import com.galvedex.android.miso.questionnaire.impl.views.ValidationRule
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import java.util.Calendar

/**
 * Each collaborator is used by specific pages. webHost supplies the base URI for the terms-of-use
 * links on both contact pages. eligibilityHelper decides whether the first page diverts to
 * termination, and analyticsMapper records that diversion. imagePrefetcher is only touched by get,
 * and imageURLProvider feeds the four home-quality image pages. loginManager decides whether the
 * feature-flags page is followed by the email page. featureManager switches the phone page between
 * its TCPA and non-TCPA text. Nothing here caches a built page, so every factory call reads these
 * dependencies again.
 */
class SchemaV1(
    private val webHost: WebHost,
    private val eligibilityHelper: IneligibilityHelper,
    private val imagePrefetcher: QuestionnaireImagePrefetcher,
    private val imageURLProvider: SchemaV1ImageURLProvider,
    internal val loginManager: LoginManagerInterface,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
    private val featureManager: MisoQuestionnaireFeatureManager,
) {
    /**
     * Entry point for the flow; it is suspend, so it must be called from a coroutine, and every
     * call repeats the image prefetch.
     */
    suspend fun get(): QuestionnairePage {
        // The prefetch is awaited before the first page is built. This lets the home-quality
        // pages, which sit six pages later, usually find their images already fetched. If a caller
        // starts the flow without going through get, the prefetch is skipped.
        imagePrefetcher.prefetchImages()
        return movingPartners()
    }

    /**
     * Builds the fifteen main pages eagerly, in the same order the next chain visits them. Both
     * contact email and contact name are included whatever the login state, although a logged-in
     * user skips the email page when navigating. The terminal page and the login, abad and
     * selling-options loading pages are left out. It does not prefetch images. It is suspend only
     * because contactPhone is suspend and reads the TCPA flag, so the phone page in this list
     * reflects the flag at the time of the call.
     */
    suspend fun getAllPages(): List<QuestionnairePage> =
        listOf(
            movingPartners(),
            movingTimeline(),
            // home facts
            homeFactsBedsBaths(),
            homeFactsExterior(),
            homeFactsBasement(),
            // home quality
            homeQualityExterior(),
            homeQualityLivingRoom(),
            homeQualityBathroom(),
            homeQualityKitchen(),
            // home features
            featuresCountertops(),
            featuresEntryCommunities(),
            featuresFlags(),
            // Contact Information
            contactEmail(),
            contactName(),
            contactPhone(),
        )

    /**
     * First page of the flow. It asks a single required radio question, and its answer can end the
     * questionnaire early.
     */
    private fun movingPartners(): QuestionnairePage {
        // headerProgress is 1/8, which is 2/16, so the bar steps by sixteenths from here through
        // 13/16 on the feature-flags page, then 7/8 (14/16) on the email page, 15/16 on the name
        // page and 1 on the phone page. Display and response arrays differ here, so the stored
        // answer is the response entry at the index of the chosen display label, not the label
        // text itself.
        return QuestionnairePage(
            pageType = PageType.MovingPartners,
            footerButtonConfigurations = FooterButtonConfigurations(showNextButton = true),
            headerResId = R.string.miso_native_header_title_moving_details,
            headerProgress = 1f / 8f,
            items =
                listOf(
                    RadioQuestionItem(
                        questionId = R.string.schema_question_id_moving_partners,
                        validationRules =
                            listOf(
                                ValidationRule.IsNotEmpty(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                ),
                            ),
                        answerType = AnswerType.String,
                        questionTextResource = R.string.miso_questionnaire_get_started_before,
                        informativeTextResource = R.string.miso_questionnaire_get_started_required,
                        displayOptionsResource = R.array.miso_questionnaire_get_started_status_display,
                        responseOptionsResource = R.array.miso_questionnaire_get_started_status_response,
                    ),
                ),
            next = {
                if (eligibilityHelper.isMovingPartnersIneligible(it)) {
                    // The analytics event is logged inside next, before the terminal page is
                    // built. It therefore fires on every call to next with ineligible answers, not
                    // once per session.
                    analyticsMapper.handleAnalyticsEvent(
                        QuestionnaireAnalyticEvents.TerminationPageDisplay
                    )

                    // Passing MOVING_PARTNERS as the source tells the terminal page which check
                    // ended the flow. No further questionnaire pages are reached from this branch.
                    terminalPage(
                        terminationPageSource = PageNavigationUseCase.TerminationPageSource.MOVING_PARTNERS
                    )
                } else movingTimeline()
            },
        )
    }

    /**
     * Second page, reached only when the moving-partners answer passed the eligibility check.
     */
    private fun movingTimeline(): QuestionnairePage {
        // The same string array backs both displayOptionsResource and responseOptionsResource, so
        // the recorded answer is exactly the label the user tapped. Unlike the first page, no
        // informative text is given.
        return QuestionnairePage(
            pageType = PageType.MovingTimeline,
            footerButtonConfigurations = FooterButtonConfigurations(showNextButton = true),
            headerResId = R.string.miso_native_header_title_moving_details,
            headerProgress = 3f / 16f,
            items =
                listOf(
                    RadioQuestionItem(
                        questionId = R.string.schema_question_id_moving_timeline,
                        validationRules =
                            listOf(
                                ValidationRule.IsNotEmpty(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                ),
                            ),
                        answerType = AnswerType.String,
                        questionTextResource = R.string.miso_questionnaire_how_soon_title,
                        displayOptionsResource = R.array.miso_questionnaire_how_soon_options,
                        responseOptionsResource = R.array.miso_questionnaire_how_soon_options,
                    ),
                ),
            next = { homeFactsBedsBaths() },
        )
    }

    /**
     * Collects the core home facts on one page: a leading title, description and subheader that
     * carry no answers, then a home-type dropdown, two free-text numbers and five quantity
     * steppers. The home-type answer recorded here is read again on the next page to decide
     * whether the secured-entry question is shown.
     */
    private fun homeFactsBedsBaths(): QuestionnairePage {
        // The year-built upper bound is read from Calendar when this method runs, using the
        // device's default time zone. A page built in the current year accepts 1700 through that
        // year inclusive and rejects the year after. Square footage accepts 0 through
        // Int.MAX_VALUE and is recorded as AnswerType.Int, while year built is recorded as
        // AnswerType.String. Every quantity stepper has min 0 and max Int.MAX_VALUE, so zero is a
        // valid answer; the three bathroom steppers also show a recommendation string, and the
        // floors stepper does not.
        return QuestionnairePage(
            pageType = PageType.HomeFactsBedsBaths,
            footerButtonConfigurations = FooterButtonConfigurations(showNextButton = true),
            headerResId = R.string.miso_native_header_title_home_details,
            headerProgress = 4f / 16f,
            items =
                listOf(
                    QuestionnaireItem.TitleItem(
                        stringResId = R.string.miso_questionnaire_home_details_enter,
                    ),
                    QuestionnaireItem.DescriptionItem(
                        textResId = R.string.miso_questionnaire_home_details_subtitle,
                        spacingResId = ConstellationR.dimen.spacing_x_small,
                    ),
                    QuestionnaireItem.SubheaderItem(
                        subheaderTextResId = R.string.miso_questionnaire_home_details_subheader,
                    ),
                    DropdownItem(
                        questionId = R.string.schema_question_id_home_type,
                        validationRules =
                            listOf(
                                ValidationRule.IsNotEmpty(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                ),
                            ),
                        answerType = AnswerType.String,
                        displayOptionsResource = R.array.miso_questionnaire_home_type,
                        responseOptionsResources = R.array.miso_questionnaire_home_type_response,
                    ),
                    TextInputQuestionItem(
                        questionId = R.string.schema_question_id_square_footage,
                        validationRules =
                            listOf(
                                ValidationRule.IsANumberWithinRange(
                                    errorMessage = R.string.miso_questionnaire_error_enter_sq_ft,
                                    min = 0,
                                    max = Int.MAX_VALUE,
                                ),
                            ),
                        answerType = AnswerType.Int,
                        informationalTextResource = R.string.miso_questionnaire_home_details_disclaimer,
                        placeholder = R.string.miso_questionnaire_home_details_sq_ft,
                        inputType = TextInputType.Number,
                    ),
                    TextInputQuestionItem(
                        questionId = R.string.schema_question_id_year_built,
                        validationRules =
                            listOf(
                                ValidationRule.IsANumberWithinRange(
                                    errorMessage = R.string.miso_questionnaire_error_enter_valid_year,
                                    min = 1700,
                                    max = Calendar.getInstance()[Calendar.YEAR],
                                ),
                            ),
                        answerType = AnswerType.String,
                        placeholder = R.string.miso_questionnaire_home_details_year,
                        inputType = TextInputType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    QuantityItem(
                        questionId = R.string.schema_question_id_bedrooms,
                        validationRules =
                            listOf(
                                ValidationRule.IsANumberWithinRange(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                    min = 0,
                                    max = Int.MAX_VALUE,
                                ),
                            ),
                        answerType = AnswerType.Int,
                        primaryTextResource = R.string.miso_questionnaire_home_details_bedroom,
                    ),
                    QuantityItem(
                        questionId = R.string.schema_question_id_bathrooms_full,
                        validationRules =
                            listOf(
                                ValidationRule.IsANumberWithinRange(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                    min = 0,
                                    max = Int.MAX_VALUE,
                                ),
                            ),
                        answerType = AnswerType.Int,
                        primaryTextResource = R.string.miso_questionnaire_home_details_bedroom_full,
                        recommendedResource = R.string.miso_questionnaire_home_details_bedroom_full_tip_text,
                    ),
                    QuantityItem(
                        questionId = R.string.schema_question_id_bathrooms_three_quarters,
                        validationRules =
                            listOf(
                                ValidationRule.IsANumberWithinRange(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                    min = 0,
                                    max = Int.MAX_VALUE,
                                ),
                            ),
                        answerType = AnswerType.Int,
                        primaryTextResource = R.string.miso_questionnaire_home_details_bedroom_three_quarters,
                        recommendedResource = R.string.miso_questionnaire_home_details_bedroom_three_quarters_tip_text,
                    ),
                    QuantityItem(
                        questionId = R.string.schema_question_id_bathrooms_half,
                        validationRules =
                            listOf(
                                ValidationRule.IsANumberWithinRange(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                    min = 0,
                                    max = Int.MAX_VALUE,
                                ),
                            ),
                        answerType = AnswerType.Int,
                        primaryTextResource = R.string.miso_questionnaire_home_details_bedroom_half,
                        recommendedResource = R.string.miso_questionnaire_home_details_bedroom_half_tip_text,
                    ),
                    QuantityItem(
                        questionId = R.string.schema_question_id_floors,
                        validationRules =
                            listOf(
                                ValidationRule.IsANumberWithinRange(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                    min = 0,
                                    max = Int.MAX_VALUE,
                                ),
                            ),
                        answerType = AnswerType.Int,
                        primaryTextResource = R.string.miso_questionnaire_home_details_bedroom_floors,
                    ),
                ),
            next = { homeFactsExterior() },
        )
    }

    /**
     * Exterior amenities page. Each TitleItem labels the controls that follow it, and the garage
     * stepper alone carries a medium spacing dimension. The secured-entry radio depends on an
     * answer from the previous page: its HiddenQuestionConfig names the home-type question and
     * lists the apartment and condo response strings. It is therefore shown only when the stored
     * home-type response matches one of those two strings; any other home type leaves it hidden.
     */
    private fun homeFactsExterior(): QuestionnairePage {
        // The pool dropdown uses one array for both display and response, so the stored value
        // equals the label. The parking steppers use the same 0 to Int.MAX_VALUE range as the
        // home-facts steppers.
        return QuestionnairePage(
            pageType = PageType.HomeFactsExterior,
            footerButtonConfigurations = FooterButtonConfigurations(showNextButton = true),
            headerResId = R.string.miso_native_header_title_home_details,
            headerProgress = 5f / 16f,
            items =
                listOf(
                    QuestionnaireItem.TitleItem(
                        stringResId = R.string.miso_questionnaire_ammenities_pool,
                    ),
                    DropdownItem(
                        questionId = R.string.schema_question_id_pool,
                        validationRules =
                            listOf(
                                ValidationRule.IsNotEmpty(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                ),
                            ),
                        answerType = AnswerType.String,
                        displayOptionsResource = R.array.miso_questionnaire_pool_dropdown,
                        responseOptionsResources = R.array.miso_questionnaire_pool_dropdown,
                    ),
                    QuestionnaireItem.TitleItem(
                        stringResId = R.string.miso_questionnaire_ammenities_covered_parking,
                    ),
                    QuantityItem(
                        questionId = R.string.schema_question_id_garage,
                        validationRules =
                            listOf(
                                ValidationRule.IsANumberWithinRange(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                    min = 0,
                                    max = Int.MAX_VALUE,
                                ),
                            ),
                        answerType = AnswerType.Int,
                        primaryTextResource = R.string.miso_questionnaire_ammenities_garage,
                        spacing = ConstellationR.dimen.spacing_medium,
                    ),
                    QuantityItem(
                        questionId = R.string.schema_question_id_carport,
                        validationRules =
                            listOf(
                                ValidationRule.IsANumberWithinRange(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                    min = 0,
                                    max = Int.MAX_VALUE,
                                ),
                            ),
                        answerType = AnswerType.Int,
                        primaryTextResource = R.string.miso_questionnaire_ammenities_carport,
                    ),
                    RadioQuestionItem(
                        questionId = R.string.schema_question_id_secured_entry,
                        validationRules =
                            listOf(
                                ValidationRule.IsNotEmpty(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                ),
                            ),
                        answerType = AnswerType.Boolean,
                        questionTextResource = R.string.miso_questionnaire_ammenities_entry,
                        displayOptionsResource = R.array.miso_questionnaire_yes_no,
                        responseOptionsResource = R.array.miso_questionnaire_yes_no,
                        parentItemConfig =
                            HiddenQuestionConfig(
                                parentIdResId = R.string.schema_question_id_home_type,
                                requiredParentAnswerResIds =
                                    listOf(
                                        R.string.miso_questionnaire_home_type_response_apartment,
                                        R.string.miso_questionnaire_home_type_response_condo,
                                    ),
                                parentAnswerType = AnswerType.String,
                            ),
                    ),
                ),
            next = { homeFactsBasement() },
        )
    }

    /**
     * Basement page with a two-level dependency. The basement yes/no question is always shown. The
     * "square footage known" question appears only when that answer matches miso_yes. Both
     * square-footage text inputs appear only when the second question matches miso_yes. Answering
     * no to the first question therefore hides all three dependent items. For a "Yes, No" path the
     * user sees two radios and no inputs.
     */
    private fun homeFactsBasement(): QuestionnairePage {
        // The radio items take their dependency through parentItemConfig, while
        // TextInputQuestionItem takes the same kind of HiddenQuestionConfig through
        // hiddenQuestion. When adding a dependent text input, use hiddenQuestion. Both
        // square-footage inputs accept 0 through Int.MAX_VALUE but are recorded as strings. Only
        // the unfinished input sets ImeAction.Done, as it is the last field on the page.
        return QuestionnairePage(
            pageType = PageType.HomeFactsBasement,
            footerButtonConfigurations = FooterButtonConfigurations(showNextButton = true),
            headerResId = R.string.miso_native_header_title_home_details,
            headerProgress = 6f / 16f,
            items =
                listOf(
                    RadioQuestionItem(
                        questionId = R.string.schema_question_id_basement_yn,
                        validationRules =
                            listOf(
                                ValidationRule.IsNotEmpty(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                ),
                            ),
                        answerType = AnswerType.Boolean,
                        questionTextResource = R.string.miso_questionnaire_basement_exist,
                        displayOptionsResource = R.array.miso_questionnaire_yes_no,
                        responseOptionsResource = R.array.miso_questionnaire_yes_no,
                    ),
                    RadioQuestionItem(
                        questionId = R.string.schema_question_id_basement_sqft_known,
                        validationRules =
                            listOf(
                                ValidationRule.IsNotEmpty(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                ),
                            ),
                        answerType = AnswerType.Boolean,
                        questionTextResource = R.string.miso_questionnaire_basement_ft_knowledge,
                        displayOptionsResource = R.array.miso_questionnaire_yes_no,
                        responseOptionsResource = R.array.miso_questionnaire_yes_no,
                        parentItemConfig =
                            HiddenQuestionConfig(
                                parentIdResId = R.string.schema_question_id_basement_yn,
                                requiredParentAnswerResIds =
                                    listOf(
                                        R.string.miso_yes,
                                    ),
                                parentAnswerType = AnswerType.Boolean,
                            ),
                    ),
                    TextInputQuestionItem(
                        questionId = R.string.schema_question_id_finished_square_footage,
                        validationRules =
                            listOf(
                                ValidationRule.IsANumberWithinRange(
                                    errorMessage = R.string.miso_questionnaire_error_enter_sq_ft,
                                    min = 0,
                                    max = Int.MAX_VALUE,
                                ),
                            ),
                        answerType = AnswerType.String,
                        hiddenQuestion =
                            HiddenQuestionConfig(
                                parentIdResId = R.string.schema_question_id_basement_sqft_known,
                                requiredParentAnswerResIds =
                                    listOf(
                                        R.string.miso_yes,
                                    ),
                                parentAnswerType = AnswerType.Boolean,
                            ),
                        label = R.string.miso_questionnaire_basement_ft_amount,
                        indications = R.string.miso_questionnaire_basement_estimate,
                        placeholder = R.string.miso_questionnaire_basement_ft_finished,
                        inputType = TextInputType.Number,
                    ),
                    TextInputQuestionItem(
                        questionId = R.string.schema_question_id_unfinished_square_footage,
                        validationRules =
                            listOf(
                                ValidationRule.IsANumberWithinRange(
                                    errorMessage = R.string.miso_questionnaire_error_enter_sq_ft,
                                    min = 0,
                                    max = Int.MAX_VALUE,
                                ),
                            ),
                        answerType = AnswerType.String,
                        hiddenQuestion =
                            HiddenQuestionConfig(
                                parentIdResId = R.string.schema_question_id_basement_sqft_known,
                                requiredParentAnswerResIds =
                                    listOf(
                                        R.string.miso_yes,
                                    ),
                                parentAnswerType = AnswerType.Boolean,
                            ),
                        placeholder = R.string.miso_questionnaire_basement_ft_unfinished,
                        inputType = TextInputType.Number,
                        imeAction = ImeAction.Done,
                    ),
                ),
            next = { homeQualityExterior() },
        )
    }

    /**
     * First of four home-quality pages built to the same pattern. Each asks one required image
     * radio question. The room-specific title array is paired with a subtitle array and a response
     * array shared by all four rooms, so every room stores answers from the same response set. The
     * image URLs come from the provider field for that room, and get prefetches them in advance.
     */
    private fun homeQualityExterior(): QuestionnairePage {
        // Progress 7/16; the following three rooms continue at 8, 9 and 10 sixteenths.
        return QuestionnairePage(
            pageType = PageType.HomeQualityExterior,
            footerButtonConfigurations = FooterButtonConfigurations(showNextButton = true),
            headerResId = R.string.miso_native_header_title_home_quality,
            headerProgress = 7f / 16f,
            items =
                listOf(
                    ImageRadioQuestionItem(
                        questionId = R.string.schema_question_id_home_quality_exterior,
                        validationRules =
                            listOf(
                                ValidationRule.IsNotEmpty(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                ),
                            ),
                        answerType = AnswerType.String,
                        questionTextResource = R.string.miso_home_quality_exterior_title,
                        questionTitles = R.array.miso_questionnaire_home_quality_exterior_titles,
                        questionSubtitles =
                            R.array.miso_questionnaire_home_quality_subtitles,
                        responseOptionsResource =
                            R.array.miso_questionnaire_home_quality_responses,
                        questionImageUrls = imageURLProvider.homeQualityExteriorUrls,
                    ),
                ),
            next = { homeQualityLivingRoom() },
        )
    }

    /**
     * Living-room variant of the home-quality page. It differs from the exterior page only in the
     * question id, question text, title array, image URLs and progress.
     */
    private fun homeQualityLivingRoom(): QuestionnairePage {
        // The shared subtitle and response arrays mean a change to either one alters all four
        // home-quality questions at once.
        return QuestionnairePage(
            pageType = PageType.HomeQualityLivingRoom,
            footerButtonConfigurations = FooterButtonConfigurations(showNextButton = true),
            headerResId = R.string.miso_native_header_title_home_quality,
            headerProgress = 8f / 16f,
            items =
                listOf(
                    ImageRadioQuestionItem(
                        questionId = R.string.schema_question_id_home_quality_living_room,
                        validationRules =
                            listOf(
                                ValidationRule.IsNotEmpty(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                ),
                            ),
                        answerType = AnswerType.String,
                        questionTextResource = R.string.miso_home_quality_living_room_title,
                        questionTitles = R.array.miso_questionnaire_home_quality_living_room_titles,
                        questionSubtitles =
                            R.array.miso_questionnaire_home_quality_subtitles,
                        responseOptionsResource =
                            R.array.miso_questionnaire_home_quality_responses,
                        questionImageUrls = imageURLProvider.homeQualityLivingRoomUrls,
                    ),
                ),
            next = { homeQualityBathroom() },
        )
    }

    /**
     * Bathroom variant of the home-quality page. It uses the same shared subtitle and response
     * arrays and its own title array and URL list.
     */
    private fun homeQualityBathroom(): QuestionnairePage {
        // Progress 9/16, the third of the four quality pages.
        return QuestionnairePage(
            pageType = PageType.HomeQualityBathroom,
            footerButtonConfigurations = FooterButtonConfigurations(showNextButton = true),
            headerResId = R.string.miso_native_header_title_home_quality,
            headerProgress = 9f / 16f,
            items =
                listOf(
                    ImageRadioQuestionItem(
                        questionId = R.string.schema_question_id_home_quality_bathroom,
                        validationRules =
                            listOf(
                                ValidationRule.IsNotEmpty(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                ),
                            ),
                        answerType = AnswerType.String,
                        questionTextResource = R.string.miso_home_quality_bathroom_title,
                        questionTitles = R.array.miso_questionnaire_home_quality_bathroom_titles,
                        questionSubtitles =
                            R.array.miso_questionnaire_home_quality_subtitles,
                        responseOptionsResource =
                            R.array.miso_questionnaire_home_quality_responses,
                        questionImageUrls = imageURLProvider.homeQualityBathroomUrls,
                    ),
                ),
            next = { homeQualityKitchen() },
        )
    }

    /**
     * Kitchen variant and the last home-quality page. Its next leaves the quality section for the
     * features section.
     */
    private fun homeQualityKitchen(): QuestionnairePage {
        // Progress 10/16. The next page, countertops, continues at 11/16.
        return QuestionnairePage(
            pageType = PageType.HomeQualityKitchen,
            footerButtonConfigurations = FooterButtonConfigurations(showNextButton = true),
            headerResId = R.string.miso_native_header_title_home_quality,
            headerProgress = 10f / 16f,
            items =
                listOf(
                    ImageRadioQuestionItem(
                        questionId = R.string.schema_question_id_home_quality_kitchen,
                        validationRules =
                            listOf(
                                ValidationRule.IsNotEmpty(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                ),
                            ),
                        answerType = AnswerType.String,
                        questionTextResource = R.string.miso_home_quality_kitchen_title,
                        questionTitles = R.array.miso_questionnaire_home_quality_kitchen_titles,
                        questionSubtitles =
                            R.array.miso_questionnaire_home_quality_subtitles,
                        responseOptionsResource =
                            R.array.miso_questionnaire_home_quality_responses,
                        questionImageUrls = imageURLProvider.homeQualityKitchenUrls,
                    ),
                ),
            next = { featuresCountertops() },
        )
    }

    /**
     * Countertop type page. One required radio uses the same array for display and response, so
     * the stored answer is the label text.
     */
    private fun featuresCountertops(): QuestionnairePage {
        // The header switches to the additional-info title, which the following two pages also
        // use.
        return QuestionnairePage(
            pageType = PageType.FeaturesCountertops,
            footerButtonConfigurations = FooterButtonConfigurations(showNextButton = true),
            headerResId = R.string.miso_native_header_title_additional_info,
            headerProgress = 11f / 16f,
            items =
                listOf(
                    RadioQuestionItem(
                        questionId = R.string.schema_question_id_kitchen_countertop_type,
                        validationRules =
                            listOf(
                                ValidationRule.IsNotEmpty(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                ),
                            ),
                        answerType = AnswerType.String,
                        questionTextResource = R.string.miso_questionnaire_counter_title,
                        displayOptionsResource = R.array.miso_questionnaire_counter_types,
                        responseOptionsResource = R.array.miso_questionnaire_counter_types,
                    ),
                ),
            next = { featuresEntryCommunities() },
        )
    }

    /**
     * HOA page. Only the first yes/no radio is always visible; the community-features checkboxes
     * and the guard question both depend on it. Each dependent item matches the HOA answer against
     * miso_yes, so both stay hidden unless the user answers yes. Unlike the guard question, the
     * community-features group is given no validation rules here.
     */
    private fun featuresEntryCommunities(): QuestionnairePage {
        // The two dependent items follow their parent in the item list, so they appear beneath the
        // HOA question they depend on.
        return QuestionnairePage(
            pageType = PageType.FeaturesEntryCommunities,
            footerButtonConfigurations = FooterButtonConfigurations(showNextButton = true),
            headerResId = R.string.miso_native_header_title_additional_info,
            headerProgress = 12f / 16f,
            items =
                listOf(
                    RadioQuestionItem(
                        questionId = R.string.schema_question_id_is_hoa,
                        validationRules =
                            listOf(
                                ValidationRule.IsNotEmpty(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                ),
                            ),
                        answerType = AnswerType.Boolean,
                        questionTextResource = R.string.miso_questionnaire_hoa_exists,
                        displayOptionsResource = R.array.miso_questionnaire_yes_no,
                        responseOptionsResource = R.array.miso_questionnaire_yes_no,
                    ),
                    CheckboxGroupItem(
                        questionId = R.string.schema_question_id_community_features,
                        parentItemConfig =
                            HiddenQuestionConfig(
                                parentIdResId = R.string.schema_question_id_is_hoa,
                                requiredParentAnswerResIds =
                                    listOf(
                                        R.string.miso_yes,
                                    ),
                                parentAnswerType = AnswerType.Boolean,
                            ),
                        questionTextResource = R.string.miso_questionnaire_hoa_applies,
                        checkboxItems =
                            listOf(
                                CheckboxData(
                                    textResId = R.string.miso_questionnaire_age_community,
                                ),
                                CheckboxData(
                                    textResId = R.string.miso_questionnaire_gate_community,
                                ),
                            ),
                        answerType = AnswerType.String,
                    ),
                    RadioQuestionItem(
                        questionId = R.string.schema_question_id_has_guard_at_entrance,
                        validationRules =
                            listOf(
                                ValidationRule.IsNotEmpty(
                                    errorMessage = R.string.miso_questionnaire_error_select_answer,
                                ),
                            ),
                        answerType = AnswerType.Boolean,
                        questionTextResource = R.string.miso_questionnaire_hoa_guard,
                        displayOptionsResource = R.array.miso_questionnaire_yes_no,
                        responseOptionsResource = R.array.miso_questionnaire_yes_no,
                        parentItemConfig =
                            HiddenQuestionConfig(
                                parentIdResId = R.string.schema_question_id_is_hoa,
                                requiredParentAnswerResIds =
                                    listOf(
                                        R.string.miso_yes,
                                    ),
                                parentAnswerType = AnswerType.Boolean,
                            ),
                    ),
                ),
            next = { featuresFlags() },
        )
    }

    /**
     * Last page of property questions. Its next button sends OnUpsertAnswersClicked instead of
     * relying on plain navigation, and the answers collected so far are handled through that
     * event. The checkbox group is required. The "none" option is marked isSoloAnswer and is also
     * the only id in exclusiveOptionIds, so it is treated apart from the twelve feature options.
     * Four of the options carry tooltip descriptions.
     */
    private fun featuresFlags(): QuestionnairePage =
        QuestionnairePage(
            pageType = PageType.FeaturesFlags,
            footerButtonConfigurations =
            FooterButtonConfigurations(
                showNextButton = true,
                nextButtonViewEvent = QuestionnaireViewEvent.OnUpsertAnswersClicked,
            ),
            headerResId = R.string.miso_native_header_title_additional_info,
            headerProgress = 13f / 16f,
            items =
            listOf(
                QuestionnaireItem.TitleItem(
                    stringResId = R.string.miso_questionnaire_home_apply,
                ),
                QuestionnaireItem.DescriptionItem(
                    textResId = R.string.miso_questionnaire_home_select_all_label,
                    spacingResId = ConstellationR.dimen.spacing_x_small,
                ),
                CheckboxGroupItem(
                    questionId = R.string.schema_question_id_additional_features,
                    validationRules =
                    listOf(
                        ValidationRule.IsNotEmpty(
                            errorMessage = R.string.miso_questionnaire_error_select_answer,
                        ),
                    ),
                    checkboxItems =
                    listOf(
                        CheckboxData(
                            textResId = R.string.miso_questionnaire_home_select_all_solar,
                        ),
                        CheckboxData(
                            textResId = R.string.miso_questionnaire_home_select_all_foundation,
                            tooltipDescriptionResId = R.string.miso_questionnaire_home_select_all_foundation_tooltip,
                        ),
                        CheckboxData(
                            textResId = R.string.miso_questionnaire_home_select_all_fire,
                        ),
                        CheckboxData(
                            textResId = R.string.miso_questionnaire_home_select_all_septic,
                            tooltipDescriptionResId = R.string.miso_questionnaire_home_select_all_sceptic_tooltip,
                        ),
                        CheckboxData(
                            textResId = R.string.miso_questionnaire_home_select_all_asbestos,
                        ),
                        CheckboxData(
                            textResId = R.string.miso_questionnaire_home_select_all_horse,
                            tooltipDescriptionResId = R.string.miso_questionnaire_home_select_all_horse_tooltip,
                        ),
                        CheckboxData(
                            textResId = R.string.miso_questionnaire_home_select_all_mobile,
                        ),
                        CheckboxData(
                            textResId = R.string.miso_questionnaire_home_select_all_unique,
                            tooltipDescriptionResId = R.string.miso_questionnaire_home_select_all_unique_tooltip,
                        ),
                        CheckboxData(
                            textResId = R.string.miso_questionnaire_home_select_all_bmr_ownership,
                        ),
                        CheckboxData(
                            textResId = R.string.miso_questionnaire_home_select_all_rent_controlled,
                        ),
                        CheckboxData(
                            textResId = R.string.miso_questionnaire_home_select_all_underground_fuel,
                        ),
                        CheckboxData(
                            textResId = R.string.miso_questionnaire_home_select_all_cesspool,
                        ),
                        // special CheckboxData with isSoloAnswer == true
                        CheckboxData(
                            textResId = R.string.miso_questionnaire_home_select_all_none,
                            isSoloAnswer = true,
                        ),
                    ),
                    exclusiveOptionIds =
                    listOf(
                        R.string.miso_questionnaire_home_select_all_none,
                    ),
                    answerType = AnswerType.String,
                ),
            ),
            next = {
                if (loginManager.isUserLoggedIn()) {
                    // Login state is read when next runs, not when this page is built. A user who
                    // is already logged in skips the email page and jumps from 13/16 straight to
                    // the name page at 15/16.
                    contactName()
                } else {
                    // A user who is not logged in goes to the email page first; that page always
                    // continues to the name page, so both branches meet there.
                    contactEmail()
                }
            },
        )

    /**
     * Email collection page for users who are not logged in. The rules run as listed: an empty
     * value gets the enter-email error, and a non-empty but malformed value gets the valid-email
     * error. The embedded text input reuses the email question id and sets email input type, no
     * capitalization and ImeAction.Done.
     */
    private fun contactEmail(): QuestionnairePage =
        QuestionnairePage(
            pageType = PageType.ContactEmail,
            footerButtonConfigurations = FooterButtonConfigurations(showNextButton = true),
            headerResId = R.string.miso_native_header_title_contact_info,
            headerProgress = 7f / 8f,
            items =
            listOf(
                EmailContactInfo(
                    questionId = R.string.schema_question_id_email,
                    validationRules =
                    listOf(
                        ValidationRule.IsNotEmpty(
                            errorMessage = R.string.miso_questionnaire_error_enter_email,
                        ),
                        ValidationRule.IsEmailAddress(
                            errorMessage = R.string.miso_questionnaire_error_enter_valid_email,
                        ),
                    ),
                    title = R.string.miso_questionnaire_contact_email_title,
                    description = R.string.miso_questionnaire_contact_email_description,
                    subheader = R.string.miso_questionnaire_contact_email_subheader,
                    documentationContents =
                    TextInputQuestionItem(
                        questionId = R.string.schema_question_id_email,
                        answerType = AnswerType.String,
                        inputType = TextInputType.Email,
                        keyboardCapitalization = KeyboardCapitalization.None,
                        imeAction = ImeAction.Done,
                    ),
                    termsAndConditions =
                    PageTermsAndConditions(
                        footerTextRes = R.string.miso_questionnaire_contact_email_footer,
                        footerTermsSubstringTextRes = R.string.miso_questionnaire_contact_email_footer_substring,
                        footerPrivacyPortalSubstringTextRes = null,
                        termsOfUseUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(webHost.uri),
                        privacyPortalUrl = null,
                    ),
                ),
            ),
            next = { contactName() },
        )

    /**
     * Name page, reached from either login branch. The first and last name inputs are both
     * required and capitalize each word. The SpacerItem object only separates the two groups, and
     * only the last-name field ends with ImeAction.Done.
     */
    private fun contactName(): QuestionnairePage =
        QuestionnairePage(
            pageType = PageType.ContactName,
            footerButtonConfigurations = FooterButtonConfigurations(showNextButton = true),
            headerResId = R.string.miso_native_header_title_contact_info,
            headerProgress = 15f / 16f,
            items =
            listOf(
                QuestionnaireItem.TitleItem(
                    stringResId = R.string.miso_questionnaire_contact_name_title,
                ),
                QuestionnaireItem.SubheaderItem(
                    subheaderTextResId = R.string.miso_questionnaire_contact_name_first_subheader,
                ),
                TextInputQuestionItem(
                    questionId = R.string.schema_question_id_first_name,
                    validationRules =
                    listOf(
                        ValidationRule.IsNotEmpty(
                            errorMessage = R.string.miso_questionnaire_error_enter_first_name,
                        ),
                    ),
                    answerType = AnswerType.String,
                    keyboardCapitalization = KeyboardCapitalization.Words,
                ),
                QuestionnaireItem.SpacerItem,
                QuestionnaireItem.SubheaderItem(
                    subheaderTextResId = R.string.miso_questionnaire_contact_name_last_subheader,
                ),
                TextInputQuestionItem(
                    questionId = R.string.schema_question_id_last_name,
                    validationRules =
                    listOf(
                        ValidationRule.IsNotEmpty(
                            errorMessage = R.string.miso_questionnaire_error_enter_last_name,
                        ),
                    ),
                    answerType = AnswerType.String,
                    keyboardCapitalization = KeyboardCapitalization.Words,
                    imeAction = ImeAction.Done,
                ),
            ),
            next = { contactPhone() },
        )

    /**
     * Phone page, the last question page. It is suspend because it awaits the TCPA flag, which
     * makes contactName's next and getAllPages suspend as well. A new PhoneContactInfo is built on
     * every call, so a change to the flag takes effect the next time this page is built.
     */
    private suspend fun contactPhone(): QuestionnairePage {
        // The flag is read once and used both to choose the branch and as the item's isTCPAEnabled
        // value, so these two can never disagree within one page.
        val isTCPAEnabled = featureManager.isTCPAEnabled()
        // the TCPA agreement item is attached whether or not TCPA is enabled
        val tcpaAgreement =
            TCPACheckboxGroupItem(
                questionId = R.string.schema_question_id_tcpa,
                checkboxItems =
                listOf(
                    CheckboxData(
                        textResId = R.string.miso_questionnaire_contact_phone_number_footer_checkbox_TCPA,
                    ),
                ),
                validationRules =
                listOf(
                    ValidationRule.IsNotEmpty(
                        errorMessage = R.string.miso_questionnaire_contact_phone_checkbox_error_TCPA,
                    ),
                ),
                answerType = AnswerType.String,
            )
        // The two branches differ only in the description, the footer text, the privacy-portal
        // substring and the privacy-portal URL. The question id, both validation rules, the phone
        // input, the agreement item and the terms-of-use URL are identical. A change to any shared
        // field must be made in both branches.
        val pageLayoutData =
            if (isTCPAEnabled) {
                // With TCPA enabled, the TCPA description and footer are used, and the footer
                // gains a privacy-portal substring linked to the privacy portal URL alongside the
                // terms-of-use link.
                PhoneContactInfo(
                    questionId = R.string.schema_question_id_phone,
                    validationRules =
                    listOf(
                        ValidationRule.IsNotEmpty(
                            errorMessage = R.string.miso_questionnaire_error_enter_phone_number,
                        ),
                        ValidationRule.IsPhoneNumber(
                            errorMessage = R.string.miso_questionnaire_error_enter_valid_phone_number,
                        ),
                    ),
                    prefetchedImageUrls = null,
                    answerType = AnswerType.String,
                    title = R.string.miso_questionnaire_contact_phone_number_title,
                    description = R.string.miso_questionnaire_contact_phone_number_description_TCPA,
                    subheader = R.string.miso_questionnaire_contact_phone_number_subheader,
                    documentationContents =
                    TextInputQuestionItem(
                        questionId = R.string.schema_question_id_phone,
                        answerType = AnswerType.String,
                        inputType = TextInputType.Phone,
                        imeAction = ImeAction.Done,
                    ),
                    isTCPAEnabled = isTCPAEnabled,
                    tcpaAgreement = tcpaAgreement,
                    tcpaAgreementTextResource = R.string.miso_questionnaire_contact_phone_number_footer_checkbox_TCPA,
                    termsAndConditions =
                    PageTermsAndConditions(
                        footerTextRes = R.string.miso_questionnaire_contact_phone_number_footer_TCPA,
                        footerTermsSubstringTextRes = R.string.miso_questionnaire_contact_phone_number_footer_terms_substring,
                        footerPrivacyPortalSubstringTextRes = R.string.miso_questionnaire_contact_phone_footer_privacy_substring_TCPA,
                        termsOfUseUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(webHost.uri),
                        privacyPortalUrl = ZillowUrlUtil.getZillowPrivacyPortalUrl(),
                    ),
                )
            } else {
                // With TCPA disabled, both privacy-portal values are null, so the footer links
                // only the terms-of-use text. The agreement item is still passed, together with
                // isTCPAEnabled set to false.
                PhoneContactInfo(
                    questionId = R.string.schema_question_id_phone,
                    validationRules =
                    listOf(
                        ValidationRule.IsNotEmpty(
                            errorMessage = R.string.miso_questionnaire_error_enter_phone_number,
                        ),
                        ValidationRule.IsPhoneNumber(
                            errorMessage = R.string.miso_questionnaire_error_enter_valid_phone_number,
                        ),
                    ),
                    prefetchedImageUrls = null,
                    answerType = AnswerType.String,
                    title = R.string.miso_questionnaire_contact_phone_number_title,
                    description = R.string.miso_questionnaire_contact_phone_number_description,
                    subheader = R.string.miso_questionnaire_contact_phone_number_subheader,
                    documentationContents =
                    TextInputQuestionItem(
                        questionId = R.string.schema_question_id_phone,
                        answerType = AnswerType.String,
                        inputType = TextInputType.Phone,
                        imeAction = ImeAction.Done,
                    ),
                    isTCPAEnabled = isTCPAEnabled,
                    tcpaAgreement = tcpaAgreement,
                    tcpaAgreementTextResource = R.string.miso_questionnaire_contact_phone_number_footer_checkbox_TCPA,
                    termsAndConditions =
                    PageTermsAndConditions(
                        footerTextRes = R.string.miso_questionnaire_contact_phone_number_footer,
                        footerTermsSubstringTextRes = R.string.miso_questionnaire_contact_phone_number_footer_terms_substring,
                        footerPrivacyPortalSubstringTextRes = null,
                        termsOfUseUrl = ZillowUrlUtil.getZillowTermsOfUseUrl(webHost.uri),
                        privacyPortalUrl = null,
                    ),
                )
            }

        // The next button sends OnUpsertContactInfoClicked, and progress reaches 1. The page holds
        // only the phone item, and its next leads straight to the selling-options loading page.
        return QuestionnairePage(
            pageType = PageType.ContactPhone,
            footerButtonConfigurations =
            FooterButtonConfigurations(
                showNextButton = true,
                nextButtonViewEvent = QuestionnaireViewEvent.OnUpsertContactInfoClicked,
            ),
            headerResId = R.string.miso_native_header_title_contact_info,
            headerProgress = 1f,
            items =
            listOf(
                pageLayoutData,
            ),
            next = { createSellingOptions() },
        )
    }

    /**
     * Loading page with the next button hidden and a single loading message. Its next always
     * builds the abad page; no page built in this class returns it from a next lambda, and its
     * internal visibility lets other code in the module start it.
     */
    internal fun login(): QuestionnairePage {
        // Neither login nor abad sets headerResId or headerProgress.
        return QuestionnairePage(
            pageType = PageType.Login,
            footerButtonConfigurations =
            FooterButtonConfigurations(
                showNextButton = false,
            ),
            items =
            listOf(
                LoadingItem(
                    loadingTextResource = R.string.miso_questionnaire_login_loading,
                ),
            ),
            next = {
                abad()
            },
        )
    }

    /**
     * Second loading page; it shows the same loading string as login, and its next always leads to
     * the selling-options page.
     */
    internal fun abad(): QuestionnairePage =
        QuestionnairePage(
            pageType = PageType.Abad,
            footerButtonConfigurations =
            FooterButtonConfigurations(
                showNextButton = false,
            ),
            items =
            listOf(
                LoadingItem(
                    loadingTextResource = R.string.miso_questionnaire_login_loading,
                ),
            ),
            next = {
                createSellingOptions()
            },
        )

    /**
     * Final page of every path through this class except termination. It shows a loading message
     * with no next button, and its next returns null, meaning no page follows.
     */
    private fun createSellingOptions(): QuestionnairePage =
        QuestionnairePage(
            pageType = PageType.CreatingSellingOptions,
            footerButtonConfigurations = FooterButtonConfigurations(showNextButton = false),
            items =
            listOf(
                LoadingItem(
                    loadingTextResource = R.string.miso_questionnaire_abad_loading,
                ),
            ),
            next = {
                null
            },
        )

    private companion object
}
