/*
 * Robolectric test of the standard tour form's trial at VARIANT_A. It sets the trial value and a
 * remote config override, then starts ZgTourFormActivity through the same launch intent the test
 * builds from tour form data. It walks the time selection and contact form with helpers that read,
 * click and type into the view tree by visible text or input id. The trial and the override are
 * set before launch and undone after each test.
 */
package com.callano.android.touring.form.abtest

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.callano.android.touring.R
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.ZgTourFormActivity
import com.galvedex.android.re.ui.util.getZgTourFormData
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.util.ABTestManager
import com.galvedex.android.util.RemoteConfigManager
import com.galvedex.android.zillowmap.ui.ZillowApplication
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The standard tour form's A/B trial (slice B follow-up) at VARIANT_A: the form opened
 * as the home details open it shows the variant's time selection and then its contact form step,
 * whose request reaches the stand-in lead service.
 */
@RunWith(RobolectricTestRunner::class)
class ZgTourFormVariantATest {

    @get:Rule
    val standIn = StandInServerRule()

    /** The trial goes back to its default, so later tests in the JVM open the standard form. */
    @After
    fun backToControl() {
        // The change request names the same trial the test sets, with CONTROL in place of
        // VARIANT_A.
        ABTestManager.getInstance(ZillowApplication.getInstance()).processChangeRequests(
            listOf(ABTestManager.ChangeRequest("ANDROID_NATIVE_STANDARD_TOUR_FORM_SLICE_B_FOLLOWUP", "CONTROL", false)))
        RemoteConfigManager.getInstance().removeOverride("android_native_standard_tour_form_slice_b_followup_enabled")
    }

    @Test
    fun variantAContactFormSendsTheTourRequest() {
        standIn.serve(entry(home(7, 47.6, -122.3)))
        // Both the trial value and the remote config flag are set before launch, so the activity
        // sees them when it starts.
        ABTestManager.getInstance(ZillowApplication.getInstance()).processChangeRequests(
            listOf(ABTestManager.ChangeRequest("ANDROID_NATIVE_STANDARD_TOUR_FORM_SLICE_B_FOLLOWUP", "VARIANT_A", false)))
        RemoteConfigManager.getInstance().setOverride("android_native_standard_tour_form_slice_b_followup_enabled", "true")
        val form = launch()

        awaitOnMainLooper { form.findViewById<View>(R.id.zg_tour_variant_a_time_selection_next_button) != null }
        assertTrue(form.hasText("Pick the times you could tour 7 Pine St"))
        val day = LocalDate.now(ZoneId.of("America/Los_Angeles")).plusDays(2)
        // The day chip's label is two lines: the weekday's first three letters, then the month's
        // first three letters and the day number. WEDNESDAY and MAY, for example, become Wed and
        // May. The match must be exact, including the line break.
        form.clickText("${day.dayOfWeek.name.take(3).lowercase().replaceFirstChar { it.uppercase() }}\n${day.month.name.take(3).lowercase().replaceFirstChar { it.uppercase() }} ${day.dayOfMonth}")
        form.clickText("2:00 PM")
        // Next is reached by id only after a day and the 2:00 PM slot have been chosen.
        form.requireViewById<View>(R.id.zg_tour_variant_a_time_selection_next_button).performClick()

        awaitOnMainLooper { form.findViewById<View>(R.id.zg_tour_variant_a_contact_form_fields) != null }
        val submit = form.requireViewById<View>(R.id.zg_tour_variant_a_contact_form_submit_button)
        form.type(R.id.zg_tour_form_fields_name_text_input, "Ada Lovelace")
        form.type(R.id.zg_tour_form_fields_phone_text_input, "2065550123")
        // The harmless mistake: an email without its domain's end keeps "Request tour" disabled.
        form.type(R.id.zg_tour_form_fields_email_text_input, "ada@example")
        assertFalse(submit.isEnabled)
        assertTrue(standIn.leads().isEmpty())

        form.type(R.id.zg_tour_form_fields_email_text_input, "ada@example.com")
        assertTrue(submit.isEnabled)
        submit.performClick()

        // Both the stored lead and the confirmation text are awaited together, since either may
        // come first.
        awaitOnMainLooper { standIn.leads().isNotEmpty() && form.hasText("Tour requested") }
        val sender = standIn.leads().single().getAsJsonObject("sender")
        // The tour time is the ISO local date followed by T14:00, which is the chosen 2:00 PM slot
        // in 24-hour form.
        assertEquals("${day}T14:00", sender.get("tourTime").asString)
        assertEquals("ada@example.com", sender.get("email").asString)
        println("Variant A confirmation: ${form.texts()}")
    }

    /** Starts the form the way the home details screen starts its native tour form. */
    private fun launch(): ZgTourFormActivity {
        // A plain AppCompatActivity plays the caller. startActivityForResult only records the
        // intent under Robolectric.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val data = getZgTourFormData(
            zpid = 7,
            tourContactFormRenderData = TourContactFormRenderData(variant = "standard", impressionId = "imp-1", leadId = "lead-1"),
            featureFlags = LegacyTourFeatureFlags(true, false, false, false, false),
            contactFormLocation = ContactFormLocation.HDP_MAIN_CTA,
            zmCookies = emptyList(),
            zuid = null,
        )
        from.startActivityForResult(ZgTour.getTourFormLaunchIntent(from, data, null), 363)
        // The shadow's nextStartedActivity hands back the recorded intent, and buildActivity
        // creates and sets up the form from it.
        return Robolectric.buildActivity(ZgTourFormActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }

    /**
     * Collects texts depth-first from visible views. A hidden parent hides its whole subtree, and
     * buttons and edit texts count because they are TextViews.
     */
    private fun AppCompatActivity.texts(view: View = window.decorView): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Matches by substring, so a text is found inside a longer label.
     */
    private fun AppCompatActivity.hasText(text: String) = texts().any { it.contains(text) }

    /**
     * Clicks the first TextView, in depth-first order, whose text equals the argument exactly,
     * then idles the main looper so the click's effects run. Only the outermost call, at the decor
     * view, fails, and it lists the visible texts when nothing matched. Hidden views are not
     * skipped here.
     */
    private fun AppCompatActivity.clickText(text: String, view: View = window.decorView): Boolean = when {
        view is TextView && view.text.toString() == text -> view.performClick().let { shadowOf(mainLooper).idle(); true }
        view is ViewGroup -> (0 until view.childCount).any { clickText(text, view.getChildAt(it)) }
        else -> false
    }.also { if (view === window.decorView) check(it) { "No \"$text\" among ${texts()}" } }

    /**
     * The id names a container whose one EditText child gets the text; single() fails if there are
     * none or several. Idling afterwards runs the main-thread work queued by the change before the
     * next check.
     */
    private fun AppCompatActivity.type(inputId: Int, text: String) {
        val input = requireViewById<ViewGroup>(inputId)
        (0 until input.childCount).map { input.getChildAt(it) }.filterIsInstance<EditText>().single().setText(text)
        shadowOf(mainLooper).idle()
    }
}
