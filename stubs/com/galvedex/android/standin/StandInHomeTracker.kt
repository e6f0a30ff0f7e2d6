// The stand-in of the home tracker service (GET /api/v1/home-tracker/homes): the run's saved homes
// with the signed-in account's tags on them; GET .../homes/user-and-coshopper: their zpids.
package com.galvedex.android.standin

import com.galvedex.mobile.webservices.HomeTrackerInfo
import com.galvedex.mobile.webservices.SavedHomesIncludingCoShopperResult
import com.sun.net.httpserver.HttpServer

/**
 * Answers GET [HOME_TRACKER_HOMES_PATH] with the homes saved so far through FavoriteProperty, in the
 * order they were saved (`asc=false` the newest first), as the service's TrackedHomes protobuf; each
 * home carries the labels of the tags the signed-in account applied to it. A saved home marked to
 * fail fails the answer with its status.
 */
class StandInHomeTracker(
    private val data: StandInHomes,
    private val accounts: StandInAccounts,
    private val tags: StandInSavedHomesExtra,
) {
    private lateinit var server: StandInServer

    internal fun register(server: StandInServer, http: HttpServer) {
        this.server = server
        http.createContext(HOME_TRACKER_HOMES_PATH) { server.handle(it, HOME_TRACKER_HOMES_PATH, ::homes, "GET") }
        http.createContext(USER_AND_COSHOPPER_PATH) { server.handle(it, USER_AND_COSHOPPER_PATH, ::userAndCoshopper, "GET") }
    }

    /**
     * The zpids of the homes saved so far through FavoriteProperty, in save order, as the
     * SavedHomesIncludingCoShopper protobuf; a saved home marked to fail fails the answer with its status.
     */
    private fun userAndCoshopper(@Suppress("UNUSED_PARAMETER") form: Map<String, String>): StandInServer.Answer {
        val saved = synchronized(server) { server.savedZpids.toList() }.mapNotNull { data.byZpid(it) }
        saved.firstOrNull { it.failStatus != null }?.let {
            return StandInServer.Answer(it.failStatus!!, "Home ${it.home.zpid} could not be loaded", "text/plain")
        }
        val homes = SavedHomesIncludingCoShopperResult.SavedHomes.newBuilder()
        saved.forEach { homes.addZpids(it.home.zpid.toString()) }
        val result = SavedHomesIncludingCoShopperResult.SavedHomesIncludingCoShopper.newBuilder().setUserSavedHomes(homes.build())
        return StandInServer.Answer(200, result.build().toByteArray(), "application/x-protobuf")
    }

    private fun homes(form: Map<String, String>): StandInServer.Answer {
        val saved = synchronized(server) { server.savedZpids.toList() }.mapNotNull { data.byZpid(it) }
        saved.firstOrNull { it.failStatus != null }?.let {
            return StandInServer.Answer(it.failStatus!!, "Home ${it.home.zpid} could not be loaded", "text/plain")
        }
        val email = accounts.signedInEmail(null)
        val zRect = StandInZRect(data)
        val result = HomeTrackerInfo.TrackedHomes.newBuilder()
        (if (form["asc"] == "false") saved.reversed() else saved).forEach { entry ->
            val tagsInfo = HomeTrackerInfo.TagsInfo.newBuilder()
            email?.let { tags.appliedTags(it, entry.home.zpid) }.orEmpty().forEach {
                tagsInfo.addTags(HomeTrackerInfo.Tag.newBuilder().setDisplayText(it).build())
            }
            result.addHomes(
                HomeTrackerInfo.TrackedHome.newBuilder()
                    .setHome(zRect.home(entry.home))
                    .setTrackedHomeUserData(HomeTrackerInfo.TrackedHomeUserData.newBuilder().setTagsInfo(tagsInfo.build()).build())
                    .build(),
            )
        }
        return StandInServer.Answer(200, result.build().toByteArray(), "application/x-protobuf")
    }

    companion object {
        const val HOME_TRACKER_HOMES_PATH = "/api/v1/home-tracker/homes"
        const val USER_AND_COSHOPPER_PATH = "/api/v1/home-tracker/homes/user-and-coshopper"
    }
}
