/*
 * Lists the reasons a tour telemetry error can carry, each bound to a fixed camel-case string in
 * value. Entries fall into groups by prefix, such as eligibility, lead submission, graph response,
 * reschedule, questionnaire, submit flow, contact form and agent form. Anything that reads value
 * sees the string, not the constant's name. Renaming a constant therefore leaves its string alone,
 * while editing a string changes it. Some strings do not follow their constant's name, and some
 * are also values in ZgTourTelemetryErrorType.
 */
package com.callano.android.touring.telemetry

enum class ZgTourTelemetryErrorReason(val value: String) {
    /**
     * The INVALID_ELIGIBILITY prefix appears only in the constant names; the strings, for example
     * propertyAvailabilityEmpty, drop it.
     */
    INVALID_ELIGIBILITY_PROPERTY_AVAILABILITY_EMPTY("propertyAvailabilityEmpty"),
    INVALID_ELIGIBILITY_PROPERTY_TOUR_ELIGIBILITY_MISSING("propertyTourEligibilityMissing"),
    INVALID_ELIGIBILITY_PROPERTY_NOT_TOUR_ELIGIBLE("propertyNotTourEligible"),
    INVALID_ELIGIBILITY_UNSUPPORTED_TOUR_TYPE("unsupportedPropertyTourType"),
    INVALID_ELIGIBILITY_TOUR_TYPE_MISSING("propertyTourTypeMissing"),
    INVALID_ELIGIBILITY_UNKNOWN_TOUR_TYPE("unknownPropertyTourType"),
    INVALID_ELIGIBILITY_UNKNOWN_ELIGIBILITY_ERROR("unknownEligibilityError"),

    /**
     * The string here is internalServerErrorException, not a name built from the constant, so a
     * search by the constant's name will not match it.
     */
    LEAD_SUBMISSION_INTERNAL_SERVER_ERROR("internalServerErrorException"),
    LEAD_SUBMISSION_JSON_ERROR("jsonError"),
    LEAD_SUBMISSION_CSRF_ERROR("csrfError"),
    LEAD_SUBMISSION_SCHEMA_ERROR("schemaError"),
    LEAD_SUBMISSION_ZUID_ERROR("zuidError"),
    LEAD_SUBMISSION_PROPERTY_STATUS_ERROR("propertyStatusError"),
    /**
     * As with the server error above, the email string is emailAddressError rather than
     * emailError.
     */
    LEAD_SUBMISSION_EMAIL_ERROR("emailAddressError"),
    LEAD_SUBMISSION_PHONE_ERROR("phoneNumberError"),
    LEAD_SUBMISSION_MESSAGE_ERROR("messageError"),
    LEAD_SUBMISSION_TOUR_DATE_ERROR("tourDateError"),
    LEAD_SUBMISSION_DUPLICATE_SUBMISSION_ERROR("duplicateSubmissionError"),
    LEAD_SUBMISSION_SESSION_VOLUME_ERROR("sessionVolumeError"),
    LEAD_SUBMISSION_EXPIRED_AVAILABILITY("expiredAvailability"),
    LEAD_SUBMISSION_UNKNOWN_ERROR("unknownLeadSubmissionError"),
    LEAD_SUBMISSION_INVALID_QUESTIONNAIRE_ERROR("invalidQuestionnaireError"),
    LEAD_SUBMISSION_ERROR("leadSubmissionError"),

    /**
     * Every graph entry from here through ZG_GRAPH_RESPONSE_ERROR maps to a string starting
     * zgGraphResponse; the partial entry below uses zgGraphPartialResponseError instead.
     */
    ZG_GRAPH_MISSING_TIMEZONE("zgGraphResponseMissingTimezone"),
    ZG_GRAPH_MISSING_OUID("zgGraphResponseMissingOuid"),
    ZG_GRAPH_MISSING_TOUR_APPOINTMENT_DATA("zgGraphResponseMissingTourAppointmentData"),
    ZG_GRAPH_MISSING_PROPERTY_DATA("zgGraphResponseMissingPropertyData"),
    ZG_GRAPH_MISSING_TOUR_VIEW_DATA("zgGraphResponseMissingTourViewData"),
    ZG_GRAPH_INVALID_CFRD("zgGraphResponseInvalidCfrd"),
    ZG_GRAPH_INVALID_LOGIN_BANNER("zgGraphResponseInvalidLoginBanner"),
    ZG_GRAPH_UNSUPPORTED_DATA_TYPE("zgGraphResponseUnsupportedDataType"),
    ZG_GRAPH_RESPONSE_ERROR("zgGraphResponseError"),
    ZG_GRAPH_PARTIAL_RESPONSE_ERROR("zgGraphPartialResponseError"),

    // Tour Reschedule errors
    ZG_GRAPH_EXPIRED_TIME_SELECTION_ERROR("zgGraphExpiredTimeSelectionError"),
    ZG_GRAPH_RESCHEDULE_GENERAL_ERROR("zgGraphRescheduleGeneralError"),
    ZG_GRAPH_RESCHEDULE_CRITICAL_ERROR("zgGraphRescheduleCriticalError"),

    // Android Platform:
    ANDROID_PLATFORM_NAVIGATE_FAILURE("androidPlatformNavigateFailure"),
    /**
     * Only this entry's string spells out Fragment, which the constant name lacks.
     */
    ANDROID_PLATFORM_TMP_DETAIL_NULL_ERROR("androidPlatformTmpDetailFragmentNullError"),

    // Global Errors:
    NETWORK_IS_UNAVAILABLE("networkIsUnavailableError"),

    // Tour Reschedule:
    TMP_RESCHEDULE_INVALID_USER("invalidUser"),
    /**
     * These keep the tmp prefix in their strings, whereas the invalid-user entry just above maps
     * to the bare string invalidUser.
     */
    TMP_EMPTY_MODULES_RETURNED("tmpEmptyModulesReturned"),
    TMP_NO_CONNECTION("tmpNoConnection"),
    TMP_LOADING_FAILURE("tmpLoadingFailure"),

    ACTIVITY_NOT_FOUND("activityNotFound"),

    // Auction CTA errors
    AUCTION_CTA_EXTERNAL_WEBPAGE_LOADING_FAILURE("auctionCtaExternalWebpageLoadingFailure"),

    // Questionnaire
    QUESTIONNAIRE_LOADING_FAILURE("questionnaireLoadingFailure"),
    /**
     * questionnaireLoadingFailure and questionnaireNoData are also values in
     * ZgTourTelemetryErrorType, so the same string can appear as both a reason and a type.
     */
    QUESTIONNAIRE_NO_DATA("questionnaireNoData"),
    QUESTIONNAIRE_NO_CONNECTION("questionnaireNoConnection"),
    QUESTIONNAIRE_CLICKSTREAM_ERROR("questionnaireClickstreamError"),

    // Submit Flow
    SUBMIT_FLOW_INPUT_INVALID_DATE_TIME("submitFlowInputInvalidDateTime"),
    SUBMIT_FLOW_ICON_NOT_FOUND("submitFlowIconNotFound"),
    SUBMIT_FLOW_CLICKSTREAM_PARSE_ERROR("submitFlowClickstreamParseError"),

    // Contact Form
    CONTACT_FORM_EMAIL_VALIDATION_FAILURE("contactFormEmailValidationFailure"),
    CONTACT_FORM_PHONE_VALIDATION_FAILURE("contactFormPhoneValidationFailure"),
    CONTACT_FORM_NAME_VALIDATION_FAILURE("contactFormNameValidationFailure"),
    CONTACT_FORM_MESSAGE_VALIDATION_FAILURE("contactFormMessageValidationFailure"),
    CONTACT_FORM_TCPA_CONSENT_VALIDATION_FAILURE("contactFormTcpaConsentValidationFailure"),
    CONTACT_FORM_UNKNOWN_VALIDATION_FAILURE("contactFormUnknownValidationFailure"),
    CONTACT_FORM_INIT_FAILURE("contactFormInitFailure"),

    // My Agent Form
    MY_AGENT_FORM_SEND_MESSAGE_FAILURE("myAgentFormSendMessageFailure"),
    MY_AGENT_FORM_REMOVE_AGENT_FAILURE("myAgentFormRemoveAgentFailure"),
    /**
     * This string drops Agent from the constant's name and reads myAgentFormUpgradeFailure.
     */
    MY_AGENT_FORM_UPGRADE_AGENT_FAILURE("myAgentFormUpgradeFailure"),

    // Time Management
    TIME_MANAGEMENT_SET_DEFAULT_SELECTION_FAILURE("timeManagementDefaultSelectionFailure"),
}
