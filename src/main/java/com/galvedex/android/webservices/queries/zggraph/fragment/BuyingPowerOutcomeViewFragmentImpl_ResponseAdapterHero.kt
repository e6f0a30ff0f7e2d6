/*
 * Converts the hero object with six keys: a heading, two value-label objects for maximum price and
 * maximum monthly payment, a required flag for showing the enrollment image, and an optional
 * enrollment heading and body. The two value objects are read through buffered adapters because
 * each one rewinds to parse a BuyingPowerValueLabelFragment. toJson writes the six keys in the
 * order given in RESPONSE_NAMES.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@StabilityInferred(parameters = 0)
internal object `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$Hero` : Adapter<BuyingPowerOutcomeViewFragment.Hero> {
  /**
   * Positions fix the branch numbers in fromJson: "showsEnrollmentImage" is 3 and "enrollmentBody"
   * is 5.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "heading",
    "maxPrice",
    "maxMonthlyPayment",
    "showsEnrollmentImage",
    "enrollmentHeading",
    "enrollmentBody"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuyingPowerOutcomeViewFragment.Hero {
    var heading: String? = null
    var maxPrice: BuyingPowerOutcomeViewFragment.MaxPrice? = null
    var maxMonthlyPayment: BuyingPowerOutcomeViewFragment.MaxMonthlyPayment? = null
    var showsEnrollmentImage: Boolean? = null
    var enrollmentHeading: String? = null
    var enrollmentBody: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> heading = StringAdapter.fromJson(reader, customScalarAdapters)
        // maxPrice and maxMonthlyPayment are both wrapped with obj(true) because their adapters
        // rewind the object they are given.
        1 -> maxPrice = `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$MaxPrice`.obj(true).fromJson(reader, customScalarAdapters)
        2 -> maxMonthlyPayment = `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$MaxMonthlyPayment`.obj(true).fromJson(reader, customScalarAdapters)
        // The flag must be a JSON boolean. A null would not be accepted by BooleanAdapter.
        3 -> showsEnrollmentImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The two enrollment strings go through NullableStringAdapter, so a JSON null or a missing
        // key leaves them null.
        4 -> enrollmentHeading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> enrollmentBody = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Four fields must be present. For example,
    // {"heading":"h","maxPrice":{…},"maxMonthlyPayment":{…},"showsEnrollmentImage":false} parses
    // with both enrollment fields null, but dropping "showsEnrollmentImage" makes its !! throw.
    return BuyingPowerOutcomeViewFragment.Hero(
      heading = heading!!,
      maxPrice = maxPrice!!,
      maxMonthlyPayment = maxMonthlyPayment!!,
      showsEnrollmentImage = showsEnrollmentImage!!,
      enrollmentHeading = enrollmentHeading,
      enrollmentBody = enrollmentBody
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BuyingPowerOutcomeViewFragment.Hero
  ) {
    writer.name("heading")
    StringAdapter.toJson(writer, customScalarAdapters, value.heading)

    writer.name("maxPrice")
    `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$MaxPrice`.obj(true).toJson(writer, customScalarAdapters, value.maxPrice)

    writer.name("maxMonthlyPayment")
    `BuyingPowerOutcomeViewFragmentImpl_ResponseAdapter$MaxMonthlyPayment`.obj(true).toJson(writer, customScalarAdapters, value.maxMonthlyPayment)

    writer.name("showsEnrollmentImage")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showsEnrollmentImage)

    writer.name("enrollmentHeading")
    // A null enrollment heading or body is written as a JSON null, so both keys always appear in
    // the output.
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentHeading)

    writer.name("enrollmentBody")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.enrollmentBody)
  }
}
