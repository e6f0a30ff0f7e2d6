/*
 * Drives the renter's application screens against StandInServerRule with the native applications
 * flag on. The @Before step serves one rental under listing alias 7kq2m9, turns the flag on
 * through StandInSplit and signs an account in; @After clears the flags and signs out. applyNow
 * starts ApplyNowActivity from a bare host and taps Get started, and fillIdentityVerification
 * types the identity form. Each test then waits for texts and compares the screen with what
 * standIn.renterHub records.
 */
package com.galvedex.android.rachelapplication.lib

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.renterhub.ApplyNowActivity
import com.galvedex.android.re.ui.renterhub.ViewAllApplicationActivity
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.webservices.auth.RegistrationReason
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Apply now on a rental with the native application on: the signed-in renter starts an
 * application, which the service keeps and whose status the screen shows, and withdraws it; the
 * renter's applications are listed with their status. The application's identity verification
 * review keeps what the renter typed. With BuyAbility enrollment on, a submitted application
 * shows the BuyAbility submit confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class RentalApplicationTest {

    /**
     * Order 0 makes the server rule the outer one, so it is up before the compose rule and torn
     * down after it.
     */
    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Before
    fun serve() {
        // The 2400 price with RENTAL status appears later as $2,400/mo. The alias 7kq2m9 is what
        // applyNow passes.
        standIn.serve(entry(home(7, 47.6, -122.3, price = 2400).copy(
            saleStatus = SaleStatus.RENTAL, saleStatusForHDP = SaleStatus.RENTAL, providerListingId = "7kq2m9"
        )))
        // GROUP1 turns native applications on. The last test serves this value again, together
        // with its own flag.
        StandInSplit.serve(mapOf("zillow_android_rachel_native_applications" to "GROUP1"))
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
    }

    @After
    fun flagsOff() {
        // LoginManager and StandInSplit are reached statically, so their state is reset here
        // rather than left for the next test.
        StandInSplit.serve(emptyMap())
        LoginManager.getInstance().signOut()
    }

    private fun applyNow(listingAlias: String) {
        // ApplyNowActivity.launch starts its intent from this bare host. The intent is then taken
        // from the host's shadow and launched through ActivityScenario.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ApplyNowActivity.launch(from, listingAlias, RegistrationReason.APPLY_NOW)
        ActivityScenario.launch<ApplyNowActivity>(shadowOf(from).nextStartedActivity)
        awaitText("Get started")
        compose.onNodeWithText("Get started").performClick()
    }

    /** Fills the empty identity verification form, Next staying off until the ZIP code is whole, and saves it. */
    private fun fillIdentityVerification() {
        awaitText("Review your personal information")
        compose.onNodeWithText("Legal first name").performTextInput("Ada")
        compose.onNodeWithText("Legal last name").performTextInput("Lovelace")
        compose.onNodeWithText("Phone").performTextInput("5551234567")
        compose.onNodeWithText("Street address").performTextInput("12 Pine St")
        compose.onNodeWithText("City").performTextInput("Seattle")
        compose.onNodeWithText("State").performTextInput("WA")
        // Four digits leave the ZIP code incomplete, so Next must stay disabled.
        compose.onNodeWithText("ZIP code").performTextInput("9810")
        compose.onNodeWithText("Next").assertIsNotEnabled()
        // The field now shows 9810, so it is found by that text. The added 1 makes 98101, which
        // enables Next.
        compose.onNodeWithText("9810").performTextInput("1")
        compose.onNodeWithText("Next").assertIsEnabled().performClick()
    }

    /**
     * Waits up to 10 s for a node whose text matches exactly. waitUntil throws if the time runs
     * out.
     */
    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun anApplicationStartedIsKeptAndWithdrawingItChangesItsStatus() {
        applyNow("7kq2m9")

        awaitText("Status: Started")
        compose.onNodeWithText("Application RA1").assertExists()
        // RA1 is the id the service gave the new application. false means it is kept and not
        // withdrawn.
        assertEquals(false, standIn.renterHub.isWithdrawn("RA1"))

        compose.onNodeWithText("Withdraw application").performClick()

        awaitText("Status: Withdrawn")
        assertEquals(true, standIn.renterHub.isWithdrawn("RA1"))
        assertEquals(0, compose.onAllNodesWithText("Withdraw application").fetchSemanticsNodes().size)
    }

    @Test
    fun aListingTheServiceLacksCannotBeAppliedTo() {
        applyNow("nosuch")

        awaitText("Your application could not be started.")
        compose.onNodeWithText("NOT_FOUND").assertExists()
        // isWithdrawn gives null here, where a started RA1 gave false, so no application was kept
        // for the unknown alias.
        assertEquals(null, standIn.renterHub.isWithdrawn("RA1"))
    }

    @Test
    fun theIdentityVerificationReviewKeepsWhatWasTyped() {
        applyNow("7kq2m9")
        awaitText("Status: Started")
        compose.onNodeWithText("Identity verification").performClick()
        fillIdentityVerification()

        awaitText("Status: Started")
        compose.onNodeWithText("Identity verification").performClick()
        awaitText("Lovelace")
        compose.onNodeWithText("Ada").assertExists()
        // N/A is shown for a reviewed value the form was never given.
        compose.onNodeWithText("N/A").assertExists()
        // The typed 5551234567 comes back formatted, and city, state and ZIP are joined into one
        // line.
        compose.onNodeWithText("(555) 123-4567").assertExists()
        compose.onNodeWithText("Seattle, WA 98101").assertExists()
    }

    @Test
    fun withBuyAbilityEnrollmentASubmittedApplicationIsConfirmedWithTheBuyAbilityUpsell() {
        // Replaces the flags set in @Before, keeping native applications on and adding the
        // enrollment flag.
        StandInSplit.serve(mapOf(
            "zillow_android_rachel_native_applications" to "GROUP1", "ANDROID_RENTALS_BUY_ABILITY_ENROLLMENT" to "GROUP1"
        ))
        applyNow("7kq2m9")
        awaitText("Status: Started")
        // Submitting before identity verification fails on the missing legal name, which the
        // screen shows. performScrollTo brings the button into view before the click.
        compose.onNodeWithText("Submit application").performScrollTo().performClick()
        awaitText("Your application could not be submitted.")
        compose.onNodeWithText("Application RA1 is incomplete: legal name missing").assertExists()

        compose.onNodeWithText("Identity verification").performClick()
        fillIdentityVerification()
        awaitText("Status: Started")
        compose.onNodeWithText("Submit application").performScrollTo().performClick()

        awaitText("See your buying power")
        compose.onNodeWithText("Your application has been submitted").assertExists()
        // The backslash keeps the dollar sign literal in the Kotlin string. The served home's 2400
        // rent appears inside a longer text.
        compose.onNodeWithText("\$2,400/mo", substring = true).assertExists()
    }

    @Test
    fun theRentersApplicationsAreListedWithTheirStatus() {
        // Loads one application for the signed-in email and zpid 7. The list names its home by
        // street and shows it as Submitted.
        standIn.renterHub.load("""[{"applicationId": "A77", "email": "ada@example.com", "zpid": 7, "listingAlias": "7kq2m9"}]""")
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ViewAllApplicationActivity.launch(from, RegistrationReason.VIEW_ALL_APPLICATIONS)
        ActivityScenario.launch<ViewAllApplicationActivity>(shadowOf(from).nextStartedActivity)

        awaitText("7 Pine St")
        compose.onNodeWithText("Status: Submitted").assertExists()
        compose.onNodeWithText("View status").assertExists()
    }
}
