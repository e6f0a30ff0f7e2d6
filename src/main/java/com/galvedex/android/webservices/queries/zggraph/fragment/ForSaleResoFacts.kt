/*
 * Holds the for-sale facts selected for a listing as immutable values compared by content. The
 * top-level object carries a type name, optional ResoFacts and required ParkingResoFacts, and
 * ResoFacts can hold a list of OtherFact name/value pairs. Each class spells out equals, hashCode
 * and toString over all of its fields, so instances behave like data classes in sets, maps and
 * logs.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 0)
class ForSaleResoFacts(
  val __typename: String,
  val resoFacts: ResoFacts?,
  val parkingResoFacts: ParkingResoFacts
) : Executable.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ForSaleResoFacts) return false
    // __typename is part of equality, so otherwise equal facts under different type names are not
    // equal.
    if (__typename != other.__typename) return false
    if (resoFacts != other.resoFacts) return false
    if (parkingResoFacts != other.parkingResoFacts) return false

    return true
  }

  /**
   * Combines field hashes as result = 31 * result + h in declaration order, over the same fields
   * equals compares, so equal objects get equal hashes.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (resoFacts?.hashCode() ?: 0)
    result = 31 * result + parkingResoFacts.hashCode()
    return result
  }

  override fun toString(): String = "ForSaleResoFacts(__typename=$__typename, resoFacts=$resoFacts, parkingResoFacts=$parkingResoFacts)"

  @StabilityInferred(parameters = 1)
  class OtherFact(
    val name: String?,
    val value: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OtherFact) return false
      if (name != other.name) return false
      if (value != other.value) return false

      return true
    }

    override fun hashCode(): Int {
      // A null field hashes as 0: OtherFact(null, "a") gives 31 * 0 + 97 = 97, and OtherFact(null,
      // null) gives 0.
      var result = name?.hashCode() ?: 0
      result = 31 * result + (value?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "OtherFact(name=$name, value=$value)"
  }

  @StabilityInferred(parameters = 0)
  class ResoFacts(
    val homeType: String?,
    val propertySubType: List<String?>?,
    val lotSize: String?,
    val yearBuilt: Int?,
    val cooling: List<String?>?,
    val heating: List<String?>?,
    val hoaFee: String?,
    val pricePerSquareFoot: Int?,
    val otherFacts: List<OtherFact?>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ResoFacts) return false
      if (homeType != other.homeType) return false
      // List fields compare element by element, so two separately built lists with the same
      // entries in the same order are equal.
      if (propertySubType != other.propertySubType) return false
      if (lotSize != other.lotSize) return false
      if (yearBuilt != other.yearBuilt) return false
      if (cooling != other.cooling) return false
      if (heating != other.heating) return false
      if (hoaFee != other.hoaFee) return false
      if (pricePerSquareFoot != other.pricePerSquareFoot) return false
      if (otherFacts != other.otherFacts) return false

      return true
    }

    override fun hashCode(): Int {
      var result = homeType?.hashCode() ?: 0
      result = 31 * result + (propertySubType?.hashCode() ?: 0)
      result = 31 * result + (lotSize?.hashCode() ?: 0)
      result = 31 * result + (yearBuilt?.hashCode() ?: 0)
      result = 31 * result + (cooling?.hashCode() ?: 0)
      result = 31 * result + (heating?.hashCode() ?: 0)
      result = 31 * result + (hoaFee?.hashCode() ?: 0)
      result = 31 * result + (pricePerSquareFoot?.hashCode() ?: 0)
      // otherFacts hashes through the List hash, which uses the hashCode of each OtherFact.
      result = 31 * result + (otherFacts?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "ResoFacts(homeType=$homeType, propertySubType=$propertySubType, lotSize=$lotSize, yearBuilt=$yearBuilt, cooling=$cooling, heating=$heating, hoaFee=$hoaFee, pricePerSquareFoot=$pricePerSquareFoot, otherFacts=$otherFacts)"
  }
}
