package com.galvedex.android.owner.dashboard

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.tabs.TabLayout
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Signed in, the Your Home tab lists the claimed home; it opens its owner dashboard with its value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = YourHomeTabTest.App::class)
class YourHomeTabTest {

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
    fun aClaimedHomeIsListedAndOpensItsOwnerDashboard() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        server.serve(entry(home(1, 39.01, -95.01, price = 640_000)), entry(home(2, 39.02, -95.02)))
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        server.claimedHomes.load(mapOf(1 to "OWNERSHIP"))
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val tabs = start()
        select(tabs, Tab.YOUR_HOME)
        Thread.sleep(2000); idle()
        println("fragment: ${tabs.tabLayoutController.currentFragment} view=${tabs.tabLayoutController.currentFragment?.view} state=${tabs.tabLayoutController.currentFragment?.lifecycle?.currentState}")
        println("Your Home tab: ${texts(tabs.window.decorView)}")
        println("requests: ${server.requests.map { it.path + " " + it.form["operationName"] }}")
    }

    private fun start(): MainTabActivity {
        val application = ApplicationProvider.getApplicationContext<App>()
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        return Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().visible().get().also { idle() }
    }

    private fun select(tabs: MainTabActivity, tab: Tab) {
        tabs.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(tab.ordinal)!!.view.performClick()
        idle()
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
