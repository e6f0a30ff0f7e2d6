package com.galvedex.android.zillowmap.ui.homesmapscreen

import android.app.SearchManager
import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.data.Address
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.zillowmap.R
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.galvedex.android.zillowmap.ui.homesfilterscreen.HomesFilterActivity
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The legacy map screen: a typed place is looked up, the map moves there and the homes in view are searched. */
@RunWith(RobolectricTestRunner::class)
class HomesMapActivityTest {

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    private fun search(place: String): HomesMapActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomesMapActivity::class.java)
            .setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, place)
        return Robolectric.buildActivity(HomesMapActivity::class.java, intent).setup().get()
    }

    @Test
    fun searchingAPlaceShowsItsHomesOnTheMap() {
        server.serve(
            entry(home(1, 47.61, -122.33)),
            entry(home(2, 47.62, -122.34, price = 750_000)),
            entry(home(3, 45.52, -122.68).copy(address = Address(city = "Portland", state = "OR", streetAddress = "3 Oak St", zipcode = "97201"))),
        )
        val map = search("Seattle, WA")

        awaitOnMainLooper { ZillowApplication.getInstance().homesList != null }
        val summary = map.requireViewById<TextView>(R.id.map_results_summary_text).text.toString()
        println("Map of Seattle, WA: $summary; homes ${ZillowApplication.getInstance().homesList.zpidArray.toList()}")
        assertEquals(setOf(1, 2), ZillowApplication.getInstance().homesList.zpidArray.toSet())
        assertTrue(summary, summary.contains("2 homes"))
        assertEquals("Seattle, WA", server.requests.first { it.path == "/web-services/LocationLookup" }.form["text"])
    }

    @Test
    fun theListButtonListsTheMapsHomes() {
        server.serve(entry(home(1, 47.61, -122.33)), entry(home(2, 47.62, -122.34, price = 750_000)))
        val map = search("Seattle, WA")
        awaitOnMainLooper { ZillowApplication.getInstance().homesList != null }

        map.requireViewById<android.view.View>(R.id.toolbar_list_button).performClick()
        val list = Robolectric.buildActivity(HomesListActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val rows = list.requireViewById<android.widget.ListView>(android.R.id.list).let { view ->
            (0 until view.adapter.count).map { view.adapter.getView(it, null, view) }
                .mapNotNull { it.findViewById<TextView>(R.id.homeslist_address_text)?.text?.toString() }
        }
        println("List of Seattle, WA: $rows")
        assertEquals(2, rows.size)
        assertTrue(rows.toString(), rows.any { it.contains("1 Pine St") } && rows.any { it.contains("2 Pine St") })
    }

    @Test
    fun theFilterButtonsScreenSearchesAgainWithTheChangedFilter() {
        server.serve(
            entry(home(1, 47.61, -122.33)),
            entry(home(2, 47.62, -122.34, price = 2_500).copy(saleStatus = com.galvedex.android.data.SaleStatus.RENTAL)),
        )
        val map = search("Seattle, WA")
        awaitOnMainLooper { ZillowApplication.getInstance().homesList?.homeCount == 2 }

        map.requireViewById<android.view.View>(R.id.toolbar_filter_button).performClick()
        val started = shadowOf(map).nextStartedActivity
        val filter = Robolectric.buildActivity(HomesFilterActivity::class.java, started).setup().get()
        filter.requireViewById<android.widget.ToggleButton>(R.id.homesfilter_forsale_toggle).performClick()
        filter.requireViewById<android.view.View>(R.id.homesfilter_done_button).performClick()
        assertTrue(filter.isFinishing)
        shadowOf(map).receiveResult(started, android.app.Activity.RESULT_OK, null)

        awaitOnMainLooper { ZillowApplication.getInstance().homesList?.homeCount == 1 }
        val sent = server.requests.last { it.path == "/web-services/GetZRectResults" }.form
        println("Filtered without for sale: fmr=${sent["fmr"]}; homes ${ZillowApplication.getInstance().homesList.zpidArray.toList()}")
        assertFalse(sent["fmr"]!!.contains("f"))
        assertEquals(listOf(2), ZillowApplication.getInstance().homesList.zpidArray.toList())
    }

    @Test
    fun anUnknownPlaceSaysItWasNotFound() {
        server.serve(entry(home(1, 47.61, -122.33)))
        val map = search("Atlantis")

        awaitOnMainLooper { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        println("Searching Atlantis: ${dialog.title}")
        assertEquals(map.getString(R.string.location_not_found_error_title), dialog.title.toString())
    }
}
