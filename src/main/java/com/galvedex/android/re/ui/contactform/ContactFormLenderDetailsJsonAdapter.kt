/*
 * Converts ContactFormLenderDetails to and from a JSON object whose single key "preapproval" holds
 * preapprovalData. The nested value is handled by an adapter obtained from the Moshi instance.
 * Reading leaves the field null when the key is missing and skips any other key. Writing always
 * emits the key.
 */
package com.galvedex.android.re.ui.contactform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContactFormLenderDetailsJsonAdapter(moshi: Moshi) :
        JsonAdapter<ContactFormLenderDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("preapproval")

  /**
   * The name passed here is the Kotlin property name, which differs from the JSON key
   * "preapproval" used in options and in toJson.
   */
  private val nullableContactFormPreApprovalDataAdapter:
      JsonAdapter<ContactFormPreApprovalData?> = moshi.adapter<ContactFormPreApprovalData?>(
          ContactFormPreApprovalData::class.java,
          emptySet(), "preapprovalData")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ContactFormLenderDetails").append(')')
  }

  public override fun fromJson(reader: JsonReader): ContactFormLenderDetails {
    var preapprovalData: ContactFormPreApprovalData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key appears twice, the last value read is kept.
        0 -> preapprovalData = nullableContactFormPreApprovalDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactFormLenderDetails(
        preapprovalData = preapprovalData
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ContactFormLenderDetails?): Unit {
    // Null input throws instead of producing JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("preapproval")
    nullableContactFormPreApprovalDataAdapter.toJson(writer, value.preapprovalData)
    writer.endObject()
  }
}
