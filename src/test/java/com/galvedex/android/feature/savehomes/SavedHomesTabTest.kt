package com.galvedex.android.feature.savehomes

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.Media
import com.galvedex.android.illuminate.featureflag.IlluminateBooleanFeatureFlag
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInManageTours
import com.galvedex.android.standin.StandInServer
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The heart on a home card of the Search tab's list (its long-press action Save) saves the home on the stand-in server; the
 * Saved Homes tab lists it with its tags, also after leaving and re-opening the tab, until its card's heart unsaves it.
 * With the tour list flag on, a signed-in user with tours sees the tab's tours header, whose tap opens the tour list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavedHomesTabTest.App::class)
// The saved homes view model gets its app through AndroidX's shared view model factory, which keeps
// the first app of the JVM: the saved homes test comes first, and the class runs in a JVM of its own.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SavedHomesTabTest {

    /** The app, on the stand-in server from its start. */
    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule(order = 0)
    val server = StandInServerRule(StandInServerRule.PORT)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    @Test
    fun aHomeSavedFromACardIsListedInTheSavedHomesTab() {
        val photos = listOf("http://localhost:${StandInServerRule.PORT}/photos/2a.jpg", "http://localhost:${StandInServerRule.PORT}/photos/2b.jpg")
        server.serve(entry(home(1, 39.01, -95.01)), entry(home(2, 39.02, -95.02).copy(media = Media(allPropertyPhotos = Media.AllPropertyPhotos(highResolution = photos)))))
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        // The server keeps Ada's tag "Big yard" on 2 Pine St (tagged from its details before).
        server.savedHomesExtra.addTag("ada@example.com", "Big yard", 2)
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val tabs = start()
        val list = tabs.tabLayoutController.currentFragment!!.requireView().also {
            it.requireViewById<View>(R.id.search_tab_toggle_button).performClick()
            idle()
        }.requireViewById<View>(R.id.search_tab_list_pane)
        awaitOnMainLooper { card(list, "2 Pine St") != null }
        // A long press on the card offers its actions; Save saves the home.
        card(list, "2 Pine St")!!.performLongClick()
        val actions = ShadowPopupMenu.getLatestPopupMenu()
        val save = (0 until actions.menu.size()).map { actions.menu.getItem(it) }.first { it.title == "Save home" }
        shadowOf(actions).onMenuItemClickListener.onMenuItemClick(save)
        awaitOnMainLooper { server.requests.any { it.path == StandInServer.FAVORITE_PROPERTY_PATH && it.form["act"] == "add" } }

        select(tabs, Tab.SAVED_HOME)
        awaitOnMainLooper { shows(tabs, "2 Pine St") }
        // Its card shows the home's tag in place of "Add a tag".
        awaitOnMainLooper { shows(tabs, "Big yard") }
        println("Saved Homes tab: ${texts(tabs)}")
        assertTrue(!shows(tabs, "1 Pine St"))
        assertTrue(!shows(tabs, "Add a tag"))
        // The card shows the home's price and facts as its binding formats them.
        assertTrue(texts(tabs).containsAll(listOf("\$500,000", "3 bds,")))
        // Its photo pager pages through the home's photos, one page dot each.
        val pager = tabs.tabLayoutController.currentFragment!!.requireView().requireViewById<View>(id(tabs, "view_pager", "id")).parent as ViewGroup
        awaitOnMainLooper { pager.requireViewById<TabLayout>(id(tabs, "tab_layout", "id")).tabCount == 2 }
        select(tabs, Tab.MAIN_MAP)
        select(tabs, Tab.SAVED_HOME)
        awaitOnMainLooper { shows(tabs, "2 Pine St") && shows(tabs, "Big yard") }
        println("Saved Homes tab again: ${texts(tabs)}")
        // The list's map item opens the saved homes on the map, with the saved home's card.
        tabs.tabLayoutController.currentFragment!!.requireView().requireViewById<androidx.appcompat.widget.Toolbar>(id(tabs, "saved_homes_list_toolbar", "id"))
            .menu.performIdentifierAction(id(tabs, "saved_homes_menu_map", "id"), 0)
        idle()
        awaitOnMainLooper { tabs.tabLayoutController.currentFragment is com.galvedex.android.re.ui.savedhomes.SavedHomesMapFragmentK }
        val map = tabs.tabLayoutController.currentFragment!!.requireView()
        awaitOnMainLooper { pins(map).any { it.endsWith("2 Pine St") } }
        println("Saved homes map pins: ${pins(map)}")
        // Back on the tab's list, the card's filled heart unsaves the home: the tab no longer lists it.
        select(tabs, Tab.MAIN_MAP)
        select(tabs, Tab.SAVED_HOME)
        tabs.tabLayoutController.currentFragment!!.requireView().requireViewById<View>(id(tabs, "delete_favorite_button", "id")).performClick()
        awaitOnMainLooper { server.requests.any { it.path == StandInServer.FAVORITE_PROPERTY_PATH && it.form["act"] == "del" } }
        awaitOnMainLooper { !shows(tabs, "2 Pine St") }
        println("Saved Homes tab after unsaving: ${texts(tabs)}")
    }

    @Test
    fun signedOutTheSavedHomesTabAsksToSignIn() {
        server.serve(entry(home(1, 39.01, -95.01)))
        val tabs = start()
        select(tabs, Tab.SAVED_HOME)
        println("Saved Homes tab, signed out: ${texts(tabs)}")
        val prompt = tabs.getString(id(tabs, "sign_in_upsell_title", "string"))
        assertTrue(prompt in texts(tabs))
        assertEquals(0, server.requests.count { it.path == StandInServer.FAVORITE_PROPERTY_PATH && it.form["act"] == "add" })
    }

    @Test
    fun theToursHeaderOfASignedInUserWithToursOpensTheTourList() {
        StandInSplit.serve(mapOf(IlluminateBooleanFeatureFlag.ANDROID_TOUR_LIST_PAGE_ON_SAVED_HOMES.trialName to "on"))
        server.serve(entry(home(7, 39.07, -95.07)))
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        server.manageTours.add(StandInManageTours.Tour(7, "7 Pine St", "Seattle, WA 98101", "2026-12-16T10:00"))
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val tabs = start()
        select(tabs, Tab.SAVED_HOME)
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Your tours").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Your tours").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("7 Pine St").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("2026-12-16T10:00").assertExists()
    }

    private fun start(): MainTabActivity {
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        return Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().visible().get().also {
            idle()
            tabBar = it.requireViewById(R.id.tab_layout)
        }
    }

    /** The app's tab bar, found before any saved home's card (whose photo pager's dots share its id) is shown. */
    private lateinit var tabBar: TabLayout

    private fun select(tabs: MainTabActivity, tab: Tab) {
        tabBar.getTabAt(tab.ordinal)!!.view.performClick()
        idle()
    }

    /** The card of the list whose texts name [street]. */
    private fun card(list: View, street: String): View? {
        val recycler = list.requireViewById<RecyclerView>(R.id.recycler_view)
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { c -> texts(c).any { street in it } }
    }

    /** The descriptions of the map's shown pins. */
    private fun pins(view: View): List<String> = when {
        view is android.widget.ImageView && view.visibility == View.VISIBLE -> listOfNotNull(view.contentDescription?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { pins(view.getChildAt(it)) }
        else -> emptyList()
    }.filter { "Pine St" in it }

    /** Whether the current tab's screen shows a text naming [street] (a saved home's card shows its whole address). */
    private fun shows(tabs: MainTabActivity, street: String) = texts(tabs).any { street in it }

    /** The shown texts of the current tab's screen. */
    private fun texts(tabs: MainTabActivity): List<String> = texts(tabs.tabLayoutController.currentFragment!!.requireView())

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app's resource [name] of [type]; the R classes of the libraries differ in tests. */
    private fun id(tabs: MainTabActivity, name: String, type: String) = tabs.resources.getIdentifier(name, type, tabs.packageName)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
