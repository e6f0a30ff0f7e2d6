package com.galvedex.android.re.ui.savedsearchesscreen

import android.Manifest
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.Address
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.re.ui.onboarding.view.LoginOnboardingActivity
import com.galvedex.android.re.ui.onboarding.view.OnboardingActivity
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A signed-in first start: onboarding saves the search it builds on the stand-in server, and the Updates tab lists it,
 * also after leaving the tab and coming back.
 * (The onboarding manager can be set up once a process, so this class runs in a JVM of its own.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingSavedSearchTest.App::class)
class OnboardingSavedSearchTest {

    /** The app, on the stand-in server from its start. */
    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    /**
     * The rule starts the server on the same port that App stores as the host.
     */
    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @Test
    fun theOnboardedSearchIsSavedAndListedInTheUpdatesTab() {
        // The home's address gives the place search something to match when "Seat" is typed later.
        val seattle = Address(city = "Seattle", state = "Washington", zipcode = "98101")
        // A single home at Seattle's coordinates.
        server.serve(entry(home(1, 47.61, -122.34).copy(address = seattle)))
        // An account without a zuid, unlike the apply now tests.
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val application = ApplicationProvider.getApplicationContext<App>()
        // The notification permission is already given, so the last step ends onboarding.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The package's launch intent, the same intent a launcher tap would send.
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        // The tab screen's first recorded start is taken as login onboarding; a different start
        // would fail at setup or later lookups.
        val login = Robolectric.buildActivity(LoginOnboardingActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        // Signed in without saved searches: on to the onboarding steps.
        awaitOnMainLooper { shadowOf(login).peekNextStartedActivity() != null }
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // Lets posted work from setup finish before the buttons are used.
        idle()
        val next = onboarding.requireViewById<Button>(R.id.next_button)
        // Picks buying before moving on; the first Next follows this choice.
        onboarding.requireViewById<ToggleButton>(R.id.buying_btn).performClick()
        idle()
        next.performClick()
        idle()
        val place = onboarding.requireViewById<AutoCompleteTextView>(R.id.location_search_view)
        // A partial name, so the suggestions must come from an autocomplete lookup and not from an
        // exact match.
        place.setText("Seat")
        // Waits until the adapter holds at least one suggestion.
        awaitOnMainLooper { place.adapter.count > 0 }
        // Selecting row 0 and calling performCompletion takes the first suggestion as the chosen
        // place.
        place.listSelection = 0
        place.performCompletion()
        idle()
        // Clicks Next until its label reads "Done", so the test does not fix how many steps follow
        // the place step.
        while (next.text.toString() != "Done") {
            next.performClick()
            idle()
        }
        // The Done click ends onboarding and should make the app save the built search.
        next.performClick()
        awaitOnMainLooper { server.savedSearches.searches().isNotEmpty() }
        // single() fails the test if onboarding saved more than one search.
        val saved = server.savedSearches.searches().single()
        println("Saved by onboarding: ${saved.description} ${saved.southWest} ${saved.northEast}")

        awaitOnMainLooper { shadowOf(onboarding).peekNextStartedActivity() != null }
        // visible() attaches the window, so the tab views can take clicks and lay out.
        val main = Robolectric.buildActivity(MainTabActivity::class.java, shadowOf(onboarding).nextStartedActivity).setup().visible().get()
        idle()
        // Tabs are found by the Tab enum's ordinal, so the ordinal must match the tab's position
        // in the layout.
        main.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(Tab.SAVED_SEARCH.ordinal)!!.view.performClick()
        idle()
        awaitOnMainLooper { lists(main, saved.description) }
        // Still listed after leaving the tab for the Search tab and coming back.
        main.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(Tab.MAIN_MAP.ordinal)!!.view.performClick()
        idle()
        main.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(Tab.SAVED_SEARCH.ordinal)!!.view.performClick()
        idle()
        awaitOnMainLooper { lists(main, saved.description) }
        // A return to the tab must not save the search again; exactly one request posted act=add.
        assertEquals(1, server.requests.count { it.form["act"] == "add" })
    }

    /** Whether the Updates tab's list has a row naming [description]. */
    private fun lists(main: MainTabActivity, description: String): Boolean {
        // Reads the list of the fragment the tab controller currently shows, so the Updates tab
        // must be selected first.
        val list = main.tabLayoutController.currentFragment!!.requireView().requireViewById<RecyclerView>(R.id.collections_recycler_view)
        // Measures and lays out at a fixed 1080 by 4000 so the RecyclerView creates its row views;
        // without a layout pass childCount can stay 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).any { description in texts(list.getChildAt(it)) }
    }

    /**
     * Collects text depth first. Buttons count too, because they are TextViews, and no visibility
     * filter is applied.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs every main looper task that is due now; delayed tasks wait for the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
