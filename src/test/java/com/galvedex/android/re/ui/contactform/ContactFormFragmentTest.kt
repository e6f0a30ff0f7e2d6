package com.galvedex.android.re.ui.contactform

import android.app.Activity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.facebook.internal.FacebookInitProvider
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity
import com.galvedex.android.standin.ComposeWritesRule
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The home details' contact form sheet, shown over the home's details page from the home's contact
 * config: the message typed and submitted goes to the stand-in lead service; a missing or malformed
 * email is refused.
 */
@RunWith(RobolectricTestRunner::class)
class ContactFormFragmentTest {

    @get:Rule(order = 0)
    val server = StandInServerRule()

    @get:Rule(order = 1)
    val writes = ComposeWritesRule()

    @get:Rule(order = 2)
    val compose = createEmptyComposeRule()

    /** The details menu asks the Facebook SDK, which its manifest's provider starts on a device. */
    @Before
    fun startFacebookSdk() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    private fun showForm(zpid: Int): ContactFormFragment {
        server.serve(entry(home(zpid, 47.6, -122.3)))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeDetailsActivity.launch(DetailsContextLauncher(host).setMappableItemID(HomeMapItemId(zpid)))
        val details = Robolectric.buildActivity(HomeDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val config = """{"payload":{"state":{"props":{"property":{"zpid":$zpid,"address":{"streetAddress":"$zpid Pine St"},
            "contactFormRenderData":{"data":{"title":"Contact the listing agent","variant":"opaque",
            "hidden_fields":[{"name":"submitId","value":"lead-$zpid"}]}}}}}}}"""
        return ContactFormFragment.getInstance(config).also { it.show(details.supportFragmentManager, "contact") }
    }

    /** The form's text fields, in the order it shows them: phone, email, message. */
    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aTypedMessageIsSentToTheAgent() {
        val form = showForm(11)
        awaitText("Contact the listing agent")
        field(0).performTextInput("2065550100")
        field(1).performTextInput("ada@example.com")
        field(2).performTextInput("Is the garden sunny?")
        compose.onAllNodesWithText("Contact agent")[0].performClick()

        awaitOnMainLooper { server.leads().isNotEmpty() }
        val lead = server.leads().single()
        assertEquals(11, lead.getAsJsonObject("property").get("zpid").asInt)
        assertEquals("Is the garden sunny?", lead.getAsJsonObject("sender").get("message").asString)
        assertEquals("ada@example.com", lead.getAsJsonObject("sender").get("email").asString)
        assertEquals("lead-11", lead.get("leadId").asString)
        // The sheet turns to its sent page, which embeds the sent form's web page.
        awaitOnMainLooper { form.viewModel.viewState.value is ContactFormViewModel.ContactFormSubmitSuccessViewState }
    }

    @Test
    fun aMissingOrMalformedEmailIsRefused() {
        showForm(12)
        awaitText("Contact the listing agent")
        field(0).performTextInput("2065550100")
        compose.onAllNodesWithText("Contact agent")[0].performClick()
        // The form refuses an empty email itself.
        awaitText("Enter a valid email address")
        assertTrue(server.requests.none { it.path == "/api/public/v1/lead-submission" })

        // The lead service refuses a malformed one, and the form shows its message.
        field(1).performTextReplacement("ada.example.com")
        compose.onAllNodesWithText("Contact agent")[0].performClick()
        awaitText("Enter a valid email address.")
        assertTrue(server.leads().isEmpty())
    }
}
