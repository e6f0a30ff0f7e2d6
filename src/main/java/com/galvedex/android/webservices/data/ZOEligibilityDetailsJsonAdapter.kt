/*
 * Converts ZOEligibilityDetails to and from JSON, reading two strings and a nested availability
 * object that is handed to the ZOAvailability adapter Moshi supplies. Keys may arrive in any
 * order, and unknown keys are skipped.
 */
package com.galvedex.android.webservices.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ZOEligibilityDetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZOEligibilityDetails>() {
  /**
   * The order of these names sets the indexes 0, 1 and 2 matched in fromJson, so reordering them
   * means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("zestimateLowPercent",
      "zestimateHighPercent", "zoAvailability")

  /**
   * One String adapter serves both percent fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "zestimateLowPercent")

  private val nullableZOAvailabilityAdapter: JsonAdapter<ZOAvailability?> =
      moshi.adapter(ZOAvailability::class.java, emptySet(), "zoAvailability")

  /**
   * 42 is 21 + 20 + 1, the exact length of the result.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ZOEligibilityDetails").append(')') }

  override fun fromJson(reader: JsonReader): ZOEligibilityDetails {
    var zestimateLowPercent: String? = null
    var zestimateHighPercent: String? = null
    var zoAvailability: ZOAvailability? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"zestimateHighPercent":"7","x":1}, index 1 sets the high value and -1 skips x, so the
      // result has low and availability set to null.
      when (reader.selectName(options)) {
        0 -> zestimateLowPercent = nullableStringAdapter.fromJson(reader)
        1 -> zestimateHighPercent = nullableStringAdapter.fromJson(reader)
        2 -> zoAvailability = nullableZOAvailabilityAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZOEligibilityDetails(
        zestimateLowPercent = zestimateLowPercent,
        zestimateHighPercent = zestimateHighPercent,
        zoAvailability = zoAvailability
    )
  }

  override fun toJson(writer: JsonWriter, value: ZOEligibilityDetails?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all three keys in a fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("zestimateLowPercent")
    nullableStringAdapter.toJson(writer, value.zestimateLowPercent)
    writer.name("zestimateHighPercent")
    nullableStringAdapter.toJson(writer, value.zestimateHighPercent)
    writer.name("zoAvailability")
    nullableZOAvailabilityAdapter.toJson(writer, value.zoAvailability)
    writer.endObject()
  }
}
