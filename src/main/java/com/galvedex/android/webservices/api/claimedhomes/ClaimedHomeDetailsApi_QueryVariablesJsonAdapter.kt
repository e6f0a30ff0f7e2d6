/*
 * Converts QueryVariables to and from a JSON object with the keys zpid, surfaceId and placementId,
 * using Moshi. fromJson accepts the keys in any order, keeps each value in a nullable local, and
 * builds the object only after the whole object has been read. toJson writes the three keys in a
 * fixed order. All three fields are required and must be non-null when reading.
 */
package com.galvedex.android.webservices.api.claimedhomes

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.galvedex.android.webservices.api.claimedhomes.ClaimedHomeDetailsApi.QueryVariables

@StabilityInferred(parameters = 0)
public class ClaimedHomeDetailsApi_QueryVariablesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QueryVariables>() {
  /**
   * The capacity of 58 equals the final text length, 21 + 36 + 1, so the builder never has to
   * grow.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ClaimedHomeDetailsApi.QueryVariables").append(')')
    }

  /**
   * The position of each name here is the index that selectName returns: 0 is zpid, 1 is surfaceId
   * and 2 is placementId. Reordering this list without changing the when branches would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zpid", "surfaceId", "placementId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(kotlin.Int::class.java, emptySet()
      , "zpid")

  /**
   * One String adapter serves both surfaceId and placementId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(kotlin.String::class.java,
      emptySet(), "surfaceId")

  @Suppress("RemoveExplicitTypeArguments")
  public override fun fromJson(reader: JsonReader): QueryVariables {
    reader.beginObject()
    // Each local starts as null, so after the loop a null value means that key never appeared.
    var zpid: Int? = null
    var surfaceId: String? = null
    var placementId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull here, right away. An absent key is caught
        // after the loop instead. If a key repeats, the last value wins.
        0 -> {
          // zpid
          zpid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zpid", "zpid", reader)
        }
        1 -> {
          // surfaceId
          surfaceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surfaceId",
              "surfaceId", reader)
        }
        2 -> {
          // placementId
          placementId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placementId",
              "placementId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value, as in {"extra":1}, leaves the reader on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in field order. For example, {"zpid":5,"surfaceId":"a"} fails with
    // missingProperty for placementId.
    return QueryVariables(
      zpid = zpid ?: throw Util.missingProperty("zpid", "zpid", reader),
      surfaceId = surfaceId ?: throw Util.missingProperty("surfaceId", "surfaceId", reader),
      placementId = placementId ?: throw Util.missingProperty("placementId", "placementId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: QueryVariables?): Unit {
    // To write a null, wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zpid")
    intAdapter.toJson(writer, value_.zpid)
    writer.name("surfaceId")
    stringAdapter.toJson(writer, value_.surfaceId)
    writer.name("placementId")
    stringAdapter.toJson(writer, value_.placementId)
    writer.endObject()
  }
}
