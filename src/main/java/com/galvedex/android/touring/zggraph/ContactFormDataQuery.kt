/*
 * Describes one read-only request for the contact forms: the query text, its name and id, how its
 * three variables are written and how the reply is read. The three constructor values are optional
 * and default to absent. ContactFormDataQuery_VariablesAdapter writes them, and
 * ContactFormDataQuery_ResponseAdapter.Data reads the reply into Data, whose viewer and property
 * wrap the ContactForm_viewer and ContactForm_property fragments. The field names in
 * OPERATION_DOCUMENT must stay in step with the names those adapters look for.
 */
package com.galvedex.android.touring.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.touring.zggraph.adapter.ContactFormDataQuery_ResponseAdapter
import com.galvedex.android.touring.zggraph.adapter.ContactFormDataQuery_VariablesAdapter
import com.galvedex.android.touring.zggraph.fragment.ContactForm_property
import com.galvedex.android.touring.zggraph.fragment.ContactForm_viewer
import com.galvedex.android.webservices.queries.zggraph.type.FormType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyTourAvailabilityType

/**
 * The data of the touring contact forms: the signed-in viewer, the home with its tour options and
 * the lead form (submit flow) the server builds for the form type.
 */
class ContactFormDataQuery(
  val zpid: Optional<String?> = Optional.Absent,
  val propertyTourAvailabilityTypes: Optional<List<PropertyTourAvailabilityType>?> = Optional.Absent,
  val formType: Optional<FormType?> = Optional.Absent,
) : Query<ContactFormDataQuery.Data> {
  /**
   * A fixed string returned as is. Nothing here derives it from OPERATION_DOCUMENT, so editing the
   * document does not change it.
   */
  override fun id(): String = "a3c1f5f0e0b47c1c2f1c5c8a3b0a1f6e9d3c2b1a0f9e8d7c6b5a4f3e2d1c0b9a"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ContactFormDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The Data adapter is wrapped by obj() unbuffered, so it reads the reply's data object in one
   * forward pass. Viewer and Property buffer their own objects, because they need to rewind.
   */
  override fun adapter(): Adapter<Data> = ContactFormDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).build()

  /**
   * Both fields are nullable, so a reply that omits viewer or property, or sends null for it,
   * yields null here rather than an error.
   */
  data class Data(
    val viewer: Viewer?,
    val property: Property?,
  ) : Query.Data

  /**
   * __typename is required, and its adapter fails with an error when the reply lacks it.
   */
  data class Viewer(
    val __typename: String,
    val contactForm_viewer: ContactForm_viewer,
  )

  data class Property(
    val __typename: String,
    val contactForm_property: ContactForm_property,
  )

  companion object {
    const val OPERATION_NAME: String = "ContactFormDataQuery"

    /**
     * $zpid feeds the property argument, $formType feeds submitFlow, and
     * $propertyTourAvailabilityTypes reaches tourEligibility as supportedTourTypes, with the
     * platform fixed to ANDROID. A variable left absent is not written into the request.
     */
    const val OPERATION_DOCUMENT: String =
      "query ContactFormDataQuery(\$zpid: ID, \$propertyTourAvailabilityTypes: [PropertyTourAvailabilityType!], \$formType: FormType) { viewer { __typename ...ContactForm_viewer } property(zpid: \$zpid) { __typename ...ContactForm_property } }  fragment ContactForm_viewer on Viewer { name email }  fragment ContactForm_property on Property { ouid tourEligibility(platform: ANDROID, supportedTourTypes: \$propertyTourAvailabilityTypes) { propertyTourOptions { tourType tourAvailability { date status times } } isPropertyTourEligible } state homeStatus homeType hdpTypeDimension providerListingID livingAreaValue hdpUrl streetAddress city zipcode price mlsid zestimate propertyTypeDimension bathrooms bedrooms timeZone zpid hiResImageLink isZillowOwned isPremierBuilder enhancedBrokerImageUrl listingAccountUserId ssid brokerId listing_sub_type { is_FSBA is_FSBO is_pending is_newHome is_foreclosure is_comingSoon is_bankOwned is_forAuction } submitFlow(formType: \$formType) { __typename ...PropertyLeadSubmitFormFragment } }  fragment PropertyLeadSubmitFormFragment on PropertyLeadSubmitForm { title heading subheading headingIcon buttonText disclosure inputFields { label placeholder validationRegex isRequired inputName inputType clientSideValidationErrorMessage isUserInputDisabled value defaultSubmitValue numberOfLines maxCharacters } }"
  }
}
