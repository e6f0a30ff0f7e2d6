/*
 * Reads and writes a questionnaire answer whose "answer" field is an optional integer, as a
 * one-field JSON object. Unlike the string and boolean forms, fromJson never throws for an absent
 * or null field; both cases leave answer null. Other names are skipped with their values. toJson
 * writes the field through the same adapter.
 */
package com.galvedex.android.miso.questionnaire.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer.SingleIntAnswer

@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class QuestionnaireAnswer_SingleIntAnswerJsonAdapter(moshi: Moshi) :
    JsonAdapter<SingleIntAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answer")

  /**
   * Requests the boxed Integer type so the adapter can both return and accept null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "answer")

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("QuestionnaireAnswer.SingleIntAnswer").append(')')
  }

  override fun fromJson(reader: JsonReader): SingleIntAnswer {
    var answer: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate key replaces an earlier value, and {"answer": null} sets it back to
        // null.
        0 -> answer = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SingleIntAnswer(
        answer = answer
    )
  }

  override fun toJson(writer: JsonWriter, value_: SingleIntAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    nullableIntAdapter.toJson(writer, value_.answer)
    writer.endObject()
  }
}
