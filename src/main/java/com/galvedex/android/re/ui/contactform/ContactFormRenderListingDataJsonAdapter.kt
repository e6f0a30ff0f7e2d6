/*
 * Maps ContactFormRenderListingData to and from a JSON object whose only recognised key is
 * one_advisor. That value is passed to the adapter Moshi supplies for
 * ContactFormRenderOneAdvisorData. Any other key is skipped, and a missing one_advisor leaves
 * oneAdvisorData null.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormRenderListingDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactFormRenderListingData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("one_advisor")

    private val nullableContactFormRenderOneAdvisorDataAdapter: JsonAdapter<ContactFormRenderOneAdvisorData?> =
        moshi.adapter(
            ContactFormRenderOneAdvisorData::class.java,
            emptySet(), "oneAdvisorData"
        )

    override fun toString(): String {
        // Capacity 50 is 21 prefix characters, 28 for the class name and 1 for the closing
        // parenthesis.
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("ContactFormRenderListingData")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ContactFormRenderListingData {
        // Null unless one_advisor appears; a repeated key keeps the last value read.
        var oneAdvisorData: ContactFormRenderOneAdvisorData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> oneAdvisorData = nullableContactFormRenderOneAdvisorDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormRenderListingData(oneAdvisorData)
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormRenderListingData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // one_advisor is always named; a null value is dropped or written as null according to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("one_advisor")
        nullableContactFormRenderOneAdvisorDataAdapter.toJson(writer, value_.oneAdvisorData)
        writer.endObject()
    }
}
