/*
 * Defines the Apollo GraphQL query that fetches the viewer's name and the page of rental listings
 * the user has contacted, together with the Kotlin types its response is parsed into. Apollo sends
 * the OPERATION_DOCUMENT text, which takes no variables. It then decodes the JSON reply through
 * the generated response adapter into the nested data classes below, starting at Data. Every data
 * class mirrors one selection set in that document, field for field. The document, the selections
 * used by rootField and the adapter must all describe the same fields.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.ContactedRentalsQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.`ContactedRentalsQuery_ResponseAdapter$Data`
import com.galvedex.android.webservices.queries.zggraph.selections.ContactedRentalsQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType
import com.galvedex.android.webservices.queries.zggraph.type.ContactedRentalCardType
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class ContactedRentalsQuery : Query<ContactedRentalsQuery.Data> {
  /**
   * The query carries no variables, so any two instances ask for the same data and compare equal;
   * the check is on exact class.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == ContactedRentalsQuery::class.java

  /**
   * Matches equals: every instance hashes to the same class-based value, so instances work as
   * interchangeable map or cache keys.
   */
  override fun hashCode(): Int = ContactedRentalsQuery::class.hashCode()

  /**
   * Fixed operation identifier returned as-is; it identifies this exact document text, so it
   * belongs with OPERATION_DOCUMENT.
   */
  override fun id(): String = "a21307ef50e3ae2e70dba3e85ad22f43f16ee0514ddece3ddc6f793155e9222c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "ContactedRentalsQuery"

  /**
   * Writes nothing because the operation declares no variables; the arguments useMock: false and
   * showInstantTour: true are fixed inside the document text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = Unit

  /**
   * The generated adapter for Data, wrapped by obj() so it reads the JSON object under "data" into
   * a Data instance.
   */
  override fun adapter(): Adapter<Data> = `ContactedRentalsQuery_ResponseAdapter$Data`.obj()


  /**
   * Gives Apollo the compiled selection tree rooted at the schema's Query type. It must list the
   * same fields as the document and adapters.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
    .selections(ContactedRentalsQuerySelections.__root)
    .build()

  /**
   * Root of the parsed response. Both fields are nullable, so a reply missing either part still
   * parses.
   */
  data class Data(
    val rhViewer: RhViewer?,
    val contactedRentalsPageData: ContactedRentalsPageData?
  ) : Query.Data

  data class RhViewer(
    val name: String?,
    val screenName: String?
  )

  /**
   * Both the list and its elements are nullable, so callers must handle a null list as well as
   * null entries.
   */
  data class ContactedRentalsPageData(
    val contactedRentals: List<ContactedRental?>?,
    val shouldShowAllApplicationLink: Boolean?,
    val renterProfileModuleAction: RenterProfileModuleAction?
  )

  /**
   * One contacted-listing card. It can hold a single-unit property (gdpProperty), a multi-unit
   * building (building), or neither, since both are nullable.
   */
  data class ContactedRental(
    val cardStatusTag: CardStatusTag?,
    val cardClickAction: CardClickAction?,
    val cardDetailsModalData: CardDetailsModalData?,
    val cardPrimaryAction: CardPrimaryAction?,
    val cardType: ContactedRentalCardType?,
    val propertyId: String?,
    val propertyIdType: PropertyIdType?,
    val shouldAllowArchive: Boolean?,
    val cardSecondaryAction: CardSecondaryAction?,
    val gdpProperty: GdpProperty?,
    val menuActions: List<MenuAction1?>?,
    val building: Building?,
    val instantTourData: InstantTourData?
  )

  data class CardStatusTag(
    val tagText: String?
  )

  data class CardClickAction(
    val action: String?,
    val text: String?,
    val url: String?,
    val data: String?
  )

  data class CardDetailsModalData(
    val availableDateString: String?,
    val lastUpdatedTimestamp: String?,
    val menuActions: List<MenuAction?>?,
    val modalAdditionalContent: ModalAdditionalContent?,
    val modalContent: String?,
    val modalMessageContent: String?,
    val modalPrimaryAction: ModalPrimaryAction?,
    val modalSecondaryAction: ModalSecondaryAction?,
    val modalTitle: String?
  )

  data class CardPrimaryAction(
    val action: String?,
    val text: String?,
    val url: String?,
    val data: String?
  )

  data class CardSecondaryAction(
    val action: String?,
    val text: String?,
    val url: String?,
    val data: String?
  )

  /**
   * Here zpid is an Int, while Building.zpid is a String; the two must not be mixed without
   * conversion.
   */
  data class GdpProperty(
    val price: Int?,
    val zpid: Int?,
    val bathrooms: Double?,
    val resoFacts: ResoFacts?,
    val bedrooms: Double?,
    val homeStatus: HomeStatus?,
    val streetAddress: String?,
    val photos: List<Photo?>?,
    val livingAreaUnitsShort: String?,
    val livingAreaValue: Double?,
    val homeType: HomeType?,
    val hiResImageLink: String?,
    val address: Address?,
    val providerListingID: String?,
    val listing_sub_type: Listing_sub_type?
  )

  /**
   * Differs from MenuAction by the extra requestPayload field and by its field order, which is why
   * the two paths need separate types.
   */
  data class MenuAction1(
    val action: String?,
    val text: String?,
    val url: String?,
    val requestPayload: String?,
    val data: String?
  )

  /**
   * Address1 selects postalCode where Address selects zipcode, so the two address types cannot be
   * swapped.
   */
  data class Building(
    val zpid: String?,
    val address: Address1?,
    val bdpUrl: String?,
    val lotId: String?,
    val buildingType: BuildingType?,
    val contactInfo: ContactInfo?,
    val buildingName: String?,
    val bestMatchedUnit: BestMatchedUnit?,
    val rentalUnitsSummary: RentalUnitsSummary?,
    val photos: List<Photo1?>?,
    val currency: CurrencyType?,
    val ppcLink: PpcLink?
  )

  data class InstantTourData(
    val tourId: String?
  )

  data class RenterProfileModuleAction(
    val action: String?,
    val text: String?,
    val url: String?
  )

  /**
   * Menu entries inside the details modal, selected as action, url, text, data.
   */
  data class MenuAction(
    val action: String?,
    val url: String?,
    val text: String?,
    val data: String?
  )

  data class ModalAdditionalContent(
    val description: String?,
    val textLink: TextLink?
  )

  data class ModalPrimaryAction(
    val action: String?,
    val text: String?,
    val url: String?,
    val data: String?
  )

  data class ModalSecondaryAction(
    val action: String?,
    val text: String?,
    val url: String?,
    val data: String?
  )

  data class ResoFacts(
    val bathroomsFull: Int?,
    val bathroomsHalf: Int?,
    val bathroomsOneQuarter: Int?,
    val bathroomsThreeQuarter: Int?
  )

  data class Photo(
    val url: String?,
    val caption: String?
  )

  data class Address(
    val streetAddress: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?
  )

  data class Listing_sub_type(
    val is_roomForRent: Boolean?
  )

  data class Address1(
    val city: String?,
    val postalCode: String?,
    val state: String?,
    val streetAddress: String?
  )

  data class ContactInfo(
    val rentalApplicationsAcceptedType: String?
  )

  data class BestMatchedUnit(
    val propertyType: String?
  )

  /**
   * bedOptions and bedOptionsPriceRanges are separate lists with nullable elements. Pairing them
   * by index assumes the server keeps them aligned, which nothing here checks.
   */
  data class RentalUnitsSummary(
    val availableUnitCount: Int?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val minSqft: Int?,
    val maxSqft: Int?,
    val bedOptions: List<Int?>?,
    val bedOptionsPriceRanges: List<BedOptionsPriceRange?>?
  )

  /**
   * Same fields as Photo but a distinct type, because it sits under building rather than
   * gdpProperty.
   */
  data class Photo1(
    val url: String?,
    val caption: String?
  )

  data class PpcLink(
    val mobile: Boolean?,
    val path: String?,
    val text: String?
  )

  data class TextLink(
    val action: String?,
    val text: String?,
    val url: String?,
    val data: String?
  )

  /**
   * Both bounds are nullable, so a range may be open at either end.
   */
  data class BedOptionsPriceRange(
    val min: Int?,
    val max: Int?
  )

  companion object {
    // A getter that returns the same literal on each read. Its field set must match the data
    // classes above; adding or dropping a field here alone leaves the adapter and id out of step
    // with the text.
    val OPERATION_DOCUMENT: String
      get() =
        "query ContactedRentalsQuery { rhViewer { name screenName } contactedRentalsPageData(useMock: false, showInstantTour: true) { contactedRentals { cardStatusTag { tagText } cardClickAction { action text url data } cardDetailsModalData { availableDateString lastUpdatedTimestamp menuActions { action url text data } modalAdditionalContent { description textLink { action text url data } } modalContent modalMessageContent modalPrimaryAction { action text url data } modalSecondaryAction { action text url data } modalTitle } cardPrimaryAction { action text url data } cardType propertyId propertyIdType shouldAllowArchive cardSecondaryAction { action text url data } gdpProperty { price zpid bathrooms resoFacts { bathroomsFull bathroomsHalf bathroomsOneQuarter bathroomsThreeQuarter } bedrooms homeStatus streetAddress photos { url caption } livingAreaUnitsShort livingAreaValue homeType hiResImageLink address { streetAddress city state zipcode } providerListingID listing_sub_type { is_roomForRent } } menuActions { action text url requestPayload data } building { zpid address { city postalCode state streetAddress } bdpUrl lotId buildingType contactInfo { rentalApplicationsAcceptedType } buildingName bestMatchedUnit { propertyType } rentalUnitsSummary { availableUnitCount minPrice maxPrice minSqft maxSqft bedOptions bedOptionsPriceRanges { min max } } photos { url caption } currency ppcLink { mobile path text } } instantTourData { tourId } } shouldShowAllApplicationLink renterProfileModuleAction { action text url } } }"
  }
}
