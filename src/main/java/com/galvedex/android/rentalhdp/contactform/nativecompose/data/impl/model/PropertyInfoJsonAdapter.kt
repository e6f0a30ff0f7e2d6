/*
 * Maps PropertyInfo to and from a JSON object with six keys. Each field is delegated to a nested
 * adapter built once at construction. The two list fields use parameterized List types, so element
 * parsing goes through whatever SpecificAvailability and LowIncomeData adapters Moshi resolves.
 * The string adapter is shared by both string fields. Reading tolerates missing, extra or
 * reordered keys. Writing always visits all six names in declaration order.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PropertyInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PropertyInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("specificAvailability",
      "incomeRestrictedDisclaimer", "maxLowIncomeList", "isIncomeRestricted", "bestGuessTimeZone",
      "providerListingId")

  /**
   * Types.newParameterizedType builds the List<SpecificAvailability> type, so Moshi returns a list
   * adapter that parses each element with the SpecificAvailability adapter.
   */
  private val nullableListOfNullableSpecificAvailabilityAdapter:
      JsonAdapter<List<SpecificAvailability>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SpecificAvailability::class.java),
      emptySet(), "specificAvailability")

  private val nullableIncomeRestrictedDisclaimerAdapter: JsonAdapter<IncomeRestrictedDisclaimer?> =
      moshi.adapter(IncomeRestrictedDisclaimer::class.java, emptySet(),
      "incomeRestrictedDisclaimer")

  private val nullableListOfNullableLowIncomeDataAdapter: JsonAdapter<List<LowIncomeData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LowIncomeData::class.java),
      emptySet(), "maxLowIncomeList")

  /**
   * The boxed Boolean type lets "isIncomeRestricted" hold null as well as true or false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isIncomeRestricted")

  /**
   * This adapter is also used for "providerListingId". The name given here only labels the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "bestGuessTimeZone")

  public override fun fromJson(reader: JsonReader): PropertyInfo {
    var specificAvailability: List<SpecificAvailability>? = null
    var incomeRestrictedDisclaimer: IncomeRestrictedDisclaimer? = null
    var maxLowIncomeList: List<LowIncomeData>? = null
    var isIncomeRestricted: Boolean? = null
    var bestGuessTimeZone: String? = null
    var providerListingId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch numbers 0 to 5 follow the six names in options. Reordering that list without
      // renumbering these branches would put values into the wrong fields.
      when (reader.selectName(options)) {
        0 -> {
          specificAvailability = nullableListOfNullableSpecificAvailabilityAdapter.fromJson(reader)
        }
        1 -> {
          incomeRestrictedDisclaimer = nullableIncomeRestrictedDisclaimerAdapter.fromJson(reader)
        }
        2 -> {
          maxLowIncomeList = nullableListOfNullableLowIncomeDataAdapter.fromJson(reader)
        }
        3 -> {
          isIncomeRestricted = nullableBooleanAdapter.fromJson(reader)
        }
        4 -> {
          bestGuessTimeZone = nullableStringAdapter.fromJson(reader)
        }
        5 -> {
          providerListingId = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field whose key never appeared stays null. For example, input
    // {"isIncomeRestricted":true} yields true there and null in the other five fields.
    return PropertyInfo(
        specificAvailability = specificAvailability,
        incomeRestrictedDisclaimer = incomeRestrictedDisclaimer,
        maxLowIncomeList = maxLowIncomeList,
        isIncomeRestricted = isIncomeRestricted,
        bestGuessTimeZone = bestGuessTimeZone,
        providerListingId = providerListingId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PropertyInfo?) {
    // Writing a null PropertyInfo directly throws. Nullable fields are fine, because each nested
    // adapter accepts null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name is followed by its value, even when that value is null. Whether a null pair
    // actually reaches the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("specificAvailability")
    nullableListOfNullableSpecificAvailabilityAdapter.toJson(writer, value_.specificAvailability)
    writer.name("incomeRestrictedDisclaimer")
    nullableIncomeRestrictedDisclaimerAdapter.toJson(writer, value_.incomeRestrictedDisclaimer)
    writer.name("maxLowIncomeList")
    nullableListOfNullableLowIncomeDataAdapter.toJson(writer, value_.maxLowIncomeList)
    writer.name("isIncomeRestricted")
    nullableBooleanAdapter.toJson(writer, value_.isIncomeRestricted)
    writer.name("bestGuessTimeZone")
    nullableStringAdapter.toJson(writer, value_.bestGuessTimeZone)
    writer.name("providerListingId")
    nullableStringAdapter.toJson(writer, value_.providerListingId)
    writer.endObject()
  }

  /**
   * The capacity of 34 is 21 + 12 + 1 characters.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PropertyInfo").append(')')
  }
}
