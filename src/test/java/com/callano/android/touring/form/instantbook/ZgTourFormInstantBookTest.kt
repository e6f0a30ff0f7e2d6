package com.callano.android.touring.form.instantbook

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import com.callano.android.touring.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.ZgTourFormActivity
import com.galvedex.android.re.ui.util.getZgTourFormData
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInLeads
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.submitflow.ui.SubmitFlowActivity
import com.galvedex.android.zillowmap.di.ZgTourHostSetup
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Instant book: the tour form, opened as the home details open it, for a home whose tours
 * are booked instantly: a picked time is booked through the lead service and the tour list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ZgTourFormInstantBookTest {

    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aPickedTimeIsBookedAndListedAmongTheTours() {
        // copy keeps the default served home and only turns on instant tours.
        standIn.serve(entry(home(7, 47.6, -122.3).copy(isInstantTourEnabled = true)))
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        // A plain caller activity records the form intent, and its shadow returns it so the form
        // can be built and set up.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val data = getZgTourFormData(
            zpid = 7,
            tourContactFormRenderData = TourContactFormRenderData(variant = "standard", impressionId = "imp-1", leadId = "lead-1"),
            // The flags at their defaults: the native standard form is off, instant book needs no flag.
            featureFlags = LegacyTourFeatureFlags(false, false, false, false, false),
            contactFormLocation = ContactFormLocation.HDP_MAIN_CTA,
            zmCookies = emptyList(),
            zuid = "X1",
        )
        from.startActivityForResult(ZgTour.getTourFormLaunchIntent(from, data, null), 363)
        val form = Robolectric.buildActivity(ZgTourFormActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val day = LocalDate.now(ZoneId.of("America/Los_Angeles")).plusDays(2)
        // The label is the month's first three letters, capitalized, then the day number.
        // clickText matches it against the end of the chip's text.
        val dayText = "${day.month.name.take(3).lowercase().replaceFirstChar { it.uppercase() }} ${day.dayOfMonth}"

        pickTimeAndContinue(form, dayText, "2:00 PM")
        // The harmless mistake: someone else books 2:00 PM meanwhile; the lead service refuses the
        // request, the form says so and starts over with the times still open.
        bookElsewhere("${day}T14:00")
        // The slot was taken just before this click, so the form's own request is the one the lead
        // service refuses.
        form.requireViewById<View>(R.id.zg_tour_instant_book_contact_form_submit_button).performClick()
        awaitOnMainLooper { hasDialogText("That time is no longer open") }
        clickDialogOk()
        awaitOnMainLooper { form.findViewById<View>(R.id.zg_tour_time_management_next_button) != null }
        // Only the competing booking is stored; the refused request added no lead.
        assertEquals(1, standIn.leads().size)
        println("Start again: ${texts(form.window.decorView)}")

        // Once taken, 2:00 PM must no longer be offered on the same day.
        pickTimeAndContinue(form, dayText, "3:00 PM", expectGone = "2:00 PM")
        form.requireViewById<View>(R.id.zg_tour_instant_book_contact_form_submit_button).performClick()

        println("Contact form: ${texts(form.window.decorView)}")
        // The form must finish with RESULT_OK. The intent it started must carry the questionnaire
        // action, and the package manager must resolve it to SubmitFlowActivity.
        awaitOnMainLooper { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        val questionnaire = shadowOf(form).nextStartedActivity
        assertEquals(ZgTourHostSetup.ACTION_TOUR_QUESTIONNAIRE, questionnaire.action)
        assertEquals(SubmitFlowActivity::class.java.name, from.packageManager.resolveActivity(questionnaire, 0)!!.activityInfo.name)
        val sender = standIn.leads().last().getAsJsonObject("sender")
        assertEquals("Ada Lovelace", sender.get("name").asString)
        // atTime holds the 24-hour form of 3:00 PM, with seconds.
        assertEquals("15:00:00", sender.getAsJsonArray("requestedTours")[0].asJsonObject.get("atTime").asString)

        // The tour list page is opened from the app component's intent provider. The Compose rule
        // then waits for the ISO date plus T15:00 and for Booked.
        val app = ZillowApplication.getInstance()
        ActivityScenario.launch<AppCompatActivity>(
            (app.generatedComponent() as ZillowAppComponent).manageToursActivityIntentProvider.getTourListPageIntent(app),
        )
        compose.waitUntil(10_000) { compose.onAllNodesWithText("${day}T15:00").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Booked").fetchSemanticsNodes().isNotEmpty() }
    }

    /** On the time management page: adds a time on the time selection page, Next, and fills the contact form. */
    private fun pickTimeAndContinue(form: AppCompatActivity, dayText: String, time: String, expectGone: String? = null) {
        awaitOnMainLooper { form.hasText("Add a time") }
        form.clickText("Add a time")
        awaitOnMainLooper { form.hasText("Select this time") }
        form.clickText(dayText)
        // When expectGone is given, that time must be absent from the visible texts after the day
        // is chosen and before a time is clicked.
        expectGone?.let { check(it !in texts(form.window.decorView)) { "$it is still offered" } }
        form.clickText(time)
        form.clickText("Select this time")
        // Waits for the chosen time to be shown after the word at, before moving on with Next.
        awaitOnMainLooper { form.hasText("at $time") }
        form.requireViewById<View>(R.id.zg_tour_time_management_next_button).performClick()
        awaitOnMainLooper { form.findViewById<View>(R.id.zg_tour_instant_book_contact_form_submit_button) != null }
        form.type(R.id.zg_tour_instant_book_contact_form_name_text_input, "Ada Lovelace")
        form.type(R.id.zg_tour_instant_book_contact_form_phone_text_input, "2065550123")
        form.type(R.id.zg_tour_instant_book_contact_form_email_text_input, "ada@example.com")
        // Waits until the filled form enables submit, so the caller's click does not land on a
        // disabled button.
        awaitOnMainLooper { form.requireViewById<View>(R.id.zg_tour_instant_book_contact_form_submit_button).isEnabled }
    }

    private fun bookElsewhere(time: String) {
        // take(10) gives the date of an ISO date-time, and drop(11) gives its HH:mm, to which :00
        // is appended. For example, a value ending T14:00 yields atTime 14:00:00.
        val body = """{"property":{"zpid":7},"impression":{"tourType":"INSTANT_BOOK"},"sender":{"email":"bob@example.com",
            "requestedTours":[{"atDate":"${time.take(10)}","atTime":"${time.drop(11)}:00"}]}}"""
        val connection = URL(standIn.url.trimEnd('/') + StandInLeads.LEAD_PATH).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Reading responseCode sends the request. A 200 shows the competing booking was accepted
        // before the form submits.
        assertEquals(200, connection.responseCode)
    }

    /**
     * Searches the latest dialog's view tree. With no dialog, orEmpty gives no texts, and the
     * result is false.
     */
    private fun hasDialogText(text: String) =
        org.robolectric.shadows.ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) }.orEmpty().any { it.contains(text) }

    /**
     * The latest dialog must be an AppCompat AlertDialog, or the cast fails. Its positive button
     * is clicked and the main looper idled, so the form can start over.
     */
    private fun clickDialogOk() {
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * A plain function rather than an extension, so that dialog trees can be read as well.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun AppCompatActivity.hasText(text: String) = texts(window.decorView).any { it.contains(text) }

    private fun AppCompatActivity.clickText(text: String, view: View = window.decorView): Boolean = when {
        view.visibility != View.VISIBLE -> false
        // A TextView matches when its text, with line breaks turned into spaces, equals the
        // argument or ends with a space and the argument. This lets a two-line chip match on its
        // second line alone.
        view is TextView && view.text.toString().replace('\n', ' ').let { it == text || it.endsWith(" $text") } -> view.performClick().let { shadowOf(mainLooper).idle(); true }
        view is ViewGroup -> (0 until view.childCount).any { clickText(text, view.getChildAt(it)) }
        else -> false
    }.also { if (view === window.decorView) check(it) { "No \"$text\" among ${texts(window.decorView)}" } }

    private fun AppCompatActivity.type(inputId: Int, text: String) {
        val input = requireViewById<ViewGroup>(inputId)
        (0 until input.childCount).map { input.getChildAt(it) }.filterIsInstance<EditText>().single().setText(text)
        // Idling runs the main-thread work queued by setText before the caller waits or clicks.
        shadowOf(mainLooper).idle()
    }
}
