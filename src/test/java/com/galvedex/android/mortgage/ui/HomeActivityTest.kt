package com.galvedex.android.mortgage.ui

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.mortgage.MarketRegion
import com.galvedex.android.mortgage.MortgageApplication
import com.galvedex.android.mortgage.R
import com.galvedex.android.mortgage.data.DataStore
import com.galvedex.android.mortgage.ui.calculators.AffordabilityCalculatorActivity
import com.galvedex.android.mortgage.ui.calculators.PaymentCalculatorActivity
import com.galvedex.android.standin.StandInServerRule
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

/**
 * The mortgage app's start: its application, then its launcher, the home screen, which shows the
 * national 30-year fixed rate from the rates server and leads to the calculators.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MortgageApplication::class)
class HomeActivityTest {

    @get:Rule
    val server = StandInServerRule()

    private fun start(vararg rates: JsonObject): HomeActivity {
        server.serve()
        server.mortgage.load(JsonArray().apply { rates.forEach(::add) })
        DataStore(ApplicationProvider.getApplicationContext()).saveMEXServerHost("http://localhost:${StandInServerRule.PORT}")
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun rate(program: String, day: Int, rate: Double, state: String? = null) = JsonObject().apply {
        addProperty("program", program)
        state?.let { addProperty("state", it) }
        addProperty("time", "2026-12-%02dT00:00:00+0000".format(day))
        addProperty("rate", rate)
    }

    @Test
    fun theHomeScreenShowsTheLatestNationalThirtyYearRateAndOpensTheCalculators() {
        val home = start(
            rate("Fixed30Year", 1, 6.25), rate("Fixed30Year", 2, 6.0), rate("Fixed30Year", 3, 6.125),
            rate("Fixed30Year", 3, 5.5, state = "WA"), rate("Fixed15Year", 3, 5.25),
        )
        val current = home.requireViewById<TextView>(R.id.current_drawer_rate)
        awaitOnMainLooper { current.text.toString() != "--" }

        val label = home.requireViewById<TextView>(R.id.current_drawer_rate_label).text.toString()
        println("$label${current.text}")
        assertEquals("USA 30-year fixed: ", label)
        assertEquals("6.125%", current.text.toString())
        assertEquals(View.VISIBLE, home.requireViewById<View>(R.id.menu_line_graph).visibility)
        assertEquals(6.125f, DataStore(home).savedInterestRate)

        home.requireViewById<View>(R.id.menu_payment_calculator_button).performClick()
        assertEquals(PaymentCalculatorActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutRatesOnTheServerTheRateShowsDashes() {
        val home = start(rate("Fixed15Year", 3, 5.25))
        val current = home.requireViewById<TextView>(R.id.current_drawer_rate)
        awaitOnMainLooper { current.text.toString() != "--" }

        assertEquals("---", current.text.toString())
        val asked = server.requests.last { it.path == "/getRates" }.form["body"].orEmpty()
        assertEquals(true, asked.contains("\"program\":\"Fixed30Year\""))
    }

    @Test
    fun rateTrendsShowTheRatesOfThePickedState() {
        val home = start(rate("Fixed30Year", 3, 6.125), rate("Fixed30Year", 2, 5.75, state = "WA"), rate("Fixed30Year", 3, 5.5, state = "WA"))
        home.requireViewById<View>(R.id.menu_rate_trends_chart_button).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(MarketTrendsActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(MarketTrendsActivity::class.java, intent).setup()
        val trends = controller.get()
        awaitOnMainLooper { trends.requireViewById<TextView>(R.id.current_drawer_rate).text.toString() != "--" }

        trends.requireViewById<Spinner>(R.id.market_trends_region).setSelection(MarketRegion.WA.ordinal)
        shadowOf(Looper.getMainLooper()).idle()
        // The pick recreates the screen, which then shows the state's chart.
        val shown = controller.get()
        val current = shown.requireViewById<TextView>(R.id.current_drawer_rate)
        awaitOnMainLooper { current.text.toString() != "--" && current.text.toString() != "6.125%" }

        assertEquals("WA 30-year fixed: ", shown.requireViewById<TextView>(R.id.current_drawer_rate_label).text.toString())
        assertEquals("5.500%", current.text.toString())
    }

    @Test
    fun theClientConfigurationsMenuLinksOpenTheirScreens() {
        val app = ApplicationProvider.getApplicationContext<MortgageApplication>()
        server.serve()
        server.mortgage.loadClientConfig(app.packageName, JsonParser.parseString("""{"more-from-zillow-configuration": {"menu-links": [
            {"title": "What can I afford?", "url": "Intent:${AffordabilityCalculatorActivity::class.java.name}"},
            {"title": "Get rate quotes", "url": "Intent:com.galvedex.android.mortgage.ui.shopping.RateShopActivity"}]}}""").asJsonObject)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("pref_key_apihost_domain", "http://localhost:${StandInServerRule.PORT}").commit()
        // The application fetches its configuration once the main looper runs; the home screen opened after it lists the links.
        awaitOnMainLooper { app.appConfig?.rawClientConfig != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val menu = home.requireViewById<LinearLayout>(R.id.menu_drawer_menu_container)
        fun link(title: String) = (0 until menu.childCount).map { menu.getChildAt(it) }.first { (it as? TextView)?.text == title }

        link("What can I afford?").performClick()
        assertEquals(AffordabilityCalculatorActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // A link to a screen this app lacks opens nothing.
        link("Get rate quotes").performClick()
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
