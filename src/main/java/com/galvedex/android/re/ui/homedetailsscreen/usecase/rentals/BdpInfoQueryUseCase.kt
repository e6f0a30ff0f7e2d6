/*
 * Builds Apollo GraphQL query objects for a building from a map item id, and looks up a building's
 * lot id from its coordinates. Each construct method branches on the id's type. A
 * BuildingMapItemId supplies its lot id, latitude and longitude; an EncodedLotBuildingMapItemId
 * supplies only its encoded lot id as buildingKey; any other type throws RepositoryFetchException.
 * The below-the-fold builders also send the webview flag and a costs-and-fees flag decided by
 * BdpExperiments. All three builders share getLotIdOrNull, which turns the -1 sentinel into an
 * absent argument.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals

import com.apollographql.apollo3.api.Optional
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.hdp.framework.domain.repository.RepositoryFetchException
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.BuildingBelowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.BuildingHubAndSpokeBellowTheFoldQuery
import com.galvedex.android.webservices.queries.zggraph.BuildingInfoQuery
import com.galvedex.android.webservices.queries.zggraph.LotIdQuery

/**
 * Helps us construct all the gql queries -> BuildingInfoQuery and various other
 * uses of it like BuildingBelowTheFoldQuery etc
 */
class BdpInfoQueryUseCase(
    private val zgGraphApolloClient: ZillowApolloClient,
    private val bdpExperiments: BdpExperiments
) {
    /**
     * presentIfNotNull makes a null lot id or coordinate Absent, so the query omits that argument
     * rather than sending an explicit null.
     */
    fun constructQuery(mappableItemID: MappableItemID): BuildingInfoQuery {
        return when (mappableItemID) {
            is BuildingMapItemId -> {
                BuildingInfoQuery(
                    lotId = Optional.presentIfNotNull(getLotIdOrNull(mappableItemID)),
                    latitude = Optional.presentIfNotNull(mappableItemID.latitude),
                    longitude = Optional.presentIfNotNull(mappableItemID.longitude)
                )
            }
            is EncodedLotBuildingMapItemId -> {
                BuildingInfoQuery(buildingKey = Optional.presentIfNotNull(mappableItemID.encodedLotId))
            }
            else -> {
                // Reached for any MappableItemID subtype other than the two handled above, so
                // callers must expect RepositoryFetchException.
                throw RepositoryFetchException("Incorrect mappableItemID")
            }
        }
    }

    /**
     * isCostsAndFeesEnabled is sent as true only when the experiment allows it for the given
     * isCondo and isGreystar values and the screen is not a webview; for example, an enabled
     * experiment with isWebview true still yields false.
     */
    suspend fun constructBelowTheFoldQuery(
        mappableItemID: MappableItemID,
        isWebview: Boolean,
        isCondo: Boolean,
        isGreystar: Boolean
    ): BuildingBelowTheFoldQuery {
        return when (mappableItemID) {
            is BuildingMapItemId -> {
                BuildingBelowTheFoldQuery(
                    lotId = Optional.presentIfNotNull(getLotIdOrNull(mappableItemID)),
                    latitude = Optional.presentIfNotNull(mappableItemID.latitude),
                    longitude = Optional.presentIfNotNull(mappableItemID.longitude),
                    isWebviewOnly = Optional.present(isWebview),
                    isCostsAndFeesEnabled = Optional.present(bdpExperiments.isCostsAndFeesEnabled(isCondo, isGreystar) && !isWebview)
                )
            }
            is EncodedLotBuildingMapItemId -> {
                // An encoded id carries no lot number or coordinates, so buildingKey alone
                // identifies the building and the lotId, latitude and longitude arguments stay
                // unset.
                BuildingBelowTheFoldQuery(
                    buildingKey = Optional.presentIfNotNull(mappableItemID.encodedLotId),
                    isWebviewOnly = Optional.present(isWebview),
                    isCostsAndFeesEnabled = Optional.present(bdpExperiments.isCostsAndFeesEnabled(isCondo, isGreystar) && !isWebview)
                )
            }
            else -> {
                throw RepositoryFetchException("Incorrect mappableItemID")
            }
        }
    }

    /**
     * Follows the same branching as constructBelowTheFoldQuery and also passes buildingZpid as
     * zpId, which is left Absent when it is null.
     */
    suspend fun constructBuildingHubAndSpokeBelowQuery(
        mappableItemID: MappableItemID,
        buildingZpid: String?,
        isWebview: Boolean,
        isCondo: Boolean,
        isGreystar: Boolean
    ): BuildingHubAndSpokeBellowTheFoldQuery {
        return when (mappableItemID) {
            is BuildingMapItemId -> {
                BuildingHubAndSpokeBellowTheFoldQuery(
                    lotId = Optional.presentIfNotNull(getLotIdOrNull(mappableItemID)),
                    latitude = Optional.presentIfNotNull(mappableItemID.latitude),
                    longitude = Optional.presentIfNotNull(mappableItemID.longitude),
                    zpId = Optional.presentIfNotNull(buildingZpid),
                    isWebviewOnly = Optional.present(isWebview),
                    isCostsAndFeesEnabled = Optional.present(bdpExperiments.isCostsAndFeesEnabled(isCondo, isGreystar) && !isWebview)
                )
            }
            is EncodedLotBuildingMapItemId -> {
                BuildingHubAndSpokeBellowTheFoldQuery(
                    buildingKey = Optional.presentIfNotNull(mappableItemID.encodedLotId),
                    zpId = Optional.presentIfNotNull(buildingZpid),
                    isWebviewOnly = Optional.present(isWebview),
                    isCostsAndFeesEnabled = Optional.present(bdpExperiments.isCostsAndFeesEnabled(isCondo, isGreystar) && !isWebview)
                )
            }
            else -> {
                throw RepositoryFetchException("Incorrect mappableItemId")
            }
        }
    }

    /**
     * A lotId of -1 marks a missing lot and maps to null, so the caller's argument becomes Absent;
     * any other value, such as 123, becomes the string "123".
     */
    private fun getLotIdOrNull(buildingMapItemId: BuildingMapItemId): String? =
        if (buildingMapItemId.lotId == -1L) null else buildingMapItemId.lotId.toString()

    /**
     * Uses only latitude and longitude; returns null when the call does not produce a Response,
     * when the data or building is missing, or when the lot id is -1.
     */
    suspend fun retrieveZgGraphLotId(buildingMapItemId: BuildingMapItemId): Long? {
        val query = LotIdQuery(
            latitude = Optional.presentIfNotNull(buildingMapItemId.latitude),
            longitude = Optional.presentIfNotNull(buildingMapItemId.longitude),
        )

        // Any result other than ZillowApolloResponse.Response is turned into null rather than
        // thrown, so a failed call looks the same to callers as a building with no lot.
        val response = when (val response = zgGraphApolloClient.query(query).execute()) {
            is ZillowApolloResponse.Response -> response.response.data
            else -> {
                null
            }
        }

        val lotId = response
            ?.building
            ?.lotId
            ?.takeIf { it.toLong() != -1L }

        return lotId?.toLong()
    }
}
