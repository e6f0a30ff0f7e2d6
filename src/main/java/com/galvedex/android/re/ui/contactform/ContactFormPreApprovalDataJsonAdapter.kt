/*
 * Converts ContactFormPreApprovalData to and from a JSON object with a single "label" key.
 * fromJson reads the object key by key, keeps any label value in a local variable, and skips every
 * other key. It builds the data class only after endObject, so key order never matters. toJson
 * always writes the label key and writes null when label is null.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContactFormPreApprovalDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContactFormPreApprovalData>() {
    /**
     * Index 0 is what selectName returns for "label", and any other name returns -1, which matches
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun toString(): String = "GeneratedJsonAdapter(${"ContactFormPreApprovalData"})"

    override fun fromJson(reader: JsonReader): ContactFormPreApprovalData {
        var label_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label_ = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormPreApprovalData(
            label = label_,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactFormPreApprovalData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
