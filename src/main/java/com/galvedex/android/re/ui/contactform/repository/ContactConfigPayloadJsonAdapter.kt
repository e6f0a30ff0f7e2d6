/*
 * Maps ContactConfigPayload to and from a JSON object with one "state" key. The nested object is
 * handed to whichever adapter Moshi resolves for ContactConfigState, so decoding descends into
 * state and then props.
 */
package com.galvedex.android.re.ui.contactform.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ContactConfigPayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactConfigPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("state")

  private val nullableContactConfigStateAdapter: JsonAdapter<ContactConfigState?> =
      moshi.adapter<ContactConfigState?>(ContactConfigState::class.java, emptySet(), "state")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ContactConfigPayload").append(')') }

  public override fun fromJson(reader: JsonReader): ContactConfigPayload {
    var state: ContactConfigState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "state". Unknown names are skipped with their values, an absent key yields a
      // null state, and a repeated key overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> state = nullableContactConfigStateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactConfigPayload(
        state = state,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ContactConfigPayload?) {
    // Null top-level payloads are refused; nullSafe() is the way to accept them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("state")
    nullableContactConfigStateAdapter.toJson(writer, value_.state)
    writer.endObject()
  }
}
