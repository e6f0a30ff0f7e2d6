package com.galvedex.android.signin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.ui.R
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Signs in from the More tab's account row with an account of the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityV3Test {

    @get:Rule
    val server = StandInServerRule()

    private val application = ApplicationProvider.getApplicationContext<ZillowApplication>()

    @Test
    fun signingInFromTheMoreTabShowsTheSignedInUser() {
        val main = openMoreTab()
        val login = openLogin(main)
        signIn(login, "Secret123")
        awaitOnMainLooper { login.isFinishing }
        main.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("ada@example.com", accountRow(main).text.toString())
        assertEquals("ada@example.com", LoginManager.getInstance().getUserEmail())
        assertEquals("X1-ZU100001", LoginManager.getInstance().getZuid())
        println("More tab after sign-in: ${accountRow(main).text}; requests: ${server.requests}")
    }

    @Test
    fun aWrongPasswordShowsTheSignInError() {
        val login = openLogin(openMoreTab())
        signIn(login, "Wrong123")
        val passwordLayout = login.requireViewById<TextInputLayout>(R.id.password_text_input_layout)
        awaitOnMainLooper { passwordLayout.error != null }

        assertEquals(application.getString(R.string.sign_in_password_error_text_v3), passwordLayout.error.toString())
        assertFalse(login.isFinishing)
        assertFalse(LoginManager.getInstance().isUserLoggedIn())
    }

    @Test
    fun theFacebookButtonStartsTheFacebookSdksLogin() {
        // The host installs the SDK's manifest provider, which initializes it.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val login = openLogin(openMoreTab())
        login.requireViewById<View>(R.id.facebook_login_button).performClick()

        val started = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(FacebookActivity::class.java.name, started.component!!.className)
    }

    private fun openMoreTab(): ActivityController<MainTabActivity> {
        server.serve()
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1-ZU100001"}]""")
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val main = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup()
        shadowOf(Looper.getMainLooper()).idle()
        main.get().requireViewById<TabLayout>(com.galvedex.android.zillowmap.R.id.tab_layout)
            .getTabAt(Tab.MORE.ordinal)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(application.getString(com.galvedex.android.re.ui.R.string.more_screen_signed_out), accountRow(main).text.toString())
        return main
    }

    /** Clicks the account row and starts the screen it asks for, as the system would. */
    private fun openLogin(main: ActivityController<MainTabActivity>): Activity {
        accountRow(main).performClick()
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(LoginActivityV3::class.java.name, intent.component!!.className)
        main.pause()
        val login = Robolectric.buildActivity(LoginActivityV3::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return login
    }

    /** Enters the email, waits for the password page the account's status opens, and submits. */
    private fun signIn(login: Activity, password: String) {
        login.requireViewById<TextView>(R.id.email_text_input).text = "ada@example.com"
        login.requireViewById<View>(R.id.login_button).performClick()
        val passwordField = login.requireViewById<TextView>(R.id.password_text_input)
        awaitOnMainLooper { passwordField.visibility == View.VISIBLE }
        passwordField.text = password
        login.requireViewById<View>(R.id.login_button).performClick()
    }

    private fun accountRow(main: ActivityController<MainTabActivity>): TextView =
        main.get().requireViewById(com.galvedex.android.re.ui.R.id.more_screen_account)
}
