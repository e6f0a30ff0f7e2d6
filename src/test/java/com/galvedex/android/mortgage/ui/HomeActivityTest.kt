/*
 * Drives the mortgage app's screens under Robolectric against a local HTTP server from
 * StandInServerRule, which records each request and is loaded per test with rates, client
 * configurations, lenders or ZIP locations. Helpers start the home screen, open the menu links the
 * client configuration provides, walk the lender long form page by page, and type into fields that
 * take their input through dialogs. Tests then check the views, the recorded requests, and shared
 * state in LongFormInfoHolder and LoanRequestHistory. Server data and host preferences are set
 * before the activity that uses them is built, and awaitOnMainLooper waits wherever a response
 * arrives asynchronously. LongFormInfoHolder is a singleton, so its values carry over between
 * tests.
 */
package com.galvedex.android.mortgage.ui

import android.content.DialogInterface
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.mortgage.MarketRegion
import com.galvedex.android.mortgage.MortgageApplication
import com.galvedex.android.mortgage.R
import com.galvedex.android.mortgage.data.DataStore
import com.galvedex.android.mortgage.data.LoanRequestHistory
import com.galvedex.android.mortgage.ui.calculators.AffordabilityCalculatorActivity
import com.galvedex.android.mortgage.ui.longform.LongFormInfoHolder
import com.galvedex.android.mortgage.ui.preapproval.PreApprovalBorrowerActivity
import com.galvedex.android.mortgage.ui.preapproval.PreApprovalFinalActivity
import com.galvedex.android.mortgage.ui.calculators.PaymentCalculatorActivity
import com.galvedex.android.mortgage.ui.calculators.RefinanceCalculatorActivity
import com.galvedex.android.mortgage.ui.shopping.RateDetailsActivity
import com.galvedex.android.mortgage.ui.shopping.RateDetailsFragment
import com.galvedex.android.mortgage.ui.shopping.RateQuotesActivity
import com.galvedex.android.mortgage.ui.shopping.RateShopActivity
import com.galvedex.android.mortgage.ui.shopping.ShopPurchaseLoanFragment
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.ui.controls.LabeledSettingWithEditableLabel
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The mortgage app's start: its application, then its launcher, the home screen, which shows the
 * national 30-year fixed rate from the rates server and leads to the calculators.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MortgageApplication::class)
class HomeActivityTest {

    /**
     * The rule's server lists each request it receives in server.requests. Tests search that list
     * by path and read the JSON that was posted in the form's body field.
     */
    @get:Rule
    val server = StandInServerRule()

    /**
     * Serves no listing entries, loads the given rates (possibly none) and points the rates host
     * at the local server. It then builds HomeActivity through setup(), which creates, starts and
     * resumes it. The host is saved first because nothing after setup asks for the rate, yet the
     * tests wait for it to appear.
     */
    private fun start(vararg rates: JsonObject): HomeActivity {
        server.serve()
        server.mortgage.load(JsonArray().apply { rates.forEach(::add) })
        DataStore(ApplicationProvider.getApplicationContext()).saveMEXServerHost("http://localhost:${StandInServerRule.PORT}")
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    /**
     * A null state leaves the field out, which these tests treat as the national rate. The day is
     * zero-padded into the timestamp, so day 3 sorts after days 1 and 2.
     */
    private fun rate(program: String, day: Int, rate: Double, state: String? = null) = JsonObject().apply {
        addProperty("program", program)
        state?.let { addProperty("state", it) }
        addProperty("time", "2026-12-%02dT00:00:00+0000".format(day))
        addProperty("rate", rate)
    }

    @Test
    fun theHomeScreenShowsTheLatestNationalThirtyYearRateAndOpensTheCalculators() {
        // The screen must show only the national 30-year record of day 3 (6.125). It skips the
        // earlier days' rates (6.25 and 6.0), the WA rate and the 15-year rate, so it picks by
        // latest time, not by the lowest or first value.
        val home = start(
            rate("Fixed30Year", 1, 6.25), rate("Fixed30Year", 2, 6.0), rate("Fixed30Year", 3, 6.125),
            rate("Fixed30Year", 3, 5.5, state = "WA"), rate("Fixed15Year", 3, 5.25),
        )
        val current = home.requireViewById<TextView>(R.id.current_drawer_rate)
        // The rate view reads "--" until the response is handled. Waiting for any other text lets
        // the asserts run after the asynchronous fetch.
        awaitOnMainLooper { current.text.toString() != "--" }

        val label = home.requireViewById<TextView>(R.id.current_drawer_rate_label).text.toString()
        println("$label${current.text}")
        assertEquals("USA 30-year fixed: ", label)
        // The rate is shown to three decimals: 6.125 becomes "6.125%".
        assertEquals("6.125%", current.text.toString())
        assertEquals(View.VISIBLE, home.requireViewById<View>(R.id.menu_line_graph).visibility)
        // The shown rate is also saved to DataStore as a float. The refinance test relies on this
        // value (6.0 there) for its new loan.
        assertEquals(6.125f, DataStore(home).savedInterestRate)

        home.requireViewById<View>(R.id.menu_payment_calculator_button).performClick()
        // The click only records the intent. nextStartedActivity removes it from the queue, so
        // each check consumes one started activity.
        assertEquals(PaymentCalculatorActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutRatesOnTheServerTheRateShowsDashes() {
        // Only a 15-year rate exists, so no national 30-year record can be shown.
        val home = start(rate("Fixed15Year", 3, 5.25))
        val current = home.requireViewById<TextView>(R.id.current_drawer_rate)
        // Waits for any change from "--". With no matching rate, the text becomes three dashes.
        awaitOnMainLooper { current.text.toString() != "--" }

        assertEquals("---", current.text.toString())
        // Shows that the request still asked for the 30-year program: last picks the newest
        // /getRates call, and its body field holds the JSON query.
        val asked = server.requests.last { it.path == "/getRates" }.form["body"].orEmpty()
        assertEquals(true, asked.contains("\"program\":\"Fixed30Year\""))
    }

    @Test
    fun theRefinanceCalculatorComparesTheCurrentLoanWithTheNewOne() {
        // A rate of 6.0 becomes the saved rate that the refinance form uses for the new loan.
        val home = start(rate("Fixed30Year", 3, 6.0))
        awaitOnMainLooper { home.requireViewById<TextView>(R.id.current_drawer_rate).text.toString() != "--" }
        home.requireViewById<View>(R.id.menu_refinance_calculator_button).performClick()
        // The calculator is built from the intent the click recorded, so it receives whatever
        // extras the home screen attached.
        val calculator = Robolectric.buildActivity(RefinanceCalculatorActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val form = calculator.window.decorView
        fun shown(id: Int) = form.requireViewById<TextView>(id).text.toString()

        type(form, R.id.current_loan_amount, "200000")
        // No current rate yet: the form says so instead of a payment.
        assertEquals("Enter an interest rate above 0 and up to 100%", shown(R.id.refinance_calculator_current_payment))
        type(form, R.id.current_interest_rate, "8")
        type(form, R.id.refinance_costs, "3000")
        form.requireViewById<View>(R.id.roll_costs_into_loan).performClick()
        // The term field opens a picker dialog. Idling the main looper lets it show, so
        // getLatestDialog can find it.
        form.requireViewById<View>(R.id.new_loan_term).performClick()
        // Position 1 in the term list is the entry that then reads "20 years".
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()

        // $200,000 with 30 years left at 8%; the new loan, $203,000 with the costs, over 20 years at the home screen's 6%.
        assertEquals("20 years", form.requireViewById<LabeledSettingWithEditableLabel>(R.id.new_loan_term).description)
        // The usual amortised payment on 200,000 at 8%/12 a month over 360 months is about
        // 1,467.53, shown rounded as $1,468.
        assertEquals("Current payment: $1,468", shown(R.id.refinance_calculator_current_payment))
        // The roll-in click adds the 3,000 costs, giving 203,000 at 0.5% a month over 240 months:
        // about 1,454.35.
        assertEquals("New payment: $1,454", shown(R.id.refinance_calculator_new_payment))
        // The saving comes from the unrounded payments, 1,467.53 − 1,454.35 ≈ 13.18, so it reads
        // $13 and not the $14 the rounded figures would give.
        assertEquals("Monthly savings: $13", shown(R.id.refinance_calculator_monthly_savings))
    }

    @Test
    fun rateTrendsShowTheRatesOfThePickedState() {
        // The screen must show the day-3 WA rate (5.5), not the earlier WA rate (5.75) or the
        // national one.
        val home = start(rate("Fixed30Year", 3, 6.125), rate("Fixed30Year", 2, 5.75, state = "WA"), rate("Fixed30Year", 3, 5.5, state = "WA"))
        home.requireViewById<View>(R.id.menu_rate_trends_chart_button).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(MarketTrendsActivity::class.java.name, intent.component!!.className)
        // The controller is kept so the screen can be read again through it after the location
        // pick.
        val controller = Robolectric.buildActivity(MarketTrendsActivity::class.java, intent).setup()
        val trends = controller.get()
        awaitOnMainLooper { trends.requireViewById<TextView>(R.id.current_drawer_rate).text.toString() != "--" }

        trends.requireViewById<View>(R.id.location).performClick()
        // The location dialog's rows follow MarketRegion's order, so WA's ordinal is also its row
        // index.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, MarketRegion.WA.ordinal, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // The pick recreates the screen, which then shows the state's chart.
        val shown = controller.get()
        val current = shown.requireViewById<TextView>(R.id.current_drawer_rate)
        // Waits past both "--" and the national 6.125% until the WA rate is on screen.
        awaitOnMainLooper { current.text.toString() != "--" && current.text.toString() != "6.125%" }

        assertEquals("WA 30-year fixed: ", shown.requireViewById<TextView>(R.id.current_drawer_rate_label).text.toString())
        // The WA rate of 5.5 is shown to three decimals.
        assertEquals("5.500%", current.text.toString())
        assertEquals("WA", shown.requireViewById<LabeledSettingWithEditableLabel>(R.id.location).description)
    }

    @Test
    fun theClientConfigurationsMenuLinksOpenTheirScreens() {
        val app = ApplicationProvider.getApplicationContext<MortgageApplication>()
        server.serve()
        // The client configuration is keyed by package name. Each menu link's url is "Intent:"
        // followed by an activity class name, and the tests expect a click to start exactly that
        // class.
        server.mortgage.loadClientConfig(app.packageName, JsonParser.parseString("""{"more-from-zillow-configuration": {"menu-links": [
            {"title": "What can I afford?", "url": "Intent:${AffordabilityCalculatorActivity::class.java.name}"},
            {"title": "Get rate quotes", "url": "Intent:com.galvedex.android.mortgage.ui.shopping.RateShopActivity"}]}}""").asJsonObject)
        // The configuration host is stored in the default preferences under
        // pref_key_apihost_domain, apart from the rates host that DataStore keeps.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("pref_key_apihost_domain", "http://localhost:${StandInServerRule.PORT}").commit()
        // The application fetches its configuration once the main looper runs; the home screen opened after it lists the links.
        awaitOnMainLooper { app.appConfig?.rawClientConfig != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val menu = home.requireViewById<LinearLayout>(R.id.menu_drawer_menu_container)
        // Finds the drawer child whose text equals the title. first throws if no link matches,
        // which fails the test.
        fun link(title: String) = (0 until menu.childCount).map { menu.getChildAt(it) }.first { (it as? TextView)?.text == title }

        link("What can I afford?").performClick()
        assertEquals(AffordabilityCalculatorActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        link("Get rate quotes").performClick()
        assertEquals(RateShopActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** Opens the home screen's "Get pre-qualified" link (the client configuration's menu link to the lender long form). */
    private fun openLongForm(): LongFormActivity {
        val app = ApplicationProvider.getApplicationContext<MortgageApplication>()
        server.mortgage.loadClientConfig(app.packageName, JsonParser.parseString("""{"more-from-zillow-configuration": {"menu-links": [
            {"title": "Get pre-qualified", "url": "Intent:${LongFormActivity::class.java.name}"}]}}""").asJsonObject)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("pref_key_apihost_domain", "http://localhost:${StandInServerRule.PORT}").commit()
        // Both hosts point at the same local server, so a request made through either one is
        // recorded.
        DataStore(app).saveMEXServerHost("http://localhost:${StandInServerRule.PORT}")
        // The long-form link exists only after the client configuration has been fetched.
        awaitOnMainLooper { app.appConfig?.rawClientConfig != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val menu = home.requireViewById<LinearLayout>(R.id.menu_drawer_menu_container)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { (it as? TextView)?.text == "Get pre-qualified" }.performClick()
        return Robolectric.buildActivity(LongFormActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** The long form's page on screen. */
    private fun LongFormActivity.page(): View = (pagerAdapter.getItem(viewPager.currentItem) as androidx.fragment.app.Fragment).requireView()

    /**
     * Flattens a view tree depth-first, parent before children, so a first match is the earliest
     * view in tree order.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Collects the page's non-empty texts but leaves out EditText contents, so a typed value can
     * never satisfy a wait for a page's question.
     */
    private fun LongFormActivity.texts() = views(page()).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf { t -> t.isNotEmpty() && it !is EditText } }

    /** Types [text] key by key over what the page's field tagged [field] shows. */
    private fun LongFormActivity.type(field: String, text: String) {
        // Fields are found by tag, not by id. first throws if the page has no such field.
        val edit = views(page()).first { it is EditText && it.tag?.toString() == field } as EditText
        edit.text.clear()
        // Appending one character at a time makes text watchers see each value along the way, as
        // with real typing, rather than a single change.
        text.forEach { edit.append(it.toString()) }
    }

    /** Taps the page's button [label], then waits until the page shows [next]. */
    private fun LongFormActivity.tap(label: String, next: String) {
        // A button is matched by its exact label. If a page had two buttons with the same label,
        // the first in tree order would be clicked.
        views(page()).first { it is android.widget.Button && it.text.toString() == label }.performClick()
        // page() is evaluated again on each check, so the wait ends once the pager shows the next
        // question.
        awaitOnMainLooper { texts().contains(next) }
    }

    /** Answers the long form from its landing page (ZIP 98101, $400,000, just me, $80,000 down, $120,000 income, $500 debts, 720+) to its last question, bankruptcy. */
    private fun answerTheLongForm(form: LongFormActivity) {
        // The ZIP code is typed on the landing page before "Get started", the click that leads to
        // its location lookup (see the unknown-ZIP test).
        form.type("ZIP code", "98101")
        form.tap("Get started", "Are you a first-time home buyer?")
        form.tap("Yes", "When do you plan to buy?")
        form.tap("0-3 months", "Are you working with a real estate agent?")
        form.tap("Yes", "What type of home are you buying?")
        form.tap("Single family home", "Have you or your spouse served in the military?")
        form.tap("No", "How will you use this home?")
        form.tap("Primary residence", "What is the price of the home?")
        form.type("Home price", "400000")
        form.tap("Next", "Will anyone be on the loan with you?")
        form.tap("Just me", "How much will you put down?")
        // The down payment starts at a fifth of the price ($80,000); the ZIP code's loan-to-value (97%) must have arrived.
        awaitOnMainLooper { com.galvedex.android.mortgage.ui.longform.LongFormInfoHolder.getInstance().mLoanToValue == 0.97f }
        form.tap("Next", "What is your total annual income?")
        form.type("Annual income", "120000")
        form.tap("Next", "What are your total monthly debts?")
        form.type("Monthly debts", "500")
        form.tap("Next", "What is your credit score?")
        form.tap("Excellent (720+)", "Are you self-employed?")
        // Stops at the bankruptcy question, so each test gives its own answer. With "No", the form
        // goes to the contact questions or to the no-lender page, depending on the lenders loaded.
        form.tap("No", "Any bankruptcy, foreclosure or short sale in the last 7 years?")
    }

    @Test
    fun theLongFormSendsTheAnswersToTheChosenLender() {
        server.serve()
        // Only L1 lends in WA, the state of ZIP 98101, so L1 must be the match even though L2 has
        // the lower rate and the higher rating.
        server.mortgageQuotes.loadLenders(JsonParser.parseString("""[
            {"id": "L1", "businessName": "Lakeside Bank", "lenderName": "Jo Lake", "states": ["WA"], "rates": {"Fixed30Year": 6.0},
             "nmlsLicense": "401234", "contactPhone": {"areaCode": "206", "prefix": "555", "number": "0123"}, "ratings": {"overall": 4.5}},
            {"id": "L2", "businessName": "Prairie Loans", "lenderName": "Al Prairie", "states": ["KS"], "rates": {"Fixed30Year": 5.5},
             "contactPhone": {"areaCode": "316", "prefix": "555", "number": "0188"}, "ratings": {"overall": 5.0}}]""").asJsonArray)
        // The location sends loanToValue as 97, which the form holds as 0.97, the value
        // answerTheLongForm waits for.
        server.mortgageLongForm.loadLocations(JsonParser.parseString("""[{"zipCode": "98101", "cityName": "Seattle",
            "stateName": "Washington", "stateAbbreviation": "WA", "loanToValue": 97, "debtToIncome": 0.43, "interestRate": 6.25,
            "propertyTaxRate": 1.1, "jumboLoanLimit": 977500}]""").asJsonArray)
        val form = openLongForm()
        answerTheLongForm(form)
        form.tap("No", "What is your name?")
        form.type("Full name", "Pat Doe")
        form.tap("Continue", "What is your email address?")
        form.type("Email address", "Pat@Example.com")
        form.tap("Continue", "What is your phone number?")
        form.type("Phone number", "206-555-0100")
        form.tap("Find my lender", "You are matched with Lakeside Bank")

        println("long form: ${form.texts()}")
        // The lender's phone parts 206, 555 and 0123 appear formatted as (206) 555-0123.
        assertEquals(true, form.texts().contains("Your information was sent. Expect a call soon, or call them at (206) 555-0123."))
        // single() also checks that exactly one contact was posted.
        val sent = server.mortgageLongForm.contacts.single()
        println("contact: $sent")
        assertEquals("L1", sent["lenderId"].asString)
        // The name is split at its space into first and last name. The email keeps its case, and
        // the phone loses its dashes.
        assertEquals(listOf("Pat", "Doe", "Pat@Example.com", "2065550100"), listOf("firstName", "lastName", "emailAddress", "phoneNumber").map { sent[it].asString })
        assertEquals(120000, sent["annualIncome"].asInt)
        // The down payment was never typed, so it is the default: a fifth of 400,000, which is
        // 80,000.
        assertEquals(80000, sent["details"].asJsonObject["purchase"].asJsonObject["downPayment"].asInt)
        // The body of the lender-selection request is JSON whose location object carries the ZIP
        // code typed on the landing page.
        assertEquals("98101", server.requests.last { it.path == "/selectLongFormLender" }.form["body"].orEmpty().let { JsonParser.parseString(it).asJsonObject["location"].asJsonObject["zipCode"].asString })
    }

    @Test
    fun aVeteranBuyingAHomeToLiveInGoesOnWithNoMoneyDown() {
        server.serve()
        server.mortgageLongForm.loadLocations(JsonParser.parseString("""[{"zipCode": "98101", "cityName": "Seattle",
            "stateName": "Washington", "stateAbbreviation": "WA", "loanToValue": 97, "debtToIncome": 0.43, "interestRate": 6.25,
            "propertyTaxRate": 1.1, "jumboLoanLimit": 977500}]""").asJsonArray)
        val form = openLongForm()
        form.type("ZIP code", "98101")
        form.tap("Get started", "Are you a first-time home buyer?")
        form.tap("Yes", "When do you plan to buy?")
        form.tap("0-3 months", "Are you working with a real estate agent?")
        form.tap("Yes", "What type of home are you buying?")
        form.tap("Single family home", "Have you or your spouse served in the military?")
        // Answering "Yes" to military service is the one difference from answerTheLongForm's path.
        form.tap("Yes", "How will you use this home?")
        form.tap("Primary residence", "What is the price of the home?")
        form.type("Home price", "400000")
        form.tap("Next", "Will anyone be on the loan with you?")
        form.tap("Just me", "How much will you put down?")
        // $400,000 is under the ZIP code's VA loan limit, which must have arrived; the down payment is cleared to $0.
        awaitOnMainLooper { LongFormInfoHolder.getInstance().mJumboLoanLimit == 977500 }
        // The default down payment is kept here before the field is cleared, so it can be put back
        // at the end.
        val shared = LongFormInfoHolder.getInstance().downPayment
        // Clearing the dollar field updates the holder at once, as the next assertion checks.
        form.page().requireViewById<EditText>(R.id.long_form_dollar).text.clear()
        assertEquals(0, LongFormInfoHolder.getInstance().downPayment)

        // A VA loan needs nothing down: the first "Next" goes on, with no "down payment too low" warning.
        form.tap("Next", "What is your total annual income?")
        // The long form's answers are shared by this class's tests: the next one starts from the down payment found here.
        LongFormInfoHolder.getInstance().downPayment = shared
    }

    /**
     * The pre-approval result (`PreApprovalFinalActivity.launch`) over the long form once the long form has set its status: no
     * lender lends in the ZIP code's state, so the server selects none and the person is not eligible.
     */
    @Test
    fun withNoLenderInTheStateThePreApprovalResultIsNotForEveryone() {
        server.serve()
        // The only lender lends in KS, so none covers WA, the ZIP code's state.
        server.mortgageQuotes.loadLenders(JsonParser.parseString("""[{"id": "L2", "businessName": "Prairie Loans", "states": ["KS"], "rates": {"Fixed30Year": 5.5},
            "contactPhone": {"areaCode": "316", "prefix": "555", "number": "0188"}, "ratings": {"overall": 5.0}}]""").asJsonArray)
        // This location has no jumbo limit or tax rate, and the long form still reaches its last
        // question without them.
        server.mortgageLongForm.loadLocations(JsonParser.parseString("""[{"zipCode": "98101", "cityName": "Seattle",
            "stateName": "Washington", "stateAbbreviation": "WA", "loanToValue": 97, "debtToIncome": 0.43, "interestRate": 6.25}]""").asJsonArray)
        val form = openLongForm()
        answerTheLongForm(form)
        // Answering "No" here leads to the no-match page instead of the contact questions.
        form.tap("No", "We could not match you with a lender")
        println("long form: ${form.texts()}")
        assertEquals(true, form.texts().containsAll(listOf("Find a lender near you", "Change my answers")))
        assertEquals(LongFormInfoHolder.LongFormStatus.LongFormStatusFailedGuidlinesNotMet, LongFormInfoHolder.getInstance().mLongFormStatus)

        // launch only records an intent on the form activity. The result screen is then built from
        // that intent.
        PreApprovalFinalActivity.launch(form)
        val result = Robolectric.buildActivity(PreApprovalFinalActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        assertEquals("Pre-approval is not for everyone", result.title.toString())
        // "Start over" opens the long form's landing page again.
        result.requireViewById<TextView>(R.id.start_button).performClick()
        // "Start over" records an intent for LongFormActivity on the result screen, and a new form
        // is built from it.
        val again = Robolectric.buildActivity(LongFormActivity::class.java, shadowOf(result).nextStartedActivity).setup().get()
        assertEquals(true, again.texts().contains("Connect with a local lender"))
    }

    @Test
    fun aZipCodeTheServerDoesNotKnowKeepsTheLongFormOnItsFirstPage() {
        server.serve()
        val form = openLongForm()

        // No location is loaded, so the server knows no ZIP code.
        form.type("ZIP code", "00001")
        // The button is clicked directly instead of through tap, because the page never changes
        // and tap would wait forever for a next question.
        views(form.page()).first { it is android.widget.Button && it.text.toString() == "Get started" }.performClick()
        val zip = views(form.page()).first { it is EditText && it.tag?.toString() == "ZIP code" } as EditText
        // Waits for both the lookup request and the field's error, so the toast and page checks
        // run only after the failed response has been handled.
        awaitOnMainLooper { server.requests.any { it.path == "/getZIPCodeLocation" } && zip.error != null }

        // The field is marked and the message is shown as a toast; the form stays on its first page.
        assertEquals("Enter a valid ZIP code", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(true, form.texts().contains("Connect with a local lender"))
        // A failed lookup must not lead to the affordability-parameters request.
        assertEquals(true, server.requests.none { it.path == "/getPreapprovalAffordabilityParameters" })
    }

    /** The pre-approval's borrower step (`PreApprovalBorrowerActivity.launch`), over the long form once its ZIP code is checked. */
    @Test
    fun thePreApprovalBorrowerStepAsksForTheCombinedIncome() {
        server.serve()
        server.mortgageLongForm.loadLocations(JsonParser.parseString("""[{"zipCode": "98101", "cityName": "Seattle",
            "stateName": "Washington", "stateAbbreviation": "WA", "loanToValue": 97, "debtToIncome": 0.43, "interestRate": 6.25}]""").asJsonArray)
        val form = openLongForm()
        form.type("ZIP code", "98101")
        form.tap("Get started", "Are you a first-time home buyer?")

        // Launched once the ZIP code is checked, so the borrower step has a location and goes on;
        // the next test launches it without one.
        PreApprovalBorrowerActivity.launch(form)
        val borrower = Robolectric.buildActivity(PreApprovalBorrowerActivity::class.java, shadowOf(form).nextStartedActivity).setup().get()
        assertEquals("Step 2: Borrowers", borrower.title.toString())
        // The co-borrower button sets the holder's flag and records an intent for the long form.
        borrower.requireViewById<TextView>(R.id.co_borrower_button).performClick()
        assertEquals(true, LongFormInfoHolder.getInstance().mHasCoborrower)
        val income = Robolectric.buildActivity(LongFormActivity::class.java, shadowOf(borrower).nextStartedActivity).setup().get()
        // With a co-borrower the long form asks for both incomes.
        awaitOnMainLooper { income.texts().contains("What is your combined annual income?") }
        println("pre-approval: ${income.texts()}")
    }

    @Test
    fun withoutACheckedZipCodeThePreApprovalBorrowerStepStartsOver() {
        // The holder is a process-wide singleton, so the location checked in earlier tests is
        // cleared to act as a new run.
        LongFormInfoHolder.getInstance().mAppLocation = null // a new run: no ZIP code checked yet
        val home = start()
        PreApprovalBorrowerActivity.launch(home)
        val borrower = Robolectric.buildActivity(PreApprovalBorrowerActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        // Without a location, the borrower step starts the long form's landing page and finishes
        // itself.
        val landing = Robolectric.buildActivity(LongFormActivity::class.java, shadowOf(borrower).nextStartedActivity).setup().get()
        assertEquals(true, borrower.isFinishing)
        assertEquals(true, landing.texts().contains("Connect with a local lender"))
    }

    /** The credit score picker (`CreditScoreActivity.launch`, for a result) over the home screen. */
    @Test
    fun theCreditScorePickerReturnsTheTappedRange() {
        val home = start()
        fun open(initial: Int): CreditScoreActivity {
            // Launched for a result. nextStartedActivityForResult returns the intent the picker is
            // built from.
            CreditScoreActivity.launch(home, initial, CreditScoreActivity.REQUEST_CODE_CREDIT_SCORE)
            return Robolectric.buildActivity(CreditScoreActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        }
        // Applying the range it opened with reports no change.
        val unchanged = open(2)
        shadowOf(unchanged).clickMenuItem(R.id.menu_credit_score_apply)
        assertEquals(CreditScoreActivity.RESULT_DONE, shadowOf(unchanged).resultCode)

        val picker = open(2)
        val list = picker.requireViewById<ListView>(R.id.credit_score_select_list)
        val labels = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }
        println("credit scores: $labels, checked ${labels[list.checkedItemPosition]}")
        // performItemClick takes the row view, its position and its id. Position 4 is the fifth
        // range in the list.
        list.performItemClick(list.adapter.getView(4, null, list), 4, list.adapter.getItemId(4))
        shadowOf(picker).clickMenuItem(R.id.menu_credit_score_apply)
        assertEquals(CreditScoreActivity.RESULT_APPLY, shadowOf(picker).resultCode)
        // The extra carries the tapped position, 4. A value of -1 would mean the extra is missing.
        assertEquals(4, shadowOf(picker).resultIntent.getIntExtra(CreditScoreActivity.INTENT_EXTRA_CREDIT_SELECTION, -1))
        assertEquals(true, picker.isFinishing)
    }

    /** Opens the home screen's "Get rate quotes" link (the client configuration's menu link) as a person would. */
    private fun openRateShop(): RateShopActivity {
        val app = ApplicationProvider.getApplicationContext<MortgageApplication>()
        server.mortgage.loadClientConfig(app.packageName, JsonParser.parseString("""{"more-from-zillow-configuration": {"menu-links": [
            {"title": "Get rate quotes", "url": "Intent:${RateShopActivity::class.java.name}"}]}}""").asJsonObject)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("pref_key_apihost_domain", "http://localhost:${StandInServerRule.PORT}").commit()
        // As in openLongForm, both hosts point at the local server before the configuration is
        // awaited.
        DataStore(app).saveMEXServerHost("http://localhost:${StandInServerRule.PORT}")
        awaitOnMainLooper { app.appConfig?.rawClientConfig != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val menu = home.requireViewById<LinearLayout>(R.id.menu_drawer_menu_container)
        (0 until menu.childCount).map { menu.getChildAt(it) }.first { (it as? TextView)?.text == "Get rate quotes" }.performClick()
        // The rate shop is built from the intent the menu link recorded.
        return Robolectric.buildActivity(RateShopActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** Taps a field of the purchase form and types [text] into its dialog. */
    private fun type(form: View, fieldId: Int, text: String) {
        // The field opens a dialog instead of taking input itself.
        form.requireViewById<View>(fieldId).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Depth-first search of the dialog's view tree for its first EditText.
        fun edit(view: View): EditText? = view as? EditText ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { edit(group.getChildAt(it)) } }
        edit(dialog.window!!.decorView)!!.setText(text)
        // The positive button commits the text to the form. Idling then runs the updates that
        // follow on the main thread.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun rateQuotesForTheTypedLoanListTheLendersQuotes() {
        server.serve()
        // L1 is sponsored, and L3 charges 1.5 points, which keeps it out of the list's first
        // filter.
        server.mortgageQuotes.loadLenders(JsonParser.parseString("""[
            {"id": "L1", "businessName": "Lakeside Bank", "screenName": "lakeside", "sponsored": true, "rates": {"Fixed30Year": 6.0, "Fixed15Year": 5.5}, "fees": 1200},
            {"id": "L2", "businessName": "Summit Lending", "screenName": "summit", "rates": {"Fixed30Year": 5.875}, "fees": 2500,
             "aboutMe": "Home loans in Washington since 1998."},
            {"id": "L3", "businessName": "Harbor Mortgage", "screenName": "harbor", "rates": {"Fixed30Year": 5.5}, "points": 1.5, "fees": 900}]""").asJsonArray)
        val shop = openRateShop()
        val form = shop.supportFragmentManager.fragments.first { it is ShopPurchaseLoanFragment }.requireView()

        type(form, R.id.zipcode, "98101")
        type(form, R.id.price, "400000")
        type(form, R.id.dollar_downpayment, "80000")
        type(form, R.id.annual_income, "120000")
        // Comparing starts RateQuotesActivity, which is built below from the recorded intent.
        form.requireViewById<View>(R.id.compare_rates_button).performClick()
        val quotes = Robolectric.buildActivity(RateQuotesActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
        val list = quotes.requireViewById<ListView>(R.id.rate_quotes_list)
        // Rows are built straight from the adapter. Only rows with a non-empty lender name count,
        // so any other rows are skipped.
        fun shown() = (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
            .mapNotNull { row -> row.findViewById<TextView>(R.id.quote_lender_name)?.text?.takeIf { it.isNotEmpty() }?.let { "$it: ${row.requireViewById<TextView>(R.id.quote_apr).text}" } }
        // Waits for two rows: L1 and L2 pass the no-points filter, and L3 does not.
        awaitOnMainLooper { shown().size == 2 }

        val sent = server.requests.last { it.path == "/submitRequest" }.form["body"].orEmpty()
        println("quotes: ${shown()} for $sent")
        // The submitted body must carry the ZIP code, the price as value 400000 and the 80000 down
        // payment.
        assertEquals(true, sent.contains("\"zipCode\":\"98101\"") && sent.contains("\"value\":400000") && sent.contains("\"downPayment\":80000"))
        // Quotes without points (the list's first filter; Harbor's has 1.5), most popular first: the sponsored lender, then
        // the lowest APR. Rates: the lender's plus 0.125 for a 720-739 score; the fees raise the APR.
        assertEquals(listOf("Lakeside Bank Featured lender: 6.160% APR", "Summit Lending: 6.073% APR"), shown())

        // A quote's details: the tapped quote's rate, APR and lender.
        val row = (0 until list.adapter.count).first { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.quote_lender_name)?.text?.startsWith("Summit") == true }
        // The row was found by name, so the tap does not depend on how the list is sorted.
        list.performItemClick(list.adapter.getView(row, null, list), row, list.adapter.getItemId(row))
        val details = Robolectric.buildActivity(RateDetailsActivity::class.java, shadowOf(quotes).nextStartedActivity).setup().get()
        // Idling lets the details fragment attach before its view is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val detailList = details.supportFragmentManager.fragments.first { it is RateDetailsFragment }.requireView().requireViewById<ListView>(R.id.quote_details_list)
        // Collects every TextView's text in tree order and joins each row's texts into one string.
        fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) } ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()
        val shownDetails = (0 until detailList.adapter.count).map { texts(detailList.adapter.getView(it, null, detailList)).joinToString(" ") }
        println("details: $shownDetails")
        assertEquals(true, shownDetails.first().startsWith("Summit Lending"))
        // The total loan is the price less the down payment, 400,000 − 80,000. The rate is the
        // listed 5.875 plus 0.125, which gives 6.000%.
        assertEquals(true, shownDetails.containsAll(listOf("Rate 6.000%", "APR 6.073%", "Total loan $320,000", "Total fees $2,500")))
        // The lender card shows the lender's about text.
        val card = detailList.adapter.getView(0, null, detailList)
        assertEquals(View.VISIBLE, card.requireViewById<View>(R.id.lender_details_about_us_section).visibility)
        assertEquals("Home loans in Washington since 1998.", card.requireViewById<TextView>(R.id.lender_details_about_us).text.toString())
    }

    @Test
    fun eachQuoteRequestIsSavedAndPickingASavedOneListsItsQuotesAgain() {
        server.serve()
        server.mortgageQuotes.loadLenders(JsonParser.parseString("""[
            {"id": "L2", "businessName": "Summit Lending", "screenName": "summit", "rates": {"Fixed30Year": 5.875}, "fees": 2500}]""").asJsonArray)
        val shop = openRateShop()
        val form = shop.supportFragmentManager.fragments.first { it is ShopPurchaseLoanFragment }.requireView()
        // The price is left out here, so each call to quotesFor sets its own price.
        type(form, R.id.zipcode, "98101")
        type(form, R.id.dollar_downpayment, "80000")
        type(form, R.id.annual_income, "120000")
        fun shown(quotes: RateQuotesActivity): List<String> = quotes.requireViewById<ListView>(R.id.rate_quotes_list).let { list ->
            (0 until list.adapter.count).map { list.adapter.getView(it, null, list) }
                .mapNotNull { row -> row.findViewById<TextView>(R.id.quote_apr)?.text?.takeIf { it.isNotEmpty() }?.toString() }
        }
        fun quotesFor(price: String): RateQuotesActivity {
            type(form, R.id.price, price)
            form.requireViewById<View>(R.id.compare_rates_button).performClick()
            val quotes = Robolectric.buildActivity(RateQuotesActivity::class.java, shadowOf(shop).nextStartedActivity).setup().get()
            // Waits until the new quotes screen has rows, so each request's quotes are read after
            // its response.
            awaitOnMainLooper { shown(quotes).isNotEmpty() }
            return quotes
        }
        val first = shown(quotesFor("400000"))
        val second = quotesFor("200000")
        println("quotes: \$400,000 $first, \$200,000 ${shown(second)}")
        // With different prices the APRs differ, which shows the two screens hold different
        // requests' quotes.
        assertEquals(false, first == shown(second))

        // Both requests are kept, newest first: the quotes screen's history picker lists them, and picking the first
        // request shows its quotes again, fetched from the server by its id.
        assertEquals(listOf(120000.0, 320000.0), LoanRequestHistory.getLoanRequests().take(2).map { it.loanAmount })
        // The loan amounts checked above are the price less the 80,000 down payment: 120,000 for
        // the newer 200,000 request, then 320,000. The request picker is the action bar's custom
        // view.
        val picker = second.supportActionBar!!.customView as Spinner
        // History is newest first, so row 1 is the earlier request, at 400,000.
        val rows = (0 until picker.adapter.count).map { picker.adapter.getDropDownView(it, null, picker) }
        println("saved: ${rows.take(2).map { it.requireViewById<TextView>(R.id.loan_history_details).text }}")
        // Index 1 is the first request, and its id is what the /getQuotes call must carry.
        val firstId = LoanRequestHistory.getLoanRequests()[1].requestId
        // Meanwhile a second lender quotes (the screen fetches a request's quotes once there are more than it shows).
        server.mortgageQuotes.loadLenders(JsonParser.parseString("""[
            {"id": "L2", "businessName": "Summit Lending", "screenName": "summit", "rates": {"Fixed30Year": 5.875}, "fees": 2500},
            {"id": "L4", "businessName": "Bayview Credit Union", "screenName": "bayview", "rates": {"Fixed30Year": 6.25}, "fees": 800}]""").asJsonArray)
        rows[1].performClick()
        // Waits for two rows, since the second lender now also quotes that request.
        awaitOnMainLooper { shown(second).size == 2 }
        println("picked the \$400,000 request: ${shown(second)}")
        assertEquals(true, shown(second).containsAll(first))
        // The id appears in quotes inside one of the /getQuotes form values.
        assertEquals(true, server.requests.last { it.path == "/getQuotes" }.form.values.any { it.contains("\"$firstId\"") })
    }

    @Test
    fun aFourDigitZipCodeIsRefusedBeforeAnyRequest() {
        server.serve()
        val shop = openRateShop()
        val form = shop.supportFragmentManager.fragments.first { it is ShopPurchaseLoanFragment }.requireView()

        // Four digits, one short of a ZIP code.
        type(form, R.id.zipcode, "9810")
        form.requireViewById<View>(R.id.compare_rates_button).performClick()
        // Idling lets the alert show before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle()

        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Invalid ZIP code", alert.requireViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString())
        // No quotes screen is started and no request is sent, so the refusal happens before any
        // request.
        assertNull(shadowOf(shop).nextStartedActivity)
        assertEquals(true, server.requests.none { it.path == "/submitRequest" })
    }
}
