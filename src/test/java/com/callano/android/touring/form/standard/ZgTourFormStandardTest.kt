/*
 * Robolectric tests of the native standard tour form in ZgTourFormActivity, launched through the
 * tour form intent with the first legacy flag on. A signed-in user picks a day and 2:00 PM, has a
 * malformed email refused on submit, then sends a valid email. The tour must then be listed as
 * Requested on the tour list page. For a sold home, the form finishes with result code 88 and
 * sends nothing. The view helpers click by exact visible text and type into inputs found by id.
 */
package com.callano.android.touring.form.standard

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
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.re.ui.util.getZgTourFormData
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tour request form, opened as the home details screen opens its native tour form
 * (ZgTour.getTourFormLaunchIntent over getZgTourFormData): a time picked and the contact form sent
 * reach the stand-in lead service, and the tour list then shows the requested tour.
 */
@RunWith(RobolectricTestRunner::class)
class ZgTourFormStandardTest {

    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aPickedTimeIsRequestedAndListedAmongTheTours() {
        standIn.serve(entry(home(7, 47.6, -122.3)))
        // The account's zuid X1 matches the zuid that launch passes in the form data.
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val form = launch()

        awaitOnMainLooper { form.findViewById<View>(R.id.zg_tour_standard_time_selection_next_button) != null }
        val day = LocalDate.now(ZoneId.of("America/Los_Angeles")).plusDays(2)
        // The chip label is the weekday's first three letters, a line break, then the month's
        // first three letters and the day number, matched exactly.
        form.clickText("${day.dayOfWeek.name.take(3).lowercase().replaceFirstChar { it.uppercase() }}\n${day.month.name.take(3).lowercase().replaceFirstChar { it.uppercase() }} ${day.dayOfMonth}")
        form.clickText("2:00 PM")
        form.requireViewById<View>(R.id.zg_tour_standard_time_selection_next_button).performClick()

        // The contact page counts as ready only once its submit button exists and is visible,
        // hence the null-safe check.
        awaitOnMainLooper { form.findViewById<View>(R.id.zg_tour_standard_contact_form_request_submit_button)?.visibility == View.VISIBLE }
        form.type(R.id.zg_tour_standard_contact_form_name_text_input, "Ada Lovelace")
        form.type(R.id.zg_tour_standard_contact_form_phone_text_input, "2065550123")
        // The harmless mistake: an email without its domain's end is refused on the form, nothing is sent.
        form.type(R.id.zg_tour_standard_contact_form_email_text_input, "ada@example")
        // Here submit can be clicked with the bad email; the refusal shows as an error text, not
        // as a disabled button.
        form.requireViewById<View>(R.id.zg_tour_standard_contact_form_request_submit_button).performClick()
        awaitOnMainLooper { form.hasText("Enter a valid email") }
        assertTrue(standIn.leads().isEmpty())

        // setText replaces the whole email, so no clearing step is needed.
        form.type(R.id.zg_tour_standard_contact_form_email_text_input, "ada@example.com")
        form.requireViewById<View>(R.id.zg_tour_standard_contact_form_request_submit_button).performClick()

        // The stored lead and the confirmation text are awaited together, since either may come
        // first.
        awaitOnMainLooper { standIn.leads().isNotEmpty() && form.hasText("Tour requested") }
        val sender = standIn.leads().single().getAsJsonObject("sender")
        // The ISO date plus T14:00 is the picked 2:00 PM slot in 24-hour form.
        assertEquals("${day}T14:00", sender.get("tourTime").asString)
        assertEquals("Ada Lovelace", sender.get("name").asString)
        awaitOnMainLooper { form.hasText("In-person tour") }
        println("Confirmation: ${form.texts()}")

        val app = ZillowApplication.getInstance()
        ActivityScenario.launch<AppCompatActivity>(
            (app.generatedComponent() as ZillowAppComponent).manageToursActivityIntentProvider.getTourListPageIntent(app),
        )
        // Waits up to 10 seconds for the requested tour's date-time on the tour list page. The
        // status is checked once after that.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("${day}T14:00").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodesWithText("Requested").fetchSemanticsNodes().isNotEmpty())
    }

    /** A home that can't be toured (sold) sends the person back to the home details' web form. */
    @Test
    fun aHomeThatCantBeTouredFallsBackToTheWebForm() {
        // Both sale status fields are set to SOLD.
        standIn.serve(entry(home(7, 47.6, -122.3).copy(saleStatus = SaleStatus.SOLD, saleStatusForHDP = SaleStatus.SOLD)))
        val form = launch()

        // The form finishes without any input. Result code 88 is asserted as it stands, and no
        // lead may be sent.
        awaitOnMainLooper { form.isFinishing }
        assertEquals(88, shadowOf(form).resultCode)
        assertTrue(standIn.leads().isEmpty())
    }

    /** Starts the form the way the home details screen starts its native tour form. */
    private fun launch(): ZgTourFormActivity {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The first legacy flag is on here, unlike the instant book test, and the zuid matches the
        // signed-in account.
        val data = getZgTourFormData(
            zpid = 7,
            tourContactFormRenderData = TourContactFormRenderData(variant = "standard", impressionId = "imp-1", leadId = "lead-1"),
            featureFlags = LegacyTourFeatureFlags(true, false, false, false, false),
            contactFormLocation = ContactFormLocation.HDP_MAIN_CTA,
            zmCookies = emptyList(),
            zuid = "X1",
        )
        from.startActivityForResult(ZgTour.getTourFormLaunchIntent(from, data, null), 363)
        return Robolectric.buildActivity(ZgTourFormActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    /**
     * Collects texts depth-first from visible views; a hidden parent hides its whole subtree.
     */
    private fun AppCompatActivity.texts(view: View = window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun AppCompatActivity.hasText(text: String) = texts().any { it.contains(text) }

    /**
     * Clicks the first TextView whose text equals the argument exactly, then idles the main
     * looper. Only the call at the decor view fails, listing the visible texts, when nothing
     * matched.
     */
    private fun AppCompatActivity.clickText(text: String, view: View = window.decorView): Boolean = when {
        view is TextView && view.text.toString() == text -> view.performClick().let { shadowOf(mainLooper).idle(); true }
        view is ViewGroup -> (0 until view.childCount).any { clickText(text, view.getChildAt(it)) }
        else -> false
    }.also { if (view === window.decorView) check(it) { "No \"$text\" among ${texts()}" } }

    /**
     * The container must hold exactly one EditText. Idling afterwards runs the work the change
     * queued.
     */
    private fun AppCompatActivity.type(inputId: Int, text: String) {
        val input = requireViewById<ViewGroup>(inputId)
        (0 until input.childCount).map { input.getChildAt(it) }.filterIsInstance<EditText>().single().setText(text)
        shadowOf(mainLooper).idle()
    }
}
