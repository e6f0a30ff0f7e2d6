/*
 * Maps HomeInfoError to and from a JSON object with the keys "message", "locations", "path" and
 * "extensions". Each key has its own Moshi adapter, built once in the constructor. The list fields
 * use parameterized List types, so each element goes through its element adapter. fromJson
 * collects values into locals and builds the error only after the whole object is read. toJson
 * writes the four keys in the options order.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeInfoErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeInfoError>() {
  /**
   * The position of each name is its branch number in fromJson, so reordering this list also means
   * reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "locations", "path",
      "extensions")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * The parameterized List<HomeInfoErrorLocation> type makes Moshi decode each array element as a
   * HomeInfoErrorLocation.
   */
  private val nullableListOfHomeInfoErrorLocationAdapter:
      JsonAdapter<List<HomeInfoErrorLocation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HomeInfoErrorLocation::class.java),
          emptySet(), "locations")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "path")

  private val nullableHomeInfoErrorExtensionsAdapter: JsonAdapter<HomeInfoErrorExtensions?> =
      moshi.adapter(HomeInfoErrorExtensions::class.java, emptySet(), "extensions")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("HomeInfoError").append(')')
  }

  /**
   * For input {"message":"x","path":["a","b"]}, the result has message "x" and path [a, b], while
   * locations and extensions stay null.
   */
  override fun fromJson(reader: JsonReader): HomeInfoError {
    var message: String? = null
    var locations: List<HomeInfoErrorLocation>? = null
    var path: List<String>? = null
    var extensions: HomeInfoErrorExtensions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> message = this.nullableStringAdapter.fromJson(reader)
        1 -> locations = this.nullableListOfHomeInfoErrorLocationAdapter.fromJson(reader)
        2 -> path = this.nullableListOfStringAdapter.fromJson(reader)
        3 -> extensions = this.nullableHomeInfoErrorExtensionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject follows the loop so that the reader leaves this object fully consumed before
    // control returns to the caller.
    reader.endObject()
    return HomeInfoError(
        message = message,
        locations = locations,
        path = path,
        extensions = extensions
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeInfoError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    this.nullableStringAdapter.toJson(writer, value_.message)
    writer.name("locations")
    this.nullableListOfHomeInfoErrorLocationAdapter.toJson(writer, value_.locations)
    writer.name("path")
    this.nullableListOfStringAdapter.toJson(writer, value_.path)
    writer.name("extensions")
    this.nullableHomeInfoErrorExtensionsAdapter.toJson(writer, value_.extensions)
    writer.endObject()
  }
}
