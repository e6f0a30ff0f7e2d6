/*
 * Opens the home loans tab and its pre-approval dashboard through deep links, then checks what the
 * screens show and which dashboard queries reach the server rule. The nested App writes the
 * server's address into the graph host preference before the application starts, and
 * HomeLoansModulesTest reuses it through @Config. Setup signs in and loads loan L-1 for zuid 1001,
 * and single tests add a financial profile or a loan for another zuid. The last test skips the UI
 * and drives PreQualificationDashboardViewModel directly, to show that an auth update made during
 * a query is kept.
 */
package com.galvedex.android.re.ui.finance

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.finance.prequalification.PreQualificationDashboardViewModel
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zglinks.ZGLinksActivity
import com.galvedex.android.zhl.auth.ZhlAuthStatus
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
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
 * The home loans tab's pre-approval dashboard, opened by its link over the main tabs: its sections
 * follow the financial profile the user saved; a loan that isn't the user's shows the error screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeLoansTabFragmentTest.App::class)
class HomeLoansTabFragmentTest {

    /** The app, on the stand-in server from its start: its ZG Graph client is built as it starts. */
    class App : ZillowApplication() {
        override fun onCreate() {
            // The host must be stored before super.onCreate, since the graph client is built while
            // the app starts; commit writes it at once, so it is there when read.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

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
        // Every test starts with loan L-1 belonging to the signed-in account 1001.
        standIn.preApproval.load("1001", "L-1")
    }

    /** Opens [link] as a browser does and the main tabs it starts. */
    private fun open(link: String): ActivityScenario<MainTabActivity> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        Robolectric.buildActivity(ZGLinksActivity::class.java, intent).create()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains started intents until the one for MainTabActivity; first throws if the link
        // started none.
        val tabs = generateSequence { shadowOf(application).nextStartedActivity }.first { it.component?.className == MainTabActivity::class.java.name }
        return ActivityScenario.launch(tabs)
    }

    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theHomeLoansTabLinkOpensTheHomeLoansScreen() {
        open("zillow://home-loans-tab")

        awaitText("Home Loans")
        // Opening the tab on its own sends no dashboard query.
        assertEquals(0, standIn.requests.count { it.form["operationName"] == "ZhlPreApprovalDashboard" })
    }

    @Test
    fun theDashboardShowsTheSavedProfile() {
        standIn.finance.load("1001", 35_000, "EXCELLENT")

        open("zillow://homeloans/L1_dashboard?loanId=L-1")

        // Personal info and finances are done, income and review not started.
        awaitText("Your pre-approval is 50% complete")
        compose.onNodeWithText("Finances").performClick()
        // The dollar sign is escaped from the template, and awaitText matches the text as a
        // substring.
        awaitText("Down payment: \$35,000")
        compose.onNodeWithText("Credit score: Excellent", substring = true).assertExists()
        assertEquals("L-1", standIn.requests.last { it.form["operationName"] == "ZhlPreApprovalDashboard" }.form["loanId"])
    }

    @Test
    fun anotherUsersLoanShowsTheErrorScreen() {
        // L-2 is kept for account 2002, not for the signed-in 1001, so its dashboard comes back as
        // an error.
        standIn.preApproval.load("2002", "L-2")

        open("zillow://homeloans/L1_dashboard?loanId=L-2")

        awaitText("Something went wrong")
        // The error screen still follows a query for L-2, the loan named in the link.
        assertEquals("L-2", standIn.requests.last { it.form["operationName"] == "ZhlPreApprovalDashboard" }.form["loanId"])
    }

    @Test
    fun anAuthUpdateDuringTheDashboardQueryIsKeptAndTheQuerySentOnce() {
        val component = application.generatedComponent() as ZillowAppComponent
        // Built by hand from the app component's graph client and analytics, so it is not tied to
        // any screen.
        val viewModel = PreQualificationDashboardViewModel(component.gdpApolloClientProvider.get(), component.zillowAnalyticsInterface, FeatureFlagManager())

        viewModel.onEvent(PreQualificationDashboardViewModel.Event.QueryDashboard("L-1"))
        // The query is in flight: its answer comes back on the main looper, which is not idled yet.
        viewModel.onAuthStatus(ZhlAuthStatus.Authenticated)
        // Waits for loading to end; the auth status set while loading must still be there after
        // the answer updates the state.
        awaitOnMainLooper { !viewModel.state.value.isLoading }

        assertEquals(ZhlAuthStatus.Authenticated, viewModel.state.value.authenticationStatus)
        assertEquals("L-1", viewModel.state.value.loanId)
        // Only one query: the auth update does not send the dashboard query again.
        assertEquals(1, standIn.requests.count { it.form["operationName"] == "ZhlPreApprovalDashboard" })
    }
}
