/*
 * A GraphQL query for Apollo whose variable writing, response parsing and id are all done inside
 * this class. serializeVariables writes the five variables, the id is a hash of
 * OPERATION_DOCUMENT, and the private DataAdapter reads the response into Data. The property and
 * viewer are read as buffered objects so that PropertyAdapter can rewind and parse the same
 * property object once for its typename and once for each of its three fragments. The viewer
 * reuses ForSaleHdpBelowTheFoldQuery's Viewer type and adapter. This is a plain class, so two
 * instances are equal only when they are the same object.
 */
package com.galvedex.android.forsalehdp.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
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
import com.galvedex.android.forsalehdp.zggraph.adapter.`ForSaleHdpBelowTheFoldQuery_ResponseAdapter$Viewer`
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ZestimateModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpFinanceModulesPropertyFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNeighborhoodFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZestimateModuleFragmentSelections
import okio.ByteString.Companion.encodeUtf8

/**
 * The for-sale hub and spoke page's below-the-fold query ("ForSaleHubAndSpokeHdpBelowTheFold"): the
 * home's market value (Zestimate module), its finance modules (monthly cost calculator, down payment
 * assistance), its neighborhood (region, zip code, assigned schools), the viewer, and the home's new construction community and
 * VA loan status when it has them. fetchHasLotId tells whether lotId is sent.
 */
public class ForSaleHubAndSpokeHdpBelowTheFoldQuery(
  public val zpid: String,
  public val ssid: Optional<String?>,
  public val personalizedPaymentSplitTreatment: Optional<String?>,
  public val lotId: Optional<String?>,
  public val fetchHasLotId: Boolean,
) : Query<ForSaleHubAndSpokeHdpBelowTheFoldQuery.Data> {
  /**
   * SHA-256 of the document's UTF-8 bytes as lowercase hex, using okio, and computed again on each
   * call. Any edit to OPERATION_DOCUMENT changes the id.
   */
  override fun id(): String = OPERATION_DOCUMENT.encodeUtf8().sha256().hex()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name in OPERATION_DOCUMENT.
   */
  override fun name(): String = "ForSaleHubAndSpokeHdpBelowTheFold"

  /**
   * Writes the variables as name and value pairs into an object the caller has already opened,
   * since nothing here begins or ends one. zpid and fetchHasLotId are always written. Each
   * Optional is written only when Present, so an absent variable is left out, while Present(null)
   * sends an explicit JSON null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("zpid")
    StringAdapter.toJson(writer, customScalarAdapters, zpid)
    // For example, ssid = Optional.Absent writes nothing, while Optional.Present("abc") writes
    // "ssid": "abc".
    if (ssid is Optional.Present) {
      writer.name("ssid")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, ssid)
    }
    if (personalizedPaymentSplitTreatment is Optional.Present) {
      writer.name("personalizedPaymentSplitTreatment")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, personalizedPaymentSplitTreatment)
    }
    // Written whenever Present, whatever fetchHasLotId is. The document uses lotId only as the
    // ncCommunity argument, which @include drops when fetchHasLotId is false.
    if (lotId is Optional.Present) {
      writer.name("lotId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, lotId)
    }
    // Declared Boolean! in the document, so it is written even when false.
    writer.name("fetchHasLotId")
    BooleanAdapter.toJson(writer, customScalarAdapters, fetchHasLotId)
  }

  /**
   * obj() opens and closes the response's data object around DataAdapter, which reads only the
   * fields inside it.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * The compiled shape has four fields. property takes the three fragments' selections and a zpid
   * argument. viewer, ncCommunity and vaLoanStatus are listed with no selections of their own.
   * ncCommunity carries lotId, and vaLoanStatus carries zpid.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(
    listOf(
      CompiledField.Builder(name = "property", type = com.galvedex.android.webservices.queries.zggraph.type.Property.type)
        .arguments(listOf(CompiledArgument.Builder("zpid", CompiledVariable("zpid")).build()))
        .selections(
          ZestimateModuleFragmentSelections.__root + HdpFinanceModulesPropertyFragmentSelections.__root +
            HdpNeighborhoodFragmentSelections.__root
        ).build(),
      CompiledField.Builder(name = "viewer", type = ObjectType.Builder(name = "Viewer").build()).build(),
      CompiledField.Builder(name = "ncCommunity", type = ObjectType.Builder(name = "NcCommunity").build())
        .arguments(listOf(CompiledArgument.Builder("lotId", CompiledVariable("lotId")).build())).build(),
      CompiledField.Builder(name = "vaLoanStatus", type = ObjectType.Builder(name = "VaLoanStatus").build())
        .arguments(listOf(CompiledArgument.Builder("zpid", CompiledVariable("zpid")).build())).build(),
    )
  ).build()

  /**
   * Every field is nullable. A field the response leaves out, such as ncCommunity when
   * fetchHasLotId is false, stays null.
   */
  public class Data(
    public val `property`: Property?,
    public val viewer: ForSaleHdpBelowTheFoldQuery.Viewer?,
    public val ncCommunity: NcCommunity?,
    public val vaLoanStatus: VaLoanStatus?,
  ) : Query.Data

  /**
   * All three fragments are required, and PropertyAdapter parses them all from the same property
   * object.
   */
  public class Property(
    public val __typename: String,
    public val zestimateModuleFragment: ZestimateModuleFragment,
    public val hdpFinanceModulesPropertyFragment: HdpFinanceModulesPropertyFragment,
    public val hdpNeighborhoodFragment: HdpNeighborhoodFragment,
  )

  /** The new construction community the home belongs to. */
  public class NcCommunity(
    public val __typename: String,
  )

  /** Whether the home can be bought with a VA loan. */
  public class VaLoanStatus(
    public val __typename: String,
  )

  private object DataAdapter : Adapter<Data> {
    /**
     * The indexes of these names are the cases of the when in fromJson, so reordering the list
     * changes which branch each field takes.
     */
    private val RESPONSE_NAMES: List<String> = listOf("property", "viewer", "ncCommunity", "vaLoanStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var property: Property? = null
      var viewer: ForSaleHdpBelowTheFoldQuery.Viewer? = null
      var ncCommunity: NcCommunity? = null
      var vaLoanStatus: VaLoanStatus? = null
      // selectName gives the index of the next listed field. Any other result ends the loop, which
      // leaves fields not yet seen as null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole property object so that PropertyAdapter can rewind within
          // it. nullable() turns a JSON null into a null property.
          0 -> property = PropertyAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> viewer = `ForSaleHdpBelowTheFoldQuery_ResponseAdapter$Viewer`.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Only __typename is read from these objects. A non-null result is wrapped in the
          // matching class, and a JSON null leaves the field null.
          2 -> ncCommunity = TypenameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)?.let(::NcCommunity)
          3 -> vaLoanStatus = TypenameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)?.let(::VaLoanStatus)
          else -> break
        }
      }
      return Data(property, viewer, ncCommunity, vaLoanStatus)
    }

    /**
     * Writes all four fields, nulls included, in RESPONSE_NAMES order. ncCommunity and
     * vaLoanStatus are written back as objects holding only their __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Data) {
      writer.name("property")
      PropertyAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.property)
      writer.name("viewer")
      `ForSaleHdpBelowTheFoldQuery_ResponseAdapter$Viewer`.obj(true).nullable().toJson(writer, customScalarAdapters, value.viewer)
      writer.name("ncCommunity")
      TypenameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ncCommunity?.__typename)
      writer.name("vaLoanStatus")
      TypenameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.vaLoanStatus?.__typename)
    }
  }

  private object PropertyAdapter : Adapter<Property> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Property {
      // Reading __typename consumes the object to its end, so the rewind after it is needed before
      // any fragment can read. Each fragment adapter then picks its own fields from the start of
      // the same object. This works only because DataAdapter hands over the buffered reader from
      // obj(true).
      val typename = TypenameAdapter.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val zestimate = ZestimateModuleFragmentImpl_ResponseAdapter.ZestimateModuleFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      val financeModules = HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter.HdpFinanceModulesPropertyFragment.fromJson(reader, customScalarAdapters)
      reader.rewind()
      return Property(typename, zestimate, financeModules, HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.fromJson(reader, customScalarAdapters))
    }

    /**
     * Writes __typename, then lets each fragment adapter write its fields into the same object, in
     * the order fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Property) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ZestimateModuleFragmentImpl_ResponseAdapter.ZestimateModuleFragment.toJson(writer, customScalarAdapters, value.zestimateModuleFragment)
      HdpFinanceModulesPropertyFragmentImpl_ResponseAdapter.HdpFinanceModulesPropertyFragment.toJson(writer, customScalarAdapters, value.hdpFinanceModulesPropertyFragment)
      HdpNeighborhoodFragmentImpl_ResponseAdapter.HdpNeighborhoodFragment.toJson(writer, customScalarAdapters, value.hdpNeighborhoodFragment)
    }
  }

  /** Reads an object's __typename, skipping its other fields. */
  private object TypenameAdapter : Adapter<String> {
    /**
     * Works inside an object the caller has opened: either obj() in DataAdapter or the buffered
     * property object in PropertyAdapter. The loop consumes every field, and an object without
     * __typename ends in a NullPointerException from !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
      var typename: String? = null
      while (reader.hasNext()) {
        if (reader.nextName() == "__typename") typename = reader.nextString() else reader.skipValue()
      }
      return typename!!
    }

    /**
     * Writes only the field; the enclosing braces come from obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: String) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value)
    }
  }

  public companion object {
    /**
     * \$ escapes the dollar sign so the GraphQL variables are not read as Kotlin templates.
     * ncCommunity is an alias for newConstructionCommunity and is requested only when
     * fetchHasLotId is true. For example, lotId = Present("42") with fetchHasLotId = false sends
     * the lotId variable but asks for no community. vaLoanStatus is always requested for the zpid,
     * and only __typename is selected from it and from viewer.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ForSaleHubAndSpokeHdpBelowTheFold(\$zpid: ID!, \$ssid: ID = null , " +
          "\$personalizedPaymentSplitTreatment: String, \$lotId: ID, \$fetchHasLotId: Boolean!) { " +
          "property(zpid: \$zpid, palsId: \$ssid) { __typename ...ZestimateModuleFragment ...HdpFinanceModulesPropertyFragment ...HdpNeighborhoodFragment } viewer { __typename } " +
          "ncCommunity: newConstructionCommunity(lotId: \$lotId) @include(if: \$fetchHasLotId) { __typename } " +
          "vaLoanStatus(zpid: \$zpid) { __typename } }  " +
          "fragment ZestimateModuleFragment on Property { zpid zestimate rentZestimate zestimateLowPercent " +
          "zestimateHighPercent listingDataSource homeValueChartData { points { x y } name } " +
          "priceHistory { time price priceChangeRate event } }  " +
          "fragment MonthlyCostCalculatorRatesFragment on Property { mortgageZHLRates { fifteenYearFixedBucket { rate " +
          "rateSource lastUpdated } thirtyYearFixedBucket { rate rateSource lastUpdated } arm5Bucket { rate rateSource " +
          "lastUpdated } } }  fragment UsedInputFragment on AffordabilityEstimate { usedInputs { creditScore { " +
          "creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate " +
          "rateSource } fromFinancialProfile isDownpaymentPreferencePercent } }  fragment MonthlyCostAmountsFragment on " +
          "AffordabilityEstimate { monthly { propertyTax homeownersInsurance hoaFees privateMortgageInterest } }  " +
          "fragment MonthlyCostCalculatorFragment on Property { __typename price ...MonthlyCostCalculatorRatesFragment " +
          "affordabilityEstimate(params: { splitTreatment: \$personalizedPaymentSplitTreatment } ) { __typename " +
          "...UsedInputFragment ...MonthlyCostAmountsFragment } }  fragment DownPaymentAssistanceFragment on Property { " +
          "downPaymentAssistance { resultCount maxAssistance } }  fragment HdpFinanceModulesPropertyFragment on " +
          "Property { __typename ...MonthlyCostCalculatorFragment ...DownPaymentAssistanceFragment }  " +
          "fragment HdpNearbySchoolsFragment on Property { assignedSchools { name rating grades distance link } resoFacts { " +
          "elementarySchool middleOrJuniorSchool highSchool elementarySchoolDistrict } listingMetadata { " +
          "comminglingCategoryIsRulesApplicable } attributionInfo { mlsName } }  fragment HdpGettingAroundFragment on Property { " +
          "walkScore { description walkscore ws_link } bikeScore { description bikescore } transitScore { description " +
          "transit_score } }  fragment HdpLocalExpertsFragment on Property { state zipcode listingMetadata { isAdsRestricted } }  " +
          "fragment HdpLocalLegalProtectionsFragment on Property { city county state country homeStatus localProtections { " +
          "protectionLevels { lgbt { level statePageUrl } soi { level } voucher { level } } protections { covers { " +
          "genderIdentity sexualOrientation housingChoiceVoucher sourceOfIncome } description type } } }  fragment " +
          "HdpNeighborhoodFragment on Property { __typename zipcode parentRegion { name } ...HdpNearbySchoolsFragment " +
          "...HdpGettingAroundFragment ...HdpLocalExpertsFragment ...HdpLocalLegalProtectionsFragment }"
  }
}
