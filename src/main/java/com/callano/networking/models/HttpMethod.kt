package com.callano.networking.models

/**
 * The HTTP method of a request built with RequestBuilder.
 */
enum class HttpMethod {
    GET,
    POST,
    PUT,
    DELETE,
}
