package com.galvedex.android.submitflow.repo.models.error

// ktlint-disable filename
/**
 * This is an enum of all the unique combination of SubmitFlow Module Errors
 */

internal enum class SubmitFlowModuleErrorType {
    /**
     * Constants are fixed by name; renaming or removing one changes any code that matches on it.
     */
    UNHANDLED_EXCEPTION,
    MALFORMED_REQUEST,
    ACCESS_DENIED,
    INVALID_SCHEMA,
    INVALID_DATA,
    PROPERTY_OUT_OF_DATE,
    REMOVED_POSTING,
    INVALID_NAME,
    INVALID_EMAIL,
    INVALID_PHONE_NUMBER,
    INVALID_MESSAGE,
    INVALID_TOUR_DATE,
    EXPIRED_AVAILABILITY,
    DUPLICATE_SUBMISSION,
    EXCESS_SESSION_VOLUME,
    INVALID_SHOWCASE_RECIPIENT_REASON,
    INVALID_SHOWCASE_RECIPIENT_EMAIL,
    UNKNOWN_ERROR
}
