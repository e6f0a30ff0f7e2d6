/*
 * Converts HdpButtonContactConfigData to and from JSON by hand, in the shape of a Moshi generated
 * adapter. fromJson walks the object's keys once, matches each against a prebuilt options table
 * and hands the value to one of two child adapters taken from Moshi at construction. toJson writes
 * both keys in a fixed order, nulls included.
 */
package com.galvedex.android.contactformrenderdata.model

import com.galvedex.android.re.ui.contactform.repository.ContactConfigPayload
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads "payload" through the adapter Moshi has for ContactConfigPayload and "contactButtonType" as
 * a nullable string; other keys are skipped.
 */
class HdpButtonContactConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<HdpButtonContactConfigData>() {

    /**
     * The option indices must match the when branches in fromJson: 0 is payload and 1 is
     * contactButtonType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payload", "contactButtonType")

    private val nullableContactConfigPayloadAdapter: JsonAdapter<ContactConfigPayload?> =
        moshi.adapter(ContactConfigPayload::class.java, emptySet(), "payload")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "contactButtonType")

    override fun toString(): String = "GeneratedJsonAdapter(HdpButtonContactConfigData)"

    override fun fromJson(reader: JsonReader): HdpButtonContactConfigData {
        var payload: ContactConfigPayload? = null
        var contactButtonType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> payload = nullableContactConfigPayloadAdapter.fromJson(reader)
                1 -> contactButtonType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On a key not in options, selectName returns -1 and leaves the name unread,
                    // so the name and its value are both skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its field null, so {} gives both fields null, and a key seen twice
        // keeps its last value.
        return HdpButtonContactConfigData(payload = payload, contactButtonType = contactButtonType)
    }

    override fun toJson(writer: JsonWriter, value_: HdpButtonContactConfigData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        nullableContactConfigPayloadAdapter.toJson(writer, value_.payload)
        writer.name("contactButtonType")
        nullableStringAdapter.toJson(writer, value_.contactButtonType)
        writer.endObject()
    }
}
