package com.galvedex.android.re.ui.homes

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.re.ui.R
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
import org.robolectric.shadows.ShadowDialog

/**
 * The Search tab's list button lists the stand-in server's homes of the search; a sort order
 * picked in the list asks the server for that order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomesListFragmentTest.App::class)
class HomesListFragmentTest {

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

    @Test
    fun theListShowsTheSearchsHomesAndASortOrderReordersThem() {
        server.serve(
            entry(home(1, 39.01, -95.01, price = 700_000).copy(priceChangedDate = 3)),
            entry(home(2, 39.02, -95.02, price = 400_000).copy(priceChangedDate = 2)),
            entry(home(3, 39.03, -95.03, price = 550_000).copy(priceChangedDate = 1)),
            // Outside the first area of the map, in Hawaii: not listed.
            entry(home(4, 21.3, -157.8, price = 100_000).copy(priceChangedDate = 4)),
        )
        val list = openList()
        // The list fills only after the search returns, so the test polls for three cards before
        // reading their order.
        awaitOnMainLooper { streets(list).size == 3 }
        println("Recently changed: ${streets(list)}")
        // Recently changed first: priceChangedDate 3, 2, 1 gives homes 1, 2, 3.
        assertEquals(listOf("1 Pine St", "2 Pine St", "3 Pine St"), streets(list))

        // The sort row is this label's parent; tapping it opens a dialog of sort orders.
        val sortRow = list.requireViewById<TextView>(com.galvedex.android.ui.base.R.id.homes_list_bucket_label_text)
        println("Sort row: ${sortRow.text}")
        (sortRow.parent as View).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The row is picked by the order's selectable array index so that it lines up with the
        // dialog's rows. Price ascending turns 700,000, 400,000, 550,000 into homes 2, 3, 1.
        dialog.listView.performItemClick(null, ServerSortOrder.PRICE_ASCENDING.getSelectableArrayIndex(), 0)
        idle()
        awaitOnMainLooper { streets(list) == listOf("2 Pine St", "3 Pine St", "1 Pine St") }
        println("Price (low to high): ${streets(list)}, sort row: ${sortRow.text}")
        // The map pane may search again meanwhile with the filter's own order: the list's request is one of them.
        assertTrue(server.requests.any { it.form["sort"] == "price" && it.form["asc"] == "true" })
    }

    @Test
    fun aSearchTheServerFailsShowsNoHomes() {
        server.serve(entry(home(1, 39.01, -95.01), status = 503))
        val list = openList()
        // Both conditions are needed because the progress bar can already be gone before the first
        // request reaches the server.
        awaitOnMainLooper { server.requests.isNotEmpty() && list.findViewById<View>(R.id.list_progress_bar)?.visibility == View.GONE }
        val empty = list.requireViewById<View>(R.id.empty_view)
        println("After HTTP 503: ${texts(empty)}")
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(ApplicationProvider.getApplicationContext<App>().getString(R.string.homes_list_nodata_title), texts(empty).first())
    }

    /** Starts the app as the launcher does and taps the Search tab's list button. */
    private fun openList(): View {
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        // setup runs create, start and resume; idle then runs what they posted to the paused main
        // looper.
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        idle()
        val searchTab = tabs.tabLayoutController.currentFragment!!
        searchTab.requireView().requireViewById<View>(R.id.search_tab_toggle_button).performClick()
        idle()
        return searchTab.requireView().requireViewById(R.id.search_tab_list_pane)
    }

    /** The street of each home card the list shows, top to bottom. */
    private fun streets(list: View): List<String> {
        val recycler = list.requireViewById<RecyclerView>(R.id.recycler_view)
        // A RecyclerView creates its card views only in layout, so it is measured and laid out at
        // a fixed 1080 by 4000 pixels before its texts are read.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        // Each text is cut down to its "N Pine St" part. distinct drops repeats, such as a street
        // shown in more than one view of a card.
        return texts(recycler).mapNotNull { Regex("\\d+ Pine St").find(it)?.value }.distinct()
    }

    /**
     * Hidden views and everything under them are skipped, and blank texts are dropped, so the
     * result is the visible text in depth-first order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs the tasks queued on the paused main looper, so clicks and posted updates take effect
     * before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private companion object {
        // One port is shared by App's host preference and the rule, so the app reaches the server
        // the rule runs.
        val PORT = StandInServerRule.PORT
    }
}
