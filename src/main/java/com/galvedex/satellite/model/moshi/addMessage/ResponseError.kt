package com.galvedex.satellite.model.moshi.addMessage

/** The error part of a failed answer: the service's code and message. */
data class ResponseError(
    val code: Int? = null,
    val message: String? = null,
)
