package com.galvedex.android.re.ui.compose.hdp.personalizedpayment

import android.content.ComponentName
import android.os.Looper
import android.preference.PreferenceManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.re.ui.compose.hdp.personalizedpayment.viewmodel.PersonalizedPaymentModuleViewModel
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tangle.viewmodel.activity.tangleViewModel

/**
 * The home details' personalized payment module: a down payment typed in (then Done) is sent with the credit
 * score range to ZG Graph's RecalculatePaymentsQuery, and the module shows the monthly payment that comes back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PersonalizedPaymentModuleViewModelTest.App::class)
class PersonalizedPaymentModuleViewModelTest {

    /** The app, on the stand-in server from its start: its ZG Graph client is built as it starts. */
    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val standIn = StandInServerRule()

    private lateinit var viewModel: PersonalizedPaymentModuleViewModel

    @Before
    fun openModule() {
        standIn.serve(entry(home(7, 47.6, -122.3, price = 500_000)))
        val app = ZillowApplication.getInstance()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The module's view model, as the fragment gets it through Tangle, with the home's spoke data.
        viewModel = activity.tangleViewModel<PersonalizedPaymentModuleViewModel>().value
        viewModel.setSpokeData(PersonalizedPaymentDomain(zip_code = "7"))
    }

    /** What the down payment field does on Done: keeps the typed amount and recalculates with it. */
    private fun typeDownPayment(amount: String) {
        viewModel.setActiveDownPayment(isPercentageValue = false, value = amount)
        viewModel.recalculatePayment(viewModel.state.value.creditScoreRange, amount, "0", false)
    }

    private fun requests() = standIn.requests.filter { it.form["operationName"] == "RecalculatePaymentsQuery" }

    @Test
    fun aTypedDownPaymentGivesTheMonthlyPayment() {
        typeDownPayment("100000")
        awaitOnMainLooper { viewModel.state.value.hasRecalculated }

        // $400,000 over 30 years at the excellent range's 6.25%: $2,463 principal and interest, plus
        // $416.67 taxes and $145.83 insurance.
        val state = viewModel.state.value
        assertEquals("$3,025", state.estMonthlyPayment)
        assertEquals("$2,463", state.principalAndInterestAmount?.value)
        assertFalse(state.isErrorState)
        assertEquals("100000.0", requests().single().form["downPaymentAmount"])
        assertEquals("EXCELLENT", requests().single().form["creditScoreRangeName"])
    }

    @Test
    fun aDownPaymentAboveThePriceShowsTheErrorState() {
        typeDownPayment("600000")
        awaitOnMainLooper { viewModel.state.value.isErrorState }

        assertNull(viewModel.state.value.estMonthlyPayment)
        assertEquals(1, requests().size)
    }

    @Test
    fun theErrorStateStaysWhenTheModuleRecomposes() {
        // The module's screen reads its state on each composition, as the fragment's content does.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setContent { viewModel.getState() }
        typeDownPayment("600000")
        awaitOnMainLooper { viewModel.state.value.isErrorState }

        host.setContent { viewModel.getState() }
        shadowOf(Looper.getMainLooper()).idle()
        println("Error state after the module recomposed: ${viewModel.state.value.isErrorState}")
        assertTrue(viewModel.state.value.isErrorState)
    }
}
