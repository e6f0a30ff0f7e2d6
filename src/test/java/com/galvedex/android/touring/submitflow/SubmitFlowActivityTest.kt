package com.galvedex.android.touring.submitflow

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ActivityScenario
import com.callano.android.touring.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.ZgTourFormActivity
import com.galvedex.android.re.ui.util.getZgTourFormData
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestSource
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestType
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourType
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.submitflow.ui.SubmitFlowActivity
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.zillowmap.di.ZgTourHostSetup
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.callano.android.touring.util.SubmitFlowInputConverter
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.time.LocalDate
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The submit flow after a booked tour: with the questionnaire flag on, the instant book form
 * ends in the submit flow, whose questionnaire is answered and sent; the last page confirms the tour
 * and its financing offer opens in the web view.
 */
@RunWith(RobolectricTestRunner::class)
class SubmitFlowActivityTest {

    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Flags are served through StandInSplit itself rather than through the rule. Serving an empty
     * map after each test turns off the questionnaire flag that the first test turns on.
     */
    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    @Test
    fun theQuestionnaireAfterABookedTourIsSentAndTheTourConfirmed() {
        StandInSplit.serve(mapOf("GTA_NSF_QUESTIONNAIRE_EXPANSION_ENABLED" to "on"))
        standIn.serve(entry(home(7, 47.6, -122.3).copy(isInstantTourEnabled = true)))
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        // A bare activity set up only to launch the form, so the form's intent has a real caller.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val data = getZgTourFormData(
            zpid = 7,
            tourContactFormRenderData = TourContactFormRenderData(variant = "standard", impressionId = "imp-1", leadId = "lead-1"),
            featureFlags = LegacyTourFeatureFlags(false, false, false, false, false),
            contactFormLocation = ContactFormLocation.HDP_MAIN_CTA,
            zmCookies = emptyList(),
            zuid = "X1",
        )
        // Robolectric records the start instead of launching it. The next line builds the form
        // from that recorded intent.
        from.startActivityForResult(ZgTour.getTourFormLaunchIntent(from, data, null), 363)
        val form = Robolectric.buildActivity(ZgTourFormActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val day = LocalDate.now(ZoneId.of("America/Los_Angeles")).plusDays(2)
        // Builds the day label the form shows: the first three letters of the month's enum name
        // with only the first letter in upper case, a space, then the day of the month unpadded.
        // Day 5, for example, gives a label ending in " 5".
        bookTour(form, "${day.month.name.take(3).lowercase().replaceFirstChar { it.uppercase() }} ${day.dayOfMonth}", "3:00 PM")
        // The form finishes after booking and starts the next screen by action, not by class.
        awaitOnMainLooper { form.isFinishing }
        val next = shadowOf(form).nextStartedActivity
        assertEquals(ZgTourHostSetup.ACTION_SUBMIT_FLOW, next.action)
        val app = ZillowApplication.getInstance()
        // Resolving the action through the package manager checks that it routes to
        // SubmitFlowActivity. The class name is then set on a copy of the intent so the scenario
        // launches that activity.
        val resolved = app.packageManager.resolveActivity(next, 0)!!.activityInfo.name
        assertEquals(SubmitFlowActivity::class.java.name, resolved)

        val scenario = ActivityScenario.launchActivityForResult<SubmitFlowActivity>(Intent(next).setClassName(app, resolved))
        waitFor("Are you actively working with a real estate agent?")
        compose.onNodeWithText("When are you looking to buy?").assertExists()
        compose.onNodeWithText("0-3 months").performScrollTo().performClick()
        // The harmless mistake: one question left unanswered keeps Done disabled.
        compose.onNodeWithText("Done").assertIsNotEnabled()
        compose.onNodeWithText("No").performScrollTo().performClick()
        compose.onNodeWithText("Done").assertIsEnabled().performScrollTo().performClick()

        waitFor("Your tour is booked")
        // The tour's line shows the day in ISO form and the 3:00 PM pick as 15:00.
        compose.onNodeWithText("7 Pine St on ${day} 15:00").assertExists()
        // single() also asserts that the questionnaire went out in exactly one SubmitFlowQuery
        // request.
        val sent = standIn.requests.single { it.form["operationName"] == "SubmitFlowQuery" && "SUBMIT_QUESTIONNAIRE" in it.form["input"].orEmpty() }
        // The input is matched as raw JSON text: the "0-3 months" answer is sent as
        // ZERO_TO_THREE_MONTHS, and "No" as the string false.
        assertTrue(sent.form["input"]!!.contains("\"buyingTimeline\",\"submitValue\":\"ZERO_TO_THREE_MONTHS\""))
        assertTrue(sent.form["input"]!!.contains("\"hasAgent\",\"submitValue\":\"false\""))
        // The financing offer opens its page in the app's web view (the touring web view intent provider).
        compose.onNodeWithText("Get pre-qualified").performScrollTo().performClick()
        // Drains every activity started on the application and keeps the last one aimed at
        // WebViewActivity, so earlier starts don't affect the check.
        val page = generateSequence { shadowOf(app).nextStartedActivity }.last { it.component?.className == WebViewActivity::class.java.name }
        assertEquals("https://www.galvedex.com/homeloans/prequalify/", page.dataString)
        compose.onNodeWithText("Close").performScrollTo().performClick()
        // Close must end the flow with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
    }

    /**
     * Before a request (the home details' tour button with the pre-submit flag on): the flow picks a
     * time, sends the contact form, then the questionnaire; the tour list shows the request.
     */
    @Test
    fun aTourRequestedInTheFlowIsListedAmongTheTours() {
        standIn.serve(entry(home(7, 47.6, -122.3)))
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val data = getZgTourFormData(
            zpid = 7,
            tourContactFormRenderData = TourContactFormRenderData(variant = "standard", impressionId = "imp-1", leadId = "lead-1"),
            featureFlags = LegacyTourFeatureFlags(false, false, false, false, false),
            contactFormLocation = ContactFormLocation.HDP_MAIN_CTA,
            zmCookies = emptyList(),
            zuid = "X1",
        )
        val app = ZillowApplication.getInstance()
        // The form data is converted into the flow's input with the standard tour type. setClass
        // then makes the intent explicit.
        val intent = ZgTour.submitFlowIntentProvider.getActivityIntent(SubmitFlowInputConverter().convert(data, ZgFormPropertyTourType.STANDARD, null))
        val scenario = ActivityScenario.launchActivityForResult<SubmitFlowActivity>(intent.setClass(app, SubmitFlowActivity::class.java))
        val day = LocalDate.now(ZoneId.of("America/Los_Angeles")).plusDays(2)
        // The label of a day chip: an abbreviated weekday, a comma, an abbreviated month and the
        // unpadded day. It is built in US English so the match doesn't depend on the device
        // locale.
        val dayText = DateTimeFormatter.ofPattern("EEE, MMM d", Locale.US).format(day)

        waitFor("Select up to 3 preferred times")
        compose.onNodeWithText("Learn more").performScrollTo().performClick()
        waitFor("Pick up to three times")
        compose.onNodeWithText("Close").performScrollTo().performClick()
        // Next stays disabled until a time has been added.
        compose.onNodeWithText("Next").assertIsNotEnabled()
        compose.onNodeWithText("Add a time").performScrollTo().performClick()
        compose.onNodeWithText(dayText).performScrollTo().performClick()
        compose.onNodeWithText("2:00 PM").performScrollTo().performClick()
        compose.onNodeWithText("Select this time").performScrollTo().performClick()
        compose.onNodeWithText("$dayText at 2:00 PM").assertExists()
        compose.onNodeWithText("Next").performScrollTo().performClick()

        waitFor("How can we reach you?")
        compose.onNode(hasSetTextAction() and hasText("Name")).performTextInput("Ada Lovelace")
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput("ada@example")
        compose.onNode(hasSetTextAction() and hasText("Phone")).performTextInput("2065550123")
        // The harmless mistake: a malformed email is marked and nothing is sent.
        compose.onNodeWithText("Request tour").performScrollTo().performClick()
        compose.onNodeWithText("Enter a valid email").assertExists()
        // This is checked before any valid submit, so no request in the log may yet carry the
        // contact form input.
        assertTrue(standIn.requests.none { "SUBMIT_PLSF" in it.form["input"].orEmpty() })
        // performTextInput adds to the field's existing text, which completes the email rejected
        // above.
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput(".com")
        compose.onNodeWithText("Request tour").performScrollTo().performClick()

        waitFor("When are you looking to buy?")
        compose.onNodeWithText("3-6 months").performScrollTo().performClick()
        compose.onNodeWithText("Done").performScrollTo().performClick()
        waitFor("Your tour request was sent")
        compose.onNodeWithText("Close").performScrollTo().performClick()
        assertEquals(Activity.RESULT_OK, scenario.result.resultCode)

        ActivityScenario.launch<AppCompatActivity>(
            (app.generatedComponent() as ZillowAppComponent).manageToursActivityIntentProvider.getTourListPageIntent(app),
        )
        // The list shows the requested time as the ISO day, a T, then 14:00 for the 2:00 PM pick.
        waitFor("${day}T14:00")
        waitFor("Requested")
    }

    @Test
    fun aFlowForAnUnknownHomeShowsTheErrorPage() {
        standIn.serve(entry(home(8, 47.6, -122.3)))
        // Asks for zpid 99 while the server only knows home 8, so the flow's data load fails.
        val intent = ZgTour.submitFlowIntentProvider.getActivityIntent(
            SubmitFlowInputData(99, SubmitFlowRequestType.REQUEST_TOUR, SubmitFlowRequestSource.HDP_CTA, SubmitFlowTourType.STANDARD),
        )
        ActivityScenario.launch<SubmitFlowActivity>(intent.setClass(ZillowApplication.getInstance(), SubmitFlowActivity::class.java))
        waitFor("Something went wrong")
        compose.onNodeWithText("Try again").assertExists()
    }

    /**
     * Polls for up to 10 000 ms until some semantics node shows the text, and throws on timeout.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** On the instant book form: adds a time, Next, fills the contact form and requests the tour. */
    private fun bookTour(form: AppCompatActivity, dayText: String, time: String) {
        // Each wait holds until the screen opened by the previous click is drawn. Clicking earlier
        // would find no matching view and fail clickText's check.
        awaitOnMainLooper { form.hasText("Add a time") }
        form.clickText("Add a time")
        awaitOnMainLooper { form.hasText("Select this time") }
        form.clickText(dayText)
        form.clickText(time)
        form.clickText("Select this time")
        // The picked slot is shown as the day followed by "at" and the time, so matching "at
        // $time" confirms the pick took effect.
        awaitOnMainLooper { form.hasText("at $time") }
        form.requireViewById<View>(R.id.zg_tour_time_management_next_button).performClick()
        awaitOnMainLooper { form.findViewById<View>(R.id.zg_tour_instant_book_contact_form_submit_button) != null }
        form.type(R.id.zg_tour_instant_book_contact_form_name_text_input, "Ada Lovelace")
        form.type(R.id.zg_tour_instant_book_contact_form_phone_text_input, "2065550123")
        form.type(R.id.zg_tour_instant_book_contact_form_email_text_input, "ada@example.com")
        // The click goes ahead only once the form has enabled its submit button.
        awaitOnMainLooper { form.requireViewById<View>(R.id.zg_tour_instant_book_contact_form_submit_button).isEnabled }
        form.requireViewById<View>(R.id.zg_tour_instant_book_contact_form_submit_button).performClick()
    }

    /**
     * Collects the texts of visible TextViews, depth first. A view that isn't VISIBLE hides its
     * whole subtree, because its children are never visited.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun AppCompatActivity.hasText(text: String) = texts(window.decorView).any { it.contains(text) }

    /**
     * Clicks the first visible TextView, depth first, whose text (with line breaks turned into
     * spaces) equals text or ends with a space followed by text; a two-line label "X\nY" therefore
     * matches "Y". The main looper is idled after the click so its effects run at once.
     */
    private fun AppCompatActivity.clickText(text: String, view: View = window.decorView): Boolean = when {
        view.visibility != View.VISIBLE -> false
        view is TextView && view.text.toString().replace('\n', ' ').let { it == text || it.endsWith(" $text") } -> view.performClick().let { shadowOf(mainLooper).idle(); true }
        view is ViewGroup -> (0 until view.childCount).any { clickText(text, view.getChildAt(it)) }
        else -> false
    }.also { if (view === window.decorView) check(it) { "No \"$text\" among ${texts(window.decorView)}" } }

    /**
     * inputId must name a ViewGroup holding exactly one EditText. setText goes to that EditText,
     * and the looper is idled so its listeners react.
     */
    private fun AppCompatActivity.type(inputId: Int, text: String) {
        val input = requireViewById<ViewGroup>(inputId)
        (0 until input.childCount).map { input.getChildAt(it) }.filterIsInstance<EditText>().single().setText(text)
        shadowOf(mainLooper).idle()
    }
}
