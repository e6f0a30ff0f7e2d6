/*
 * Checks which activities a link into the app starts, by sending it the way a browser would and
 * letting the manifest choose the receiver. Each test calls open, which resolves the link, asserts
 * the receiver is ZGLinksActivity, creates it and runs the main looper until idle. open then
 * requires the receiver to be finishing and drains every intent it started from the shadow
 * application's queue. Links that start two activities are sorted so the MainTabActivity intent
 * comes first and are then destructured into the tab intent and the screen intent. App points the
 * host preference at the server rule's port, and the After method clears the split flags served
 * during a test.
 */
package com.galvedex.android.zglinks

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.re.ui.externallinkparam.MapDisplayDataAction
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment
import com.galvedex.android.re.ui.settings.UserSettingsActivity
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A link into the app, sent as a browser sends it: the manifest's link filter takes it to
 * ZGLinksActivity, whose handler opens the linked tab or screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZGLinksActivityTest.App::class)
class ZGLinksActivityTest {

    /** The app, on the stand-in server from its start. */
    class App : ZillowApplication() {
        /**
         * The host preference is committed synchronously before super.onCreate, so anything the
         * application reads from that key while it starts gets the local port.
         */
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    /**
     * Listens on the same PORT that App writes into the host preference, so the two must stay
     * equal.
     */
    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    private val application = ApplicationProvider.getApplicationContext<ZillowApplication>()

    /**
     * Resets the served split flags after each test, so the flag that
     * aPlaceLinkSearchesThePlaceOnTheSearchTab turns on does not reach the next test.
     */
    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    @Test
    fun aYourHomeLinkOpensTheMainTabsOnTheYourHomeTab() {
        // single() fails when the link starts no activity or more than one.
        val started = open("https://www.galvedex.com/myzillow/yourhome").single()

        assertEquals(MainTabActivity::class.java.name, started.component?.className)
        // Robolectric records started activities without running them, so MainTabActivity is built
        // here from the captured intent. Idling the main looper runs the work queued during setup
        // before the current tab is read.
        val main = Robolectric.buildActivity(MainTabActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Tab: ${main.tabLayoutController.currentTab}, screen: ${main.tabLayoutController.currentFragment?.javaClass?.simpleName}")
        assertEquals(Tab.YOUR_HOME, main.tabLayoutController.currentTab)
        // The shown fragment's tag must equal the tab's enum name, so this checks the fragment
        // actually displayed and not only the controller's chosen tab.
        assertEquals(Tab.YOUR_HOME.name, main.tabLayoutController.currentFragment?.tag)
    }

    @Test
    fun aSettingsLinkOpensTheSettingsAboveTheMainTabs() {
        // The sort key is false only for the MainTabActivity intent, and false sorts before true,
        // so that intent lands first and becomes tabs. Destructuring takes the first two entries
        // and throws if fewer than two were started.
        val (tabs, settings) = open("zillow://settings").sortedBy { it.component?.className != MainTabActivity::class.java.name }

        assertEquals(MainTabActivity::class.java.name, tabs.component?.className)
        // The "starting-tab-index" extra carries the Tab enum value itself, so it is read back as
        // a Serializable and compared to Tab.MORE.
        assertEquals(Tab.MORE, tabs.getSerializableExtra("starting-tab-index"))
        assertEquals(UserSettingsActivity::class.java.name, settings.component?.className)
    }

    @Test
    fun aHomeLinkOpensTheHomesDetailsAboveTheSearchTab() {
        val (tabs, details) = open("zillow://homedetails/1-Pine-St-Seattle-WA-98101/1_zpid/")
            .sortedBy { it.component?.className != MainTabActivity::class.java.name }
        assertEquals(Tab.MAIN_MAP, tabs.getSerializableExtra("starting-tab-index"))
        assertEquals(HomeDetailsActivity::class.java.name, details.component?.className)
        // The zpid comes from the "1_zpid" path segment, so the details intent's HomeMapItemId
        // must hold 1.
        assertEquals(1, details.getParcelableExtra<HomeMapItemId>("com.galvedex.android.zillowmap.MappableItemId")?.zpid)
        assertTrue(details.getBooleanExtra("com.galvedex.android.zillowmap.FromDeepLink", false))
        // pendingUriAction is read from MainTabActivity's class, not from an instance, so it shows
        // what the link handling left there.
        assertTrue(MainTabActivity.pendingUriAction is MapDisplayDataAction)

        // A home link whose zpid can't be read opens the Search tab alone.
        val only = open("zillow://homedetails/Pine-St/x_zpid/").single()
        // With an unreadable zpid, no details intent is started, so single() proves only the tab
        // intent came out.
        assertEquals(MainTabActivity::class.java.name, only.component?.className)
    }

    @Test
    fun anInboxLinkOpensTheMessagesTabAtItsConversation() {
        val tabs = open("https://www.galvedex.com/myzillow/inbox?conversationId=c-42").single()

        assertEquals(Tab.MESSAGES, tabs.getSerializableExtra("starting-tab-index"))
        // The conversationId query parameter is passed through unchanged as the conversation
        // extra.
        assertEquals("c-42", tabs.getStringExtra(TabNavBackstackBuilder.EXTRA_CONVERSATION_ID))
    }

    @Test
    fun aLinkNoHandlerOpensFallsBackToTheWebViewOrTheMainTabs() {
        // No handler takes this https path, so it opens in WebViewActivity with the same URL as
        // its data.
        val page = open("https://www.galvedex.com/agent-finder/real-estate-agent-reviews/").single()
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("https://www.galvedex.com/agent-finder/real-estate-agent-reviews/", page.dataString)

        // An unknown path on the app's own scheme falls back to the main tabs rather than the web
        // view.
        val tabs = open("zillow://no-such-screen").single()
        assertEquals(MainTabActivity::class.java.name, tabs.component?.className)

        // A VIEW intent without a link at all.
        Robolectric.buildActivity(ZGLinksActivity::class.java, Intent(Intent.ACTION_VIEW)).create()
        assertEquals(MainTabActivity::class.java.name, shadowOf(application).nextStartedActivity.component?.className)
    }

    @Test
    fun aSavedHomesLinkOpensTheSavedHomesTab() {
        // A home tracker link whose zpid can't be read opens the tab alone.
        for (link in listOf("https://www.galvedex.com/myzillow/favorites", "zillow://savedhomes/saved", "https://www.galvedex.com/savedhomes/hometracker/x_zpid/")) {
            // The link is passed as the assertion message, so a failure names the link that broke.
            assertEquals(link, Tab.SAVED_HOME, open(link).single().getSerializableExtra("starting-tab-index"))
        }
        // A readable zpid such as 7 adds the home's screen to the tab intent, so two intents come
        // back and the same sort puts the tab intent first.
        val (tabs, home) = open("https://www.galvedex.com/savedhomes/hometracker/7_zpid/")
            .sortedBy { it.component?.className != MainTabActivity::class.java.name }
        assertEquals(Tab.SAVED_HOME, tabs.getSerializableExtra("starting-tab-index"))
        assertEquals(7, home.getParcelableExtra<HomeMapItemId>("com.galvedex.android.zillowmap.MappableItemId")?.zpid)
    }

    @Test
    fun aBuildingLinkOpensTheBuildingsDetailsAboveTheSearchTab() {
        // The predicate picks the details intent out of everything started. It fails unless
        // exactly one details intent is present, and the other intents are not checked.
        val details = open("https://www.galvedex.com/apartments/pine-tower-seattle-wa-5Xj5RR/")
            .single { it.component?.className == HomeDetailsActivity::class.java.name }
        // The encoded lot id expected is the last hyphen-separated part of the path's slug.
        assertEquals("5Xj5RR", details.getParcelableExtra<EncodedLotBuildingMapItemId>("com.galvedex.android.zillowmap.MappableItemId")?.encodedLotId)
        assertTrue(MainTabActivity.pendingUriAction is MapDisplayDataAction)
    }

    @Test
    fun aPlaceLinkSearchesThePlaceOnTheSearchTab() {
        // Serves one home at 47.61, -122.34, which gives the place search a result to centre the
        // map on.
        server.serve(entry(home(1, 47.61, -122.34)))
        // With its flag off, the place's page opens in the web view.
        assertEquals(WebViewActivity::class.java.name, open("https://www.galvedex.com/wa/").single().component?.className)

        // Turns the global search deep link flag on, so the same link now goes to the Search tab
        // instead of the web view.
        StandInSplit.serve(mapOf("android_global_search_deeplink_enabled" to "on"))
        val tabs = open("https://www.galvedex.com/wa/").single()
        val main = Robolectric.buildActivity(MainTabActivity::class.java, tabs).setup().visible().get()
        // The cast fails if the current fragment is not the Search tab container, and !! fails if
        // that container has no map fragment.
        val map = (main.tabLayoutController.currentFragment as SearchTabContainerFragment).getMapFragment()!!
        // Waits for the query-understanding request whose query is "wa", the first segment of the
        // link's path.
        awaitOnMainLooper { server.requests.any { it.form["operationName"] == "QueryUnderstandingQuery" && it.form["query"] == "wa" } }
        // The centre only has to fall within 0.5 degrees of latitude of the served home, so any
        // latitude between 47.11 and 48.11 passes.
        awaitOnMainLooper { Math.abs(map.getMapCenterLocation()!!.latitude - 47.61) < 0.5 }
        println("Map after the link to /wa/: ${map.getMapCenterLocation()}")
    }

    /** Sends [link] as a VIEW intent to the activity the manifest resolves it to; the activities it starts. */
    private fun open(link: String): List<Intent> {
        // Adds BROWSABLE the way a browser does, so resolution matches only filters declared for
        // links from outside the app.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // !! fails the test when no activity in the manifest accepts the link.
        val resolved = application.packageManager.resolveActivity(intent, 0)!!
        assertEquals(ZGLinksActivity::class.java.name, resolved.activityInfo.name)
        // Only create() runs, so the receiver must start its targets and finish without reaching
        // the later lifecycle steps.
        val receiver = Robolectric.buildActivity(ZGLinksActivity::class.java, intent).create().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The receiver must finish itself, otherwise it would stay on top of the screens it
        // opened.
        assertTrue(receiver.isFinishing)
        // generateSequence stops at the first null, so this drains the started-activity queue in
        // start order and leaves it empty for the next open in the same test.
        return generateSequence { shadowOf(application).nextStartedActivity }.toList()
    }
}
