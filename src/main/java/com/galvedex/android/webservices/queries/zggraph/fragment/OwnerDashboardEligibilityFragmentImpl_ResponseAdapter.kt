/*
 * Converts OwnerDashboardEligibilityFragment between JSON and Kotlin with one adapter per object
 * level. The top adapter reads flags, enums, scalars and a string list, and hands the
 * listingMetadata, listing_sub_type and zipcodeSearchUrl objects to the ListingMetadata,
 * Listing_sub_type and ZipcodeSearchUrl adapters through obj().nullable(). Every adapter here runs
 * the same loop: selectName returns the key's position in its RESPONSE_NAMES, a when branch stores
 * the value in a local, and any other result ends the loop. Every field is nullable, so a missing
 * key never throws in these adapters, and toJson writes every key in list order, nulls included.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContingentListingType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter

/**
 * Reads and writes OwnerDashboardEligibilityFragment as the server sends it: each nested object by its own adapter below,
 * spread fragments from the same JSON object after a rewind.
 */
object OwnerDashboardEligibilityFragmentImpl_ResponseAdapter {
  /**
   * The caller must already have opened the fragment's JSON object, because this fromJson never
   * calls beginObject or endObject itself.
   */
  object OwnerDashboardEligibilityFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment> {
    /**
     * Each position in this list is a branch number in fromJson; for example, "homeStatus" at
     * position 10 goes to branch 10. Reordering or inserting a name without renumbering the when
     * branches stores values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("isConfirmedClaimedByCurrentSignedInUser", "isCurrentSignedInAgentResponsible", "isCurrentSignedInUserVerifiedOwner", "isListingClaimedByCurrentSignedInUser", "isNonOwnerOccupied", "isVerifiedClaimedByCurrentSignedInUser", "contingentListingType", "listingDataSource", "listingMetadata", "listing_sub_type", "homeStatus", "ssid", "zipcodeSearchUrl", "zpid", "providerListingID", "rentalMarketingTreatments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment {
      // Each local starts null and stays null unless its key appears, so a response lacking ssid
      // yields ssid = null. A key sent twice keeps its last value.
      var _isConfirmedClaimedByCurrentSignedInUser: Boolean? = null
      var _isCurrentSignedInAgentResponsible: Boolean? = null
      var _isCurrentSignedInUserVerifiedOwner: Boolean? = null
      var _isListingClaimedByCurrentSignedInUser: Boolean? = null
      var _isNonOwnerOccupied: Boolean? = null
      var _isVerifiedClaimedByCurrentSignedInUser: Boolean? = null
      var _contingentListingType: com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType? = null
      var _listingDataSource: String? = null
      var _listingMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment.ListingMetadata? = null
      var _listing_sub_type: com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment.Listing_sub_type? = null
      var _homeStatus: com.galvedex.android.webservices.queries.zggraph.type.HomeStatus? = null
      var _ssid: Int? = null
      var _zipcodeSearchUrl: com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment.ZipcodeSearchUrl? = null
      var _zpid: Int? = null
      var _providerListingID: String? = null
      var _rentalMarketingTreatments: List<String?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isConfirmedClaimedByCurrentSignedInUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isCurrentSignedInAgentResponsible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isCurrentSignedInUserVerifiedOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isListingClaimedByCurrentSignedInUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isNonOwnerOccupied = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isVerifiedClaimedByCurrentSignedInUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapters are wrapped in nullable(), so a JSON null becomes a Kotlin null
          // instead of reaching the enum adapter.
          6 -> _contingentListingType = ContingentListingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _listingDataSource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around the ListingMetadata adapter
          // below. nullable() turns a JSON null into null without opening anything.
          8 -> _listingMetadata = ListingMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _listing_sub_type = Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> _ssid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> _zipcodeSearchUrl = ZipcodeSearchUrl.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // There are two levels of nullability: the list itself may be null, and so may each
          // entry. For example, ["x", null] reads as listOf("x", null).
          14 -> _providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          15 -> _rentalMarketingTreatments = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fields are passed by name, so the order of arguments here need not follow RESPONSE_NAMES.
      return com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment(
        isConfirmedClaimedByCurrentSignedInUser = _isConfirmedClaimedByCurrentSignedInUser,
        isCurrentSignedInAgentResponsible = _isCurrentSignedInAgentResponsible,
        isCurrentSignedInUserVerifiedOwner = _isCurrentSignedInUserVerifiedOwner,
        isListingClaimedByCurrentSignedInUser = _isListingClaimedByCurrentSignedInUser,
        isNonOwnerOccupied = _isNonOwnerOccupied,
        isVerifiedClaimedByCurrentSignedInUser = _isVerifiedClaimedByCurrentSignedInUser,
        contingentListingType = _contingentListingType,
        listingDataSource = _listingDataSource,
        listingMetadata = _listingMetadata,
        listing_sub_type = _listing_sub_type,
        homeStatus = _homeStatus,
        ssid = _ssid,
        zipcodeSearchUrl = _zipcodeSearchUrl,
        zpid = _zpid,
        providerListingID = _providerListingID,
        rentalMarketingTreatments = _rentalMarketingTreatments
      )
    }

    /**
     * Writes the sixteen keys in RESPONSE_NAMES order into an object the caller has opened. Null
     * values are written as JSON null, not skipped, so the output always holds all sixteen keys.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment,
    ) {
      writer.name("isConfirmedClaimedByCurrentSignedInUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isConfirmedClaimedByCurrentSignedInUser)
      writer.name("isCurrentSignedInAgentResponsible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrentSignedInAgentResponsible)
      writer.name("isCurrentSignedInUserVerifiedOwner")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrentSignedInUserVerifiedOwner)
      writer.name("isListingClaimedByCurrentSignedInUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isListingClaimedByCurrentSignedInUser)
      writer.name("isNonOwnerOccupied")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isNonOwnerOccupied)
      writer.name("isVerifiedClaimedByCurrentSignedInUser")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVerifiedClaimedByCurrentSignedInUser)
      writer.name("contingentListingType")
      ContingentListingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contingentListingType)
      writer.name("listingDataSource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingDataSource)
      writer.name("listingMetadata")
      // Uses the same obj().nullable() pairing as fromJson: a null listingMetadata writes null,
      // and otherwise the ListingMetadata adapter writes its key inside a new object.
      ListingMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.listingMetadata)
      writer.name("listing_sub_type")
      Listing_sub_type.obj().nullable().toJson(writer, customScalarAdapters, value.listing_sub_type)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("ssid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.ssid)
      writer.name("zipcodeSearchUrl")
      ZipcodeSearchUrl.obj().nullable().toJson(writer, customScalarAdapters, value.zipcodeSearchUrl)
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("providerListingID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
      writer.name("rentalMarketingTreatments")
      // list() writes a JSON array, and NullableStringAdapter emits null for each null entry.
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.rentalMarketingTreatments)
    }
  }

  /**
   * Reads and writes the listingMetadata object, whose only key is mustDisplayAuctionStatusAsSold.
   * obj() in the parent adapter supplies the surrounding braces.
   */
  object ListingMetadata : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment.ListingMetadata> {
    val RESPONSE_NAMES: List<String> = listOf("mustDisplayAuctionStatusAsSold")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment.ListingMetadata {
      var _mustDisplayAuctionStatusAsSold: Boolean? = null

      // Any result other than 0 ends the loop, which leaves the flag null when the key is absent.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mustDisplayAuctionStatusAsSold = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment.ListingMetadata(
        mustDisplayAuctionStatusAsSold = _mustDisplayAuctionStatusAsSold
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment.ListingMetadata,
    ) {
      writer.name("mustDisplayAuctionStatusAsSold")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.mustDisplayAuctionStatusAsSold)
    }
  }

  /**
   * Handles the zipcodeSearchUrl object's single path string. An absent or null path gives
   * ZipcodeSearchUrl(path = null), which is different from the whole object being null; that case
   * is handled by nullable() in the parent.
   */
  object ZipcodeSearchUrl : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment.ZipcodeSearchUrl> {
    val RESPONSE_NAMES: List<String> = listOf("path")

    /**
     * Reads only path, inside the object that the parent's obj() wrapper has already opened.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment.ZipcodeSearchUrl {
      var _path: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment.ZipcodeSearchUrl(
        path = _path
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment.ZipcodeSearchUrl,
    ) {
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Covers the listing_sub_type object's nine boolean flags. Each flag is nullable on its own, so
   * a response can set some flags and leave the others null.
   */
  object Listing_sub_type : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment.Listing_sub_type> {
    /**
     * Keys keep the server's spelling, mixed case included. selectName matches them exactly, so
     * "is_fsbo" would not match "is_FSBO".
     */
    val RESPONSE_NAMES: List<String> = listOf("is_bankOwned", "is_comingSoon", "is_forAuction", "is_foreclosure", "is_FSBA", "is_FSBO", "is_newHome", "is_openHouse", "is_pending")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment.Listing_sub_type {
      var _is_bankOwned: Boolean? = null
      var _is_comingSoon: Boolean? = null
      var _is_forAuction: Boolean? = null
      var _is_foreclosure: Boolean? = null
      var _is_FSBA: Boolean? = null
      var _is_FSBO: Boolean? = null
      var _is_newHome: Boolean? = null
      var _is_openHouse: Boolean? = null
      var _is_pending: Boolean? = null

      // Branch numbers 0 to 8 follow the list positions above; for example, "is_openHouse" at
      // position 7 lands in branch 7.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _is_bankOwned = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _is_comingSoon = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _is_forAuction = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _is_foreclosure = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _is_FSBA = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _is_FSBO = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _is_newHome = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _is_openHouse = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _is_pending = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Flags absent from the JSON stay null here, not false.
      return com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment.Listing_sub_type(
        is_bankOwned = _is_bankOwned,
        is_comingSoon = _is_comingSoon,
        is_forAuction = _is_forAuction,
        is_foreclosure = _is_foreclosure,
        is_FSBA = _is_FSBA,
        is_FSBO = _is_FSBO,
        is_newHome = _is_newHome,
        is_openHouse = _is_openHouse,
        is_pending = _is_pending
      )
    }

    /**
     * Emits all nine flags in list order, with null for unset ones, so reading the output back
     * restores each flag, null included.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.OwnerDashboardEligibilityFragment.Listing_sub_type,
    ) {
      writer.name("is_bankOwned")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_bankOwned)
      writer.name("is_comingSoon")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_comingSoon)
      writer.name("is_forAuction")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_forAuction)
      writer.name("is_foreclosure")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_foreclosure)
      writer.name("is_FSBA")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBA)
      writer.name("is_FSBO")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_FSBO)
      writer.name("is_newHome")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_newHome)
      writer.name("is_openHouse")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_openHouse)
      writer.name("is_pending")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.is_pending)
    }
  }
}
