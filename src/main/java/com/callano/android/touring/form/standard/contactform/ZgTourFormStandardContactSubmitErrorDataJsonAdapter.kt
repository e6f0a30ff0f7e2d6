/*
 * Reads and writes ZgTourFormStandardContactSubmitErrorData as a JSON object with the keys "error"
 * and "messages", using adapters obtained from Moshi for each value. When reading, missing keys
 * leave their field null and unknown keys are skipped.
 */
package com.callano.android.touring.form.standard.contactform

import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ZgTourFormStandardContactSubmitErrorDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZgTourFormStandardContactSubmitErrorData>() {
  /**
   * The key order here fixes the indices 0 and 1 that selectName returns in fromJson. Reordering
   * the keys means updating the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("error", "messages")

  private val nullableZgFormLeadSubmitErrorAdapter: JsonAdapter<ZgFormLeadSubmitError?> =
      moshi.adapter(ZgFormLeadSubmitError::class.java, emptySet(), "error")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "messages")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("ZgTourFormStandardContactSubmitErrorData").append(')') }

  override fun fromJson(reader: JsonReader): ZgTourFormStandardContactSubmitErrorData {
    var error: ZgFormLeadSubmitError? = null
    var messages: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. An unrecognised key
      // yields -1.
      when (reader.selectName(options)) {
        0 -> error = nullableZgFormLeadSubmitErrorAdapter.fromJson(reader)
        1 -> messages = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested object or array, so the
          // reader stays positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZgTourFormStandardContactSubmitErrorData(
        error = error,
        messages = messages
    )
  }

  /**
   * A null top-level value throws instead of writing JSON null. Both keys are always written, even
   * when their values are null.
   */
  override fun toJson(writer: JsonWriter, value_: ZgTourFormStandardContactSubmitErrorData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableZgFormLeadSubmitErrorAdapter.toJson(writer, value_.error)
    writer.name("messages")
    nullableListOfStringAdapter.toJson(writer, value_.messages)
    writer.endObject()
  }
}
