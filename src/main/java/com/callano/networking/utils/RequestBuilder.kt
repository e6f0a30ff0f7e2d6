package com.callano.networking.utils

import com.callano.networking.models.HttpMethod

/**
 * Collects what ZillowNetworkingClient needs to send one request: method, URL and a tag naming the
 * request in logs. The method defaults to GET.
 */
class RequestBuilder {
    var httpMethod: HttpMethod = HttpMethod.GET
        private set
    var url: String = ""
        private set
    var requestTag: String? = null
        private set

    fun setHttpMethod(httpMethod: HttpMethod) {
        this.httpMethod = httpMethod
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun setRequestTag(requestTag: String?) {
        this.requestTag = requestTag
    }
}
