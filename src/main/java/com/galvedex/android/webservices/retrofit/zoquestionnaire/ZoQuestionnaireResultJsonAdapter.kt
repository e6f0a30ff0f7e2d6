/*
 * Reads and writes ZoQuestionnaireResult as a JSON object whose single key,
 * sellerQuestionnairePageUrlWithoutZpid, becomes questionnaireUrl. fromJson scans the object,
 * skips every other key and builds the result only after endObject. toJson writes that one key
 * back.
 */
package com.galvedex.android.webservices.retrofit.zoquestionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class ZoQuestionnaireResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZoQuestionnaireResult>() {
  /**
   * Index 0 is the only known key; every other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sellerQuestionnairePageUrlWithoutZpid")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "questionnaireUrl")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ZoQuestionnaireResult").append(')')
  }

  public override fun fromJson(reader: JsonReader): ZoQuestionnaireResult {
    var questionnaireUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Errors name both the Kotlin property and the JSON key, so a null value is reported
        // against sellerQuestionnairePageUrlWithoutZpid.
        0 -> questionnaireUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionnaireUrl",
            "sellerQuestionnairePageUrlWithoutZpid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input of {} reaches here with questionnaireUrl still null and throws missingProperty.
    return ZoQuestionnaireResult(
        questionnaireUrl = questionnaireUrl ?: throw Util.missingProperty("questionnaireUrl",
            "sellerQuestionnairePageUrlWithoutZpid", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ZoQuestionnaireResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sellerQuestionnairePageUrlWithoutZpid")
    stringAdapter.toJson(writer, value_.questionnaireUrl)
    writer.endObject()
  }
}
