/*
 * Reads the ContactForm_property fragment and its nested objects from a reply; every toJson here
 * throws. ContactForm_property drives the read. tourEligibility leads to TourEligibility, then to
 * PropertyTourOptions and a list of TourAvailability. listing_sub_type goes to Listing_sub_type.
 * Each submitFlow entry goes to SubmitFlow, which reads __typename, rewinds and, for a lead form,
 * hands the object to the shared PropertyLeadSubmitFormFragment adapter. Field names must match
 * the fragment's selection in ContactFormDataQuery.OPERATION_DOCUMENT.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.`PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$PropertyLeadSubmitFormFragment`
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter

object ContactForm_propertyImpl_ResponseAdapter {
  object ContactForm_property : Adapter<com.galvedex.android.touring.zggraph.fragment.ContactForm_property> {
    /**
     * The order here matters. fromJson picks an adapter by position and stores the value at that
     * position, so inserting a name mid-list shifts the numbered branches below. The list follows
     * the field order of the fragment text, with ouid at 0 and submitFlow at 28.
     */
    val RESPONSE_NAMES: List<String> = listOf("ouid", "tourEligibility", "state", "homeStatus",
        "homeType", "hdpTypeDimension", "providerListingID", "livingAreaValue", "hdpUrl",
        "streetAddress", "city", "zipcode", "price", "mlsid", "zestimate", "propertyTypeDimension",
        "bathrooms", "bedrooms", "timeZone", "zpid", "hiResImageLink", "isZillowOwned",
        "isPremierBuilder", "enhancedBrokerImageUrl", "listingAccountUserId", "ssid", "brokerId",
        "listing_sub_type", "submitFlow")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ContactForm_property {
      // Holds one untyped slot per name, all null at first, so any key the reply leaves out comes
      // through as null. A key sent twice keeps its last value.
      val values = arrayOfNulls<Any?>(RESPONSE_NAMES.size)
      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        // With index -1 (no more keys), the when reaches break before the store happens, so slot
        // 0, the coerced index, is never overwritten. Numbered branches are tried first, and the
        // indices range catches the rest as strings. For example, price at 12 goes to
        // NullableIntAdapter, while state at 2 falls through to NullableStringAdapter.
        values[index.coerceAtLeast(0)] = when (index) {
          1 -> TourEligibility.obj().nullable().fromJson(reader, customScalarAdapters)
          // Slots 3 and 4 hold enum values from their own adapters, matching the HomeStatus and
          // HomeType fields.
          3 -> HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Indices 7, 16 and 17 are livingAreaValue, bathrooms and bedrooms, read as Double.
          // Indices 12, 14, 19, 25 and 26 are price, zestimate, zpid, ssid and brokerId, read as
          // Int. Indices 21 and 22 are the two Boolean fields.
          7, 16, 17 -> NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          12, 14, 19, 25, 26 -> NullableIntAdapter.fromJson(reader, customScalarAdapters)
          21, 22 -> NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          27 -> Listing_sub_type.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each step so that SubmitFlow can rewind it. The outer nullable() and
          // list() allow both a null list and null entries. For example, [null, {...}] gives a
          // two-element list whose first element is null.
          28 -> SubmitFlow.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          in RESPONSE_NAMES.indices -> NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Looks a slot up by name rather than by number. A name missing from RESPONSE_NAMES gives
      // indexOf -1 and an out-of-bounds error. The cast is unchecked, so each slot must hold the
      // type the matching constructor parameter expects, and the branch table above is what keeps
      // this true.
      fun <T> at(name: String): T? {
        @Suppress("UNCHECKED_CAST")
        return values[RESPONSE_NAMES.indexOf(name)] as T?
      }
      return com.galvedex.android.touring.zggraph.fragment.ContactForm_property(
        ouid = at("ouid"),
        tourEligibility = at("tourEligibility"),
        state = at("state"),
        homeStatus = at("homeStatus"),
        homeType = at("homeType"),
        hdpTypeDimension = at("hdpTypeDimension"),
        providerListingID = at("providerListingID"),
        livingAreaValue = at("livingAreaValue"),
        hdpUrl = at("hdpUrl"),
        streetAddress = at("streetAddress"),
        city = at("city"),
        zipcode = at("zipcode"),
        price = at("price"),
        mlsid = at("mlsid"),
        zestimate = at("zestimate"),
        propertyTypeDimension = at("propertyTypeDimension"),
        bathrooms = at("bathrooms"),
        bedrooms = at("bedrooms"),
        timeZone = at("timeZone"),
        zpid = at("zpid"),
        hiResImageLink = at("hiResImageLink"),
        isZillowOwned = at("isZillowOwned"),
        isPremierBuilder = at("isPremierBuilder"),
        enhancedBrokerImageUrl = at("enhancedBrokerImageUrl"),
        listingAccountUserId = at("listingAccountUserId"),
        ssid = at("ssid"),
        brokerId = at("brokerId"),
        listing_sub_type = at("listing_sub_type"),
        submitFlow = at("submitFlow"),
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.touring.zggraph.fragment.ContactForm_property,
    ) {
      // Responses are only read; the fragment is never sent.
      throw UnsupportedOperationException("ContactForm_property is read only")
    }
  }

  object TourEligibility : Adapter<com.galvedex.android.touring.zggraph.fragment.ContactForm_property.TourEligibility> {
    val RESPONSE_NAMES: List<String> = listOf("propertyTourOptions", "isPropertyTourEligible")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ContactForm_property.TourEligibility {
      var propertyTourOptions: com.galvedex.android.touring.zggraph.fragment.ContactForm_property.PropertyTourOptions? = null
      var isPropertyTourEligible: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is a plain forward read: no nested object here needs a rewind, so
          // PropertyTourOptions is wrapped with obj() unbuffered. A missing key leaves its field
          // null.
          0 -> propertyTourOptions = PropertyTourOptions.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> isPropertyTourEligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.touring.zggraph.fragment.ContactForm_property.TourEligibility(
        propertyTourOptions = propertyTourOptions,
        isPropertyTourEligible = isPropertyTourEligible
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.galvedex.android.touring.zggraph.fragment.ContactForm_property.TourEligibility) {
      throw UnsupportedOperationException("TourEligibility is read only")
    }
  }

  object PropertyTourOptions : Adapter<com.galvedex.android.touring.zggraph.fragment.ContactForm_property.PropertyTourOptions> {
    val RESPONSE_NAMES: List<String> = listOf("tourType", "tourAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ContactForm_property.PropertyTourOptions {
      var tourType: String? = null
      var tourAvailability: List<com.galvedex.android.touring.zggraph.fragment.ContactForm_property.TourAvailability?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tourType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its entries may be null, and an empty JSON array gives an empty
          // list, not null.
          1 -> tourAvailability = TourAvailability.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.touring.zggraph.fragment.ContactForm_property.PropertyTourOptions(
        tourType = tourType,
        tourAvailability = tourAvailability
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.galvedex.android.touring.zggraph.fragment.ContactForm_property.PropertyTourOptions) {
      throw UnsupportedOperationException("PropertyTourOptions is read only")
    }
  }

  object TourAvailability : Adapter<com.galvedex.android.touring.zggraph.fragment.ContactForm_property.TourAvailability> {
    val RESPONSE_NAMES: List<String> = listOf("date", "status", "times")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ContactForm_property.TourAvailability {
      var date: String? = null
      var status: String? = null
      var times: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // times is a nullable list of nullable strings, and NullableStringAdapter.list() keeps
          // null entries in place.
          2 -> times = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.touring.zggraph.fragment.ContactForm_property.TourAvailability(
        date = date,
        status = status,
        times = times
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.galvedex.android.touring.zggraph.fragment.ContactForm_property.TourAvailability) {
      throw UnsupportedOperationException("TourAvailability is read only")
    }
  }

  object Listing_sub_type : Adapter<com.galvedex.android.touring.zggraph.fragment.ContactForm_property.Listing_sub_type> {
    val RESPONSE_NAMES: List<String> = listOf("is_FSBA", "is_FSBO", "is_pending", "is_newHome",
        "is_foreclosure", "is_comingSoon", "is_bankOwned", "is_forAuction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ContactForm_property.Listing_sub_type {
      // flags is indexed by position in RESPONSE_NAMES, and the constructor below reads positions
      // 0 to 7 in the same order. The list and the constructor arguments must therefore change
      // together.
      val flags = arrayOfNulls<Boolean>(RESPONSE_NAMES.size)
      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        // -1 means the object is done. Known keys land at their own index, so the keys may arrive
        // in any order.
        if (index < 0) break
        flags[index] = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.touring.zggraph.fragment.ContactForm_property.Listing_sub_type(
        is_FSBA = flags[0],
        is_FSBO = flags[1],
        is_pending = flags[2],
        is_newHome = flags[3],
        is_foreclosure = flags[4],
        is_comingSoon = flags[5],
        is_bankOwned = flags[6],
        is_forAuction = flags[7]
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.galvedex.android.touring.zggraph.fragment.ContactForm_property.Listing_sub_type) {
      throw UnsupportedOperationException("Listing_sub_type is read only")
    }
  }

  /**
   * A submit flow step; its lead form fields sit beside __typename in the same object, so the
   * reader is rewound for the fragment's adapter.
   */
  object SubmitFlow : Adapter<com.galvedex.android.touring.zggraph.fragment.ContactForm_property.SubmitFlow> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.ContactForm_property.SubmitFlow {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A step without __typename fails here, and the exception ends the whole property read.
      check(__typename != null) { "__typename was not found" }
      var propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment? = null
      // A step gets the lead form fragment only when its __typename is one of the listed possible
      // types, that is PropertyLeadSubmitForm. Any other step keeps a null fragment and carries
      // just its __typename.
      if (possibleTypes("PropertyLeadSubmitForm").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The rewind starts the buffered step object over, because the loop above has already
        // walked past all of its keys. It relies on the obj(true) wrapping used for submitFlow
        // entries.
        reader.rewind()
        propertyLeadSubmitFormFragment =
          `PropertyLeadSubmitFormFragmentImpl_ResponseAdapter$PropertyLeadSubmitFormFragment`.fromJson(reader, customScalarAdapters)
      }
      return com.galvedex.android.touring.zggraph.fragment.ContactForm_property.SubmitFlow(
        __typename = __typename,
        propertyLeadSubmitFormFragment = propertyLeadSubmitFormFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: com.galvedex.android.touring.zggraph.fragment.ContactForm_property.SubmitFlow) {
      throw UnsupportedOperationException("SubmitFlow is read only")
    }
  }
}
