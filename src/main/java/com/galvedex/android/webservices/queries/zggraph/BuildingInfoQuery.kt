/*
 * Describes a single GraphQL query that looks up one building and the current viewer, with
 * Apollo's runtime doing the network and JSON work. BuildingInfoQuery holds up to seven optional
 * variables. serializeVariables hands them to the variables adapter, and the response adapter from
 * adapter() turns the reply into Data. Data holds a nullable Building and a nullable Viewer, each
 * wrapping the fragment objects selected on it. rootField() gives Apollo the same selection tree
 * as a compiled structure, and the nested types compare by value so equal queries and equal
 * responses match.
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
import com.galvedex.android.webservices.queries.zggraph.adapter.BuildingInfoQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.BuildingInfoQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.BdpViewerInfoFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingCtaFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingDataChipModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingInfoDataFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuildingMediaStreamModuleFragment
import com.galvedex.android.webservices.queries.zggraph.selections.BuildingInfoQuerySelections

/**
 * Each variable defaults to Optional.Absent rather than null; an Absent variable is left out of
 * the request, so the server falls back to the defaults declared in OPERATION_DOCUMENT
 * (svFeatureArea "bdpCarousel", svWidth 414, svHeight 305), while Optional.Present(null) sends an
 * explicit null instead.
 */
@StabilityInferred(parameters = 0)
class BuildingInfoQuery(
    val lotId: Optional<String?> = Optional.Absent,
    val latitude: Optional<Double?> = Optional.Absent,
    val longitude: Optional<Double?> = Optional.Absent,
    val buildingKey: Optional<String?> = Optional.Absent,
    val svFeatureArea: Optional<String?> = Optional.Absent,
    val svWidth: Optional<Int?> = Optional.Absent,
    val svHeight: Optional<Int?> = Optional.Absent,
) : Query<BuildingInfoQuery.Data> {
  /**
   * Returns a fixed identifier for the operation that does not depend on the variable values, so
   * every instance of this query reports the same id.
   */
  override fun id(): String = "48ef1333a39efe76ffc808005435b2b6e528e22011673604dfca2ca8438c0be3"

  /**
   * Returns the full query text, including every fragment it spreads, so the server gets a
   * self-contained document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "BuildingInfoQuery"

  /**
   * Only the writing of variables happens here; which variables are written and how Absent ones
   * are skipped is decided by the variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BuildingInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter for the JSON object that holds the top-level building and
   * viewer fields.
   */
  override fun adapter(): Adapter<Data> = BuildingInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root of the selection tree on the schema's Query type from
   * BuildingInfoQuerySelections.__root, so Apollo can walk the response field by field, for
   * example when storing it in a normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
      .selections(BuildingInfoQuerySelections.__root)
      .build()

  /**
   * Top-level response; building or viewer is null when the server returns null for that field.
   */
  @StabilityInferred(parameters = 0)
  class Data(
    val building: Building?,
    val viewer: Viewer?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (building != other.building)
        return false
      if (viewer != other.viewer)
        return false

      return true
    }

    // A null field counts as 0, so a Data with both fields null hashes to 31 * 0 + 0 = 0.
    override fun hashCode(): Int {
      var result = building?.hashCode() ?: 0
      result = 31 * result + (viewer?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "Data(building=$building, viewer=$viewer)"
  }

  /**
   * The four fragment fields are non-null and are all read from the same building object, each
   * holding its own subset of fields; __typename is the concrete schema type the server reported.
   */
  @StabilityInferred(parameters = 0)
  class Building(
    val __typename: String,
    val buildingInfoDataFragment: BuildingInfoDataFragment,
    val buildingMediaStreamModuleFragment: BuildingMediaStreamModuleFragment,
    val buildingDataChipModuleFragment: BuildingDataChipModuleFragment,
    val buildingCtaFragment: BuildingCtaFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Building) return false

      if (__typename != other.__typename)
        return false
      if (buildingInfoDataFragment != other.buildingInfoDataFragment)
        return false
      if (buildingMediaStreamModuleFragment != other.buildingMediaStreamModuleFragment)
        return false
      if (buildingDataChipModuleFragment != other.buildingDataChipModuleFragment)
        return false
      if (buildingCtaFragment != other.buildingCtaFragment)
        return false

      return true
    }

    /**
     * Folds the fields in the same order that equals compares them, each step being 31 * previous
     * + next hash.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + buildingInfoDataFragment.hashCode()
      result = 31 * result + buildingMediaStreamModuleFragment.hashCode()
      result = 31 * result + buildingDataChipModuleFragment.hashCode()
      result = 31 * result + buildingCtaFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Building(__typename=$__typename, buildingInfoDataFragment=$buildingInfoDataFragment, buildingMediaStreamModuleFragment=$buildingMediaStreamModuleFragment, buildingDataChipModuleFragment=$buildingDataChipModuleFragment, buildingCtaFragment=$buildingCtaFragment)"
  }

  /**
   * Viewer data comes only through BdpViewerInfoFragment, which holds the viewer's role flags.
   */
  @StabilityInferred(parameters = 1)
  class Viewer(
    val __typename: String,
    val bdpViewerInfoFragment: BdpViewerInfoFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Viewer) return false

      if (__typename != other.__typename)
        return false
      if (bdpViewerInfoFragment != other.bdpViewerInfoFragment)
        return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + bdpViewerInfoFragment.hashCode()
      return result
    }

    override fun toString(): String =
        "Viewer(__typename=$__typename, bdpViewerInfoFragment=$bdpViewerInfoFragment)"
  }

  /**
   * Compares the Optional wrappers themselves, so a query with an Absent variable is not equal to
   * one with Present(null) for that variable, even though both mean "no value" to the caller.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BuildingInfoQuery) return false

    if (lotId != other.lotId)
      return false
    if (latitude != other.latitude)
      return false
    if (longitude != other.longitude)
      return false
    if (buildingKey != other.buildingKey)
      return false
    if (svFeatureArea != other.svFeatureArea)
      return false
    if (svWidth != other.svWidth)
      return false
    if (svHeight != other.svHeight)
      return false

    return true
  }

  /**
   * Uses the same seven variables in the same order as equals, so two queries that are equal
   * always hash alike.
   */
  override fun hashCode(): Int {
    var result = lotId.hashCode()
    result = 31 * result + latitude.hashCode()
    result = 31 * result + longitude.hashCode()
    result = 31 * result + buildingKey.hashCode()
    result = 31 * result + svFeatureArea.hashCode()
    result = 31 * result + svWidth.hashCode()
    result = 31 * result + svHeight.hashCode()
    return result
  }

  override fun toString(): String =
      "BuildingInfoQuery(lotId=$lotId, latitude=$latitude, longitude=$longitude, buildingKey=$buildingKey, svFeatureArea=$svFeatureArea, svWidth=$svWidth, svHeight=$svHeight)"

  /**
   * Holds the operation text shared by every instance of the query.
   */
  companion object {
    /**
     * The building field takes lotId, latitude, longitude and buildingKey, and the sv variables
     * only shape the signed street view and static map URL fields. BuildingInstantTourFragment is
     * spread inside both BuildingDataChipModuleFragment and BuildingCtaFragment, and
     * BuildingThirdPartyVirtualTourFragment is spread inside BuildingMediaStreamModuleFragment, so
     * each is declared once here. A change to a selection must also be made in the selections, the
     * response adapter and the fragment classes.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BuildingInfoQuery(\$lotId: ID, \$latitude: Float, \$longitude: Float, \$buildingKey: String, \$svFeatureArea: String = \"bdpCarousel\" , \$svWidth: Int = 414 , \$svHeight: Int = 305 ) { building(lotId: \$lotId, latitude: \$latitude, longitude: \$longitude, buildingKey: \$buildingKey) { __typename ...BuildingInfoDataFragment ...BuildingMediaStreamModuleFragment ...BuildingDataChipModuleFragment ...BuildingCtaFragment } viewer { __typename ...BdpViewerInfoFragment } }  fragment BuildingInfoDataFragment on Building { buildingName lotId zpid zipcode city state streetAddress buildingType homeTypes latitude longitude bdpUrl regionIds { city } contactInfo { agentFullName contactType providerListingID } rentalUnitsSummary { bedOptions minPrice maxPrice minSqft maxSqft } listingFeatureType isWaitlisted isInstantTourEnabled isLandlordLiaisonProgram isSavedByCurrentSignedInUser buildingNativeAppsUrl marketingTreatments isStudentHousing googleStreetViewImageSignedUrl(width: \$svWidth, height: \$svHeight, featureArea: \$svFeatureArea, locationType: BUILDING_ADDRESS) googleStreetViewMetadataSignedUrl(featureArea: \$svFeatureArea, locationType: BUILDING_ADDRESS) googleStaticMapSignedUrl(featureArea: \$svFeatureArea, type: SATELLITE, width: \$svWidth, height: \$svHeight) }  fragment BuildingThirdPartyVirtualTourFragment on thirdPartyVirtualTour { approved staticUrl lightboxUrl externalUrl label }  fragment BuildingMediaStreamModuleFragment on Building { photoUrls: photos(size: S) { url subjectType } photoUrlsHighRes: photos(size: XXL) { url subjectType } googleStreetViewImageSignedUrl(width: \$svWidth, height: \$svHeight, featureArea: \$svFeatureArea, locationType: BUILDING_ADDRESS) googleStreetViewMetadataSignedUrl(featureArea: \$svFeatureArea, locationType: BUILDING_ADDRESS) googleStaticMapSignedUrl(featureArea: \$svFeatureArea, type: SATELLITE, width: \$svWidth, height: \$svHeight) googleStaticMapTerrainSingedUrl: googleStaticMapSignedUrl(featureArea: \$svFeatureArea, type: TERRAIN, width: \$svWidth, height: \$svHeight) streetAddress latitude longitude thirdPartyVirtualTours { __typename ...BuildingThirdPartyVirtualTourFragment } bestMatchedUnit { unitVRModel { viewerUrl } } amenitiesVRModels { viewerUrl } }  fragment BuildingInstantTourFragment on Building { rentalInstantTour { durationMinutes endTime schedulingStatus startTime tourId tourType } }  fragment BuildingDataChipModuleFragment on Building { __typename buildingName buildingPhoneNumber streetAddress fullAddress ppcLink { mobile path } contactInfo { isTrusted } specialOffers { description } isLowIncome isSeniorHousing isStudentHousing bestGuessTimezone buildingType ...BuildingInstantTourFragment }  fragment BuildingCtaFragment on Building { __typename isWaitlisted isInstantTourEnabled ...BuildingInstantTourFragment contactInfo { contactType rentalApplicationsAcceptedType providerListingID } isLandlordLiaisonProgram }  fragment BdpViewerInfoFragment on Viewer { roles { isDteRenter isLandlordLiaisonMember isLlpRenter } }"
  }
}
