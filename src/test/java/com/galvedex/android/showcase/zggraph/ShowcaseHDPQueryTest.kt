package com.galvedex.android.showcase.zggraph

import android.preference.PreferenceManager
import com.galvedex.android.maps.usecase.GoogleMapsRendererUseCase
import com.galvedex.android.showcase.domain.ShowcaseDomain
import com.galvedex.android.showcase.module.repository.impl.R
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.AgentInfoBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.FloorInfoBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.FloorPlanOnMapBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.FloorPlanOnMapFloorInfoBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.GoogleMapCoordinatesBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.MLSPhotoBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.PanoInfoBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.RoomHighlightDomainBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcaseDomainBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcasePhotosFragmentBuilder_Factory
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ShowcaseRoomsFragmentBuilder_Factory
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.PORT
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.ContactButtonActionType
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.gms.maps.MapsInitializer
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A Showcase listing's page data (ShowcaseHDP) through the app's ZG Graph client and the showcase's data builders. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ShowcaseHDPQueryTest.App::class)
class ShowcaseHDPQueryTest {

    /** The app, on the stand-in server from its start: its ZG Graph client is built as it starts. */
    class App : ZillowApplication() {
        override fun onCreate() {
            // The host is written before super.onCreate so that it is already stored when the app
            // starts; commit writes it before returning.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:$PORT").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val standIn = StandInServerRule()

    /**
     * A getter, so each access reads the component of the application instance current at that
     * moment; the cast expects a ZillowAppComponent.
     */
    private val component get() = ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent

    /** The maps SDK tells the app its renderer as it starts the maps. */
    private val renderer = GoogleMapsRendererUseCase().apply { onMapsSdkInitialized(MapsInitializer.Renderer.LATEST) }

    /**
     * runBlocking holds the test thread until execute returns. A NetworkFailure is rethrown and
     * fails the test, while a Response, GraphQL errors included, is returned whole, as the
     * unknown-zpid check relies on.
     */
    private fun fetch(zpid: String) = runBlocking {
        val query = ShowcaseHDPQuery(zpid = zpid, actionTypes = listOf(ContactButtonActionType.LaunchContactForm, ContactButtonActionType.LaunchTourForm))
        when (val answer = component.gdpApolloClientProvider.get().query(query).execute()) {
            is ZillowApolloResponse.Response -> answer.response
            is ZillowApolloResponse.NetworkFailure -> throw answer.error
        }
    }

    /**
     * Each call builds a fresh builder graph from the generated factories, with no injection; only
     * the photos builder needs the application and the component's image resolution. A null
     * showcase yields null, as the second test shows.
     */
    private fun domainOf(showcase: ShowcaseHDPQuery.Showcase?, mlsPhotoUrls: List<String> = emptyList()): ShowcaseDomain? =
        ShowcaseDomainBuilder_Factory.newInstance(
            ShowcasePhotosFragmentBuilder_Factory.newInstance(ZillowApplication.getInstance(), component.imageResolution),
            FloorInfoBuilder_Factory.newInstance(),
            PanoInfoBuilder_Factory.newInstance(),
            ShowcaseRoomsFragmentBuilder_Factory.newInstance(),
            AgentInfoBuilder_Factory.newInstance(),
            FloorPlanOnMapBuilder_Factory.newInstance(GoogleMapCoordinatesBuilder_Factory.newInstance(), FloorPlanOnMapFloorInfoBuilder_Factory.newInstance()),
            MLSPhotoBuilder_Factory.newInstance(),
        ).convertToDomain(showcase, mlsPhotoUrls)

    @Test
    fun aShowcaseListingComesWithItsHeroGalleryRoomsAndFloorPlan() {
        // Home 41 is served with SHOOT attached under "standInShowcase"; without it the home is no
        // Showcase listing.
        standIn.serve(entry(home(41, 47.61, -122.33)).apply { add("standInShowcase", JsonParser.parseString(SHOOT)) })

        val data = fetch("41").data!!
        val showcase = domainOf(data.showcase)!!

        assertTrue(data.property!!.isShowcaseListing!!)
        // A phone screen on a slow network gets the smallest size that fills its width.
        assertEquals(listOf("$PHOTOS/p1.jpg?w=384", "$PHOTOS/p2.jpg?w=384"), showcase.heroPhotos.map { it.media.url })
        // p1, p2 and p3 all count, so the hero flag does not limit allPhotos.
        assertEquals(3, showcase.allPhotos.size)
        // Rooms keep the shoot's order r1, r2, r3.
        assertEquals(listOf("Living room", "Kitchen", "Primary bedroom"), showcase.rooms.map { it.name })
        // rooms[1] is the Kitchen (r2), and both p2 and p3 carry roomId r2.
        assertEquals(listOf("p2", "p3"), showcase.rooms[1].photos.map { it.mediaId })
        // Pano v1 has no thumbnail in the shoot; the expected thumbnail is the sized url of p1,
        // the living room's only photo.
        assertEquals("$PHOTOS/p1.jpg?w=384", showcase.rooms[0].panos.single().thumbnailMediaInfo!!.url)
        // r3 has floorId f2, which is named "Upper floor".
        assertEquals("Upper floor", showcase.rooms[2].floor!!.name)
        // The shoot lists f2 before f1, so this order is not the shoot's.
        assertEquals(listOf("f1", "f2"), showcase.floors.map { it.floorId })
        assertEquals("Jo Park", showcase.agentInfo!!.getFirstAndLastName())

        val onMap = showcase.floorPlanOnMap!!
        // The plan's floorId f1 picks the main floor, and its floorplan url keeps no size
        // parameter.
        assertEquals("$PHOTOS/f1.svg", onMap.floor!!.floorplan!!.url)
        assertEquals(12.5, onMap.rotateDeg!!, 0.0)
        val box = onMap.googleMapCoordinates!!.boundingBox!!
        // A 14 m depth divided by 111,320 m per degree of latitude gives a latitude span of about
        // 0.0001258°.
        assertEquals(14 / 111_320.0, box.maxLatitude!! - box.minLatitude!!, 1e-9)
        // The home's longitude, -122.33, lies strictly inside the box.
        assertTrue(box.minLongitude!! < -122.33 && -122.33 < box.maxLongitude!!)

        val highlights = RoomHighlightDomainBuilder_Factory.newInstance(renderer).build(data.showcase!!.showcaseFloorPlanOnMapFragment)!!
        // m-bed is missing: r3 lies on f2, while the plan on the map is f1.
        assertEquals(setOf("m-living", "m-kitchen"), highlights.highlightMap.keys)
        // The kitchen, the second room, gets the second room colour.
        assertEquals(R.color.room_2_primary, highlights.highlightMap.getValue("m-kitchen").highlightColor.primaryColorRes)
        assertEquals("41", standIn.requests.last { it.form["operationName"] == "ShowcaseHDP" }.form["zpid"])
    }

    @Test
    fun aHomeWithoutAShootIsNoShowcaseAndAnUnknownZpidGetsTheServersError() {
        // No "standInShowcase" here, so home 41 is a plain listing.
        standIn.serve(entry(home(41, 47.61, -122.33)))

        val plain = fetch("41").data!!
        assertFalse(plain.property!!.isShowcaseListing!!)
        assertNull(domainOf(plain.showcase))

        // Zpid 99 is never served, yet the answer is still a Response, because fetch throws only
        // on a network failure.
        val unknown = fetch("99")
        assertNull(unknown.data!!.property)
        // Exactly one error comes back, and property is null alongside it.
        assertEquals("No property with zpid 99", unknown.errors!!.single().message)
    }

    private companion object {
        const val PHOTOS = "https://photos.example/showcase/41"
        /**
         * The floors are listed out of order, p3 is not a hero photo and only r1 has a pano, so
         * the assertions above can tell the builders' order, filtering and room matching apart.
         */
        val SHOOT = """
            {"mainFloorId": "f1",
             "floors": [{"id": "f2", "name": "Upper floor", "floorNumber": 2, "floorplanUrl": "$PHOTOS/f2.svg"},
                        {"id": "f1", "name": "Main floor", "floorNumber": 1, "floorplanUrl": "$PHOTOS/f1.svg"}],
             "rooms": [{"id": "r1", "name": "Living room", "floorId": "f1", "floorMapRoomId": "m-living"},
                       {"id": "r2", "name": "Kitchen", "floorId": "f1", "floorMapRoomId": "m-kitchen"},
                       {"id": "r3", "name": "Primary bedroom", "floorId": "f2", "floorMapRoomId": "m-bed"}],
             "photos": [{"id": "p1", "url": "$PHOTOS/p1.jpg", "roomId": "r1", "caption": "Living room", "hero": true},
                        {"id": "p2", "url": "$PHOTOS/p2.jpg", "roomId": "r2", "hero": true},
                        {"id": "p3", "url": "$PHOTOS/p3.jpg", "roomId": "r2"}],
             "panos": [{"id": "v1", "roomId": "r1"}],
             "floorPlanOnMap": {"floorId": "f1", "rotateDeg": 12.5, "widthMeters": 20, "depthMeters": 14},
             "agent": {"agentId": "7", "firstName": "Jo", "lastName": "Park", "brokerageName": "Harbor Realty"}}
        """.trimIndent()
    }
}
