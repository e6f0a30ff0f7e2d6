/*
 * Converts one PetPolicy, fourteen nullable scalars covering whether pets are allowed, fees,
 * limits and descriptions, between JSON and the model. Each key has its own local variable and
 * built-in nullable adapter. fromJson collects them until the object ends and builds the model in
 * one call, while toJson writes the same fourteen keys back. Elements of DetailedPetPolicy's
 * petPolicies array are handed to this adapter one at a time through obj().
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment.PetPolicy

/**
 * No state is kept on the object, so the same instance decodes every element of a list.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object `BuildingHubAndSpokeFactsAndFeaturesFragmentImpl_ResponseAdapter$PetPolicy` :
  Adapter<PetPolicy> {
  /**
   * There are fourteen names with indices 0 to 13. Each must match the branch of the same number;
   * for example, "petSize" at 11 fills _petSize.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "allowed",
    "comment",
    "deposit",
    "description",
    "feeRangeMax",
    "feeRangeMin",
    "maxNumberAllowed",
    "maxWeightAllowed",
    "monthlyFee",
    "oneTimeFee",
    "restriction",
    "petSize",
    "petType",
    "petCare"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PetPolicy {
    var _allowed: Boolean? = null
    var _comment: String? = null
    var _deposit: Double? = null
    var _description: String? = null
    var _feeRangeMax: Double? = null
    var _feeRangeMin: Double? = null
    var _maxNumberAllowed: Int? = null
    var _maxWeightAllowed: Double? = null
    var _monthlyFee: Double? = null
    var _oneTimeFee: Double? = null
    var _restriction: String? = null
    var _petSize: String? = null
    var _petType: String? = null
    var _petCare: Boolean? = null
    // The loop exits when selectName returns -1 at the end of the object. If no keys match at all,
    // every field of the result is null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _allowed = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _comment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The deposit, fee-range, monthly and one-time fields all use the Double adapter, so a
        // fractional value such as 25.5 keeps its fraction.
        2 -> _deposit = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> _feeRangeMax = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> _feeRangeMin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        // maxNumberAllowed uses the Int adapter, while maxWeightAllowed, in the next branch, uses
        // the Double adapter.
        6 -> _maxNumberAllowed = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> _maxWeightAllowed = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        8 -> _monthlyFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        9 -> _oneTimeFee = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        10 -> _restriction = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        11 -> _petSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        12 -> _petType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // petCare is the second Boolean field after allowed, and both may be null, which is
        // distinct from false.
        13 -> _petCare = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Values are copied as read, with no rules across fields, so feeRangeMin and feeRangeMax, for
    // example, keep whatever the JSON held.
    return PetPolicy(
      allowed = _allowed,
      comment = _comment,
      deposit = _deposit,
      description = _description,
      feeRangeMax = _feeRangeMax,
      feeRangeMin = _feeRangeMin,
      maxNumberAllowed = _maxNumberAllowed,
      maxWeightAllowed = _maxWeightAllowed,
      monthlyFee = _monthlyFee,
      oneTimeFee = _oneTimeFee,
      restriction = _restriction,
      petSize = _petSize,
      petType = _petType,
      petCare = _petCare
    )
  }

  /**
   * Output keys follow RESPONSE_NAMES order, and null fields are written as JSON null rather than
   * left out.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PetPolicy
  ) {
    writer.name("allowed")
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.allowed)

    writer.name("comment")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.comment)

    writer.name("deposit")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.deposit)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("feeRangeMax")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.feeRangeMax)

    writer.name("feeRangeMin")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.feeRangeMin)

    writer.name("maxNumberAllowed")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxNumberAllowed)

    writer.name("maxWeightAllowed")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxWeightAllowed)

    writer.name("monthlyFee")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.monthlyFee)

    writer.name("oneTimeFee")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.oneTimeFee)

    writer.name("restriction")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.restriction)

    writer.name("petSize")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.petSize)

    writer.name("petType")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.petType)

    writer.name("petCare")
    // petCare is written last, so the closing brace added by the obj() wrapper follows it
    // directly.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.petCare)
  }
}
