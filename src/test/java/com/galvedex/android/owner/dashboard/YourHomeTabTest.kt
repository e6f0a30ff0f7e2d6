package com.galvedex.android.owner.dashboard

import android.app.Activity
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.facebook.internal.FacebookInitProvider
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Ignore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A claimed home of the Your Home list opens in home details as its owner sees it (the list's card
 * click): the owner dashboard shows the stand-in server's facts and value of the home.
 */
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

    @Before
    fun startFacebookSdk() {
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    // The dashboard's upsell row looks up MisoComposableEntryPoint, whose MisoComposableProviderImpl
    // waits in pending/ with the Miso showcase screens (issue 22, job 39).
    @Ignore("Needs the Miso composables (MisoComposableProviderImpl) back")
    @Test
    fun aClaimedHomeOpensItsOwnerDashboardWithItsValue() {
        server.serve(entry(home(1, 39.01, -95.01, price = 640_000)), entry(home(2, 39.02, -95.02)))
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        server.claimedHomes.load(mapOf(1 to "OWNERSHIP"))
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val details = ownerView(1)
        awaitOnMainLooper { texts(details).any { "640,000" in it } }
        println("Owner dashboard: ${texts(details)}")
        assertTrue("1 Pine St" in texts(details).joinToString())
    }

    /** As the Your Home list opens a claimed home: its details as the owner sees them. */
    private fun ownerView(zpid: Int): HomeDetailsActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeDetailsActivity.launch(DetailsContextLauncher(host).setMappableItemID(HomeMapItemId(zpid)).setLaunchAsOwnerView(true))
        return Robolectric.buildActivity(HomeDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get().also { idle() }
    }

    /** The texts of the activity's Compose content. */
    private fun texts(activity: Activity): List<String> = roots(activity.window.decorView.also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 4000)
    }).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
