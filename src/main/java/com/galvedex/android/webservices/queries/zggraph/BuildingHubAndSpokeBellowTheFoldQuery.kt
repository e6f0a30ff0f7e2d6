/*
 * Describes one GraphQL query operation for the Apollo Kotlin runtime. The constructor holds the
 * optional variables, and the overrides give the runtime the operation id, name, text, a variables
 * writer and a response reader. A call writes the variables through the variables adapter, sends
 * the document or its id, and parses the reply through the response adapter into Data. Data has
 * four nullable root objects, each with a __typename and one field per spread fragment. Two
 * Boolean variables decide which fragments the server returns, so most fragment fields can be null
 * even when their parent object exists.
 */
package com.galvedex.android.webservices.queries.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.BuildingHubAndSpokeBellowTheFoldQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpNearbyApartmentsModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpSimilarApartmentsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingAtAGlanceFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingCostsAndFeesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingRentalListingAttributionModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingSpecialOfferFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingWhatsSpecialModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.selections.BuildingHubAndSpokeBellowTheFoldQuerySelections

data class BuildingHubAndSpokeBellowTheFoldQuery(
    val lotId: Optional<String?> = Optional.Absent,
    val latitude: Optional<Double?> = Optional.Absent,
    val longitude: Optional<Double?> = Optional.Absent,
    val buildingKey: Optional<String?> = Optional.Absent,
    val zpId: Optional<String?> = Optional.Absent,
    val isWebviewOnly: Optional<Boolean?> = Optional.Absent,
    val isCostsAndFeesEnabled: Optional<Boolean?> = Optional.Absent,
) : com.apollographql.apollo3.api.Query<BuildingHubAndSpokeBellowTheFoldQuery.Data> {
  /**
   * Fixed identifier of the operation text, which Apollo can send in place of the document for
   * persisted queries. It has to be kept in step with OPERATION_DOCUMENT, or the id and the text
   * sent under this operation would disagree.
   */
  override fun id(): String = "7245d7850482a9b6b32b465e924d3e581360eede17e2d3e7ebed4cc02722277e"

  /**
   * Returns the whole query text, with every fragment it references defined in the same string,
   * since GraphQL requires all spread fragments to be defined in the document that is sent.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Operation name, which matches the name after "query" in OPERATION_DOCUMENT.
   */
  override fun name(): String = "BuildingHubAndSpokeBellowTheFold"

  /**
   * Delegates all variable writing to the generated variables adapter, passing this instance and
   * the custom scalar adapters; nothing is written here directly.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = BuildingHubAndSpokeBellowTheFoldQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  /**
   * obj() wraps the generated Data adapter as an object adapter, so one JSON object in the
   * response is read into a Data instance.
   */
  override fun adapter(): Adapter<Data> = BuildingHubAndSpokeBellowTheFoldQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled selection tree from the root field "data" of the schema's Query type,
   * using the generated selections. Apollo's normalized cache uses this tree to match response
   * fields to cache records.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
    .selections(BuildingHubAndSpokeBellowTheFoldQuerySelections.__root)
    .build()

  /**
   * Each root object is null when the server returns null for that root field. Callers must check
   * all four separately, because building, property, collections and viewer are resolved from
   * different arguments.
   */
  data class Data(
    val building: Building?,
    val property: Property?,
    val collections: Collections?,
    val viewer: Viewer?,
  ) : com.apollographql.apollo3.api.Query.Data

  data class Building(
    val __typename: String,
    val buildingCostsAndFeesFragment: BuildingCostsAndFeesFragment?,
    val buildingFloorPlanFragment: BuildingFloorPlanFragment,
    val buildingSpecialOfferFragment: BuildingSpecialOfferFragment,
    val buildingAtAGlanceFragment: BuildingAtAGlanceFragment?,
    val buildingHubAndSpokeFactsAndFeaturesFragment: BuildingHubAndSpokeFactsAndFeaturesFragment?,
    val buildingWhatsSpecialModuleFragment: BuildingWhatsSpecialModuleFragment?,
    val buildingRentalListingAttributionModuleFragment: BuildingRentalListingAttributionModuleFragment?,
    val bdpNearbyApartmentsModuleFragment: BdpNearbyApartmentsModuleFragment?,
  )

  data class Property(
    val __typename: String,
    val hdpCommuterModuleFragment: HdpCommuterModuleFragment?,
    val hdpNeighborhoodFragment: HdpNeighborhoodFragment?,
  )

  /**
   * Filled from the collections root field. Its cExperienceId and contentTypes arguments are fixed
   * in the document, and its building argument reuses lotId, latitude and longitude, not
   * buildingKey. The single fragment is null when isWebviewOnly is true.
   */
  data class Collections(
    val __typename: String,
    val bdpSimilarApartmentsFragment: BdpSimilarApartmentsFragment?,
  )

  /**
   * viewer takes no arguments. Its one fragment is null when isWebviewOnly is true, which leaves
   * only __typename.
   */
  data class Viewer(
    val __typename: String,
    val bdpViewerInfoFragment: BdpViewerInfoFragment?,
  )

  /**
   * Holds the operation text so it can be reached without an instance, as document() does.
   */
  companion object {
    /**
     * A getter with no backing field, so the expression is evaluated on every access. ${'$'}
     * yields a literal dollar sign, since a bare $ would start a Kotlin string template, and the
     * escaped quotes produce GraphQL string literals. Editing any fragment, field or directive
     * here changes which fields the response adapter and selections must match. The id above must
     * also be kept in step.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BuildingHubAndSpokeBellowTheFold(${'$'}lotId: ID, ${'$'}latitude: Float, ${'$'}longitude: Float, ${'$'}buildingKey: String, ${'$'}zpId: ID, ${'$'}isWebviewOnly: Boolean = false , ${'$'}isCostsAndFeesEnabled: Boolean = false ) { building(lotId: ${'$'}lotId, latitude: ${'$'}latitude, longitude: ${'$'}longitude, buildingKey: ${'$'}buildingKey) { __typename ...BuildingCostsAndFeesFragment @include(if: ${'$'}isCostsAndFeesEnabled) ...BuildingFloorPlanFragment ...BuildingSpecialOfferFragment ...BuildingAtAGlanceFragment @skip(if: ${'$'}isWebviewOnly) ...BuildingHubAndSpokeFactsAndFeaturesFragment @skip(if: ${'$'}isWebviewOnly) ...BuildingWhatsSpecialModuleFragment @skip(if: ${'$'}isWebviewOnly) ...BuildingRentalListingAttributionModuleFragment @skip(if: ${'$'}isWebviewOnly) ...BdpNearbyApartmentsModuleFragment @skip(if: ${'$'}isWebviewOnly) } property(zpid: ${'$'}zpId) { __typename ...HdpCommuterModuleFragment @skip(if: ${'$'}isWebviewOnly) ...HdpNeighborhoodFragment @skip(if: ${'$'}isWebviewOnly) } collections(cExperienceId: \"zFRBDP\", contentTypes: [FOR_RENT], building: { lotId: ${'$'}lotId latitude: ${'$'}latitude longitude: ${'$'}longitude } ) { __typename ...BdpSimilarApartmentsFragment @skip(if: ${'$'}isWebviewOnly) } viewer { __typename ...BdpViewerInfoFragment @skip(if: ${'$'}isWebviewOnly) } }  fragment CostFragment on CostTotal { displayName amount { displayText min max } }  fragment CostTotalsFragment on CostTotals { moveIn { __typename ...CostFragment } monthly { __typename ...CostFragment } baseRent { __typename ...CostFragment } }  fragment FeeFragment on Fee { type displayName zillowDisclaimers partnerDisclaimer amount { displayText min max } counter { min max } options { displayName amount { displayText min max } } }  fragment FeeSectionFragment on FeeSection { displayName feeGroup { type displayName fees { __typename ...FeeFragment } } }  fragment AllFeesFragment on AllFees { moveIn { __typename ...FeeSectionFragment } monthly { __typename ...FeeSectionFragment } whenUsed { __typename ...FeeSectionFragment } }  fragment BdpSelectorFragment on Selector { displayName costs { baseRent { displayName amount { displayText min max } } } feeOverrides { __typename ...AllFeesFragment } }  fragment BdpCostsAndFees on RentalCostsAndFees { costs { __typename ...CostTotalsFragment } fees { __typename ...AllFeesFragment } selectors { beds { numBeds selector { __typename ...BdpSelectorFragment } } units { numBeds unitZpid selector { __typename ...BdpSelectorFragment } } } disclaimer }  fragment CostsAndFeesUnitSummaryFragment on UnitV2 { zpid unitNumber beds baths availableFrom studentHousingType }  fragment BuildingCostsAndFeesFragment on Building { rentalCostsAndFees { __typename ...BdpCostsAndFees } floorPlans { zpid beds baths availableFrom minPrice maxPrice units { __typename ...CostsAndFeesUnitSummaryFragment } } ungroupedUnits { __typename ...CostsAndFeesUnitSummaryFragment } isWaitlisted currency }  fragment BuildingUnitFragment on UnitV2 { zpid unitNumber beds baths price sqft availableFrom availableFromDateStr thirdPartyVirtualTour { staticUrl externalUrl lightboxUrl label } listingType photo { url } isRoomForRent isShowcaseListing studentHousingType }  fragment BuildingFloorPlanFragment on Building { floorPlans { depositsAndFees zpid description beds baths sqft floorPlanUnitPhotos { url } leaseTerm maxPrice minPrice name photos { url } floorplanVRModel { viewerUrl } thirdPartyVirtualTour { staticUrl externalUrl lightboxUrl label } units { __typename ...BuildingUnitFragment } amenityDetails isSharedOrPrivate studentHousingTitle unitLeaseTerms { title leaseTerm deposit } } buildingAttributes { applicationFee depositFeeMin depositFeeMax } amenityDetails { hours } commonUnitAmenities rentalListingOwnerContact { displayName businessName photoUrl } contactInfo { isTrusted } ungroupedUnits { __typename ...BuildingUnitFragment } }  fragment BuildingSpecialOfferFragment on Building { specialOffers { description endDate } }  fragment BuildingAtAGlanceFragment on Building { communitySubType homeTypes floorPlans { beds } ungroupedUnits { beds } buildingAttributes { hasSharedLaundry airConditioning appliances parkingTypes detailedParkingPolicies { parkingType } detailedPetPolicy { petPolicies { allowed } } petPolicies } }  fragment BuildingHubAndSpokeFactsAndFeaturesFragment on Building { communitySubType buildingAttributes { utilitiesIncluded isSmokeFree petPolicyDescription detailedPetPolicy { general petPolicies { allowed comment deposit description feeRangeMax feeRangeMin maxNumberAllowed maxWeightAllowed monthlyFee oneTimeFee restriction petSize petType petCare } } petPolicies detailedParkingPolicies { assigned numberOfSpaces comment parkingType spaceFee } parkingTypes parkingDescription parkingRentDescription leaseTerms leaseLengths } structuredAmenities { buildingAmenities { title amenityGroups { title amenities } } unitFeatures { title amenityGroups { title amenities } } policies { title amenityGroups { title amenities } } specialFeatures } }  fragment BuildingInsightModuleFragment on Building { homeInsights { insights { phrases treatmentId } } }  fragment BuildingDescriptionModuleFragment on Building { description }  fragment BuildingLandlordPreferencesModuleFragment on Building { listingCriteria { isZrmScreeningCriteriaSet areCatsAllowed areDogsAllowed creditScore creditScoreMandatory incomeToRent incomeToRentMandatory petPolicyCatCount petPolicyCatCountMandatory petPolicyDogCount petPolicyDogCountMandatory petPolicyDogSize petPolicyOtherPets petPolicyOtherPetsMandatory petPolicyPetDeposit petPolicyPetRent } }  fragment BuildingWhatsSpecialModuleFragment on Building { __typename ...BuildingInsightModuleFragment ...BuildingDescriptionModuleFragment ...BuildingLandlordPreferencesModuleFragment }  fragment BuildingOfficeHoursModuleFragment on Building { amenityDetails { hours } }  fragment BuildingRentalListingAttributionModuleFragment on Building { __typename rentalListingOwnerContact { displayName businessName photoUrl phoneNumber ratingAverage reviewsUrl reviewsReceivedCount } isLandlordLiaisonProgram contactInfo { isTrusted } housingConnector { hcLink { text } } buildingName ...BuildingOfficeHoursModuleFragment }  fragment BdpBuildingCardFragment on BuildingCard { bedroomGroups { beds } buildingAddress buildingName lotId latitude longitude maxPrice minBaths minBeds minLivingArea minPrice photo { url } }  fragment BdpNearbyApartmentsModuleFragment on Building { buildingRentalPremiumPackagesInfo { __typename ...BdpBuildingCardFragment } comps { compBuildings { __typename ...BdpBuildingCardFragment } } }  fragment CommuteFragment on CommuteResponseType { address label modesOfCommute latitude longitude locationId utcOffset timeOfCommuteDeparture googlePlaceId commuteDetails { status modes { status name duration { text } route } } }  fragment HdpCommuterModuleFragment on Property { longitude latitude zpid commute { __typename ...CommuteFragment } }  fragment HdpNearbySchoolsFragment on Property { assignedSchools { name rating grades distance link } resoFacts { elementarySchool middleOrJuniorSchool highSchool elementarySchoolDistrict } listingMetadata { comminglingCategoryIsRulesApplicable } attributionInfo { mlsName } }  fragment HdpGettingAroundFragment on Property { walkScore { description walkscore ws_link } bikeScore { description bikescore } transitScore { description transit_score } }  fragment HdpLocalExpertsFragment on Property { state zipcode listingMetadata { isAdsRestricted } }  fragment HdpLocalLegalProtectionsFragment on Property { city county state country homeStatus localProtections { protectionLevels { lgbt { level statePageUrl } soi { level } voucher { level } } protections { covers { genderIdentity sexualOrientation housingChoiceVoucher sourceOfIncome } description type } } }  fragment HdpNeighborhoodFragment on Property { __typename zipcode parentRegion { name } ...HdpNearbySchoolsFragment ...HdpGettingAroundFragment ...HdpLocalExpertsFragment ...HdpLocalLegalProtectionsFragment }  fragment BdpSimilarApartmentsFragment on Collections { modules { __typename ... on Collection { buildingCards { __typename ...BdpBuildingCardFragment } } } }  fragment BdpViewerInfoFragment on Viewer { roles { isDteRenter isLandlordLiaisonMember isLlpRenter } }"
  }
}
