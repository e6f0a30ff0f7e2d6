/*
 * Defines the first hub-and-spoke request for one property and how its reply is read and written.
 * serializeVariables sends each of the four variables only when present, leaving the document's
 * defaults for the rest. DataAdapter reads the property object buffered, and PropertyAdapter reads
 * __typename and then seven fragments from it, rewinding before each. The refinance fragment
 * depends on shouldUseAffordabilityEstimate twice: the document's @include asks for it, and
 * PropertyAdapter checks the same variable before reading it, so both places must keep the same
 * condition.
 */
package com.galvedex.android.off.market.hdp.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.variable
import com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment
import com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment
import com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpAtAGlanceModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionHubFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.`HdpDescriptionHubFragmentImpl_ResponseAdapter$HdpDescriptionHubFragment`
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragmentImpl_ResponseAdapter
import okio.ByteString.Companion.encodeUtf8

/**
 * The off-market hub-and-spoke page's first query ("HdpOffMarketHubAndSpoke"): the home's photos,
 * data chip, home value, at a glance facts, description and seller upsell data; its refinance part
 * with shouldUseAffordabilityEstimate.
 */
data class HdpOffMarketHubAndSpokeQuery(
  val zpid: Optional<String?> = Optional.Absent,
  val ssid: Optional<String?> = Optional.Absent,
  val enableZestimateInformationBox: Optional<Boolean?> = Optional.Absent,
  val shouldUseAffordabilityEstimate: Optional<Boolean?> = Optional.Absent,
) : Query<HdpOffMarketHubAndSpokeQuery.Data> {
  /**
   * The id is the hex SHA-256 of the UTF-8 document. The document embeds part of
   * HdpOffMarketQuery's document, so an edit there changes this id as well.
   */
  override fun id(): String = OPERATION_DOCUMENT.encodeUtf8().sha256().hex()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name written in OPERATION_DOCUMENT.
   */
  override fun name(): String = "HdpOffMarketHubAndSpoke"

  /**
   * Every variable is Optional: Absent is left out entirely, and Present(null) is written as null.
   * For example, with enableZestimateInformationBox Absent and shouldUseAffordabilityEstimate
   * Present(true), only the latter is sent and the server uses false for the former.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    if (zpid is Optional.Present) {
      writer.name("zpid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, zpid)
    }
    if (ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, ssid)
    }
    if (enableZestimateInformationBox is Optional.Present) {
      writer.name("enableZestimateInformationBox")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, enableZestimateInformationBox)
    }
    // This variable also drives the @include on the refinance fragment and the check in
    // PropertyAdapter.
    if (shouldUseAffordabilityEstimate is Optional.Present) {
      writer.name("shouldUseAffordabilityEstimate")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, shouldUseAffordabilityEstimate)
    }
  }

  /**
   * obj() wraps DataAdapter so that the data object's braces are read and written around it.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * Gives only the property field's name and Property type, with no sub-selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(
    listOf(CompiledField.Builder(name = "property", type = ObjectType.Builder(name = "Property").build()).build())
  ).build()

  data class Data(
    val `property`: Property?,
  ) : Query.Data

  data class Property(
    val __typename: String,
    val hdpMediaStreamModuleFragment: HdpMediaStreamModuleFragment,
    val offMarketHdpDataChipModuleFragment: OffMarketHdpDataChipModuleFragment,
    val hdpOffMarketHomeValueModuleFragment: HdpOffMarketHomeValueModuleFragment?,
    val hdpRefiModuleFragment: HdpRefiModuleFragment?,
    val hdpAtAGlanceModuleFragment: HdpAtAGlanceModuleFragment,
    val hdpDescriptionHubFragment: HdpDescriptionHubFragment,
    val misoUpsellDataFragment: MisoUpsellDataFragment,
  )

  private object DataAdapter : Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var property: Property? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the property object so PropertyAdapter can rewind it, and nullable()
          // maps a JSON null to a null property. A missing key also leaves it null.
          0 -> property = PropertyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(property)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
      writer.name("property")
      PropertyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  /** Reads each fragment from the same buffered object, the refinance part only when the document includes it. */
  private object PropertyAdapter : Adapter<Property> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Property {
      var typename: String? = null
      while (true) {
        // selectName skips every other name, so this first pass records only __typename and runs
        // to the end of the object.
        when (reader.selectName(listOf("__typename"))) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each fragment adapter starts from the top of the buffered object because fragments
      // overlap. For example, lotAreaValue and lotAreaUnits are read by both the chip and the
      // at-a-glance fragments.
      reader.rewind()
      val media = HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val chip = OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.OffMarketHdpDataChipModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      // This is read unconditionally, so a non-null home value object is always produced here.
      val homeValue = HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter.HdpOffMarketHomeValueModuleFragment.fromJson(reader, customScalarAdapters)
      var refi: HdpRefiModuleFragment? = null
      // evaluate checks the variable against the variables held in the adapter context. When it is
      // false, for example because the variable was Absent and the document's default of false
      // applied, the reader is not rewound, no refinance fields are expected and refi stays null.
      if (variable("shouldUseAffordabilityEstimate").evaluate(customScalarAdapters.adapterContext.variables(), null, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        refi = HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.fromJson(reader, customScalarAdapters)
      }
      // This rewind is needed whether or not the refinance branch ran, since either the home value
      // adapter or the refinance adapter has moved the reader.
      reader.rewind()
      val atAGlance = HdpAtAGlanceModuleFragmentImpl_ResponseAdapter.HdpAtAGlanceModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val description = `HdpDescriptionHubFragmentImpl_ResponseAdapter$HdpDescriptionHubFragment`.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val miso = MisoUpsellDataFragmentImpl_ResponseAdapter.MisoUpsellDataFragment.fromJson(reader, customScalarAdapters)
      // If the property object has no __typename, typename stays null and the !! throws.
      return Property(typename!!, media, chip, homeValue, refi, atAGlance, description, miso)
    }

    /**
     * Writes __typename and every fragment's fields into the same object, in the order they were
     * read. A null home value or refinance part writes none of its fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HdpMediaStreamModuleFragmentImpl_ResponseAdapter.HdpMediaStreamModuleFragment.toJson(writer, customScalarAdapters, value.hdpMediaStreamModuleFragment)
      OffMarketHdpDataChipModuleFragmentImpl_ResponseAdapter.OffMarketHdpDataChipModuleFragment.toJson(writer, customScalarAdapters, value.offMarketHdpDataChipModuleFragment)
      value.hdpOffMarketHomeValueModuleFragment?.let {
        HdpOffMarketHomeValueModuleFragmentImpl_ResponseAdapter.HdpOffMarketHomeValueModuleFragment.toJson(writer, customScalarAdapters, it)
      }
      value.hdpRefiModuleFragment?.let { HdpRefiModuleFragmentImpl_ResponseAdapter.HdpRefiModuleFragment.toJson(writer, customScalarAdapters, it) }
      HdpAtAGlanceModuleFragmentImpl_ResponseAdapter.HdpAtAGlanceModuleFragment.toJson(writer, customScalarAdapters, value.hdpAtAGlanceModuleFragment)
      `HdpDescriptionHubFragmentImpl_ResponseAdapter$HdpDescriptionHubFragment`.toJson(writer, customScalarAdapters, value.hdpDescriptionHubFragment)
      MisoUpsellDataFragmentImpl_ResponseAdapter.MisoUpsellDataFragment.toJson(writer, customScalarAdapters, value.misoUpsellDataFragment)
    }
  }

  /**
   * OPERATION_DOCUMENT is a getter, so it is rebuilt on every call. Its tail is the text after the
   * first occurrence of two closing braces and two spaces in HdpOffMarketQuery's document,
   * appended after this query's own fragment definitions. If that separator is not found,
   * substringAfter returns the whole of that document.
   */
  companion object {
    /** The off-market page's fragments (photos, home value, refinance, upsell) with the hub's chip, at a glance and description. */
    val OPERATION_DOCUMENT: String
      get() = "query HdpOffMarketHubAndSpoke(\$zpid: ID, \$ssid: ID = null , \$enableZestimateInformationBox: Boolean = false , " +
          "\$shouldUseAffordabilityEstimate: Boolean = false , \$includePersonalizedMortgageCta: Boolean = false , " +
          "\$includeHighIntentCta: Boolean = false ) { property(zpid: \$zpid, palsId: \$ssid) { __typename " +
          "...HdpMediaStreamModuleFragment ...OffMarketHdpDataChipModuleFragment ...HdpOffMarketHomeValueModuleFragment " +
          "...HdpRefiModuleFragment @include(if: \$shouldUseAffordabilityEstimate) ...HdpAtAGlanceModuleFragment " +
          "...HdpDescriptionHubFragment ...MisoUpsellDataFragment } }  " +
          "fragment OffMarketHdpDataChipModuleFragment on Property { __typename ...AddressFragment formattedChip { " +
          "quickFacts { __typename ...ChipElementFragment } additionalFacts { __typename ...ChipElementFragment } " +
          "priceChange { __typename ...ChipElementFragment } status { abbreviatedValue fullValue } location { " +
          "abbreviatedValue fullValue } } lotAreaUnits lotAreaValue isZillowOwned homeType newConstructionType }  " +
          "fragment HdpAtAGlanceModuleFragment on Property { zestimate lotAreaValue lotAreaUnits monthlyHoaFee resoFacts { " +
          "yearBuilt pricePerSquareFoot propertySubType homeType } }  fragment HdpDescriptionHubFragment on Property { " +
          "description timeZone homeInsights { insights { phrases modelId treatmentId } } attributionInfo { lastChecked " +
          "lastUpdated } }  " +
          HdpOffMarketQuery.OPERATION_DOCUMENT.substringAfter("} }  ")
  }
}
