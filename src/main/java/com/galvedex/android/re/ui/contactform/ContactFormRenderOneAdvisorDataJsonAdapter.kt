/*
 * Reads and writes ContactFormRenderOneAdvisorData as a JSON object with the keys tour_eligible
 * and contact_agent_eligible, both handled by one boxed-Boolean adapter. fromJson fills one local
 * per key and skips unknown keys, so either flag stays null when its key is missing. toJson writes
 * both keys in the same order.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormRenderOneAdvisorDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactFormRenderOneAdvisorData>() {
    /**
     * Index 0 feeds isTourEligible and index 1 feeds isContactAgentEligible, so swapping these
     * names swaps the flags.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "tour_eligible",
        "contact_agent_eligible"
    )

    /**
     * Used for both flags even though it is labelled isTourEligible; javaObjectType gives the
     * boxed type, so JSON null reads as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isTourEligible"
    )

    override fun toString(): String {
        // Capacity 53 is 21 + 31 + 1, the exact length of the resulting text.
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("ContactFormRenderOneAdvisorData")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ContactFormRenderOneAdvisorData {
        var isTourEligible: Boolean? = null
        var isContactAgentEligible: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isTourEligible = nullableBooleanAdapter.fromJson(reader)
                1 -> isContactAgentEligible = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormRenderOneAdvisorData(isTourEligible, isContactAgentEligible)
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormRenderOneAdvisorData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always named, so the output has the same shape whether or not the flags
        // are set.
        writer.beginObject()
        writer.name("tour_eligible")
        nullableBooleanAdapter.toJson(writer, value_.isTourEligible)
        writer.name("contact_agent_eligible")
        nullableBooleanAdapter.toJson(writer, value_.isContactAgentEligible)
        writer.endObject()
    }
}
