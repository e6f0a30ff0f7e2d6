/*
 * Runs the pre-approval assets wizard from end to end under Robolectric and Compose. The App
 * subclass points the GraphQL host at the local server before start-up, and the rule order brings
 * the server up before the Compose rule. @Before enables the native asset flow trial, serves a
 * home, signs in and loads a pre-approval for loan L-1. The test enters through a deep link
 * handled by ZGLinksActivity, follows it to MainTabActivity, and then waits for and taps text
 * nodes through the wizard's pages. It asserts the external upload page's intent and the inputs of
 * each ZhlAssetWizardSubmitPage request the server recorded.
 */
package com.galvedex.android.finance.instant.verification

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.finance.prequalification.featureflags.PreQualificationFeatureFlag
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zglinks.ZGLinksActivity
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The native assets guided flow (instant income verification), opened from the pre-approval
 * dashboard's Finances button with the native asset flow on: its pages come from the stand-in's
 * asset wizard of the loan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InstantVerificationTest.App::class, qualifiers = "w411dp-h891dp")
class InstantVerificationTest {

    /** The app, on the stand-in server from its start. */
    class App : ZillowApplication() {
        override fun onCreate() {
            // commit writes synchronously, and it runs before super.onCreate, so the host is
            // already in the preferences when the application's start-up reads them.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    /**
     * Order 0 makes this rule the outermost one, so the server is up before the Compose rule at
     * order 1 starts and its scope encloses that rule's.
     */
    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val application = ApplicationProvider.getApplicationContext<ZillowApplication>()

    @Before
    fun serve() {
        StandInSplit.serve(mapOf(PreQualificationFeatureFlag.ANDROID_DIGITAL_PREAPPROVAL_NATIVE_ASSET_FLOW.trialName to "on"))
        standIn.serve(entry(home(7, 47.6, -122.3)))
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "1001"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        // Loads a pre-approval for zuid 1001, the account just signed in, under loan L-1, the
        // loanId the deep link below names.
        standIn.preApproval.load("1001", "L-1")
    }

    /** The native asset flow stays on for this test only. */
    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String, scrolled: Boolean = false) {
        awaitText(text)
        // Unlike awaitText, onNodeWithText matches the whole text and needs exactly one node, so a
        // label shared by two nodes fails here; on scrolled pages the node is brought into view
        // before the click.
        compose.onNodeWithText(text).apply { if (scrolled) performScrollTo() }.performClick()
    }

    @Test
    fun uploadingDocumentsOpensTheUploadPageAndGoesBackToTheDashboard() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zillow://homeloans/L1_dashboard?loanId=L-1")).addCategory(Intent.CATEGORY_BROWSABLE)
        // ZGLinksActivity is only created; idling the main looper lets it dispatch the link, and
        // the application's started intents are then drained up to the MainTabActivity one, which
        // is launched.
        Robolectric.buildActivity(ZGLinksActivity::class.java, link).create()
        shadowOf(Looper.getMainLooper()).idle()
        ActivityScenario.launch<MainTabActivity>(generateSequence { shadowOf(application).nextStartedActivity }
            .first { it.component?.className == MainTabActivity::class.java.name })

        tap("Finances")
        tap("Add finances", scrolled = true)
        awaitText("Verify your assets")
        tap("Next")
        awaitText("Checking accounts")
        tap("Next")
        awaitText("How do you want to verify?")

        // Next with no way picked: the wizard refuses, the flow shows its error screen and reloads the page.
        tap("Next")
        // Try again reloads the page that asks for the verification method, which is recognised
        // again by its Verify instantly option.
        tap("Try again")
        awaitText("Verify instantly")

        tap("Upload documents")
        tap("Next")
        awaitText("Your pre-approval is 25% complete")
        // Upload documents hands off to a web page through a plain ACTION_VIEW intent; any earlier
        // queued starts are skipped.
        val web = generateSequence { shadowOf(application).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://homeloans.example/preapproval/L-1/assets/upload", web.dataString)
        // Each wizard submit is a GraphQL form whose input field holds the page's JSON.
        val submits = standIn.requests.filter { it.form["operationName"] == "ZhlAssetWizardSubmitPage" }.map { it.form["input"] }
        println("Asset wizard inputs: $submits")
        // Four submits: Next on the intro page, Next on Checking accounts, the refused Next with
        // nothing picked, and Next after Upload documents.
        assertEquals(4, submits.size)
        // The last submit names the verification page and MANUAL, the choice that Upload documents
        // stands for.
        assertEquals("""{"pageID":"VERIFICATION_TYPE","selectedButtonId":"MANUAL"}""", submits.last())
    }
}
