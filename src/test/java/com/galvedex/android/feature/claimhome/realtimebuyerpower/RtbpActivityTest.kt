/*
 * Signs in and opens the buyer power edit page twice from the main tab activity, checking that a
 * market value typed and submitted the first time is what the page shows the second time. Before
 * sign-in, the server is given one off-market home and a claimed-homes entry for it. Views are
 * looked up by resource name at run time.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower

import android.os.Looper
import android.preference.PreferenceManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The real-time buyer power edit page, opened with `RtbpActivity.launch` (nothing in the app starts it): it shows the
 * signed-in owner's claimed home with its estimated market value; a typed market value is saved, and the page shows it
 * the next time it opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RtbpActivityTest.App::class)
class RtbpActivityTest {

    /**
     * This application class writes the host preference before super.onCreate, so the value is in
     * place when the app's startup runs.
     */
    class App : ZillowApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @Test
    fun theEditPageShowsTheClaimedHomeAndKeepsATypedMarketValue() {
        // 2 Pine St, off the market, last sold for $400,000 on 1 Jan 2015; its Zestimate is $655,000.
        server.serve(entry(home(2, 47.602, -122.3, price = 400_000)
            .copy(saleStatus = SaleStatus.ZESTIMATE, saleStatusForHDP = SaleStatus.ZESTIMATE, zestimate = 655_000, dateSold = 1_420_070_400_000)))
        // The key 2 matches the id of the home served above, which links that home to the account
        // as a claimed home.
        server.claimedHomes.load(mapOf(2 to "OWNERSHIP"))
        val tabs = signedInTabs()

        val page = open(tabs)
        // The address and the value fill in separately, so each is awaited on its own.
        awaitOnMainLooper { page.text("claimed_home_address_text").contains("2 Pine St") }
        awaitOnMainLooper { page.text("market_value_edit_text").isNotEmpty() }
        println("Edit page: ${page.text("claimed_home_address_text")}, market value ${page.text("market_value_edit_text")}")
        assertEquals("2 Pine St, Seattle, WA 98101", page.text("claimed_home_address_text"))
        // Only digits and commas are kept, so currency signs and spacing don't matter: 655000
        // formatted becomes 655,000.
        assertEquals("655,000", page.text("market_value_edit_text").filter { it.isDigit() || it == ',' })

        val marketValue = page.requireViewById<EditText>(page.id("market_value_edit_text"))
        marketValue.setText("700000")
        // The done action is sent as the keyboard would send it, before Submit is tapped.
        marketValue.onEditorAction(EditorInfo.IME_ACTION_DONE)
        idle()
        page.requireViewById<TextView>(page.id("rtbp_edit_submit_button")).performClick()
        // The page finishes once the value has been submitted, which marks the save as done.
        awaitOnMainLooper { page.isFinishing }

        // A new launch reads the value back, so the 700000 typed earlier must show as 700,000.
        val again = open(tabs)
        awaitOnMainLooper { again.text("claimed_home_address_text").isNotEmpty() && again.text("market_value_edit_text").isNotEmpty() }
        println("Opened again: market value ${again.text("market_value_edit_text")}")
        assertEquals("700,000", again.text("market_value_edit_text").filter { it.isDigit() || it == ',' })
    }

    private fun signedInTabs(): MainTabActivity {
        // The account is loaded before sign-in, because sign-in is checked against it.
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        return Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
    }

    private fun open(tabs: MainTabActivity): RtbpActivity {
        // launch only starts an intent from the tabs activity; the test builds the activity
        // itself, and visible() attaches its window so the views lay out.
        RtbpActivity.launch(tabs, RtbpPage.EDIT)
        val intent = shadowOf(tabs).nextStartedActivity
        return Robolectric.buildActivity(RtbpActivity::class.java, intent).setup().visible().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Ids are resolved by name at run time; getIdentifier returns 0 for a name that doesn't exist.
     */
    private fun RtbpActivity.id(name: String) = resources.getIdentifier(name, "id", packageName)

    /**
     * A missing view or a null text gives an empty string, so the waits keep polling instead of
     * failing.
     */
    private fun RtbpActivity.text(name: String): String = findViewById<TextView>(id(name))?.text?.toString().orEmpty()
}
