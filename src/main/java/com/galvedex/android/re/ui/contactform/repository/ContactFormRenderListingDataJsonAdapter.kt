/*
 * Converts between a JSON object and ContactFormRenderListingData for Moshi, reading only the
 * one_advisor key through a delegate obtained from Moshi and skipping every other key.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormRenderListingDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactFormRenderListingData>() {

    /**
     * With a single entry, selectName returns 0 for one_advisor and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("one_advisor")

    private val nullableContactFormRenderOneAdvisorDataAdapter:
        JsonAdapter<ContactFormRenderOneAdvisorData?> =
        moshi.adapter(
            ContactFormRenderOneAdvisorData::class.java,
            emptySet(),
            "oneAdvisorData"
        )

    /**
     * A capacity of 50 matches the output length: 21 for the prefix, 28 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
                append("GeneratedJsonAdapter(")
                append("ContactFormRenderListingData")
                append(')')
            }

    /**
     * If one_advisor is absent, oneAdvisorData stays null; if it repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): ContactFormRenderListingData {
                var oneAdvisorData: ContactFormRenderOneAdvisorData? = null

                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        0 -> {
                            // oneAdvisorData
                            oneAdvisorData = nullableContactFormRenderOneAdvisorDataAdapter.fromJson(reader)
                        }
                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                return ContactFormRenderListingData(
                    oneAdvisorData = oneAdvisorData,
                )
            }

    override fun toJson(writer: JsonWriter, value_: ContactFormRenderListingData?) {
                // A null value throws instead of being written as JSON null, so nullable use needs
                // nullSafe().
                if (value_ == null) {
                    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
                }
                writer.beginObject()
                writer.name("one_advisor")
                        nullableContactFormRenderOneAdvisorDataAdapter.toJson(writer, value_.oneAdvisorData)
                writer.endObject()
            }
}
