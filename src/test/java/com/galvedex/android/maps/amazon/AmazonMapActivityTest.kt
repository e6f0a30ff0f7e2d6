/*
 * Builds the map activity against the rule's local server, then does by hand what a map screen
 * does: centre the map, send a rectangle search of its visible area, convert the result into
 * mappable items and hand them to the marker overlay. Three homes are served, two close to the
 * chosen centre and one about two degrees of latitude south, so the checks can tell which homes
 * the search kept. One test reads the overlay's markers and the overlay order, then sends a touch
 * down and up at one home's pixel point to select it. The other asks the map to select the far
 * home and expects no selection.
 */
package com.galvedex.android.maps.amazon

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.maps.R
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.MappableItemContainer
import com.galvedex.android.ui.base.mappable.MappableItemUtil
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.parser.GetZRectResultsProtoBufParser.GetZRectResult
import com.galvedex.android.webservices.volley.GetZRect2VolleyRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Amazon v1 map screen: the homes of a search of its area on the map; a tap on a marker selects the home. */
@RunWith(RobolectricTestRunner::class)
class AmazonMapActivityTest {

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun startMapWithTheHomesAround(center: ZGeoPoint): AmazonMapView {
        // Homes 1 and 2 lie within a few thousandths of a degree of the centre used by the tests;
        // home 3 lies far outside the map's area at zoom 14.
        server.serve(entry(home(1, 47.612, -122.332)), entry(home(2, 47.6105, -122.3305)), entry(home(3, 45.52, -122.68)))
        // Written before the activity is built below, so the app's requests are sent to the local
        // server.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("pref_key_apihost_domain", "http://localhost:${StandInServerRule.PORT}").commit()
        val activity = Robolectric.buildActivity(AmazonMapActivity::class.java, Intent(app, AmazonMapActivity::class.java)).setup().get()
        val map = activity.findViewById<AmazonMapView>(R.id.map_view)!!
        // As a map screen drives its map view: centre it, search its area, put the homes found on it.
        map.setMapCenterAndZoom(center, 14)
        var found: MappableItemContainer? = null
        // The search covers exactly the rectangle the map shows now.
        val filter = HomeSearchFilter().apply { setBounds(map.mapRect); zoomLevel = 999 }
        // The request goes through the app's own request queue, so it uses the same host setup as
        // the app.
        ZillowWebServiceClient.getVolleyRequestQueue().add(GetZRect2VolleyRequest(filter, ServerSortOrder.DEFAULT, null, null,
            object : GetZRect2VolleyRequest.GetZRect2VolleyRequestListener {
                override fun onGetZRect2VolleyRequestStart() {}
                override fun onGetZRect2VolleyRequestEnd(request: GetZRect2VolleyRequest, res: GetZRectResult?, requestData: Any?) {
                    // Converts the result's property container into the item container the overlay
                    // takes; `found` stays null until this runs.
                    found = MappableItemUtil.convertToMappableItems(res!!.propertyContainer)
                }
            }))
        // Volley delivers responses on the main looper, so this wait runs that looper until the
        // listener has stored the items.
        awaitOnMainLooper { found != null }
        map.addMapDataUpdateListener {}
        map.updateMappableItemOverlay(found, found, null, null)
        return map
    }

    @Test
    fun theMapShowsTheHomesAroundItAndATapSelectsOne() {
        val map = startMapWithTheHomesAround(ZGeoPoint(47.611, -122.331))
        // single() fails unless exactly one marker overlay is on the map.
        val overlay = map.overlays.filterIsInstance<AmazonMappableItemOverlay>().single()
        // Reads the street address behind each marker, in overlay order.
        val shown = (0 until overlay.size()).map { overlay.getItem(it).mappableItem.streetAddress }
        println("Markers: $shown, overlays: ${map.overlays.map { it.javaClass.simpleName }}")
        // Sorted because marker order is not under test; home 3 is missing because the search
        // rectangle does not reach it.
        assertEquals(listOf("1 Pine St", "2 Pine St"), shown.sorted())
        // The location dot stays above the markers.
        assertEquals(AmazonMyLocationOverlay::class.java, map.overlays.last().javaClass)

        // Converts home 2's exact position to screen pixels, where its marker is drawn.
        val at = map.toPixels(ZGeoPoint(47.6105, -122.3305))
        val time = SystemClock.uptimeMillis()
        // A down followed by an up 50 ms later at the same point makes a tap.
        map.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x.toFloat(), at.y.toFloat(), 0))
        map.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x.toFloat(), at.y.toFloat(), 0))
        // Runs any selection work posted to the main looper before the selection is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 Pine St", map.selectedMappableItem.streetAddress)
    }

    @Test
    fun selectingAHomeThatIsNotOnTheMapSelectsNothing() {
        val map = startMapWithTheHomesAround(ZGeoPoint(47.611, -122.331))
        // The Portland home is outside the map's area.
        assertFalse(map.selectMappableItem(HomeMapItem.getNewHomeMapItem(home(3, 45.52, -122.68)), false))
        assertNull(map.selectedMappableItem)
    }
}
