/*
 * Runs ContactedRentalsComposeActivity through the app's own renterHubLauncher against
 * StandInServerRule. A custom App points a host preference at the rule's port before the
 * application starts. Each test serves home 7 as a rental at 2400 and home 8 with status OTHER,
 * then mostly signs in, posts a contact request for a zpid over HTTP and opens the hub. Compose
 * content is awaited by its text for up to 10 seconds, because loading goes through the server.
 * The three tests cover withdrawing an application, a failed load retried after signing in, and a
 * home no longer for rent whose button opens the main map tab.
 */
package com.galvedex.android.renterhub.impl.ui

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInRentals
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.galvedex.android.webservices.di.UriProviderModule
import java.net.URL
import android.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * The renter hub, opened with the app's launcher for it: the rentals the signed-in renter contacted
 * are listed, and an application to one of them can be withdrawn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ContactedRentalsComposeActivityTest.App::class)
class ContactedRentalsComposeActivityTest {

    /** The app, on the stand-in server from its start: its ZG Graph client is built as it starts. */
    class App : ZillowApplication() {
        /**
         * The preference is written with commit, which is synchronous, so it is stored before
         * super.onCreate builds the client that reads it.
         */
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    /**
     * Order 0 makes the server rule the outer one, so it is up before the compose rule starts and
     * stays up until after it ends.
     */
    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    /**
     * The empty rule sets no content; the Activity launched by openRenterHub supplies it.
     */
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Before
    fun serve() = standIn.serve(
        entry(home(7, 47.6, -122.3, price = 2400).copy(saleStatus = SaleStatus.RENTAL, saleStatusForHDP = SaleStatus.RENTAL)),
        entry(home(8, 47.61, -122.3, price = 2600).copy(saleStatus = SaleStatus.OTHER, saleStatusForHDP = SaleStatus.OTHER)),
    )

    private fun signIn() {
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
    }

    /** Sends the rental contact form's tour request for [zpid], as the form does. */
    private fun contact(zpid: Int) =
        URL("${standIn.url}${StandInRentals.CONTACT_PATH}?zpid=$zpid&name=Ada&email=ada@example.com&phone=2065550100").readText()

    /**
     * The launcher's start is only recorded on the application's shadow, so the intent is taken
     * from there and launched through ActivityScenario to actually run the Activity.
     */
    private fun openRenterHub(): ActivityScenario<ContactedRentalsComposeActivity> {
        val app = ZillowApplication.getInstance()
        (app.generatedComponent() as ZillowAppComponent).renterHubLauncher.launch(app, true)
        return ActivityScenario.launch(shadowOf(app).nextStartedActivity)
    }

    /**
     * waitUntil polls for up to 10,000 ms. fetchSemanticsNodes returns an empty list instead of
     * failing, which makes it usable as the condition.
     */
    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aContactedRentalIsListedAndItsApplicationWithdrawn() {
        signIn()
        contact(7)
        // The application row ties A77 to home 7 and to the signed-in email, which is what the
        // "Application submitted" label below reflects.
        standIn.renterHub.load("""[{"applicationId": "A77", "email": "ada@example.com", "zpid": 7, "listingAlias": "7kq2m9"}]""")

        openRenterHub()

        awaitText("7 Pine St, Seattle, WA 98101")
        compose.onNodeWithText("Contacted rentals").assertExists()
        compose.onNodeWithText("Application submitted").assertExists()
        // \$ escapes the template sign, so the text looked for is $2400, the price served for home
        // 7.
        compose.onNodeWithText("\$2400").assertExists()

        // Every text contains the empty string, so the negated hasText excludes each node with any
        // text; what remains is a button with no text, the icon-only menu button.
        val menuIcon = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasText("", substring = true)
        compose.onNode(menuIcon).performClick()
        compose.onNodeWithText("Withdraw application").performClick()

        awaitText("Application withdrawn")
        // The withdrawal must reach the server, not only change the screen.
        assertEquals(true, standIn.renterHub.isWithdrawn("A77"))
    }

    @Test
    fun signedOutTheListFailsAndTryAgainLoadsItOnceSignedIn() {
        openRenterHub()
        // Opened before signIn, the hub's load fails and shows this error text.
        awaitText("Your contacted rentals could not be loaded.")

        signIn()
        contact(7)
        // Try again reloads in the same Activity, which by now has a signed-in account and a
        // contact.
        compose.onNodeWithText("Try again").performClick()

        awaitText("7 Pine St, Seattle, WA 98101")
        compose.onNodeWithText("Contacted").assertExists()
    }

    @Test
    fun aContactedHomeNoLongerForRentOffersToSearchListingsWhichOpensTheSearchTab() {
        signIn()
        contact(8)
        openRenterHub()

        awaitText("8 Pine St, Seattle, WA 98101")
        // Home 8 is served with status OTHER, so no apply action is offered for it.
        compose.onNodeWithText("Apply now").assertDoesNotExist()
        compose.onNodeWithText("Search listings").performClick()

        val app = ZillowApplication.getInstance()
        var started: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in started on
        // the first non-null poll.
        awaitOnMainLooper { shadowOf(app).nextStartedActivity?.also { started = it } != null }
        assertEquals(MainTabActivity::class.java.name, started!!.component?.className)
        // The tab arrives as a serializable extra under starting-tab-index.
        assertEquals(TabLayoutController.Tab.MAIN_MAP, started!!.getSerializableExtra("starting-tab-index"))
    }
}
