/*
 * Converts ContactConfigState to and from a JSON object whose only known key is props, handing the
 * nested value to a ContactConfigProps adapter obtained from Moshi. Reading leaves props null if
 * the key is absent. Writing always emits the props name.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactConfigStateJsonAdapter(moshi: Moshi) : JsonAdapter<ContactConfigState>() {

    private val options: JsonReader.Options = JsonReader.Options.of("props")

    private val nullableContactConfigPropsAdapter: JsonAdapter<ContactConfigProps?> =
        moshi.adapter(ContactConfigProps::class.java, emptySet(), "props")

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ContactConfigState").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ContactConfigState {
        var props: ContactConfigProps? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for props and -1 for any other key, and that key and its value
            // are skipped, so extra fields never fail parsing. A repeated props key overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> props = nullableContactConfigPropsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactConfigState(
            props = props,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactConfigState?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("props")
        nullableContactConfigPropsAdapter.toJson(writer, value_.props)
        writer.endObject()
    }
}
