/*
 * Reads and writes ContactConfigDataTextArea as a JSON object whose single key, "value", maps to
 * message. fromJson matches each name in the object against options, and toJson writes the same
 * key back.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [com.squareup.moshi.JsonAdapter] for [ContactConfigDataTextArea].
 */
public class ContactConfigDataTextAreaJsonAdapter(moshi: Moshi) : JsonAdapter<ContactConfigDataTextArea>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    /**
     * The capacity of 47 is the exact length of the text built here.
     */
    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ContactConfigDataTextArea").append(')')
    }

    public override fun fromJson(reader: JsonReader): ContactConfigDataTextArea {
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "value" and -1 for any other name. A missing key leaves
            // message null, and a repeated key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactConfigDataTextArea(
            message = message
        )
    }

    public override fun toJson(writer: JsonWriter, value: ContactConfigDataTextArea?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        // A null message is still passed to the nullable adapter after its name is written.
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
