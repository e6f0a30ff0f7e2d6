/*
 * Error types a lead submission can end in; ZgFormLeadSubmitter reads them from the server error
 * body and falls back to UNKNOWN_ERROR.
 */
package com.callano.android.touring.form.lead.submitter

enum class ZgFormLeadSubmitError {
    UNHANDLED_EXCEPTION,
    MALFORMED_REQUEST,
    ACCESS_DENIED,
    INVALID_SCHEMA,
    INVALID_DATA,
    PROPERTY_OUT_OF_DATE,
    INVALID_EMAIL,
    INVALID_PHONE_NUMBER,
    INVALID_MESSAGE,
    INVALID_TOUR_DATE,
    DUPLICATE_SUBMISSION,
    EXCESS_SESSION_VOLUME,
    EXPIRED_AVAILABILITY,
    UNKNOWN_ERROR
}
