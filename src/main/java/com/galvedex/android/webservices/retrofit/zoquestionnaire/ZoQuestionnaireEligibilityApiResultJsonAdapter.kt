/*
 * Reads and writes ZoQuestionnaireEligibilityApiResult as a JSON object with the keys isEligible
 * and result. Each value goes to an adapter obtained from Moshi. fromJson gathers both fields
 * while scanning and builds the object only after endObject, so key order in the input does not
 * matter.
 */
package com.galvedex.android.webservices.retrofit.zoquestionnaire

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class ZoQuestionnaireEligibilityApiResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ZoQuestionnaireEligibilityApiResult>() {
  /**
   * selectName returns 0 for isEligible, 1 for result and -1 for any other key, matching the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isEligible", "result")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isEligible")

  private val zoQuestionnaireResultAdapter: JsonAdapter<ZoQuestionnaireResult> =
      moshi.adapter(ZoQuestionnaireResult::class.java, emptySet(), "result")

  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ZoQuestionnaireEligibilityApiResult").append(')')
  }

  public override fun fromJson(reader: JsonReader): ZoQuestionnaireEligibilityApiResult {
    var isEligible: Boolean? = null
    var result: ZoQuestionnaireResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key is caught after the loop; a
        // repeated key keeps its last value.
        0 -> isEligible = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEligible",
            "isEligible", reader)
        1 -> result = zoQuestionnaireResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result",
            "result", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For "extra":[1,2], both the name and the whole array are skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZoQuestionnaireEligibilityApiResult(
        isEligible = isEligible ?: throw Util.missingProperty("isEligible", "isEligible", reader),
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  /**
   * Writes isEligible before result, whatever order the input had.
   */
  public override fun toJson(writer: JsonWriter, value_: ZoQuestionnaireEligibilityApiResult?): Unit {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEligible")
    booleanAdapter.toJson(writer, value_.isEligible)
    writer.name("result")
    zoQuestionnaireResultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
