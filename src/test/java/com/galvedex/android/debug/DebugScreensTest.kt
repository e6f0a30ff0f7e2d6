/*
 * Exercises the developer screens: the server preference, the A/B test settings, the remote config
 * overrides and the ZG links list. `open` and `openController` start the main screen from the
 * launcher intent and drain the activities it started. They then run the given `launch` and check
 * that its next started activity is the expected screen, which they build, set up and make
 * visible. The A/B and remote config tests act on state that ABTestManager and FeatureUtil hand
 * back after the screen is gone. The remote config tests remove their override with a long press.
 * `findAll` and `texts` read what the views show.
 */
package com.galvedex.android.debug

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.debug.zglink.list.screen.impl.DebugZGLinksListActivity
import com.galvedex.android.experimentation.legacy.ABTestManager
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.re.ui.settings.UserSettingsActivity
import com.galvedex.android.standin.StandInHomes
import com.galvedex.android.standin.StandInServer
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.zglinks.ZGLinksActivity
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowProcess

/** The developer screens, each started by its own `launch` from the app's main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class DebugScreensTest {

    @get:Rule
    val server = StandInServerRule()

    private val application = ApplicationProvider.getApplicationContext<ZillowApplication>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Starts the app's main screen, calls [launch] from it and builds the screen it started. */
    private fun <T : Activity> open(screen: Class<T>, launch: (Activity) -> Unit): T = openController(screen, launch).get()

    private fun <T : Activity> openController(screen: Class<T>, launch: (Activity) -> Unit): ActivityController<T> {
        // The main screen is built from the launcher intent, as in a normal app start.
        val main = Robolectric.buildActivity(MainTabActivity::class.java, application.packageManager.getLaunchIntentForPackage(application.packageName)).setup().get()
        idle()
        // The application's started-activity queue is drained until it returns null, so that no
        // activity the main screen started at startup gets taken for the one `launch` starts.
        // toList() forces the drain.
        generateSequence { shadowOf(application).nextStartedActivity }.toList()
        launch(main)
        val started = shadowOf(main).nextStartedActivity
        // Fails if `launch` started any other screen, or nothing at all.
        assertEquals(screen.name, started.component?.className)
        // visible() attaches the window so that clicks and isShown behave as on a device, and
        // idle() lets posted work finish.
        return Robolectric.buildActivity(screen, started).setup().visible().also { idle() }
    }

    @Test
    fun theServerScreenPointsTheAppAtAnotherServer() {
        server.serve(entry(home(1, 47.6, -122.3)))
        // A second server serves only home 2 on its own URL, and `use` closes it when the block
        // ends.
        StandInServer(StandInHomes.parse(JsonArray().apply { add(entry(home(2, 47.6, -122.3))) }.toString())).start().use { other ->
            val controller = openController(DebugServerPreferenceActivity::class.java) { DebugServerPreferenceActivity.launch(it) }
            val screen = controller.get()
            val gdpRow = screen.requireViewById<View>(R.id.debugserverpreference_gdphost_setting)
            // Before any change, the row shows the rule's server, at localhost on PORT.
            assertTrue(texts(gdpRow).contains("http://localhost:${StandInServerRule.PORT}"))

            gdpRow.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            // The dialog's input receives the second server's URL, and the positive button
            // confirms it.
            dialog.findViewById<EditText>(com.galvedex.android.ui.controls.R.id.single_input_edittext)!!.setText(other.url)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            println("Server screen: ${texts(screen.window.decorView)}")
            assertTrue(texts(gdpRow).contains(other.url))

            // The app's next call goes to the server the screen named.
            var answer: ApiResponse<*, *>? = null
            // A lookup of zpid 2 after the change shows which server the app's calls now go to.
            HomeLookupApiController.callHomeLookupV3(HomeLookupApi.HomeLookupApiInput(arrayOf(2)), object : HomeLookupApi.IHomeLookupApiV3Callback {
                override fun onApiCallStart(input: HomeLookupApi.HomeLookupApiInput) = Unit
                override fun onApiCallEnd(input: HomeLookupApi.HomeLookupApiInput, response: ApiResponse<com.galvedex.android.data.PropertyInfoContainer, HomeLookupApi.HomeLookupApiError>) {
                    answer = response
                }
            })
            // The callback arrives asynchronously, so the main looper runs until it has stored a
            // response.
            awaitOnMainLooper { answer != null }
            assertEquals(1, other.requests.count { it.path == "/mobile/v3/homelookup" })
            // The lookup must reach only the new server, once, and never the first one.
            assertTrue(server.requests.none { it.path == "/mobile/v3/homelookup" })

            // Leaving the screen after a change resets the app and closes it.
            controller.pause().stop()
            assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        }
    }

    @Test
    fun aTreatmentChosenOnTheABScreenIsWhatTheManagerAnswers() {
        server.serve()
        val screen = open(NativeABTestSettingsActivity::class.java) { NativeABTestSettingsActivity.launch(it) }
        val save = screen.requireViewById<View>(R.id.ab_trial_save_button)
        // Save stays disabled until a treatment is chosen.
        assertFalse(save.isEnabled)
        screen.requireViewById<EditText>(R.id.ab_trial_search_box).setText("AndroidStrongerPassword")
        idle()
        val list = screen.requireViewById<ListView>(R.id.ab_trial_main_list)
        // populateItems lays out the rows, so that getChildAt returns views.
        shadowOf(list).populateItems()
        assertEquals(1, list.adapter.count)
        val row = list.getChildAt(0) as ViewGroup
        println("A/B row: ${texts(row)}")
        // Child 0 of the row is skipped, and children from index 1 carry TreatmentViewHolder tags.
        // The first one whose treatment differs from the current one is picked, so the save is a
        // real change.
        val chosen = (1 until row.childCount).map { row.getChildAt(it) }
            .first { (it.tag as TreatmentViewHolder).treatmentName != ABTestManager.getInstance().getTreatment(ABTestTrial.AndroidStrongerPassword).name }
        val treatment = (chosen.tag as TreatmentViewHolder).treatmentName
        chosen.performClick()
        assertTrue(save.isEnabled)
        save.performClick()

        assertTrue(screen.isFinishing)
        // The holder's name maps to the enum through valueOf, and the manager must now answer that
        // treatment for the trial.
        assertEquals(ABTestTreatment.valueOf(treatment!!), ABTestManager.getInstance().getTreatment(ABTestTrial.AndroidStrongerPassword))
    }

    @Test
    fun aSearchOnTheABScreenMatchingNoTrialListsNothingAndSaveStaysOff() {
        server.serve()
        val screen = open(NativeABTestSettingsActivity::class.java) { NativeABTestSettingsActivity.launch(it) }
        screen.requireViewById<EditText>(R.id.ab_trial_search_box).setText("no such trial")
        idle()
        // A search that matches no trial leaves the list empty, and with nothing chosen, save
        // stays disabled.
        assertEquals(0, screen.requireViewById<ListView>(R.id.ab_trial_main_list).adapter.count)
        assertFalse(screen.requireViewById<View>(R.id.ab_trial_save_button).isEnabled)
    }

    @Test
    fun anOverrideSetOnTheRemoteConfigScreenIsWhatTheAppReads() {
        server.serve()
        val screen = open(RemoteConfigSettingsActivity::class.java) { RemoteConfigSettingsActivity.launch(it) }
        screen.requireViewById<EditText>(R.id.remote_config_search_box).setText("android_maximum_zpids")
        idle()
        val list = screen.requireViewById<ListView>(R.id.remote_config_mainlist)
        shadowOf(list).populateItems()
        val row = list.getChildAt(0) as ViewGroup
        // The search "android_maximum_zpids" matches the row "android_maximum_zpids_per_lookup",
        // whose value is 500 before any override.
        assertEquals(listOf("android_maximum_zpids_per_lookup", "500"), texts(row))
        assertEquals(500L, FeatureUtil.getMaximumZpidsPerLookup())

        // Child 1 is the value view, and clicking it opens the edit dialog.
        row.getChildAt(1).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The dialog is expected to hold exactly one EditText; single() fails otherwise.
        findAll(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText("250")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        println("Remote config row: ${texts(row)}")
        assertEquals("250", (row.getChildAt(1) as TextView).text.toString())
        assertEquals(250L, FeatureUtil.getMaximumZpidsPerLookup())

        // A long press drops the override.
        row.getChildAt(1).performLongClick()
        // After the long press, FeatureUtil answers the unoverridden 500 again.
        assertEquals(500L, FeatureUtil.getMaximumZpidsPerLookup())
    }

    @Test
    fun aDecimalOverrideForAWholeNumberSettingLeavesTheSettingAsItWas() {
        server.serve()
        val screen = open(RemoteConfigSettingsActivity::class.java) { RemoteConfigSettingsActivity.launch(it) }
        screen.requireViewById<EditText>(R.id.remote_config_search_box).setText("android_maximum_zpids")
        idle()
        val list = screen.requireViewById<ListView>(R.id.remote_config_mainlist)
        shadowOf(list).populateItems()
        val row = list.getChildAt(0) as ViewGroup

        row.getChildAt(1).performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // 2.5 is not a whole number, so the setting is expected to keep 500.
        findAll(dialog.window!!.decorView).filterIsInstance<EditText>().single().setText("2.5")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The finally block removes any stored override whichever way the assertion goes.
        try {
            assertEquals(500L, FeatureUtil.getMaximumZpidsPerLookup())
        } finally {
            row.getChildAt(1).performLongClick()
        }
    }

    @Test
    fun aLinkPickedFromTheZGLinksListOpensItsScreen() {
        server.serve()
        val screen = open(DebugZGLinksListActivity::class.java) { DebugZGLinksListActivity.launch(it) }
        val list = screen.requireViewById<ListView>(R.id.debug_zglinks_list)
        // The adapter's items are the link strings themselves.
        val links = (0 until list.adapter.count).map { list.adapter.getItem(it) as String }
        println("ZG links: $links")
        val position = links.indexOf("zillow://settings")
        assertTrue(position >= 0)
        shadowOf(list).performItemClick(position)

        val link = shadowOf(screen).nextStartedActivity
        assertEquals(ZGLinksActivity::class.java.name, link.component?.className)
        assertEquals(Intent.ACTION_VIEW, link.action)
        // Only create() is run, and the link is then expected to have started UserSettingsActivity
        // on the application.
        Robolectric.buildActivity(ZGLinksActivity::class.java, link).create()
        idle()
        // Collects every activity the application has started, and lists them in the failure
        // message if settings is missing.
        val opened = generateSequence { shadowOf(application).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), opened.contains(UserSettingsActivity::class.java.name))
    }

    /**
     * Returns the view followed by all of its descendants, depth first, with each parent before
     * its children.
     */
    private fun findAll(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it)) } else emptyList()

    private fun texts(view: View): List<String> =
        findAll(view).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.filter { it.isNotEmpty() }
}
