/*
 * Pairs each tour query kind with the string held in value.
 */
package com.callano.android.touring.telemetry

enum class TourQueryType(val value: String) {
    POST_CONTACT_FORM_SUBMIT("PostContactFormSubmit"),
    SUBMIT_FLOW("SubmitFlow")
}
