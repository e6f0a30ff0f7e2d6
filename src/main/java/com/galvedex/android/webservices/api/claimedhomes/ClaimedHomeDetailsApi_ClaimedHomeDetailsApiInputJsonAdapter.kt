/*
 * Reads and writes ClaimedHomeDetailsApiInput as JSON with Moshi. fromJson walks the object's
 * keys, hands each value to the string or QueryVariables adapter, and records in mask0 whether
 * queryId appeared. If it did, the primary constructor is called directly. Otherwise Kotlin's
 * default-argument constructor is looked up once by reflection, cached in constructorRef and
 * invoked so the declared queryId default applies. toJson writes both fields under their JSON
 * names.
 */
package com.galvedex.android.webservices.api.claimedhomes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClaimedHomeDetailsApi_ClaimedHomeDetailsApiInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClaimedHomeDetailsApi.ClaimedHomeDetailsApiInput>() {
  /**
   * selectName returns 0 for "queryId", 1 for "variables" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queryId", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryId")

  private val queryVariablesAdapter: JsonAdapter<ClaimedHomeDetailsApi.QueryVariables> =
      moshi.adapter(ClaimedHomeDetailsApi.QueryVariables::class.java, emptySet(), "query")

  /**
   * Volatile makes a cached constructor visible across threads. Two threads may both do the
   * lookup, and the last write is kept.
   */
  @Volatile
  private var constructorRef:
      Constructor<ClaimedHomeDetailsApi.ClaimedHomeDetailsApiInput>? = null

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("ClaimedHomeDetailsApi.ClaimedHomeDetailsApiInput")
      append(')') }

  override fun fromJson(reader: JsonReader): ClaimedHomeDetailsApi.ClaimedHomeDetailsApiInput {
    var queryId: String? = null
    var query: ClaimedHomeDetailsApi.QueryVariables? = null
    // All bits set means queryId has not been seen yet; bit 0 is cleared when it is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for queryId throws rather than falling back to the default.
          queryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryId", "queryId",
              reader)
          // -1 and 0xfffffffe gives -2, which marks queryId as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // query has no default and no mask bit. A null value throws here, and a missing key
          // throws after the loop.
          query = queryVariablesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query",
              "variables", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their values so the reader stays on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 means queryId was read and is non-null, so the cast cannot fail.
    if (mask0 == -2) {
      return ClaimedHomeDetailsApi.ClaimedHomeDetailsApiInput(
        queryId = queryId as String,
        query = query ?: throw Util.missingProperty("query", "variables", reader)
      )
    } else {
      val localConstructor: Constructor<ClaimedHomeDetailsApi.ClaimedHomeDetailsApiInput> =
          this.constructorRef ?:
          ClaimedHomeDetailsApi.ClaimedHomeDetailsApiInput::class.java.getDeclaredConstructor(
              String::class.java, ClaimedHomeDetailsApi.QueryVariables::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // mask0 is still -1, so bit 0 tells the constructor to ignore the null queryId and use its
      // default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          queryId,
          query ?: throw Util.missingProperty("query", "variables", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Null values are rejected; writing a nullable input needs the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: ClaimedHomeDetailsApi.ClaimedHomeDetailsApiInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queryId")
    stringAdapter.toJson(writer, value_.queryId)
    writer.name("variables")
    queryVariablesAdapter.toJson(writer, value_.query)
    writer.endObject()
  }
}
