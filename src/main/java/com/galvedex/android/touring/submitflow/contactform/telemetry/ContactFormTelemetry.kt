package com.galvedex.android.touring.submitflow.contactform.telemetry

/** The submit flow contact form's telemetry: a form that could not be sent. */
interface ContactFormTelemetry {
    fun logSubmitError(zpid: Int, error: Throwable)
}
