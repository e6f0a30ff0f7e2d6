package com.galvedex.android.re.ui.comparehomes

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.Media
import com.galvedex.android.data.PhotoLinks
import com.galvedex.android.homecomparison.HomeComparisonActivity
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
import org.robolectric.shadows.ShadowPopupMenu

/**
 * A Search tab card's Compare action opens the compare homes selection screen with that home first and the search's
 * other homes below; two ticked homes open the side-by-side comparison.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the bottom bar takes the touches over it, and the cards stand one above the other.
@Config(application = CompareHomesSelectionTest.App::class, qualifiers = "w400dp-h1400dp")
class CompareHomesSelectionTest {

    /** The app, on the stand-in server from its start. */
    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun twoPickedHomesAreCompared() {
        // The card's home is 2, so the selection lists home 2 first and the other search homes
        // below it.
        val selection = openSelectionFrom("2 Pine St")
        // The card's home comes first.
        val cards = composeRule.onAllNodes(hasText("Pine St", substring = true)).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString(" / ") }
        println("Selection screen: $cards")
        assertTrue(cards.first().contains("2 Pine St"))
        boxes()[0].performClick()
        // The check boxes are ordered top to bottom, so these tick home 2 and then the first home
        // listed below it.
        boxes()[1].performClick()
        composeRule.onNode(hasText("Compare") and hasClickAction()).assertIsEnabled().performClick()
        composeRule.waitForIdle()

        val started = started(selection).single { it.component!!.className == HomeComparisonActivity::class.java.name }
        // The comparison receives the ticked homes in screen order, here 2 and then 1.
        assertEquals(listOf(2, 1), started.getIntArrayExtra("KEY_ZPIDS_TO_COMPARE")!!.toList())
    }

    @Test
    fun oneHomeAloneCannotBeCompared() {
        val selection = openSelectionFrom("1 Pine St")
        boxes()[0].performClick()
        // The click is made even though Compare is disabled, to show it starts nothing.
        composeRule.onNode(hasText("Compare") and hasClickAction()).assertIsNotEnabled().performClick()
        composeRule.waitForIdle()
        assertTrue(started(selection).none { it.component!!.className == HomeComparisonActivity::class.java.name })
    }

    @Test
    fun aHomeWithoutPhotosCanBePicked() {
        // The lambda is applied to all three homes, so none of them has a photo.
        openSelectionFrom("2 Pine St") { photographed(it).copy(media = Media()) }
        boxes()[0].performClick()
        boxes()[0].assertIsOn()
    }

    /** Starts the app on homes 1 to 3 as [homes] makes them, searches, and picks Compare on the card of [street]; returns the selection screen. */
    private fun openSelectionFrom(street: String, homes: (Int) -> HomeInfo = { photographed(it) }): CompareHomesSelectionActivity {
        server.serve(entry(homes(1)), entry(homes(2)), entry(homes(3)))
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        // visible() attaches the views to a window, and idling runs the start-up work the main
        // looper has queued.
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().visible().get().also { idle() }
        val list = tabs.tabLayoutController.currentFragment!!.requireView().also {
            // The toggle switches the Search tab from the map to the list pane, where the cards
            // are.
            it.requireViewById<View>(R.id.search_tab_toggle_button).performClick()
            idle()
        }.requireViewById<View>(R.id.search_tab_list_pane)
        awaitOnMainLooper { card(list, street) != null }
        card(list, street)!!.performLongClick()
        val actions = ShadowPopupMenu.getLatestPopupMenu()
        val compare = (0 until actions.menu.size()).map { actions.menu.getItem(it) }.first { it.title == "Compare" }
        // Calling the listener directly runs the Compare item as a tap on it would.
        shadowOf(actions).onMenuItemClickListener.onMenuItemClick(compare)

        // single() fails if the app started no selection screen or more than one.
        val started = started(tabs).single { it.component!!.className == CompareHomesSelectionActivity::class.java.name }
        val selection = Robolectric.buildActivity(CompareHomesSelectionActivity::class.java, started).setup().visible().get()
        // Two toggleable nodes mean at least two homes are listed, which each test needs before it
        // ticks boxes.
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(isToggleable()).fetchSemanticsNodes().size >= 2 }
        return selection
    }

    /**
     * Each home gets a position offset by zpid/100, for example 39.02, -95.02 for home 2, and a
     * photo link of its own.
     */
    private fun photographed(zpid: Int) =
        home(zpid, 39.0 + zpid / 100.0, -95.0 - zpid / 100.0).copy(media = Media(PhotoLinks(defaultLink = "http://localhost/photo/$zpid.jpg")))

    /** The screens started so far (the app's start may open others, such as its onboarding). */
    private fun started(activity: android.app.Activity): List<android.content.Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /** The selection screen's check boxes, top to bottom. */
    private fun boxes() = composeRule.onAllNodes(isToggleable())

    /** The card of the list whose texts name [street]. */
    private fun card(list: View, street: String): View? {
        val recycler = list.requireViewById<RecyclerView>(R.id.recycler_view)
        // An exact 1080×4000 measure and layout make the RecyclerView lay out its cards; only
        // cards laid out within that height are searched.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        // Matching is by substring on any text in the card, so the first card containing the
        // street wins.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { c -> texts(c).any { street in it } }
    }

    private fun texts(view: View): List<String> = when {
        // A view that is not visible is skipped together with all its children.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs every task queued on the main looper that is due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
