/*
 * Reads and writes HomeDetailsApiInput as JSON with the keys queryId and variables, handing the
 * string and the nested QueryVariables to adapters taken from Moshi. While reading, fromJson
 * records in a bit mask which defaulted constructor parameters were present. When all of them
 * were, it calls the constructor directly. Otherwise it reflectively calls the synthetic defaults
 * constructor and caches that constructor for later calls.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
public class HomeDetailsApi_HomeDetailsApiInputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HomeDetailsApi.HomeDetailsApiInput>() {
  /**
   * Option indices 0 and 1 match the branches of the when in fromJson, and selectName returns -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queryId", "variables")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "queryId")

  private val queryVariablesAdapter: JsonAdapter<HomeDetailsApi.QueryVariables> =
      moshi.adapter(HomeDetailsApi.QueryVariables::class.java, emptySet(), "query")

  /**
   * Volatile, so a constructor looked up on one thread is visible to the others; concurrent first
   * calls may each look it up, which only repeats the work.
   */
  @Volatile
  private var constructorRef: Constructor<HomeDetailsApi.HomeDetailsApiInput>? = null

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("HomeDetailsApi.HomeDetailsApiInput").append(')') }

  public override fun fromJson(reader: JsonReader): HomeDetailsApi.HomeDetailsApiInput {
    var queryId: String? = null
    var query: HomeDetailsApi.QueryVariables? = null
    // A set bit marks a defaulted parameter that is still missing; bit 0 stands for queryId, the
    // only defaulted parameter here, so every bit starts set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          queryId = stringAdapter.fromJson(reader)
          if (queryId == null) {
            throw Util.unexpectedNull("queryId", "queryId", reader)
          }
          // Clearing bit 0 turns -1 into 0xfffffffe, the value the check after endObject tests
          // for.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          query = queryVariablesAdapter.fromJson(reader)
          // A JSON null for variables fails here, while a missing variables key fails only after
          // the object has been read, as a missing property.
          if (query == null) {
            throw Util.unexpectedNull("query", "variables", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body with both keys leaves the mask at 0xfffffffe and takes this path; a body without
    // queryId keeps -1 and goes through the defaults constructor, which supplies the default id.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HomeDetailsApi.HomeDetailsApiInput(
          queryId = queryId!!,
          query = query ?: throw Util.missingProperty("query", "variables", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<HomeDetailsApi.HomeDetailsApiInput> =
        this.constructorRef ?:
        HomeDetailsApi.HomeDetailsApiInput::class.java.getDeclaredConstructor(String::class.java,
        HomeDetailsApi.QueryVariables::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which arguments to replace with defaults, so a null
    // queryId here is swapped for the default; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        queryId,
        query ?: throw Util.missingProperty("query", "variables", reader),
        mask0,
        null
    )
  }

  /**
   * Always writes both keys, including a queryId left at its default, with the variables object
   * written by its own adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: HomeDetailsApi.HomeDetailsApiInput?) {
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
