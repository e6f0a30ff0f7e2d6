/*
 * A GraphQL query value for Apollo. The client reads its id, name and document to identify the
 * operation, calls serializeVariables to write the request's variables, and parses the response
 * with adapter() into Data, whose Property and Viewer hold one field per fragment. rootField gives
 * the same response shape as compiled selections. Being a data class, two queries with equal
 * variables are equal.
 */
package com.galvedex.android.forsalehdp.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.forsalehdp.zggraph.adapter.ForSaleHdpBelowTheFoldQuery_VariablesAdapter
import com.galvedex.android.forsalehdp.zggraph.adapter.`ForSaleHdpBelowTheFoldQuery_ResponseAdapter$Data`
import com.galvedex.android.forsalehdp.zggraph.selections.ForSaleHdpBelowTheFoldQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.ContactFormFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.TourEligibilityFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment

/**
 * The "ForSaleHdpBelowTheFold" operation: the for-sale page's modules below the fold (web view,
 * personalized payment, open house, listing attribution, facts and features, contact form, tour
 * eligibility) and the viewer. Absent Optional variables are left out of the request, so the
 * document's defaults apply. The document defines the web view fragment only: the tree has no text of the
 * other fragments' definitions.
 */
public data class ForSaleHdpBelowTheFoldQuery(
  public val zpid: String,
  public val ssid: Optional<String?> = Optional.Absent,
  public val personalizedPaymentSplitTreatment: Optional<String?> = Optional.Absent,
  public val includePersonalizedPaymentData: Optional<Boolean?> = Optional.Absent,
  public val includeHighIntentCta: Optional<Boolean?> = Optional.Absent,
  public val contactModulesEnabled: Optional<Boolean?> = Optional.Absent,
  public val includePersonalizedMortgageCta: Optional<Boolean?> = Optional.Absent,
) : Query<ForSaleHdpBelowTheFoldQuery.Data> {
  /**
   * A fixed string, not computed from OPERATION_DOCUMENT, so editing the document leaves this id
   * as it is.
   */
  override fun id(): String = "a4f24028fd938d53a7cd43bf342b7af0547563445a6f604af4b51e6540e59e9b"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name declared at the start of OPERATION_DOCUMENT.
   */
  override fun name(): String = "ForSaleHdpBelowTheFold"

  /**
   * Writing is handed to the generated variables adapter. zpid is the only variable without a
   * default, matching ID! in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ForSaleHdpBelowTheFoldQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = `ForSaleHdpBelowTheFoldQuery_ResponseAdapter$Data`.obj()

  /**
   * Describes the response as compiled fields of type Query under "data", built from the generated
   * selections rather than from the document string.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
    .selections(ForSaleHdpBelowTheFoldQuerySelections.__root)
    .build()

  /**
   * Both fields are nullable, so a response holding null for the property or the viewer still
   * parses.
   */
  public data class Data(
    public val `property`: Property?,
    public val viewer: Viewer?,
  ) : Query.Data

  /** The property's fragments; all but the web view one are null unless their include flag is on. */
  public data class Property(
    public val __typename: String,
    public val hdpWebViewModuleFragment: HdpWebViewModuleFragment,
    public val personalizedPaymentFragment: PersonalizedPaymentFragment?,
    public val hdpOpenHouseModuleFragment: HdpOpenHouseModuleFragment?,
    public val hdpListingAttributionFragment: HdpListingAttributionFragment?,
    public val hdpFactsAndFeaturesModuleFragment: HdpFactsAndFeaturesModuleFragment?,
    public val contactFormFragment: ContactFormFragment?,
    public val tourEligibilityFragment: TourEligibilityFragment?,
  )

  /**
   * viewerInfoFragment is requested only when contactModulesEnabled is true, while __typename is
   * always requested.
   */
  public data class Viewer(
    public val __typename: String,
    public val viewerInfoFragment: ViewerInfoFragment?,
  )

  public companion object {
    /**
     * ${'$'} writes a literal dollar sign so the GraphQL variable names are not read as Kotlin
     * string templates. The defaults declared here apply to absent variables: ssid is null and
     * every Boolean is false. For example, a query with only zpid fetches the web view fragment
     * and the two __typename fields. Setting contactModulesEnabled = Optional.Present(true) adds
     * the open house, listing attribution, facts and features, contact form, tour eligibility and
     * viewer info fragments. ssid is passed as the property's palsId argument.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "query ForSaleHdpBelowTheFold(${'$'}zpid: ID!, ${'$'}ssid: ID = null ," +
        " ${'$'}personalizedPaymentSplitTreatment: String = \"\" ," +
        " ${'$'}includePersonalizedPaymentData: Boolean = false , ${'$'}includeHighIntentCta: Boolean = false ," +
        " ${'$'}contactModulesEnabled: Boolean = false , ${'$'}includePersonalizedMortgageCta: Boolean = false )" +
        " { property(zpid: ${'$'}zpid, palsId: ${'$'}ssid) { __typename ...HdpWebViewModuleFragment" +
        " ...PersonalizedPaymentFragment @include(if: ${'$'}includePersonalizedPaymentData)" +
        " ...HdpOpenHouseModuleFragment @include(if: ${'$'}contactModulesEnabled)" +
        " ...HdpListingAttributionFragment @include(if: ${'$'}contactModulesEnabled)" +
        " ...HdpFactsAndFeaturesModuleFragment @include(if: ${'$'}contactModulesEnabled)" +
        " ...ContactFormFragment @include(if: ${'$'}contactModulesEnabled)" +
        " ...TourEligibilityFragment @include(if: ${'$'}contactModulesEnabled) }" +
        " viewer { __typename ...ViewerInfoFragment @include(if: ${'$'}contactModulesEnabled) } }" +
        "  fragment HdpWebViewModuleFragment on Property { zpid latitude longitude timeZone }"
  }
}
