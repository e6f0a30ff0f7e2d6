/*
 * Drives the Search tab's list view against a local server rule and checks two card actions. The
 * first is hiding a home, whether signed in or signed out. The second is sharing a home to an app
 * picked from the share sheet. searchList starts the tab activity and switches to the list pane.
 * pick long-presses a card and clicks a popup menu item. card and texts find a card by the text in
 * its views after forcing a layout. idle runs queued main-looper work between steps, since
 * Robolectric does not run it by itself.
 */
package com.galvedex.android.re.ui.homes

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.re.ui.R
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInHiddenHomes
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * A home hidden from its card in the Search tab's list is kept hidden on the stand-in server and leaves the list; a home
 * shared from its card goes, with its link, to the app picked in the share sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HideHomeFromSearchListTest.App::class)
class HideHomeFromSearchListTest {

    /** The app, on the stand-in server from its start. */
    class App : ZillowApplication() {
        /**
         * The host is written with commit before super.onCreate, so it is already stored when the
         * base start-up runs.
         */
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @Test
    fun aHomeHiddenFromASearchCardLeavesTheList() {
        // Two homes are served, so the test can check that only the hidden one leaves the list.
        server.serve(entry(home(1, 39.01, -95.01)), entry(home(2, 39.02, -95.02)))
        // Hiding is tested signed in, so an account is registered and signed into before the list
        // opens.
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val list = searchList()
        pick(list, "1 Pine St", "Hide home")
        // Waits for the server to receive the hide request that adds zpid 1.
        awaitOnMainLooper { server.requests.any { it.path == StandInHiddenHomes.HIDDEN_PROPERTY_PATH && it.form["act"] == "add" && it.form["zpids"] == "1" } }
        // The card then disappears from the list, while home 2's card stays.
        awaitOnMainLooper { card(list, "1 Pine St") == null }
        assertNotNull(card(list, "2 Pine St"))
    }

    @Test
    fun signedOutHidingSendsNothing() {
        server.serve(entry(home(1, 39.01, -95.01)))
        val list = searchList()
        pick(list, "1 Pine St", "Hide home")
        // Runs pending main-looper work first, so a request sent asynchronously would have been
        // counted.
        idle()
        assertEquals(0, server.requests.count { it.path == StandInHiddenHomes.HIDDEN_PROPERTY_PATH && it.form["act"] == "add" })
        assertNotNull(card(list, "1 Pine St"))
    }

    @Test
    fun aHomeSharedFromASearchCardGoesWithItsLinkToTheAppPicked() {
        server.serve(entry(home(1, 39.01, -95.01)))
        // A messaging app on the device that takes shared text.
        val messages = ComponentName("com.example.messages", "com.example.messages.ShareActivity")
        val application = ApplicationProvider.getApplicationContext<App>()
        shadowOf(application.packageManager).apply {
            addActivityIfNotPresent(messages).apply { exported = true; nonLocalizedLabel = "Messages" }
            addIntentFilterForActivity(messages, IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })
        }
        pick(searchList(), "1 Pine St", "Share")
        idle()
        // The share sheet is the latest dialog shown, and its targets are read from its decor
        // view.
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        // Laid out first so the RecyclerView has created its target rows.
        val targets = sheet.requireViewById<RecyclerView>(R.id.share_sheet_targets).also { layout(it) }
        (0 until targets.childCount).map { targets.getChildAt(it) }.first { "Messages" in texts(it) }.performClick()
        idle()

        // Tapping the target starts an activity on the application, and this takes that intent.
        val shared = shadowOf(application).nextStartedActivity
        println("Shared: ${shared.component} ${shared.getStringExtra(Intent.EXTRA_TEXT)}")
        assertEquals(messages, shared.component)
        // The shared text ends with the home's details path for zpid 1.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/homedetails/1_zpid/"))
    }

    /** Starts the app as the launcher does and shows the Search tab's list. */
    private fun searchList(): View {
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().visible().get()
        idle()
        // Flips the current tab fragment from its default pane to the list pane, then waits for
        // card "1 Pine St" to show.
        val list = tabs.tabLayoutController.currentFragment!!.requireView().also {
            it.requireViewById<View>(R.id.search_tab_toggle_button).performClick()
            idle()
        }.requireViewById<View>(R.id.search_tab_list_pane)
        awaitOnMainLooper { card(list, "1 Pine St") != null }
        return list
    }

    /** A long press on the card of [street], then its [action]. */
    private fun pick(list: View, street: String, action: String) {
        // A long press opens the card's popup menu. Its listener is called directly with the item
        // whose title equals action, and first throws if no item has that title.
        card(list, street)!!.performLongClick()
        val actions = ShadowPopupMenu.getLatestPopupMenu()
        val item = (0 until actions.menu.size()).map { actions.menu.getItem(it) }.first { it.title == action }
        shadowOf(actions).onMenuItemClickListener.onMenuItemClick(item)
    }

    /** The card of the list whose texts name [street]. */
    private fun card(list: View, street: String): View? {
        // A RecyclerView has no child views until it is laid out, so it is laid out on every
        // lookup. firstOrNull returns null once the card is gone, which lets callers poll for
        // removal.
        val recycler = list.requireViewById<RecyclerView>(R.id.recycler_view).also { layout(it) }
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { c -> texts(c).any { street in it } }
    }

    private fun layout(view: View) {
        // Exact 1080 by 4000 measure specs give the list a fixed size, tall enough to lay out its
        // first cards.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
    }

    /**
     * Collects nonblank texts depth-first, skipping any view that is not VISIBLE along with all
     * its children.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs the main looper's tasks that are due now, without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
