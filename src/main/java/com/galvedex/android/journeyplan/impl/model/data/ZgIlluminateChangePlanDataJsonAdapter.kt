/*
 * Converts ZgIlluminateChangePlanData to and from a JSON object with Moshi, using four required
 * string fields. fromJson matches each key against options by index and keeps the values in local
 * nullable variables. It skips unknown keys, then builds the object, throwing if any field is
 * absent or null. toJson writes the same four keys in a fixed order and rejects a null value.
 */
package com.galvedex.android.journeyplan.impl.model.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("MagicNumber", "LongMethod", "UNCHECKED_CAST")
public class ZgIlluminateChangePlanDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<ZgIlluminateChangePlanData>() {
  /**
   * The index order here must match the branches in fromJson: 0 is title and 3 is confirmOption.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subText", "dismissOption",
      "confirmOption")

  /**
   * A single String adapter is reused for every field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ZgIlluminateChangePlanData").append(')')
  }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): ZgIlluminateChangePlanData {
    var title: String? = null
    var subText: String? = null
    var dismissOption: String? = null
    var confirmOption: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for keys not in options; a repeated key overwrites the earlier
      // value, so the last one wins.
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a missing key fails only after the loop.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> subText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subText",
            "subText", reader)
        2 -> dismissOption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dismissOption",
            "dismissOption", reader)
        3 -> confirmOption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmOption",
            "confirmOption", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":"A","subText":"B","dismissOption":"C"} throws missingProperty for
    // confirmOption.
    return ZgIlluminateChangePlanData(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subText = subText ?: throw Util.missingProperty("subText", "subText", reader),
        dismissOption = dismissOption ?: throw Util.missingProperty("dismissOption",
            "dismissOption", reader),
        confirmOption = confirmOption ?: throw Util.missingProperty("confirmOption",
            "confirmOption", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZgIlluminateChangePlanData?) {
    // Callers that need null support must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subText")
    stringAdapter.toJson(writer, value_.subText)
    writer.name("dismissOption")
    stringAdapter.toJson(writer, value_.dismissOption)
    writer.name("confirmOption")
    stringAdapter.toJson(writer, value_.confirmOption)
    writer.endObject()
  }
}
