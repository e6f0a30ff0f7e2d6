/*
 * Reads and writes ContactConfigProps as a JSON object with "property" and "viewer" keys, each
 * handled by its own nested adapter. Reading collects both fields in any order and builds the
 * object once the closing brace is consumed. Writing emits property first, then viewer.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [com.squareup.moshi.JsonAdapter] for [ContactConfigProps].
 */
public class ContactConfigPropsJsonAdapter(moshi: Moshi) : JsonAdapter<ContactConfigProps>() {
    /**
     * Option indexes follow this order, 0 for property and 1 for viewer, and the when branches in
     * fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("property", "viewer")

    private val nullableContactFromPropertyAdapter: JsonAdapter<ContactFromProperty?> =
            moshi.adapter(ContactFromProperty::class.java, emptySet(), "property")

    private val nullableContactFormViewerAdapter: JsonAdapter<ContactFormViewer?> =
            moshi.adapter(ContactFormViewer::class.java, emptySet(), "viewer")

    /**
     * The capacity of 40 matches the length of the text built here.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ContactConfigProps").append(')')
    }

    public override fun fromJson(reader: JsonReader): ContactConfigProps {
        var property: ContactFromProperty? = null
        var viewer: ContactFormViewer? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order. A missing key leaves its field null, and unknown keys
            // are skipped along with their values.
            when (reader.selectName(options)) {
                0 -> property = nullableContactFromPropertyAdapter.fromJson(reader)
                1 -> viewer = nullableContactFormViewerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactConfigProps(
            property = property,
            viewer = viewer
        )
    }

    public override fun toJson(writer: JsonWriter, value: ContactConfigProps?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("property")
        nullableContactFromPropertyAdapter.toJson(writer, value.property)
        writer.name("viewer")
        nullableContactFormViewerAdapter.toJson(writer, value.viewer)
        writer.endObject()
    }
}
