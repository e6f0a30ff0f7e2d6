/*
 * Converts MergedFile to and from JSON with Moshi, matching four keys by their position in
 * options. fromJson accepts the keys in any order and records in mask which optional values
 * arrived. It then either calls the constructor directly or, when some are absent, looks up and
 * caches a constructor that fills in defaults. toJson writes the same four keys in a fixed order.
 */
package com.galvedex.zdocs.upload.models.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MergedFileJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MergedFile>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fileName", "errorMessage",
      "messageToken", "isRetriable")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "fileName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "errorMessage")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isRetriable")

  @Volatile
  private var constructorRef: Constructor<MergedFile>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MergedFile").append(')') }

  override fun fromJson(reader: JsonReader): MergedFile {
    var fileName: String? = null
    var errorMessage: String? = null
    var messageToken: String? = null
    // Starts as false so the later cast to Boolean succeeds when the key is absent.
    var isRetriable: Boolean? = false
    // Bits 1, 3 and 4 stand for errorMessage, messageToken and isRetriable, and each is cleared
    // when its key is read; a bit left set asks the constructor to use that parameter's default.
    var mask = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, unlike an absent key, which fails only after the object
        // is read.
        0 -> fileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fileName",
            "fileName", reader)
        1 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          messageToken = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        3 -> {
          isRetriable = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isRetriable", "isRetriable", reader)
          mask = mask and (1 shl 4).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe5 is all ones with bits 1, 3 and 4 cleared. For example,
    // {"fileName":"a","isRetriable":true} clears only bit 4, giving 0xffffffef, so the reflective
    // branch runs and both strings take their defaults.
    return if (mask == 0xffffffe5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MergedFile(
        fileName = fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
        errorMessage = errorMessage,
        messageToken = messageToken,
        isRetriable = isRetriable as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MergedFile> = this.constructorRef ?:
          MergedFile::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The List parameter is given null, and its bit 2 is never cleared, so it always takes its
      // default; a missing fileName still throws.
      localConstructor.newInstance(
        fileName ?: throw Util.missingProperty("fileName", "fileName", reader),
        errorMessage,
        null,
        messageToken,
        isRetriable as Boolean,
        mask,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MergedFile?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fileName")
    stringAdapter.toJson(writer, value_.fileName)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("messageToken")
    nullableStringAdapter.toJson(writer, value_.messageToken)
    writer.name("isRetriable")
    booleanAdapter.toJson(writer, value_.isRetriable)
    writer.endObject()
  }
}
