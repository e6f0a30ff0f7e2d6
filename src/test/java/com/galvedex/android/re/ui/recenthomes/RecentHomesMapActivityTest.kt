package com.galvedex.android.re.ui.recenthomes

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The drawer generation's recently viewed homes map: the homes the details page added to the recent homes are looked up
 * on the stand-in server and put on the map; one the server doesn't know is left out. (The test device has no
 * Play services, so the map view draws no pins; the homes are read from the map the screen filled.)
 */
@RunWith(RobolectricTestRunner::class)
class RecentHomesMapActivityTest {

    @get:Rule
    val server = StandInServerRule()

    private val application = ApplicationProvider.getApplicationContext<ZillowApplication>()

    @Test
    fun aViewedHomeIsOnTheMapAndOneTheServerDoesNotKnowIsNot() {
        server.serve(entry(home(7, 47.61, -122.34)), entry(home(8, 47.62, -122.35)))
        // As the details page records the homes the user viewed; the server has no home 99.
        RecentHomesManager.getInstance().addHome(99)
        RecentHomesManager.getInstance().addHome(7)

        val screen = open()
        awaitOnMainLooper { streets(screen).isNotEmpty() }
        println("Recently viewed homes on the map: ${streets(screen)}, looked up: ${server.requests.last { it.path == "/mobile/v3/homelookup" }.form["zpids"]}")
        assertEquals(listOf("7 Pine St"), streets(screen))
    }

    /** Starts the app's main screen and the recent homes map from it, as its launch does. */
    private fun open(): RecentHomesMapActivity {
        val main = Robolectric.buildActivity(MainTabActivity::class.java, application.packageManager.getLaunchIntentForPackage(application.packageName)).setup().get()
        idle()
        generateSequence { shadowOf(application).nextStartedActivity }.toList()
        RecentHomesMapActivity.launch(main)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(RecentHomesMapActivity::class.java.name, started.component?.className)
        return Robolectric.buildActivity(RecentHomesMapActivity::class.java, started).setup().visible().get().also { idle() }
    }

    /** The street of each home the screen's map holds. */
    private fun streets(screen: RecentHomesMapActivity): List<String> =
        screen.mapFragment.mappableItems?.asSet().orEmpty().filterIsInstance<HomeMapItem>().mapNotNull { it.streetAddress }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
