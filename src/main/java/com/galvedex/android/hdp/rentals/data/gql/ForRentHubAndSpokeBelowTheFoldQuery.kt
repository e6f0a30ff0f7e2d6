/*
 * Defines the below-the-fold rental query for Apollo: it writes zpid and, when present, ssid, and
 * parses a property and a viewer from the response. Both objects are buffered, so their adapters
 * can read __typename in one pass and then rewind, letting each fragment adapter read the object
 * from its start. The property does this seven times, once per fragment, and the viewer once.
 * toJson goes the other way: it writes __typename, then lets each fragment adapter add its fields
 * to the same object.
 */
package com.galvedex.android.hdp.rentals.data.gql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.NewRoomForRentFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragmentImpl_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragmentImpl_ResponseAdapter

/**
 * The "ForRentHubAndSpokeBelowTheFold" operation: a single rental's modules below the fold, and the viewer.
 * Of the property's fragments this class holds the description, the facts and features, the listing attribution,
 * the room-for-rent post, the insights, the landlord preferences and the special offers, and of the viewer its roles, which the rental domain builder reads; the others, which the generated response adapter reads, wait with it. The document names its fragments only:
 * the tree has no text of their definitions.
 */
public data class ForRentHubAndSpokeBelowTheFoldQuery(
  public val zpid: String,
  public val ssid: Optional<String?> = Optional.Absent,
) : Query<ForRentHubAndSpokeBelowTheFoldQuery.Data> {
  /**
   * The fixed operation id Apollo can send in place of the document for persisted queries.
   */
  override fun id(): String = "9c2e4a6b8d0f1e3c5a7b9d1f3e5c7a9b0d2f4e6a8c0b1d3f5e7a9c1b3d5f7e9a"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * The name used for this operation; it matches the name in OPERATION_DOCUMENT.
   */
  override fun name(): String = "ForRentHubAndSpokeBelowTheFold"

  /**
   * zpid is always written, and ssid only when Present; a Present(null) sends an explicit null,
   * the same as the document's default.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, zpid)
    if (ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, ssid)
    }
  }

  /**
   * The top level is read once and never rewound, so its adapter is unbuffered.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * The schema's Query type is written in full because the imported Query is Apollo's operation
   * interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  public data class Data(
    public val `property`: Property?,
    public val viewer: Viewer?,
  ) : Query.Data

  /**
   * Each fragment field is non-null here; its value comes from the fragment adapter reading this
   * same property object.
   */
  public data class Property(
    public val __typename: String,
    public val hdpDescriptionModuleFragment: HdpDescriptionModuleFragment,
    public val rentalHdpFactsAndFeaturesFragment: RentalHdpFactsAndFeaturesFragment,
    public val rentalListingAttributionDomainFragment: RentalListingAttributionDomainFragment,
    public val newRoomForRentFragment: NewRoomForRentFragment,
    public val homeInsightModuleFragment: HomeInsightModuleFragment,
    public val landlordPreferencesModuleFragment: LandlordPreferencesModuleFragment,
    public val specialOffersModuleDomainFragment: SpecialOffersModuleDomainFragment,
  )

  /**
   * The viewer carries RentalViewerInfoFragment, unlike the above-the-fold viewer, which holds
   * only __typename.
   */
  public data class Viewer(
    public val __typename: String,
    public val rentalViewerInfoFragment: RentalViewerInfoFragment,
  )

  private object DataAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("property", "viewer")

    /**
     * Both values start as null, so a field the response leaves out stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var property: Property? = null
      var viewer: Viewer? = null
      // selectName returns the index of the next listed name, skips names it does not list, and
      // returns -1 at the object's end, which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both objects are buffered with obj(true), since both PropertyAdapter and ViewerAdapter
          // rewind.
          0 -> property = PropertyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> viewer = ViewerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(property, viewer)
    }

    /**
     * Each object is written under its name, as null when absent, using the same adapters as
     * reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("property")
      PropertyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("viewer")
      ViewerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
  }

  /** The property's fragments are each read from the same buffered object. */
  private object PropertyAdapter : Adapter<Property> {
    /**
     * RESPONSE_NAMES lists only __typename; the fragments' fields are found by their own adapters.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * The first pass reads only __typename; every fragment field is skipped and left for the
     * rewinds below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Property {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding moves the buffered reader back to the start of the property object, so the
      // description adapter reads the whole object.
      reader.rewind()
      val description = HdpDescriptionModuleFragmentImpl_ResponseAdapter.HdpDescriptionModuleFragment.fromJson(reader, customScalarAdapters)
      // Each fragment read needs its own rewind, because the adapter before it leaves the reader
      // at the object's end.
      reader.rewind()
      val factsAndFeatures = RentalHdpFactsAndFeaturesFragmentImpl_ResponseAdapter.RentalHdpFactsAndFeaturesFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val listingAttribution = RentalListingAttributionDomainFragmentImpl_ResponseAdapter.RentalListingAttributionDomainFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val roomForRent = NewRoomForRentFragmentImpl_ResponseAdapter.NewRoomForRentFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val insights = HomeInsightModuleFragmentImpl_ResponseAdapter.HomeInsightModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val landlordPreferences = LandlordPreferencesModuleFragmentImpl_ResponseAdapter.LandlordPreferencesModuleFragment.fromJson(reader, customScalarAdapters)
      // Special offers are the last fragment read, so no rewind follows.
      reader.rewind()
      val specialOffers = SpecialOffersModuleDomainFragmentImpl_ResponseAdapter.SpecialOffersModuleDomainFragment.fromJson(reader, customScalarAdapters)
      // The arguments follow Property's constructor order; __typename!! throws when the response
      // has no __typename.
      return Property(__typename!!, description, factsAndFeatures, listingAttribution, roomForRent, insights, landlordPreferences, specialOffers)
    }

    /**
     * The fragment adapters write their fields straight into the property object after __typename,
     * in the order of the document's spreads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HdpDescriptionModuleFragmentImpl_ResponseAdapter.HdpDescriptionModuleFragment.toJson(writer, customScalarAdapters, value.hdpDescriptionModuleFragment)
      RentalHdpFactsAndFeaturesFragmentImpl_ResponseAdapter.RentalHdpFactsAndFeaturesFragment.toJson(writer, customScalarAdapters, value.rentalHdpFactsAndFeaturesFragment)
      RentalListingAttributionDomainFragmentImpl_ResponseAdapter.RentalListingAttributionDomainFragment.toJson(writer, customScalarAdapters, value.rentalListingAttributionDomainFragment)
      NewRoomForRentFragmentImpl_ResponseAdapter.NewRoomForRentFragment.toJson(writer, customScalarAdapters, value.newRoomForRentFragment)
      HomeInsightModuleFragmentImpl_ResponseAdapter.HomeInsightModuleFragment.toJson(writer, customScalarAdapters, value.homeInsightModuleFragment)
      LandlordPreferencesModuleFragmentImpl_ResponseAdapter.LandlordPreferencesModuleFragment.toJson(writer, customScalarAdapters, value.landlordPreferencesModuleFragment)
      SpecialOffersModuleDomainFragmentImpl_ResponseAdapter.SpecialOffersModuleDomainFragment.toJson(writer, customScalarAdapters, value.specialOffersModuleDomainFragment)
    }
  }

  private object ViewerAdapter : Adapter<Viewer> {
    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * Same two steps as the property: __typename on the first pass, then a rewind so
     * RentalViewerInfoFragment reads the viewer from its start.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Viewer {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      // __typename!! throws when the viewer has no __typename.
      return Viewer(__typename!!, RentalViewerInfoFragmentImpl_ResponseAdapter.RentalViewerInfoFragment.fromJson(reader, customScalarAdapters))
    }

    /**
     * The fragment adapter adds the viewer info fields after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Viewer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RentalViewerInfoFragmentImpl_ResponseAdapter.RentalViewerInfoFragment.toJson(writer, customScalarAdapters, value.rentalViewerInfoFragment)
    }
  }

  public companion object {
    /**
     * Built by a getter, so the text is concatenated on each read; ${'$'} yields a literal dollar
     * sign, and ssid is passed as palsId.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query ForRentHubAndSpokeBelowTheFold(${'$'}zpid: ID!, ${'$'}ssid: ID = null )" +
        " { property(zpid: ${'$'}zpid, palsId: ${'$'}ssid) { __typename ...HdpDescriptionModuleFragment ...RentalHdpFactsAndFeaturesFragment" +
        " ...RentalListingAttributionDomainFragment ...NewRoomForRentFragment ...HomeInsightModuleFragment" +
        " ...LandlordPreferencesModuleFragment ...SpecialOffersModuleDomainFragment }" +
        " viewer { __typename ...RentalViewerInfoFragment } }"
  }
}
