/*
 * Drives the agreement-signing screen end to end under Robolectric. Each test serves a home,
 * switches the sign flag through StandInSplit and registers one agreement keyed by its document
 * id, then opens an agreement link. The open helper sends the link through ZGLinksActivity as a
 * browser would. It takes the sign intent from the application's started-activity queue and
 * launches it, so the URL parsing runs too. Tests then wait on Compose text, or on server requests
 * filtered by operation name, to tell a shown agreement from one that was only fetched or never
 * fetched.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.activities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.standin.StandInTourAgreement
import com.galvedex.android.zglinks.ZGLinksActivity
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The tour agreement sign screen, opened from an agreement link. */
@RunWith(RobolectricTestRunner::class)
class TourAgreementSignActivityTest {

    /**
     * Order 0 makes the server rule the outermost, so it is up before the Compose rule and any
     * activity start, and it is torn down after them.
     */
    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Before
    fun serve() {
        standIn.serve(entry(home(7, 47.6, -122.3)))
        // Every test sees the flag on unless it serves an empty map before opening a link, as the
        // flag-off test does.
        StandInSplit.serve(mapOf("ANDROID_NATIVE_TA_SIGN" to "on"))
        // The document id matches the document parameter of the links below. The second value
        // matches the zuid of the account that the first test signs in.
        standIn.tourAgreement.add(StandInTourAgreement.Agreement("doc-42", "X1", "Grace Hopper"))
    }

    /**
     * StandInSplit is not tied to a rule instance, so the flags are cleared after each test to
     * keep them from carrying into the next one.
     */
    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    /** Opens [link] as a browser would: the app's link screen puts the sign screen above the tabs. */
    private fun open(link: String): ActivityScenario<TourAgreementSignActivity> {
        val app = ZillowApplication.getInstance()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        // Only create() is run on the link screen. The following idle lets its queued main-thread
        // work finish before the started intents are read.
        Robolectric.buildActivity(ZGLinksActivity::class.java, view).create()
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence drains started intents until the queue returns null. single fails the
        // test unless exactly one of them targets the sign screen.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == TourAgreementSignActivity::class.java.name }
        // Launching the captured intent keeps the extras that the link screen derived from the
        // URL.
        return ActivityScenario.launch(started)
    }

    @Test
    fun theBuyerSignedInSeesTheAgreementToSign() {
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        // Sign-in has to complete before the link opens, so the screen loads for the signed-in
        // account.
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }

        val scenario = open("https://www.galvedex.com/agreements-sign?form_type=TA&document=doc-42&appointment=tour-7-1")

        // Polls for up to 10,000 ms, because the agreement reaches the screen from the server
        // asynchronously.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Touring agreement with Grace Hopper").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Grace Hopper sent you an agreement to tour homes together.").assertExists()
        compose.onNodeWithText("Review and sign").assertExists()
        compose.onNodeWithText("Touring Agreement").assertExists()

        compose.onNodeWithContentDescription("Close").performClick()
        // onActivity runs the check on the activity's thread after Close has been tapped.
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    /**
     * Keeps only requests whose form names the agreement operation, so sign-in and other traffic
     * don't count.
     */
    private fun agreementRequests() = standIn.requests.filter { it.form["operationName"] == StandInTourAgreement.OPERATION }

    @Test
    fun signedOutTheAgreementIsReadButNotShown() {
        open("https://www.galvedex.com/agreements-sign?form_type=TA&document=doc-42")

        // Waiting on the request rather than on text shows that the fetch happens even while
        // signed out. zDocsId carries the link's document id.
        compose.waitUntil(10_000) { agreementRequests().isNotEmpty() }
        assertEquals("doc-42", agreementRequests().first().form["zDocsId"])
        // Lets the response settle first, so the missing heading is not just the result of
        // checking too early.
        compose.waitForIdle()
        assertTrue(compose.onAllNodesWithText("Touring agreement with Grace Hopper").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun withTheFlagOffTheScreenSaysSoAndReadsNothing() {
        // Overrides the flag that serve turned on, before any link is opened.
        StandInSplit.serve(emptyMap())

        open("https://www.galvedex.com/agreements-sign?form_type=TA&document=doc-42")

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Tour Agreement Feature is Off").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(agreementRequests().isEmpty())
    }

    @Test
    fun aLinkWithoutItsDocumentOpensNothing() {
        val app = ZillowApplication.getInstance()
        // The provider comes from the app's generated component, so URL-to-intent mapping is
        // tested without starting an activity.
        val provider = (app.generatedComponent() as ZillowAppComponent).tourAgreementSignActivityIntentProvider
        // A document parameter holding only an encoded space gives no intent.
        assertEquals(null, provider.getAgreementSignIntent(app, Uri.parse("https://www.example.com/tour-agreement/sign?form_type=TA&document=%20")))

        // With form_type but no document, the activity shows a toast and finishes, so the scenario
        // ends DESTROYED.
        val scenario = ActivityScenario.launch<TourAgreementSignActivity>(
            Intent(app, TourAgreementSignActivity::class.java).putExtra("form_type", "TA"),
        )
        assertEquals("Invalid deep link parameters", ShadowToast.getTextOfLatestToast())
        assertEquals(Lifecycle.State.DESTROYED, scenario.state)
    }
}
