/*
 * Reads and writes the owner contact block of the attribution module: five nullable strings, a
 * nullable average rating as a Double and a nullable review count as an Int. fromJson fills local
 * variables by name position and builds the contact once the object's fields run out. toJson
 * writes all seven names back in list order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object `BuildingRentalListingAttributionModuleFragmentImpl_ResponseAdapter$RentalListingOwnerContact`
    : Adapter<BuildingRentalListingAttributionModuleFragment.RentalListingOwnerContact> {
  // Each name's position is its branch in fromJson, so 4 is ratingAverage and 6 is
  // reviewsReceivedCount.
  private val RESPONSE_NAMES: List<String> = listOf("displayName", "businessName", "photoUrl",
      "phoneNumber", "ratingAverage", "reviewsUrl", "reviewsReceivedCount")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BuildingRentalListingAttributionModuleFragment.RentalListingOwnerContact {
    var displayName: String? = null
    var businessName: String? = null
    var photoUrl: String? = null
    var phoneNumber: String? = null
    var ratingAverage: Double? = null
    var reviewsUrl: String? = null
    var reviewsReceivedCount: Int? = null
    // For {"ratingAverage":4.5,"reviewsReceivedCount":12} selectName gives 4 then 6, so
    // ratingAverage becomes 4.5, the count becomes 12, and the five strings stay null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> businessName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> phoneNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> ratingAverage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        5 -> reviewsUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        6 -> reviewsReceivedCount =
            NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The contact is built even when no listed field was seen, giving an object with all seven
    // values null.
    return BuildingRentalListingAttributionModuleFragment.RentalListingOwnerContact(
      displayName = displayName,
      businessName = businessName,
      photoUrl = photoUrl,
      phoneNumber = phoneNumber,
      ratingAverage = ratingAverage,
      reviewsUrl = reviewsUrl,
      reviewsReceivedCount = reviewsReceivedCount
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BuildingRentalListingAttributionModuleFragment.RentalListingOwnerContact
  ) {
    // Every name is written whatever its value, so the contact read from the example above comes
    // back out with five explicit null strings.
    writer.name("displayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    writer.name("businessName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.businessName)
    writer.name("photoUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoUrl)
    writer.name("phoneNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
    writer.name("ratingAverage")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingAverage)
    writer.name("reviewsUrl")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewsUrl)
    writer.name("reviewsReceivedCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.reviewsReceivedCount)
  }
}
