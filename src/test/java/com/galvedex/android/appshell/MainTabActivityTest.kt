package com.galvedex.android.appshell

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.ui.base.search.SearchDialogFragment
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.R
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * Starts the app as the launcher does, on the stand-in server with its sample homes, searches
 * Seattle and switches tabs; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainTabActivityTest.App::class)
class MainTabActivityTest {

    /** The app, on the stand-in server from its start. */
    class App : ZillowApplication() {
        override fun onCreate() {
            // The host has to be set before super.onCreate, because the app builds its client
            // while starting.
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:${StandInServerRule.PORT}").commit()
            super.onCreate()
        }
    }

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    private val application = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun theLauncherShowsTheTabBarAndSelectingATabSwitchesTheScreen() {
        // The sample file path is relative to the test run's working directory.
        server.serve(File("stubs/com/galvedex/android/standin/sample-homes.json"))
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        // The launcher intent must resolve to MainTabActivity, so the test starts the app the way
        // the launcher would.
        assertEquals(MainTabActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tabLayout = activity.requireViewById<TabLayout>(R.id.tab_layout)
        val labels = (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() }
        println("Tabs: $labels")
        // Labels are compared in tab order against each enum value's label string in declaration
        // order. This makes Tab.ordinal usable as the tab's index.
        assertEquals(Tab.values().map { application.getString(it.mLabelId) }, labels)
        val searchScreen = activity.tabLayoutController.currentFragment!!
        println("Screen (${searchScreen.tag}): ${visibleTexts(searchScreen.requireView())}")
        // Tab fragments are tagged with their enum name, and the first screen shown is the map.
        assertEquals(Tab.MAIN_MAP.name, searchScreen.tag)
        // The sample homes are in and around Seattle: the user types it in the search box.
        activity.requireViewById<SearchView>(com.galvedex.android.re.ui.R.id.search_expanded_searchview).requestFocus()
        // Focusing the search view opens a SearchDialogFragment once the looper has run, and
        // single() below requires exactly one of them.
        shadowOf(Looper.getMainLooper()).idle()
        // Passing true submits the query as well as setting its text.
        activity.supportFragmentManager.fragments.filterIsInstance<SearchDialogFragment>().single().binding.searchView.setQuery("Seattle, WA", true)
        val map = (searchScreen as SearchTabContainerFragment).getMapFragment()!!.requireView()
        // The homes load asynchronously, so this keeps running the main looper until some pin's
        // description contains "12 Harbor St".
        awaitOnMainLooper { pins(map).any { "12 Harbor St" in it } }
        println("Homes on the map: ${pins(map).joinToString("; ")}")

        tabLayout.getTabAt(Tab.MORE.ordinal)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val moreScreen = activity.tabLayoutController.currentFragment!!
        println("Screen (${moreScreen.tag}): ${visibleTexts(moreScreen.requireView())}")
        assertEquals(Tab.MORE.name, moreScreen.tag)
        assertEquals(Tab.MORE, activity.tabLayoutController.currentTab)
        // Switching tabs must show a different fragment instance, not the search screen again.
        assertNotEquals(searchScreen, moreScreen)
        assertTrue(tabLayout.getTabAt(Tab.MORE.ordinal)!!.isSelected)
    }

    /** The descriptions of the map's shown pins. */
    private fun pins(view: View): List<String> = when {
        // Pins are visible ImageViews. A null contentDescription is dropped, and a hidden image is
        // skipped, but children of a hidden ViewGroup are still searched.
        view is android.widget.ImageView && view.visibility == View.VISIBLE -> listOfNotNull(view.contentDescription?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { pins(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun visibleTexts(view: View): List<String> = when {
        // Unlike `pins`, this drops a whole invisible subtree, and it leaves out blank texts.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
