package com.galvedex.android.finance.impl.common

import java.net.URLDecoder

/** The keys and values of a query string such as "a=1&b=2" (decoded; a key without "=" gets ""). */
fun String.queryStringFromString(): Map<String, String> =
    removePrefix("?").split("&").filter { it.isNotEmpty() }.associate { pair ->
        val key = pair.substringBefore("=")
        val value = pair.substringAfter("=", "")
        URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }
