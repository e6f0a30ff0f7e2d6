/*
 * Reads and writes ContactFormPreApprovalData as a JSON object with a single "label" key, whose
 * value goes through Moshi's String adapter. Parsing loops over every name, keeps the last "label"
 * value, skips all others, and leaves label null when the key is absent. Serialising rejects a
 * null object but always writes the "label" key.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormPreApprovalDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFormPreApprovalData>() {
    /**
     * Index 0 here is the "label" branch of the when in fromJson; adding a key means adding a
     * matching index branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val labelAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): ContactFormPreApprovalData {
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = labelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormPreApprovalData(
            label = label
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormPreApprovalData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        labelAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ContactFormPreApprovalData").append(')')
    }
}
