/*
 * Turns the JSON response of ForRentHubAndSpokeBelowTheFoldQuery into its Kotlin model and writes
 * that model back to JSON, using Apollo's Adapter interface. Data is the entry point: it reads the
 * optional property and viewer objects, and Property reads its optional collections. Each of these
 * nested objects is read through obj(true), which buffers the whole object so it can be read more
 * than once. Each nested adapter first scans its own listed fields, then rewinds and hands the
 * same object to each of its fragment adapters in turn, so one JSON object yields both plain
 * fields and fragment models. Writing walks the same tree, with fragment fields written flat into
 * the enclosing object.
 */
package com.galvedex.android.hdp.rentals.data.gql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.hdp.rentals.data.gql.ForRentHubAndSpokeBelowTheFoldQuery
import com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragmentImpl_ResponseAdapter.HdpHousingConnectorFragment as HdpHousingConnectorFragmentAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragmentImpl_ResponseAdapter.LandlordPreferencesModuleFragment as LandlordPreferencesModuleFragmentAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragmentImpl_ResponseAdapter.NearbyApartmentsFragment as NearbyApartmentsFragmentAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragmentImpl_ResponseAdapter.RentalHdpFactsAndFeaturesFragment as RentalHdpFactsAndFeaturesFragmentAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragmentImpl_ResponseAdapter.RentalHomeMetricsModuleFragment as RentalHomeMetricsModuleFragmentAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragmentImpl_ResponseAdapter.RentalListingAttributionDomainFragment as RentalListingAttributionDomainFragmentAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragmentImpl_ResponseAdapter.RentalPriceHistoryHubModuleFragment as RentalPriceHistoryHubModuleFragmentAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragmentImpl_ResponseAdapter.RentalViewerInfoFragment as RentalViewerInfoFragmentAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragmentImpl_ResponseAdapter.SpecialOffersModuleDomainFragment as SpecialOffersModuleDomainFragmentAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragmentImpl_ResponseAdapter.HdpCollectionsFragment as HdpCollectionsFragmentAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragmentImpl_ResponseAdapter.HdpCommuterModuleFragment as HdpCommuterModuleFragmentAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragmentImpl_ResponseAdapter.HdpDescriptionModuleFragment as HdpDescriptionModuleFragmentAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment as HdpNeighborhoodFragmentAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragmentImpl_ResponseAdapter.HomeInsightModuleFragment as HomeInsightModuleFragmentAdapter

/**
 * Holds one adapter object per object level of the query: Data at the root, Property and Viewer
 * below it, and Collections below Property.
 */
public object ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter {
  /**
   * Reads a collections object; the reader must already be inside the object, since the obj(true)
   * wrapper at the call site opens and closes it.
   */
  public object Collections : Adapter<ForRentHubAndSpokeBelowTheFoldQuery.Collections> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForRentHubAndSpokeBelowTheFoldQuery.Collections {
      // Stays null if the object has no __typename field, which makes the !! in the constructor
      // call throw a NullPointerException.
      var __typename: String? = null
      while (true) {
        // selectName returns the index in RESPONSE_NAMES of the next listed field and skips any
        // other field, so "__typename" gives 0; at the end of the object it returns -1, which
        // falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // Rewinding works here because obj(true) buffered this object, so
      // HdpCollectionsFragmentAdapter sees every field, __typename included, and picks the ones it
      // needs by name.
      val hdpCollectionsFragment =
          HdpCollectionsFragmentAdapter.fromJson(reader, customScalarAdapters)

      return ForRentHubAndSpokeBelowTheFoldQuery.Collections(
        __typename = __typename!!,
        hdpCollectionsFragment = hdpCollectionsFragment
      )
    }

    /**
     * Writes only the field contents; the surrounding braces come from the obj(true) wrapper used
     * by Property.toJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForRentHubAndSpokeBelowTheFoldQuery.Collections,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into this same object right after __typename, not into a nested
      // object, matching how fromJson read them from the one object.
      HdpCollectionsFragmentAdapter.toJson(writer, customScalarAdapters, value.hdpCollectionsFragment)
    }
  }

  /**
   * Root adapter for the query's data object; unlike the nested adapters it reads no __typename
   * and no fragment, so it never rewinds.
   */
  public object Data : Adapter<ForRentHubAndSpokeBelowTheFoldQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("property", "viewer")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForRentHubAndSpokeBelowTheFoldQuery.Data {
      // Both stay null when the key is absent as well as when its value is JSON null, so even an
      // empty object gives a valid Data.
      var property: ForRentHubAndSpokeBelowTheFoldQuery.Property? = null
      var viewer: ForRentHubAndSpokeBelowTheFoldQuery.Viewer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the property object so Property.fromJson can rewind it; nullable()
          // returns null for a JSON null without calling Property at all.
          0 -> property =
              ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          1 -> viewer =
              ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ForRentHubAndSpokeBelowTheFoldQuery.Data(
        property = property,
        viewer = viewer
      )
    }

    /**
     * Always writes both keys, with JSON null for a missing property or viewer, so a key that was
     * absent on read comes back out as an explicit null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForRentHubAndSpokeBelowTheFoldQuery.Data,
    ) {
      writer.name("property")
      ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Property.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.property)
      writer.name("viewer")
      ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Viewer.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /**
   * Reads a property object: first __typename and collections, then twelve fragments, each from
   * the same buffered object.
   */
  public object Property : Adapter<ForRentHubAndSpokeBelowTheFoldQuery.Property> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "collections")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForRentHubAndSpokeBelowTheFoldQuery.Property {
      var __typename: String? = null
      // Null both when collections is absent and when it is JSON null; only __typename is required
      // on this object.
      var collections: ForRentHubAndSpokeBelowTheFoldQuery.Collections? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The whole collections object is consumed by this call, so the loop goes on with the
          // next field of the property object.
          1 -> collections =
              ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Collections.obj(true).nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each fragment reads the same object again from its start
      reader.rewind()
      // Rewinding before each fragment is needed because the field loop above stops only at the
      // end of the object; each fragment adapter must be handed the object from its start to find
      // its fields.
      val specialOffersModuleDomainFragment =
          SpecialOffersModuleDomainFragmentAdapter.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val nearbyApartmentsFragment =
          NearbyApartmentsFragmentAdapter.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val rentalHdpFactsAndFeaturesFragment =
          RentalHdpFactsAndFeaturesFragmentAdapter.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val rentalListingAttributionDomainFragment =
          RentalListingAttributionDomainFragmentAdapter.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val homeInsightModuleFragment =
          HomeInsightModuleFragmentAdapter.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpDescriptionModuleFragment =
          HdpDescriptionModuleFragmentAdapter.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val rentalHomeMetricsModuleFragment =
          RentalHomeMetricsModuleFragmentAdapter.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val landlordPreferencesModuleFragment =
          LandlordPreferencesModuleFragmentAdapter.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val rentalPriceHistoryHubModuleFragment =
          RentalPriceHistoryHubModuleFragmentAdapter.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpNeighborhoodFragment =
          HdpNeighborhoodFragmentAdapter.fromJson(reader, customScalarAdapters)

      reader.rewind()
      val hdpCommuterModuleFragment =
          HdpCommuterModuleFragmentAdapter.fromJson(reader, customScalarAdapters)

      reader.rewind()
      // A new fragment on this type needs its own rewind() before its read, like each of the ones
      // above.
      val hdpHousingConnectorFragment =
          HdpHousingConnectorFragmentAdapter.fromJson(reader, customScalarAdapters)

      // __typename!! throws if the field was missing, while collections may be null; each fragment
      // value is whatever its adapter returned.
      return ForRentHubAndSpokeBelowTheFoldQuery.Property(
        __typename = __typename!!,
        collections = collections,
        specialOffersModuleDomainFragment = specialOffersModuleDomainFragment,
        nearbyApartmentsFragment = nearbyApartmentsFragment,
        rentalHdpFactsAndFeaturesFragment = rentalHdpFactsAndFeaturesFragment,
        rentalListingAttributionDomainFragment = rentalListingAttributionDomainFragment,
        homeInsightModuleFragment = homeInsightModuleFragment,
        hdpDescriptionModuleFragment = hdpDescriptionModuleFragment,
        rentalHomeMetricsModuleFragment = rentalHomeMetricsModuleFragment,
        landlordPreferencesModuleFragment = landlordPreferencesModuleFragment,
        rentalPriceHistoryHubModuleFragment = rentalPriceHistoryHubModuleFragment,
        hdpNeighborhoodFragment = hdpNeighborhoodFragment,
        hdpCommuterModuleFragment = hdpCommuterModuleFragment,
        hdpHousingConnectorFragment = hdpHousingConnectorFragment
      )
    }

    /**
     * Writes __typename and collections first, then each fragment's fields flat into the same
     * object, in the order fromJson reads them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForRentHubAndSpokeBelowTheFoldQuery.Property,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("collections")
      // Writes null for a missing collections value; otherwise obj(true) opens and closes the
      // nested object around Collections.toJson.
      ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Collections.obj(true).nullable()
          .toJson(writer, customScalarAdapters, value.collections)
      SpecialOffersModuleDomainFragmentAdapter.toJson(writer, customScalarAdapters,
          value.specialOffersModuleDomainFragment)
      NearbyApartmentsFragmentAdapter.toJson(writer, customScalarAdapters,
          value.nearbyApartmentsFragment)
      RentalHdpFactsAndFeaturesFragmentAdapter.toJson(writer, customScalarAdapters,
          value.rentalHdpFactsAndFeaturesFragment)
      RentalListingAttributionDomainFragmentAdapter.toJson(writer, customScalarAdapters,
          value.rentalListingAttributionDomainFragment)
      HomeInsightModuleFragmentAdapter.toJson(writer, customScalarAdapters,
          value.homeInsightModuleFragment)
      HdpDescriptionModuleFragmentAdapter.toJson(writer, customScalarAdapters,
          value.hdpDescriptionModuleFragment)
      RentalHomeMetricsModuleFragmentAdapter.toJson(writer, customScalarAdapters,
          value.rentalHomeMetricsModuleFragment)
      LandlordPreferencesModuleFragmentAdapter.toJson(writer, customScalarAdapters,
          value.landlordPreferencesModuleFragment)
      RentalPriceHistoryHubModuleFragmentAdapter.toJson(writer, customScalarAdapters,
          value.rentalPriceHistoryHubModuleFragment)
      HdpNeighborhoodFragmentAdapter.toJson(writer, customScalarAdapters,
          value.hdpNeighborhoodFragment)
      HdpCommuterModuleFragmentAdapter.toJson(writer, customScalarAdapters,
          value.hdpCommuterModuleFragment)
      HdpHousingConnectorFragmentAdapter.toJson(writer, customScalarAdapters,
          value.hdpHousingConnectorFragment)
    }
  }

  /**
   * Reads a viewer object the same way Collections does: __typename, then one fragment from the
   * rewound buffered object.
   */
  public object Viewer : Adapter<ForRentHubAndSpokeBelowTheFoldQuery.Viewer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForRentHubAndSpokeBelowTheFoldQuery.Viewer {
      // Must be set by the loop below, or the !! in the constructor call throws.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // Can rewind because Data read this object through obj(true), which buffered it.
      val rentalViewerInfoFragment =
          RentalViewerInfoFragmentAdapter.fromJson(reader, customScalarAdapters)

      return ForRentHubAndSpokeBelowTheFoldQuery.Viewer(
        __typename = __typename!!,
        rentalViewerInfoFragment = rentalViewerInfoFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ForRentHubAndSpokeBelowTheFoldQuery.Viewer,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's fields straight after __typename, inside the object that Data's
      // obj(true) wrapper opened.
      RentalViewerInfoFragmentAdapter.toJson(writer, customScalarAdapters,
          value.rentalViewerInfoFragment)
    }
  }
}
