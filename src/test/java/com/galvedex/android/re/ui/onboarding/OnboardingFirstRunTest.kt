/*
 * Runs a first start of the whole app against the server rule, with App pointing the web host
 * preference at the local port before the app builds its clients. The test follows the chain of
 * started intents from the main tabs to the login step and then to the onboarding steps, building
 * each activity from the intent the one before started. It drives each step through its views and
 * idles the main looper after each action. At the end it reads the search filter from the app's
 * injected manager and the query requests the server recorded.
 */
package com.galvedex.android.re.ui.onboarding

import android.Manifest
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.dagger.Injector
import com.galvedex.android.data.Address
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homes.SearchFilterManager
import com.galvedex.android.re.ui.onboarding.view.LoginOnboardingActivity
import com.galvedex.android.re.ui.onboarding.view.OnboardingActivity
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.galvedex.android.ui.R as UiR

/**
 * A first start of the app opens onboarding's sign-in step; skipping it goes on to the onboarding
 * steps, whose choices end in the main tabs as the search the Search tab runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingFirstRunTest.App::class)
class OnboardingFirstRunTest {

    /** The app, on the stand-in server from its start: its web clients are built as it starts. */
    class App : ZillowApplication() {
        /**
         * commit writes synchronously, so the host value is stored before super.onCreate reads it;
         * apply could still be pending.
         */
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:$PORT").commit()
            super.onCreate()
        }
    }

    /**
     * Bound to PORT, the same port App writes into the host preference.
     */
    @get:Rule
    val server = StandInServerRule(PORT)

    private val application = ApplicationProvider.getApplicationContext<ZillowApplication>()

    @Test
    fun aFirstStartSkipsSignInAndOnboardsToASearchForTheChosenPlaceAndBeds() {
        val seattle = Address(city = "Seattle", state = "Washington", zipcode = "98101")
        // Two homes, both with the Seattle address.
        server.serve(entry(home(1, 47.61, -122.34).copy(address = seattle)), entry(home(2, 47.62, -122.33).copy(address = seattle)))
        // The notification permission is already given, so the last step ends onboarding.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        // On a first start the tabs hand off to the login step at once.
        val loginStep = shadowOf(tabs).nextStartedActivity
        assertEquals(LoginOnboardingActivity::class.java.name, loginStep.component!!.className)

        val login = Robolectric.buildActivity(LoginOnboardingActivity::class.java, loginStep).setup().get()
        idle()
        // By the time the login step is up, the first-run flag is stored as false; the true
        // default means an unset flag would fail here.
        assertFalse(PreferenceUtil.getBoolean(com.galvedex.android.ui.base.R.string.pref_key_first_run, true))
        // The step offers to skip signing in, which goes on to the onboarding steps.
        login.requireViewById<TextView>(UiR.id.bottom_left_button).performClick()
        idle()
        // Skipping finishes the login step without signing in and starts the onboarding activity.
        assertTrue(login.isFinishing)
        assertFalse(LoginManager.getInstance().isUserLoggedIn())
        val started = shadowOf(login).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, started.component!!.className)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, started).setup().get()
        idle()
        val next = onboarding.requireViewById<Button>(R.id.next_button)
        // Nothing chosen yet: Next stays off.
        assertFalse(next.isEnabled)
        // Choosing buying on the first step is enough to turn Next on.
        onboarding.requireViewById<ToggleButton>(R.id.buying_btn).performClick()
        idle()
        assertTrue(next.isEnabled)
        next.performClick()
        idle()

        val place = onboarding.requireViewById<AutoCompleteTextView>(R.id.location_search_view)
        // A whole state is too large a place: picking it leaves no place chosen.
        pick(place, "Wash", "Washington")
        // Picking the state empties the suggestions once the app has rejected it.
        awaitOnMainLooper { place.adapter.count == 0 }
        // The step tells why.
        val error = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(
            "Your search region is too large. Please enter a city, county, neighborhood, or zip code.",
            error.requireViewById<TextView>(android.R.id.message).text.toString()
        )
        error.dismiss()
        // The rejected state leaves Next off until a valid place is picked.
        assertFalse(next.isEnabled)
        pick(place, "Seat", "Seattle, Washington")
        assertTrue(next.isEnabled)
        // Two Next clicks: one leaves the place step, the second passes the step after it with its
        // defaults.
        next.performClick()
        idle()
        next.performClick()
        idle()

        val beds = onboarding.requireViewById<LinearLayout>(R.id.home_filter_bed_list)
        (beds.getChildAt(0) as Spinner).setSelection(4)
        idle()
        // The label reads Done on the last step.
        assertEquals("Done", next.text.toString())
        next.performClick()
        idle()

        assertEquals(MainTabActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        assertTrue(onboarding.isFinishing)
        // The app's own manager: SearchFilterManager.getInstance() keeps the first test's for the process.
        val filter = Injector.injector(application, SearchFilterManager.SearchFilterManagerInjector::class.java).searchFilterManager().filter
        println("Search after onboarding: ${filter.description}, region ${filter.regionId}, beds ${filter.minBeds}..${filter.maxBeds}")
        assertEquals("Seattle, Washington", filter.description)
        assertEquals(10_001, filter.regionId)
        assertEquals(3, filter.minBeds)
        assertTrue(filter.saleStatusFilter.getSaleStatus(SaleStatus.FOR_SALE))
        assertFalse(filter.saleStatusFilter.getSaleStatus(SaleStatus.RENTAL))
        // The typed state was sent to the server as a QueryUnderstandingQuery.
        assertTrue(server.requests.any { it.form["operationName"] == "QueryUnderstandingQuery" && it.form["query"] == "Washington" })
    }

    @Test
    fun backOnTheSignInStepsPasswordPageReturnsToItsEmailPage() {
        server.serve()
        // Registers the one account the server accepts for sign-in.
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        val login = Robolectric.buildActivity(LoginOnboardingActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        idle()
        login.requireViewById<TextView>(UiR.id.email_text_input).text = "ada@example.com"
        login.requireViewById<View>(UiR.id.login_button).performClick()
        val password = login.requireViewById<TextView>(UiR.id.password_text_input)
        // The password field only shows once the server has answered the email lookup, so this
        // waits instead of idling once.
        awaitOnMainLooper { password.visibility == View.VISIBLE }

        // Back on the password page returns to the email page without finishing the activity.
        login.onBackPressed()
        idle()
        assertFalse(login.isFinishing)
        assertEquals(View.VISIBLE, login.requireViewById<View>(UiR.id.email_text_input_layout).visibility)
        assertEquals(View.GONE, password.visibility)
    }

    /** Types [typed] and picks the first suggestion, which must be [suggestion]. */
    private fun pick(place: AutoCompleteTextView, typed: String, suggestion: String) {
        // Setting the text starts the suggestion lookup; the wait below lasts until the adapter
        // has results.
        place.setText(typed)
        awaitOnMainLooper { place.adapter.count > 0 }
        assertEquals(suggestion, place.adapter.getItem(0))
        // Selecting row 0 and then calling performCompletion applies that suggestion as if the
        // user had tapped it.
        place.listSelection = 0
        place.performCompletion()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private companion object {
        // Shared with App's host preference through StandInServerRule.PORT.
        val PORT = StandInServerRule.PORT
    }
}
