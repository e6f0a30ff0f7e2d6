/*
 * Opens a building page through the app's home details launcher against a local server rule and
 * checks what loads and shows. The server is filled with rental units that share one lot id. Each
 * test builds the tab activity, launches the building by its map item id, and then builds the
 * details activity from the intent that launch queued. Tests then poll either the activity's
 * property domain or the Compose semantics tree. Flags served through StandInSplit in a test are
 * replaced with an empty map after every test.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.rentals

import android.preference.PreferenceManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.experimentation.impl.BdpBooleanFeatureFlag
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.data.Media
import com.galvedex.android.data.PhotoLinks
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeActivity
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * A building (the for-rent homes of the stand-in server's data that share a lot id) opened through the app's home
 * details launcher loads on the Compose details page through the building details fetcher: the building from
 * `BuildingInfoQuery`, then its floor plans and units from `BuildingBelowTheFold`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BuildingDetailsPageTest.App::class)
class BuildingDetailsPageTest {

    /**
     * Sets the server host before the base class's start-up runs. Because commit writes
     * synchronously, the value is stored by the time super.onCreate reads preferences.
     */
    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    /**
     * Rules run in field order around each test. The server rule listens on the same port the App
     * writes into preferences.
     */
    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    /**
     * An empty compose rule launches no activity of its own. It finds the Compose content of the
     * details activity that open builds.
     */
    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Builds one unit of the building: a rental on lot LOT with the given bedrooms and rent,
     * sharing the community name. For example, unit(2001, 1, 2_100) gets the title "Unit 2001" and
     * a photo at /p/2001.jpg on the local server.
     */
    private fun unit(zpid: Int, beds: Int, rent: Int) = entry(
        home(zpid, 47.61, -122.33, rent).copy(
            saleStatus = SaleStatus.RENTAL, lotId64 = LOT, bedrooms = beds, communityName = "Pine Court", title = "Unit $zpid",
            media = Media(PhotoLinks(defaultLink = "http://localhost:${StandInServerRule.PORT}/p/$zpid.jpg")),
        )
    )

    /**
     * Robolectric does not start activities by itself. The launcher only queues an intent on the
     * tab activity, and nextStartedActivity takes that intent so the details activity can be built
     * from it. visible() attaches its window so Compose content renders and can be queried.
     */
    private fun open(id: BuildingMapItemId): HdpComposeActivity {
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, id)
        return Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
    }

    /**
     * Serves an empty flag map after each test, so a flag a test turned on does not reach the next
     * test.
     */
    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    /**
     * Checks the loaded domain, not the screen, with the costs and fees flag left off.
     */
    @Test
    fun aBuildingLoadsItsUnitsAndFloorPlans() {
        // Three units share LOT; home 5 is also served. The first unit carries a monthly parking
        // fee.
        server.serve(
            unit(2001, 1, 2_100).apply { add("standInFees", fees("Parking" to 150, "MONTHLY")) },
            unit(2002, 1, 2_300), unit(2003, 2, 3_000), entry(home(5, 47.0, -122.0))
        )

        val page = open(BuildingMapItemId(LOT, 47.61, -122.33))

        // The unit info part is only non-null once it is a Success, so this waits until the floor
        // plans have loaded.
        awaitOnMainLooper { unitInfo(page) != null }
        val domain = page.propertyDomain!!
        assertEquals(HdpVariant.ForRentBDP, domain.hdpVariant)
        // The cast throws if the building part is not a Success, which fails the test at this
        // line.
        val building = (domain.domainPartResults[BuildingDomain::class.defaultIdentifier()] as DomainPartResult.Success).domainPart as BuildingDomain
        assertEquals("Pine Court", building.name)
        // minPrice is the lowest rent among the units: 2,100 of 2,100, 2,300 and 3,000.
        assertEquals(2_100, building.minPrice)
        val plans = unitInfo(page)!!.floorPlans
        // Floor plans are grouped by bedroom count. Units 2001 and 2002 (1 bed) form "1 Bed", and
        // 2003 forms "2 Bed".
        assertEquals(listOf("1 Bed", "2 Bed"), plans.map { it.name })
        assertEquals(listOf("2001", "2002"), plans[0].units.map { it.zpid })
        // A plan's maxPrice is the highest rent among its units: 2,300 over 2,100 for the 1-bed
        // plan.
        assertEquals(2_300, plans[0].maxPrice)
        assertEquals(LOT, (page.mappableItem as BuildingMapItem).building.lotId)
        // With the costs and fees experiment off the page asks for no costs, though the building has fees.
        assertFalse(page.propertyDomain!!.domainPartResults[BdpCostsAndFeesDomain::class.defaultIdentifier()] is DomainPartResult.Success)
        println("Requests: ${server.requests.map { it.form["operationName"] ?: it.path }}")
    }

    @Test
    fun theBuildingPageShowsItsUnitsAndAPickedUnitsDetails() {
        // The building page's native costs and fees, a Split experiment.
        StandInSplit.serve(mapOf("Android_SI_CostsAndFees_Elevate_BDP" to "on"))
        // Each unit adds a different extra: a monthly parking fee, a move-in application fee, and
        // the building's office hours and lister.
        server.serve(
            unit(2001, 1, 2_100).apply { add("standInFees", fees("Parking" to 150, "MONTHLY")) },
            unit(2002, 1, 2_300).apply { add("standInFees", fees("Application fee" to 35, "MOVE_IN")) },
            unit(2003, 2, 3_000).apply { add("standInBuildingContact", contact("Mon - Fri: 9am - 6pm", "Pine Court Leasing")) },
            entry(home(5, 47.0, -122.0))
        )

        val page = open(BuildingMapItemId(LOT, 47.61, -122.33))

        // "What's available" is awaited before any check because the section only appears once the
        // units have loaded.
        awaitText("What's available")
        assertTrue(shown("Pine Court"))
        // The media stream: the first of the building's three photos, then its map, then the other two.
        assertTrue(photoShown("Photo 1 of 3"))
        // The costs and fees card: a cost summary per floor plan with the building's fees.
        assertTrue(shown("Costs and fees") && shown("Base rent: \$2,100 - \$2,300/mo"))
        assertTrue(shown("Parking") && shown("\$150") && shown("Application fee") && shown("\$35"))
        assertTrue(shown("1 Bed") && shown("\$2,100 - \$2,300/mo") && shown("2 units available"))
        assertTrue(shown("2 Bed") && shown("\$3,000/mo"))

        // The card sits low in the sheet over the media stream: tapped through its click action.
        composeRule.onNode(hasText("1 Bed") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        // Picking a floor plan replaces the plan list with that plan's units. The check below it
        // confirms that "2 Bed" is gone.
        awaitText("Available units")
        assertTrue(shown("1 Bed: 2 units available"))
        assertTrue(shown("Unit 2001") && shown("Unit 2002") && shown("\$2,300"))
        assertFalse(shown("2 Bed"))
        // The building gives no lease length: the unit's lease terms say to ask the property manager.
        assertTrue(shown("• Lease length: Contact the property manager for details", substring = true))
        // The contact section, last in the unit's details: the building's office hours and its lister.
        composeRule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Pine Court Leasing"))
        assertTrue(shown("Contact property") && shown("Office hours") && shown("Mon - Fri: 9am - 6pm"))
        assertTrue(shown("Listed by management company") && shown("Pine Court Leasing"))

        // Back on a unit's details goes back to the building, not out of the page.
        page.onBackPressedDispatcher.onBackPressed()
        // Going back should return to the plan list while the activity stays open, so isFinishing
        // must be false.
        awaitText("What's available")
        assertFalse(page.isFinishing)
        assertFalse(shown("Available units"))
    }

    /** With the building hub-and-spoke flag on, the building's floor plans come from `BuildingHubAndSpokeBellowTheFold`. */
    @Test
    fun aHubAndSpokeBuildingLoadsItsFloorPlans() {
        // Turns on the hub-and-spoke trial by the flag's own trial name.
        StandInSplit.serve(mapOf(BdpBooleanFeatureFlag.ANDROID_RENTALS_BDP_HUB_AND_SPOKE.trialName to "on"))
        server.serve(unit(2001, 1, 2_100), unit(2003, 2, 3_000))

        val page = open(BuildingMapItemId(LOT, 47.61, -122.33))

        awaitOnMainLooper { unitInfo(page) != null }
        assertEquals(listOf("1 Bed", "2 Bed"), unitInfo(page)!!.floorPlans.map { it.name })
        // The lot id is sent as a form field in text, so 7_001 is compared as "7001".
        assertTrue(server.requests.any { it.form["operationName"] == "BuildingHubAndSpokeBellowTheFold" && it.form["lotId"] == LOT.toString() })
        // With the flag on, the default below-the-fold query must not be sent at all.
        assertTrue(server.requests.none { it.form["operationName"] == "BuildingBelowTheFold" })
    }

    @Test
    fun anUnknownBuildingCannotBeLoaded() {
        // Only lot LOT is served, so lot 9_999 matches no unit.
        server.serve(unit(2001, 1, 2_100))

        val page = open(BuildingMapItemId(9_999, 0.0, 0.0))

        // Reads the error text from resources, so the check follows the app's own string rather
        // than a copy of it.
        val message = ApplicationProvider.getApplicationContext<App>().getString(com.galvedex.android.re.ui.R.string.bdp_error_dialog_description)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(message).fetchSemanticsNodes().isNotEmpty() }
        // No property domain is set when the building fails to load.
        assertNull(page.propertyDomain)
    }

    /**
     * Matches whole node texts unless substring is true. It never waits; callers poll it through
     * awaitText or waitUntil.
     */
    private fun shown(text: String, substring: Boolean = false) =
        composeRule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    /**
     * Builds a one-element fee array with name, amount and when-paid fields, added to a unit as
     * "standInFees".
     */
    private fun fees(fee: Pair<String, Int>, whenPaid: String) = JsonArray().apply {
        add(JsonObject().apply { addProperty("name", fee.first); addProperty("amount", fee.second); addProperty("when", whenPaid) })
    }

    /**
     * Builds the building contact object: one office-hours line and a lister business name.
     */
    private fun contact(hours: String, lister: String) = JsonObject().apply {
        add("officeHours", JsonArray().apply { add(hours) })
        add("lister", JsonObject().apply { addProperty("businessName", lister) })
    }

    private fun photoShown(description: String) =
        composeRule.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty()

    /**
     * Polls shown for up to 10 seconds. waitUntil throws on timeout, which fails the test.
     */
    private fun awaitText(text: String) = composeRule.waitUntil(10_000) { shown(text) }

    /**
     * Each safe cast yields null when the part is missing, not a Success, or of another type. That
     * lets polling conditions use this without throwing.
     */
    private fun unitInfo(page: HdpComposeActivity) =
        (page.propertyDomain?.domainPartResults?.get(BuildingUnitInfoDomain::class.defaultIdentifier()) as? DomainPartResult.Success)
            ?.domainPart as? BuildingUnitInfoDomain

    /**
     * The lot id shared by every unit and used in each BuildingMapItemId except the
     * unknown-building test.
     */
    private companion object {
        const val LOT = 7_001L
    }
}
