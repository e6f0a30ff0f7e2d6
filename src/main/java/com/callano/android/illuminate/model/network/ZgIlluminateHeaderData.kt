package com.callano.android.illuminate.model.network

/**
 * Represents a request header
 * @property[name] The header key
 * @property[value] The header value
 */
data class ZgIlluminateHeaderData(
    val name: String,
    val value: String?
)
