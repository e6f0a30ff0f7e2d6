/*
 * Holds one GraphQL fragment's response as read-only value objects: the outer class implements
 * Apollo's Executable.Data, and nested classes model the formatted chip's main price, quick facts,
 * additional facts, price change and location entries. No class here is a data class, so each one
 * writes equals, hashCode and toString by hand over every constructor property to get structural
 * equality. Comparing two outer objects recurses through FormattedChip into its lists and their
 * elements. No state is shared or mutated, so call order does not matter.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType

@StabilityInferred(parameters = 0)
class HdpDataChipModuleFragment(
  val __typename: String,
  val formattedChip: FormattedChip?,
  val lotAreaUnits: String?,
  val lotAreaValue: Double?,
  val isZillowOwned: Boolean?,
  val homeType: HomeType?,
  val newConstructionType: NewConstructionType?,
  val addressFragment: AddressFragment,
  val bathroomFragment: BathroomFragment,
) : Executable.Data {
  /**
   * Every property is nullable, and a null list is not equal to an empty one; in hashCode a null
   * list adds 0 while an empty list adds 1.
   */
  @StabilityInferred(parameters = 0)
  class FormattedChip(
    val mainPrice: MainPrice?,
    val quickFacts: List<QuickFact>?,
    val additionalFacts: List<AdditionalFact>?,
    val priceChange: PriceChange?,
    val location: List<Location>?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FormattedChip) return false

      if (mainPrice != other.mainPrice) return false
      // List equality is element-wise and order-sensitive, so the same quick facts in a different
      // order make two chips unequal.
      if (quickFacts != other.quickFacts) return false
      if (additionalFacts != other.additionalFacts) return false
      if (priceChange != other.priceChange) return false
      if (location != other.location) return false

      return true
    }

    override fun hashCode(): Int {
      // A nullable receiver uses Kotlin's Any?.hashCode(), which yields 0 for null; with all five
      // properties null the result stays 0 at every step (31 * 0 + 0).
      var result = mainPrice.hashCode()
      result = 31 * result + quickFacts.hashCode()
      result = 31 * result + additionalFacts.hashCode()
      result = 31 * result + priceChange.hashCode()
      result = 31 * result + location.hashCode()
      return result
    }

    override fun toString(): String =
      "FormattedChip(mainPrice=$mainPrice, quickFacts=$quickFacts, additionalFacts=$additionalFacts, priceChange=$priceChange, location=$location)"
  }

  @StabilityInferred(parameters = 1)
  class MainPrice(
    val __typename: String,
    val chipElementFragment: ChipElementFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is MainPrice) return false

      // The GraphQL type name takes part in equality, so two entries wrapping equal
      // ChipElementFragment values but reporting different __typename strings differ.
      if (__typename != other.__typename) return false
      if (chipElementFragment != other.chipElementFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + chipElementFragment.hashCode()
      return result
    }

    override fun toString(): String =
      "MainPrice(__typename=$__typename, chipElementFragment=$chipElementFragment)"
  }

  @StabilityInferred(parameters = 1)
  class QuickFact(
    val __typename: String,
    val chipElementFragment: ChipElementFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The is check ties equality to this exact class, so a QuickFact never equals a MainPrice,
      // AdditionalFact or PriceChange holding identical values.
      if (other !is QuickFact) return false

      if (__typename != other.__typename) return false
      if (chipElementFragment != other.chipElementFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + chipElementFragment.hashCode()
      return result
    }

    override fun toString(): String =
      "QuickFact(__typename=$__typename, chipElementFragment=$chipElementFragment)"
  }

  @StabilityInferred(parameters = 1)
  class AdditionalFact(
    val __typename: String,
    val chipElementFragment: ChipElementFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AdditionalFact) return false

      if (__typename != other.__typename) return false
      if (chipElementFragment != other.chipElementFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + chipElementFragment.hashCode()
      return result
    }

    override fun toString(): String =
      "AdditionalFact(__typename=$__typename, chipElementFragment=$chipElementFragment)"
  }

  @StabilityInferred(parameters = 1)
  class PriceChange(
    val __typename: String,
    val chipElementFragment: ChipElementFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PriceChange) return false

      if (__typename != other.__typename) return false
      if (chipElementFragment != other.chipElementFragment) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // Each step multiplies the running result by 31 before adding the next hash, so field order
      // matters; the Int multiply can overflow and wrap, which only alters the hash value.
      result = 31 * result + chipElementFragment.hashCode()
      return result
    }

    override fun toString(): String =
      "PriceChange(__typename=$__typename, chipElementFragment=$chipElementFragment)"
  }

  @StabilityInferred(parameters = 1)
  class Location(
    val abbreviatedValue: String?,
    val fullValue: String?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Location) return false

      if (abbreviatedValue != other.abbreviatedValue) return false
      if (fullValue != other.fullValue) return false

      return true
    }

    override fun hashCode(): Int {
      // Example: with both values null the result is 31 * 0 + 0 = 0, so every Location with both
      // values missing hashes to 0.
      var result = abbreviatedValue.hashCode()
      result = 31 * result + fullValue.hashCode()
      return result
    }

    override fun toString(): String =
      "Location(abbreviatedValue=$abbreviatedValue, fullValue=$fullValue)"
  }

  /**
   * Properties are compared in declaration order and the first mismatch returns false, so the
   * nested chip and the two fragment comparisons run only when everything before them matched.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HdpDataChipModuleFragment) return false

    if (__typename != other.__typename) return false
    if (formattedChip != other.formattedChip) return false
    if (lotAreaUnits != other.lotAreaUnits) return false
    // Casting to Any? makes the comparison use Double.equals instead of IEEE 754 ==, so two NaN
    // values count as equal and 0.0 differs from -0.0, matching the Double hashCode used below.
    if (lotAreaValue as Any? != other.lotAreaValue as Any?) return false
    if (isZillowOwned != other.isZillowOwned) return false
    if (homeType != other.homeType) return false
    if (newConstructionType != other.newConstructionType) return false
    // Both fragments are non-null and compared through their own equals.
    if (addressFragment != other.addressFragment) return false
    if (bathroomFragment != other.bathroomFragment) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + formattedChip.hashCode()
    result = 31 * result + lotAreaUnits.hashCode()
    // A Double's hash comes from its bit pattern, so 0.0 and -0.0 hash differently, in line with
    // the equality above; null gives 0.
    result = 31 * result + lotAreaValue.hashCode()
    result = 31 * result + isZillowOwned.hashCode()
    result = 31 * result + homeType.hashCode()
    result = 31 * result + newConstructionType.hashCode()
    result = 31 * result + addressFragment.hashCode()
    result = 31 * result + bathroomFragment.hashCode()
    return result
  }

  /**
   * Nested objects and lists render through their own toString, so the whole tree appears in one
   * string, with missing properties printed as null.
   */
  override fun toString(): String =
    "HdpDataChipModuleFragment(__typename=$__typename, formattedChip=$formattedChip, lotAreaUnits=$lotAreaUnits, lotAreaValue=$lotAreaValue, isZillowOwned=$isZillowOwned, homeType=$homeType, newConstructionType=$newConstructionType, addressFragment=$addressFragment, bathroomFragment=$bathroomFragment)"
}
