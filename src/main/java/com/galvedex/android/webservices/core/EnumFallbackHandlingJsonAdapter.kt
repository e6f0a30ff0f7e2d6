/*
 * Wraps Moshi's EnumJsonAdapter so that unknown enum strings still decode to a fallback constant,
 * while the raw string is also passed to an optional handler. toJson simply delegates to the
 * wrapped adapter.
 */
package com.galvedex.android.webservices.core

import android.annotation.SuppressLint

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.adapters.EnumJsonAdapter

/**
 * A generic Moshi JsonAdapter for fallback-able enums that can use a custom handler for unknown values
 */
@StabilityInferred(parameters = 0)
class EnumFallbackHandlingJsonAdapter<T : Enum<T>> private constructor(
    private val jsonAdapterToWrap: JsonAdapter<T>,
    private val fallbackValue: T,
    private val fallbackHandler: ((String) -> Unit)?
) : JsonAdapter<T>() {

    @SuppressLint("KtCheckedException")
    override fun fromJson(reader: JsonReader): T? {
        // peekJson reads ahead on a separate reader, so the raw string is captured and the main
        // reader still holds the value for the wrapped adapter.
        val rawJson = reader.peekJson().nextString()
        val retVal = jsonAdapterToWrap.fromJson(reader)
        // The handler runs whenever the decoded value equals the fallback, including when the
        // server literally sends the fallback constant's own name.
        if (retVal == fallbackValue) {
            fallbackHandler?.invoke(rawJson)
        }
        return retVal
    }

    @SuppressLint("KtCheckedException")
    override fun toJson(writer: JsonWriter, value: T?) {
        return jsonAdapterToWrap.toJson(writer, value)
    }

    companion object {
        /**
         * Only the fallback value is configured on the wrapped adapter; nullSafe is not applied
         * here.
         */
        fun <T : Enum<T>> create(enumType: Class<T>, fallbackValue: T, fallbackHandler: ((String) -> Unit)?): EnumFallbackHandlingJsonAdapter<T> {
            val jsonAdapterToWrap = EnumJsonAdapter.create(enumType).withUnknownFallback(fallbackValue)
            return EnumFallbackHandlingJsonAdapter(jsonAdapterToWrap, fallbackValue, fallbackHandler)
        }
    }
}
