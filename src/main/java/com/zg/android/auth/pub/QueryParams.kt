package com.zg.android.auth.pub

import java.net.URLDecoder

/**
 * Query parameters the auth flows add to the URLs they open, such as the analytics ids of the
 * auth0 query string ("a=1&b=2"). Keys keep their order; a key given twice keeps its last value.
 */
data class QueryParams(val params: Map<String, String>) {

    companion object {
        /**
         * Parses a query string, with or without its leading "?". Names and values are URL decoded;
         * a name without "=" gets an empty value, and empty pieces are skipped. Null or blank gives
         * no parameters.
         */
        @JvmStatic
        fun fromString(query: String?): QueryParams {
            val params = LinkedHashMap<String, String>()
            query?.takeIf { it.isNotBlank() }?.removePrefix("?")?.split("&")?.forEach { piece ->
                if (piece.isEmpty()) return@forEach
                val name = piece.substringBefore("=")
                val value = if (piece.contains("=")) piece.substringAfter("=") else ""
                if (name.isNotEmpty()) {
                    params[URLDecoder.decode(name, "UTF-8")] = URLDecoder.decode(value, "UTF-8")
                }
            }
            return QueryParams(params)
        }
    }
}
