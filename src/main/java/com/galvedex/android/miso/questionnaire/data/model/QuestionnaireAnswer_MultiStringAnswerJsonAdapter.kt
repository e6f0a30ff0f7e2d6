/*
 * Converts a questionnaire answer that holds a set of strings to and from a JSON object with one
 * "answers" field. fromJson walks the object's names and decodes "answers" through the set
 * adapter. It records in a bit mask whether that field was seen. When the field is absent,
 * fromJson falls back to a constructor that applies the class's own default, looked up by
 * reflection once and then cached. toJson always writes the field back.
 */
package com.galvedex.android.miso.questionnaire.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer.MultiStringAnswer
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "UNCHECKED_CAST",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class QuestionnaireAnswer_MultiStringAnswerJsonAdapter(moshi: Moshi) :
    JsonAdapter<MultiStringAnswer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("answers")

  private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "answers")

  @Volatile
  private var constructorRef: Constructor<MultiStringAnswer>? = null

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("QuestionnaireAnswer.MultiStringAnswer").append(')')
  }

  override fun fromJson(reader: JsonReader): MultiStringAnswer {
    var answers: Set<String>? = null
    // Bit 0 stands for "answers". The mask starts at -1 with every bit set, and bit 0 is cleared
    // once the field is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          answers = setOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("answers", "answers", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means bit 0 was cleared, so every defaulted parameter arrived and the plain
    // constructor can be used.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MultiStringAnswer(
          answers = answers!!
      )
    }
    // The constructor is cached in constructorRef. If two threads miss at the same time, both look
    // it up and either result is kept.
    val localConstructor: Constructor<MultiStringAnswer> = this.constructorRef ?:
        MultiStringAnswer::class.java.getDeclaredConstructor(Set::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // With the mask still at -1, the constructor uses its default for the null answers. The
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        answers,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultiStringAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answers")
    setOfStringAdapter.toJson(writer, value_.answers)
    writer.endObject()
  }
}
