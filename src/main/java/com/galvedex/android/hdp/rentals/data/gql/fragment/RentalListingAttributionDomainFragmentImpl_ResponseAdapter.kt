/*
 * Maps RentalListingAttributionDomainFragment and its owner contact between Kotlin and Apollo
 * JSON. The outer adapter reads six keys. It sends rentalMarketingTreatments through a nullable
 * list of nullable strings, and rentalListingOwnerContact through the RentalListingOwnerContact
 * adapter wrapped in obj().nullable(). The inner adapter keeps its text fields in one array
 * indexed by selectName position, while the double and int fields get their own variables. In both
 * directions, field order follows each RESPONSE_NAMES list, and the inner toJson relies on that
 * order to name its first five values.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object RentalListingAttributionDomainFragmentImpl_ResponseAdapter {
  object RentalListingAttributionDomainFragment : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment> {
    /**
     * Each position selects the fromJson branch that reads it, from 0 for
     * rentalMarketingTreatments to 5 for isHousingConnectorExclusive.
     */
    private val RESPONSE_NAMES: List<String> = listOf("rentalMarketingTreatments", "rentalListingOwnerContact", "postingUrl",
        "isListedByOwner", "isHousingConnector", "isHousingConnectorExclusive")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment {
      var _rentalMarketingTreatments: List<String?>? = null
      var _rentalListingOwnerContact: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment.RentalListingOwnerContact? = null
      var _postingUrl: String? = null
      var _isListedByOwner: Boolean? = null
      var _isHousingConnector: Boolean? = null
      var _isHousingConnectorExclusive: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer nullable lets the whole list be null, and NullableStringAdapter lets single
          // items be null, so ["a", null] reads as a two-item list whose second item is null.
          0 -> _rentalMarketingTreatments = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // obj() opens and closes the contact object around RentalListingOwnerContact.fromJson; a
          // JSON null leaves the contact null.
          1 -> _rentalListingOwnerContact = RentalListingOwnerContact.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _postingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isListedByOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isHousingConnector = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isHousingConnectorExclusive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment(
        rentalMarketingTreatments = _rentalMarketingTreatments,
        rentalListingOwnerContact = _rentalListingOwnerContact,
        postingUrl = _postingUrl,
        isListedByOwner = _isListedByOwner,
        isHousingConnector = _isHousingConnector,
        isHousingConnectorExclusive = _isHousingConnectorExclusive,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment,
    ) {
      writer.name("rentalMarketingTreatments")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.rentalMarketingTreatments)
      writer.name("rentalListingOwnerContact")
      RentalListingOwnerContact.obj().nullable().toJson(writer, customScalarAdapters, value.rentalListingOwnerContact)
      writer.name("postingUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postingUrl)
      writer.name("isListedByOwner")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isListedByOwner)
      writer.name("isHousingConnector")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isHousingConnector)
      writer.name("isHousingConnectorExclusive")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isHousingConnectorExclusive)
    }
  }

  object RentalListingOwnerContact : Adapter<com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment.RentalListingOwnerContact> {
    /**
     * Positions 0 to 4 and position 7 are text fields kept in the strings array, 5 is
     * ratingAverage and 6 is reviewsReceivedCount; toJson uses positions 0 to 4 to name its first
     * five values.
     */
    private val RESPONSE_NAMES: List<String> = listOf("displayName", "businessName", "phoneNumber", "photoUrl", "agentBadgeType",
        "ratingAverage", "reviewsReceivedCount", "reviewsUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment.RentalListingOwnerContact {
      // There is one slot per name, and every slot starts null. Slots 5 and 6 are never filled,
      // because their indices are caught by their own branches first.
      val strings = arrayOfNulls<String>(RESPONSE_NAMES.size)
      var _ratingAverage: Double? = null
      var _reviewsReceivedCount: Int? = null
      loop@ while (true) {
        when (val index = reader.selectName(RESPONSE_NAMES)) {
          // These two branches must stay ahead of the indices range check. A when takes its first
          // match, so otherwise ratingAverage and reviewsReceivedCount would be read with the
          // string adapter.
          5 -> _ratingAverage = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _reviewsReceivedCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          in RESPONSE_NAMES.indices -> strings[index] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Slots map back by position; e.g. a JSON phoneNumber selected at index 2 lands in
      // strings[2] and becomes phoneNumber. reviewsUrl comes from slot 7, skipping the unused
      // slots 5 and 6.
      return com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment.RentalListingOwnerContact(
        displayName = strings[0],
        businessName = strings[1],
        phoneNumber = strings[2],
        photoUrl = strings[3],
        agentBadgeType = strings[4],
        ratingAverage = _ratingAverage,
        reviewsReceivedCount = _reviewsReceivedCount,
        reviewsUrl = strings[7],
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment.RentalListingOwnerContact,
    ) {
      // This list's order must match RESPONSE_NAMES 0 to 4, because each value is named by its
      // position there; adding a field here alone would pair it with the wrong key.
      listOf(value.displayName, value.businessName, value.phoneNumber, value.photoUrl, value.agentBadgeType).forEachIndexed { i, text ->
        writer.name(RESPONSE_NAMES[i])
        NullableStringAdapter.toJson(writer, customScalarAdapters, text)
      }
      writer.name("ratingAverage")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratingAverage)
      writer.name("reviewsReceivedCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.reviewsReceivedCount)
      writer.name("reviewsUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.reviewsUrl)
    }
  }
}
