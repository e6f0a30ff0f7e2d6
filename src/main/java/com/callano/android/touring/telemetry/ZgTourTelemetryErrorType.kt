/*
 * Lists the broader categories a tour telemetry error falls under, each bound to a string in
 * value. Groups by prefix follow feature areas such as tour form, tour management, questionnaire,
 * submit flow and contact form.
 */
package com.callano.android.touring.telemetry

enum class ZgTourTelemetryErrorType(val value: String) {
    /**
     * The names of these three tour form entries line up with the ZG_GRAPH, INVALID_ELIGIBILITY
     * and LEAD_SUBMISSION groups in ZgTourTelemetryErrorReason.
     */
    TOUR_FORM_ZG_GRAPH_FAILURE("tourFormZgGraphFailure"),
    TOUR_FORM_INVALID_ELIGIBILITY("tourFormInvalidEligibility"),
    TOUR_FORM_LEAD_SUBMISSION_FAILURE("tourFormLeadSubmissionFailure"),

    STANDARD_TOUR_ABC_WEB_VIEW_LOAD_FAILURE("standardTourAbcWebViewLoadFailure"),

    TOUR_MANAGEMENT_PAGE_REQUEST_FAILURE("tourManagementPageRequestFailure"),
    TOUR_MANAGEMENT_PAGE_REQUEST_ERROR("tourManagementPageRequestError"),
    TOUR_RESCHEDULE_PAGE_REQUEST_ERROR("tourReschedulePageRequestError"),
    TOUR_RESCHEDULE_PAGE_SUBMISSION_ERROR("tourReschedulePageSubmissionError"),
    TOUR_UPGRADES_PAGE_REQUEST_FAILURE("tourUpgradesPageRequestFailure"),
    TOUR_UPGRADES_ACTIVITY_ERROR("tourUpgradesActivityError"),
    CONTACT_AGENT_ACTIVITY_ERROR("contactAgentActivityError"),

    ANDROID_PLATFORM_ERROR("androidPlatformError"),
    /**
     * This string inserts Form, giving contactAgentFormLeadSubmissionFailure.
     */
    CONTACT_AGENT_LEAD_SUBMISSION_FAILURE("contactAgentFormLeadSubmissionFailure"),

    // Questionnaire
    QUESTIONNAIRE_LEAD_SUBMISSION_ERROR("questionnaireLeadSubmissionError"),
    /**
     * These two strings equal the values of the same-named entries in ZgTourTelemetryErrorReason.
     */
    QUESTIONNAIRE_LOADING_FAILURE("questionnaireLoadingFailure"),
    QUESTIONNAIRE_NO_DATA("questionnaireNoData"),

    // Auction CTA errors
    AUCTION_CTA_EXTERNAL_WEBPAGE_LOADING_ERROR("auctionCtaExternalWebpageLoadingError"),

    // Submit Flow
    SUBMIT_FLOW_MODULE_INPUT_ERROR("submitFlowModuleInputError"),
    SUBMIT_FLOW_MODULE_LOADING_ERROR("submitFlowModuleLoadingError"),
    SUBMIT_FLOW_ACTIVITY_ERROR("submitFlowActivityError"),

    // WebView Errors
    WEBVIEW_LOADING_ERROR("webviewLoadingError"),

    // Contact Form
    CONTACT_FORM_LEAD_SUBMISSION_FAILURE("contactFormLeadSubmissionFailure"),
    CONTACT_FORM_MISSING_START_DATA_ERROR("contactFormMissingStartDataError"),

    // My Agent Form
    MY_AGENT_FORM_SEND_MESSAGE_ERROR("myAgentFormSendMessageError"),
    /**
     * The constant omits FORM, but its string keeps the myAgent prefix of the entry above.
     */
    MY_AGENT_REMOVE_AGENT_ERROR("myAgentRemoveAgentError"),

    // Time Management
    TIME_MANAGEMENT_ERROR("timeManagementError"),
}
