package com.galvedex.android.re.ui.homesmapscreen

import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A home the map was asked to show (a deep link's zpid), looked up on the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeInfoRetrieverTest {

    @get:Rule
    val standIn = StandInServerRule()

    private fun retrieve(zpid: Int, options: MapDisplayOptionsForHomeData): HomeInfo? {
        var done = false
        var home: HomeInfo? = null
        HomeInfoRetriever.getInstance().getHomeData(zpid, options) { homeInfo, shownWith ->
            assertSame(options, shownWith)
            home = homeInfo
            done = true
        }
        awaitOnMainLooper { done }
        return home
    }

    @Test
    fun aDeepLinkedHomeComesBackWithItsDisplayOptions() {
        standIn.serve(entry(home(7, 47.609, -122.342)))
        val options = MapDisplayOptionsForHomeData(ApplicationProvider.getApplicationContext())
            .setFromDeepLink(true).addKeyValueParam("tab", "photos")

        assertEquals(7, retrieve(7, options)!!.zpid)
        assertEquals("photos", options.intentParams["tab"])
    }

    @Test
    fun aFailedLookupHandsBackNoHome() {
        standIn.serve(entry(home(7, 47.609, -122.342), status = 500))

        assertNull(retrieve(7, MapDisplayOptionsForHomeData(ApplicationProvider.getApplicationContext())))
    }
}
