/*
 * Converts ContactFormLenderDetails to and from a JSON object whose only recognised key is
 * "preapproval". That key's value goes to Moshi's adapter for ContactFormPreApprovalData. Reading
 * walks the object once, keeps the last "preapproval" value seen and drops every other key.
 * Writing always emits the key.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactFormLenderDetailsJsonAdapter(moshi: Moshi): JsonAdapter<ContactFormLenderDetails>() {
    /**
     * selectName matches against these pre-encoded names and returns index 0 for "preapproval";
     * any other name returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preapproval")

    private val preapprovalDataAdapter: JsonAdapter<ContactFormPreApprovalData?> =
        moshi.adapter(ContactFormPreApprovalData::class.java, emptySet(), "preapprovalData")

    override fun fromJson(reader: JsonReader): ContactFormLenderDetails {
        var preapprovalData: ContactFormPreApprovalData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> preapprovalData = preapprovalDataAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed: skipName consumes the unmatched key and skipValue its
                    // whole value, however nested, so the loop stays on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormLenderDetails(
            preapprovalData = preapprovalData
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormLenderDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preapproval")
        preapprovalDataAdapter.toJson(writer, value_.preapprovalData)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ContactFormLenderDetails").append(')')
    }
}
