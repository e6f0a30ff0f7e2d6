/*
 * Reads and writes ContactConfigDataTextArea as a JSON object with a single "value" key. The
 * string itself goes through a nullable String adapter taken from the Moshi instance at
 * construction.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ContactConfigDataTextAreaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactConfigDataTextArea>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "message")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ContactConfigDataTextArea").append(')') }

  public override fun fromJson(reader: JsonReader): ContactConfigDataTextArea {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "value" and -1 for any other name. Extra keys are therefore
      // skipped, a missing key leaves message null, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        0 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactConfigDataTextArea(
        message = message,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactConfigDataTextArea?) {
    // A null top-level value throws; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
