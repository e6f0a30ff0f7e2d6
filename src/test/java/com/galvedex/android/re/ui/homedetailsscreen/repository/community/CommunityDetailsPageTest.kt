/*
 * Opens the Compose details page for a new-construction community through
 * NewConstructionJavascriptObject from a running main tab activity, as a new-construction page's
 * link does, and checks both the loaded domain and what Compose shows. newHome makes entries that
 * share one provider listing id and community name and differ in type, price and title. Which list
 * a home lands in follows its type. The empty Compose rule attaches to the activity the test
 * builds itself, and the waits poll either the page's domain or the semantics tree. An unknown
 * listing id leaves the domain null and shows the community error text.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.community

import android.preference.PreferenceManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.HomeInfo.NewConstructionType
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeActivity
import com.galvedex.android.re.ui.homedetailsscreen.NewConstructionJavascriptObject
import com.galvedex.android.re.ui.homedetailsscreen.domain.CommunityDomain
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.community.CommunityMapItem
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A new-construction community (the new-construction homes of the stand-in server's data that share a provider
 * listing id), opened as a new-construction page's link opens it, loads on the Compose details page through the
 * community details fetcher (`Cdp`) and shows its name, available homes and plans; an unknown one does not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommunityDetailsPageTest.App::class)
class CommunityDetailsPageTest {

    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    /**
     * An empty rule starts no activity of its own; it finds the page that open builds.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Every entry shares plid 4401, the community name 'Maple Ridge' and a living area of 1,800;
     * only zpid, type, price and title vary.
     */
    private fun newHome(zpid: Int, type: NewConstructionType, price: Int, name: String) = entry(
        home(zpid, 47.65, -122.30, price).copy(
            providerListingId = "$PLID", newConstructionType = type, communityName = "Maple Ridge", title = name, livingArea = 1_800
        )
    )

    private fun open(plid: String): HdpComposeActivity {
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        // The bridge's community call starts the page from the tabs activity; that intent is then
        // built into the Compose activity.
        NewConstructionJavascriptObject(tabs).displayCommunityPage(plid)
        // visible() attaches the window, so the Compose content is laid out and its semantics can
        // be queried.
        return Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
    }

    @Test
    fun aCommunityLoadsItsHomesAndPlans() {
        // One spec home and two plans share the listing id; home 5 gets no listing id from newHome
        // and must not appear.
        server.serve(
            newHome(3101, NewConstructionType.BUILDER_SPEC, 615_000, "The Aspen"),
            newHome(3102, NewConstructionType.BUILDER_PLAN, 540_000, "The Birch"),
            newHome(3103, NewConstructionType.BUILDER_PLAN, 580_000, "The Cedar"),
            entry(home(5, 47.0, -122.0))
        )

        val page = open("$PLID")

        // propertyDomain stays null until the community has been fetched and built.
        awaitOnMainLooper { page.propertyDomain != null }
        val domain = page.propertyDomain!!
        assertEquals(HdpVariant.CommunityDetailsPage, domain.hdpVariant)
        val community = domain.getDomainPart<CommunityDomain>()!!
        assertEquals("Maple Ridge", community.title)
        // Only the BUILDER_SPEC home counts as available; its price of 615,000 appears as
        // '$615,000'.
        assertEquals(listOf("The Aspen"), community.availableHomes.map { it.marketingName })
        assertEquals("$615,000", community.availableHomes[0].homeDomain.priceData?.priceValue?.fullTitle)
        assertEquals("3101 Pine St", community.availableHomes[0].homeDomain.address?.streetAddress1)
        // Both BUILDER_PLAN homes are plans, in served order: Birch, then Cedar.
        assertEquals(listOf("The Birch", "The Cedar"), community.buildablePlans.map { it.marketingName })
        // The living area of 1_800 becomes the plan's sqft text '1,800'.
        assertEquals("1,800", community.buildablePlans[0].homeDomain.sqftData?.priceValue?.fullTitle)
        // The page's item keeps the plid it was opened with, as a number.
        assertEquals(PLID, (page.mappableItem as CommunityMapItem).plid)

        // Waits up to 10 s for the name to be composed; substring lets it match inside a longer
        // text.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Maple Ridge", substring = true).fetchSemanticsNodes().isNotEmpty() }
        for (text in listOf("Available homes", "$615,000", "Buildable plans", "The Birch", "The Cedar")) {
            // Each text is scrolled into view in the stacked layout before it is looked up, so
            // rows below the first screen are found too.
            composeRule.onNodeWithTag("stacked layout").performScrollToNode(hasText(text))
            composeRule.onNodeWithText(text).assertExists()
        }
    }

    @Test
    fun anUnknownCommunityCannotBeLoaded() {
        server.serve(newHome(3101, NewConstructionType.BUILDER_SPEC, 615_000, "The Aspen"))

        // '9999' matches no served listing id.
        val page = open("9999")

        val message = ApplicationProvider.getApplicationContext<App>().getString(com.galvedex.android.re.ui.R.string.community_details_error_no_data)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(message).fetchSemanticsNodes().isNotEmpty() }
        // No domain is built for the unknown community.
        assertNull(page.propertyDomain)
    }

    private companion object {
        /**
         * Used as text when opening the page and in the served entries, and as a number against
         * the item's plid.
         */
        const val PLID = 4_401
    }
}
