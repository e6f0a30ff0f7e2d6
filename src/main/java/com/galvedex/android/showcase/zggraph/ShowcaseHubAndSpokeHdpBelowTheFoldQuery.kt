/*
 * Describes one GraphQL query for Apollo: the constructor holds the variables, and the Query
 * overrides give Apollo the operation text, its hash id, the variable writer, the response adapter
 * and the root selections for the cache. Apollo calls serializeVariables to build the request and
 * adapter() to parse the reply into Data and its nested classes, which mirror the selection set in
 * OPERATION_DOCUMENT. Each fragment spread in the text becomes one non-null fragment field on its
 * enclosing class. Optional.Absent marks a nullable variable that is not supplied, while
 * Optional.present(null) sends an explicit null.
 */
package com.galvedex.android.showcase.zggraph

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment
import com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment
import com.galvedex.android.showcase.zggraph.adapter.ShowcaseHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter
import com.galvedex.android.showcase.zggraph.adapter.ShowcaseHubAndSpokeHdpBelowTheFoldQuery_VariablesAdapter
import com.galvedex.android.showcase.zggraph.selections.ShowcaseHubAndSpokeHdpBelowTheFoldQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionHubFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import okio.ByteString.Companion.encodeUtf8

/**
 * The Showcase hub-and-spoke page's second query ("ShowcaseHubAndSpokeHdpBelowTheFold"): the
 * modules below the first screen (description, facts, history, market value, neighborhood,
 * commute, nearby homes, open houses, payment, collections), the new construction community, the
 * VA loan status of the home's lot and its climate data.
 */
data class ShowcaseHubAndSpokeHdpBelowTheFoldQuery(
    val zpid: String,
    val ssid: Optional<String?> = Optional.Absent,
    val personalizedPaymentSplitTreatment: Optional<String?> = Optional.Absent,
    val cExperienceId: String,
    val contentTypes: Optional<List<CollectionContentType?>?> = Optional.Absent,
    val includePersonalizedMortgageCta: Optional<Boolean?> = Optional.Absent,
    val includeHighIntentCta: Optional<Boolean?> = Optional.Absent,
    val includeVaLoanStatus: Boolean,
    val lotId: Optional<String?> = Optional.Absent,
    val includeClimateData: Boolean,
) : Query<ShowcaseHubAndSpokeHdpBelowTheFoldQuery.Data> {
    /**
     * The id is the lowercase hex SHA-256 of the UTF-8 operation text, so any change to
     * OPERATION_DOCUMENT, even one space, gives a new id; it is hashed again on each call because
     * the document is a getter.
     */
    override fun id(): String = OPERATION_DOCUMENT.encodeUtf8().sha256().hex()

    /**
     * Returns the same getter-built text that id() hashes, so the two always agree.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The generated variables adapter reads this instance's fields; Absent optionals are left
        // out, so the server applies the defaults declared in the document, such as false for
        // includeHighIntentCta.
        ShowcaseHubAndSpokeHdpBelowTheFoldQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated Data adapter so it reads the reply's data object into Data.
     */
    override fun adapter(): Adapter<Data> = ShowcaseHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Data.obj()

    /**
     * The root field named data of the schema's Query type, carrying the generated selections;
     * Apollo's normalized cache walks these selections to store and read the result.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).selections(ShowcaseHubAndSpokeHdpBelowTheFoldQuerySelections.__root).build()

    data class Data(
        val `property`: Property?,
        val ncCommunity: NcCommunity?,
        val vaLoanStatus: String?,
        val zgProperty: ZgProperty?,
    ) : Query.Data

    /**
     * The fragment fields are non-null because each spread is read from this same property object;
     * collections is nullable and is selected with cExperienceId and contentTypes.
     */
    data class Property(
        val __typename: String,
        val collections: Collections?,
        val country: CountryCode?,
        val hdpCommuterModuleFragment: HdpCommuterModuleFragment,
        val hdpDescriptionHubFragment: HdpDescriptionHubFragment,
        val hdpFactsAndFeaturesModuleFragment: HdpFactsAndFeaturesModuleFragment,
        val hdpFinanceModulesPropertyFragment: HdpFinanceModulesPropertyFragment,
        val hdpMarketValueFragment: HdpMarketValueFragment,
        val hdpNearbyHomesFragment: HdpNearbyHomesFragment,
        val hdpNeighborhoodFragment: HdpNeighborhoodFragment,
        val hdpPriceAndTaxHistoryHubModuleFragment: HdpPriceAndTaxHistoryHubModuleFragment,
        val hdpListingAttributionFragment: HdpListingAttributionFragment,
        val personalizedPaymentFragment: PersonalizedPaymentFragment,
        val hdpOpenHouseModuleFragment: HdpOpenHouseModuleFragment,
        val listingSubTypeFragment: ListingSubTypeFragment,
    )

    data class Collections(
        val __typename: String,
        val hdpCollectionsFragment: HdpCollectionsFragment,
    )

    /**
     * Selected with the same zpid as property; null when the server returns no community for it.
     */
    data class NcCommunity(
        val __typename: String,
        val nearbySchoolsCommunityFragment: NearbySchoolsCommunityFragment,
        val pnchdpCommunityInfoFragment: PnchdpCommunityInfoFragment,
    )

    /**
     * Present only when includeClimateData is true; the query passes the zpid as propertyId.
     */
    data class ZgProperty(
        val odpPropertyModels: OdpPropertyModels?,
    )

    data class OdpPropertyModels(
        val __typename: String,
        val climateDataFragment: ClimateDataFragment,
    )

    companion object {
        // Must equal the name after the query keyword in OPERATION_DOCUMENT.
        const val OPERATION_NAME: String = "ShowcaseHubAndSpokeHdpBelowTheFold"

        /** The operation; its fragments are those of the fragment classes named in [Property]. */
        val OPERATION_DOCUMENT: String
            get() = "query ShowcaseHubAndSpokeHdpBelowTheFold(\$zpid: ID!, \$ssid: ID, \$personalizedPaymentSplitTreatment: String, " +
                "\$cExperienceId: String!, \$contentTypes: [CollectionContentType], \$includePersonalizedMortgageCta: Boolean = false, " +
                "\$includeHighIntentCta: Boolean = false, \$includeVaLoanStatus: Boolean!, \$lotId: ID, \$includeClimateData: Boolean!) { " +
                "property(zpid: \$zpid, palsId: \$ssid) { __typename collections(cExperienceId: \$cExperienceId, contentTypes: \$contentTypes) " +
                "{ __typename ...HdpCollectionsFragment } country ...HdpCommuterModuleFragment ...HdpDescriptionHubFragment " +
                "...HdpFactsAndFeaturesModuleFragment ...HdpFinanceModulesPropertyFragment ...HdpMarketValueFragment " +
                "...HdpNearbyHomesFragment ...HdpNeighborhoodFragment ...HdpPriceAndTaxHistoryHubModuleFragment " +
                "...HdpListingAttributionFragment ...PersonalizedPaymentFragment ...HdpOpenHouseModuleFragment ...ListingSubTypeFragment } " +
                "ncCommunity(zpid: \$zpid) { __typename ...NearbySchoolsCommunityFragment ...PnchdpCommunityInfoFragment } " +
                "vaLoanStatus(lotId: \$lotId) @include(if: \$includeVaLoanStatus) " +
                "zgProperty(propertyId: \$zpid) @include(if: \$includeClimateData) { odpPropertyModels { __typename ...ClimateDataFragment } } }"
    }
}
