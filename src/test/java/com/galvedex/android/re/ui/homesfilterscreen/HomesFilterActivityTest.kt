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
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.ServerSocket

/** The filter screen, opened as the map's filter button opens it, returns the changed search filter. */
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
    fun doneReturnsTheChangedFilter() {
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        HomesFilterActivity.launch(tabs, null, SearchFilterManager.getInstance().filterDeepCopy, false, true)
        val started = shadowOf(tabs).nextStartedActivity
        val screen = Robolectric.buildActivity(HomesFilterActivity::class.java, started).setup().get()

        screen.requireViewById<CheckBox>(R.id.homes_filter_for_sale).isChecked = false
        screen.requireViewById<CheckBox>(R.id.homes_filter_for_rent).isChecked = true
        screen.requireViewById<EditText>(R.id.homes_filter_min_price).setText("1500")
        screen.requireViewById<EditText>(R.id.homes_filter_max_price).setText("3000")
        screen.requireViewById<EditText>(R.id.homes_filter_min_beds).setText("2")
        screen.requireViewById<android.view.View>(R.id.homes_filter_done).performClick()

        assertTrue(screen.isFinishing)
        val result = shadowOf(screen).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val filter = result.getSerializableExtra(HomesFilterActivity.RESULT_FILTER_KEY) as HomeSearchFilter
        assertEquals(1500, filter.priceRange.min)
        assertEquals(3000, filter.priceRange.max)
        assertEquals(2, filter.minBeds)
        assertTrue(filter.saleStatusFilter.getSaleStatus(SaleStatus.RENTAL))
        assertFalse(filter.isIncludeForSale)
    }

    @Test
    fun backLeavesTheSearchUnchanged() {
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        HomesFilterActivity.launch(tabs, null, SearchFilterManager.getInstance().filterDeepCopy, false, true)
        val screen = Robolectric.buildActivity(HomesFilterActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        screen.requireViewById<EditText>(R.id.homes_filter_min_beds).setText("4")
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).resultCode)
        assertEquals(HomeSearchFilter.NO_MIN_BEDS, SearchFilterManager.getInstance().filter.minBeds)
    }

    private companion object {
        val PORT = ServerSocket(0).use { it.localPort }
    }
}
