/*
 * Converts between JSON and the FfFinancialAndListingDetailsGroupFragment model: a top level of
 * country, currency, two prices and two nested objects. The top-level adapter reads its six keys
 * itself and hands the nested AttributionInfo and ResoFacts objects to their own adapters through
 * obj().nullable(), so either nested value may be null or an object. Every fromJson starts with
 * all fields null and fills them as keys are matched by position in RESPONSE_NAMES. It builds the
 * model once matching stops. Every toJson writes all fields, nulls included, in RESPONSE_NAMES
 * order. None of these methods opens or closes a JSON object, so the caller or the obj() wrapper
 * must do that around them.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.StringAdapter
import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CountryCode_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.CurrencyType_ResponseAdapter

/**
 * Holds one adapter per model class of the fragment. The top-level adapter reaches the two nested
 * ones by their object names, so renaming either nested object means updating the calls in both
 * fromJson and toJson.
 */
object FfFinancialAndListingDetailsGroupFragmentImpl_ResponseAdapter {
  // The nested adapter object below shadows the fragment class name, so the model types are fully qualified.
  @StabilityInferred(parameters = 0)
  object FfFinancialAndListingDetailsGroupFragment: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment> {
    /**
     * Reads the members of an already opened JSON object. Each match simply reassigns a variable,
     * so a key seen twice keeps the last value read. For example {"price": 250000, "country":
     * null} gives price 250000 and every other field null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment {
      // Each variable starts null, so a key absent from the response leaves its field null rather
      // than failing.
      var country: CountryCode? = null
      var currency: CurrencyType? = null
      var price: Int? = null
      var listPriceLow: Int? = null
      var attributionInfo: com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.AttributionInfo? = null
      var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.ResoFacts? = null
      // Any selectName result outside 0..5 takes the else branch and ends reading, and the model
      // is then built from whatever was collected up to that point.
      while (true) {
        // The integers in the when branches are positions in RESPONSE_NAMES, so that list and
        // these branches must change together. Inserting a name in the middle of the list would
        // route values into the wrong variables.
        when (reader.selectName(RESPONSE_NAMES)) {
          // country and currency are enum-typed. nullable() lets a JSON null become a null field
          // instead of reaching the enum adapter.
          0 -> country = CountryCode_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> currency = CurrencyType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> listPriceLow = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() makes the wrapper open and close the nested JSON object around
          // AttributionInfo.fromJson, which itself reads only the members. The outer nullable()
          // lets a JSON null stand for the whole object.
          4 -> attributionInfo = AttributionInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> resoFacts = ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All six fields are passed through unchanged, with no defaults or checks, so callers of the
      // model must handle null in every field.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment(
        country = country,
        currency = currency,
        price = price,
        listPriceLow = listPriceLow,
        attributionInfo = attributionInfo,
        resoFacts = resoFacts
      )
    }

    /**
     * Writes member names and values only; the surrounding braces come from the caller, mirroring
     * fromJson. A null field is written as an explicit JSON null rather than omitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment,
    ) {
      // These key strings are typed out again rather than taken from RESPONSE_NAMES, so renaming a
      // key means changing both places.
      writer.name("country")
      CountryCode_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.country)
      writer.name("currency")
      CurrencyType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("listPriceLow")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.listPriceLow)
      writer.name("attributionInfo")
      AttributionInfo.obj().nullable().toJson(writer, customScalarAdapters, value.attributionInfo)
      writer.name("resoFacts")
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }

    /**
     * Key names exactly as they appear in the JSON. fromJson maps matches to the when branches by
     * index, and toJson writes keys in this same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "country",
      "currency",
      "price",
      "listPriceLow",
      "attributionInfo",
      "resoFacts",
    )
  }

  /**
   * Adapter for the nested attribution object, which carries one optional string. The top-level
   * adapter uses it only through obj().nullable().
   */
  @StabilityInferred(parameters = 0)
  object AttributionInfo: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.AttributionInfo> {
    /**
     * {"listingAgreement": "x"} yields that string. An empty object yields an AttributionInfo
     * whose listingAgreement is null, not a null AttributionInfo; only a JSON null in the parent
     * gives that.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.AttributionInfo {
      var listingAgreement: String? = null
      // Index 0 is the only possible match; anything else ends the loop, as in the top-level
      // adapter.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listingAgreement = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.AttributionInfo(
        listingAgreement = listingAgreement
      )
    }

    /**
     * Writes the single member, as JSON null when the field is null; braces are left to the
     * caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.AttributionInfo,
    ) {
      writer.name("listingAgreement")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingAgreement)
    }

    /**
     * Single entry, so branch 0 in fromJson refers to it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("listingAgreement")
  }

  /**
   * Adapter for the larger nested facts object: 29 optional fields holding whole-number amounts,
   * compensation texts, dates, string lists and yes/no flags.
   */
  @StabilityInferred(parameters = 0)
  object ResoFacts: Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.ResoFacts> {
    /**
     * Uses the same read loop as the other adapters but with 29 branches. Beyond copying values,
     * the only change it makes is dropping null entries from the five string lists when the model
     * is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.ResoFacts {
      // Amounts such as pricePerSquareFoot, the tax values, totalActualRent and
      // irrigationWaterRightsAcres are typed Int, so only whole numbers fit them.
      var pricePerSquareFoot: Int? = null
      var taxAssessedValue: Int? = null
      var taxAnnualAmount: Int? = null
      var buyerAgencyCompensation: String? = null
      var buyerAgencyCompensationType: String? = null
      var subAgencyCompensation: String? = null
      var subAgencyCompensationType: String? = null
      var transactionBrokerCompensation: String? = null
      var transactionBrokerCompensationType: String? = null
      var compensationBasedOn: String? = null
      var offerReviewDate: String? = null
      var onMarketDate: Any? = null
      var availabilityDate: Any? = null
      var listingTerms: String? = null
      // The list variables hold String? elements because the element adapter is
      // NullableStringAdapter. Nulls stay in them until the constructor call below.
      var inclusions: List<String?>? = null
      var exclusions: List<String?>? = null
      var ownership: String? = null
      var ownershipType: String? = null
      var leaseTerm: String? = null
      var totalActualRent: Int? = null
      var tenantPays: List<String?>? = null
      var incomeIncludes: List<String?>? = null
      var cropsIncludedYN: Boolean? = null
      var irrigationWaterRightsYN: Boolean? = null
      var irrigationWaterRightsAcres: Int? = null
      var hasElectricOnProperty: Boolean? = null
      var roadSurfaceType: List<String?>? = null
      var bodyType: String? = null
      var listingId: String? = null
      // Stops on the first selectName result outside 0..28.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pricePerSquareFoot = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> taxAssessedValue = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> taxAnnualAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> buyerAgencyCompensation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> buyerAgencyCompensationType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> subAgencyCompensation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> subAgencyCompensationType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> transactionBrokerCompensation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> transactionBrokerCompensationType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> compensationBasedOn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> offerReviewDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike offerReviewDate, which is read as a String, onMarketDate and availabilityDate
          // are typed Any? and read with NullableAnyAdapter. They therefore hold whatever JSON
          // value arrives (string, number, list or map) with no date parsing, and code using them
          // has to check the runtime type.
          11 -> onMarketDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          12 -> availabilityDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          13 -> listingTerms = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null and each element may also be null, so a value like ["a",
          // null] gives ["a"]: null entries are dropped.
          14 -> inclusions = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // exclusions, tenantPays, incomeIncludes and roadSurfaceType all use the same
          // list-of-nullable-strings reader as inclusions.
          15 -> exclusions = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          16 -> ownership = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> ownershipType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          18 -> leaseTerm = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          19 -> totalActualRent = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          20 -> tenantPays = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          21 -> incomeIncludes = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          22 -> cropsIncludedYN = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          23 -> irrigationWaterRightsYN = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          24 -> irrigationWaterRightsAcres = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          25 -> hasElectricOnProperty = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          26 -> roadSurfaceType = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          27 -> bodyType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          28 -> listingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // filterNotNull runs only when a list is non-null, so a missing or null list stays null and
      // an empty list stays empty. For example, tenantPays [null, null] becomes an empty list, not
      // null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.ResoFacts(
        pricePerSquareFoot = pricePerSquareFoot,
        taxAssessedValue = taxAssessedValue,
        taxAnnualAmount = taxAnnualAmount,
        buyerAgencyCompensation = buyerAgencyCompensation,
        buyerAgencyCompensationType = buyerAgencyCompensationType,
        subAgencyCompensation = subAgencyCompensation,
        subAgencyCompensationType = subAgencyCompensationType,
        transactionBrokerCompensation = transactionBrokerCompensation,
        transactionBrokerCompensationType = transactionBrokerCompensationType,
        compensationBasedOn = compensationBasedOn,
        offerReviewDate = offerReviewDate,
        onMarketDate = onMarketDate,
        availabilityDate = availabilityDate,
        listingTerms = listingTerms,
        inclusions = inclusions?.filterNotNull(),
        exclusions = exclusions?.filterNotNull(),
        ownership = ownership,
        ownershipType = ownershipType,
        leaseTerm = leaseTerm,
        totalActualRent = totalActualRent,
        tenantPays = tenantPays?.filterNotNull(),
        incomeIncludes = incomeIncludes?.filterNotNull(),
        cropsIncludedYN = cropsIncludedYN,
        irrigationWaterRightsYN = irrigationWaterRightsYN,
        irrigationWaterRightsAcres = irrigationWaterRightsAcres,
        hasElectricOnProperty = hasElectricOnProperty,
        roadSurfaceType = roadSurfaceType?.filterNotNull(),
        bodyType = bodyType,
        listingId = listingId
      )
    }

    /**
     * Writes the 29 members in RESPONSE_NAMES order. The model's lists were already stripped of
     * nulls, so reading ["a", null] and writing it back gives ["a"]; output need not equal the
     * original input.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfFinancialAndListingDetailsGroupFragment.ResoFacts,
    ) {
      // As in the top-level adapter, these key strings repeat RESPONSE_NAMES literally and must
      // stay in step with it.
      writer.name("pricePerSquareFoot")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pricePerSquareFoot)
      writer.name("taxAssessedValue")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.taxAssessedValue)
      writer.name("taxAnnualAmount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.taxAnnualAmount)
      writer.name("buyerAgencyCompensation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyerAgencyCompensation)
      writer.name("buyerAgencyCompensationType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyerAgencyCompensationType)
      writer.name("subAgencyCompensation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subAgencyCompensation)
      writer.name("subAgencyCompensationType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subAgencyCompensationType)
      writer.name("transactionBrokerCompensation")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transactionBrokerCompensation)
      writer.name("transactionBrokerCompensationType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.transactionBrokerCompensationType)
      writer.name("compensationBasedOn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.compensationBasedOn)
      writer.name("offerReviewDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.offerReviewDate)
      writer.name("onMarketDate")
      // NullableAnyAdapter writes the stored value according to its runtime type, so a map that
      // was read in goes back out as a JSON object.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onMarketDate)
      writer.name("availabilityDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.availabilityDate)
      writer.name("listingTerms")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingTerms)
      writer.name("inclusions")
      // The list adapter takes List<String?>, so the model's List<String> is written directly. A
      // null list becomes JSON null and an empty list becomes [].
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.inclusions)
      writer.name("exclusions")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.exclusions)
      writer.name("ownership")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ownership)
      writer.name("ownershipType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ownershipType)
      writer.name("leaseTerm")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.leaseTerm)
      writer.name("totalActualRent")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalActualRent)
      writer.name("tenantPays")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.tenantPays)
      writer.name("incomeIncludes")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.incomeIncludes)
      writer.name("cropsIncludedYN")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cropsIncludedYN)
      writer.name("irrigationWaterRightsYN")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.irrigationWaterRightsYN)
      writer.name("irrigationWaterRightsAcres")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.irrigationWaterRightsAcres)
      writer.name("hasElectricOnProperty")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasElectricOnProperty)
      writer.name("roadSurfaceType")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.roadSurfaceType)
      writer.name("bodyType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyType)
      writer.name("listingId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingId)
    }

    /**
     * Positions here are the contract with the when branches in fromJson: 14 must stay inclusions,
     * 28 listingId, and so on. Reordering or inserting entries without renumbering the branches
     * would shift every later field.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "pricePerSquareFoot",
      "taxAssessedValue",
      "taxAnnualAmount",
      "buyerAgencyCompensation",
      "buyerAgencyCompensationType",
      "subAgencyCompensation",
      "subAgencyCompensationType",
      "transactionBrokerCompensation",
      "transactionBrokerCompensationType",
      "compensationBasedOn",
      "offerReviewDate",
      "onMarketDate",
      "availabilityDate",
      "listingTerms",
      "inclusions",
      "exclusions",
      "ownership",
      "ownershipType",
      "leaseTerm",
      "totalActualRent",
      "tenantPays",
      "incomeIncludes",
      "cropsIncludedYN",
      "irrigationWaterRightsYN",
      "irrigationWaterRightsAcres",
      "hasElectricOnProperty",
      "roadSurfaceType",
      "bodyType",
      "listingId",
    )
  }
}
