/*
 * Reads and writes Kotlin Unit as an empty JSON object, so endpoints that return "{}" can be
 * declared with a Unit body.
 */
package com.galvedex.android.webservices.core

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Moshi-friendly type adapter to handle empty responses (where server sends back "{}")
 */
@StabilityInferred(parameters = 1)
object UnitJsonAdapter : JsonAdapter<Unit>() {
    override fun fromJson(reader: JsonReader): Unit {
        // A non-object body, or an object with any members, makes Moshi throw JsonDataException.
        reader.beginObject()
        reader.endObject()
        return Unit
    }

    /**
     * Always writes "{}" and ignores value, including null.
     */
    override fun toJson(writer: JsonWriter, value: Unit?) {
        writer.beginObject()
        writer.endObject()
    }
}
