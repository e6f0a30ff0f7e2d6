package com.galvedex.android.touring.tmp

import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInManageTours
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.touring.managetours.ManageToursActivity
import com.galvedex.android.zillowmap.di.ZillowAppComponent
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tour page, opened by tapping a tour on the tour list, over the stand-in server's tours. */
@RunWith(RobolectricTestRunner::class)
class ZgTourTmpActivityTest {

    @get:Rule(order = 0)
    val standIn = StandInServerRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Before
    fun serve() = standIn.serve(entry(home(7, 47.6, -122.3)))

    private fun signIn() {
        standIn.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
    }

    @Test
    fun aTappedTourOpensItsPageWithItsAddress() {
        signIn()
        standIn.manageTours.add(StandInManageTours.Tour(7, "7 Pine St", "Seattle, WA 98101", "2026-12-16T10:00"))
        val app = ZillowApplication.getInstance()
        val scenario = ActivityScenario.launch<ManageToursActivity>(
            (app.generatedComponent() as ZillowAppComponent).manageToursActivityIntentProvider.getTourListPageIntent(app),
        )
        compose.waitUntil(10_000) { compose.onAllNodesWithText("7 Pine St").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("7 Pine St").performClick()
        var started: android.content.Intent? = null
        awaitOnMainLooper { compose.waitForIdle(); scenario.onActivity { started = shadowOf(it).nextStartedActivity }; started != null }
        assertEquals(ZgTourTmpActivity::class.java.name, started!!.component!!.className)
        val page = ActivityScenario.launch<ZgTourTmpActivity>(started)
        awaitOnMainLooper { page.texts().any { it.contains("7 Pine St") } }
        println("PAGE TEXTS: " + page.texts())
    }

    private fun ActivityScenario<ZgTourTmpActivity>.texts(): List<String> {
        val out = mutableListOf<String>()
        onActivity { a ->
            fun walk(v: android.view.View) {
                if (v is TextView && v.isShown) out += v.text.toString()
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            walk(a.window.decorView)
        }
        return out
    }
}
