/*
 * Apollo Kotlin query that fetches the viewer's name and email and, for a zpid, a property's
 * listing details, photos and tour eligibility. The variables adapter writes zpid and
 * supportedTourTypes, and the response adapter parses the reply into Data, whose viewer and
 * property each wrap a generated fragment type. The document, name and root selections come from
 * constants and generated objects, so they must stay in step with the adapters.
 */
package com.callano.android.touring.network.gdp

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.callano.android.touring.network.gdp.adapter.ContactFormDataQuery_ResponseAdapter
import com.callano.android.touring.network.gdp.adapter.ContactFormDataQuery_VariablesAdapter
import com.callano.android.touring.network.gdp.fragment.ContactForm_property
import com.callano.android.touring.network.gdp.fragment.ContactForm_viewer
import com.callano.android.touring.network.gdp.selections.ContactFormDataQuerySelections
import com.callano.android.touring.network.gdp.type.PropertyTourAvailabilityType

/**
 * Both variables default to Optional.Absent, which leaves them out of the request;
 * Optional.Present(null) sends an explicit null instead.
 */
class ContactFormDataQuery(
  val zpid: Optional<String?> = Optional.Absent,
  val supportedTourTypes: Optional<List<PropertyTourAvailabilityType?>?> = Optional.Absent,
) : Query<ContactFormDataQuery.Data> {
  override fun id(): String = "060b0656c0566647d76598e5fc61325c5a8493c49526a4388072fa3fdca1305f"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ContactFormDataQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ContactFormDataQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree under the root "data" field, typed as the schema's Query, from the
   * generated selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.callano.android.touring.network.gdp.type.Query.Companion.type
    )
  .selections(selections = ContactFormDataQuerySelections.root).build()

  /**
   * viewer and property are nullable, so a null from the server for either still parses.
   */
  data class Data(
    val viewer: Viewer?,
    val property: Property?,
  ) : Query.Data

  /**
   * __typename is read next to the fragment spread; contactForm_viewer carries the fragment's name
   * and email fields.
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
    /**
     * tourEligibility is called with platform fixed to ANDROID and the $supportedTourTypes
     * variable, and photos is aliased as responsivePhotos.
     */
    private const val OPERATION_DOCUMENT: String =
        "query ContactFormDataQuery(\$zpid: ID, \$supportedTourTypes: [PropertyTourAvailabilityType]) { viewer { __typename ...ContactForm_viewer } property(zpid: \$zpid) { __typename ...ContactForm_property } }  fragment ContactForm_viewer on Viewer { name email }  fragment ContactForm_property on Property { ouid tourEligibility(platform: ANDROID, supportedTourTypes: \$supportedTourTypes) { propertyTourOptions { tourType tourAvailability { date status times } } isPropertyTourEligible } state homeStatus homeType hdpTypeDimension providerListingID livingAreaValue hdpUrl streetAddress city zipcode price mlsid zestimate propertyTypeDimension bathrooms bedrooms timeZone zpid hiResImageLink isZillowOwned isPremierBuilder enhancedBrokerImageUrl listingAccountUserId ssid brokerId listing_sub_type { is_FSBA is_FSBO is_pending is_newHome is_foreclosure is_comingSoon is_bankOwned is_forAuction } responsivePhotos: photos { mixedSources(aspectRatio: FourThirds) { jpeg { url width } } } }"

    private const val OPERATION_NAME: String = "ContactFormDataQuery"
  }
}
