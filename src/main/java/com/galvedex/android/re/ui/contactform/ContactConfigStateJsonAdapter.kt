/*
 * Converts ContactConfigState to and from a JSON object, handing the props value to whatever
 * adapter Moshi supplies for ContactConfigProps. Reading walks the object's keys once, keeps props
 * and skips everything else. Writing always emits the props key.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactConfigStateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactConfigState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("props")

  private val nullableContactConfigPropsAdapter: JsonAdapter<ContactConfigProps?> =
      moshi.adapter(ContactConfigProps::class.java, emptySet(), "props")

  override fun fromJson(reader: JsonReader): ContactConfigState {
    var props: ContactConfigProps? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated props key overwrites the earlier value, and a missing one leaves props null.
      when (reader.selectName(options)) {
        0 -> props = nullableContactConfigPropsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactConfigState(
        props = props)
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

  /**
   * Capacity 40 is the exact length of the result: 21 prefix characters, 18 for the type name and
   * one closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ContactConfigState").append(')')
  }
}
