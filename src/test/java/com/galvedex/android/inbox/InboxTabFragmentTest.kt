/*
 * Opens the main tab screen on its Messages tab the way the app does: launch from a plain
 * activity, then build the screen from the captured intent. It then checks the Compose content in
 * two sign-in states. Signed out, the tab shows its header and its button starts the sign-in
 * screen. Signed in, the local server is given a conversations file through a system property, an
 * account is created and signed in, and the test waits for the conversation's address and message
 * to show. The empty compose rule finds the Compose content of the activities Robolectric builds.
 */
package com.galvedex.android.inbox

import android.os.Looper
import java.io.File
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.signin.LoginActivityV3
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

/** The Messages tab, opened as the app opens a tab: signed out, it asks the user to sign in; signed in, it lists their conversations. */
@RunWith(RobolectricTestRunner::class)
class InboxTabFragmentTest {

    @get:Rule
    val standIn = StandInServerRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun signedOutTheMessagesTabAsksToSignIn() {
        standIn.serve()
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MainTabActivity.launch(from, Tab.MESSAGES)
        val screen = Robolectric.buildActivity(MainTabActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        // Runs pending main-looper work, such as fragment transactions and the first composition,
        // before the tab controller and the nodes are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Tab.MESSAGES, screen.tabLayoutController.currentTab)
        assertTrue(screen.tabLayoutController.currentFragment is InboxTabFragment)
        composeRule.onNodeWithText("Messages").assertIsDisplayed()
        composeRule.onNodeWithTag("signed_out_state_header_text").assertIsDisplayed()
        // The click starts sign-in as an activity of the tab screen, so its shadow holds the
        // intent checked next.
        composeRule.onNodeWithTag("signed_out_state_button").performClick()

        // nextStartedActivity removes the intent the button click started.
        assertEquals(LoginActivityV3::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun signedInTheMessagesTabListsTheUsersConversations() {
        // deleteOnExit removes the file when the JVM exits, not when this test ends.
        val file = File.createTempFile("conversations", ".json").apply { deleteOnExit() }
        file.writeText("""[{"email": "ada@example.com", "conversationId": "c1", "listingAlias": "7kq2m9", "address": "12 Elm St",
            "messages": [{"messageId": "m1", "senderName": "Sam", "message": "Still available?", "messageDateMs": 1700000000000}]}]""")
        // Set before serve() and cleared in finally, so later tests in the same JVM do not see
        // this file even if this one fails.
        System.setProperty(StandInMessaging.CONVERSATIONS_PROPERTY, file.path)
        try {
            standIn.serve()
            // The account must match the email and password passed to signIn below.
            standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
            LoginManager.getInstance().signIn("ada@example.com", "Secret123")
            // signIn completes asynchronously; this polls the main looper until the manager
            // reports a signed-in user.
            awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
            val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            MainTabActivity.launch(from, Tab.MESSAGES)
            Robolectric.buildActivity(MainTabActivity::class.java, shadowOf(from).nextStartedActivity).setup()
            // waitUntil advances Compose frames and gives up after 10,000 ms with a timeout error;
            // the address row is the sign that the list has loaded.
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("12 Elm St").fetchSemanticsNodes().isNotEmpty() }
            // substring = true because the row may show the message together with other text.
            composeRule.onNodeWithText("Still available?", substring = true).assertIsDisplayed()
        } finally {
            System.clearProperty(StandInMessaging.CONVERSATIONS_PROPERTY)
        }
    }
}
