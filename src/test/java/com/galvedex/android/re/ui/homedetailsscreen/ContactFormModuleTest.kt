/*
 * Builds a ContactFormModuleState from the contact form of home 3's for-sale page and draws
 * ContactFormModule alone in a plain AppCompatActivity. It then drives the module's fields through
 * their test tags. The valid-input test submits and checks that the server recorded exactly one
 * lead, carrying zpid 3 and the message, and that the module shows its confirmation. The
 * malformed-email test checks that submit stays disabled and no lead is recorded. The page has to
 * load first, because the form's data is taken from the page's loaded property domain.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.forsalehdp.data.experimentation.ForSaleHdpBooleanFeatureFlag
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.framework.domain.getSuccessDomainPart
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.re.ui.compose.hdp.modules.ContactFormModule
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleState
import com.galvedex.android.re.ui.util.getZgTourFormData
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.contactform.pub.models.ContactFormType
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The for-sale page's inline contact form (ContactFormModule) for home 3, drawn as the page draws a module, with
 * the home's contact form from the page's own query: the message typed in is sent to the stand-in lead service,
 * which keeps it, and the module shows the sent message's confirmation; a malformed email keeps the form from being sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HdpComposeActivityTest.App::class)
class ContactFormModuleTest {

    /**
     * order = 0 makes the server the outer rule, so it is up before the compose rule and outlives
     * it. The application used is HdpComposeActivityTest.App, which points the app at this
     * server's port.
     */
    @get:Rule(order = 0)
    val server = StandInServerRule(StandInServerRule.PORT)

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    /**
     * Clears the served feature flags after each test, so the contact-modules flag does not carry
     * over.
     */
    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    @Test
    fun aMessageTypedInTheInlineFormReachesTheLeadService() {
        drawModuleForHome3()
        // Each pair's first part completes the tag TEST_TAG_CONTACT_AGENT_INPUT_<field>. All four
        // fields are filled, so the only thing under test is whether the values pass and are sent.
        fill("NAME" to "Ada Lovelace", "PHONE" to "2065550123", "EMAIL" to "ada@example.com", "MESSAGE" to "Is it still for sale?")
        // assertIsEnabled first shows that these valid inputs pass the form's validation; only
        // then is the button clicked.
        compose.onNodeWithTag(SUBMIT).assertIsEnabled().performClick()

        // Sending is asynchronous, so the test waits until the server has recorded a lead before
        // reading it.
        awaitOnMainLooper { server.leads().isNotEmpty() }
        // single() also fails on two leads, so a submit sent twice fails the test.
        val lead = server.leads().single()
        // The lead is a JSON object; its property.zpid must be 3, the home whose page supplied the
        // form.
        assertEquals(3, lead.getAsJsonObject("property").get("zpid").asInt)
        assertTrue(lead.toString().contains("Is it still for sale?"))
        // The confirmation appears only after the send completes; the line below shows that the
        // module repeats the email that was typed.
        awaitOnMainLooper { compose.onAllNodes(hasText("Message sent")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("An agent will reply to ada@example.com.").assertExists()
        println("Lead kept: $lead")
    }

    @Test
    fun aMalformedEmailIsRefused() {
        drawModuleForHome3()
        // The email "ada@example" has no dot after the @ part, and the form must refuse it; the
        // other three fields hold valid values, so only the email can keep submit disabled.
        fill("NAME" to "Ada Lovelace", "PHONE" to "2065550123", "EMAIL" to "ada@example", "MESSAGE" to "Hi")
        compose.onNodeWithTag(SUBMIT).assertIsNotEnabled()
        // The button could not be clicked, so no lead can have been sent; the check needs no wait.
        assertTrue(server.leads().isEmpty())
    }

    /**
     * performTextInput adds to the field's current text, so each field must be filled only once
     * per test.
     */
    private fun fill(vararg fields: Pair<String, String>) = fields.forEach { (field, text) ->
        compose.onNodeWithTag("TEST_TAG_CONTACT_AGENT_INPUT_$field").performTextInput(text)
    }

    /** Opens home 3's for-sale page, then draws the contact form module built from its contact form. */
    private fun drawModuleForHome3() {
        // With the contact modules flag on, the page's query produces the ContactFormDomain part
        // that the state below is built from.
        StandInSplit.serve(mapOf(ForSaleHdpBooleanFeatureFlag.ANDROID_FSHDP_CONTACT_MODULES.trialName to "on"))
        server.serve(entry(home(3, 39.03, -95.03, 650_000)))
        val application = ApplicationProvider.getApplicationContext<HdpComposeActivityTest.App>()
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, application.packageManager.getLaunchIntentForPackage(application.packageName)).setup().get()
        HomeDetailsLauncher.Injector.get(tabs).homeDetailsLauncher().launchFromId(tabs, HomeMapItemId(3))
        val page = Robolectric.buildActivity(HdpComposeActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().visible().get()
        // Waits until the page holds a successful ContactFormDomain, then reads it; the !! below
        // relies on this wait.
        awaitOnMainLooper { page.propertyDomain?.getSuccessDomainPart<ContactFormDomain>() != null }
        val contactForm = page.propertyDomain!!.getSuccessDomainPart<ContactFormDomain>()!!

        // The variant "opaque" and the impression id "imp-3" are used again in the impression data
        // below, so the form data and the impression describe the same render.
        val renderData = TourContactFormRenderData(variant = "opaque", impressionId = "imp-3", leadId = "lead-3")
        // Builds the form data for zpid 3 with all five legacy tour flags false, no cookies and a
        // null zuid, that is, for a user who is not signed in.
        val formData = getZgTourFormData(
            zpid = 3,
            tourContactFormRenderData = renderData,
            featureFlags = LegacyTourFeatureFlags(false, false, false, false, false),
            contactFormLocation = ContactFormLocation.HDP_INLINE_CTA,
            zmCookies = emptyList(),
            zuid = null,
        )
        // Uses the same inline location, variant and impression id as the form data above.
        val impression = ZgTourContactFormImpressionData(
            ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE, ContactFormLocation.HDP_INLINE_CTA, "opaque", null, "imp-3", null
        )
        // Combines the start data (placement INLINE_FSHDP, type OPAQUE), the page's contact form
        // converted with toZgFormContactFormData(null), and analytics data whose three fields are
        // null.
        val state = ContactFormModuleState(
            ContactFormStartData(formData, null, impression, TourFormPlacement.INLINE_FSHDP, ContactFormType.OPAQUE),
            contactForm.toZgFormContactFormData(null),
            TourAnalyticsPropertyData(null, null, null),
        )
        // A separate host activity draws only the module; the empty compose rule also finds this
        // activity's hierarchy.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        host.setContent {
            // Draws the module with BottomSheetExpansionBehavior.MINI, true, empty callbacks, the
            // default Modifier and null, as these arguments stand.
            ContactFormModule(state).GetComposable(BottomSheetExpansionBehavior.MINI, true, {}, Modifier, null) {}
        }
        // Waits until the email field is composed, so fill can find every input by its tag.
        awaitOnMainLooper { compose.onAllNodes(hasTestTag("TEST_TAG_CONTACT_AGENT_INPUT_EMAIL")).fetchSemanticsNodes().isNotEmpty() }
    }

    private companion object {
        /**
         * Test tag of the module's submit button, checked for enabled state in both tests.
         */
        const val SUBMIT = "TEST_TAG_CONTACT_AGENT_SUBMIT_BUTTON"
    }
}
