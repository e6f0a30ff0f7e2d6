/*
 * Drives the tour list activity through Compose tests: a signed-in user with a requested tour, the
 * back chevron, and a signed-out failure followed by a retry. Every test opens the screen through
 * the intent the app's component provides. It then polls the Compose tree with awaitText until the
 * expected text is drawn, and only then asserts or clicks.
 */
package com.galvedex.android.touring.managetours

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInManageTours
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tour list screen, opened with the app's intent for it, over the stand-in server's tours. */
@RunWith(RobolectricTestRunner::class)
class ManageToursActivityTest {

    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Before
    fun serve() = standIn.serve(entry(home(7, 47.6, -122.3)))

    private fun signIn() {
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
    }

    private fun openTourList(): ActivityScenario<ManageToursActivity> {
        val app = ZillowApplication.getInstance()
        return ActivityScenario.launch(
            (app.generatedComponent() as ZillowAppComponent).manageToursActivityIntentProvider.getTourListPageIntent(app),
        )
    }

    /**
     * Polls for up to 10 000 ms until at least one semantics node shows the text, and throws on
     * timeout.
     */
    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aRequestedTourIsListedWithItsTime() {
        signIn()
        standIn.manageTours.add(StandInManageTours.Tour(7, "7 Pine St", "Seattle, WA 98101", "2026-12-16T10:00"))

        openTourList()

        awaitText("7 Pine St")
        compose.onNodeWithText("Tours").assertExists()
        compose.onNodeWithText("2026-12-16T10:00").assertExists()
        compose.onNodeWithText("Requested").assertExists()
    }

    @Test
    fun theBackChevronClosesTheScreen() {
        signIn()
        val scenario = openTourList()
        awaitText("No tours yet")

        // Moving the Compose test clock 500 ms ahead lets the click's effect run before the
        // activity is checked.
        compose.onNodeWithTag("TouringTopBar.TOURING_TOP_BAR_NAV_ICON_TAGCHEVRON_LEFT_OUTLINE").performClick()
        compose.mainClock.advanceTimeBy(500)

        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun signedOutTheListFailsAndTryAgainLoadsItOnceSignedIn() {
        openTourList()
        // The screen is opened before signIn, so the load fails and Try again is offered. Signing
        // in afterwards and pressing it must then reload into the empty list.
        awaitText("Try again")

        signIn()
        compose.onNodeWithText("Try again").performClick()

        awaitText("No tours yet")
    }
}
