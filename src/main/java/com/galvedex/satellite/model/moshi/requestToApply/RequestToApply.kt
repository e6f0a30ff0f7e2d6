package com.galvedex.satellite.model.moshi.requestToApply

/** The answer to a request to apply; [response] tells whether the lead was saved. */
data class RequestToApply(
    val success: Boolean = false,
    val response: RequestToApplyResponse? = null,
)

data class RequestToApplyResponse(val isLeadSaved: Boolean = false)
