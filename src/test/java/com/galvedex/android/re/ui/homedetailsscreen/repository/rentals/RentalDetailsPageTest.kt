package com.galvedex.android.re.ui.homedetailsscreen.repository.rentals

import android.content.Intent
import android.preference.PreferenceManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import com.galvedex.android.renterhub.impl.ui.ContactedRentalsComposeActivity
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInRentals
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import java.net.URL
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.Media
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.getSuccessDomainPart
import com.galvedex.android.hdp.loading.domain.HdpIsLoadingDomain
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeActivity
import com.galvedex.android.re.ui.onboarding.view.LoginOnboardingActivity
import com.galvedex.android.rentalhdp.datachip.domain.RentalDatachipDomain
import com.galvedex.android.rentalhdp.instanttour.ui.impl.InstantTourWebViewActivity
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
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
 * A single for-rent home opened through the app's home details launcher loads on the Compose details page through
 * the rental details fetcher: its photos and chip from `ForRentHubAndSpokeAboveTheFold`, then `ForRentHubAndSpokeBelowTheFold`.
 * The rental layout shows its photos, rent, facts, address, what's special, facts and features and who lists it; its "Request a tour" opens the rental's contact form,
 * and "Instant tour" (on a home that offers one) the instant tour.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RentalDetailsPageTest.App::class)
class RentalDetailsPageTest {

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

    private fun open(zpid: Int): HdpComposeActivity {
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(zpid))
        return Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
    }

    @Test
    fun aRentalLoadsItsDetails() {
        // A photo, so that no missing-photos snackbar holds the page's queue of navigation states.
        val photo = "http://localhost:${StandInServerRule.PORT}/p/7.jpg"
        server.serve(
            entry(home(7, 47.61, -122.33, 2_100).copy(
                saleStatus = SaleStatus.RENTAL, saleStatusForHDP = SaleStatus.RENTAL,
                media = Media(allPropertyPhotos = Media.AllPropertyPhotos(listOf(photo), listOf(photo))),
                isInstantTourEnabled = true,
            )).apply {
                add("standInBuildingContact", JsonObject().apply {
                    add("lister", JsonObject().apply { addProperty("displayName", "Dana Lee"); addProperty("businessName", "Pine Court Leasing") })
                })
            },
            entry(home(5, 47.0, -122.0)),
        )

        val page = open(7)

        awaitOnMainLooper { page.propertyDomain?.getSuccessDomainPart<HdpIsLoadingDomain>()?.isLoading == false }
        val domain = page.propertyDomain!!
        assertEquals(HdpVariant.ForRentHDP, domain.hdpVariant)
        assertEquals("\$2,100/mo", domain.getSuccessDomainPart<DataChipDomain>()!!.priceData!!.priceValue!!.fullTitle)
        assertFalse(domain.getSuccessDomainPart<RentalDatachipDomain>()!!.isRoomForRent())
        assertTrue(server.requests.any { it.form["operationName"] == "ForRentHubAndSpokeAboveTheFold" && it.form["zpid"] == "7" })
        assertTrue(server.requests.any { it.form["operationName"] == "ForRentHubAndSpokeBelowTheFold" && it.form["zpid"] == "7" })

        // The photo leads the page; the chip follows it.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithContentDescription("Photo 1 of 1").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithTag("stacked layout").performScrollToNode(hasText("\$2,100/mo"))
        composeRule.onNodeWithText("7 Pine St", substring = true).assertExists()
        composeRule.onNodeWithText("3bd").assertExists()
        // The facts and features follow, from the below-the-fold answer.
        composeRule.onNodeWithTag("stacked layout").performScrollToNode(hasText("• Bedrooms: 3"))
        composeRule.onNodeWithText("Interior").assertExists()
        // Then who lists it: the building page's listing attribution, with the lister's name and business.
        composeRule.onNodeWithTag("stacked layout").performScrollToNode(hasText("Pine Court Leasing"))
        composeRule.onNodeWithText("Listed by management company").assertExists()
        composeRule.onNodeWithText("Dana Lee").assertExists()
        composeRule.onNodeWithText("Request a tour").performClick()
        // The app's first start also opens its sign-in onboarding; the form is the screen started after it.
        var form: Intent? = null
        awaitOnMainLooper { shadowOf(page).nextStartedActivity?.takeIf { it.component?.className != LoginOnboardingActivity::class.java.name }.also { form = it } != null }
        assertEquals(WebViewActivity::class.java.name, form!!.component?.className)
        assertTrue(form!!.dataString!!.contains("/rentals/ui/rcf/RcfUi?zpid=7&"))

        // The home offers an instant tour: "Instant tour" opens it in the instant tour web view.
        composeRule.onNodeWithText("Instant tour").performClick()
        var tour: Intent? = null
        awaitOnMainLooper { shadowOf(page).nextStartedActivity.also { tour = it } != null }
        assertEquals(InstantTourWebViewActivity::class.java.name, tour!!.component?.className)
        assertTrue(tour!!.dataString!!.contains("/rentals/ui/rcf/RcfUi?zpid=7&"))
        assertTrue(tour!!.dataString!!.contains("customFormType=instant_tour"))
    }

    /**
     * What's special: the insights made for the user's insights treatment ("control" when unset) under the "What's special"
     * header, and the landlord's preferences; an insight made for another treatment is left out. With the native contact form
     * on, the form follows who lists the home: a mistyped email is flagged, and the request reaches the rentals contact service.
     */
    @Test
    fun aRentalShowsWhatsSpecialAndSendsItsContactForm() {
        StandInSplit.serve(mapOf("ANDROID_FRHDP_NATIVE_CONTACT_FORM" to "on"))
        server.serve(
            entry(home(9, 47.61, -122.33, 1_800).copy(
                saleStatus = SaleStatus.RENTAL, saleStatusForHDP = SaleStatus.RENTAL, bestGuessTimeZone = "America/Los_Angeles"
            )).apply {
                add("standInRental", com.google.gson.JsonParser.parseString(
                    """{"insights": [{"treatmentId": "model_2", "phrases": ["Quiet street"]},
                       {"treatmentId": "control", "phrases": ["Rooftop deck", "In-unit laundry"]}],
                       "listingCriteria": {"areCatsAllowed": true, "areDogsAllowed": false, "creditScore": "650+"},
                       "specialOffers": ["6 weeks free on a 12-month lease"]}"""
                ))
            },
        )

        val page = open(9)

        awaitOnMainLooper { page.propertyDomain?.getSuccessDomainPart<HdpIsLoadingDomain>()?.isLoading == false }
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag("stacked layout").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithTag("stacked layout").performScrollToNode(hasText("6 weeks free on a 12-month lease"))
        composeRule.onNodeWithTag("stacked layout").performScrollToNode(hasText("Rooftop deck"))
        composeRule.onNodeWithText("What's special").assertExists()
        composeRule.onNodeWithText("In-unit laundry").assertExists()
        composeRule.onNodeWithText("Quiet street").assertDoesNotExist()
        composeRule.onNodeWithTag("stacked layout").performScrollToNode(hasText("Landlord preferences"))
        composeRule.onNodeWithText("Cats allowed").assertExists()
        composeRule.onNodeWithText("No dogs").assertExists()
        composeRule.onNodeWithText("Credit score: 650+").assertExists()

        composeRule.onNodeWithTag("stacked layout").performScrollToNode(hasText("Send tour request"))
        composeRule.onNodeWithText("Name").performTextInput("Sam Renter")
        composeRule.onNodeWithText("Phone").performTextInput("2065550100")
        composeRule.onNodeWithText("Email").performTextInput("sam.example.com")
        composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText("Enter a valid email").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Email").performTextReplacement("sam@example.com")
        composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText("Enter a valid email").fetchSemanticsNodes().isEmpty() }
        // The form sits low in the page's sheet, below the window's edge: its button is tapped through its click action.
        composeRule.onNodeWithText("Send tour request").performSemanticsAction(SemanticsActions.OnClick)
        awaitOnMainLooper { server.rentals.contacts().isNotEmpty() }
        val sent = server.rentals.contacts().single()
        assertEquals(listOf("9", "Sam Renter", "sam@example.com"), listOf(sent["zpid"], sent["name"], sent["email"]))
        composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText("Tour request sent").fetchSemanticsNodes().isNotEmpty() }
    }

    /** A contacted rental's card in the renter hub: "See full listing" in its menu opens the rental's page. */
    @Test
    fun aContactedRentalsCardOpensTheRentalPage() {
        server.serve(entry(home(7, 47.61, -122.33, 2_100).copy(saleStatus = SaleStatus.RENTAL, saleStatusForHDP = SaleStatus.RENTAL)))
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        URL("${server.url}${StandInRentals.CONTACT_PATH}?zpid=7&name=Ada&email=ada@example.com&phone=2065550100").readText()
        val app = ZillowApplication.getInstance()
        (app.generatedComponent() as ZillowAppComponent).renterHubLauncher.launch(app, true)
        ActivityScenario.launch<ContactedRentalsComposeActivity>(shadowOf(app).nextStartedActivity)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("7 Pine St, Seattle, WA 98101").fetchSemanticsNodes().isNotEmpty() }

        composeRule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasText("", substring = true)).performClick()
        composeRule.onNodeWithText("See full listing").performClick()
        var started: Intent? = null
        awaitOnMainLooper { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == HdpComposeActivity::class.java.name }.also { started = it } != null }
        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, started).setup().visible().get()
        awaitOnMainLooper { page.propertyDomain?.getSuccessDomainPart<HdpIsLoadingDomain>()?.isLoading == false }
        assertEquals(HdpVariant.ForRentHDP, page.propertyDomain!!.hdpVariant)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag("stacked layout").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithTag("stacked layout").performScrollToNode(hasText("\$2,100/mo"))
    }

    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    /** A home shown for rent that the server no longer has as a rental gets no details: the page's message, no rental layout. */
    @Test
    fun aHomeNoLongerForRentShowsTheMessage() {
        server.serve(entry(home(7, 47.61, -122.33, 2_100).copy(saleStatusForHDP = SaleStatus.RENTAL)))

        val page = open(7)

        val message = ApplicationProvider.getApplicationContext<App>().getString(com.galvedex.android.re.ui.R.string.home_details_error_no_data)
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(message).fetchSemanticsNodes().isNotEmpty() }
        assertNull(page.propertyDomain)
        assertTrue(server.requests.any { it.form["operationName"] == "ForRentHubAndSpokeAboveTheFold" && it.form["zpid"] == "7" })
        composeRule.onNodeWithText("Request a tour").assertDoesNotExist()
    }

    /** A room for rent is asked for as one (`isFromAdapter`), and its chip says so; it offers no instant tour. */
    @Test
    fun aRoomForRentIsLoadedAsARoom() {
        server.serve(entry(home(8, 47.61, -122.33, 900).copy(saleStatus = SaleStatus.RENTAL, saleStatusForHDP = SaleStatus.RENTAL, isRoomForRent = true)))

        val page = open(8)

        awaitOnMainLooper { page.propertyDomain?.getSuccessDomainPart<RentalDatachipDomain>() != null }
        assertTrue(page.propertyDomain!!.getSuccessDomainPart<RentalDatachipDomain>()!!.isRoomForRent())
        assertTrue(server.requests.any { it.form["operationName"] == "ForRentHubAndSpokeAboveTheFold" && it.form["isFromAdapter"] == "true" })
        // A home that offers no instant tour gets only "Request a tour".
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Request a tour").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Instant tour").assertDoesNotExist()
    }
}
