/*
 * Walks the native seller questionnaire reached from the owner dashboard of a claimed home, and
 * the web-view version of it, under Robolectric with Compose. openQuestionnaire turns on the two
 * feature flags, serves two claimed homes, signs in, opens the Your Home tab, and clicks the card
 * of 12 Pine St. It then builds the dashboard from the started intent, clicks Get started, builds
 * the questionnaire and confirms its address page, leaving the first question on screen. Stored
 * answers are read and written through use cases taken from the app's generated component, keyed
 * by zpid "12" and schema version "1.1.0". flagsOff turns the flags off again after each test.
 */
package com.galvedex.android.miso.questionnaire

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.MisoQuestionnaireActivity
import com.galvedex.android.miso.questionnaire.impl.navigation.webview.QuestionnaireWebViewActivity
import com.galvedex.android.miso.upsell.experimentation.MisoUpsellBooleanFeatureFlags
import com.galvedex.android.owner.dashboard.OwnerDashboardUnclaimTest
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.ui.base.ZillowWebViewFragment
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.galvedex.android.miso.questionnaire.impl.R as QuestionnaireR

/**
 * The native seller questionnaire of a claimed home, opened from the Miso upsell of its owner dashboard (Your Home tab):
 * the address page, then the first question, whose answer is kept for the home; Next without an answer asks for one.
 * Answers kept from an earlier visit fill the pages again, and the features page's Next sends them to the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OwnerDashboardUnclaimTest.App::class)
class MisoQuestionnaireActivityTest {

    /**
     * Order 0 makes the server the outer rule: it starts before the compose rule (order 1) and
     * stops after it.
     */
    @get:Rule(order = 0)
    val server = StandInServerRule(StandInServerRule.PORT)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Text of the first question's option; clicked in the tests and expected back as the stored
     * answer.
     */
    private val owner = "I'm the owner and haven't signed with an agent"

    /** The Miso flags stay on for this test only. */
    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    @Test
    fun theOwnersFirstAnswerIsKeptForTheHome() {
        openQuestionnaire()
        compose.onNodeWithText(owner).performClick()
        compose.onNodeWithText("Next").performClick()
        // Reaching the second question shows that Next accepted the chosen answer.
        awaitText("How soon do you want to sell?")

        val component = ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent
        // runBlocking blocks the test until the read, run on the IO dispatcher, returns the stored
        // answers.
        val kept = runBlocking(Dispatchers.IO) {
            component.getPersistedQuestionnaireEntityUseCaseProvider.get().getAnswersMapFromStoredData("12", "1.1.0")
        }
        // The first question's answer is stored under the key movingPartners.
        assertEquals(QuestionnaireAnswer.SingleStringAnswer(owner), kept["movingPartners"])
    }

    @Test
    fun nextWithoutAnAnswerAsksForOne() {
        openQuestionnaire()
        compose.onNodeWithText("Next").performClick()
        // Nothing was selected, so Next stays on the page and shows the prompt.
        awaitText("Select an answer")
    }

    @Test
    fun keptAnswersAreSentFromTheFeaturesPage() {
        // A complete set of answers; mapValues turns each value into the answer type for its
        // class: Int to SingleIntAnswer, Boolean to SingleBoolAnswer, anything else cast to
        // String, which throws for any other type.
        val kept = mapOf(
            "movingPartners" to owner, "movingTimeline" to "ASAP", "homeType" to "SINGLE_FAMILY", "squareFootage" to 1800,
            "yearBuilt" to "1990", "bedrooms" to 3, "bathroomsFull" to 2, "bathroomsThreeQuarters" to 0, "bathroomsHalf" to 1,
            "floors" to 2, "pool" to "None", "garage" to 1, "carport" to 0, "basementYn" to false, "homeQualityExterior" to "GOOD",
            "homeQualityLivingRoom" to "GOOD", "homeQualityBathroom" to "FAIR", "homeQualityKitchen" to "AVERAGE",
            "kitchenCountertopType" to "Granite", "isHoa" to false,
        ).mapValues { (_, v) ->
            when (v) {
                is Int -> QuestionnaireAnswer.SingleIntAnswer(v)
                is Boolean -> QuestionnaireAnswer.SingleBoolAnswer(v)
                else -> QuestionnaireAnswer.SingleStringAnswer(v as String)
            }
        }
        val component = ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent
        runBlocking(Dispatchers.IO) {
            // Stored under the same zpid and version the questionnaire reads; r-12 is the id the
            // server's response lookup uses below.
            component.storePersistedQuestionnaireEntityUseCaseProvider.get().storeQuestionnaire("12", "1.1.0", "12 Pine St", "98101", kept, "r-12")
        }
        openQuestionnaire()
        // Each page shows its kept answer, so Next alone walks on to the features page.
        for (title in listOf("How soon do you want to sell?", "Tell us about your home", "Pool", "basement?",
            "outside of the home?", "the living room?", "the main bathroom?", "the kitchen?", "countertops", "an HOA?")) {
            compose.onNodeWithText("Next").performClick()
            awaitText(title)
        }
        compose.onNodeWithText("Next").performClick()
        awaitText("Does the home have any of these?")
        compose.onNodeWithText("Next").performClick()
        // The features page has no kept answer, so its Next is refused and the server still has no
        // response for r-12.
        awaitText("Select an answer")
        assertEquals(null, server.miso.response("r-12"))

        // Chooses an option, then Next sends the answers; the name page appearing shows the flow
        // moved on.
        compose.onNodeWithText("None of these").performScrollTo().performClick()
        compose.onNodeWithText("Next").performClick()
        awaitText("What's your name?")
        val sent = server.miso.response("r-12")!!
        assertEquals(12 to "1.1.0", sent.zpid to sent.schemaVersion)
        // Only four keys are checked; the sent answers are strings, so 1 becomes "1", false
        // becomes "false" and the feature list becomes a JSON array.
        assertEquals(mapOf("movingTimeline" to "ASAP", "bathroomsHalf" to "1", "isHoa" to "false", "additionalFeatures" to "[\"None of these\"]"),
            sent.answers.filterKeys { it in setOf("movingTimeline", "bathroomsHalf", "isHoa", "additionalFeatures") })
    }

    @Test
    fun theWebQuestionnaireKeepsOneWebViewInItsContainerWhenTheScreenTurns() {
        server.serve()
        val intent = Intent(ApplicationProvider.getApplicationContext<OwnerDashboardUnclaimTest.App>(), QuestionnaireWebViewActivity::class.java)
            .putExtra("EXTRA_QUESTIONNAIRE_WEBVIEW_URL", "${server.url}/sell/options/generating-offer?misoId=m-12&fromApp=true&hideNavBar=true")
        val controller = Robolectric.buildActivity(QuestionnaireWebViewActivity::class.java, intent).setup()
        idle()
        // Turning the device builds the screen again from its saved state.
        controller.recreate()
        idle()
        val screen = controller.get()
        // single() fails if recreation left no web view fragment or more than one.
        val page = screen.supportFragmentManager.fragments.filterIsInstance<ZillowWebViewFragment>().single()
        // The fragment's view has to sit directly in the questionnaire's container, not in some
        // other parent.
        assertEquals(screen.requireViewById<View>(QuestionnaireR.id.miso_questionnaire_embedded_webview_fragment_container), page.requireView().parent)
    }

    /**
     * Ada, signed in, owns 12 and 13 Pine St, with the Miso upsell and native questionnaire on; her dashboard's upsell button
     * opens the questionnaire, whose address page she confirms.
     */
    private fun openQuestionnaire() {
        StandInSplit.serve(
            mapOf(
                MisoUpsellBooleanFeatureFlags.SELLER_MISO_UPSELL_FEAT.trialName to "on",
                MisoUpsellBooleanFeatureFlags.SELLER_NATIVE_QUESTIONNAIRE_EXP.trialName to "on",
            )
        )
        // Homes 12 and 13 sit at latitudes 47.612 and 47.613 (47.6 plus id / 1000), each with sale
        // status ZESTIMATE and a zestimate of 612,000.
        server.serve(*listOf(12, 13).map { entry(home(it, 47.6 + it / 1000.0, -122.3).copy(saleStatus = SaleStatus.ZESTIMATE, saleStatusForHDP = SaleStatus.ZESTIMATE, zestimate = 612_000)) }.toTypedArray())
        // Both homes are claimed with OWNERSHIP, which puts their cards on the Your Home tab.
        server.claimedHomes.load(mapOf(12 to "OWNERSHIP", 13 to "OWNERSHIP"))
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val application = ApplicationProvider.getApplicationContext<OwnerDashboardUnclaimTest.App>()
        // The package's launch intent starts MainTabActivity the way the launcher does.
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        // visible() attaches the activity's window so its views can be laid out and clicked.
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().visible().get()
        idle()
        // The tab index is the enum ordinal, so Tab's order has to match the tab order in the
        // layout.
        tabs.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(Tab.YOUR_HOME.ordinal)!!.view.performClick()
        // card returns null until the tab's list shows the card, which keeps the wait polling.
        awaitOnMainLooper { card(tabs) != null }
        card(tabs)!!.performClick()
        idle()
        val details = shadowOf(tabs).nextStartedActivity!!
        @Suppress("UNCHECKED_CAST")
        val dashboard = Robolectric.buildActivity(Class.forName(details.component!!.className) as Class<out Activity>, details)
            .setup().visible().get()
        // Removes every intent the dashboard started while it was set up, so the read after Get
        // started returns the questionnaire's intent.
        while (shadowOf(dashboard).nextStartedActivity != null) Unit
        awaitText("Get started")
        compose.onNodeWithText("Get started").performScrollTo().performClick()
        idle()
        val started = shadowOf(dashboard).nextStartedActivity!!
        assertEquals(MisoQuestionnaireActivity::class.java.name, started.component?.className)
        Robolectric.buildActivity(MisoQuestionnaireActivity::class.java, started).setup()
        idle()
        // The address page shows the home's full address; Next then leads to the first question,
        // whose option text is awaited.
        awaitText("12 Pine St, Seattle, WA 98101")
        compose.onNodeWithText("Next").performClick()
        awaitText(owner)
    }

    /**
     * Polls the main looper until some Compose node's text contains the given string.
     */
    private fun awaitText(text: String) = awaitOnMainLooper {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /** The Your Home tab's card of 12 Pine St. */
    private fun card(tabs: MainTabActivity): View? {
        // Looks up the list's id by name at run time.
        val id = tabs.resources.getIdentifier("recycler_view", "id", tabs.packageName)
        // Null while there is no current fragment, view or list, so callers can keep polling.
        val recycler = tabs.tabLayoutController.currentFragment?.view?.findViewById<RecyclerView>(id) ?: return null
        // A fixed 1080x4000 layout pass in place of a real frame, so the list binds its rows.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        recycler.layout(0, 0, 1080, 4000)
        // The first child row whose visible text contains "12 Pine St".
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { c -> texts(c).any { "12 Pine St" in it } }
    }

    /**
     * Collects the text of every visible TextView in the tree; a view that is not VISIBLE drops
     * its whole subtree, and other views yield nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs every task currently queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
