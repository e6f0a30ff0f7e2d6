package com.galvedex.android.feature.savehomes

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomesListFragmentK
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInHomeTracker
import com.galvedex.android.standin.StandInServer
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The saved homes tags list (`SavedHomesListFragmentK`), signed in: a home saved through the app's
 * FavoriteProperty client is listed from the home tracker with its address; a list the home
 * tracker fails shows the empty view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavedHomesTagsListTest.App::class)
class SavedHomesTagsListTest {

    /** The app, on the stand-in server from its start. */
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
    fun aSavedHomeIsListedWithItsAddress() {
        server.serve(entry(home(1, 39.01, -95.01)), entry(home(2, 39.02, -95.02)))
        signInAndSave(2)

        val list = show()
        awaitOnMainLooper { texts(list).any { "2 Pine St" in it } }
        println("Tags list: ${texts(list)}")
        assertTrue(texts(list).none { "1 Pine St" in it })
        assertEquals(View.GONE, list.requireViewById<View>(id(list, "sign_in_upsell_id")).visibility)
        assertTrue(server.requests.any { it.path == StandInHomeTracker.HOME_TRACKER_HOMES_PATH })
    }

    @Test
    fun aListTheHomeTrackerFailsShowsTheEmptyView() {
        server.serve(entry(home(1, 39.01, -95.01), status = 503))
        signInAndSave(1)

        val list = show()
        awaitOnMainLooper { list.requireViewById<View>(id(list, "empty_view")).visibility == View.VISIBLE }
        println("Tags list, failed: ${texts(list)}")
        assertTrue(texts(list).none { "1 Pine St" in it })
    }

    private fun signInAndSave(zpid: Int) {
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        ZillowBaseApplication.getInstance().favoriteHomeManager.saveFavoriteHomeId(HomeMapItemId(zpid), null, null)
        awaitOnMainLooper { server.requests.any { it.path == StandInServer.FAVORITE_PROPERTY_PATH && it.form["act"] == "add" } }
    }

    /** The tags list in an activity of the app. */
    private fun show(): View {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().visible().get()
        val fragment = SavedHomesListFragmentK()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment.requireView()
    }

    /** The shown texts; the list is laid out first so its cards exist. */
    private fun texts(view: View): List<String> {
        if (view is RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 4000)
        }
        return when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    private fun id(view: View, name: String) = view.resources.getIdentifier(name, "id", view.context.packageName)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
