/*
 * Reads and writes the account model as a JSON object with "email" and "authToken" string keys.
 * fromJson walks the keys in any order, skips unknown ones, and builds the object once the object
 * ends. toJson writes the two keys in declaration order.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewZillowAccountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewZillowAccount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "authToken")

  /**
   * This single string adapter serves both fields, even though it was requested under the name
   * "email".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "email")

  public override fun fromJson(reader: JsonReader): NewZillowAccount {
    var email: String? = null
    var authToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 matches "email" and index 1 matches "authToken", following the order passed to
      // Options.of.
      when (reader.selectName(options)) {
        0 -> {
          email = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          authToken = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue so that the reader moves past both the unknown key
          // and its whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NewZillowAccount(
        email = email,
        authToken = authToken
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NewZillowAccount?) {
    // A null top-level value is rejected. Callers that need null support must wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("authToken")
    nullableStringAdapter.toJson(writer, value_.authToken)
    writer.endObject()
  }

  /**
   * The capacity of 38 is 21 + 16 + 1, the length of the finished string.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NewZillowAccount").append(')')
  }
}
