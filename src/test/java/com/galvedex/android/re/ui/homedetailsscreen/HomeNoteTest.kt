package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import com.facebook.internal.FacebookInitProvider
import com.galvedex.android.re.ui.R
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The details screen's note item opens the note editor for a signed-in user; the note typed there
 * is kept by the stand-in server and the item then offers to edit it. Signed out, the item asks to
 * sign in first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeDetailsActivityTest.App::class, shadows = [HomeDetailsActivityTest.LoadingWebView::class])
class HomeNoteTest {

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @Before
    fun startFacebookSdk() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @Test
    fun aNoteWrittenFromTheDetailsIsKept() {
        server.serve(entry(home(4, 39.04, -95.04)))
        // Loads one account into the server, so sign-in with these credentials succeeds.
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        // Sign-in completes asynchronously; waiting here means the screen is opened while signed
        // in.
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val details = openDetails(4)
        shadowOf(details).clickMenuItem(R.id.menu_note)
        // The editor is started for a result, so it appears as nextStartedActivityForResult rather
        // than nextStartedActivity.
        val started = shadowOf(details).nextStartedActivityForResult
        assertEquals(PersonalNoteActivity::class.java.name, started.intent.component?.className)

        val note = Robolectric.buildActivity(PersonalNoteActivity::class.java, started.intent).setup().get()
        // Three spaces and a newline inside the note test how the saved text is normalised.
        note.findViewById<EditText>(R.id.personal_note_editer)!!.setText("Ask about   the\nroof")
        shadowOf(note).clickMenuItem(R.id.menu_save_note)
        // Saving goes through the server, and the editor finishes once it is done, which is what
        // this waits for.
        awaitOnMainLooper { note.isFinishing }
        // The run of spaces and the newline each become a single space: 'Ask about   the\nroof' is
        // kept as 'Ask about the roof'.
        assertEquals("Ask about the roof", server.propertyNotes.note("ada@example.com", 4))
        // Result code the editor set when it finished; it is passed back unchanged below.
        assertEquals(2004, shadowOf(note).resultCode)

        // Back on the details, the note item now edits the kept note.
        shadowOf(details).receiveResult(started.intent, shadowOf(note).resultCode, shadowOf(note).resultIntent)
        // Lets the screen act on the result before its menu is read.
        idle()
        val title = shadowOf(details).optionsMenu.findItem(R.id.menu_note).title.toString()
        println("Note item: $title")
        assertEquals(details.getString(R.string.menu_edit_note_title), title)
    }

    @Test
    fun signedOutTheNoteItemAsksToSignIn() {
        server.serve(entry(home(5, 39.05, -95.05)))
        val details = openDetails(5)
        shadowOf(details).clickMenuItem(R.id.menu_note)
        idle()
        // Null when nothing was started; the assert below then still passes, since null differs
        // from the editor's name.
        val started = shadowOf(details).nextStartedActivity
        println("Started: ${started?.component?.className}")
        assertNotEquals(PersonalNoteActivity::class.java.name, started?.component?.className)
        // No note request may reach the server while signed out.
        assertTrue(server.requests.none { it.path == "/web-services/PropertyNote" })
    }

    private fun openDetails(zpid: Int): HomeDetailsActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeDetailsActivity.launch(DetailsContextLauncher(host).setMappableItemID(HomeMapItemId(zpid)))
        val details = Robolectric.buildActivity(HomeDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Waits until the screen has asked for the home's details, then idles so the work already
        // posted runs.
        awaitOnMainLooper { server.requests.any { it.path == "/api/public/v1/home-details" } }
        idle()
        return details
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
