/*
 * Converts ContactFormConfig to and from a JSON object with payload and contactButtonType keys.
 * The payload object goes to a separate ContactConfigPayload adapter from Moshi, which reads its
 * whole nested value, while the button type uses a nullable String adapter. Keys may come in any
 * order. Absent keys stay null, and unknown ones are skipped.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFormConfig>() {

    private val options: JsonReader.Options = JsonReader.Options.of("payload", "contactButtonType")

    private val nullableContactConfigPayloadAdapter: JsonAdapter<ContactConfigPayload?> =
        moshi.adapter(ContactConfigPayload::class.java, emptySet(), "payload")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contactButtonType")

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("ContactFormConfig").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ContactFormConfig {
        var payload: ContactConfigPayload? = null
        var contactButtonType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole payload value, so the loop resumes at the
                // next key of this object.
                0 -> payload = nullableContactConfigPayloadAdapter.fromJson(reader)
                1 -> contactButtonType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormConfig(
            payload = payload,
            contactButtonType = contactButtonType,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // When payload is null, the payload adapter is handed null, and the writer's
        // serializeNulls setting then decides whether the key appears in the output.
        writer.name("payload")
        nullableContactConfigPayloadAdapter.toJson(writer, value_.payload)
        writer.name("contactButtonType")
        nullableStringAdapter.toJson(writer, value_.contactButtonType)
        writer.endObject()
    }
}
