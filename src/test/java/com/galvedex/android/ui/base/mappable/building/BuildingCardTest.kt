/*
 * Drives the whole search flow under Robolectric. A custom Application points the web-service host
 * at the local server before the app starts. The test serves three rental units that share one lot
 * id. It limits the search to rentals by running the filter screen and handing its result back to
 * the tab activity, then switches to the list pane. It reads each card's text by laying out the
 * RecyclerView at a fixed size and walking the visible TextViews. Last, it opens the card's target
 * as an HdpComposeActivity and checks the floor-plan groups in Compose.
 */
package com.galvedex.android.ui.base.mappable.building

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.constellation.lib.propertycard.PropertyCardView
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeActivity
import com.galvedex.android.re.ui.homesfilterscreen.HomesFilterActivity
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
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
 * A for-rent search of the Search tab lists a building (the stand-in's for-rent homes sharing a lot id) as one card
 * with its rent range; tapping the card opens the building's page with its floor plans.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BuildingCardTest.App::class)
class BuildingCardTest {

    class App : ZillowApplication() {
        override fun onCreate() {
            // The host preference is written before super.onCreate, so anything that reads it
            // during app start already sees the local server. commit writes synchronously.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Every unit shares lot id 7101 and the community name "Elm Court". Only the zpid, bedroom
     * count and rent differ.
     */
    private fun unit(zpid: Int, beds: Int, rent: Int) = entry(
        home(zpid, 39.01, -95.01, rent).copy(
            saleStatus = SaleStatus.RENTAL, lotId64 = 7_101L, bedrooms = beds, communityName = "Elm Court", title = "Unit $zpid",
        )
    )

    @Test
    fun aBuildingsCardOpensItsPage() {
        // 1,900 and 2,000 are the 1-bed units and 2,600 is the 2-bed one. So the card shows 1,900
        // to 2,600, the 1-bed plan shows 1,900 to 2,000 with 2 units, and the 2-bed plan shows a
        // single 2,600.
        server.serve(unit(3001, 1, 1_900), unit(3002, 2, 2_600), unit(3003, 1, 2_000))
        val application = ApplicationProvider.getApplicationContext<App>()
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, application.packageManager.getLaunchIntentForPackage(application.packageName)!!).setup().get()
        // For rent only, through the filter screen.
        tabs.requireViewById<View>(R.id.collapsed_filter_button).performClick()
        // The filter button starts the filter screen. Its intent is taken from the tab activity's
        // started queue to build that screen.
        val started = shadowOf(tabs).nextStartedActivity
        val filter = Robolectric.buildActivity(HomesFilterActivity::class.java, started).setup().get()
        filter.requireViewById<CheckBox>(R.id.homes_filter_for_sale).isChecked = false
        filter.requireViewById<CheckBox>(R.id.homes_filter_for_rent).isChecked = true
        filter.requireViewById<View>(R.id.homes_filter_done).performClick()
        // Activities built one by one don't pass results to each other here, so the filter's
        // result intent is handed back to the tab activity by hand.
        shadowOf(tabs).receiveResult(started, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        idle()
        val searchTab = tabs.tabLayoutController.currentFragment!!
        // The toggle button brings up the list pane that is read next.
        searchTab.requireView().requireViewById<View>(R.id.search_tab_toggle_button).performClick()
        idle()
        val list = searchTab.requireView().requireViewById<View>(R.id.search_tab_list_pane)

        // Waits until some card shows the full rent range, since search results load
        // asynchronously.
        awaitOnMainLooper { cards(list).any { "\$1,900 - \$2,600/mo" in texts(it) } }
        val cards = cards(list)
        println("Cards: ${cards.map { texts(it) }}")
        // Three units ending up as exactly one card is the grouping check.
        assertEquals(1, cards.size)
        assertTrue(texts(cards[0]).any { "Elm Court" in it })

        cards[0].performClick()
        // setup and visible attach the page's window, so composeRule can find its Compose nodes.
        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
        composeRule.waitUntil(10_000) { shown("What's available") }
        assertTrue(shown("1 Bed") && shown("\$1,900 - \$2,000/mo") && shown("2 units available"))
        assertTrue(shown("2 Bed") && shown("\$2,600/mo"))
        // The page's item is a BuildingMapItem keyed by the shared lot id.
        assertEquals(7_101L, (page.mappableItem as BuildingMapItem).building.lotId)
    }

    /**
     * onAllNodesWithText matches the whole text by default, so partial text does not count.
     */
    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun cards(list: View): List<PropertyCardView> {
        val recycler = list.requireViewById<RecyclerView>(R.id.recycler_view)
        // Without an explicit measure and layout of 1080 by 4000 pixels, the RecyclerView has no
        // size and creates no children. Only attached children are read, so cards below that
        // height are not counted.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.filterIsInstance<PropertyCardView>()
    }

    /**
     * Collects non-blank text depth-first from visible TextViews. A parent that isn't VISIBLE
     * hides its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
