package com.galvedex.android.zo

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.data.QuestionnaireLink
import com.galvedex.android.zo.acquisitionupsells.zestofferupsell.ZestOffersUpsellModuleFragment
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.zo.estsaleprice.EstimatedSalePriceUpsellFragment
import com.galvedex.android.zo.mortgage.MortgageRefiUpsellFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The zo upsells in the app's main activity, injected through its Hilt fragment component: the
 * estimated sale price shows the home's Zestimate and opens the seller questionnaire for the home;
 * the refinance upsell opens the rates for its zip code; the offers upsell its questionnaire. A home without a valid zpid gets no
 * questionnaire link.
 */
@RunWith(RobolectricTestRunner::class)
class ZoUpsellTest {

    /**
     * Managed by JUnit as a rule for each test, and given the fixed PORT rather than the default
     * the messaging test uses.
     */
    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @Before
    fun pointTheAppAtTheStandIn() = server.serve()

    /**
     * Adds the fragment to a new activity, optionally prints the text of textId, clicks the view
     * with id and returns the activity's next started intent; each call gets its own activity.
     */
    private fun clickIn(fragment: Fragment, id: Int, textId: Int? = null): android.content.Intent {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The package's launcher intent; !! fails the test if the package declares no launcher
        // activity, since getLaunchIntentForPackage then returns null.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() drives create, start, post-create, resume and visible, so the activity is
        // resumed before the fragment is added.
        val activity = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        // commitNow runs the transaction synchronously, so the fragment's view exists for the
        // lookups below; android.R.id.content is the activity's content frame.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the tasks posted to the main looper so far, so work queued during the attach has
        // run before the view is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Output only, no assertion; requireViewById throws if the id is missing from the
        // fragment's view, which fails the test.
        textId?.let { println("Upsell: " + fragment.requireView().requireViewById<TextView>(it).text) }
        // performClick calls the view's click listener directly, without touch events.
        fragment.requireView().requireViewById<android.view.View>(id).performClick()
        // Drains again so an activity start posted by the click handler is recorded before the
        // shadow is asked.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity returns the oldest recorded intent and removes it.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun theUpsellsShowTheHomeAndOpenTheirPages() {
        // zpid 7 must reappear in the questionnaire URL; copy sets zestimate to 612_000 for the
        // displayed price.
        val est = EstimatedSalePriceUpsellFragment.newInstance(home(7, 39.07, -95.07).copy(zestimate = 612_000))
        val started = clickIn(est, R.id.est_sale_price_get_started_button, R.id.est_sale_price_value)
        // 612_000 must show as $612,000, with the dollar sign and a comma before each group of
        // three digits.
        assertEquals("$612,000", est.requireView().requireViewById<TextView>(R.id.est_sale_price_value).text.toString())
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
        // contains rather than equals, so the host and any other parameters may vary; the message
        // argument prints the URL on failure.
        assertTrue(started.dataString!!, started.dataString!!.contains("sell/questionnaire?zpid=7"))

        // The zip and property type given to newInstance must come back as the zip and
        // propertyType query parameters.
        val refi = clickIn(MortgageRefiUpsellFragment.newInstance("98101", "SINGLE_FAMILY"), R.id.upsell_action_button)
        assertTrue(refi.dataString!!, refi.dataString!!.contains("homeloans/refinance?zip=98101&propertyType=SINGLE_FAMILY"))

        val offer = OfferUpsellTreatment(surfaceId = "omhdp", questionnaireUrl = QuestionnaireLink("https://example.test/q"))
        val zest = clickIn(ZestOffersUpsellModuleFragment.newInstance(650_000, offer), R.id.zest_upsell_unlock, R.id.zest_upsell_amount)
        // Only the prefix is checked: the questionnaire URL plus a t parameter that starts with
        // the surface id and an underscore.
        assertTrue(zest.dataString!!, zest.dataString!!.startsWith("https://example.test/q?t=omhdp_"))
    }

    @Test
    fun aHomeWithoutAValidZpidGetsNoQuestionnaireLink() {
        // Same estimate and coordinates as the first test, with HomeInfo.INVALID_ZPID in place of
        // 7.
        val est = EstimatedSalePriceUpsellFragment.newInstance(home(HomeInfo.INVALID_ZPID, 39.07, -95.07).copy(zestimate = 612_000))
        // orEmpty maps null data to "", so the check passes for an intent without data; an intent
        // must still have been started, since dataString is read from it.
        assertEquals("", clickIn(est, R.id.est_sale_price_get_started_button).dataString.orEmpty())
    }
}
