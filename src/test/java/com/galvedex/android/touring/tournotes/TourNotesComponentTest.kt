/*
 * Renders the tour notes composable alone in a bare ComponentActivity, types a note, taps Save,
 * then checks the notes store of the StandInServerRule server. The rules nest in order: the server
 * first, then registering ComponentActivity with the package manager so createComposeRule can
 * start it, then the Compose rule, then ComposeWritesRule. Signed in, the note is stored under the
 * account's zuid and home id 7 and shown back. Signed out, the save fails with a banner and
 * nothing is stored.
 */
package com.galvedex.android.touring.tournotes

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
import com.galvedex.android.illuminate.common.touring.model.TouringHeaderModule
import com.galvedex.android.illuminate.common.touring.toHubDynamicText
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.ComposeWritesRule
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.tournotes.model.TourNoteContent
import com.galvedex.android.tournotes.model.TourNotesData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tour page's notes module, with its view model from the app's graph, saving over the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TourNotesComponentTest {

    /**
     * Outermost, so the server is running before the activity starts and the composition begins.
     */
    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    // The module alone, in a bare Activity (ZgTourTmpActivityTest shows it on the tour page).
    @get:Rule(order = 1)
    val hostActivity = TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val context = ApplicationProvider.getApplicationContext<Context>()
                // Robolectric starts only activities that its package manager knows. The activity
                // is registered before base.evaluate runs the inner rules, including the one that
                // launches it.
                shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }

    @get:Rule(order = 2)
    val compose = createComposeRule()

    @get:Rule(order = 3)
    val composeWrites = ComposeWritesRule()

    @Before
    fun serve() = standIn.serve(entry(home(7, 47.6, -122.3)))

    private fun signIn() {
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
    }

    /**
     * Home id "7" in the note content matches the home served in serve and the key that the tests
     * read from the stored notes.
     */
    private fun showNotes() = compose.setContent {
        TourNotesComponentNavigationImpl().TourNotesComponent(
            TourNotesData(TouringHeaderModule(heading = "Tour notes".toHubDynamicText()), null, null, TourNoteContent(null, "", "7")),
        )
    }

    private fun typeAndSave(note: String) {
        compose.onNodeWithText("Tour notes").assertExists()
        // The click focuses the text box first, so performTextInput has an editable target.
        compose.onNodeWithTag("NOTES_TEXT_BOX_TAG").performClick()
        compose.onNodeWithTag("NOTES_TEXT_BOX_TAG").performTextInput(note)
        compose.onNodeWithText("Save").performClick()
    }

    @Test
    fun aTypedNoteIsSavedOnTheHome() {
        signIn()
        showNotes()

        typeAndSave("Big yard")

        // Polls for up to 10 seconds until the server holds a note for zuid X1 on home 7. X1 is
        // the zuid of the account parsed in signIn.
        compose.waitUntil(10_000) { standIn.manageTours.notes.note("X1", "7") != null }
        assertEquals("Big yard", standIn.manageTours.notes.note("X1", "7")!!.text)
        // Once the save has settled, the composable is expected to show the saved text.
        compose.waitForIdle()
        compose.onNodeWithText("Big yard").assertExists()
    }

    @Test
    fun signedOutTheSaveFailsWithABanner() {
        // No signIn call here, so the save is made without a signed-in user.
        showNotes()

        typeAndSave("Big yard")

        compose.waitUntil(10_000) { compose.onAllNodesWithText("Unable to save your notes").fetchSemanticsNodes().isNotEmpty() }
        // The failed save leaves nothing under the key that the signed-in test fills.
        assertNull(standIn.manageTours.notes.note("X1", "7"))
    }
}
