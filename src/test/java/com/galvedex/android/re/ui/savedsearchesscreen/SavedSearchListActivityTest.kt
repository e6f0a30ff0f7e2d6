package com.galvedex.android.re.ui.savedsearchesscreen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.re.ui.R
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.savedsearch.SyncSavedSearchesType
import com.galvedex.android.webservices.volley.ListSavedSearchesVolleyRequest
import com.android.volley.toolbox.RequestFuture
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.google.android.material.tabs.TabLayout
import com.galvedex.android.re.ui.updates.UpdatesTabComposeFragment
import com.galvedex.android.re.ui.homerecs.HomeRecsListActivity
import com.galvedex.android.standin.StandInServer
import java.net.URL
import com.galvedex.android.signin.LoginActivityV3
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInHomeRecommendations
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import com.galvedex.android.standin.StandInHiddenHomes

/**
 * A saved search opens from the Updates tab: its screen lists the homes that the stand-in server
 * finds in the search's area, and its map button shows them on a map.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavedSearchListActivityTest.App::class)
class SavedSearchListActivityTest {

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

    @Before
    fun signInWithASavedSearch() {
        // S1's box runs from 38 to 40 latitude and -96 to -94 longitude. Homes 1 (39.01, -95.01)
        // and 2 (39.02, -95.02) lie inside it; home 3 (47.6, -122.3) lies outside, so it must
        // never appear.
        server.serve(entry(home(1, 39.01, -95.01)), entry(home(2, 39.02, -95.02)), entry(home(3, 47.6, -122.3)))
        // Corners are "latitude,longitude" strings; northEast 40.0 is the latitude checked by the
        // older client test.
        server.savedSearches.load(JsonParser.parseString(
            """[{"id": "S1", "description": "Near Pine St", "southWest": "38.0,-96.0", "northEast": "40.0,-94.0"}]""",
        ).asJsonArray)
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        // This app's manager: SavedSearchManager.getInstance() keeps the first app's for the process.
        val savedSearchManager = Injector.injector(ApplicationProvider.getApplicationContext(), SavedSearchManager.SavedSearchManagerInjector::class.java)
            .savedSearchManager()
        // Loads the list from the server; the test then waits until the cache holds the one
        // search.
        savedSearchManager.listSavedSearches(true, null, null)
        awaitOnMainLooper { savedSearchManager.getCachedSavedSearchList().searchCount == 1 }
    }

    /**
     * An empty compose rule attaches to no activity of its own; it finds Compose content in
     * activities the tests build themselves.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun aSavedSearchOpensFromTheUpdatesTabAndListsTheHomesInItsArea() {
        val screen = openFromUpdatesTab("Near Pine St")
        // Home cards name their street, so "1 Pine St" showing means the list has loaded.
        awaitOnMainLooper { "1 Pine St" in texts(screen.window.decorView) }
        val shown = texts(screen.window.decorView).toMutableSet()
        // The cards below the first come into view as the list scrolls.
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Scrolling to the last position makes the RecyclerView bind the last card; the texts seen
        // before are kept in shown.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        shown += texts(screen.window.decorView)
        println("Saved search screen: ${screen.supportActionBar?.title} $shown")
        assertEquals("Near Pine St", screen.supportActionBar?.title)
        // Home 2 is inside the box and must appear; home 3 is outside and must not.
        assertTrue("2 Pine St" in shown)
        assertTrue("3 Pine St" !in shown)
    }

    @Test
    fun theMapButtonShowsTheSearchsHomesOnAMap() {
        // Opens S1 directly with the intent the Updates tab would send.
        val screen = open("S1")
        awaitOnMainLooper { "1 Pine St" in texts(screen.window.decorView) }
        // The third button of the screen's button bar switches to the map.
        screen.findViewById<View>(com.galvedex.android.ui.controls.R.id.custom_button_bar_button3)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the switch, the screen's fragment manager must hold exactly the map fragment.
        val map = screen.supportFragmentManager.fragments.single() as SavedSearchMapFragment
        // Pins are visible ImageViews whose content description names a street.
        awaitOnMainLooper { pins(map.requireView()).isNotEmpty() }
        println("Map pins: ${pins(map.requireView())}")
        // pins() sorts its result, so the order compared here does not depend on where the markers
        // are drawn.
        assertEquals(listOf("1 Pine St", "2 Pine St"), pins(map.requireView()))
        // A pin's tap shows its home's card.
        pinViews(map.requireView()).first { "2 Pine St" in it.contentDescription }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = map.getViewPager()!!
        assertEquals(View.VISIBLE, pager.visibility)
        // The pager's shown card is the child whose left edge equals the pager's scroll offset.
        val card = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
        println("Card: ${texts(card)}")
        assertTrue("2 Pine St" in texts(card))
    }

    @Test
    fun anEditedSearchIsSavedAndReportedBack() {
        val screen = open("S1")
        awaitOnMainLooper { "1 Pine St" in texts(screen.window.decorView) }
        // Opens the filter screen for the search; it is started for a result.
        shadowOf(screen).clickMenuItem(R.id.menu_edit)
        // Takes the first start recorded for a result and its intent, which carries the current
        // filter.
        val filterScreen = generateSequence { shadowOf(screen).nextStartedActivityForResult }.first().intent
        // The filter screen answers with the search renamed.
        val edited = (filterScreen.getSerializableExtra("HomesFilterActivity.FILTER") as HomeSearchFilter).apply { description = "Pine St, renamed" }
        // Delivers the edited filter back as if the filter screen had finished with RESULT_OK.
        shadowOf(screen).receiveResult(filterScreen, Activity.RESULT_OK, Intent().putExtra("HomesFilter.output.filter", edited))
        // The server's one saved search must carry the new name.
        awaitOnMainLooper { server.savedSearches.searches().single().description == "Pine St, renamed" }
        assertEquals("Pine St, renamed", screen.supportActionBar?.title)
        // The result is set again once the edited search has loaded.
        awaitOnMainLooper { shadowOf(screen).resultIntent?.getBooleanExtra("SavedSearchListActivity.result.edited", false) == true }
    }

    @Test
    fun theOlderSavedSearchClientListsTheSavedSearchesOfTheRun() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_key_apihost_domain", "http://localhost:$PORT").commit()
        // The future works as both success and error listener, so the request's outcome is
        // readable through isDone and get.
        val listed = RequestFuture.newFuture<SavedSearchList>()
        ZillowWebServiceClient.getVolleyRequestQueue()
            .add(ListSavedSearchesVolleyRequest(app, true, SyncSavedSearchesType.ALL, listed, null, "all"))
        awaitOnMainLooper { listed.isDone }
        // get() rethrows any request error; single() requires exactly the one search S1.
        val search = listed.get().single()
        println("Listed by ListSavedSearchesVolleyRequest: ${search.description} ${search.getBounds()}")
        assertEquals("Near Pine St", search.description)
        // Delta 0.0 means the latitude must be exactly 40.0, from S1's northEast string.
        assertEquals(40.0, search.getBounds()!!.neCorner.latitude, 0.0)
    }

    /** The street of each pin the map shows. */
    private fun pins(view: View): List<String> = when {
        // A visible ImageView adds the first "digits Pine St" match in its content description, or
        // nothing.
        view is android.widget.ImageView && view.visibility == View.VISIBLE ->
            listOfNotNull(view.contentDescription?.let { Regex("\\d+ Pine St").find(it)?.value })
        // Results from all children are deduplicated and sorted as strings, so "1 Pine St" comes
        // before "2 Pine St".
        view is ViewGroup -> (0 until view.childCount).flatMap { pins(view.getChildAt(it)) }.distinct().sorted()
        else -> emptyList()
    }

    /**
     * Same walk as pins(), but keeps the views themselves and skips neither duplicates nor
     * descriptions without a street.
     */
    private fun pinViews(view: View): List<View> = when {
        view is android.widget.ImageView && view.visibility == View.VISIBLE && view.contentDescription != null -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { pinViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aHomeHiddenFromACardLeavesTheSavedSearchsList() {
        val screen = openFromUpdatesTab("Near Pine St")
        awaitOnMainLooper { "1 Pine St" in texts(screen.window.decorView) }
        // A long press on the card offers its actions; Hide hides the home on the server.
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view)!!
        // Forces a layout at 1080 by 4000 so the cards exist as child views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "1 Pine St" in texts(it) }.performLongClick()
        val actions = ShadowPopupMenu.getLatestPopupMenu()
        // Finds the action by its shown title, "Hide home".
        val hide = (0 until actions.menu.size()).map { actions.menu.getItem(it) }.first { it.title == "Hide home" }
        // Calls the popup's click listener directly, as a tap on the item would.
        shadowOf(actions).onMenuItemClickListener.onMenuItemClick(hide)
        // The server must receive an add request on its hidden homes path for zpid 1.
        awaitOnMainLooper { server.requests.any { it.path == StandInHiddenHomes.HIDDEN_PROPERTY_PATH && it.form["act"] == "add" && it.form["zpids"] == "1" } }
        awaitOnMainLooper { "1 Pine St" !in texts(screen.window.decorView) }
        println("Saved search screen after hiding 1 Pine St: ${texts(screen.window.decorView)}")
        // Only the hidden home leaves; home 2 stays listed.
        assertTrue("2 Pine St" in texts(screen.window.decorView))
    }

    @Test
    fun anUnknownSavedSearchClosesTheScreen() {
        // An id the server does not hold makes the screen finish during setup.
        assertTrue(open("NO-SUCH-SEARCH").isFinishing)
    }

    @Test
    fun theUpdatesTabListsTheSavedSearchWithItsHomesAndDeletesIt() {
        val tabs = showUpdatesTab()
        // Waits until the row for S1 shows home 2, which is inside its box.
        awaitOnMainLooper { row(tabs, "Near Pine St")?.let { "2 Pine St" in texts(it) } == true }
        println("Updates tab row: ${texts(row(tabs, "Near Pine St")!!)}")
        assertTrue("3 Pine St" !in texts(row(tabs, "Near Pine St")!!))
        // Nothing saved: the server recommends nothing, and the recommendations row goes once they are loaded.
        awaitOnMainLooper { server.requests.any { it.path == StandInHomeRecommendations.HOME_RECOMMENDATIONS_PATH } && row(tabs, "Top matches for you") == null }
        // The row is still there after leaving the tab and coming back.
        select(tabs, Tab.MAIN_MAP)
        select(tabs, Tab.SAVED_SEARCH)
        awaitOnMainLooper { row(tabs, "Near Pine St") != null }
        // Delete mode: tick the search, then Delete.
        shadowOf(tabs).clickMenuItem(R.id.menu_select_to_delete)
        shadowOf(Looper.getMainLooper()).idle()
        // In delete mode a row tap marks the search instead of opening it.
        row(tabs, "Near Pine St")!!.performClick()
        shadowOf(tabs).clickMenuItem(R.id.menu_delete)
        // The server's list must end empty, and the row must then leave the tab.
        awaitOnMainLooper { server.savedSearches.searches().isEmpty() }
        awaitOnMainLooper { row(tabs, "Near Pine St") == null }
    }

    @Test
    fun aSearchRenamedThroughTheUpdatesTabsEditIsListedUnderItsNewName() {
        // A search of homes for sale (the edit screen saves only a search with a listing type).
        server.savedSearches.load(JsonParser.parseString(
            """[{"id": "S2", "description": "For sale near Pine St", "southWest": "38.0,-96.0", "northEast": "40.0,-94.0", "fmr": "f"}]""",
        ).asJsonArray)
        val tabs = showUpdatesTab()
        awaitOnMainLooper { row(tabs, "For sale near Pine St") != null }
        // The row's call-to-action button opens the edit screen for a result.
        row(tabs, "For sale near Pine St")!!.requireViewById<View>(R.id.updates_tab_collection_cta).performClick()
        val started = shadowOf(tabs).nextStartedActivityForResult
        // visible() attaches the window, so the compose rule can find the edit screen's Compose
        // nodes.
        val edit = Robolectric.buildActivity(SavedSearchesEditActivity::class.java, started.intent).setup().visible().get()
        // Replaces the text of the one node that accepts text input.
        composeRule.onNode(hasSetTextAction()).performTextReplacement("Pine St homes")
        shadowOf(edit).clickMenuItem(R.id.menu_savedsearch_edit_save)
        // The server's descriptions must then be S1's unchanged name and S2's new name, in that
        // order.
        awaitOnMainLooper { server.savedSearches.searches().map { it.description } == listOf("Near Pine St", "Pine St homes") }
        awaitOnMainLooper { edit.isFinishing }
        // Robolectric does not return results between separately built activities, so the edit
        // screen's result code and intent are passed to the tab screen by hand.
        shadowOf(tabs).receiveResult(started.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        awaitOnMainLooper { row(tabs, "Pine St homes") != null }
        println("Updates tab row after the edit: ${texts(row(tabs, "Pine St homes")!!)}")
    }

    @Test
    fun theUpdatesTabRecommendsHomesLikeASavedOne() {
        // The user's saved home, as the stand-in server holds it.
        URL("http://localhost:$PORT${StandInServer.FAVORITE_PROPERTY_PATH}?act=add&zpids=2").readBytes()
        val tabs = showUpdatesTab()
        // Waits until the recommendations row shows home 3.
        awaitOnMainLooper { row(tabs, "Top matches for you")?.let { "3 Pine St" in texts(it) } == true }
        val recommended = texts(row(tabs, "Top matches for you")!!)
        println("Recommendations row: $recommended")
        // The test expects home 1 recommended and the saved home 2 left out of the row.
        assertTrue("1 Pine St" in recommended)
        assertTrue("2 Pine St" !in recommended)
        // Tapping the row opens all its homes.
        row(tabs, "Top matches for you")!!.performClick()
        // Drains recorded starts until the recommendations list screen; starts of other screens
        // before it are dropped.
        val started = generateSequence { shadowOf(tabs).nextStartedActivity }
            .first { it.component?.className == HomeRecsListActivity::class.java.name }
        val all = Robolectric.buildActivity(HomeRecsListActivity::class.java, started).setup().visible().get()
        awaitOnMainLooper { "3 Pine St" in texts(all.window.decorView) }
        println("All recommendations: ${texts(all.window.decorView)}")
    }

    @Test
    fun signedOutTheUpdatesTabOffersToSignIn() {
        // Undoes the sign-in from @Before and waits until the app sees it.
        LoginManager.getInstance().signOut()
        awaitOnMainLooper { !LoginManager.getInstance().isUserLoggedIn() }
        val tabs = showUpdatesTab()
        val tab = tabs.tabLayoutController.currentFragment!!.requireView()
        println("Updates tab, signed out: ${texts(tab)}")
        // The signed-out tab shows an invitation text instead of the lists.
        assertTrue("Get updates on homes you like" in texts(tab))
        tab.requireViewById<View>(R.id.create_an_account_button).performClick()
        assertEquals(LoginActivityV3::class.java.name, shadowOf(tabs).nextStartedActivity?.component?.className)
    }

    @Test
    fun theOlderSavedSearchesListShowsTheUsersSavedSearches() {
        val tabs = showUpdatesTab()
        // The list starts from the searches the app's saved search manager holds.
        SavedSearchManager.getInstance().listSavedSearches(true, null, null)
        awaitOnMainLooper { SavedSearchManager.getInstance().getCachedSavedSearchList().searchCount == 1 }
        val list = showOlderSavedSearches(tabs)
        // Forces a ListView layout at 1080 by 4000 so its rows exist as children.
        val rows = list.listView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
        }.let { listView -> (0 until listView.childCount).map { listView.getChildAt(it) } }
        println("Older saved searches list: ${rows.map { texts(it) }}")
        // single() requires exactly one row that names S1.
        val row = rows.single { "Near Pine St" in texts(it) }
        // Nothing new in the search: "mark all as viewed" is not offered.
        assertTrue(!list.requireView().requireViewById<View>(com.galvedex.android.ui.controls.R.id.custom_button_bar_button1).isEnabled)
        // A row's tap opens the saved search's screen.
        row.requireViewById<View>(R.id.searchlist_layout).performClick()
        assertEquals(SavedSearchListActivity::class.java.name, shadowOf(tabs).nextStartedActivity?.component?.className)
        // Signs out at the end, so the user's signed-in state does not carry into other code.
        LoginManager.getInstance().signOut()
        awaitOnMainLooper { !LoginManager.getInstance().isUserLoggedIn() }
    }

    @Test
    fun signedOutTheOlderSavedSearchesListOffersToSignIn() {
        LoginManager.getInstance().signOut()
        awaitOnMainLooper { !LoginManager.getInstance().isUserLoggedIn() }
        val list = showOlderSavedSearches(showUpdatesTab())
        // Signed out, the list shows the sign-in upsell and hides the multi-select button bar.
        val upsell = list.requireView().requireViewById<View>(R.id.sign_in_upsell_id)
        assertEquals(View.VISIBLE, upsell.visibility)
        assertEquals(View.GONE, list.requireView().requireViewById<View>(R.id.savedsearches_multiselect_button_bar).visibility)
        upsell.requireViewById<View>(R.id.create_an_account_button).performClick()
        // The tap is recorded on the dialog's activity, which is the tab screen.
        assertEquals(LoginActivityV3::class.java.name, shadowOf(list.requireActivity()).nextStartedActivity?.component?.className)
    }

    /** Shows the saved searches dialog over the app and returns its list. */
    private fun showOlderSavedSearches(tabs: MainTabActivity): SavedSearchesFragment {
        // Shows the dialog through the tab screen's fragment manager; the idle that follows
        // commits the transaction.
        SavedSearchesDialogFragment().show(tabs.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = tabs.supportFragmentManager.fragments.filterIsInstance<SavedSearchesDialogFragment>().single()
        // The dialog must hold exactly one child fragment, the saved searches list.
        return dialog.childFragmentManager.fragments.single() as SavedSearchesFragment
    }

    /** Starts the app as the launcher does and shows the Updates tab. */
    private fun showUpdatesTab(): MainTabActivity {
        val application = ApplicationProvider.getApplicationContext<App>()
        // The package's launch intent, the same intent a launcher tap would send.
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        // visible() attaches the window, so tab views take clicks and lists can lay out.
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        select(tabs, Tab.SAVED_SEARCH)
        return tabs
    }

    private fun select(tabs: MainTabActivity, tab: Tab) {
        // Taps the tab at the enum's ordinal, then idles so the tab's fragment is shown before it
        // is read.
        tabs.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(tab.ordinal)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The Updates tab's row whose texts name [title], laid out. */
    private fun row(tabs: MainTabActivity, title: String): View? {
        // Reads the list in the tab controller's current fragment, so the Updates tab must be
        // selected.
        val list = tabs.tabLayoutController.currentFragment!!.requireView().requireViewById<RecyclerView>(R.id.collections_recycler_view)
        // The forced 1080 by 4000 layout makes rows exist. A title that no row shows yet returns
        // null, which lets callers poll.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in texts(it) }
    }

    /** Starts the app as the launcher does, shows the Updates tab and taps the saved search [name]. */
    private fun openFromUpdatesTab(name: String): SavedSearchListActivity {
        val tabs = showUpdatesTab()
        // Polls until the row exists, then taps it.
        awaitOnMainLooper { row(tabs, name) != null }
        row(tabs, name)!!.performClick()
        // Drains recorded starts until the saved search screen; starts of other screens before it
        // are dropped.
        val started = generateSequence { shadowOf(tabs).nextStartedActivity }
            .first { it.component?.className == SavedSearchListActivity::class.java.name }
        val screen = Robolectric.buildActivity(SavedSearchListActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** Opens the saved search [id] with the intent the Updates tab starts. */
    private fun open(id: String): SavedSearchListActivity {
        val application = ApplicationProvider.getApplicationContext<App>()
        // Builds the intent with the same provider the Updates tab uses; the two -1 arguments are
        // passed as the tab would leave them.
        val intent = Injector.injector(application, UpdatesTabComposeFragment.NavigationInjector::class.java)
            .savedSearchListActivityIntentProvider.addSavedSearchListIntent(application, id, -1, -1)
        val screen = Robolectric.buildActivity(SavedSearchListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** The shown texts under [view], each street found in them once. */
    private fun texts(view: View): List<String> = when {
        // A visible TextView adds its full text and, if it contains one, its first street match.
        // For example "Home at 2 Pine St" gives both that text and "2 Pine St", so checks such as
        // "2 Pine St" in texts(...) match.
        view is TextView && view.visibility == View.VISIBLE ->
            listOf(view.text.toString()) + (Regex("\\d+ Pine St").find(view.text)?.value?.let(::listOf) ?: emptyList())
        // A hidden group drops its whole subtree, and a hidden TextView adds nothing.
        view is ViewGroup && view.visibility == View.VISIBLE -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        /**
         * The port the rule listens on, which App and the older client test also use as the host.
         */
        val PORT = StandInServerRule.PORT
    }
}
