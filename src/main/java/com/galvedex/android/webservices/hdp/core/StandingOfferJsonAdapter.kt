/*
 * Converts StandingOffer to and from a JSON object whose three properties are all optional.
 * fromJson walks the object once and maps each known key through the options table to a nullable
 * adapter for its type. A repeated key overwrites the earlier value and unknown keys are skipped,
 * so missing keys and JSON nulls both end as null fields. toJson writes the three names in
 * declaration order, each followed by its adapter's output.
 */
package com.galvedex.android.webservices.hdp.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StandingOfferJsonAdapter(moshi: Moshi) : JsonAdapter<StandingOffer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isStandingOfferEligible",
      "expGroup", "standingOfferPrice")

  /**
   * javaObjectType requests the boxed Boolean adapter, which lets a JSON null come back as null,
   * unlike the primitive adapter used in ViewerUrlJsonAdapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isStandingOfferEligible")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expGroup")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "standingOfferPrice")

  /**
   * Capacity 35 is the exact length: 21 characters for the prefix, 13 for StandingOffer and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("StandingOffer").append(')') }

  override fun fromJson(reader: JsonReader): StandingOffer {
    var isStandingOfferEligible: Boolean? = null
    var expGroup: String? = null
    var standingOfferPrice: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isStandingOfferEligible = nullableBooleanAdapter.fromJson(reader)
        1 -> expGroup = nullableStringAdapter.fromJson(reader)
        2 -> standingOfferPrice = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StandingOffer(
        isStandingOfferEligible = isStandingOfferEligible,
        expGroup = expGroup,
        standingOfferPrice = standingOfferPrice
    )
  }

  override fun toJson(writer: JsonWriter, value_: StandingOffer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isStandingOfferEligible")
    nullableBooleanAdapter.toJson(writer, value_.isStandingOfferEligible)
    writer.name("expGroup")
    nullableStringAdapter.toJson(writer, value_.expGroup)
    writer.name("standingOfferPrice")
    nullableIntAdapter.toJson(writer, value_.standingOfferPrice)
    writer.endObject()
  }
}
