/*
 * Reads and writes HomeRecommendationsPropertyDetailsJson as a JSON object with four required
 * fields: an integer zpid and the strings zipcode, city and state. fromJson stores each field in a
 * nullable local as its name appears, in any order. It builds the result only after endObject,
 * once all four fields are present. One Int adapter and one String adapter from Moshi are shared
 * by the field handling, and the String adapter serves all three text fields. toJson writes the
 * fields back in a fixed order.
 */
package com.galvedex.android.webservices.api.homerecs.model.v3

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HomeRecommendationsPropertyDetailsJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<HomeRecommendationsPropertyDetailsJson>() {
  public override fun fromJson(reader: JsonReader): HomeRecommendationsPropertyDetailsJson {
    var zpid: Int? = null
    var zipcode: String? = null
    var city: String? = null
    var state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null zpid throws at once; a non-number value fails inside the Int adapter.
        0 -> zpid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zpid", "zpid", reader)
        1 -> {
          zipcode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zipcode", "zipcode",
              reader)
        }
        2 -> city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city",
            reader)
        3 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing fields are checked in the order zpid, zipcode, city, state, so {"zpid":5,"city":"x"}
    // fails on zipcode first.
    return HomeRecommendationsPropertyDetailsJson(
        zpid = zpid ?: throw Util.missingProperty("zpid", "zpid", reader),
        zipcode = zipcode ?: throw Util.missingProperty("zipcode", "zipcode", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value: HomeRecommendationsPropertyDetailsJson?) {
    // Null values are rejected; wrap with nullSafe() to emit JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output key order is always zpid, zipcode, city, state, whatever order the input used.
    writer.name("zpid")
    intAdapter.toJson(writer, value.zpid)
    writer.name("zipcode")
    stringAdapter.toJson(writer, value.zipcode)
    writer.name("city")
    stringAdapter.toJson(writer, value.city)
    writer.name("state")
    stringAdapter.toJson(writer, value.state)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("HomeRecommendationsPropertyDetailsJson").append(')') }

  /**
   * Indices 0 to 3 follow this order and must stay aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zpid", "zipcode", "city", "state")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, setOf(), "zpid")

  /**
   * Although requested with the name "zipcode", this adapter also reads and writes city and state.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      setOf(), "zipcode")
}
