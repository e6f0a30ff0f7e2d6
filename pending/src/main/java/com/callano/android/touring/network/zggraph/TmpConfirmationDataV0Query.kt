/*
 * Defines a GraphQL query that fetches a property's location and address together with a tour
 * confirmation view built from four caller-supplied values. Apollo gets the JSON variables from
 * serializeVariables and sends the request with document() or id() and name(). It then parses the
 * response through adapter() into the nested Data, Property and TourView types, where each
 * fragment's fields sit in a typed fragment property. rootField() describes the same selections as
 * a tree under the schema's Query type, so the document and the selections object have to describe
 * the same fields.
 */
package com.callano.android.touring.network.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.callano.android.touring.network.zggraph.adapter.TmpConfirmationDataV0Query_ResponseAdapter
import com.callano.android.touring.network.zggraph.adapter.TmpConfirmationDataV0Query_VariablesAdapter
import com.callano.android.touring.network.zggraph.fragment.TmpDataFragment
import com.callano.android.touring.network.zggraph.fragment.TmpPropertyInfoFragment
import com.callano.android.touring.network.zggraph.selections.TmpConfirmationDataV0QuerySelections

/**
 * The four properties are the query variables $zpid, $hasAgent, $requestedTourTimes and
 * $bookingType. requestedTourTimes is declared [String!]!, so the list and its items are non-null,
 * but an empty list is still a valid value. Because this is a data class, two queries with equal
 * variables are equal.
 */
public data class TmpConfirmationDataV0Query(
  public val zpid: String,
  public val hasAgent: Boolean,
  public val requestedTourTimes: List<String>,
  public val bookingType: String,
) : Query<TmpConfirmationDataV0Query.Data> {
  /**
   * The variables adapter writes each constructor value under its variable name. Every name it
   * writes has to be declared in the document's variable list, or the server rejects the request.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    TmpConfirmationDataV0Query_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object. Parsing of the whole response starts
   * from this adapter.
   */
  public override fun adapter(): Adapter<TmpConfirmationDataV0Query.Data> =
      TmpConfirmationDataV0Query_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema Query. Its selection tree is what
   * Apollo walks when reading or writing the normalized cache for this operation.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.callano.android.touring.network.zggraph.type.Query.type
  )
      .selections(TmpConfirmationDataV0QuerySelections.root)
      .build()

  /**
   * The text defines every fragment it spreads, including nested ones such as
   * TmpTextModuleFragment, so removing a definition that a spread still uses makes the document
   * invalid. __typename is requested at each polymorphic position so the parser can choose which
   * inline fragment applies. The tourView input nests the three non-zpid variables under a key
   * equal to the id enum value.
   */
  public override fun document(): String =
      """
      query TmpConfirmationDataV0Query(${'$'}zpid: ID!, ${'$'}hasAgent: Boolean!, ${'$'}requestedTourTimes: [String!]!, ${'$'}bookingType: String!) { property(zpid: ${'$'}zpid) { __typename ...TmpPropertyInfoFragment tourView(id: EMBEDDED_TOUR_REQUEST_CONFIRMATION_V0, input: { EMBEDDED_TOUR_REQUEST_CONFIRMATION_V0: { hasAgent: ${'$'}hasAgent requestedTourTimes: ${'$'}requestedTourTimes bookingType: ${'$'}bookingType }  } ) { __typename ...TmpDataFragment } } }  fragment TmpPropertyInfoFragment on Property { zpid longitude latitude address { streetAddress city state zipcode } }  fragment TmpTextModuleFragment on TourViewModuleText { text textAttributes { __typename ... on TourViewModuleTextLinkAttribute { tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextFontWeightAttribute { tokenEndIndex tokenStartIndex value } } }  fragment TourViewHeadingModuleFragment on TourViewHeading { heading { text } subheading { __typename ...TmpTextModuleFragment } }  fragment TmpLargePhotoFragment on TourViewModulePhoto { label formats(size: "L") { type url } }  fragment TourViewDividerModuleFragment on TourViewDivider { type }  fragment TourViewContentFragment on TourViewContent { heading { __typename ...TmpTextModuleFragment } body { __typename ...TmpTextModuleFragment } }  fragment TmpSmallPhotoFragment on TourViewModulePhoto { label formats(size: "S") { type url } }  fragment TourViewConfirmationZHLUpsellFragment on TourViewZHLUpsell { button { __typename ...TmpTextModuleFragment } content { __typename ...TourViewContentFragment } finePrint { __typename ...TmpTextModuleFragment } icon { __typename ...TmpSmallPhotoFragment } }  fragment TourViewTourDetailsFragment on TourViewTourDetails { appointmentTime { __typename ...TmpTextModuleFragment } heading { __typename ...TmpTextModuleFragment } propertyAddress { __typename ...TmpTextModuleFragment } }  fragment TmpMediumPhotoFragment on TourViewModulePhoto { label formats(size: "M") { type url } }  fragment TourViewTourSummaryFragment on TourViewTourSummaryCard { tourDetails { __typename ...TourViewTourDetailsFragment } propertyPhoto { __typename ...TmpMediumPhotoFragment } }  fragment TmpToastFragment on ITourViewToast { __typename appearance body { text } duration }  fragment TmpDataFragment on TourView { alerts { __typename ... on TourViewLoginBanner { body { __typename ...TmpTextModuleFragment } } } heading { text } modules { __typename ...TourViewHeadingModuleFragment ... on TourViewPropertyPhoto { propertyPhoto { __typename ...TmpLargePhotoFragment } } ... on TourViewTourDetails { propertyAddress { __typename ...TmpTextModuleFragment } heading { text } appointmentTime { text } } ... on TourViewRequestedTourTimes { heading { text } requestedTourTimes { __typename ...TmpTextModuleFragment } } ... on TourViewProgressStepper { activeStepIndex steps { appearance label } } ...TourViewDividerModuleFragment ...TourViewConfirmationZHLUpsellFragment ...TourViewTourSummaryFragment ... on TourViewActionButtons { buttons { __typename ... on TourViewDirectionsButton { label { text } } ... on TourViewPropertyDetailsButton { label { text } } ... on TourViewRescheduleTourButton { label { text } } ... on TourViewCancelTourButton { label { text } } } } ... on TourViewAgentInfo { avatar { __typename ...TmpMediumPhotoFragment } brokerage { text } email { text } heading { text } name { text } phone { text } } } toasts { __typename ...TmpToastFragment } }
      """.trimIndent()

  /**
   * Apollo can send this fixed identifier as a persisted query in place of the document text, so
   * it has to correspond to the exact text above.
   */
  public override fun id(): String = "ea63d83f0c81544e95128dcc2bf220195227df49041f48a789d81ef5da39c064"

  /**
   * Sent as the operation name, which matches the name declared in the document.
   */
  public override fun name(): String = "TmpConfirmationDataV0Query"

  public companion object

  /**
   * property is null when the server returns no property for the given zpid.
   */
  public data class Data(
    public val property: Property?,
  ) : Query.Data

  /**
   * __typename and the fragment's fields are read from the same JSON object. tourView is null
   * whenever the server returns null for it.
   */
  public data class Property(
    public val __typename: String,
    public val tourView: TourView?,
    public val tmpPropertyInfoFragment: TmpPropertyInfoFragment,
  )

  public data class TourView(
    public val __typename: String,
    public val tmpDataFragment: TmpDataFragment,
  )
}
