/*
 * Converts ZgIvPostCodeToPhoneRequestBody to and from a JSON object with the keys number and
 * countryCode, using String and Int adapters from Moshi. fromJson accepts the keys in any order
 * and notes in a bit mask whether countryCode appeared. It then builds the object either through
 * the primary constructor or through a cached reflective constructor that takes the mask.
 */
package com.callano.android.lib.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ZgIvPostCodeToPhoneRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZgIvPostCodeToPhoneRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("number", "countryCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "number")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
      emptySet(), "countryCode")

  @Volatile
  private var constructorRef: Constructor<ZgIvPostCodeToPhoneRequestBody>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ZgIvPostCodeToPhoneRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): ZgIvPostCodeToPhoneRequestBody {
    var result0: String? = null
    // Starts at 0 rather than null, so a non-null placeholder reaches the primitive int parameter
    // when countryCode is absent and the mask-taking constructor is used.
    var result1: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // number
          result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("number", "number", reader)
        }
        1 -> {
          // countryCode
          result1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
          // Clears bit 1 to record that countryCode was read: -1 with bit 1 cleared gives -3,
          // which is 0xfffffffd.
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The primary constructor is used only when countryCode was present. Otherwise bit 1 is still
    // set, and the mask tells the Kotlin default-arguments constructor to substitute the
    // parameter's default for countryCode.
    if (mask0 == 0xfffffffd.toInt()) {
      return ZgIvPostCodeToPhoneRequestBody(
        number = result0 ?: throw Util.missingProperty("number", "number", reader),
        countryCode = result1!!
      )
    }
    val localConstructor = constructorRef ?:
        ZgIvPostCodeToPhoneRequestBody::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    return localConstructor.newInstance(
        result0 ?: throw Util.missingProperty("number", "number", reader),
        result1,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZgIvPostCodeToPhoneRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("countryCode")
    intAdapter.toJson(writer, value_.countryCode)
    writer.endObject()
  }
}
