/*
 * Exercises the legacy map screen and the list, filter, compare and photo screens it opens,
 * against homes served by the server rule as entries holding an id and coordinates. Most tests
 * start HomesMapActivity with a search intent through search(), then wait on the main looper until
 * the application's shared homesList holds the answer. Robolectric does not run started
 * activities, so each follow-on screen is built from the intent popped off the starting activity's
 * shadow. A result going back to the map is delivered by hand with receiveResult. The assertions
 * read the application-wide homesList and search filter together with the form fields recorded in
 * server.requests. seattleList and galleryOf1PineSt chain the search, the list and the long press
 * that most photo tests need.
 */
package com.galvedex.android.zillowmap.ui.homesmapscreen

import android.app.SearchManager
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.data.Address
import com.galvedex.android.data.Media
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.zillowmap.R
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.galvedex.android.zillowmap.ui.homephotosscreen.HomePhotosActivity
import com.galvedex.android.zillowmap.ui.homephotosscreen.HomePhotosGallery
import com.galvedex.android.zillowmap.ui.homescomparescreen.HomesCompareActivity
import com.galvedex.android.zillowmap.ui.homesfilterscreen.HomesFilterActivity
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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

    /**
     * Builds the ACTION_SEARCH intent with the typed place in SearchManager.QUERY, which is the
     * form a search dialog delivers. setup() then drives the activity through create, start and
     * resume.
     */
    private fun search(place: String): HomesMapActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomesMapActivity::class.java)
            .setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, place)
        return Robolectric.buildActivity(HomesMapActivity::class.java, intent).setup().get()
    }

    @Test
    fun searchingAPlaceShowsItsHomesOnTheMap() {
        // Homes 1 and 2 are in Seattle, and home 3 is given a Portland address and coordinates so
        // the test can check it stays out of the Seattle search.
        server.serve(
            entry(home(1, 47.61, -122.33)),
            entry(home(2, 47.62, -122.34, price = 750_000)),
            entry(home(3, 45.52, -122.68).copy(address = Address(city = "Portland", state = "OR", streetAddress = "3 Oak St", zipcode = "97201"))),
        )
        val map = search("Seattle, WA")

        // homesList stays null until the first search answer has been stored, so this waits for
        // that answer.
        awaitOnMainLooper { ZillowApplication.getInstance().homesList != null }
        val summary = map.requireViewById<TextView>(R.id.map_results_summary_text).text.toString()
        println("Map of Seattle, WA: $summary; homes ${ZillowApplication.getInstance().homesList.zpidArray.toList()}")
        // Compares the ids as sets, so their order does not matter; the Portland home 3 must not
        // be among them.
        assertEquals(setOf(1, 2), ZillowApplication.getInstance().homesList.zpidArray.toSet())
        assertTrue(summary, summary.contains("2 homes"))
        // The first LocationLookup request must carry the typed place unchanged in its "text"
        // field.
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
        // Each row is built through adapter.getView rather than read from the ListView's children,
        // so the rows exist without any layout pass. Views with no address text are dropped.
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
        // Home 2 is a rental priced at 2,500, so turning "for sale" off should leave it as the
        // only result.
        server.serve(
            entry(home(1, 47.61, -122.33)),
            entry(home(2, 47.62, -122.34, price = 2_500).copy(saleStatus = com.galvedex.android.data.SaleStatus.RENTAL)),
        )
        val map = search("Seattle, WA")
        // Waiting for both homes first makes the later count of 1 come from the filtered search
        // and not from the first one.
        awaitOnMainLooper { ZillowApplication.getInstance().homesList?.homeCount == 2 }

        map.requireViewById<android.view.View>(R.id.toolbar_filter_button).performClick()
        val started = shadowOf(map).nextStartedActivity
        val filter = Robolectric.buildActivity(HomesFilterActivity::class.java, started).setup().get()
        // Clicking the toggle flips "for sale" from its starting state to off.
        filter.requireViewById<android.widget.ToggleButton>(R.id.homesfilter_forsale_toggle).performClick()
        filter.requireViewById<android.view.View>(R.id.homesfilter_done_button).performClick()
        assertTrue(filter.isFinishing)
        // The filter's result is handed to the map by hand, as RESULT_OK with no data, because
        // Robolectric does not route it.
        shadowOf(map).receiveResult(started, android.app.Activity.RESULT_OK, null)

        awaitOnMainLooper { ZillowApplication.getInstance().homesList?.homeCount == 1 }
        // The last GetZRectResults request is the one sent after the filter changed.
        val sent = server.requests.last { it.path == "/web-services/GetZRectResults" }.form
        println("Filtered without for sale: fmr=${sent["fmr"]}; homes ${ZillowApplication.getInstance().homesList.zpidArray.toList()}")
        // An "f" in fmr is treated here as asking for homes for sale, so it must be gone once that
        // toggle is off.
        assertFalse(sent["fmr"]!!.contains("f"))
        assertEquals(listOf(2), ZillowApplication.getInstance().homesList.zpidArray.toList())
    }

    @Test
    fun theFilterScreenKeepsItsUnappliedEditsWhenTurned() {
        server.serve(entry(home(1, 47.61, -122.33)))
        val map = search("Seattle, WA")
        awaitOnMainLooper { ZillowApplication.getInstance().homesList != null }

        // Cleared, then for sale turned off: the edits are not the map's filter until Done.
        map.requireViewById<android.view.View>(R.id.toolbar_filter_button).performClick()
        // The controller is kept rather than its activity, so that recreate() can be called on it
        // later.
        val filter = Robolectric.buildActivity(HomesFilterActivity::class.java, shadowOf(map).nextStartedActivity).setup()
        filter.get().requireViewById<android.view.View>(R.id.homesfilter_clear_button).performClick()
        filter.get().requireViewById<android.widget.ToggleButton>(R.id.homesfilter_forsale_toggle).performClick()
        // recreate() destroys the activity and rebuilds it from its saved state, as a rotation
        // would.
        filter.recreate()

        // The toggle is read from the rebuilt activity, and it must still be off for the unapplied
        // edit to count as kept.
        val forSale = filter.get().requireViewById<android.widget.ToggleButton>(R.id.homesfilter_forsale_toggle).isChecked
        println("Filter screen turned after clearing and turning off for sale: for sale ${if (forSale) "on" else "off"}")
        assertFalse(forSale)
    }

    /** The list of the map of Seattle, WA (the toolbar's list button): 1 Pine St with [photos], and 2 Pine St. */
    private fun seattleList(
        photos: List<String> = listOf("http://localhost:${StandInServerRule.PORT}/media/1-a.jpg", "http://localhost:${StandInServerRule.PORT}/media/1-b.jpg"),
    ): HomesListActivity {
        // The same photo URLs fill both lists of AllPropertyPhotos for home 1, while home 2 gets
        // no photos.
        server.serve(entry(home(1, 47.61, -122.33).copy(media = Media(allPropertyPhotos = Media.AllPropertyPhotos(photos, photos)))),
            entry(home(2, 47.62, -122.34, price = 750_000)))
        val map = search("Seattle, WA")
        awaitOnMainLooper { ZillowApplication.getInstance().homesList?.homeCount == 2 }
        map.requireViewById<android.view.View>(R.id.toolbar_list_button).performClick()
        // visible() attaches the list to a window so its rows are laid out as children, which
        // galleryOf1PineSt reads through getChildAt.
        val list = Robolectric.buildActivity(HomesListActivity::class.java, shadowOf(map).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    @Test
    fun twoHomesOfTheListOpenInCompare() {
        // The list's rows show no check boxes when it opens on homes already found (its adapter is made in onCreate,
        // before onCreateView turns them on), so compare is started as the selection's Compare action starts it.
        val list = seattleList()
        // Starts compare with zpids 1 and 2 straight from the list, with no row selection
        // involved.
        HomesCompareActivity.launch(list, arrayOf(1, 2))

        // Compare opens sorted by price per square foot; a tap on the price header sorts by price.
        val compare = Robolectric.buildActivity(HomesCompareActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        compare.requireViewById<Button>(R.id.compare_homes_price_button).performClick()
        // The button's background must be a GradientDrawable with a colour set, otherwise the cast
        // or !! fails the test.
        fun shade(id: Int) = (compare.requireViewById<Button>(id).background as GradientDrawable).color!!.defaultColor
        val rows = compare.requireViewById<ListView>(android.R.id.list).let { view ->
            (0 until view.adapter.count).mapNotNull { view.adapter.getView(it, null, view).findViewById<TextView>(R.id.homeslist_address_text)?.text?.toString() }
        }
        println("${compare.title}: $rows; price header ${Integer.toHexString(shade(R.id.compare_homes_price_button))}, " +
            "price per sqft header ${Integer.toHexString(shade(R.id.compare_homes_price_per_sqft_button))}")
        assertEquals("Compare 2 homes", compare.title.toString())
        // After the tap sorts by price, home 2 at 750,000 must come second.
        assertEquals(listOf("1 Pine St", "2 Pine St"), rows)
        // The price header, now the sort column, must have one shade, and the price per square
        // foot header a different one.
        assertEquals(0xFFB0C4DE.toInt(), shade(R.id.compare_homes_price_button))
        assertEquals(0xFFEEEEEE.toInt(), shade(R.id.compare_homes_price_per_sqft_button))
    }

    /** The gallery of 1 Pine St, from its row's context menu, once the photos' list has arrived. */
    private fun galleryOf1PineSt(list: HomesListActivity): Pair<HomePhotosActivity, HomePhotosGallery> {
        // Only laid-out rows count as children, so the 1 Pine St row must be on screen for first()
        // to find it.
        val rows = list.requireViewById<ListView>(android.R.id.list)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.homeslist_address_text)?.text?.contains("1 Pine St") == true }.performLongClick()
        val menu = ShadowAlertDialog.getLatestAlertDialog()
        // The item is chosen by its label rather than by its position, so reordering the menu does
        // not break the lookup.
        shadowOf(menu).clickOnItem((0 until menu.listView.adapter.count)
            .first { menu.listView.adapter.getItem(it).toString() == list.getString(R.string.context_menu_view_photos_title) })

        val photos = Robolectric.buildActivity(HomePhotosActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val gallery = photos.requireViewById<HomePhotosGallery>(R.id.photolist_main_gallery)
        // The gallery gets its adapter only once the list of photos has arrived from the server.
        awaitOnMainLooper { gallery.adapter != null }
        return photos to gallery
    }

    @Test
    fun aHomesPhotosFromTheListArriveInItsGallery() {
        val (photos, gallery) = galleryOf1PineSt(seattleList())
        println("Photos of ${photos.title}: ${gallery.adapter.count}")
        assertEquals(2, gallery.adapter.count)
        // The photo list must be requested for zpid "1", the row that was pressed.
        assertEquals("1", server.requests.last { it.path == "/web-services/GetPropertyImages" }.form["zpid"])
    }

    @Test
    fun photosTheFileHostNoLongerHasLeaveTheMapSearching() {
        // The host answers 404 for each: a failed download gives back its connection, or the pool's two run out.
        val gone = (1..3).map { "http://localhost:${StandInServerRule.PORT}/gone/1-$it.jpg" }
        galleryOf1PineSt(seattleList(gone))
        shadowOf(Looper.getMainLooper()).idle()

        // A second search must get its own GetZRectResults request out, making two in all, which
        // it can only do if a connection is free.
        search("Seattle, WA")
        awaitOnMainLooper { server.requests.count { it.path == "/web-services/GetZRectResults" } == 2 }
    }

    @Test
    fun viewDetailsInTheGalleryOfAHomeTheServerDoesNotHaveOpensNothing() {
        server.serve(entry(home(1, 47.61, -122.33)))
        // A plain Activity only serves as the context for the intent, and zpid 9 is not among the
        // served homes.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val photos = Robolectric.buildActivity(HomePhotosActivity::class.java, HomePhotosActivity.getIntentForHome(host, 9, 0)).setup().get()
        // The home lookup fails, and the gallery reports that in a dialog, so the test waits for
        // the dialog.
        awaitOnMainLooper { ShadowAlertDialog.getLatestAlertDialog() != null }
        println("Gallery of zpid 9: ${shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title}")
        assertEquals("9", server.requests.last { it.path == "/web-services/HomeLookupList" }.form["zpids"])

        // The home never arrived, so there are no details to open: the gallery stays as it is.
        assertTrue(shadowOf(photos).clickMenuItem(R.id.menu_view_details))
        assertNull(shadowOf(photos).nextStartedActivity)
        assertFalse(photos.isFinishing)
    }

    @Test
    fun aSearchLinkWithARangeOfBedsSearchesFromItsLowerEnd() {
        server.serve(entry(home(1, 47.61, -122.33)))
        val intent = Intent(ApplicationProvider.getApplicationContext(), HomesMapActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("http://www.galvedex.com/homes/seattle_rb/2-4_beds/"))
        Robolectric.buildActivity(HomesMapActivity::class.java, intent).setup()

        awaitOnMainLooper { server.requests.any { it.path == "/web-services/GetZRectResults" } }
        val sent = server.requests.last { it.path == "/web-services/GetZRectResults" }.form
        println("Link with 2-4 beds: be=${sent["be"]}, min beds ${ZillowApplication.getInstance().homeSearchFilter.minBeds}")
        // The search request carries only the range's lower end, 2, in "be".
        assertEquals("2", sent["be"])
    }

    @Test
    fun theAdOfAHomeShownOnTheMapCarriesTheSpacesOfItsAddress() {
        server.serve(entry(home(1, 47.61, -122.33)))
        // The map is opened on home 1 alone by getIntentForHome rather than by a search.
        val map = Robolectric.buildActivity(HomesMapActivity::class.java,
            HomesMapActivity.getIntentForHome(ApplicationProvider.getApplicationContext(), 1)).setup().get()

        // The map zooms in on 1 Pine St, and the ad of the selected home is asked for in one of the ad views.
        val ads = listOf(R.id.zillow_ad1, R.id.zillow_ad2).map { map.requireViewById<android.webkit.WebView>(it) }
        awaitOnMainLooper { ads.any { shadowOf(it).lastLoadedUrl != null } }
        val url = ads.firstNotNullOf { shadowOf(it).lastLoadedUrl }
        println("Ad of 1 Pine St: $url")
        // The address "1 Pine St" appears lower-cased in the ad URL, with each space written as
        // "+".
        assertTrue(url, url.contains("aamgnrc1=1+pine+st"))
    }

    @Test
    fun anUnknownPlaceSaysItWasNotFound() {
        server.serve(entry(home(1, 47.61, -122.33)))
        // The server's location lookup does not know the place "Atlantis".
        val map = search("Atlantis")

        awaitOnMainLooper { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        println("Searching Atlantis: ${dialog.title}")
        // The dialog's title must be the app's location-not-found title.
        assertEquals(map.getString(R.string.location_not_found_error_title), dialog.title.toString())
    }
}
