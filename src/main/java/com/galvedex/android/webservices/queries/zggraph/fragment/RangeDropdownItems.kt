/*
 * Converts the five range-label strings of PersonalizedPaymentDataFragment's dropdown between JSON
 * and its Kotlin class. fromJson collects each label by key name in a single loop and then builds
 * the object. toJson writes all five keys in the order of RESPONSE_NAMES, emitting null for any
 * label that is absent. Both methods assume the caller handles the surrounding object braces.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object `PersonalizedPaymentDataFragmentImpl_ResponseAdapter$RangeDropdownItems` : Adapter<PersonalizedPaymentDataFragment.RangeDropdownItems> {
    /**
     * All five labels start as null, so a response that omits one still builds a valid object with
     * that label left null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalizedPaymentDataFragment.RangeDropdownItems {
        var highRangeCopy: String? = null
        var highestRangeCopy: String? = null
        var lowRangeCopy: String? = null
        var lowestRangeCopy: String? = null
        var middleRangeCopy: String? = null

        while (true) {
          // Each index matches a position in RESPONSE_NAMES, for example "lowestRangeCopy" at 3
          // fills lowestRangeCopy. A repeated key overwrites the earlier value, and any result
          // outside 0 to 4 stops reading.
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> highRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> highestRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> lowRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> lowestRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> middleRangeCopy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return PersonalizedPaymentDataFragment.RangeDropdownItems(
          highRangeCopy = highRangeCopy,
          highestRangeCopy = highestRangeCopy,
          lowRangeCopy = lowRangeCopy,
          lowestRangeCopy = lowestRangeCopy,
          middleRangeCopy = middleRangeCopy
        )
    }

    /**
     * Every key is written even when its value is null, so a round trip keeps all five names
     * present. No beginObject or endObject is called here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PersonalizedPaymentDataFragment.RangeDropdownItems) {
        writer.name("highRangeCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.highRangeCopy)

        writer.name("highestRangeCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.highestRangeCopy)

        writer.name("lowRangeCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lowRangeCopy)

        writer.name("lowestRangeCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lowestRangeCopy)

        writer.name("middleRangeCopy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.middleRangeCopy)
    }

    /**
     * The list is in alphabetical order, and the indices in fromJson rely on that order. Inserting
     * a name means renumbering every branch after it.
     */
    private val RESPONSE_NAMES = listOf("highRangeCopy", "highestRangeCopy", "lowRangeCopy", "lowestRangeCopy", "middleRangeCopy")
}
