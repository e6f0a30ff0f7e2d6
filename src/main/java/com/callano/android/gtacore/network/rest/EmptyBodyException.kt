package com.callano.android.gtacore.network.rest

/**
 * A successful response that carries no data.
 */
class EmptyBodyException : RuntimeException("The response has no body")
