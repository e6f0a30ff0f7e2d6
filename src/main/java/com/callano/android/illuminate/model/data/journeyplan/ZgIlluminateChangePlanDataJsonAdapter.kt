/*
 * Converts ZgIlluminateChangePlanData to and from a JSON object with four string keys. Reading
 * walks the object once, matches each key by its index in a prebuilt option list, and holds each
 * value in a nullable local. The data class is built only after the object closes. Writing emits
 * the same four keys in a fixed order through one shared String adapter. A JSON null or a missing
 * key fails the read.
 */
package com.callano.android.illuminate.model.data.journeyplan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter implementation for [ZgIlluminateChangePlanData].
 */
internal class ZgIlluminateChangePlanDataJsonAdapter(moshi: Moshi) : JsonAdapter<ZgIlluminateChangePlanData>() {
    /**
     * The indices 0 to 3 that selectName returns follow this key order, so any reordering here
     * must also change the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subText", "dismissOption", "confirmOption")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = "GeneratedJsonAdapter(ZgIlluminateChangePlanData)"

    override fun fromJson(reader: JsonReader): ZgIlluminateChangePlanData {
        reader.beginObject()
        var title: String? = null
        var subText: String? = null
        var dismissOption: String? = null
        var confirmOption: String? = null

        // A repeated key overwrites its earlier value. Unknown keys give -1, and both the name and
        // its value are skipped so the reader stays aligned.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> subText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subText", "subText", reader)
                2 -> dismissOption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dismissOption", "dismissOption", reader)
                3 -> confirmOption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmOption", "confirmOption", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null and fails here as a missing property,
        // for example JSON that lacks confirmOption.
        return ZgIlluminateChangePlanData(
            title ?: throw Util.missingProperty("title", "title", reader),
            subText ?: throw Util.missingProperty("subText", "subText", reader),
            dismissOption ?: throw Util.missingProperty("dismissOption", "dismissOption", reader),
            confirmOption ?: throw Util.missingProperty("confirmOption", "confirmOption", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZgIlluminateChangePlanData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subText")
        stringAdapter.toJson(writer, value_.subText)
        writer.name("dismissOption")
        stringAdapter.toJson(writer, value_.dismissOption)
        writer.name("confirmOption")
        stringAdapter.toJson(writer, value_.confirmOption)
        writer.endObject()
    }
}
