/*
 * Checks the home loans landing modules under Robolectric and Compose, using the App class from
 * HomeLoansTabFragmentTest so that its graph client points at the server rule. Each test starts
 * signed in, with a home served and a profile of 35,000 down and excellent credit kept for zuid
 * 1001; tests that need a pre-approval load one as well. Two tests open the tab through its deep
 * link and read the screen. The others call the module resolvers directly and count the GraphQL
 * operations the server saw, to show when an answer is fetched again. A telemetry fake that signs
 * the user out when a transaction stops puts a sign-out between a request and its answer.
 */
package com.galvedex.android.re.ui.finance

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.eventing.ZhlEventBus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.impl.repository.HomeLoansModuleRepository
import com.galvedex.android.finance.impl.resolver.module.HomeLoansBuyingPowerConverterResolver
import com.galvedex.android.finance.impl.resolver.module.HomeLoansNextStepsConverterResolver
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.illuminate.common.converters.CommonConverters
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateLogTelemetry
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import com.galvedex.android.zglinks.ZGLinksActivity
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import kotlinx.coroutines.runBlocking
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
 * The home loans tab's landing page: the buying power summary from the saved financial profile and
 * the next steps of the user's pre-approval, whose button opens its dashboard; without a
 * pre-approval the next steps are left out and the pre-qualification upsell shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeLoansTabFragmentTest.App::class)
class HomeLoansModulesTest {

    /**
     * Order 0 makes the server rule wrap the Compose rule, so the server is running before Compose
     * sets up.
     */
    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val application = ApplicationProvider.getApplicationContext<ZillowApplication>()

    @Before
    fun serve() {
        standIn.serve(entry(home(7, 47.6, -122.3)))
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "1001"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        // The profile is kept under the same zuid as the signed-in account, so the buying power
        // module finds it.
        standIn.finance.load("1001", 35_000, "EXCELLENT")
    }

    private fun openHomeLoansTab(): ActivityScenario<MainTabActivity> {
        // The link reaches ZGLinksActivity as a browsable VIEW intent, the way a browser would
        // send it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("zillow://home-loans-tab")).addCategory(Intent.CATEGORY_BROWSABLE)
        Robolectric.buildActivity(ZGLinksActivity::class.java, intent).create()
        shadowOf(Looper.getMainLooper()).idle()
        // The started intents are drained until the one for MainTabActivity turns up, and that one
        // is launched; first throws if the link started none.
        val tabs = generateSequence { shadowOf(application).nextStartedActivity }.first { it.component?.className == MainTabActivity::class.java.name }
        return ActivityScenario.launch(tabs)
    }

    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theModulesShowAndNextStepsOpenTheDashboard() {
        standIn.preApproval.load("1001", "L-1")

        openHomeLoansTab()

        // $35,000 down at 10% (excellent credit) buys $350,000.
        awaitText("Your buying power")
        // The dollar sign is escaped so the string template leaves it alone; awaitText matches by
        // substring, so "$350,000" is found.
        awaitText("\$350")
        // The buying power summary fills the screen; the next steps are under it.
        compose.onNodeWithTag("SCROLL_CONTAINER_TAG").performScrollToNode(hasText("Your next steps"))
        awaitText("Verify your income")
        compose.onNodeWithText("Get pre-qualified").assertDoesNotExist()
        compose.onNodeWithText("Continue pre-approval").performClick()
        awaitText("Your pre-approval is 50% complete")
        // Takes the last dashboard request in case there were several, and checks that it was for
        // the loaded loan.
        assertEquals("L-1", standIn.requests.last { it.form["operationName"] == "ZhlPreApprovalDashboard" }.form["loanId"])
    }

    @Test
    fun withoutAPreApprovalTheNextStepsAreLeftOut() {
        openHomeLoansTab()

        awaitText("Get pre-qualified")
        compose.onNodeWithText("Your next steps").assertDoesNotExist()
        // Exactly one next steps query is sent, even though the module ends up left off the
        // screen.
        assertEquals(1, standIn.requests.count { it.form["operationName"] == "HomeLoansNextStepsModuleQuery" })
    }

    @Test
    fun theNextStepsOfAnotherLoanAreFetchedAgain() {
        standIn.preApproval.load("1001", "L-1")
        // The resolver is built by hand over the app's graph client, so its requests still reach
        // the server rule and are counted below.
        val apolloClient = (application.generatedComponent() as ZillowAppComponent).gdpApolloClientProvider.get()
        val resolver = HomeLoansNextStepsConverterResolver(CommonConverters(), HomeLoansModuleRepository(apolloClient), FeatureFlagManager(),
            ZgIlluminateLogTelemetry(), ZgIlluminateAuthService(LoginManager.getInstance()))

        // Two different loan ids: two queries show that the answer for L-1 is not reused for L-2.
        runBlocking {
            resolver.resolve(HomeLoansDirective.FinanceLoanDependentDynamicDirective(FinanceDashboardModuleType.NEXT_STEPS, zhlLId = "L-1"))
            resolver.resolve(HomeLoansDirective.FinanceLoanDependentDynamicDirective(FinanceDashboardModuleType.NEXT_STEPS, zhlLId = "L-2"))
        }

        assertEquals(2, standIn.requests.count { it.form["operationName"] == "HomeLoansNextStepsModuleQuery" })
    }

    /** The user signs out while a module's answer is on its way, before it is kept. */
    private val signOutAsTheAnswerArrives = object : ZgIlluminateTelemetryContract {
        override fun logEvent(event: ZgIlluminateTelemetryType.Event) = Unit
        override fun logException(error: ZgIlluminateTelemetryType.Error) = Unit
        override fun transactionStart(name: String) = Unit
        // This is the only override with an effect: when the resolver stops its transaction, the
        // user is marked signed out.
        override fun transactionStop(name: String) = LoginManager.getInstance().setUserLoggedIn(false)
        override fun transactionCancel(name: String, reason: String) = Unit
    }

    @Test
    fun nextStepsThatArriveAsTheUserSignsOutAreFetchedAgain() {
        standIn.preApproval.load("1001", "L-1")
        val apolloClient = (application.generatedComponent() as ZillowAppComponent).gdpApolloClientProvider.get()
        val resolver = HomeLoansNextStepsConverterResolver(CommonConverters(), HomeLoansModuleRepository(apolloClient), FeatureFlagManager(),
            signOutAsTheAnswerArrives, ZgIlluminateAuthService(LoginManager.getInstance()))

        val directive = HomeLoansDirective.FinanceLoanDependentDynamicDirective(FinanceDashboardModuleType.NEXT_STEPS, zhlLId = "L-1")
        // The same directive twice: because the user was signed out as the first answer arrived,
        // the second call queries again, so the count is two.
        runBlocking {
            resolver.resolve(directive)
            resolver.resolve(directive)
        }

        assertEquals(2, standIn.requests.count { it.form["operationName"] == "HomeLoansNextStepsModuleQuery" })
    }

    @Test
    fun aBuyingPowerSummaryThatArrivesAsTheUserSignsOutIsFetchedAgain() {
        val apolloClient = (application.generatedComponent() as ZillowAppComponent).gdpApolloClientProvider.get()
        // This resolver takes the same signing-out telemetry, along with the app's analytics, an
        // event bus and a flag manager.
        val resolver = HomeLoansBuyingPowerConverterResolver(HomeLoansModuleRepository(apolloClient), signOutAsTheAnswerArrives,
            application.analytics, ZgIlluminateAuthService(LoginManager.getInstance()), ZhlEventBus(), FeatureFlagManager())

        // The buying power summary needs no loan id, so the loan-independent directive is used.
        val directive = HomeLoansDirective.FinanceIndependentDynamicDirective(FinanceDashboardModuleType.BUYING_POWER_SUMMARY)
        runBlocking {
            resolver.resolve(directive)
            resolver.resolve(directive)
        }

        // As with next steps, two queries for one directive show that the summary that arrived
        // during the sign-out was not reused.
        assertEquals(2, standIn.requests.count { it.form["operationName"] == "HomeLoansBuyingPowerModuleQuery" })
    }
}
