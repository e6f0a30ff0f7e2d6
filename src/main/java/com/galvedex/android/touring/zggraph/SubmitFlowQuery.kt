/*
 * Describes a GraphQL query that asks for one property, found by zpid, and the next screens of its
 * submit flow, and can also ask for the property's own details. The Apollo runtime reads name(),
 * id() and document() to send the operation, calls serializeVariables to write the three
 * constructor values as variables, and parses the reply with adapter() into Data, then Property,
 * then a list of NextSubmitFlowComponent. rootField() gives the same selections as a tree that
 * Apollo's normalized cache uses. equals and hashCode look only at the three variables, so queries
 * built with the same values compare equal.
 */
package com.galvedex.android.touring.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.touring.zggraph.adapter.`SubmitFlowQuery_ResponseAdapter$Data`
import com.galvedex.android.touring.zggraph.adapter.SubmitFlowQuery_VariablesAdapter
import com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment
import com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.RequestTourFragment
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment
import com.galvedex.android.touring.zggraph.selections.SubmitFlowQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowInput

/**
 * The three constructor values are the $input, $zpid and $isInitialQuery variables of the
 * document. All are non-null types, which matches the `!` on each variable in the query text.
 */
class SubmitFlowQuery(
        val input: SubmitFlowInput,
        val zpid: String,
        val isInitialQuery: Boolean
) : Query<SubmitFlowQuery.Data> {
    /**
     * The three variables are the only state, so two queries with the same input, zpid and flag
     * are equal even when they are different objects.
     */
    override fun equals(other: Any?): Boolean {
        return other is SubmitFlowQuery &&
            input == other.input &&
            zpid == other.zpid &&
            isInitialQuery == other.isInitialQuery
    }
    override fun toString(): String {
        return "SubmitFlowQuery(input=$input, zpid=$zpid, isInitialQuery=$isInitialQuery)"
    }

    /**
     * Combines the same three fields as equals, in the same order, so equal queries always give
     * equal hashes. Worked example: start with input's hash, multiply by 31 and add zpid's hash,
     * then multiply by 31 again and add the flag's hash. Int overflow simply wraps around.
     */
    override fun hashCode(): Int {
        var result = input.hashCode()
        result = 31 * result + zpid.hashCode()
        result = 31 * result + isInitialQuery.hashCode()
        return result
    }

    companion object {
        val OPERATION_DOCUMENT: String =
                "query SubmitFlowQuery(${'$'}input: SubmitFlowInput!, ${'$'}zpid: ID!, ${'$'}isInitialQuery: Boolean!) { property(zpid: ${'$'}zpid) { __typename nextSubmitFlowComponents(input: ${'$'}input) { __typename ...RequestTourFragment ...PropertyLeadSubmitFormFragment ...FormQuestionnaireFragment ...FinanceUpsellFragment ...NonConfirmationUpsellFragment } ...SubmitFlowPropertyFragment @include(if: ${'$'}isInitialQuery) } }  fragment SubmitFlowImageFormatFragment on SubmitFlowImageFormat { size type url }  fragment SubmitFlowTipFragment on SubmitFlowTip { icon text }  fragment SubmitFlowCTAFragment on SubmitFlowCTA { action { __typename ... on LaunchUrlCTAAction { url } } clickstreamMetadata { onClick onError } label helpText }  fragment SubmitFlowComponentClickstreamMetadataFragment on SubmitFlowComponentClickstreamMetadata { onExit onEarlyExit onPageView onSuccess onClick }  fragment SubmitFlowModuleErrorFragment on SubmitFlowError { isRecoverable message type }  fragment RequestTourFragment on RequestTour { title property { address bathroomCount bedroomCount city photo { format(size: L, type: JPEG) { __typename ...SubmitFlowImageFormatFragment } } squareFeet state zipcode } timeSelection { heading availabilities { date status times } } tip { __typename ...SubmitFlowTipFragment } primaryCTA { __typename ...SubmitFlowCTAFragment } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } error { __typename ...SubmitFlowModuleErrorFragment } }  fragment TextAttributesFragment on TourViewModuleTextAttribute { __typename ... on TourViewModuleTextLinkAttribute { tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextTooltipAttribute { tokenEndIndex tokenStartIndex tooltipText } }  fragment PropertyLeadSubmitFormFragment on PropertyLeadSubmitForm { title heading subheading headingIcon buttonText disclosure telephoneConsumerProtectionActDisclaimer { text textAttributes { __typename ...TextAttributesFragment } } inputFields { label placeholder validationRegex isRequired inputName inputType clientSideValidationErrorMessage isUserInputDisabled value defaultSubmitValue numberOfLines maxCharacters error { message } } financingCheckbox { financingType isCheckedInitialState label leadFieldName initialClickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } cta { action { __typename ... on LaunchUrlCTAAction { url } } clickstreamMetadata { onClick onError } label helpText } checkboxes { __typename ... on FinancingCheckbox { financingType isCheckedInitialState label leadFieldName initialClickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } ... on TCPACheckbox { isCheckedInitialState label isRequired clientSideValidationErrorMessage clickstreamInputName clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } } tcpa { telephoneConsumerProtectionActDisclaimer { text textAttributes { __typename ...TextAttributesFragment } } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } error { __typename ...SubmitFlowModuleErrorFragment } }  fragment SubmitFlowOverlayFragment on SubmitFlowOverlay { title bodyContent linkIndices: indices { startIndex length } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } }  fragment FormQuestionnaireFragment on FormQuestionnaire { header subheader formQuestions { __typename ... on MultipleChoiceQuestion { inputName questionText questionIcon answerOptions { labelText submitValue } clickstreamInputName } ... on YesNoQuestion { inputName questionText questionIcon noTextLabel yesTextLabel isYesOptionFirst questionOverlay { __typename ...SubmitFlowOverlayFragment } clickstreamInputName } } primaryCTA { __typename ...SubmitFlowCTAFragment } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } }  fragment FinanceUpsellFragment on FinanceUpsellPage { __typename title confirmationMessage confirmationIcon property { price propertyPhoto { format(size: L, type: JPEG) { __typename ...SubmitFlowImageFormatFragment } } } financing { title finePrint logo { format(size: M, type: SVG) { __typename ...SubmitFlowImageFormatFragment } } messageText primaryCTA { __typename ...SubmitFlowCTAFragment } } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } }  fragment NonConfirmationUpsellFragment on NonConfirmationUpsellPage { title contactAgent { heading headingIcon subheading phoneNumberIndices { startIndex length } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } pageTransitionText financing { financeLogo { format(size: M, type: SVG) { __typename ...SubmitFlowImageFormatFragment } } affordabilityTitle affordabilitySteps { stepIcon stepInformation } finePrint primaryCTA { __typename ...SubmitFlowCTAFragment } } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } }  fragment PropertyFragment on Property { ouid state homeStatus homeType hdpTypeDimension providerListingID livingAreaValue hdpUrl streetAddress city zipcode price mlsid zestimate propertyTypeDimension bathrooms bedrooms timeZone zpid hiResImageLink isZillowOwned isPremierBuilder enhancedBrokerImageUrl listingAccountUserId ssid brokerId listing_sub_type { is_FSBA is_FSBO is_pending is_newHome is_foreclosure is_comingSoon is_bankOwned is_forAuction } }  fragment SubmitFlowPropertyFragment on Property { __typename contactFormRenderData(zpid: ${'$'}zpid) { data } tourData: tourEligibility(platform: ANDROID, supportedTourTypes: [STANDARD,INSTANT,INSTANT_BOOK]) { isPropertyTourEligible propertyTourOptions { tourType } } ...PropertyFragment }"
    }

    /**
     * A fixed string that does not depend on the variables, so every instance gives Apollo the
     * same operation id.
     */
    override fun id(): String = "f7999483855718e8e312dc5b2cbcb5ddc2316fb44aaa20fa56d8a0dd6bcb724b"

    /**
     * Every instance returns the one shared companion string, whatever its variables.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "SubmitFlowQuery"

    /**
     * Hands this whole instance to the variables adapter, which writes input, zpid and
     * isInitialQuery as JSON. customScalarAdapters is passed along for any custom scalar inside
     * SubmitFlowInput.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SubmitFlowQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the field-by-field Data adapter so that it reads and writes a whole JSON object.
     */
    override fun adapter(): Adapter<Data> = `SubmitFlowQuery_ResponseAdapter$Data`.obj()

    /**
     * Builds the root "data" field on the schema's Query type with the selection tree for this
     * operation. Apollo's normalized cache walks this tree to store and read records.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
      .selections(SubmitFlowQuerySelections.__root)
      .build()

  /**
   * property is nullable, so a reply can parse without error and still carry no property.
   */
  data class Data(
    val property: Property?
  ) : Query.Data

  data class Property(
    val __typename: String,
    val nextSubmitFlowComponents: List<NextSubmitFlowComponent?>?,
    val submitFlowPropertyFragment: SubmitFlowPropertyFragment?
  )

  /**
   * Each component is one of several server types, and __typename says which one it is. Only the
   * fragment whose type condition matches is filled in, and the rest stay null. For example,
   * __typename "RequestTour" fills requestTourFragment and leaves the other four null. A type that
   * matches none of the five leaves all of them null.
   */
  data class NextSubmitFlowComponent(
    val __typename: String,
    val requestTourFragment: RequestTourFragment?,
    val propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment?,
    val formQuestionnaireFragment: FormQuestionnaireFragment?,
    val financeUpsellFragment: FinanceUpsellFragment?,
    val nonConfirmationUpsellFragment: NonConfirmationUpsellFragment?
  )
}
