/*
 * Converts ContactFormHiddenField to and from a JSON object with the keys "name" and "value",
 * using one nullable string adapter for both. Reading matches keys by their position in the
 * options list, leaves a missing key null and skips unknown keys. Writing always emits both keys,
 * even when their values are null.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class ContactFormHiddenFieldJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFormHiddenField>() {
    /**
     * The order of these names sets the indices used in fromJson: 0 is name and 1 is value.
     */
    private val options: JsonReader.Options =     JsonReader.Options.of("name", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("ContactFormHiddenField").append(')')
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ContactFormHiddenField {
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormHiddenField(
                name = name,
        value = value
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ContactFormHiddenField?) {
        // A null object throws instead of being written as JSON null, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(
                writer,
                value.name
        )
        writer.name("value")
        nullableStringAdapter.toJson(
                writer,
                value.value
        )
        writer.endObject()
    }
}
