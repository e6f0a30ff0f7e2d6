/*
 * Drives the app's Your Home tab end to end under Robolectric against a local server rule. Each
 * test loads homes and claimed zpids into the server, signs in through signedInTabs, selects the
 * tab, and then reads either Compose semantics (dashboard and claim screens) or view-tree texts
 * (the claimed-homes list and search results). Progress is observed through the server's recorded
 * requests, matched by operationName or path plus zpid, and through the server's claimed-home
 * store. The helpers depend on one order: sign in before building MainTabActivity, call idle after
 * each click or query so queued main-looper work runs, and lay out the RecyclerView before looking
 * for a card.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.util.RemoteConfigKeys
import com.galvedex.android.experimentation.legacy.RemoteConfigManager
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.tabs.TabLayout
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
 * The Your Home tab: a single claimed home shows as its owner dashboard, and removing it brings the claim screen back; a
 * signed-in owner finds a home by its address, claims it from the list, and the tab lists it with its Zestimate; an
 * address the server doesn't know finds no homes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = YourHomeTabTest.App::class)
class YourHomeTabTest {

    /** The app, on the stand-in server from its start. */
    class App : ZillowApplication() {
        /**
         * The host preference is written with commit() before super.onCreate, so it is already
         * stored when the application's own startup runs.
         */
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    /**
     * Order 0 makes the server rule the outer rule: it is up before the Compose rule starts and
     * stays up until that rule ends.
     */
    @get:Rule(order = 0)
    val server = StandInServerRule(StandInServerRule.PORT)

    /**
     * An empty Compose rule launches no activity of its own; it only finds Compose content in the
     * activities the tests build.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * With exactly one claimed home (zpid 1), the tab opens that home's dashboard rather than a
     * list.
     */
    @Test
    fun aSingleClaimedHomeShowsItsOwnerDashboardInTheTab() {
        server.serve(entry(owned(1, 410_000)))
        server.claimedHomes.load(mapOf(1 to "OWNERSHIP"))
        val tabs = signedInTabs()
        select(tabs, Tab.YOUR_HOME)
        awaitOnMainLooper { current(tabs) is YourZillowContainerFragment }
        // This wait passes only once the dashboard has asked the server for zpid 1, which proves
        // the dashboard is backed by the claimed home and not by cached data.
        awaitOnMainLooper { server.requests.any { it.form["operationName"] == "OwnerDashboardQuery" && it.form["zpid"] == "1" } }
        // The substring match lets the address line carry more than the street, such as the city
        // and zip.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("1 Pine St", substring = true).fetchSemanticsNodes().isNotEmpty() }
        println("Your home: ${composeTexts()}")
        // The value 410_000 passed to owned(1, …) must appear with a grouping comma, so the match
        // is on "410,000" inside any shown text.
        assertTrue(composeTexts().any { "410,000" in it })
    }

    /**
     * Covers the full round trip: removing the only claimed home, then claiming a different one
     * from the claim screen that replaces it.
     */
    @Test
    fun removingTheOnlyHomeShowsTheClaimScreenWhereAnotherIsClaimed() {
        server.serve(entry(owned(1, 410_000)), entry(owned(2, 655_000)))
        server.claimedHomes.load(mapOf(1 to "OWNERSHIP"))
        val tabs = signedInTabs()
        select(tabs, Tab.YOUR_HOME)
        // The home's dashboard (a Compose screen) comes once her homes have loaded.
        awaitOnMainLooper { (current(tabs) as? YourZillowContainerFragment)?.childFragmentManager?.fragments?.any { it.view != null } == true }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("1 Pine St").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Manage").performClick()
        compose.onNodeWithText("Remove this home").performClick()
        // The server's claimed-home store is checked only after the UnclaimHome request for zpid 1
        // has been seen, so the assertion below does not race the request.
        awaitOnMainLooper { server.requests.any { it.form["operationName"] == "UnclaimHome" && it.form["zpid"] == "1" } }
        // The claim title is looked up by resource name, so the check follows whatever the app's
        // string resource says.
        val claimYourHome = tabs.getString(id(tabs, "claim_your_home_title", "string"))
        awaitOnMainLooper { claimYourHome in composeTexts() }
        println("Your Home after removing 1 Pine St: ${composeTexts()}")
        assertTrue(!server.claimedHomes.isClaimed(1))

        // The claim screen stays in the tab's container: she claims 2 Pine St from it, and the tab shows its dashboard.
        compose.onNodeWithText("Search for your home").performClick()
        idle()
        // single() asserts that the container holds exactly one child fragment, the claim screen;
        // a leftover dashboard fragment would make it throw.
        val claimScreen = (current(tabs) as YourZillowContainerFragment).childFragmentManager.fragments.single()
        // Here the search dialog is a child of the claim screen nested in the container, one level
        // deeper than where search() looks, so the dialog is found by hand.
        val dialog = claimScreen.childFragmentManager.fragments.filterIsInstance<YourHomesSearchDialogFragment>().single()
        // Passing true as the second argument submits the query as well as typing it.
        dialog.requireView().requireViewById<SearchView>(id(tabs, "search_view", "id")).setQuery("2 Pine St, Seattle, WA 98101", true)
        idle()
        awaitOnMainLooper { card(tabs, "2 Pine St") != null }
        // The card only exists after a layout pass in card(), so it is looked up again here rather
        // than kept from the wait above.
        claimButton(tabs, card(tabs, "2 Pine St")!!).performClick()
        awaitOnMainLooper { server.claimedHomes.isClaimed(2) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("2 Pine St").fetchSemanticsNodes().isNotEmpty() }
        println("Your home after claiming 2 Pine St: ${composeTexts()}")
        // 655,000 is the zestimate given to zpid 2, shown on its new dashboard.
        assertTrue(composeTexts().any { "655,000" in it })
    }

    /**
     * zpid 9 is claimed in the server's store but is never served as a home, so the tab has only
     * zpid 1 to show.
     */
    @Test
    fun aClaimedHomeTheServerDoesNotHoldIsLeftOut() {
        server.serve(entry(owned(1, 410_000)))
        // 9 Pine St is no home of the server's: the tab shows Ada's only other home.
        server.claimedHomes.load(mapOf(1 to "OWNERSHIP", 9 to "OWNERSHIP"))
        val tabs = signedInTabs()
        select(tabs, Tab.YOUR_HOME)
        awaitOnMainLooper { current(tabs) is YourZillowContainerFragment }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("1 Pine St").fetchSemanticsNodes().isNotEmpty() }
        println("Your home: ${composeTexts()}")
        // Counting zero dashboard queries for zpid 9 shows that the missing home was skipped
        // rather than requested and failed.
        assertEquals(0, server.requests.count { it.form["operationName"] == "OwnerDashboardQuery" && it.form["zpid"] == "9" })
    }

    @Test
    fun aHomeClaimedFromTheYourHomeTabIsListedWithItsValue() {
        // Two homes are already claimed, so the tab shows a list of cards instead of a single
        // dashboard; that is why the waits below use card().
        server.serve(entry(owned(1, 410_000)), entry(owned(2, 655_000)), entry(owned(3, 520_000)))
        // Ada owns 1 and 3 Pine St already; she adds 2 Pine St.
        server.claimedHomes.load(mapOf(1 to "OWNERSHIP", 3 to "OWNERSHIP"))
        val tabs = signedInTabs()
        select(tabs, Tab.YOUR_HOME)
        awaitOnMainLooper { card(tabs, "3 Pine St") != null }
        // The tab's add action opens the claim screen.
        shadowOf(tabs).clickMenuItem(id(tabs, "menu_add_more_claimed_homes_list", "id"))
        idle()
        println("Claim screen: ${texts(tabs)}")
        search(tabs, "2 Pine St, Seattle, WA 98101")
        awaitOnMainLooper { card(tabs, "2 Pine St") != null }
        println("Homes at the address: ${texts(tabs)}")
        claimButton(tabs, card(tabs, "2 Pine St")!!).performClick()
        // The request is awaited before the store, so a failure here points at the UI never
        // sending ClaimHome rather than at the server not recording it.
        awaitOnMainLooper { server.requests.any { it.form["operationName"] == "ClaimHome" && it.form["zpid"] == "2" } }
        awaitOnMainLooper { server.claimedHomes.isClaimed(2) }

        // The tab lists Ada's homes anew.
        awaitOnMainLooper { current(tabs) is YourZillowContainerFragment }
        // All three cards must be present in the same layout pass; the list is rebuilt, so any one
        // of them can briefly be missing.
        awaitOnMainLooper { listOf("1 Pine St", "2 Pine St", "3 Pine St").all { card(tabs, it) != null } }
        println("Your homes: ${texts(tabs)}")
        assertTrue(texts(card(tabs, "2 Pine St")!!).any { "655,000" in it })
        assertTrue(texts(card(tabs, "1 Pine St")!!).any { "410,000" in it })
    }

    /**
     * No claimed homes are loaded, so the tab opens straight on the claim screen, and search() can
     * find its search entry on the current fragment.
     */
    @Test
    fun anAddressTheServerDoesNotKnowFindsNoHomes() {
        server.serve(entry(owned(1, 410_000)))
        val tabs = signedInTabs()
        select(tabs, Tab.YOUR_HOME)
        println("Claim screen: ${texts(tabs)}")
        search(tabs, "9 Elm St, Seattle, WA 98101")
        // Waiting for the address lookup request first means the no-match text that follows comes
        // from the server's answer, not from an empty initial state.
        awaitOnMainLooper { server.requests.any { it.form["operationName"] == "QueryUnderstandingQuery" } }
        val noHomes = tabs.getString(id(tabs, "your_home_address_search_no_match", "string"))
        awaitOnMainLooper { noHomes in texts(tabs) }
        println("Homes at an unknown address: ${texts(tabs)}")
        // Even with no match, nothing must try to claim a home.
        assertEquals(0, server.requests.count { it.form["operationName"] == "ClaimHome" })
    }

    @Test
    fun aHomeAlreadyClaimedFoundByItsAddressOffersNoClaim() {
        server.serve(entry(owned(1, 410_000)), entry(owned(3, 520_000)))
        server.claimedHomes.load(mapOf(1 to "OWNERSHIP", 3 to "OWNERSHIP"))
        val tabs = signedInTabs()
        select(tabs, Tab.YOUR_HOME)
        awaitOnMainLooper { card(tabs, "3 Pine St") != null }
        shadowOf(tabs).clickMenuItem(id(tabs, "menu_add_more_claimed_homes_list", "id"))
        idle()
        // Ada searches for a home she owns already: it is listed with its value, without "Claim this home".
        val lookups = server.requests.count { it.path == "/mobile/v3/homelookup" }
        search(tabs, "1 Pine St, Seattle, WA 98101")
        awaitOnMainLooper { server.requests.count { it.path == "/mobile/v3/homelookup" } > lookups }
        awaitOnMainLooper { card(tabs, "1 Pine St") != null }
        println("Her own home at the address: ${texts(card(tabs, "1 Pine St")!!)}")
        assertTrue(texts(card(tabs, "1 Pine St")!!).any { "410,000" in it })
        // The claim label is read from resources and must be absent from every shown text of the
        // card, because the home is already claimed.
        assertTrue(tabs.getString(id(tabs, "property_card_claim_home", "string")) !in texts(card(tabs, "1 Pine St")!!))
        assertEquals(0, server.requests.count { it.form["operationName"] == "ClaimHome" })
    }

    /** An owner's home: off the market, valued by its Zestimate. */
    private fun owned(zpid: Int, zestimate: Int) =
        home(zpid, 47.6 + zpid / 1000.0, -122.3).copy(saleStatus = SaleStatus.ZESTIMATE, saleStatusForHDP = SaleStatus.ZESTIMATE, zestimate = zestimate)

    /**
     * Registers the account, sets the remote config override, signs in and waits for the login
     * before the activity exists, so MainTabActivity starts already signed in.
     */
    private fun signedInTabs(): MainTabActivity {
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        // The Your Home list's claim button works under the claim-home refactor treatment (on by default in the A/B
        // trial; its remote config key, off by default, is set as the debug settings set it).
        RemoteConfigManager.getInstance().setOverride(RemoteConfigKeys.ANDROID_CLAIM_HOME_MGR_REFACTOR_PHASE_3.keyName, "true")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val application = ApplicationProvider.getApplicationContext<App>()
        // The launcher intent makes the activity start the way the app's icon starts it; !! fails
        // the test if the package has no launcher entry.
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        // setup() runs the lifecycle through resume, visible() attaches the window so views can be
        // clicked and laid out, and the final idle runs whatever the first frame queued.
        return Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().visible().get().also { idle() }
    }

    /** Taps "Search for your home", types [address] and submits it. */
    private fun search(tabs: MainTabActivity, address: String) {
        // requireViewById throws if the current fragment has no search entry, for example while a
        // dashboard is shown instead of the claim screen.
        current(tabs).requireView().requireViewById<View>(id(tabs, "search_for_your_home", "id")).performClick()
        idle()
        // The dialog is taken from the current fragment's children; single() fails if it did not
        // open or opened twice.
        val dialog = current(tabs).childFragmentManager.fragments.filterIsInstance<YourHomesSearchDialogFragment>().single()
        dialog.requireView().requireViewById<SearchView>(id(tabs, "search_view", "id")).setQuery(address, true)
        idle()
    }

    private fun select(tabs: MainTabActivity, tab: Tab) {
        // The tab bar position is taken from the enum's ordinal, so this relies on Tab's
        // declaration order matching the bar's order.
        tabs.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(tab.ordinal)!!.view.performClick()
        idle()
    }

    /**
     * Throws when the controller has no current fragment, which makes every helper built on it
     * fail fast.
     */
    private fun current(tabs: MainTabActivity): Fragment = tabs.tabLayoutController.currentFragment!!

    /** The card of the current list whose texts name [street]. */
    private fun card(tabs: MainTabActivity, street: String): View? {
        // Returns null while the current fragment has no view or no list yet, so the helper can
        // sit inside await conditions that are polled repeatedly.
        val recycler = current(tabs).view?.findViewById<RecyclerView>(id(tabs, "recycler_view", "id")) ?: return null
        // A RecyclerView attaches its item views only after it is measured and laid out; forcing a
        // fixed exact size here lets its children exist before they are searched.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        // Matching is by substring on any shown text of a card, and the first matching card in
        // adapter layout order wins.
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { c -> texts(c).any { street in it } }
    }

    /** The card's "Claim this home" button. */
    private fun claimButton(tabs: MainTabActivity, card: View): View {
        // The label comes from resources, and only direct children of the card are searched;
        // single() fails if zero or several visible TextViews carry it.
        val claim = tabs.getString(id(tabs, "property_card_claim_home", "string"))
        return (card as ViewGroup).let { row -> (0 until row.childCount).map { row.getChildAt(it) } }
            .single { it is TextView && it.visibility == View.VISIBLE && it.text == claim }
    }

    /** The texts of the Compose screens shown. */
    private fun composeTexts(): List<String> = compose.onAllNodesWithText("", substring = true).fetchSemanticsNodes()
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The shown texts of the current tab's screen. */
    private fun texts(tabs: MainTabActivity): List<String> = texts(current(tabs).requireView())

    /**
     * Walks the view tree depth first, collecting non-blank texts; an invisible view hides its
     * whole subtree, and views that are neither text nor groups contribute nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The app's resource [name] of [type]; the R classes of the libraries differ in tests. */
    private fun id(tabs: MainTabActivity, name: String, type: String) = tabs.resources.getIdentifier(name, type, tabs.packageName)

    /**
     * Runs every task already queued on the paused main looper, so clicks, fragment transactions
     * and posted callbacks take effect before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
