package com.galvedex.android.touring.myagent

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.re.ui.util.getZgTourFormData
import com.galvedex.android.constellation.lib.compose.ConstellationTheme as LegacyConstellationTheme
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactRecipientData
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.MyAgentRelationshipLevel
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourAvailabilityData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourStatusEnum
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import androidx.compose.ui.Modifier
import java.time.LocalDate
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home details' inline "message your agent" form (touring.myagent), shown as the home
 * details module shows it (the app's MyAgentContactAgentFormUi over getZgTourFormData): the message
 * sent reaches the stand-in lead service, and the confirmation names the agent.
 */
@RunWith(RobolectricTestRunner::class)
class MyAgentContactAgentFormTest {

    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    /**
     * A rule with a lower order wraps the higher ones, so this registration happens before the
     * Compose rule at order 2 starts its host ComponentActivity. base.evaluate then runs the
     * remaining rules and the test.
     */
    @get:Rule(order = 1)
    val hostActivity = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Context>()
                shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 2)
    val compose = createComposeRule()

    /**
     * Filled by the forms' error callbacks with the Int each one passes. The refused-message test
     * resolves its single entry with getString, so the entries are string resource ids. JUnit
     * makes a new test instance for each test, so the list starts empty every time.
     */
    private val errors = mutableListOf<Int>()

    @Test
    fun aMessageReachesTheAgentAndIsConfirmed() {
        showForm(zpid = 7)
        compose.onNodeWithText("Grace Hopper").assertExists()
        compose.onNodeWithTag("TEST_TAG_MY_AGENT_CONTACT_AGENT_MESSAGE_FIELD").performTextInput("Can we see it on Saturday?")
        compose.onNodeWithText("Send message").performClick()

        // Waits for both the recorded lead and the confirmation text, because either can appear
        // first. The confirmation uses the agent's first name given in the render data.
        compose.waitUntil(10_000) { standIn.leads().isNotEmpty() && compose.onAllNodesWithText("Message sent to Grace").fetchSemanticsNodes().isNotEmpty() }
        val lead = standIn.leads().single()
        println("Lead: $lead")
        assertTrue(lead.toString().contains("Can we see it on Saturday?"))
        // The lead is read as a JSON object, and its property.zpid must be the zpid passed to
        // showForm.
        assertEquals(7, lead.getAsJsonObject("property").get("zpid").asInt)
        assertTrue(errors.isEmpty())
    }

    /** A home the lead service doesn't know refuses the message: the form reports it and nothing is kept. */
    @Test
    fun aRefusedMessageIsReported() {
        showForm(zpid = 8)
        compose.onNodeWithTag("TEST_TAG_MY_AGENT_CONTACT_AGENT_MESSAGE_FIELD").performTextInput("Hello")
        compose.onNodeWithText("Send message").performClick()

        awaitOnMainLooper { errors.isNotEmpty() }
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Exactly one error must have been reported, and its resource must read as the failure
        // message.
        assertEquals("Your message was not sent. Please try again.", context.getString(errors.single()))
        assertTrue(standIn.leads().isEmpty())
    }

    /** The inline tour form (MyAgentTourFormModule's view) shows the agent and the home's next open tour time. */
    @Test
    fun theTourFormShowsTheNextOpenTime() {
        val tomorrow = LocalDate.now().plusDays(1)
        // A single open day, tomorrow by the device's clock, with two times. The form must offer
        // the earlier one, 14:00, as "Tomorrow at 2:00 PM".
        val eligibility = ZgFormEligibilityData(
            true, ZgFormPropertyTourType.STANDARD,
            listOf(ZgFormPropertyTourAvailabilityData(tomorrow.toString(), listOf("14:00", "15:30"), ZgFormPropertyTourStatusEnum.AVAILABLE)),
        )
        val formData = signedInFormData(7)
        val ui = (ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent).myAgentTourFormUi
        compose.setContent {
            @Suppress("DEPRECATION")
            LegacyConstellationTheme {
                ConstellationTheme { ui.MyAgentInlineTourFormView(formData, eligibility, Modifier, {}, {}, { errors += it }) }
            }
        }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Tomorrow at 2:00 PM").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Tour with your agent").assertExists()
        compose.onNodeWithText("Grace Hopper").assertExists()
        compose.onNodeWithText("Request a tour").assertExists()
    }

    /** Shows the contact form of home [zpid] (see [signedInFormData]). */
    private fun showForm(zpid: Int) {
        val formData = signedInFormData(zpid)
        // The arguments are positional and mostly null. Only the address strings, two false flags
        // and the trailing zpid are given, so the property data carries the zpid under test.
        val propertyData = ZgFormPropertyData(
            null, "WA", "Seattle", null, null, null, null, null, null, "7 Pine St, Seattle, WA 98101", "7 Pine St", "98101",
            null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, zpid,
        )
        val ui = (ZillowApplication.getInstance().generatedComponent() as ZillowAppComponent).myAgentContactAgentFormUi
        compose.setContent {
            // The home details screen draws its modules inside the design system's themes.
            @Suppress("DEPRECATION")
            LegacyConstellationTheme {
                ConstellationTheme {
                    // Two of these callbacks append to errors; the rest do nothing.
                    ui.MyAgentInlineContactAgentFormContent(formData, propertyData, {}, {}, { errors += it }, {}, { errors += it })
                }
            }
        }
    }

    /** Signed in, the form data of home [zpid] whose contact config names the user's agent. */
    private fun signedInFormData(zpid: Int): ZgTourFormData {
        // This always serves home 7, whatever zpid is asked for, which is why zpid 8 has no entry
        // on the server.
        standIn.serve(entry(home(7, 47.6, -122.3)))
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        // The MY_AGENT variant carries the agent's data. The first name given here is the one the
        // first test expects in the confirmation text.
        val renderData = TourContactFormRenderData(
            variant = "MY_AGENT", impressionId = "imp-1", leadId = "lead-1",
            myAgentData = ContactRecipientData("AG1", "Grace Hopper", "Grace", "Hopper Realty"),
            myAgentRelationshipId = "rel-1", myAgentRelationshipLevel = MyAgentRelationshipLevel.TWO,
        )
        // zuid X1 matches the account parsed above, so the form data belongs to the signed-in
        // user.
        return getZgTourFormData(
            zpid = zpid, tourContactFormRenderData = renderData, featureFlags = LegacyTourFeatureFlags(true, false, false, false, false),
            contactFormLocation = ContactFormLocation.HDP_INLINE_CTA, zmCookies = emptyList(), zuid = "X1",
        )
    }
}
