package com.callano.android.touring.form.standard.contactform

import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.squareup.moshi.JsonClass

/**
 * The body of a refused lead submission: the error's kind and the messages for the user.
 */
@JsonClass(generateAdapter = true)
data class ZgTourFormStandardContactSubmitErrorData(
    val error: ZgFormLeadSubmitError?,
    val messages: List<String>?
)
