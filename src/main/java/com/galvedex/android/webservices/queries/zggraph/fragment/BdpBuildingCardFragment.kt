/*
 * Holds one building card result as Apollo Executable.Data: address, name, lot id, coordinates,
 * price and size bounds, bedroom groups and a photo, all nullable. Equality and hashing go field
 * by field, down into the BedroomGroup list and the Photo. Two cards are equal only when every
 * field matches, including the order of the list elements.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

class BdpBuildingCardFragment(
  private val bedroomGroups: List<BedroomGroup>?,
  private val buildingAddress: String?,
  private val buildingName: String?,
  private val lotId: String?,
  private val latitude: Double?,
  private val longitude: Double?,
  private val maxPrice: Int?,
  private val minBaths: Double?,
  private val minBeds: Int?,
  private val minLivingArea: Int?,
  private val minPrice: Int?,
  private val photo: Photo?
) : Executable.Data {
  fun getBedroomGroups(): List<BedroomGroup>? = bedroomGroups

  fun getBuildingAddress(): String? = buildingAddress

  fun getBuildingName(): String? = buildingName

  fun getLotId(): String? = lotId

  fun getLatitude(): Double? = latitude

  fun getLongitude(): Double? = longitude

  fun getMaxPrice(): Int? = maxPrice

  fun getMinBaths(): Double? = minBaths

  fun getMinBeds(): Int? = minBeds

  fun getMinLivingArea(): Int? = minLivingArea

  fun getMinPrice(): Int? = minPrice

  fun getPhoto(): Photo? = photo

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BdpBuildingCardFragment) return false
    // List equality compares element by element in order using BedroomGroup.equals, and a null
    // list is not equal to an empty one.
    if (bedroomGroups != other.bedroomGroups) return false
    if (buildingAddress != other.buildingAddress) return false
    if (buildingName != other.buildingName) return false
    if (lotId != other.lotId) return false
    // Boxed equality, not IEEE comparison, for the Double fields
    if (latitude as Any? != other.latitude) return false
    // Under this boxed comparison, two NaN latitudes count as equal, while 0.0 and -0.0 differ.
    if (longitude as Any? != other.longitude) return false
    if (maxPrice != other.maxPrice) return false
    if (minBaths as Any? != other.minBaths) return false
    if (minBeds != other.minBeds) return false
    if (minLivingArea != other.minLivingArea) return false
    if (minPrice != other.minPrice) return false
    if (photo != other.photo) return false
    return true
  }

  override fun hashCode(): Int {
    // Combines the twelve field hashes in declaration order with multiplier 31, and null fields
    // count as 0, matching equals so that equal cards hash alike. For example, if only
    // buildingName is set with hash h, the result is h multiplied by 31 nine times, wrapping on
    // Int overflow.
    var result = bedroomGroups?.hashCode() ?: 0
    result = 31 * result + (buildingAddress?.hashCode() ?: 0)
    result = 31 * result + (buildingName?.hashCode() ?: 0)
    result = 31 * result + (lotId?.hashCode() ?: 0)
    // Double.hashCode comes from the value's bit pattern, so 0.0 and -0.0 hash differently, which
    // is consistent with the boxed equality above.
    result = 31 * result + (latitude?.hashCode() ?: 0)
    result = 31 * result + (longitude?.hashCode() ?: 0)
    result = 31 * result + (maxPrice?.hashCode() ?: 0)
    result = 31 * result + (minBaths?.hashCode() ?: 0)
    result = 31 * result + (minBeds?.hashCode() ?: 0)
    result = 31 * result + (minLivingArea?.hashCode() ?: 0)
    result = 31 * result + (minPrice?.hashCode() ?: 0)
    result = 31 * result + (photo?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "BdpBuildingCardFragment(bedroomGroups=$bedroomGroups, buildingAddress=$buildingAddress, buildingName=$buildingName, lotId=$lotId, latitude=$latitude, longitude=$longitude, maxPrice=$maxPrice, minBaths=$minBaths, minBeds=$minBeds, minLivingArea=$minLivingArea, minPrice=$minPrice, photo=$photo)"
  }

  /**
   * One entry of bedroomGroups. Beds is kept as a string, and two groups are equal when those
   * strings match.
   */
  class BedroomGroup(
    private val beds: String?
  ) {
    fun getBeds(): String? = beds

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BedroomGroup) return false
      if (beds != other.beds) return false
      return true
    }

    override fun hashCode(): Int {
      return beds?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "BedroomGroup(beds=$beds)"
    }
  }

  /**
   * Equality and hash rest on url alone, so Photo objects with the same url compare equal inside
   * the card's equals.
   */
  class Photo(
    private val url: String?
  ) {
    fun getUrl(): String? = url

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Photo) return false
      if (url != other.url) return false
      return true
    }

    override fun hashCode(): Int {
      return url?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Photo(url=$url)"
    }
  }
}
