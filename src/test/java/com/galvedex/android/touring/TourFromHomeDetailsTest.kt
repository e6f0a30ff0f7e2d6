package com.galvedex.android.touring

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.callano.android.touring.form.contactagent.ZgFormContactAgentActivity
import com.galvedex.android.data.HomeInfo.ListingSubType
import org.junit.Assert.assertTrue
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.callano.android.touring.R
import com.callano.android.touring.form.ZgTourFormActivity
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeActivity
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeActivityTest
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tour requested from the home's details page: signed in, "Request a tour" of a for-sale home's page (the CTA
 * bar of the stand-in's contact buttons) opens the native tour form; the picked time is requested and the tour list
 * shows the home's address with that time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HdpComposeActivityTest.App::class)
class TourFromHomeDetailsTest {

    @get:Rule(order = 0)
    val server = StandInServerRule(StandInServerRule.PORT)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    @Test
    fun aTourRequestedFromTheHomesPageIsListed() {
        // Both flags must be on for the buttons to start ZgTourFormActivity and
        // ZgFormContactAgentActivity, which the waits below look for.
        StandInSplit.serve(mapOf("android_native_tour_form_enabled" to "on", "android_native_contact_form" to "on"))
        server.serve(entry(home(7, 47.6, -122.3).copy(listingSubType = ListingSubType(isFSBA = true))))
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        // signIn answers asynchronously; the screens are opened only once the user is signed in.
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val application = ApplicationProvider.getApplicationContext<HdpComposeActivityTest.App>()
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, application.packageManager.getLaunchIntentForPackage(application.packageName)).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(7))
        // launchFromId only records the intent on the tab activity; the page is built from it and
        // made visible so Compose lays it out.
        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()

        // Polls for up to 10 s until the details have loaded far enough to show the call-to-action
        // bar.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Request a tour").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Contact agent").assertExists()
        compose.onNodeWithText("Request a tour").performSemanticsAction(SemanticsActions.OnClick)
        var started: Intent? = null
        awaitOnMainLooper {
            // generateSequence drains every recorded intent until null and keeps the first for the
            // tour form. Other intents are dropped, and `?: started` keeps a match from an earlier
            // pass.
            started = generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.component?.className == ZgTourFormActivity::class.java.name } ?: started
            started != null
        }
        val form = Robolectric.buildActivity(ZgTourFormActivity::class.java, started).setup().get()

        // findViewById stays null until the form has inflated its time page.
        awaitOnMainLooper { form.findViewById<View>(R.id.zg_tour_standard_time_selection_next_button) != null }
        // Day and month names are cut to three letters with only the first capitalized, so MONDAY
        // becomes "Mon", and the day label puts a newline before the month and day of month.
        val day = LocalDate.now(ZoneId.of("America/Los_Angeles")).plusDays(2)
        // clickText throws, listing the visible texts, if no TextView matches.
        form.clickText("${day.dayOfWeek.name.take(3).lowercase().replaceFirstChar { it.uppercase() }}\n${day.month.name.take(3).lowercase().replaceFirstChar { it.uppercase() }} ${day.dayOfMonth}")
        form.clickText("2:00 PM")
        form.requireViewById<View>(R.id.zg_tour_standard_time_selection_next_button).performClick()
        // The visible submit button marks the contact page.
        awaitOnMainLooper { form.findViewById<View>(R.id.zg_tour_standard_contact_form_request_submit_button)?.visibility == View.VISIBLE }
        form.type(R.id.zg_tour_standard_contact_form_name_text_input, "Ada Lovelace")
        form.type(R.id.zg_tour_standard_contact_form_phone_text_input, "2065550123")
        form.type(R.id.zg_tour_standard_contact_form_email_text_input, "ada@example.com")
        form.requireViewById<View>(R.id.zg_tour_standard_contact_form_request_submit_button).performClick()
        awaitOnMainLooper { server.leads().isNotEmpty() }
        // The only lead so far must be for home 7.
        assertEquals(7, server.leads().single().getAsJsonObject("property").get("zpid").asInt)

        ActivityScenario.launch<AppCompatActivity>(
            (ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent).manageToursActivityIntentProvider.getTourListPageIntent(application),
        )
        // A LocalDate prints as year-month-day, so the 2:00 PM pick is expected as that date
        // followed by "T14:00".
        compose.waitUntil(10_000) { compose.onAllNodesWithText("${day}T14:00").fetchSemanticsNodes().isNotEmpty() }
        // home builds its street address as "$zpid Pine St", giving "7 Pine St".
        compose.onNodeWithText("7 Pine St").assertExists()

        // Then the same home's page sends its contact form.
        compose.onNodeWithText("Contact agent").performSemanticsAction(SemanticsActions.OnClick)
        // Cleared so that the tour form found earlier cannot end this wait.
        started = null
        awaitOnMainLooper {
            // The details page still records the intents it starts.
            started = generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.component?.className == ZgFormContactAgentActivity::class.java.name } ?: started
            started != null
        }
        Robolectric.buildActivity(ZgFormContactAgentActivity::class.java, started).setup().visible()
        awaitOnMainLooper { compose.onAllNodes(hasTestTag(field("MESSAGE"))).fetchSemanticsNodes().isNotEmpty() }
        listOf("NAME" to "Ada Lovelace", "PHONE" to "2065550123", "EMAIL" to "ada@example.com", "MESSAGE" to "Is it still for sale?").forEach { (name, text) ->
            compose.onNodeWithTag(field(name)).performTextClearance()
            compose.onNodeWithTag(field(name)).performTextInput(text)
        }
        // Scrolled into view first, since the button can lie below the visible part of the form.
        compose.onNodeWithTag("TEST_TAG_CONTACT_AGENT_SUBMIT_BUTTON").performScrollTo().performClick()
        // The contact form adds the second lead; last() picks it.
        awaitOnMainLooper { server.leads().size == 2 }
        val lead = server.leads().last()
        assertEquals(7, lead.getAsJsonObject("property").get("zpid").asInt)
        assertTrue(lead.toString().contains("Is it still for sale?"))
        // Signed out, the app's stores that listen to the process-wide login manager forget this user for later tests.
        LoginManager.getInstance().signOut()
        // Signing out is asynchronous, so the test waits for it before ending.
        awaitOnMainLooper { !LoginManager.getInstance().isUserLoggedIn() }
    }

    /**
     * For example, field("NAME") gives "TEST_TAG_CONTACT_AGENT_INPUT_NAME".
     */
    private fun field(name: String) = "TEST_TAG_CONTACT_AGENT_INPUT_$name"

    /**
     * Collects TextView texts depth-first, skipping whole hidden subtrees; it feeds only
     * clickText's failure message.
     */
    private fun AppCompatActivity.texts(view: View = window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun AppCompatActivity.clickText(text: String, view: View = window.decorView): Boolean = when {
        // Idles the looper after the click so the screen's response is handled before the next
        // step.
        view is TextView && view.text.toString() == text -> view.performClick().let { shadowOf(mainLooper).idle(); true }
        // any stops at the first match, and visibility is not checked here.
        view is ViewGroup -> (0 until view.childCount).any { clickText(text, view.getChildAt(it)) }
        else -> false
    }.also { if (view === window.decorView) check(it) { "No \"$text\" among ${texts()}" } }

    private fun AppCompatActivity.type(inputId: Int, text: String) {
        val input = requireViewById<ViewGroup>(inputId)
        (0 until input.childCount).map { input.getChildAt(it) }.filterIsInstance<EditText>().single().setText(text)
        shadowOf(mainLooper).idle()
    }
}
