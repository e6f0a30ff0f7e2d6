/*
 * Maps ContactConfigProps to and from a JSON object holding "property" and "viewer", each decoded
 * by the adapter Moshi resolves for its type. Reading fills two locals in whatever order the keys
 * arrive and builds the props only after the object closes. Writing handles property before
 * viewer.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ContactConfigPropsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactConfigProps>() {
  /**
   * Option order sets the indices used below: 0 for "property", 1 for "viewer".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("property", "viewer")

  private val nullableContactFromPropertyAdapter: JsonAdapter<ContactFromProperty?> =
      moshi.adapter<ContactFromProperty?>(ContactFromProperty::class.java, emptySet(), "property")

  private val nullableContactFormViewerAdapter: JsonAdapter<ContactFormViewer?> =
      moshi.adapter<ContactFormViewer?>(ContactFormViewer::class.java, emptySet(), "viewer")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ContactConfigProps").append(')') }

  public override fun fromJson(reader: JsonReader): ContactConfigProps {
    var property: ContactFromProperty? = null
    var viewer: ContactFormViewer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any other name returns -1 and is skipped; a missing key leaves that field null.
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
        viewer = viewer,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactConfigProps?) {
    // Throws on a null props object unless the adapter is wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("property")
    nullableContactFromPropertyAdapter.toJson(writer, value_.property)
    writer.name("viewer")
    nullableContactFormViewerAdapter.toJson(writer, value_.viewer)
    writer.endObject()
  }
}
