package com.callano.android.illuminate.ui

import androidx.compose.ui.platform.ComposeView
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The journey plan module, loaded by the app's [com.callano.android.illuminate.ZgIlluminate] into
 * the library's activity, over the stand-in server's plans.
 */
@RunWith(RobolectricTestRunner::class)
class JourneyPlanModuleTest {

    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private fun signIn() {
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
    }

    private fun openPlan() {
        val zgIlluminate = (ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent).zgIlluminate()
        ActivityScenario.launch(ZgIlluminateTestActivity::class.java).onActivity {
            // The view becomes the activity's content before the module loads into it, so the
            // module's nodes sit in the tree the Compose rule searches.
            zgIlluminate.loadIlluminateModule(ComposeView(it).also(it::setContentView))
        }
    }

    /**
     * Polls for up to 10 seconds until at least one node carries the text. Counting all matches
     * keeps a missing or repeated text from failing the wait early.
     */
    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun choosingAGoalShowsItsPlanAndOpeningAStepMarksItDone() {
        standIn.serve()
        signIn()
        openPlan()

        awaitText("What is your next move?")
        compose.onNodeWithTag("BUY").performClick()

        awaitText("Set your budget")
        compose.onNodeWithText("Find a home").assertExists()

        compose.onNodeWithTag("CAROUSEL|BUDGET").performClick()
        awaitText("0 of 2 done")
        compose.onNodeWithText("Check your credit").performClick()
        awaitText("1 of 2 done")
    }

    @Test
    fun signedOutThePlanFailsAndTryAgainLoadsItOnceSignedIn() {
        standIn.serve()
        openPlan()
        awaitText("Something went wrong")

        signIn()
        // Signing in only now checks that Try again loads the plan with the new session.
        compose.onNodeWithText("Try again").performClick()

        awaitText("What is your next move?")
    }

    @Test
    fun aGoalKeptOnThePhoneStaysThereWhileItCannotBeSent() {
        standIn.serve()
        // A goal chosen earlier and kept on the phone for the signed-out user.
        val file = ZillowApplication.getInstance().preferencesDataStoreFile("zg-illuminate-journey-plan")
        // A separate job lets cancelAndJoin close this store before the module opens its own store
        // over the same file, so two DataStores are never active on one file.
        val job = SupervisorJob()
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) { file }
        runBlocking {
            store.edit { it[stringPreferencesKey("anonymous|module")] = "BUY" }
            job.cancelAndJoin()
        }

        openPlan()
        awaitText("Something went wrong")

        assertTrue(standIn.requests.any { it.form["operationName"]?.startsWith("CreatePlan") == true })
        // ISO-8859-1 maps each byte to one character, so the raw preferences file can be searched
        // for BUY.
        assertTrue(file.readBytes().toString(Charsets.ISO_8859_1).contains("BUY"))
    }
}
