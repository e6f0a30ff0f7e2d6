/*
 * Describes one GraphQL read operation for the Apollo Kotlin runtime and the typed tree its
 * response is parsed into. A caller builds PersonalizedShoppingQuery with an optional list of
 * property id types and hands it to an Apollo client. The client asks the query for its id,
 * document text and variables JSON, then reads the reply through the adapter it returns into Data.
 * Data nests PersonalizedShopping, then a list of ShopperProperty entries, each with an optional
 * property, building and per-user saved state and tags. The nested classes mirror the selection
 * sets in OPERATION_DOCUMENT and are built by the response adapter, so the document, the classes,
 * that adapter and the selections object must change together.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.PersonalizedShoppingQuery_ResponseAdapter_Data
import com.galvedex.android.webservices.queries.zggraph.adapter.PersonalizedShoppingQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BathroomCountFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PropertyTagFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.SavedHomeFragment
import com.galvedex.android.webservices.queries.zggraph.selections.PersonalizedShoppingQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.ApprovedThirdPartyVirtualTourProviderKeys
import com.galvedex.android.webservices.queries.zggraph.type.BuildingType
import com.galvedex.android.webservices.queries.zggraph.type.CommunitySubType
import com.galvedex.android.webservices.queries.zggraph.type.ContingencyType
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.DisplayStatus
import com.galvedex.android.webservices.queries.zggraph.type.ListingComminglingCategory
import com.galvedex.android.webservices.queries.zggraph.type.MarketingSubType
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeType
import com.galvedex.android.webservices.queries.zggraph.type.PhotoTreatment
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import java.io.IOException

/**
 * The argument defaults to Optional.Absent, which differs from Optional.Present(null): Absent lets
 * the variables adapter leave the variable out, while Present(null) stands for an explicit null.
 * As a data class, two queries with equal arguments compare equal.
 */
data class PersonalizedShoppingQuery(
  val allowedPropertyIdTypes: Optional<List<PropertyIdType>?> = Optional.Absent
) : Query<PersonalizedShoppingQuery.Data> {
  /**
   * Fixed identifier for the operation, returned as is; when a client sends ids in place of
   * document text, the server has to know this exact value for the text in OPERATION_DOCUMENT, so
   * the two must be replaced together.
   */
  override fun id(): String = "d547db42c20a4d769cbcfd078ec332fd2302272912db7609235ab1c0c2911b85"

  /**
   * Returns the whole text with the three fragment definitions appended after the operation,
   * because the fragment spreads inside it are resolved against definitions in the same document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the name written after "query" in OPERATION_DOCUMENT.
   */
  override fun name(): String = "PersonalizedShopping"

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates writing allowedPropertyIdTypes to the variables adapter; an IOException from the
    // JsonWriter propagates to the caller.
    PersonalizedShoppingQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads a JSON object; the adapter builds the nested classes
   * below, where a non-null field such as propertyId or zpid has no valid value if the reply omits
   * it.
   */
  override fun adapter(): Adapter<Data> = PersonalizedShoppingQuery_ResponseAdapter_Data.obj()

  /**
   * Names the schema root type by its full package path because inside this class the simple name
   * Query means the imported Apollo interface. The field is named "data" and carries the root
   * selections, which Apollo uses to walk the response when normalizing it.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
      ).selections(PersonalizedShoppingQuerySelections.__root).build()

  /**
   * personalizedShopping is null when the server returns null for that field, so callers must
   * check it before reaching shopperProperty.
   */
  data class Data(
    val personalizedShopping: PersonalizedShopping?
  ) : Query.Data

  /**
   * shopperProperty may be null or a list, and an empty list is a different value from null.
   */
  data class PersonalizedShopping(
    val shopperProperty: List<ShopperProperty>?
  )

  /**
   * propertyId is the only non-null field; propertyIdType says which kind of identifier it is and
   * may be null. property, building and personalizedShoppingForUser are selected independently, so
   * any mix of them may be null.
   */
  data class ShopperProperty(
    val propertyIdType: PropertyIdType?,
    val propertyId: String,
    val property: Property?,
    val building: Building?,
    val personalizedShoppingForUser: PersonalizedShoppingForUser?
  )

  /**
   * __typename is selected so the BathroomCountFragment spread, defined on PropertyResult, can be
   * matched; its data sits in the non-null bathroomCountFragment field beside the plain
   * bathroomCount scalar. Two separate homeStatus blocks in the document feed the single
   * homeStatus field here.
   */
  data class Property(
    val __typename: String,
    val daysOnZillow: Int?,
    val currencyType: CurrencyType?,
    val enrichment: Enrichment?,
    val price: Price?,
    val bedroomCount: Int?,
    val bathroomCount: Double?,
    val livingArea: LivingArea?,
    val homeStatus: HomeStatus?,
    val formattedAddress: FormattedAddress?,
    val address: Address?,
    val homeType: PSLHomeType?,
    val zpid: String,
    val buildingId: String?,
    val title: String?,
    val hasVideos: Boolean?,
    val hasVRModel: Boolean?,
    val hasApprovedThirdPartyVirtualTourUrl: Boolean?,
    val primaryPhoto: PrimaryPhoto?,
    val thirdPartyPhotos: ThirdPartyPhotos?,
    val propertyResultRules: PropertyResultRules?,
    val agent: Agent?,
    val secondsOnZillow: Any?,
    val rental: Rental?,
    val yearBuilt: Int?,
    val lotArea: LotArea?,
    val bathroomCountFragment: BathroomCountFragment
  )

  data class Enrichment(
    val lastSale: LastSale?
  )

  /**
   * lastSoldDate is typed Any?, like priceChangeDate and SpecialOffer.endDate, so it keeps
   * whatever runtime form the response adapter gives it and needs a type check before use.
   */
  data class LastSale(
    val lastSoldDate: Any?
  )

  /**
   * rawPrice is an Int, so a value above 2,147,483,647 has no representation here; suffix is a
   * separate string kept apart from the number.
   */
  data class Price(
    val rawPrice: Int?,
    val suffix: String?,
    val priceChange: PriceChange?
  )

  data class PriceChange(
    val priceChangeDate: Any?
  )

  /**
   * size and sizeUnits belong together: a size of 1200.0 means nothing without its units string,
   * and either may be null on its own.
   */
  data class LivingArea(
    val size: Double?,
    val sizeUnits: String?
  )

  /**
   * Merges two homeStatus selections from the document: displayStatus, contingency and
   * displayContingency come from the first, marketing from the second, so editing either block
   * changes this one class.
   */
  data class HomeStatus(
    val displayStatus: DisplayStatus?,
    val contingency: ContingencyType?,
    val displayContingency: ContingencyType?,
    val marketing: Marketing?
  )

  data class Marketing(
    val subType: MarketingSubType?
  )

  data class FormattedAddress(
    val line1: String?
  )

  /**
   * Unlike FormattedAddress, which holds only a display line, these address parts are separate
   * nullable strings.
   */
  data class Address(
    val city: String?,
    val state: String?,
    val postalCode: String?
  )

  /**
   * The document requests primaryPhoto with a satellite-image fallback strategy and three
   * treatment pairs; each album reports its treatment, so an album can be matched to a requested
   * size by that value.
   */
  data class PrimaryPhoto(
    val photoAlbums: List<PhotoAlbum>?
  )

  data class PhotoAlbum(
    val photoLinks: List<PhotoLink>?,
    val treatment: PhotoTreatment?
  )

  /**
   * PhotoLink and PhotoLink1 share a shape but are separate types, one per selection path (photo
   * albums and provider logos), so a value of one cannot be passed where the other is expected.
   */
  data class PhotoLink(
    val url: String?
  )

  /**
   * The document asks for both images at 390 by 260, with zoom 19 on the satellite view only.
   */
  data class ThirdPartyPhotos(
    val satelliteViewPhotoLink: SatelliteViewPhotoLink?,
    val streetViewPhotoLink: StreetViewPhotoLink?,
    val streetViewMetadataUrl: String?
  )

  data class SatelliteViewPhotoLink(
    val url: String?
  )

  data class StreetViewPhotoLink(
    val url: String?
  )

  /**
   * Display permission flags and attribution strings, all nullable; providerLogoIfRequired is
   * requested with a single treatment.
   */
  data class PropertyResultRules(
    val canShowAddress: Boolean?,
    val canShowOnMap: Boolean?,
    val canShowAutomatedValuationDisplay: Boolean?,
    val canShowCroppedPhotos: Boolean?,
    val comminglingCategory: ListingComminglingCategory?,
    val builderNameIfRequired: String?,
    val soldByOfficeNameIfRequired: String?,
    val mlsIdIfRequired: String?,
    val mlsNameIfRequired: String?,
    val mlsStatusIfRequired: String?,
    val brokerNameIfRequired: String?,
    val brokerPhoneIfRequired: BrokerPhoneIfRequired?,
    val providerLogoIfRequired: List<ProviderLogoIfRequired>?
  )

  data class BrokerPhoneIfRequired(
    val number: String?,
    val extension: String?
  )

  data class ProviderLogoIfRequired(
    val photoLinks: List<PhotoLink1>?,
    val treatment: PhotoTreatment?
  )

  data class PhotoLink1(
    val url: String?
  )

  /**
   * All agent contact strings are nullable, and the extension is kept apart from the phone number.
   */
  data class Agent(
    val fullName: String?,
    val preferredPhoneNumber: String?,
    val preferredPhoneExtension: String?
  )

  /**
   * Three levels of nullable nesting lead to roommateDetails.totalCount, which is a String rather
   * than a number and must be parsed before arithmetic.
   */
  data class Rental(
    val roomForRent: RoomForRent?
  )

  data class RoomForRent(
    val roommateDetails: RoommateDetails?
  )

  data class RoommateDetails(
    val totalCount: String?
  )

  data class LotArea(
    val size: Double?,
    val sizeUnits: String?
  )

  /**
   * Merges repeated selections: bestMatchedUnit and isWaitlisted are each requested twice in the
   * document yet appear once here. latitude and longitude are separate nullable Doubles, so either
   * may be null without the other.
   */
  data class Building(
    val buildingName: String?,
    val bdpUrl: String?,
    val zpid: String?,
    val lotId: String?,
    val buildingNativeAppsUrl: String?,
    val fullAddress: String?,
    val streetAddress: String?,
    val city: String?,
    val state: String?,
    val zipcode: String?,
    val latitude: Double?,
    val longitude: Double?,
    val buildingPhoneNumber: String?,
    val listingFeatureType: String?,
    val buildingType: BuildingType?,
    val isSeniorHousing: Boolean?,
    val isStudentHousing: Boolean?,
    val isLowIncome: Boolean?,
    val isWaitlisted: Boolean?,
    val photoCount: Int?,
    val bestMatchedUnit: BestMatchedUnit?,
    val ppcLink: PpcLink?,
    val reviewsInfo: ReviewsInfo?,
    val contactInfo: ContactInfo?,
    val floorPlans: List<FloorPlan>?,
    val thirdPartyVirtualTours: List<ThirdPartyVirtualTour1>?,
    val isInstantTourEnabled: Boolean?,
    val amenitiesVRModels: List<AmenitiesVRModel>?,
    val isSavedByCurrentSignedInUser: Boolean?,
    val communitySubType: CommunitySubType?,
    val specialOffers: List<SpecialOffer>?,
    val rentalUnitsSummary: RentalUnitsSummary?,
    val isLandlordLiaisonProgram: Boolean?,
    val bestGuessTimezone: String?
  )

  data class PpcLink(
    val mobile: Boolean?,
    val text: String?,
    val path: String?
  )

  data class ReviewsInfo(
    val averageBuildingRating: Double?
  )

  data class ContactInfo(
    val contactType: String?,
    val rentalApplicationsAcceptedType: String?,
    val providerListingID: String?,
    val isTrusted: Boolean?
  )

  /**
   * A floor plan may have no unit list; each Unit carries only beds and price.
   */
  data class FloorPlan(
    val units: List<Unit>?
  )

  /**
   * Inside PersonalizedShoppingQuery the simple name Unit refers to this class, so a function in
   * this scope declared with a Unit return type needs kotlin.Unit written out.
   */
  data class Unit(
    val beds: Int?,
    val price: Int?
  )

  /**
   * Combines both bestMatchedUnit blocks of the document: beds and price come from the first, the
   * VR model and virtual tour fields from the second.
   */
  data class BestMatchedUnit(
    val beds: Int?,
    val price: Int?,
    val unitVRModel: UnitVRModel?,
    val hasApprovedThirdPartyVirtualTour: Boolean?,
    val thirdPartyVirtualTour: ThirdPartyVirtualTour?
  )

  data class UnitVRModel(
    val viewerUrl: String?,
    val revisionId: String?,
    val cdnHost: String?,
    val vrModelGuid: String?
  )

  /**
   * ThirdPartyVirtualTour belongs to bestMatchedUnit and ThirdPartyVirtualTour1 to the building's
   * thirdPartyVirtualTours list; their fields match, but the types are distinct.
   */
  data class ThirdPartyVirtualTour(
    val approved: Boolean?,
    val providerKey: ApprovedThirdPartyVirtualTourProviderKeys?,
    val providerName: String?,
    val staticUrl: String?,
    val lightboxUrl: String?,
    val externalUrl: String?,
    val label: String?
  )

  data class ThirdPartyVirtualTour1(
    val approved: Boolean?,
    val providerKey: ApprovedThirdPartyVirtualTourProviderKeys?,
    val providerName: String?,
    val staticUrl: String?,
    val lightboxUrl: String?,
    val externalUrl: String?,
    val label: String?
  )

  /**
   * Holds the same four fields as UnitVRModel but is a separate type for the amenitiesVRModels
   * list.
   */
  data class AmenitiesVRModel(
    val viewerUrl: String?,
    val revisionId: String?,
    val cdnHost: String?,
    val vrModelGuid: String?
  )

  data class SpecialOffer(
    val description: String?,
    val endDate: Any?
  )

  /**
   * bedOptions and bedOptionsPriceRanges are separate lists; nothing in this class ties an entry
   * of one to an entry of the other by index.
   */
  data class RentalUnitsSummary(
    val bedOptions: List<Int>?,
    val bedOptionsPriceRanges: List<BedOptionsPriceRange>?
  )

  /**
   * min and max are both nullable, so a range may be open on either side.
   */
  data class BedOptionsPriceRange(
    val min: Int?,
    val max: Int?
  )

  /**
   * savedHome may be null, and tags may be null or empty.
   */
  data class PersonalizedShoppingForUser(
    val savedHome: SavedHome?,
    val tags: List<Tag>?
  )

  /**
   * Holds only __typename and the fragment data; __typename lets the response adapter match
   * SavedHomeFragment, which is defined on ShopperSavedHome.
   */
  data class SavedHome(
    val __typename: String,
    val savedHomeFragment: SavedHomeFragment
  )

  /**
   * Follows the same pattern as SavedHome, with PropertyTagFragment defined on PropertyTag, so tag
   * fields are read through propertyTagFragment.
   */
  data class Tag(
    val __typename: String,
    val propertyTagFragment: PropertyTagFragment
  )

  companion object {
    // Being a getter, this returns the string on each access rather than storing it in a field.
    // ${'$'} inserts a literal dollar sign, because a bare $ followed by a name would start a
    // Kotlin string template.
    val OPERATION_DOCUMENT: String
      get() = "query PersonalizedShopping(${'$'}allowedPropertyIdTypes: [PropertyIdType]) { personalizedShopping(allowedPropertyIdTypes: ${'$'}allowedPropertyIdTypes) { shopperProperty { propertyIdType propertyId property { __typename daysOnZillow currencyType enrichment { lastSale { lastSoldDate } } ...BathroomCountFragment price { rawPrice suffix priceChange { priceChangeDate } } bedroomCount bathroomCount livingArea { size sizeUnits } homeStatus { displayStatus contingency displayContingency } formattedAddress { line1 } address { city state postalCode } homeType zpid buildingId title hasVideos hasVRModel hasApprovedThirdPartyVirtualTourUrl primaryPhoto(fallbackPhotoStrategy: GOOGLE_SATELLITE_URL, photoTreatments: [{ noCropFallbackTreatment: PROPERTY_THUMBNAIL_150_112 primaryTreatment: PROPERTY_THUMBNAIL_150_112 } ,{ noCropFallbackTreatment: PROPERTY_MEDIUM primaryTreatment: PROPERTY_MEDIUM } ,{ noCropFallbackTreatment: PROPERTY_XXL primaryTreatment: PROPERTY_XXL } ]) { photoAlbums { photoLinks { url } treatment } } thirdPartyPhotos { satelliteViewPhotoLink(size: { horizontal: 390 vertical: 260 } , zoom: 19) { url } streetViewPhotoLink(size: { horizontal: 390 vertical: 260 } ) { url } streetViewMetadataUrl } propertyResultRules { canShowAddress canShowOnMap canShowAutomatedValuationDisplay canShowCroppedPhotos comminglingCategory builderNameIfRequired soldByOfficeNameIfRequired mlsIdIfRequired mlsNameIfRequired mlsStatusIfRequired brokerNameIfRequired brokerPhoneIfRequired { number extension } providerLogoIfRequired(photoTreatments: [ZILLOW_APPS_95_35]) { photoLinks { url } treatment } } agent { fullName preferredPhoneNumber preferredPhoneExtension } secondsOnZillow rental { roomForRent { roommateDetails { totalCount } } } homeStatus { marketing { subType } } yearBuilt lotArea { size sizeUnits } } building { buildingName bdpUrl zpid lotId buildingNativeAppsUrl fullAddress streetAddress city state zipcode latitude longitude buildingPhoneNumber listingFeatureType buildingType isSeniorHousing isStudentHousing isLowIncome isWaitlisted photoCount bestMatchedUnit { beds price } ppcLink { mobile text path } reviewsInfo { averageBuildingRating } contactInfo { contactType rentalApplicationsAcceptedType providerListingID isTrusted } floorPlans { units { beds price } } bestMatchedUnit { unitVRModel { viewerUrl revisionId cdnHost vrModelGuid } hasApprovedThirdPartyVirtualTour thirdPartyVirtualTour { approved providerKey providerName staticUrl lightboxUrl externalUrl label } } thirdPartyVirtualTours { approved providerKey providerName staticUrl lightboxUrl externalUrl label } isInstantTourEnabled amenitiesVRModels { viewerUrl revisionId cdnHost vrModelGuid } isSavedByCurrentSignedInUser communitySubType specialOffers { description endDate } rentalUnitsSummary { bedOptions bedOptionsPriceRanges { min max } } isWaitlisted isLandlordLiaisonProgram bestGuessTimezone } personalizedShoppingForUser { savedHome { __typename ...SavedHomeFragment } tags { __typename ...PropertyTagFragment } } } } }  fragment BathroomCountFragment on PropertyResult { factsAndFeatures { fullBathroomCount halfBathroomCount quarterBathroomCount threeQuarterBathroomCount } }  fragment SavedHomeFragment on ShopperSavedHome { categories saveDateTime }  fragment PropertyTagFragment on PropertyTag { tagText propertyTagId isPublic createdDateTime }"
  }
}
