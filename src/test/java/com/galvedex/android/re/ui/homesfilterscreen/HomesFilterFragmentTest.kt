package com.galvedex.android.re.ui.homesfilterscreen

import android.os.Looper
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The filter dialog over the main tabs, as the map's bottom bar opens it, and the search its Done
 * sends through HomeUpdateManager, as the map screen applies it.
 */
@RunWith(RobolectricTestRunner::class)
class HomesFilterFragmentTest {

    @get:Rule
    val standIn = StandInServerRule()

    /**
     * Each call serves the same four homes at one point: 500,000, 700,000, a 400,000 two-bed condo
     * and a 2,500 rental.
     */
    private fun searchWith(minBeds: String, maxPrice: String): HomeSearchFilter {
        standIn.serve(
            entry(home(1, 39.01, -95.01, price = 500_000)),
            entry(home(2, 39.01, -95.01, price = 700_000)),
            entry(home(3, 39.01, -95.01, price = 400_000).copy(bedrooms = 2, homeType = HomeInfo.HomeType.CONDO_COOP)),
            entry(home(4, 39.01, -95.01, price = 2_500).copy(saleStatus = SaleStatus.RENTAL)),
        )
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        // The manager is taken from the app's Injector, and its filter is both the dialog's
        // starting point and the result returned.
        val manager = Injector.injector(tabs.application, SearchFilterManager.SearchFilterManagerInjector::class.java).searchFilterManager()
        val dialog = HomesFilterFragment.createInstance(manager.filterDeepCopy)
        // The dialog's filter is handed to HomeUpdateManager when the dialog ends; the manager's
        // filter read afterwards is expected to reflect it.
        dialog.setRunOnDialogEnd { HomeUpdateManager.getInstance().setHomeSearchFilter(dialog.filter) }
        dialog.show(tabs.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        val form = dialog.requireView()
        form.requireViewById<EditText>(R.id.homes_filter_min_beds).setText(minBeds)
        form.requireViewById<EditText>(R.id.homes_filter_max_price).setText(maxPrice)
        form.requireViewById<android.view.View>(R.id.homes_filter_done).performClick()
        // The update runs asynchronously, so its end is polled before the dialog and the results
        // are checked.
        awaitOnMainLooper { !HomeUpdateManager.getInstance().lastUpdateNeverFinished() }

        // Done is expected to dismiss the dialog.
        assertFalse(dialog.isAdded)
        return manager.filter
    }

    @Test
    fun doneSearchesWithTheChosenBedsAndPrice() {
        val filter = searchWith(minBeds = "3", maxPrice = "600000")

        assertEquals(3, filter.minBeds)
        val sent = standIn.requests.last().form
        assertEquals("3", sent["be"])
        assertEquals("600000", sent["hi"])
        assertEquals("f", sent["fmr"])
        // Only the 3-bed house under $600K: the $700K house, the 2-bed condo and the rental are out.
        assertEquals(1, HomeUpdateManager.getInstance().getMappableItems().size())
    }

    @Test
    fun bedsThatAreNotANumberLeaveTheSearchUnlimited() {
        // "three" is not a number, so the bed limit stays unset and no be field is sent.
        val filter = searchWith(minBeds = "three", maxPrice = "")

        assertEquals(HomeSearchFilter.NO_MIN_BEDS, filter.minBeds)
        val sent = standIn.requests.last().form
        assertFalse(sent.containsKey("be"))
        // An empty maximum price is sent as hi=0, and three of the four served homes are mapped.
        assertEquals("0", sent["hi"])
        assertEquals(3, HomeUpdateManager.getInstance().getMappableItems().size())
    }
}
