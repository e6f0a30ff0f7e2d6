/*
 * Reads and writes ZhlPreapprovalCheckbox as a JSON object with a single "label" key. Its value
 * goes through a nullable String adapter taken from Moshi, and every other key is skipped.
 */
package com.galvedex.android.re.ui.contactform

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class ZhlPreapprovalCheckboxJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZhlPreapprovalCheckbox>() {

    /**
     * Index 0 here is the branch selected in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "label"
        )

    /**
     * An empty object or one without "label" gives a checkbox with a null label. A repeated
     * "label" keeps the last value.
     */
    override fun fromJson(reader: JsonReader): ZhlPreapprovalCheckbox? {
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched name returns -1, and that name and its value are then skipped.
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ZhlPreapprovalCheckbox(
            label = label
        )
    }

    /**
     * Throws on a null object, but a null label is passed to the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ZhlPreapprovalCheckbox?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }

    /**
     * 44 is the exact length: 21 characters for "GeneratedJsonAdapter(", 22 for the class name,
     * and 1 for ")".
     */
    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(")
            append("ZhlPreapprovalCheckbox")
            append(')')
        }
    }
}
