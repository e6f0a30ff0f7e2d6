/*
 * Turns a JSON object into ContactFormRenderData by reading only its "data" key and passing the
 * nested object to an adapter that Moshi supplies for ContactFormRenderInternalData. Other keys
 * are skipped, and a missing or null "data" leaves the field null. toJson mirrors this by always
 * writing "data". It throws a NullPointerException for a null wrapper unless the adapter is
 * wrapped with nullSafe().
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContactFormRenderDataJsonAdapter(moshi: Moshi) : JsonAdapter<ContactFormRenderData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    /**
     * This adapter is looked up once, at construction, so the Moshi instance must already be able
     * to build the nested adapter.
     */
    private val nullableContactFormRenderInternalDataAdapter: JsonAdapter<ContactFormRenderInternalData?> =
        moshi.adapter(ContactFormRenderInternalData::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(${"ContactFormRenderData"})"

    override fun fromJson(reader: JsonReader): ContactFormRenderData {
        var data_: ContactFormRenderInternalData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = nullableContactFormRenderInternalDataAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactFormRenderData(
            data = data_
        )

    }

    override fun toJson(writer: JsonWriter, value_: ContactFormRenderData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableContactFormRenderInternalDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
