/*
 * Defines the below-the-fold request for one property and how its reply is read and written.
 * serializeVariables always sends zpid and sends ssid only when present. The reply's data object
 * goes through DataAdapter to PropertyAdapter, which reads __typename and then each of the three
 * fragments from the same buffered property object. id() hashes the document text, so the
 * document, name and adapters have to change together.
 */
package com.galvedex.android.off.market.hdp.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.`HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$HdpPriceAndTaxHistoryHubModuleFragment`
import okio.ByteString.Companion.encodeUtf8

/**
 * The off-market hub-and-spoke page's second query ("HdpOffMarketHubAndSpokeHdpBelowTheFold"): the
 * home's facts and features, its price and tax history and its neighborhood.
 */
data class HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery(
  val zpid: String,
  val ssid: Optional<String?> = Optional.Absent,
) : Query<HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery.Data> {
  /**
   * The id is the hex SHA-256 of the UTF-8 document, so any edit to OPERATION_DOCUMENT, even to
   * whitespace, gives a different id.
   */
  override fun id(): String = OPERATION_DOCUMENT.encodeUtf8().sha256().hex()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "HdpOffMarketHubAndSpokeHdpBelowTheFold"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, zpid)
    // An Absent ssid is left out of the variables, so the server falls back to the document's
    // default of null. Present(null) writes an explicit null instead.
    if (ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, ssid)
    }
  }

  /**
   * obj() wraps DataAdapter so that the start and end of the data object are read and written
   * around its fromJson and toJson.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * Gives only the property field's name and its Property type, with no sub-selections.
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

  /**
   * Each fragment is a non-null view of the same property object, with __typename kept alongside
   * them.
   */
  data class Property(
    val __typename: String,
    val hdpFactsAndFeaturesModuleFragment: HdpFactsAndFeaturesModuleFragment,
    val hdpPriceAndTaxHistoryHubModuleFragment: HdpPriceAndTaxHistoryHubModuleFragment,
    val hdpNeighborhoodFragment: HdpNeighborhoodFragment,
  )

  private object DataAdapter : Adapter<Data> {
    private val RESPONSE_NAMES: List<String> = listOf("property")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var property: Property? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the property object so PropertyAdapter can rewind it, and nullable()
          // turns a JSON null into a null property. If the key never appears, property also stays
          // null.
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

  private object PropertyAdapter : Adapter<Property> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Property {
      var typename: String? = null
      while (true) {
        // selectName skips names outside the list, so this loop picks up only __typename and ends
        // at the end of the object.
        when (reader.selectName(listOf("__typename"))) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each fragment adapter starts again from the top of the buffered object, because fragments
      // may read the same fields and each must see the whole object. Without a rewind, the next
      // adapter would start where the previous one stopped. This only works on the rewindable
      // reader that obj(true) supplies.
      reader.rewind()
      val facts = HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.HdpFactsAndFeaturesModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val history = `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$HdpPriceAndTaxHistoryHubModuleFragment`.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val neighborhood = HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.fromJson(reader, customScalarAdapters)
      // If the property object has no __typename, typename stays null and the !! throws.
      return Property(typename!!, facts, history, neighborhood)
    }

    /**
     * Writes __typename, then every fragment's fields straight into the same property object, with
     * no nested object per fragment.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      HdpFactsAndFeaturesModuleFragmentImpl_ResponseAdapter.HdpFactsAndFeaturesModuleFragment.toJson(writer, customScalarAdapters, value.hdpFactsAndFeaturesModuleFragment)
      `HdpPriceAndTaxHistoryHubModuleFragmentImpl_ResponseAdapter$HdpPriceAndTaxHistoryHubModuleFragment`.toJson(writer, customScalarAdapters, value.hdpPriceAndTaxHistoryHubModuleFragment)
      HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.toJson(writer, customScalarAdapters, value.hdpNeighborhoodFragment)
    }
  }

  /**
   * OPERATION_DOCUMENT is a getter, so the string is rebuilt on each document() and id() call. The
   * query declares zpid as ID! and passes ssid to the palsId argument.
   */
  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query HdpOffMarketHubAndSpokeHdpBelowTheFold(\$zpid: ID!, \$ssid: ID = null ) { property(zpid: \$zpid, palsId: \$ssid) { " +
          "__typename ...HdpFactsAndFeaturesModuleFragment ...HdpPriceAndTaxHistoryHubModuleFragment ...HdpNeighborhoodFragment } }  " +
          "fragment HdpPriceAndTaxHistoryHubModuleFragment on Property { currency countyFIPS parcelId priceHistory { date event price " +
          "priceChangeRate pricePerSquareFoot source attributeSource { infoString1 infoString2 infoString3 } } taxHistory { time " +
          "taxPaid taxIncreaseRate value valueIncreaseRate } }  fragment HdpNeighborhoodFragment on Property { __typename zipcode " +
          "parentRegion { name } ...HdpNearbySchoolsFragment ...HdpGettingAroundFragment ...HdpLocalExpertsFragment " +
          "...HdpLocalLegalProtectionsFragment }"
  }
}
