/*
 * Models one GraphQL read operation, BuildingBelowTheFold, for Apollo's runtime: the outer class
 * holds the seven optional variables, and the nested classes hold the typed result. The runtime
 * reads the operation text from document(), name() and id(), and writes the variables through
 * serializeVariables(). It decodes the reply with the adapter from adapter(), producing a Data
 * whose Building and Viewer each carry one property per fragment spread in the query. rootField()
 * describes the same selection tree for parts of Apollo that walk fields rather than raw JSON.
 * Instances are immutable, and equality depends only on the variable values.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.BuildingBelowTheFoldQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.BuildingBelowTheFoldQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpListingExpirationBannerModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingCostsAndFeesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingDescriptionModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFactsAndFeaturesModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingFloorPlanFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingHousingConnectorFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInsightModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingKeyFeaturesModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingLandlordPreferencesModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingOfficeHoursModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingRentalListingAttributionModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingSpecialOfferFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingStudentHousingModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.BuildingBelowTheFoldQuerySelections
import java.io.IOException

/**
 * Each variable is an Apollo Optional, so "not supplied" (Optional.Absent, the default) is kept
 * apart from a supplied value, including a supplied null. The three Boolean flags are declared in
 * OPERATION_DOCUMENT with a default of false. Under GraphQL rules, a flag left out of the request
 * therefore acts as false on the server. skipHcToFacts, isWebviewOnly and isCostsAndFeesEnabled
 * decide which fragments the server fills in, and so which nullable properties of Building and
 * Viewer can be non-null.
 */
@StabilityInferred(parameters = 0)
class BuildingBelowTheFoldQuery(
  val lotId: Optional<String?> = Optional.Absent,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val buildingKey: Optional<String?> = Optional.Absent,
  val skipHcToFacts: Optional<Boolean?> = Optional.Absent,
  val isWebviewOnly: Optional<Boolean?> = Optional.Absent,
  val isCostsAndFeesEnabled: Optional<Boolean?> = Optional.Absent,
) : Query<BuildingBelowTheFoldQuery.Data> {
  /**
   * Returns one fixed identifier no matter which variables the instance holds, so every instance
   * of this query reports the same id. The identifier is an opaque constant tied to this
   * operation; it is not computed from the variables.
   */
  override fun id(): String = 
      "67948cbd14851d9530a13be2f57b448d6a9367a9aa33f2eb4964cb9a35a6de8d"

  /**
   * Delegates to the companion getter, so every instance sends the same full text: the query plus
   * every fragment it reaches, directly or through other fragments.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name written after "query" in OPERATION_DOCUMENT; the two strings are
   * separate literals and do not check each other.
   */
  override fun name(): String = "BuildingBelowTheFold"

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    BuildingBelowTheFoldQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response adapter builds Data from the JSON "data" object; obj() adapts the object-level
   * adapter into the Adapter<Data> type the runtime expects. Field names and nullability in Data,
   * Building and Viewer must stay in line with that adapter and with the query text.
   */
  override fun adapter(): Adapter<Data> = BuildingBelowTheFoldQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named "data" of the schema's Query type, with its child
   * selections from the selections object. This is a static tree separate from the text in
   * OPERATION_DOCUMENT, so the two must describe the same fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).selections(BuildingBelowTheFoldQuerySelections.__root).build()

  /**
   * Two queries are equal when all seven Optional variables are equal in turn, whatever their
   * identity. The comparison stops at the first differing variable. Each comparison uses the
   * Optional's own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BuildingBelowTheFoldQuery) return false
    if (lotId != other.lotId) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    if (buildingKey != other.buildingKey) return false
    if (skipHcToFacts != other.skipHcToFacts) return false
    if (isWebviewOnly != other.isWebviewOnly) return false
    if (isCostsAndFeesEnabled != other.isCostsAndFeesEnabled) return false

    return true
  }

  /**
   * Folds the same seven variables, in the same order as equals, with the usual 31 multiplier, so
   * equal queries hash equally. For example, if lotId hashed to 1 and latitude to 2, the value
   * after the second step would be 31 * 1 + 2 = 33, and each later field multiplies by 31 again
   * before adding.
   */
  override fun hashCode(): Int {
    var result = lotId.hashCode()
    result = 31 * result + latitude.hashCode()
    result = 31 * result + longitude.hashCode()
    result = 31 * result + buildingKey.hashCode()
    result = 31 * result + skipHcToFacts.hashCode()
    result = 31 * result + isWebviewOnly.hashCode()
    result = 31 * result + isCostsAndFeesEnabled.hashCode()
    return result
  }

  /**
   * Lists every variable as its Optional, so an unset variable prints as the Absent marker rather
   * than as null.
   */
  override fun toString(): String {
    return "BuildingBelowTheFoldQuery(lotId=$lotId, latitude=$latitude, longitude=$longitude, buildingKey=$buildingKey, skipHcToFacts=$skipHcToFacts, isWebviewOnly=$isWebviewOnly, isCostsAndFeesEnabled=$isCostsAndFeesEnabled)"
  }

  /**
   * Holds the two top-level results of the query. Either can be null if the server returns null
   * for that root field, and callers must check both.
   */
  @StabilityInferred(parameters = 0)
  class Data(
    val building: Building?,
    val viewer: Viewer?,
  ) : Query.Data {
    /**
     * Equality compares building and then viewer, using each nested class's own field-by-field
     * equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (building != other.building) return false
      if (viewer != other.viewer) return false

      return true
    }

    /**
     * A null field counts as 0, so a Data with both fields null hashes to 0; a non-null viewer
     * alone gives 0 * 31 plus viewer's hash.
     */
    override fun hashCode(): Int {
      var result = building?.hashCode() ?: 0
      result = 31 * result + (viewer?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      "Data(building=$building, viewer=$viewer)"
  }

  /**
   * Holds the building result: the server-reported __typename plus one property per fragment
   * spread on building. The three fragments spread with no directive (special offer, student
   * housing, floor plan) are non-null. The cost fragment is nullable because it is included only
   * when isCostsAndFeesEnabled is true. The other nine are nullable because skipHcToFacts set to
   * true leaves them out.
   */
  @StabilityInferred(parameters = 0)
  class Building(
    val __typename: String,
    val buildingCostsAndFeesFragment: BuildingCostsAndFeesFragment?,
    val buildingSpecialOfferFragment: BuildingSpecialOfferFragment,
    val buildingStudentHousingModuleFragment: BuildingStudentHousingModuleFragment,
    val buildingFloorPlanFragment: BuildingFloorPlanFragment,
    val buildingHousingConnectorFragment: BuildingHousingConnectorFragment?,
    val bdpListingExpirationBannerModuleFragment: BdpListingExpirationBannerModuleFragment?,
    val buildingInsightModuleFragment: BuildingInsightModuleFragment?,
    val buildingDescriptionModuleFragment: BuildingDescriptionModuleFragment?,
    val buildingOfficeHoursModuleFragment: BuildingOfficeHoursModuleFragment?,
    val buildingRentalListingAttributionModuleFragment: BuildingRentalListingAttributionModuleFragment?,
    val buildingLandlordPreferencesModuleFragment: BuildingLandlordPreferencesModuleFragment?,
    val buildingKeyFeaturesModuleFragment: BuildingKeyFeaturesModuleFragment?,
    val buildingFactsAndFeaturesModuleFragment: BuildingFactsAndFeaturesModuleFragment?,
  ) {
    /**
     * Compares __typename first and then all thirteen fragment properties in declaration order,
     * returning false at the first difference. Each fragment's own equals does the deep
     * comparison.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Building) return false
      if (__typename != other.__typename) return false
      if (buildingCostsAndFeesFragment != other.buildingCostsAndFeesFragment) return false
      if (buildingSpecialOfferFragment != other.buildingSpecialOfferFragment) return false
      if (buildingStudentHousingModuleFragment != other.buildingStudentHousingModuleFragment) return false
      if (buildingFloorPlanFragment != other.buildingFloorPlanFragment) return false
      if (buildingHousingConnectorFragment != other.buildingHousingConnectorFragment) return false
      if (bdpListingExpirationBannerModuleFragment != other.bdpListingExpirationBannerModuleFragment) return false
      if (buildingInsightModuleFragment != other.buildingInsightModuleFragment) return false
      if (buildingDescriptionModuleFragment != other.buildingDescriptionModuleFragment) return false
      if (buildingOfficeHoursModuleFragment != other.buildingOfficeHoursModuleFragment) return false
      if (buildingRentalListingAttributionModuleFragment != other.buildingRentalListingAttributionModuleFragment) return false
      if (buildingLandlordPreferencesModuleFragment != other.buildingLandlordPreferencesModuleFragment) return false
      if (buildingKeyFeaturesModuleFragment != other.buildingKeyFeaturesModuleFragment) return false
      if (buildingFactsAndFeaturesModuleFragment != other.buildingFactsAndFeaturesModuleFragment) return false

      return true
    }

    /**
     * Uses the same field order as equals. Nullable fragments add 0 when absent, so a Building
     * fetched with skipHcToFacts true hashes only from __typename, the three always-present
     * fragments and the cost fragment if it was included.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (buildingCostsAndFeesFragment?.hashCode() ?: 0)
      result = 31 * result + buildingSpecialOfferFragment.hashCode()
      result = 31 * result + buildingStudentHousingModuleFragment.hashCode()
      result = 31 * result + buildingFloorPlanFragment.hashCode()
      result = 31 * result + (buildingHousingConnectorFragment?.hashCode() ?: 0)
      result = 31 * result + (bdpListingExpirationBannerModuleFragment?.hashCode() ?: 0)
      result = 31 * result + (buildingInsightModuleFragment?.hashCode() ?: 0)
      result = 31 * result + (buildingDescriptionModuleFragment?.hashCode() ?: 0)
      result = 31 * result + (buildingOfficeHoursModuleFragment?.hashCode() ?: 0)
      result = 31 * result + (buildingRentalListingAttributionModuleFragment?.hashCode() ?: 0)
      result = 31 * result + (buildingLandlordPreferencesModuleFragment?.hashCode() ?: 0)
      result = 31 * result + (buildingKeyFeaturesModuleFragment?.hashCode() ?: 0)
      result = 31 * result + (buildingFactsAndFeaturesModuleFragment?.hashCode() ?: 0)
      return result
    }

    /**
     * Prints every fragment, including the nested fragment objects' own strings, so the output for
     * a full building can be long.
     */
    override fun toString(): String {
      return "Building(__typename=$__typename, buildingCostsAndFeesFragment=$buildingCostsAndFeesFragment, buildingSpecialOfferFragment=$buildingSpecialOfferFragment, buildingStudentHousingModuleFragment=$buildingStudentHousingModuleFragment, buildingFloorPlanFragment=$buildingFloorPlanFragment, buildingHousingConnectorFragment=$buildingHousingConnectorFragment, bdpListingExpirationBannerModuleFragment=$bdpListingExpirationBannerModuleFragment, buildingInsightModuleFragment=$buildingInsightModuleFragment, buildingDescriptionModuleFragment=$buildingDescriptionModuleFragment, buildingOfficeHoursModuleFragment=$buildingOfficeHoursModuleFragment, buildingRentalListingAttributionModuleFragment=$buildingRentalListingAttributionModuleFragment, buildingLandlordPreferencesModuleFragment=$buildingLandlordPreferencesModuleFragment, buildingKeyFeaturesModuleFragment=$buildingKeyFeaturesModuleFragment, buildingFactsAndFeaturesModuleFragment=$buildingFactsAndFeaturesModuleFragment)"
    }
  }

  /**
   * Holds the viewer result. bdpViewerInfoFragment is nullable because the query skips that
   * fragment when isWebviewOnly is true; it can also be null when the server omits it.
   */
  @StabilityInferred(parameters = 1)
  class Viewer(
    val __typename: String,
    val bdpViewerInfoFragment: BdpViewerInfoFragment?,
  ) {
    /**
     * Equal when __typename and the viewer-info fragment both match; a skipped fragment (null)
     * equals only another null.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Viewer) return false
      if (__typename != other.__typename) return false
      if (bdpViewerInfoFragment != other.bdpViewerInfoFragment) return false

      return true
    }

    /**
     * Starts from the hash of __typename and folds in the fragment's hash, or 0 when the fragment
     * is null.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (bdpViewerInfoFragment?.hashCode() ?: 0)
      return result
    }

    /**
     * Shows the __typename and the fragment, which prints as null when it was skipped.
     */
    override fun toString(): String =
      "Viewer(__typename=$__typename, bdpViewerInfoFragment=$bdpViewerInfoFragment)"
  }

  /**
   * Holds only the operation text, shared by every instance through document().
   */
  companion object {
    /**
     * Returns the whole request text each call; \$ escapes the dollar sign so Kotlin does not
     * treat GraphQL variable names as string templates. The text must define every fragment it
     * spreads, including nested ones such as the cost, fee and key-feature fragments, or the
     * server rejects the query. Worked example: with isCostsAndFeesEnabled Absent and
     * skipHcToFacts Present(true), the costs fragment is excluded by the false default and the
     * nine skip-guarded fragments are dropped. Only the special offer, student housing and floor
     * plan fragments come back non-null.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BuildingBelowTheFold(\$lotId: ID, \$latitude: Float, \$longitude: Float, \$buildingKey: String, \$skipHcToFacts: Boolean = false , \$isWebviewOnly: Boolean = false , \$isCostsAndFeesEnabled: Boolean = false ) { building(lotId: \$lotId, latitude: \$latitude, longitude: \$longitude, buildingKey: \$buildingKey) { __typename ...BuildingCostsAndFeesFragment @include(if: \$isCostsAndFeesEnabled) ...BuildingSpecialOfferFragment ...BuildingStudentHousingModuleFragment ...BuildingFloorPlanFragment ...BuildingHousingConnectorFragment @skip(if: \$skipHcToFacts) ...BdpListingExpirationBannerModuleFragment @skip(if: \$skipHcToFacts) ...BuildingInsightModuleFragment @skip(if: \$skipHcToFacts) ...BuildingDescriptionModuleFragment @skip(if: \$skipHcToFacts) ...BuildingOfficeHoursModuleFragment @skip(if: \$skipHcToFacts) ...BuildingRentalListingAttributionModuleFragment @skip(if: \$skipHcToFacts) ...BuildingLandlordPreferencesModuleFragment @skip(if: \$skipHcToFacts) ...BuildingKeyFeaturesModuleFragment @skip(if: \$skipHcToFacts) ...BuildingFactsAndFeaturesModuleFragment @skip(if: \$skipHcToFacts) } viewer { __typename ...BdpViewerInfoFragment @skip(if: \$isWebviewOnly) } }  fragment CostFragment on CostTotal { displayName amount { displayText min max } }  fragment CostTotalsFragment on CostTotals { moveIn { __typename ...CostFragment } monthly { __typename ...CostFragment } baseRent { __typename ...CostFragment } }  fragment FeeFragment on Fee { type displayName zillowDisclaimers partnerDisclaimer amount { displayText min max } counter { min max } options { displayName amount { displayText min max } } }  fragment FeeSectionFragment on FeeSection { displayName feeGroup { type displayName fees { __typename ...FeeFragment } } }  fragment AllFeesFragment on AllFees { moveIn { __typename ...FeeSectionFragment } monthly { __typename ...FeeSectionFragment } whenUsed { __typename ...FeeSectionFragment } }  fragment BdpSelectorFragment on Selector { displayName costs { baseRent { displayName amount { displayText min max } } } feeOverrides { __typename ...AllFeesFragment } }  fragment BdpCostsAndFees on RentalCostsAndFees { costs { __typename ...CostTotalsFragment } fees { __typename ...AllFeesFragment } selectors { beds { numBeds selector { __typename ...BdpSelectorFragment } } units { numBeds unitZpid selector { __typename ...BdpSelectorFragment } } } disclaimer }  fragment CostsAndFeesUnitSummaryFragment on UnitV2 { zpid unitNumber beds baths availableFrom studentHousingType }  fragment BuildingCostsAndFeesFragment on Building { rentalCostsAndFees { __typename ...BdpCostsAndFees } floorPlans { zpid beds baths availableFrom minPrice maxPrice units { __typename ...CostsAndFeesUnitSummaryFragment } } ungroupedUnits { __typename ...CostsAndFeesUnitSummaryFragment } isWaitlisted currency }  fragment BuildingSpecialOfferFragment on Building { specialOffers { description endDate } }  fragment BuildingStudentHousingModuleFragment on Building { isStudentHousing floorPlans { studentHousingTitle isSharedOrPrivate units { studentHousingType } } ungroupedUnits { studentHousingType } }  fragment BuildingUnitFragment on UnitV2 { zpid unitNumber beds baths price sqft availableFrom availableFromDateStr thirdPartyVirtualTour { staticUrl externalUrl lightboxUrl label } listingType photo { url } isRoomForRent isShowcaseListing studentHousingType }  fragment BuildingFloorPlanFragment on Building { floorPlans { depositsAndFees zpid description beds baths sqft floorPlanUnitPhotos { url } leaseTerm maxPrice minPrice name photos { url } floorplanVRModel { viewerUrl } thirdPartyVirtualTour { staticUrl externalUrl lightboxUrl label } units { __typename ...BuildingUnitFragment } amenityDetails isSharedOrPrivate studentHousingTitle unitLeaseTerms { title leaseTerm deposit } } buildingAttributes { applicationFee depositFeeMin depositFeeMax } amenityDetails { hours } commonUnitAmenities rentalListingOwnerContact { displayName businessName photoUrl } contactInfo { isTrusted } ungroupedUnits { __typename ...BuildingUnitFragment } }  fragment BuildingHousingConnectorFragment on Building { screeningCriteria { additional creditScore evictionHistory incomeToRent pastDebt rentalHistory } }  fragment BdpListingExpirationBannerModuleFragment on Building { isLandlordLiaisonProgram floorPlans { units { zpid } } screeningCriteria { additional } }  fragment BuildingInsightModuleFragment on Building { homeInsights { insights { phrases treatmentId } } }  fragment BuildingDescriptionModuleFragment on Building { description }  fragment BuildingOfficeHoursModuleFragment on Building { amenityDetails { hours } }  fragment BuildingRentalListingAttributionModuleFragment on Building { __typename rentalListingOwnerContact { displayName businessName photoUrl phoneNumber ratingAverage reviewsUrl reviewsReceivedCount } isLandlordLiaisonProgram contactInfo { isTrusted } housingConnector { hcLink { text } } buildingName ...BuildingOfficeHoursModuleFragment }  fragment BuildingLandlordPreferencesModuleFragment on Building { listingCriteria { isZrmScreeningCriteriaSet areCatsAllowed areDogsAllowed creditScore creditScoreMandatory incomeToRent incomeToRentMandatory petPolicyCatCount petPolicyCatCountMandatory petPolicyDogCount petPolicyDogCountMandatory petPolicyDogSize petPolicyOtherPets petPolicyOtherPetsMandatory petPolicyPetDeposit petPolicyPetRent } }  fragment BuildingKeyPetFeatureFragment on Building { buildingAttributes { detailedPetPolicy { petPolicies { allowed } } petPolicies } }  fragment BuildingKeyLaundryFeatureFragment on Building { buildingAttributes { appliances hasSharedLaundry } }  fragment BuildingKeyCoolingFeatureFragment on Building { buildingAttributes { airConditioning } }  fragment BuildingKeyHeatingFeaturesFragment on Building { buildingAttributes { heatingSource } }  fragment BuildingKeyParkingFeaturesFragment on Building { buildingAttributes { parkingTypes detailedParkingPolicies { parkingType } } }  fragment BuildingKeyElevatorFeatureFragment on Building { buildingAttributes { hasElevator } }  fragment BuildingKeyCommonSpaceFeaturesFragment on Building { buildingAttributes { outdoorCommonAreas hasBarbecue } }  fragment BuildingKeyFeaturesModuleFragment on Building { __typename ...BuildingKeyPetFeatureFragment ...BuildingKeyLaundryFeatureFragment ...BuildingKeyCoolingFeatureFragment ...BuildingKeyHeatingFeaturesFragment ...BuildingKeyParkingFeaturesFragment ...BuildingKeyElevatorFeatureFragment ...BuildingKeyCommonSpaceFeaturesFragment }  fragment BuildingFactsAndFeaturesAmenitiesFragment on BuildingAttributes { communityRooms sportsCourts outdoorCommonAreas hasBicycleStorage hasElevator hasGuestSuite hasStorage hasSharedLaundry hasPetPark hasTwentyFourHourMaintenance hasDryCleaningDropOff hasOnlineRentPayment hasOnlineMaintenancePortal hasOnsiteManagement hasPackageService hasValetTrash hasSpanishSpeakingStaff securityTypes viewType hasHotTub hasSauna hasSwimmingPool hasBarbecue hasAssistedLiving hasDisabledAccess }  fragment BuildingFactsAndFeaturesUnitFeaturesFragment on BuildingAttributes { appliances floorCoverings heatingSource communicationTypes airConditioning hasCeilingFan hasFireplace hasPatioBalcony isFurnished }  fragment BuildingFactsAndFeaturesSpecialFeaturesFragment on BuildingAttributes { customPropertyAmenities customUnitAmenities }  fragment BuildingFactsAndFeaturesModuleFragment on Building { buildingAttributes { __typename ...BuildingFactsAndFeaturesAmenitiesFragment ...BuildingFactsAndFeaturesUnitFeaturesFragment ...BuildingFactsAndFeaturesSpecialFeaturesFragment } }  fragment BdpViewerInfoFragment on Viewer { roles { isDteRenter isLandlordLiaisonMember isLlpRenter } }"
  }
}
