/*
 * Drives the mortgage calculators under Robolectric and checks the texts they show for typed
 * numbers. Each payment test reaches the payment calculator by clicking from the main tab screen
 * through the More tab and the calculators menu, then types into its fields and reads the result
 * texts. The affordability test builds its activity directly instead. openPaymentCalculator idles
 * the main looper after each click, so that posted tab and fragment changes land before the next
 * lookup. Robolectric records the started intent rather than launching it, so the test builds the
 * new activity from that intent. The @Before step writes the host preference before any screen
 * starts.
 */
package com.galvedex.android.mortgage.ui.calculators

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.R
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the app's start: More tab, Calculators, the payment calculator; typed numbers give the payment.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentCalculatorActivityTest {

    private val application = ApplicationProvider.getApplicationContext<ZillowApplication>()

    @Before
    fun pointTheServersAtThisMachine() {
        // commit writes synchronously, so the host is stored before the activities built in the
        // test read it.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:9")
            .commit()
    }

    @Test
    fun typedPriceDownPaymentRateAndTermGiveTheMonthlyPayment() {
        val calculator = openPaymentCalculator()
        calculator.type(R.id.payment_calculator_home_price, "400000")
        calculator.type(R.id.payment_calculator_down_payment, "80000")
        calculator.type(R.id.payment_calculator_interest_rate, "6.5")
        calculator.type(R.id.payment_calculator_loan_term, "30")

        // 320,000 at 6.5% over 360 months, plus 1.2% tax and $800 insurance a year.
        val principal = calculator.requireViewById<TextView>(R.id.payment_calculator_principal_interest).text.toString()
        val payment = calculator.requireViewById<TextView>(R.id.payment_calculator_monthly_payment).text.toString()
        println("$principal / $payment")
        // 320,000 over 360 months at 6.5% gives about 2,022.62, shown as $2,023. Tax adds 400,000
        // × 1.2% / 12 = 400 and insurance adds 800 / 12 ≈ 66.67, for 2,489.29, shown as $2,489.
        assertEquals("Principal & interest: $2,023", principal)
        assertEquals("Monthly payment: $2,489", payment)
    }

    @Test
    fun aDownPaymentAboveThePriceIsRefused() {
        val calculator = openPaymentCalculator()
        calculator.type(R.id.payment_calculator_home_price, "200000")
        calculator.type(R.id.payment_calculator_down_payment, "250000")

        val down = calculator.requireViewById<EditText>(R.id.payment_calculator_down_payment)
        println("Error: ${down.error}")
        assertEquals("Enter a down payment less than the home price", down.error?.toString())
        // A refused down payment leaves the monthly payment text empty rather than showing a
        // figure.
        assertEquals("", calculator.requireViewById<TextView>(R.id.payment_calculator_monthly_payment).text.toString())
    }

    @Test
    fun affordabilityKeepsDebtsWithin36PercentOfIncome() {
        val calculator = Robolectric.buildActivity(AffordabilityCalculatorActivity::class.java).setup().get()
        // Unlike the extension type used for the payment calculator, this local helper does not
        // idle the main looper after setting the text.
        fun type(id: Int, text: String) = calculator.requireViewById<EditText>(id).setText(text)
        type(R.id.affordability_calculator_annual_income, "120000")
        type(R.id.affordability_calculator_monthly_debts, "600")
        type(R.id.affordability_calculator_down_payment, "60000")
        type(R.id.affordability_calculator_interest_rate, "6")

        // 36% of $10,000 a month less $600 of debts leaves $3,000, which borrows $500,375 at 6% over 30 years.
        assertEquals("You can afford a home of $560,375",
            calculator.requireViewById<TextView>(R.id.affordability_calculator_affordable_price).text.toString())
        // 3,600 of debts takes the whole 36% of $10,000 a month and leaves $0 for a payment, so
        // the debts field gets this error.
        type(R.id.affordability_calculator_monthly_debts, "3600")
        assertEquals("Your monthly debts leave no room for a mortgage payment",
            calculator.requireViewById<EditText>(R.id.affordability_calculator_monthly_debts).error?.toString())
    }

    private fun openPaymentCalculator(): PaymentCalculatorActivity {
        val main = Robolectric.buildActivity(MainTabActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The tab index is the enum's ordinal, so this relies on the tab layout listing tabs in
        // Tab's order; !! fails the test if no tab sits at that index.
        main.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(Tab.MORE.ordinal)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.requireViewById<View>(R.id.more_screen_calculators).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The calculators menu is whatever fragment the tab controller now shows, and its view is
        // searched for the row text.
        val menu = main.tabLayoutController.currentFragment!!.requireView()
        withText(menu, "Mortgage payment calculator")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // If the click started nothing this is null, and the next line throws.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(PaymentCalculatorActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(PaymentCalculatorActivity::class.java, started).setup().get()
    }

    /** The row (clickable ancestor) of the text view showing [text]. */
    private fun withText(view: View, text: String): View? = when {
        // The search is depth first in child order, so the first matching text wins. From the
        // match it walks up through parents, the text view included, to the first view with a
        // click listener, and gives null if none has one.
        view is TextView && view.text.toString() == text -> generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    private fun PaymentCalculatorActivity.type(id: Int, text: String) {
        requireViewById<EditText>(id).setText(text)
        // Idling lets any work posted by the change run before the result texts are read.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
