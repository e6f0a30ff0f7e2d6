package com.galvedex.android.re.ui.renterhub

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.zglinks.ZGLinksActivity
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.re.ui.di.UIRealEstateInjectors
import com.galvedex.android.signin.LoginActivityV3
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.webservices.auth.RegistrationReason
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Apply now on a rental: a signed-in renter gets the listing's application page in the app's web
 * view (the native application is off by default); a signed-out renter is sent to sign in first.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyNowActivityTest {

    /**
     * Uses the rule's default port, and no App override points the app at it.
     */
    @get:Rule
    val standIn = StandInServerRule()

    @Test
    fun signedInRenterGetsTheListingsApplicationInTheWebView() {
        // Serves no homes; these tests need only accounts and the web pages' host.
        standIn.serve()
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        // Waits on the main looper until the asynchronous sign-in has finished.
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }

        val screen = launch()
        // A signed-in apply now screen opens the web page and then finishes itself; this waits for
        // the finish.
        awaitOnMainLooper { screen.isFinishing }

        val web = shadowOf(screen).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        // The expected URL is built from the injected web host, so the test does not fix the host.
        val host = UIRealEstateInjectors[ApplicationProvider.getApplicationContext()].webHost.uri
        // Listing id 7kq2m9 from launch() goes into the path, and the fromApp=android query marks
        // a request from the app.
        assertEquals("$host/renter-hub/applications/listing/7kq2m9/rental-application/overview?fromApp=android", web.dataString)
    }

    @Test
    fun anApplicationLinkOpensItsPageAboveTheSearchTabAndItsStatusScreenToo() {
        standIn.serve()
        signIn()
        val link = "https://www.galvedex.com/renter-hub/applications/listing/7kq2m9/rental-application/A77/overview"
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Only create() is run; the link activity sends the app on from its creation.
        Robolectric.buildActivity(ZGLinksActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).create()
        // Waits until something is queued at the application level, where the link activity's
        // starts are recorded.
        awaitOnMainLooper { shadowOf(app).peekNextStartedActivity() != null }
        // Drains every queued start until nextStartedActivity returns null, and keys the intents
        // by class name; a second start of the same class replaces the first in the map.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.associateBy { it.component?.className }
        val host = UIRealEstateInjectors[app].webHost.uri
        // The deep link names application A77, but the page expected here is the listing's
        // overview without the application id or the fromApp query.
        val page = "$host/renter-hub/applications/listing/7kq2m9/rental-application/overview"
        // Exactly two screens may start: the main tabs underneath and the web page above them.
        assertEquals(setOf(MainTabActivity::class.java.name, WebViewActivity::class.java.name), started.keys)
        assertEquals(page, started[WebViewActivity::class.java.name]?.dataString)

        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Same listing with application id A77; the status screen is expected to open the same
        // page as the deep link, with the fromApp query added.
        ApplicationStatusActivity.launch(from, "7kq2m9", "A77", RegistrationReason.APPLY_NOW)
        val status = Robolectric.buildActivity(ApplicationStatusActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        awaitOnMainLooper { status.isFinishing }
        assertEquals("$page?fromApp=android", shadowOf(status).nextStartedActivity.dataString)
    }

    /**
     * The same sign-in steps as the first test, for tests that need only a signed-in user.
     */
    private fun signIn() {
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
    }

    @Test
    fun signedOutRenterIsSentToSignInFirst() {
        standIn.serve()
        val screen = launch()

        // Signed out, the screen starts sign-in and stays open, waiting for that to finish.
        assertEquals(LoginActivityV3::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertFalse(screen.isFinishing)
    }

    /**
     * Goes through ApplyNowActivity.launch so the screen gets the intent the app itself builds,
     * with listing 7kq2m9 and the APPLY_NOW reason.
     */
    private fun launch(): ApplyNowActivity {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ApplyNowActivity.launch(from, "7kq2m9", RegistrationReason.APPLY_NOW)
        return Robolectric.buildActivity(ApplyNowActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    }
}
