/*
 * Reads and writes a single-boolean questionnaire answer as a JSON object with one required
 * "answer" field. fromJson scans the object's names, decodes "answer" through a boolean adapter
 * from the supplied Moshi, and skips any other name along with its value. It builds the answer
 * only after the closing brace. toJson writes the field back.
 */
package com.galvedex.android.miso.questionnaire.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer.SingleBoolAnswer

@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class QuestionnaireAnswer_SingleBoolAnswerJsonAdapter(moshi: Moshi) :
    JsonAdapter<SingleBoolAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "answer")

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("QuestionnaireAnswer.SingleBoolAnswer").append(')')
  }

  override fun fromJson(reader: JsonReader): SingleBoolAnswer {
    var answer: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once. A repeated "answer" key overwrites the earlier value.
        0 -> answer = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("answer", "answer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without "answer", such as {}, throws here instead of defaulting to false.
    return SingleBoolAnswer(
        answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
    )
  }

  /**
   * A null value throws instead of being written as JSON null, so callers that need nulls wrap
   * this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SingleBoolAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    booleanAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }
}
