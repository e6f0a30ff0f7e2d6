package com.galvedex.android.webservices.contactform

import com.galvedex.android.util.ZLog
import com.squareup.moshi.Moshi

/**
 * Parses contact form render data that arrives as a raw JSON value (maps, lists and primitives)
 * into the given type, the way the older contact form replies carry it.
 */
class ContactFormRenderDataParserLegacy<T : Any>(
    private val moshi: Moshi
) {
    /**
     * Returns null for missing data or when the value does not fit [outputType]; failures are
     * logged, never thrown.
     */
    fun parse(renderData: Any?, outputType: Class<T>): T? {
        renderData ?: return null
        return try {
            moshi.adapter(outputType).fromJsonValue(renderData)
        } catch (exception: Exception) {
            ZLog.error(exception)
            null
        }
    }
}
