/*
 * Converts ContactFormPropertyListingSubType to and from a JSON object keyed "is_FSBO" and
 * "is_FSBA". Writing emits them in that fixed order. Reading accepts them in any order, and a
 * field whose key never appears stays null.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormPropertyListingSubTypeJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFormPropertyListingSubType>() {
    /**
     * selectName returns 0 for "is_FSBO" and 1 for "is_FSBA"; this order must match the when
     * branches, since swapping the strings would swap the two flags.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_FSBO", "is_FSBA")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean so JSON null can be read and written.
     * This one instance is reused for the agent flag as well.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isForSaleByOwner")

    override fun fromJson(reader: JsonReader): ContactFormPropertyListingSubType {
        var isForSaleByOwner: Boolean? = null
        var isForSaleByAgent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isForSaleByOwner = booleanAdapter.fromJson(reader)
                1 -> isForSaleByAgent = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormPropertyListingSubType(
            isForSaleByOwner = isForSaleByOwner,
            isForSaleByAgent = isForSaleByAgent
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormPropertyListingSubType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_FSBO")
        booleanAdapter.toJson(writer, value_.isForSaleByOwner)
        writer.name("is_FSBA")
        booleanAdapter.toJson(writer, value_.isForSaleByAgent)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ContactFormPropertyListingSubType").append(')')
    }
}
