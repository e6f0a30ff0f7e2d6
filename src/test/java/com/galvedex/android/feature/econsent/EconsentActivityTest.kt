/*
 * Tests the e-consent and ABAD screens under Robolectric against a local server rule that serves
 * the consent service from the JSON in DATA. Before each test, the Econsent singleton is cleared,
 * the service data and a matching account are loaded, and the user signs in. Screens are started
 * by class name through reflection and read through small Activity extensions. The service's state
 * carries across steps within a test: a consent signed or a document marked as seen shows up in
 * the next query, which the tests check by asking again. ViewFlipper child 0 is the loaded consent
 * list, and child 2 is the error page.
 */
package com.galvedex.android.feature.econsent

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.feature.econsent.abad.data.AbadProductId
import com.galvedex.android.feature.econsent.base.EconsentAbadFragmentMain
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.galvedex.android.feature.econsent.R as EconsentR

/**
 * E-consent and ABAD disclosures from their screens, answered by the stand-in consent service: the
 * signed-in user reads the disclosure, turns consent on and signs with a typed name (the next status
 * query has it); the ABAD history opens the current document and the viewer records it as seen.
 */
@RunWith(RobolectricTestRunner::class)
class EconsentActivityTest {

    /**
     * Built with no port argument, unlike the tab tests; these screens get no host preference
     * written for them.
     */
    @get:Rule
    val standIn = StandInServerRule()

    /**
     * Runs before every test, so each one starts signed in with fresh service data and no Econsent
     * instance.
     */
    @Before
    fun signIn() {
        Econsent.instance = null // static, so left by an earlier test's app; a new process has none
        standIn.serveEconsent(JsonParser.parseString(DATA).asJsonObject)
        // The account's zuid equals ZUID, the one user listed in DATA, so the service knows the
        // signed-in user.
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "$ZUID"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
    }

    @Test
    fun readTheDisclosureThenConsentWithATypedName() {
        // The user in DATA has consented to nothing, so the "all" toggle must start off.
        val screen = launch()
        val all = screen.allToggle()
        assertFalse(all.isChecked)

        // The disclosure is the link at the end of "For more information, read the ..."
        val moreInfo = screen.view<TextView>(EconsentR.id.econsent_more_info)
        (moreInfo.text as Spanned).getSpans(0, moreInfo.text.length, ClickableSpan::class.java).single().onClick(moreInfo)
        // The disclosure screen shows the document text from DATA; the wait ends once its sentence
        // is displayed.
        awaitOnMainLooper { screen.textOf(EconsentR.id.econsent_disclosure_text).contains("sent to you electronically") }
        screen.onBackPressed()
        // Back must remove the disclosure view entirely, returning to the consent list before the
        // toggle is tapped.
        awaitOnMainLooper { screen.findViewById<TextView>(EconsentR.id.econsent_disclosure_text) == null }

        // Turning on the "all" toggle opens the name form instead of sending consent right away.
        all.performClick()
        awaitOnMainLooper { screen.findViewById<EditText>(EconsentR.id.econsent_user_first_name) != null }
        screen.view<EditText>(EconsentR.id.econsent_user_first_name).setText("Ada")
        // Tapping agree with only a first name must fail validation on the last-name field.
        screen.view<View>(EconsentR.id.econsent_agree).performClick()
        assertEquals(
            "Please enter your last name",
            screen.view<TextInputLayout>(EconsentR.id.econsent_user_last_name_input).error.toString(),
        )
        // Validation has to stop the request: no PUT reaches the service while a name is missing.
        assertTrue(standIn.requests.none { it.method == "PUT" })

        screen.view<EditText>(EconsentR.id.econsent_user_last_name).setText("Lovelace")
        screen.view<View>(EconsentR.id.econsent_agree).performClick()
        awaitOnMainLooper { screen.findViewById<EditText>(EconsentR.id.econsent_user_first_name) == null }
        // Exactly one PUT is sent, and its body carries the first and last names joined by a space
        // as fullName.
        assertTrue(standIn.requests.single { it.method == "PUT" }.form["body"]!!.contains("\"fullName\":\"Ada Lovelace\""))

        // A new screen asks again and shows the consent given.
        val again = launch()
        // The new screen reloads the service's state, which now holds the consent, so the toggle
        // starts on.
        assertTrue(again.allToggle().isChecked)
    }

    @Test
    fun aUserTheConsentServiceLacksGetsTheErrorAndTryAgain() {
        // Replacing ZUID in DATA leaves the service with a different user, so the signed-in user's
        // zuid is unknown to it.
        standIn.serveEconsent(JsonParser.parseString(DATA.replace(ZUID, "X1-ZU9")).asJsonObject)
        // The flipper never shows child 0 in this case, so launch must not wait for it.
        val screen = launch(loaded = false)
        awaitOnMainLooper { screen.view<ViewFlipper>(EconsentR.id.econsent_fragment_root).displayedChild == 2 }
        assertTrue(screen.view<View>(EconsentR.id.econsent_error_try_again).isShown)
        // The last request is the consentAll query for the signed-in zuid, the call the error page
        // follows.
        assertEquals("/api/v1/econsent/consentAll/$ZUID", standIn.requests.last().path)
    }

    @Test
    fun theAbadHistoryAndViewerRecordTheDisclosureAsSeen() {
        // The ABAD history activity is reached only by its class name, resolved through reflection
        // in start().
        val name = "com.galvedex.android.feature.econsent.abad.main.AbadActivity"
        val history = start(name, Intent().setClassName(ApplicationProvider.getApplicationContext<android.content.Context>(), name))
        // The current-document entry becomes visible once the history has loaded; ?. keeps the
        // check false while the view is absent.
        awaitOnMainLooper { history.findViewById<View>(EconsentR.id.econsent_abad_current)?.visibility == View.VISIBLE }
        history.view<View>(EconsentR.id.econsent_abad_current).performClick()
        // Tapping the current entry starts an activity whose data is the download link given for
        // product Z in DATA.
        assertEquals("https://example.test/abad1.pdf", shadowOf(history).nextStartedActivity.dataString)

        // The viewer, opened with Econsent's intent as the contact form and the questionnaire open it
        val econsent = Econsent.instance!!
        // A suspend call run with runBlocking, reading the document for product Z and whether this
        // zuid has seen it.
        val abad = runBlocking { econsent.getAbadDocumentTextAndHasReadStatus(history, AbadProductId.Z, ZUID) }
        assertFalse(abad.hasSeenAbad)
        // Econsent builds the viewer's intent itself, the same way its other callers open the
        // viewer.
        val intent = econsent.getAbadViewerActivityIntent(history, abad, AbadProductId.Z, ZUID)
        // The viewer is started by the class name in the intent's component, with that same
        // intent.
        val viewer = start(intent.component!!.className, intent)
        // The viewer shows the ABAD text from DATA.
        assertEquals("Our affiliates", viewer.textOf(EconsentR.id.abad_text))
        viewer.view<View>(EconsentR.id.abad_viewer_okay_button).performClick()
        // Okay closes the viewer; the wait ends when it is finishing.
        awaitOnMainLooper { viewer.isFinishing }
        // Reading again after okay shows that the service now records the document as seen for
        // this zuid.
        assertTrue(runBlocking { econsent.getAbadDocumentTextAndHasReadStatus(history, AbadProductId.Z, ZUID) }.hasSeenAbad)
    }

    @Test
    fun aScreenBuiltAgainFromItsSavedStateShowsItsConsentsOnce() {
        val intent = Intent().setClassName(ApplicationProvider.getApplicationContext<android.content.Context>(), ECONSENT_ACTIVITY)
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(Class.forName(ECONSENT_ACTIVITY) as Class<Activity>, intent).setup()
        // The first build must reach the loaded list before it is recreated, so the saved state
        // includes the loaded screen.
        awaitOnMainLooper { controller.get().findViewById<ViewFlipper>(EconsentR.id.econsent_fragment_root)?.displayedChild == 0 }

        // Turning the device builds the screen again from its saved state.
        controller.recreate()
        // After recreate() the controller holds a new activity instance, so the screen is fetched
        // again.
        val screen = controller.get() as AppCompatActivity
        awaitOnMainLooper { screen.findViewById<ViewFlipper>(EconsentR.id.econsent_fragment_root)?.displayedChild == 0 }
        val main = screen.supportFragmentManager.fragments.filterIsInstance<EconsentAbadFragmentMain>().single()
        // Exactly one child fragment shows that restoring from saved state did not add a second
        // copy next to the restored one.
        assertEquals(1, main.childFragmentManager.fragments.size)
        assertTrue(main.childFragmentManager.fragments.single().requireView().isShown)
    }

    /** Starts the e-consent screen and, unless [loaded] is false, waits for the user's consents. */
    private fun launch(loaded: Boolean = true): AppCompatActivity {
        val intent = Intent().setClassName(ApplicationProvider.getApplicationContext<android.content.Context>(), ECONSENT_ACTIVITY)
        val screen = start(ECONSENT_ACTIVITY, intent)
        // Tests that expect a failure pass false, since the loaded child 0 would never appear for
        // them.
        if (loaded) {
            awaitOnMainLooper { screen.findViewById<ViewFlipper>(EconsentR.id.econsent_fragment_root)?.displayedChild == 0 }
        }
        return screen
    }

    /**
     * The cast is unchecked because the class comes from a name; a non-Activity class would fail
     * only when it is built.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(name: String, intent: Intent): AppCompatActivity =
        Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get() as AppCompatActivity

    /**
     * Throws when the id is not in the current layout, failing the test at the lookup.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * The toggle is searched inside the "all" option's view, so any matching toggle id elsewhere
     * on the screen is not picked.
     */
    private fun Activity.allToggle(): CompoundButton =
        view<View>(EconsentR.id.econsent_option_all).findViewById<CompoundButton>(EconsentR.id.econsent_setting_toggle)!!

    /**
     * Gives an empty string for a missing view, so it can be polled while the screen is still
     * loading.
     */
    private fun Activity.textOf(id: Int): String = findViewById<TextView>(id)?.text?.toString().orEmpty()

    private companion object {
        // Appears in DATA's single user and in the account, and the error test replaces it to make
        // the user unknown.
        const val ZUID = "X1-ZU7"
        const val ECONSENT_ACTIVITY = "com.galvedex.android.feature.econsent.econsent.main.EconsentActivity"
        // The service's data: one disclosure document, two products, one ABAD document for product
        // Z, and one user with no consents; $ZUID is interpolated into the user entry.
        val DATA = """
            {"document": {"documentVersion": 3, "text": "Documents about your loan are sent to you electronically."},
             "products": [{"productId": "ZHL", "label": "Home loans", "description": "Loan documents"},
                          {"productId": "ZRM", "label": "Rentals", "description": "Lease documents"}],
             "abads": [{"productId": "Z", "documentVersion": 1, "text": "Our affiliates", "downloadLink": "https://example.test/abad1.pdf"}],
             "users": [{"zuid": "$ZUID", "consented": []}]}
        """
    }
}
