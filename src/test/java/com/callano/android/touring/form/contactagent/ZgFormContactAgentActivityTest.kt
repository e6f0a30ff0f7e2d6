package com.callano.android.touring.form.contactagent

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.callano.android.touring.ZgTour
import com.galvedex.android.re.ui.util.getZgTourContactAgentFormData
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestType
import androidx.compose.ui.test.hasText
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The contact agent form, opened as the home details screen opens it (ZgTour.getContactAgentLaunchIntent
 * over getZgTourContactAgentFormData): prefilled for the signed-in user, refusing a malformed email, and
 * sending the lead to the stand-in lead service, which keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class ZgFormContactAgentActivityTest {

    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aSignedInUsersMessageReachesTheLeadService() {
        standIn.serve(entry(home(7, 47.6, -122.3)))
        // Sign-in finishes before launch, so the form can prefill the account's email.
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        launch()

        // Waits until the email field exists, using onAllNodes so that the wait does not fail
        // while the field is still absent.
        awaitOnMainLooper { compose.onAllNodes(hasTag("EMAIL")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag(tag("EMAIL")).assertTextContains("ada@example.com")
        compose.onNodeWithTag(tag("NAME")).performTextInput("Ada Lovelace")
        compose.onNodeWithTag(tag("PHONE")).performTextInput("2065550123")
        compose.onNodeWithTag(tag("MESSAGE")).performTextInput("I'd like to see this home.")
        // With all four fields filled, submit must be enabled. Scrolling first brings the button
        // into view before the click.
        compose.onNodeWithTag("TEST_TAG_CONTACT_AGENT_SUBMIT_BUTTON").assertIsEnabled().performScrollTo().performClick()

        awaitOnMainLooper { standIn.leads().isNotEmpty() }
        val lead = standIn.leads().single()
        // The lead must name zpid 7 under property and carry the account's email in its sender.
        // The typed name may appear anywhere in the lead.
        assertEquals(7, lead.getAsJsonObject("property").get("zpid").asInt)
        assertTrue(lead.getAsJsonObject("sender").toString().contains("ada@example.com"))
        assertTrue(lead.toString().contains("Ada Lovelace"))
        awaitOnMainLooper { compose.onAllNodes(hasText("Message sent")).fetchSemanticsNodes().isNotEmpty() }
        println("Lead kept: $lead")
    }

    @Test
    fun aMalformedEmailIsRefused() {
        standIn.serve(entry(home(7, 47.6, -122.3)))
        launch()

        awaitOnMainLooper { compose.onAllNodes(hasTag("EMAIL")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag(tag("NAME")).performTextInput("Ada Lovelace")
        compose.onNodeWithTag(tag("PHONE")).performTextInput("2065550123")
        compose.onNodeWithTag(tag("MESSAGE")).performTextInput("I'd like to see this home.")
        // With nobody signed in, the email is typed by hand.
        compose.onNodeWithTag(tag("EMAIL")).performTextInput("ada@example")
        compose.onNodeWithTag("TEST_TAG_CONTACT_AGENT_SUBMIT_BUTTON").assertIsNotEnabled()
        compose.onNodeWithTag(tag("EMAIL")).performTextInput(".com")
        compose.onNodeWithTag("TEST_TAG_CONTACT_AGENT_SUBMIT_BUTTON").assertIsEnabled()
        // An enabled button sends nothing by itself; no lead is stored without a click.
        assertTrue(standIn.leads().isEmpty())
    }

    /**
     * After an opaque contact form, the tour upgrades page offers the stand-in's tour days for the
     * home; the day picked is sent as a tour lead and handed to the submit flow.
     */
    @Test
    fun aTourDayPickedAfterTheMessageIsRequested() {
        standIn.serve(entry(home(7, 47.6, -122.3)))
        // The opaque variant goes into both the render data and the impression data.
        val screen = launch(variant = "opaque")
        awaitOnMainLooper { compose.onAllNodes(hasTag("EMAIL")).fetchSemanticsNodes().isNotEmpty() }
        // The fields are filled by tag in the map's insertion order, including the email, since
        // nobody is signed in.
        mapOf("NAME" to "Ada Lovelace", "PHONE" to "2065550123", "EMAIL" to "ada@example.com", "MESSAGE" to "Hi")
            .forEach { (field, text) -> compose.onNodeWithTag(tag(field)).performTextInput(text) }
        compose.onNodeWithTag("TEST_TAG_CONTACT_AGENT_SUBMIT_BUTTON").performScrollTo().performClick()

        awaitOnMainLooper { compose.onAllNodes(hasText("Your message was sent!")).fetchSemanticsNodes().isNotEmpty() }
        val day = LocalDate.now(ZoneId.of("America/Los_Angeles")).plusDays(3)
        // Date items are indexed from 0, so item 2 is expected to be three days ahead in Los
        // Angeles time. Its label is the US month abbreviation followed by the day number.
        compose.onNodeWithTag("ZG_TOUR_DATE_ITEM_2")
            .assertTextContains(day.format(DateTimeFormatter.ofPattern("MMM d", Locale.US))).performClick()
        compose.onNodeWithText("Select this date").performScrollTo().performClick()

        // Two leads are expected: the contact message first, then the tour request, which last()
        // takes.
        awaitOnMainLooper { standIn.leads().size == 2 }
        val tour = standIn.leads().last()
        // The tour lead's sender carries delayReason tour_upgrade.
        assertEquals("tour_upgrade", tour.getAsJsonObject("sender").get("delayReason").asString)
        // The peek waits without consuming the recorded intent; nextStartedActivity then takes it.
        awaitOnMainLooper { shadowOf(screen).peekNextStartedActivity() != null }
        // The submit flow's input is read from the inputData extra and must carry zpid 7 with
        // REQUEST_TOUR.
        val submitFlow = shadowOf(screen).nextStartedActivity.getParcelableExtra<SubmitFlowInputData>("inputData")!!
        assertEquals(7 to SubmitFlowRequestType.REQUEST_TOUR, submitFlow.zpid to submitFlow.requestType)
        println("Tour request kept: $tour; submit flow: $submitFlow")
    }

    /**
     * Builds an input's test tag; for example, EMAIL gives TEST_TAG_CONTACT_AGENT_INPUT_EMAIL.
     */
    private fun tag(field: String) = "TEST_TAG_CONTACT_AGENT_INPUT_$field"

    /**
     * Matcher form of the same tag, for onAllNodes waits that must not fail while the field is
     * absent.
     */
    private fun hasTag(field: String) = androidx.compose.ui.test.hasTestTag(tag(field))

    /** Starts the form the way the home details screen does, with the home's render data. */
    private fun launch(variant: String = "agent_directory"): ZgFormContactAgentActivity {
        // A plain caller activity records the launch intent, and its shadow returns that intent so
        // the form can be built and set up.
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val data = getZgTourContactAgentFormData(
            zpid = 7,
            tourContactFormRenderData = TourContactFormRenderData(variant = variant, impressionId = "imp-1", leadId = "lead-1"),
            featureFlags = LegacyTourFeatureFlags(false, false, false, false, false),
            impressionData = ZgTourContactFormImpressionData(
                ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE, ContactFormLocation.HDP_MAIN_CTA, variant, null, "imp-1"
            ),
            placement = TourFormPlacement.LIGHTBOX,
            zmCookies = emptyList(),
            propertyTypeForAnalytics = null,
            zuid = null,
        )
        from.startActivityForResult(ZgTour.getContactAgentLaunchIntent(from, data), 363)
        return Robolectric.buildActivity(ZgFormContactAgentActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }
}
