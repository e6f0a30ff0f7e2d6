/*
 * Reads and writes a single-string questionnaire answer as a JSON object with one required
 * "answer" field. fromJson decodes that field through the Moshi string adapter and skips unknown
 * names together with their values. It rejects both a JSON null and a missing field. toJson
 * requires a non-null value and writes the field back.
 */
package com.galvedex.android.miso.questionnaire.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer.SingleStringAnswer

@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class QuestionnaireAnswer_SingleStringAnswerJsonAdapter(moshi: Moshi) :
    JsonAdapter<SingleStringAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "answer")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("QuestionnaireAnswer.SingleStringAnswer").append(')')
  }

  override fun fromJson(reader: JsonReader): SingleStringAnswer {
    var answer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here with an unexpected-null error. If the key repeats, the last value
        // wins.
        0 -> answer = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("answer", "answer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after the whole object is consumed, so an object without "answer" throws
    // missingProperty instead of returning an answer.
    return SingleStringAnswer(
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  /**
   * Throws for a null value instead of writing JSON null, so callers that need nulls wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SingleStringAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    stringAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }
}
