package com.galvedex.android.re.ui.homesearch

import android.os.Looper
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.support.v4.view.ViewPager
import com.galvedex.android.re.ui.R
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.maps.NewBaseMapFragment
import androidx.appcompat.widget.SearchView
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.search.SearchDialogFragment
import com.galvedex.android.ui.base.search.ZillowLocationSearchAdapter
import com.galvedex.android.ui.search.SuggestedSearchesManager
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Search tab opens on its map: a pin for each home the stand-in server finds in the area the
 * map shows, dragging the map searches the area it moved to, and a place picked in the search box
 * moves the map there and is listed as a recent search when the box opens again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SearchTabMapTest.App::class)
class SearchTabMapTest {

    /** The app, on the stand-in server from its start. */
    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:$PORT").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(PORT)

    /** The places searched are recent searches of the app's static manager: later tests in the JVM don't expect them. */
    @After
    fun forgetRecentSearches() = SuggestedSearchesManager.instance.run { getRecentSearches().orEmpty().forEach { removeRecentSearch(it) } }

    @Test
    fun theMapShowsTheAreasHomesAndADragSearchesTheNewArea() {
        server.serve(
            entry(home(1, 39.01, -95.01)),
            entry(home(2, 39.02, -95.02)),
            // Just east of the area shown first.
            entry(home(3, 39.0, -93.5)),
        )
        val mapFragment = openMap()
        val map = mapFragment.requireView()
        // The map is moved to an area, as a place search moves it.
        mapFragment.moveToLocation(ZGeoRect(ZGeoPoint(40.0, -94.0), ZGeoPoint(38.0, -96.0)), false)
        awaitOnMainLooper { pins(map).isNotEmpty() && server.requests.last().form["northEast"]?.startsWith("40") == true }
        println("Area shown: ${pins(map)}")
        assertEquals(listOf("1 Pine St", "2 Pine St"), pins(map))

        drag(map, -map.width / 2f)
        awaitOnMainLooper { "3 Pine St" in pins(map) }
        println("After dragging west to east: ${pins(map)}, searched ${server.requests.last().form["southWest"]}..${server.requests.last().form["northEast"]}")
        assertTrue(server.requests.last().form["northEast"]!!.split(",")[1].toDouble() > -93.5)
    }

    @Test
    fun aSearchTheServerFailsShowsNoPins() {
        server.serve(entry(home(1, 39.01, -95.01), status = 503))
        val map = openMap().requireView()
        awaitOnMainLooper { server.requests.isNotEmpty() }
        idle()
        assertEquals(emptyList<String>(), pins(map))
    }

    @Test
    fun tappingAPinShowsItsHomesCard() {
        server.serve(entry(home(2, 39.02, -95.02, price = 615_000)))
        val mapFragment = openMap()
        val map = mapFragment.requireView()
        mapFragment.moveToLocation(ZGeoRect(ZGeoPoint(40.0, -94.0), ZGeoPoint(38.0, -96.0)), false)
        awaitOnMainLooper { pins(map).isNotEmpty() }
        val street = pins(map).first()
        pinViews(map).first { street in it.contentDescription }.performClick()
        idle()
        val pager = map.findViewById<ViewPager>(R.id.map_card_pager)!!
        assertEquals(View.VISIBLE, pager.visibility)
        // The page in view; its neighbours are laid out beside it.
        val card = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
        println("Card: ${texts(card)}")
        assertTrue(texts(card).any { street in it })
        assertTrue("$615,000" in texts(card))
    }

    @Test
    fun aPlacePickedInTheSearchBoxMovesTheMapThereAndAnUnknownOneLeavesIt() {
        server.serve(entry(home(1, 47.61, -122.34)))
        val mapFragment = openMap()
        mapFragment.moveToLocation(ZGeoRect(ZGeoPoint(40.0, -94.0), ZGeoPoint(38.0, -96.0)), false)
        idle()
        search(mapFragment, "Nowhere, XX")
        assertEquals(39.0, mapFragment.getMapCenterLocation()!!.latitude, 0.1)

        search(mapFragment, "Seattle, WA")
        awaitOnMainLooper { "1 Pine St" in pins(mapFragment.requireView()) }
        val center = mapFragment.getMapCenterLocation()!!
        println("Map after picking Seattle, WA: ${center.latitude}, ${center.longitude}: ${pins(mapFragment.requireView())}")
        assertEquals(47.61, center.latitude, 0.1)
        assertEquals(-122.34, center.longitude, 0.1)
    }

    @Test
    fun aPlaceSearchedInTheSearchBoxIsListedAsARecentSearchWhenTheBoxOpensAgain() {
        server.serve(entry(home(1, 47.61, -122.34)))
        val mapFragment = openMap()
        search(mapFragment, "Seattle, WA")
        val listed = (openSearchBox(mapFragment).binding.recyclerView.adapter as ZillowLocationSearchAdapter)
            .let { a -> (0 until a.itemCount).map { a.getStringAtPosition(it) } }
        println("Listed when the box opens again: $listed")
        assertEquals(listOf("Seattle, WA"), listed.dropWhile { it != "Recent Searches" }.drop(1).take(1))
    }

    /** Taps the Search tab's search box, which opens the place search over the tab. */
    private fun openSearchBox(mapFragment: NewBaseMapFragment): SearchDialogFragment {
        mapFragment.requireActivity().findViewById<SearchView>(R.id.search_expanded_searchview)!!.requestFocus()
        idle()
        return mapFragment.requireActivity().supportFragmentManager.fragments.filterIsInstance<SearchDialogFragment>().single()
    }

    /** Types [place] in the search box and submits it, then waits for the search to end. */
    private fun search(mapFragment: NewBaseMapFragment, place: String) {
        openSearchBox(mapFragment).binding.searchView.setQuery(place, true)
        awaitOnMainLooper { server.requests.any { it.form["operationName"] == "QueryUnderstandingQuery" && it.form["query"] == place } }
        Thread.sleep(300)
        idle()
    }

    /** Starts the app as the launcher does; the Search tab shows its map pane. */
    private fun openMap(): NewBaseMapFragment {
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().visible().get()
        idle()
        val searchTab = tabs.tabLayoutController.currentFragment as SearchTabContainerFragment
        return searchTab.getMapFragment()!!
    }

    /** The street of each pin the map shows. */
    private fun pins(view: View): List<String> = when {
        view is ImageView && view.visibility == View.VISIBLE ->
            listOfNotNull(view.contentDescription?.let { Regex("\\d+ Pine St").find(it)?.value })
        view is ViewGroup -> (0 until view.childCount).flatMap { pins(view.getChildAt(it)) }.distinct().sorted()
        else -> emptyList()
    }

    private fun pinViews(view: View): List<View> = when {
        view is ImageView && view.visibility == View.VISIBLE && view.contentDescription != null -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { pinViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when {
        view is TextView && view.visibility == View.VISIBLE -> listOf(view.text.toString())
        view is ViewGroup && view.visibility == View.VISIBLE -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Drags the map sideways by [dx] pixels, as a finger does. */
    private fun drag(map: View, dx: Float) {
        val target = (map as ViewGroup).getChildAt(0).let { (it as ViewGroup).getChildAt(0) }
        // Away from the pins, which take their own taps.
        val x = target.width * .9f
        val y = target.height * .9f
        val time = SystemClock.uptimeMillis()
        target.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..4) {
            target.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x + dx * step / 4, y, 0))
        }
        target.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x + dx, y, 0))
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private companion object {
        val PORT = StandInServerRule.PORT
    }
}
