/*
 * Reads and writes ContactFormPropertyListingSubType as a JSON object with the keys "is_FSBO" and
 * "is_FSBA". Both keys share one nullable Boolean adapter, so a JSON null or a missing key leaves
 * the matching flag null rather than false. fromJson collects the values into local variables,
 * skips unknown keys, and builds the object after endObject. toJson always writes both keys, in a
 * fixed order.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContactFormPropertyListingSubTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactFormPropertyListingSubType>() {
    /**
     * The option positions drive the when branches below: 0 is "is_FSBO", 1 is "is_FSBA", and -1
     * is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_FSBO", "is_FSBA")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isForSaleByOwner")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"ContactFormPropertyListingSubType"})"

    override fun fromJson(reader: JsonReader): ContactFormPropertyListingSubType {
        var isForSaleByOwner_: Boolean? = null
        var isForSaleByAgent_: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If a key appears more than once, the later value replaces the earlier one.
                    isForSaleByOwner_ = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> {
                    isForSaleByAgent_ = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormPropertyListingSubType(
            isForSaleByOwner = isForSaleByOwner_,
            isForSaleByAgent = isForSaleByAgent_,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormPropertyListingSubType?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_FSBO")
        nullableBooleanAdapter.toJson(writer, value_.isForSaleByOwner)
        writer.name("is_FSBA")
        nullableBooleanAdapter.toJson(writer, value_.isForSaleByAgent)
        writer.endObject()
    }
}
