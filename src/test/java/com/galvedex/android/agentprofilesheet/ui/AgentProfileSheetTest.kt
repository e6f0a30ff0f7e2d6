package com.galvedex.android.agentprofilesheet.ui

import android.content.ComponentName
import android.content.Context
import android.preference.PreferenceManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.agentprofilesheet.event.AgentProfileSheetEvent
import com.galvedex.android.agentprofilesheet.state.AgentProfileSheetState
import com.galvedex.android.compose.common.ConstellationThemedSurfaceM3Only
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.PORT
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The agent of a home's listing, in the profile sheet, from the stand-in server's agents (ShowcaseHDPAgentProfileSheetQuery). */
@RunWith(RobolectricTestRunner::class)
@Config(application = AgentProfileSheetTest.App::class)
class AgentProfileSheetTest {

    /** The app, on the stand-in server from its start: its ZG Graph client is built as it starts. */
    class App : ZillowApplication() {
        override fun onCreate() {
            // This write must come before super.onCreate, because the client is built during that
            // call; commit() writes the value synchronously.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:$PORT").commit()
            super.onCreate()
        }
    }

    private val server = StandInServerRule()
    private val composeRule = createComposeRule()

    // The sheet is a composable of the home's page; the test hosts it in a plain activity, in the app's theme.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Context>()
                // createComposeRule launches a ComponentActivity, which Robolectric can only start
                // once it is registered with the package manager. It is added only if it is
                // absent, so repeated tests do not register it twice.
                shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }).around(server).around(composeRule)

    /**
     * JUnit builds a new test instance for each test, so this list starts empty every time.
     */
    private val events = mutableListOf<AgentProfileSheetEvent>()

    private fun open(zpid: Int, text: String) {
        // Both homes are served, but the agent list below names only zpid 1001. This makes 1002 a
        // home without an agent, which drives the error test.
        server.serve(entry(home(1001, 47.61, -122.34)), entry(home(1002, 47.62, -122.33)))
        server.agents.load(JsonParser.parseString("""[{"zpids": [1001], "agentId": "7", "firstName": "Jane", "lastName": "Doe",
            "brokerageName": "Harbor Realty", "phone": "206-555-0100", "dre": "01234567", "screenName": "janedoe", "reviews": [5, 4, 5]}]""").asJsonArray)
        // The event handler appends to `events`, and the dismiss callback does nothing.
        composeRule.setContent { ConstellationThemedSurfaceM3Only { AgentProfileSheetProviderImpl().BuildAgentProfileSheet(zpid, Modifier, { events += it }, {}) } }
        // The data arrives asynchronously from the server, so this polls for up to 10,000 ms until
        // some node contains the text.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theListingAgentOfAHomeOpensWithTheServersData() {
        open(1001, "Jane Doe")
        composeRule.onNodeWithText("Harbor Realty", substring = true).assertExists()
        // The agent's reviews array has three entries, [5, 4, 5], so the sheet is expected to read
        // "3 reviews".
        composeRule.onNodeWithText("3 reviews", substring = true).assertExists()
        composeRule.onNodeWithText("206-555-0100", substring = true).performClick()
        // The check takes the last phone-click event, so other events emitted earlier do not
        // affect it.
        assertEquals(AgentProfileSheetEvent.OnAgentPhoneClicked("206-555-0100"), events.last { it is AgentProfileSheetEvent.OnAgentPhoneClicked })
        // The server receives the zpid as the string "1001" in the form of the
        // ShowcaseHDPAgentProfileSheetQuery request.
        assertEquals("1001", server.requests.last { it.form["operationName"] == "ShowcaseHDPAgentProfileSheetQuery" }.form["zpid"])
    }

    @Test
    fun aHomeNoAgentListsShowsTheError() {
        // Home 1002 has no agent in the loaded list, so the sheet shows its error text and emits
        // OnProfileFailedToLoad.
        open(1002, "could not be loaded")
        assertEquals(true, events.any { it is AgentProfileSheetEvent.OnProfileFailedToLoad })
    }

    @Test
    fun anErrorIsReportedOnceWhenTheSheetRecomposes() {
        // The sheet is driven directly with a fixed Error state, without the server or the
        // provider.
        val error = AgentProfileSheetState.Error(RuntimeException("no agent"))
        // round is Compose state, so each increment in runOnIdle invalidates the content lambda
        // that reads it.
        var round by mutableIntStateOf(0)
        composeRule.setContent {
            // Reading round here subscribes this composition to it, and the handler captures r.
            // Because round only counts up from 0, the condition never drops an event; its only
            // job is to make the handler depend on r.
            val r = round
            // A new handler each round recomposes the sheet with the same error.
            ConstellationThemedSurfaceM3Only { AgentProfileSheet(agentProfileSheetState = error, eventHandler = { if (r >= 0) events.add(it) }, onDismiss = {}) }
        }
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("could not be loaded", substring = true).fetchSemanticsNodes().isNotEmpty() }
        composeRule.runOnIdle { round++ }
        composeRule.runOnIdle { round++ }
        composeRule.waitForIdle()
        // The sheet is shown once and then recomposed twice, and exactly one failure event must
        // come out of all that.
        assertEquals(1, events.count { it is AgentProfileSheetEvent.OnProfileFailedToLoad })
    }
}
