/*
 * Parses an error response body into PropertyConditionApiResponseDto with Any as its type
 * argument, using a Moshi adapter built for that generic type.
 */
package com.galvedex.android.property.condition.data.repositories.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.galvedex.android.property.condition.data.response.PropertyConditionApiResponseDto

fun deserializeErrorResponse(
    moshi: Moshi,
    body: String?,
): PropertyConditionApiResponseDto<Any>? {
    // A null body skips parsing and yields null, and a body holding the JSON literal null also
    // yields null.
    return body?.let { json ->
        val paramType = Types.newParameterizedType(
            PropertyConditionApiResponseDto::class.java,
            Any::class.java
        )

        val adapter: JsonAdapter<PropertyConditionApiResponseDto<Any>> = moshi.adapter(paramType)
        adapter.fromJson(json)
    }
}
