/*
 * Converts ContactFormRenderOneAdvisorData to and from a JSON object with the keys tour_eligible
 * and contact_agent_eligible, reading both keys through one shared nullable Boolean adapter.
 * fromJson matches each name against a fixed option list, keeps the last value seen for each key
 * and skips any other key. toJson always writes both keys in the same order.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormRenderOneAdvisorDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactFormRenderOneAdvisorData>() {
    /**
     * selectName returns each key's index in this list, 0 or 1, and the when in fromJson branches
     * on that index, so reordering these names means changing the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tour_eligible",
            "contact_agent_eligible")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null reads as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTourEligible")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ContactFormRenderOneAdvisorData").append(')')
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
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormRenderOneAdvisorData(
                isTourEligible = isTourEligible,
                isContactAgentEligible = isContactAgentEligible
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormRenderOneAdvisorData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tour_eligible")
        nullableBooleanAdapter.toJson(writer, value_.isTourEligible)
        writer.name("contact_agent_eligible")
        nullableBooleanAdapter.toJson(writer, value_.isContactAgentEligible)
        writer.endObject()
    }
}
