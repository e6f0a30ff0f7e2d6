package com.galvedex.android.touring.managetours

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso.onView
import androidx.test.espresso.assertion.ViewAssertions.matches
import androidx.test.espresso.matcher.ViewMatchers.isDisplayed
import androidx.test.espresso.matcher.ViewMatchers.withText
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInManageTours
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

        compose.onNodeWithTag("TouringTopBar.TOURING_TOP_BAR_NAV_ICON_TAGCHEVRON_LEFT_OUTLINE").performClick()
        compose.mainClock.advanceTimeBy(500)

        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun signedOutTheListFailsAndTryAgainLoadsItOnceSignedIn() {
        openTourList()
        awaitText("Try again")

        signIn()
        compose.onNodeWithText("Try again").performClick()

        awaitText("No tours yet")
    }

    @Test
    fun aTappedTourOpensItsPageWhereCancelingItMovesItToTheCanceledTours() {
        signIn()
        standIn.manageTours.add(StandInManageTours.Tour(7, "7 Pine St", "Seattle, WA 98101", "2026-12-16T10:00"))
        val list = openTourList()
        awaitText("7 Pine St")

        compose.onNodeWithText("7 Pine St").performClick()
        compose.waitForIdle()
        var page: android.content.Intent? = null
        list.onActivity { page = shadowOf(it).nextStartedActivityForResult?.intent }
        assertEquals("com.galvedex.android.touring.tmp.ZgTourTmpActivity", page!!.component!!.className)

        ActivityScenario.launch<android.app.Activity>(page).use {
            awaitText("Cancel tour")
            onView(withText("2026-12-16T10:00")).check(matches(isDisplayed()))
            onView(withText("Tour requested")).check(matches(isDisplayed()))

            compose.onNodeWithText("Cancel tour").performClick()
            awaitOnMainLooper { standIn.requests.any { r -> r.form["operationName"] == "TmpCancelAppointment" } }
            awaitOnMainLooper { compose.onAllNodesWithText("Cancel tour").fetchSemanticsNodes().isEmpty() }
            onView(withText("Tour canceled")).check(matches(isDisplayed()))
        }
        // Back on the list (paused while the page was open), it loads again.
        list.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        awaitText("Canceled")
    }
}
