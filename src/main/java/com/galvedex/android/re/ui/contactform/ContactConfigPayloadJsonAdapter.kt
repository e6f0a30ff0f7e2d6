/*
 * Reads and writes ContactConfigPayload as a JSON object with a single "state" key. The nested
 * object is handled by the ContactConfigState adapter obtained from the Moshi instance.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [com.squareup.moshi.JsonAdapter] for [ContactConfigPayload].
 */
public class ContactConfigPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<ContactConfigPayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("state")

    /**
     * This adapter is looked up once at construction and reused for every read and write of the
     * state field.
     */
    private val nullableContactConfigStateAdapter: JsonAdapter<ContactConfigState?> =
            moshi.adapter(ContactConfigState::class.java, emptySet(), "state")

    /**
     * The capacity of 42 equals the length of the text built here.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ContactConfigPayload").append(')')
    }

    public override fun fromJson(reader: JsonReader): ContactConfigPayload {
        var state: ContactConfigState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "state", and unknown names are skipped along with their values. An absent
            // state stays null, and a repeated key keeps the last value parsed.
            when (reader.selectName(options)) {
                0 -> state = nullableContactConfigStateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactConfigPayload(
            state = state
        )
    }

    public override fun toJson(writer: JsonWriter, value: ContactConfigPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("state")
        nullableContactConfigStateAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
