/*
 * Drives SavedSearchListActivity against StandInServerRule for saved searches tied to a school,
 * and reads the schools its SavedSearchViewModel loads. The setup serves one home, one school
 * whose zone and point lie inside the searches' bounds, and two saved searches: one with schoolId
 * 7, and one with schoolId 99, which has no school record on the server. It then signs in and
 * waits until the saved-search cache holds both searches. open builds the list screen from the
 * app's intent provider, schools reads the view model's current data, and texts walks a view tree.
 * The first test carries the school item on to SchoolDetailsActivity, and the second expects an
 * empty school list.
 */
package com.galvedex.android.re.ui.schooldetailsscreen

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.dagger.Injector
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchListActivity
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchListActivityTest
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.re.ui.schools.SchoolMapItem
import com.galvedex.android.re.ui.updates.UpdatesTabComposeFragment
import com.galvedex.android.re.ui.viewmodel.SavedSearchViewModel
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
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
 * A saved search of a school's homes looks the school up on the stand-in server; the school's item,
 * tapped on a map, opens its details screen with its name and grades. A school the server doesn't know gives no item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SavedSearchListActivityTest.App::class)
class SchoolDetailsActivityTest {

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @Before
    fun signInWithSchoolSearches() {
        // The home at 39.05, -95.05 falls inside the school's polygon (-95.1 to -95.0, 39.0 to
        // 39.1) and inside both searches' bounds.
        server.serve(entry(home(1, 39.05, -95.05)))
        server.schools.load(JsonParser.parseString(
            """[{"schoolId": 7, "attendanceZone": "POLYGON((-95.1 39.0, -95.0 39.0, -95.0 39.1, -95.1 39.1, -95.1 39.0))",
                 "schoolName": "Pine Elementary", "latitude": 39.05, "longitude": -95.04, "schoolLevels": ["elementary"],
                 "grades": "K-5", "gsRating": 8, "link": "/pine-elementary/"}]""",
        ).asJsonArray)
        server.savedSearches.load(JsonParser.parseString(
            """[{"id": "S7", "description": "Pine Elementary homes", "southWest": "38.0,-96.0", "northEast": "40.0,-94.0", "schoolId": 7},
                {"id": "S9", "description": "Gone school", "southWest": "38.0,-96.0", "northEast": "40.0,-94.0", "schoolId": 99}]""",
        ).asJsonArray)
        // The saved searches belong to an account, so the account is added and signed in before
        // listSavedSearches is called.
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val savedSearchManager = Injector.injector(ApplicationProvider.getApplicationContext(), SavedSearchManager.SavedSearchManagerInjector::class.java)
            .savedSearchManager()
        // The call returns before the list arrives; the wait on the next line polls the cache
        // until its count is 2, one for each saved search loaded above.
        savedSearchManager.listSavedSearches(true, null, null)
        awaitOnMainLooper { savedSearchManager.getCachedSavedSearchList().searchCount == 2 }
    }

    @Test
    fun aSchoolSearchsSchoolOpensItsDetails() {
        val screen = open("S7")
        awaitOnMainLooper { schools(screen).isNotEmpty() }
        // The details request must have carried school id 7 in its schoolIds form field; the form
        // value is wrapped in a one-item list so it can be compared with listOf("7").
        assertEquals(listOf("7"), server.requests.last { it.path == "/api/public/v2/mobile-search/schools/details" }.form["schoolIds"]?.let(::listOf))
        // The school's pin is on the map screens (the saved search's own list leaves schools out).
        val map = Robolectric.buildActivity(Activity::class.java).setup().get()
        // launchDetailActivity starts its screen from the bare Activity, so the next line reads
        // the intent back from that Activity's shadow.
        schools(screen).single().launchDetailActivity(map, DetailsContextLauncher(map))
        val details = Robolectric.buildActivity(SchoolDetailsActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        // Idling the main looper lets posted work finish before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(details.window.decorView)
        println("School details: ${details.title} $shown")
        // The school name is the Activity title, while the grades appear somewhere in the visible
        // text, so texts is searched by substring.
        assertEquals("Pine Elementary", details.title.toString())
        assertTrue(shown.any { "K-5" in it })
    }

    @Test
    fun aSchoolTheServerDoesNotKnowGivesNoSchool() {
        val screen = open("S9")
        // The test waits for the request rather than for a result, because an unknown school
        // produces no item to wait for. The idle that follows lets the response be handled before
        // the empty check.
        awaitOnMainLooper { server.requests.any { it.path == "/api/public/v2/mobile-search/schools/details" } }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(schools(screen).isEmpty())
    }

    /**
     * A new ViewModelProvider on the same screen and factory returns the screen's existing view
     * model, so this reads what the screen loaded. A null value or null data gives an empty list,
     * and items other than SchoolMapItem are dropped.
     */
    private fun schools(screen: SavedSearchListActivity): List<SchoolMapItem> =
        ViewModelProvider(screen, screen.viewModelFactory)[SavedSearchViewModel::class.java]
            .getSchools().value?.data?.filterIsInstance<SchoolMapItem>().orEmpty()

    private fun open(id: String): SavedSearchListActivity {
        val application = ApplicationProvider.getApplicationContext<SavedSearchListActivityTest.App>()
        // The intent comes from the app's own provider, so the screen opens with the extras it
        // normally receives for the given search id.
        val intent = Injector.injector(application, UpdatesTabComposeFragment.NavigationInjector::class.java)
            .savedSearchListActivityIntentProvider.addSavedSearchListIntent(application, id, -1, -1)
        val screen = Robolectric.buildActivity(SavedSearchListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /**
     * A depth-first walk that collects each visible TextView's text in child order. A ViewGroup
     * that is not VISIBLE cuts off its whole subtree, and any other view adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        view is TextView && view.visibility == View.VISIBLE -> listOf(view.text.toString())
        view is ViewGroup && view.visibility == View.VISIBLE -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
