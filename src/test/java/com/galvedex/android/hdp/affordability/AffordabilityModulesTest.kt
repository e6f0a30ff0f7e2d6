/*
 * Loads a home's affordability with PropertyAffordabilityQuery from the local server and renders
 * the modules the app builds from it. fetch() goes through the component's operations repository.
 * Its AffordabilityDomain feeds either the personalized payment state builder and module factory,
 * or the affordability state builder, whose state drives the hub and monthly cost calculator
 * modules. The Compose rule shows each module inside ConstellationThemedSurface. The rules run in
 * order: the host activity is registered, the server starts, then the Compose rule launches its
 * FragmentActivity, and each test serves the home before its first fetch.
 */
package com.galvedex.android.hdp.affordability

import android.content.ComponentName
import android.preference.PreferenceManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.LoanType
import com.galvedex.android.hdp.affordability.ui.event.AffordabilityHDPEvent
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.re.ui.compose.personalizedpayment.PersonalizedPaymentResult
import com.galvedex.android.standin.ComposeWritesRule
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.PORT
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The affordability hub and the personalized payment card: a home's affordability loaded with
 * PropertyAffordabilityQuery through the app's operations repository, built into the hub's monthly
 * cost chart and the card's state and shown with their view models; the down payment field takes
 * digits only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AffordabilityModulesTest.App::class)
class AffordabilityModulesTest {

    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:$PORT").commit()
            super.onCreate()
        }
    }

    /**
     * Registers FragmentActivity with the shadow package manager before the Compose rule at order
     * 2 launches it, so that launch can resolve the activity.
     */
    @get:Rule(order = 0)
    val hostActivity = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ZillowApplication.getInstance()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, FragmentActivity::class.java))
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 1)
    val standIn = StandInServerRule()

    @get:Rule(order = 2)
    val composeRule = createAndroidComposeRule<FragmentActivity>()

    @get:Rule(order = 3)
    val composeWrites = ComposeWritesRule()

    private val component get() = ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent

    /**
     * Only the zpid is given and the other three arguments are null; runBlocking waits for the
     * suspend call to return.
     */
    private fun fetch(zpid: String) = runBlocking {
        component.personalizedPaymentOperationsRepository.fetchAffordabilityDomain(zpid, null, null, null)
    }

    @Test
    fun aHomesAffordabilityFillsThePersonalizedPaymentCard() {
        standIn.serve(entry(home(7, 47.61, -122.33, price = 500_000)))

        // Either cast throws ClassCastException if the fetch failed or its data is of another
        // type, which fails the test at once.
        val domain = (fetch("7") as PersonalizedPaymentResult.Success).data as AffordabilityDomain
        assertEquals(500_000.0, domain.price)
        assertEquals(6.25, domain.interestRates!![LoanType.THIRTY_YEAR_FIXED]!!, 1e-9)
        val payment = domain.personalizedPaymentDomain!!
        // The card's hero figure is already a formatted dollar string.
        assertEquals("$3,025", payment.hub_hero2?.estMonthlyPayment)

        // The price is passed as an Int, 500,000, and the !! requires build to return a state.
        val state = component.personalizedPaymentStateBuilder.build(payment, domain.price?.toInt())!!
        val module = component.personalizedPaymentModuleFactory.create(state)
        composeRule.setContent {
            ConstellationThemedSurface {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    module.GetComposable(BottomSheetExpansionBehavior.DEFAULT, true, {}, Modifier, null, {})
                }
            }
        }
        composeRule.onNodeWithText("Estimated monthly payment for 7 Pine St").assertExists()
        composeRule.onNodeWithText("Down payment").assertExists()
        // The down payment field starts at 100000, which is 20% of the 500,000 price.
        composeRule.onNodeWithText("100000").assertExists()
        composeRule.onNodeWithText("Sign in and save").assertExists()

        // Letters are not a down payment: the field keeps its amount.
        composeRule.onNodeWithText("100000").performTextReplacement("abc")
        composeRule.waitForIdle()
        composeRule.onNodeWithText("100000").assertExists()
        composeRule.onNodeWithText("100000").performTextReplacement("150000")
        composeRule.waitForIdle()
        // Digits are accepted, so 150000 replaces the amount.
        composeRule.onNodeWithText("150000").assertExists()
    }

    @Test
    fun savingTheCardsDownPaymentReloadsTheHomesAffordability() {
        standIn.serve(entry(home(7, 47.61, -122.33, price = 500_000)))
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "1001"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }

        val domain = (fetch("7") as PersonalizedPaymentResult.Success).data as AffordabilityDomain
        val state = component.personalizedPaymentStateBuilder.build(domain.personalizedPaymentDomain, 500_000)!!
        val module = component.personalizedPaymentModuleFactory.create(state)
        val events = mutableListOf<HdpUserEvent>()
        composeRule.setContent {
            ConstellationThemedSurface {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    // Every user event the module emits is added to events, and the test later
                    // expects exactly one.
                    module.GetComposable(BottomSheetExpansionBehavior.DEFAULT, true, { events += it }, Modifier, null, {})
                }
            }
        }
        composeRule.onNodeWithText("100000").performTextReplacement("150000")
        composeRule.onNodeWithText("Save").performScrollTo().performClick()
        // Polled on the main looper until the save's first event arrives.
        awaitOnMainLooper { events.isNotEmpty() }

        // The server stored the new down payment for zuid 1001, the signed-in account.
        assertEquals(150_000, standIn.finance.downPayment("1001"))
        val update = events.single() as AffordabilityHDPEvent.OnUpdateAffordabilityDomain
        // 150,000 out of the 500,000 price is 30%.
        assertEquals(30.0, update.updatedAffordabilityDomain.downPaymentPercent!!, 1e-9)
        // The loan drops from 400,000 to 350,000; at 6.25% over 30 years that lowers principal and
        // interest by about $308, in line with the fall from $3,025 to $2,718.
        assertEquals("$2,718", update.updatedAffordabilityDomain.personalizedPaymentDomain?.hub_hero2?.estMonthlyPayment)
    }

    @Test
    fun theAffordabilityHubDrawsTheHomesMonthlyCosts() {
        standIn.serve(entry(home(7, 47.61, -122.33, price = 500_000)))
        val domain = (fetch("7") as PersonalizedPaymentResult.Success).data as AffordabilityDomain

        val state = component.affordabilityStateBuilder.build(DomainPartResult.Success(domain))!!
        val module = component.affordabilityHubModuleFactory.create(state)
        composeRule.setContent {
            ConstellationThemedSurface {
                module.GetComposable(BottomSheetExpansionBehavior.DEFAULT, true, {}, Modifier, null, {})
            }
        }
        composeRule.waitForIdle()
        composeRule.onNodeWithText("$3,026/mo").assertExists()
        // $2,463 is the monthly payment on a 400,000 loan, 80% of the price, at 6.25% over 360
        // months.
        composeRule.onNodeWithText("Principal & interest: $2,463").assertExists()
        // $417 a month is about $5,000 a year, 1% of the price.
        composeRule.onNodeWithText("Property taxes: $417").assertExists()
    }

    @Test
    fun theCalculatorRecomputesATypedDownPayment() {
        standIn.serve(entry(home(7, 47.61, -122.33, price = 500_000)))
        val domain = (fetch("7") as PersonalizedPaymentResult.Success).data as AffordabilityDomain
        val state = (component.affordabilityStateBuilder.build(DomainPartResult.Success(domain)) as HdpUiStateResult.Success).uiState
        // The calculator is built from the inputs in the hub's own ui state, so it starts from the
        // same figures as the hub.
        val module = component.monthlyCostCalculatorModuleFactory.create(state.monthlyCostCalculatorInputs)
        composeRule.setContent {
            ConstellationThemedSurface {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    module.GetComposable(BottomSheetExpansionBehavior.DEFAULT, true, {}, Modifier, null, {})
                }
            }
        }
        composeRule.onNodeWithText("$3,026/mo").assertExists()

        composeRule.onNodeWithText("Principal & interest").performScrollTo().performClick()
        composeRule.onNodeWithText("Down payment (%)").performScrollTo().performTextReplacement("10")
        composeRule.waitForIdle()
        // 10% down: a larger loan and mortgage insurance (85-90% of the price borrowed).
        composeRule.onNodeWithText("$3,529/mo").assertExists()
        composeRule.onNodeWithText("Mortgage insurance").assertExists()

        // A rate that is not a number leaves the costs as they are.
        composeRule.onNodeWithText("Interest rate (%)").performScrollTo().performTextReplacement("six")
        composeRule.waitForIdle()
        composeRule.onNodeWithText("$3,529/mo").assertExists()
    }

    @Test
    fun anUnknownHomeHasNoAffordability() {
        standIn.serve(entry(home(7, 47.61, -122.33)))

        // No home 99 is served, so the fetch returns the Error result instead of throwing.
        assertTrue(fetch("99") is PersonalizedPaymentResult.Error)
        // The query was still sent, with zpid 99 in its form.
        assertEquals("99", standIn.requests.last { it.form["operationName"] == "PropertyAffordabilityQuery" }.form["zpid"])
    }
}
