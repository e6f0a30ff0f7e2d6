package com.galvedex.android.touring.tmp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import com.galvedex.android.re.ui.TmpManagerActivity
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInManageTours
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.touring.managetours.ManageToursActivity
import com.galvedex.android.touring.tourcancel.impl.TourCancelActivity
import com.galvedex.android.zglinks.ZGLinksActivity
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The tour page, opened by tapping a tour on the tour list, over the stand-in server's tours. */
@RunWith(RobolectricTestRunner::class)
class ZgTourTmpActivityTest {

    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Before
    fun serve() = standIn.serve(entry(home(7, 47.6, -122.3)))

    private fun signIn() {
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
    }

    /** Taps the signed-in user's tour on the tour list and opens the page that the tap starts. */
    private fun openTappedTour(askReason: Boolean = false, time: String = TOUR_TIME): ActivityScenario<ZgTourTmpActivity> {
        signIn()
        standIn.manageTours.add(StandInManageTours.Tour(7, "7 Pine St", "Seattle, WA 98101", time, askReason))
        val app = ZillowApplication.getInstance()
        val list = ActivityScenario.launch<ManageToursActivity>(
            (app.generatedComponent() as ZillowAppComponent).manageToursActivityIntentProvider.getTourListPageIntent(app),
        )
        compose.waitUntil(10_000) { compose.onAllNodesWithText("7 Pine St").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("7 Pine St").performClick()

        var started: Intent? = null
        // Each pass lets Compose settle, then takes the next intent the list started. The loop
        // repeats until the tap's start has been recorded, because the navigation can land after
        // the first idle.
        awaitOnMainLooper { compose.waitForIdle(); list.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
        assertEquals(ZgTourTmpActivity::class.java.name, started!!.component!!.className)
        // The scenario is returned only once its View-based header text shows, so callers start
        // from a loaded page.
        return ActivityScenario.launch<ZgTourTmpActivity>(started).also { page ->
            awaitOnMainLooper { "Your tour" in page.texts() }
        }
    }

    /** The texts the page's views show. */
    private fun ActivityScenario<ZgTourTmpActivity>.texts(): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view is TextView && view.isShown) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        onActivity { walk(it.window.decorView) }
        return texts
    }

    /** Taps the shown view whose text contains [text] (a view of the page's own screens, not Compose). */
    private fun ActivityScenario<ZgTourTmpActivity>.tap(text: String) {
        var target: View? = null
        fun walk(view: View) {
            if (view is TextView && view.isShown && text in view.text.toString()) target = view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        awaitOnMainLooper { onActivity { walk(it.window.decorView) }; target != null }
        onActivity { target!!.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aTappedTourOpensItsPageWithItsAddressTimeAndState() {
        val page = openTappedTour()

        val texts = page.texts()
        // The collected texts serve as the failure message, so a failed check lists what the page
        // showed.
        assertTrue(texts.toString(), "7 Pine St, Seattle, WA 98101" in texts)
        assertTrue(texts.toString(), TOUR_TIME in texts)
        assertTrue(texts.toString(), "Tour requested" in texts)
        awaitText("Tour notes")
        awaitText("Cancel tour")
    }

    @Test
    fun cancelTourOnThePageCancelsIt() {
        val page = openTappedTour()
        awaitText("Cancel tour")

        compose.onNodeWithText("Cancel tour").performClick()

        awaitOnMainLooper { "Tour canceled" in page.texts() }
        assertTrue("Your tour was canceled" in page.texts())
        // Exactly one cancel request must reach the server for a single tap.
        assertEquals(1, standIn.requests.count { it.form["operationName"] == "TmpCancelAppointment" })
    }

    @Test
    fun cancelTourWithAReasonGoesThroughTheCancelForm() {
        val page = openTappedTour(askReason = true)
        awaitText("Cancel tour")

        compose.onNodeWithText("Cancel tour").performClick()

        var form: Intent? = null
        // With askReason, the page starts the cancel form for a result instead of cancelling at
        // once.
        awaitOnMainLooper { compose.waitForIdle(); page.onActivity { form = shadowOf(it).nextStartedActivityForResult?.intent }; form != null }
        assertEquals(TourCancelActivity::class.java.name, form!!.component!!.className)
        // The form runs in its own scenario, so its result doesn't reach the page on its own. It
        // is handed back below with receiveResult, using the same intent.
        val cancel = ActivityScenario.launchActivityForResult<TourCancelActivity>(form!!)
        awaitText("Why are you canceling?")
        compose.onNodeWithText("I'm no longer interested").performClick()
        // The page's own "Cancel tour" is still composed; the form's button is the last one.
        compose.onAllNodesWithText("Cancel tour").onLast().performClick()
        // Polled because the form may not be finishing yet right after the click.
        awaitOnMainLooper { compose.waitForIdle(); var done = false; cancel.onActivity { done = it.isFinishing }; done }
        val result = cancel.result
        assertEquals(Activity.RESULT_OK, result.resultCode)
        page.onActivity { shadowOf(it).receiveResult(form, result.resultCode, result.resultData) }

        awaitOnMainLooper { "Tour canceled" in page.texts() }
        val sent = standIn.requests.single { it.form["operationName"] == "TmpCancelAppointment" }
        // The picked reason must be sent as NO_LONGER_INTERESTED in the cancellation input.
        assertTrue(sent.toString(), sent.form["cancellationInput"]!!.contains("NO_LONGER_INTERESTED"))
    }

    @Test
    fun rescheduleTourMovesItToThePickedTime() {
        val page = openTappedTour()
        awaitText("Reschedule tour")

        compose.onNodeWithText("Reschedule tour").performClick()
        awaitOnMainLooper { compose.waitForIdle(); "Add a time" in page.texts() }
        // No time picked yet: the request can't be sent.
        var button: View? = null
        // The reschedule screen's request button is a View, so it is read directly rather than
        // through Compose.
        page.onActivity { button = it.findViewById(R.id.zg_tour_reschedule_request_button) }
        assertTrue(!button!!.isEnabled)
        page.tap("Add a time")
        // The home is open on the three days after the tour's day: the second of them at 1:00 PM.
        val moved = TOUR_DAY.plusDays(2).atTime(13, 0)
        // Day chips are labelled with the abbreviated month and the unpadded day in US English.
        // tap matches by containment, so a longer label still matches.
        page.tap(moved.format(DateTimeFormatter.ofPattern("MMM d", Locale.US)))
        page.tap("1:00 PM")
        page.tap("Select this time")
        awaitOnMainLooper { moved.format(DateTimeFormatter.ofPattern("EEE, MMM d 'at' h:mm a", Locale.US)) in page.texts() }
        page.tap("Submit request")

        awaitOnMainLooper { moved.format(LOCAL) in page.texts() }
        val sent = standIn.requests.single { it.form["operationName"] == "TmpRescheduleAppointment" }
        // The sent time is checked in UTC. 13:00 in Los Angeles is 21:00Z in standard time or
        // 20:00Z in daylight time, formatted with seconds and a trailing Z.
        val utc = moved.atZone(ZoneId.of("America/Los_Angeles")).withZoneSameInstant(ZoneOffset.UTC)
        assertTrue(sent.toString(), sent.form["rescheduleInput"]!!.contains(utc.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"))))
        val app = ZillowApplication.getInstance()
        // Reopening the list checks that it now shows the tour at its new local time.
        ActivityScenario.launch<ManageToursActivity>(
            (app.generatedComponent() as ZillowAppComponent).manageToursActivityIntentProvider.getTourListPageIntent(app),
        )
        awaitText(moved.format(LOCAL))
    }

    @Test
    fun aPastToursPageTakesItsFeedback() {
        openTappedTour(time = "2026-01-05T10:00")
        awaitText("How was your tour?")

        compose.onNodeWithText("Good").performClick()
        awaitText("Would you tour this home again?")
        // No answer yet: the feedback can't be sent.
        compose.onNodeWithText("Submit").assertIsNotEnabled()
        compose.onNodeWithText("Yes").performClick()
        compose.onNodeWithText("Submit").assertIsEnabled().performClick()

        // Each pass moves the main looper's clock ahead one second, so delayed work posted by the
        // submit can run before the text is checked.
        awaitOnMainLooper { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); compose.onAllNodesWithText("Thanks for your feedback").fetchSemanticsNodes().isNotEmpty() }
        LoginManager.getInstance().signOut()
    }

    @Test
    fun aNoteSavedOnThePageIsKeptWithoutAFailureBanner() {
        val page = openTappedTour()
        awaitText("Tour notes")

        compose.onNodeWithTag("NOTES_TEXT_BOX_TAG").performClick()
        compose.onNodeWithTag("NOTES_TEXT_BOX_TAG").performTextInput("Big yard")
        compose.onNodeWithText("Save").performClick()

        // The note reaching the server only shows the request went out. The sleeps and idles that
        // follow give the page time to react to the reply before the check for a failure banner.
        compose.waitUntil(10_000) { standIn.manageTours.notes.note("X1", "7") != null }
        repeat(20) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        compose.waitForIdle()
        assertEquals("Big yard", standIn.manageTours.notes.note("X1", "7")!!.text)
        assertTrue(compose.onAllNodesWithText("Unable to save your notes").fetchSemanticsNodes().isEmpty())

        // Opened again, the page shows the kept note, and the checklist's section opens on its items.
        page.close()
        // tour-7-1 is the appointment hash this tour carries on the list, as the repository test
        // asserts. Launching by hash opens a fresh page for the same tour.
        ActivityScenario.launch<ZgTourTmpActivity>(TmpManagerActivity.getTmpManagerActivityIntent(ZillowApplication.getInstance(), "tour-7-1", null))
        awaitText("Big yard")
        compose.onNodeWithText("Before you go").performClick()
        awaitText("Check the commute")
    }

    @Test
    fun aTourDetailsLinkOpensTheTourPage() {
        signIn()
        standIn.manageTours.add(StandInManageTours.Tour(7, "7 Pine St", "Seattle, WA 98101", TOUR_TIME))
        val app = ZillowApplication.getInstance()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.galvedex.com/tours/details?appointment=tour-7-1"))
            .addCategory(Intent.CATEGORY_BROWSABLE)

        Robolectric.buildActivity(ZGLinksActivity::class.java, link).create()
        shadowOf(Looper.getMainLooper()).idle()

        // Every start recorded on the application is drained, and exactly one of them must target
        // the tour page, whatever else the link started.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.toList()
            .single { it.component?.className == ZgTourTmpActivity::class.java.name }
        val page = ActivityScenario.launch<ZgTourTmpActivity>(started)
        awaitOnMainLooper { "7 Pine St, Seattle, WA 98101" in page.texts() }
    }

    @Test
    fun anUnknownTourOpensThePageWithAnError() {
        signIn()
        val app = ZillowApplication.getInstance()
        val page = ActivityScenario.launch<ZgTourTmpActivity>(TmpManagerActivity.getTmpManagerActivityIntent(app, "tour-99-9", null))

        awaitOnMainLooper { "Something went wrong" in page.texts() }
        assertTrue("Try again" in page.texts())
        // The page must request the unknown hash exactly once.
        assertEquals(1, standIn.requests.count { it.form["operationName"] == "TmpStandaloneData" && it.form["appointmentHash"] == "tour-99-9" })
    }

    private companion object {
        /** The tour's day: two days ahead in the home's time zone, so the tour stands and its times are still open. */
        val TOUR_DAY: LocalDate = LocalDate.now(ZoneId.of("America/Los_Angeles")).plusDays(2)
        /**
         * Local date and time without zone or seconds. The server's tours are given in this form,
         * and the tour list test matches it.
         */
        val LOCAL: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")
        /**
         * Ten in the morning on TOUR_DAY in LOCAL form, so the string ends in T10:00.
         */
        val TOUR_TIME: String = TOUR_DAY.atTime(10, 0).format(LOCAL)
    }
}
