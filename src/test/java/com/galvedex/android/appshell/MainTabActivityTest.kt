package com.galvedex.android.appshell

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.R
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as the launcher does and switches tabs; prints what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabActivityTest {

    private val application = ApplicationProvider.getApplicationContext<ZillowApplication>()

    @Before
    fun pointTheServersAtThisMachine() {
        // Nothing listens there: the app's requests fail at once instead of leaving the machine.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:9")
            .commit()
    }

    @Test
    fun theLauncherShowsTheTabBarAndSelectingATabSwitchesTheScreen() {
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        assertEquals(MainTabActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tabLayout = activity.requireViewById<TabLayout>(R.id.tab_layout)
        val labels = (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() }
        println("Tabs: $labels")
        assertEquals(Tab.values().map { application.getString(it.mLabelId) }, labels)
        val searchScreen = activity.tabLayoutController.currentFragment!!
        println("Screen (${searchScreen.tag}): ${visibleTexts(searchScreen.requireView())}")
        assertEquals(Tab.MAIN_MAP.name, searchScreen.tag)

        tabLayout.getTabAt(Tab.MORE.ordinal)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val moreScreen = activity.tabLayoutController.currentFragment!!
        println("Screen (${moreScreen.tag}): ${visibleTexts(moreScreen.requireView())}")
        assertEquals(Tab.MORE.name, moreScreen.tag)
        assertEquals(Tab.MORE, activity.tabLayoutController.currentTab)
        assertNotEquals(searchScreen, moreScreen)
        assertTrue(tabLayout.getTabAt(Tab.MORE.ordinal)!!.isSelected)
    }

    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
