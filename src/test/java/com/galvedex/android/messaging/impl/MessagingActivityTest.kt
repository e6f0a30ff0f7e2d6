/*
 * Drives the messaging screens against the rule's local server, which holds accounts,
 * conversations and leads and records every request it gets. signIn seeds the server with optional
 * homes, one account and one conversation, then signs in through the app's login manager and
 * waits. messagesTab opens the main tab screen on Messages the way the app does and returns its
 * controller. Tests open conversations by clicking list rows or through the intent provider, then
 * send, archive or fail to load, and check both the Compose UI and the server's request record.
 * Each screen is paused and stopped before the next one is built.
 */
package com.galvedex.android.messaging.impl

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performScrollTo
import com.callano.android.touring.ZgTour
import com.callano.android.touring.form.contactagent.ZgFormContactAgentActivity
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.re.ui.util.getZgTourContactAgentFormData
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.LegacyTourFeatureFlags
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.google.gson.JsonObject
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInMessaging
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A conversation opened from the Messages tab: a sent message is kept by the server and listed again; archiving moves it out of the inbox. */
@RunWith(RobolectricTestRunner::class)
class MessagingActivityTest {

    @get:Rule
    val standIn = StandInServerRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * The homes are passed straight to serve, so a test can add the listings it needs, such as
     * home 7 for the contact form.
     */
    private fun signIn(vararg homes: JsonObject) {
        standIn.serve(*homes)
        // The account and conversation c-oak share one email, so once signed in the inbox lists
        // that conversation.
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        standIn.messaging.parse("""[{"email": "ada@example.com", "conversationId": "c-oak", "listingAlias": "3pz8x1", "address": "14 Oak Ave",
            "messages": [{"messageId": "m-oak", "senderName": "Lee", "message": "Is the yard fenced?", "messageDateMs": 1700000000000}]}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        // Sign-in completes asynchronously; tests start only once the manager reports a signed-in
        // user.
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
    }

    /**
     * Returns the ActivityController rather than the activity, so callers can read started intents
     * and drive its lifecycle.
     */
    private fun messagesTab() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().let { from ->
        MainTabActivity.launch(from, Tab.MESSAGES)
        Robolectric.buildActivity(MainTabActivity::class.java, shadowOf(from).nextStartedActivity).setup()
    }

    /**
     * Matches by substring and fails with a timeout after 10,000 ms of Compose frames without the
     * text.
     */
    private fun waitForText(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aConversationOpensFromTheMessagesTabKeepsASentMessageAndIsArchived() {
        signIn()
        val tab = messagesTab()
        waitForText("14 Oak Ave")
        composeRule.onNodeWithText("14 Oak Ave").performClick()
        // The intent the row click started is kept and used to build the conversation screen again
        // further down.
        val opened: Intent = shadowOf(tab.get()).nextStartedActivity
        assertEquals(MessagingActivity::class.java.name, opened.component?.className)
        // Pausing and stopping the tab matches what happens when another screen covers it.
        tab.pause().stop()

        val conversation = Robolectric.buildActivity(MessagingActivity::class.java, opened).setup()
        // The conversation shows each message as sender name, a colon, then the text.
        waitForText("Lee: Is the yard fenced?")
        composeRule.onNodeWithTag("conversation_message_input").performTextInput("Is it pet friendly?")
        composeRule.onNodeWithTag("conversation_send_button").performClick()
        // The server's copy of c-oak goes from one message to two once the send has reached it.
        awaitOnMainLooper { standIn.messaging.messages("c-oak").size == 2 }
        assertEquals("Is it pet friendly?", standIn.messaging.messages("c-oak").last().get("message").asString)
        // The screen is destroyed and then built again from the same intent, so the sent message
        // has to be shown by a new instance.
        conversation.pause().stop().destroy()

        val reopened = Robolectric.buildActivity(MessagingActivity::class.java, opened).setup()
        waitForText("Is it pet friendly?")
        composeRule.onNodeWithTag("conversation_archive_button").performClick()
        // Archiving closes the screen; the poll waits until the activity is finishing.
        awaitOnMainLooper { reopened.get().isFinishing }
        // The archive reaches the server as an update-status request whose form sets isArchived to
        // true.
        assertTrue(standIn.requests.any { it.path == StandInMessaging.UPDATE_STATUS_PATH && it.form["isArchived"] == "true" })
        reopened.pause().stop().destroy()

        // The messaging library's database outlives a test's app, so the inbox may list other tests' conversations.
        val asked = standIn.requests.count { it.path == StandInMessaging.LATEST_PATH }
        messagesTab()
        // The gatekeeper lets the inbox in on a later frame, so the compose rule drives the frames.
        composeRule.waitUntil(10_000) { standIn.requests.count { it.path == StandInMessaging.LATEST_PATH } > asked }
        // Waits for either the empty-inbox text or the conversation list; the list may hold other
        // tests' conversations, so only the absence of this address is checked.
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithText("No conversations yet", substring = true).fetchSemanticsNodes().isNotEmpty() ||
                composeRule.onAllNodes(hasTestTag("inbox_tab_conversations")).fetchSemanticsNodes().isNotEmpty()
        }
        // Lets pending recomposition finish before checking for absence, so a row drawn late would
        // still be caught.
        composeRule.waitForIdle()
        assertTrue(composeRule.onAllNodesWithText("14 Oak Ave").fetchSemanticsNodes().isEmpty())
    }

    /** Done when: a message sent from a home's contact form is listed in the Messages tab; a message sent in that conversation is listed on re-opening. */
    @Test
    fun aHomeContactedInTheRunIsListedInTheMessagesTab() {
        // Home 7 is served so the contact form has a listing to send its lead for.
        signIn(entry(home(7, 47.6, -122.3)))
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Form data for home 7; the same impression id goes into both the render data and the
        // impression data.
        val data = getZgTourContactAgentFormData(
            zpid = 7,
            tourContactFormRenderData = TourContactFormRenderData(variant = "agent_directory", impressionId = "imp-1", leadId = "lead-1"),
            featureFlags = LegacyTourFeatureFlags(false, false, false, false, false),
            impressionData = ZgTourContactFormImpressionData(
                ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE, ContactFormLocation.HDP_MAIN_CTA, "agent_directory", null, "imp-1"
            ),
            placement = TourFormPlacement.LIGHTBOX, zmCookies = emptyList(), propertyTypeForAnalytics = null, zuid = null,
        )
        // Started for a result so the form has a calling activity; the request code is not checked
        // anywhere afterwards.
        from.startActivityForResult(ZgTour.getContactAgentLaunchIntent(from, data), 363)
        val form = Robolectric.buildActivity(ZgFormContactAgentActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        // The email field appearing is taken as the sign that the form has been composed and can
        // take input.
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasTestTag("TEST_TAG_CONTACT_AGENT_INPUT_EMAIL")).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithTag("TEST_TAG_CONTACT_AGENT_INPUT_NAME").performTextInput("Ada Lovelace")
        composeRule.onNodeWithTag("TEST_TAG_CONTACT_AGENT_INPUT_PHONE").performTextInput("2065550123")
        composeRule.onNodeWithTag("TEST_TAG_CONTACT_AGENT_INPUT_MESSAGE").performTextInput("I'd like to see this home.")
        // performScrollTo brings the submit button into the visible area before it is clicked.
        composeRule.onNodeWithTag("TEST_TAG_CONTACT_AGENT_SUBMIT_BUTTON").performScrollTo().performClick()
        // The submitted form reaches the server as a lead.
        awaitOnMainLooper { standIn.leads().isNotEmpty() }
        form.pause().stop().destroy()

        val tab = messagesTab()
        // The lead's message text shows in the inbox as that conversation's message.
        waitForText("I'd like to see this home.")
        // That conversation opens; a message typed and sent there is listed after re-opening it.
        composeRule.onAllNodesWithText("I'd like to see this home.", substring = true).onFirst().performClick()
        val opened: Intent = shadowOf(tab.get()).nextStartedActivity
        tab.pause().stop().destroy()
        val conversation = Robolectric.buildActivity(MessagingActivity::class.java, opened).setup()
        waitForText("I'd like to see this home.")
        composeRule.onNodeWithTag("conversation_message_input").performTextInput("Is Saturday at 10 free?")
        composeRule.onNodeWithTag("conversation_send_button").performClick()
        // Waits for the add-message request carrying exactly this text, so the check holds however
        // many messages the conversation already has.
        awaitOnMainLooper { standIn.requests.any { it.path == StandInMessaging.ADD_MESSAGE_PATH && it.form["message"] == "Is Saturday at 10 free?" } }
        conversation.pause().stop().destroy()
        // A third screen built from the same intent must list the new message.
        Robolectric.buildActivity(MessagingActivity::class.java, opened).setup()
        waitForText("Is Saturday at 10 free?")
    }

    @Test
    fun anUnknownConversationSaysItCantBeLoaded() {
        // signIn seeds only c-oak, so the server has no conversation c404.
        signIn()
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Robolectric.buildActivity(MessagingActivity::class.java, MessagingActivityIntentProviderImpl().messagingIntent(context, "c404")).setup()
        waitForText("This conversation couldn't be loaded.")
        composeRule.onNodeWithText("This conversation couldn't be loaded.").assertIsDisplayed()
        // With no loaded conversation, the archive button is present but disabled.
        composeRule.onNodeWithTag("conversation_archive_button").assertIsNotEnabled()
    }

    /** The gatekeeper: a signed-in user whose conversation counts the server refuses is still not eligible after a forced re-check; messaging closes. */
    @Test
    fun aUserTheMessagingServerRefusesIsSentBackByTheGatekeeper() {
        signIn()
        // A second account signs in on the server by itself: the server no longer knows whose messages the app asks for.
        standIn.accounts.parse("""[{"email": "bo@example.com", "password": "Secret456", "zuid": "X2"}]""")
        (java.net.URL(standIn.url + "/web-services/SignIn").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("email=bo%40example.com&pwd=Secret456".toByteArray()) }
            // A 200 response means the server accepted the second account's sign-in.
            assertEquals(200, responseCode)
        }
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val conversation = Robolectric.buildActivity(MessagingActivity::class.java, MessagingActivityIntentProviderImpl().messagingIntent(context, "c-oak")).setup()
        // The repository's answers come back on the main looper, the gatekeeper's events on later frames.
        composeRule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); conversation.get().isFinishing }
        // Two counts requests: the first eligibility check and the forced re-check.
        assertEquals(2, standIn.requests.count { it.path == StandInMessaging.COUNTS_PATH })
        // No messages are ever requested for the conversation, since the screen closes before
        // loading them.
        assertTrue(standIn.requests.none { it.path == StandInMessaging.ALL_FOR_CONVERSATION_PATH })
    }
}
