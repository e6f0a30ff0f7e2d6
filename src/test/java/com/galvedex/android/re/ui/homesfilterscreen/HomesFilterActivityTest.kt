package com.galvedex.android.re.ui.homesfilterscreen

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.widget.CheckBox
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.controls.CollapsedFiltersButton
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The filter screen, opened by the Search tab's filters button: its Done searches the changed filter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomesFilterActivityTest.App::class)
class HomesFilterActivityTest {

    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:$PORT").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(PORT)

    @Test
    fun theSearchTabsFiltersButtonOpensTheScreenAndItsDoneSearchesTheChangedFilter() {
        server.serve(
            entry(home(1, 39.01, -95.01, price = 500_000)),
            entry(home(2, 39.02, -95.02, price = 2_500).copy(saleStatus = SaleStatus.RENTAL)),
        )
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        tabs.requireViewById<android.view.View>(R.id.collapsed_filter_button).performClick()
        // The filters button only starts an activity; its intent is read back and used to build
        // the screen, so the screen gets the same extras.
        val started = shadowOf(tabs).nextStartedActivity
        val screen = Robolectric.buildActivity(HomesFilterActivity::class.java, started).setup().get()

        // The new filter is rentals only, $1,500 to $3,000 a month, with at least 2 bedrooms.
        screen.requireViewById<CheckBox>(R.id.homes_filter_for_sale).isChecked = false
        screen.requireViewById<CheckBox>(R.id.homes_filter_for_rent).isChecked = true
        screen.requireViewById<EditText>(R.id.homes_filter_min_price).setText("1500")
        screen.requireViewById<EditText>(R.id.homes_filter_max_price).setText("3000")
        screen.requireViewById<EditText>(R.id.homes_filter_min_beds).setText("2")
        screen.requireViewById<android.view.View>(R.id.homes_filter_done).performClick()

        // Done both sets RESULT_OK and finishes the screen.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Robolectric does not pass a result from one built activity to another, so it is handed
        // to the tabs as the system would.
        shadowOf(tabs).receiveResult(started, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        // be=2 marks a request carrying the new filter; the wait also needs the update to end
        // before the mapped homes are read.
        awaitOnMainLooper { server.requests.any { it.form["be"] == "2" } && !HomeUpdateManager.getInstance().lastUpdateNeverFinished() }
        val sent = server.requests.last { it.form["be"] == "2" }.form
        println("Searched: fmr=${sent["fmr"]} ml=${sent["ml"]} mh=${sent["mh"]} be=${sent["be"]}")
        assertEquals("1500", sent["ml"])
        assertEquals("3000", sent["mh"])
        // With for sale unchecked, the fmr field holds no f.
        assertFalse(sent["fmr"]!!.contains("f"))
        // Only the rental is left.
        assertEquals(listOf(2), HomeUpdateManager.getInstance().getMappableItems().map { (it as HomeMapItem).zpid })
        // The collapsed filters button now shows a count above zero.
        assertTrue(tabs.requireViewById<CollapsedFiltersButton>(R.id.collapsed_filter_button).count > 0)

        // The search's pills (GetSearchRefinementPills); removing the rent range searches without it.
        awaitOnMainLooper { pills(tabs).isNotEmpty() }
        println("Pills: ${pills(tabs).map { it.text }}")
        // There is one pill per change: listing type, rent range and beds.
        assertEquals(listOf("For rent", "$1,500-$3,000/mo", "2+ bd"), pills(tabs).map { it.text.toString() })
        // Searches are counted before the tap so that the wait below can tell when a new one is
        // sent.
        val searches = server.requests.count { it.path.endsWith("propertysearch") }
        pills(tabs).first { it.text == "$1,500-$3,000/mo" }.performClick()
        awaitOnMainLooper { server.requests.count { it.path.endsWith("propertysearch") } > searches && !HomeUpdateManager.getInstance().lastUpdateNeverFinished() }
        assertNotEquals("3000", server.requests.last { it.path.endsWith("propertysearch") }.form["mh"])
        // The pill row changes only after that search, so it is polled rather than read at once.
        awaitOnMainLooper { pills(tabs).map { it.text.toString() } == listOf("For rent", "2+ bd") }
    }

    /**
     * Every child of the row is cast to TextView; any other kind of child fails the cast.
     */
    private fun pills(tabs: Activity): List<android.widget.TextView> =
        tabs.requireViewById<android.view.ViewGroup>(R.id.search_filter_pills).let { row -> (0 until row.childCount).map { row.getChildAt(it) as android.widget.TextView } }

    @Test
    fun backLeavesTheSearchUnchanged() {
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        // The screen is launched straight from the tabs with the manager's filterDeepCopy,
        // bypassing the filters button.
        HomesFilterActivity.launch(tabs, null, SearchFilterManager.getInstance().filterDeepCopy, false, true)
        val screen = Robolectric.buildActivity(HomesFilterActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        screen.requireViewById<EditText>(R.id.homes_filter_min_beds).setText("4")
        // Back is expected to cancel, so the 4 typed beds never reach the manager.
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertEquals(HomeSearchFilter.NO_MIN_BEDS, SearchFilterManager.getInstance().filter.minBeds)
        // The default search has no refinement pills.
        assertEquals(android.view.View.GONE, tabs.requireViewById<android.view.View>(R.id.search_filter_pills).visibility)
    }

    private companion object {
        /**
         * The same port serves the host preference and the rule.
         */
        val PORT = StandInServerRule.PORT
    }
}
