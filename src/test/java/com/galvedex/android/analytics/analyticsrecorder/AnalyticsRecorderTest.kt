/*
 * Runs the analytics recorder service and the app's screens under Robolectric, then reads the JSON
 * record that the service exports. `tap` stands in for the notification's buttons by re-delivering
 * the pending intent's saved intent to the same service controller. The order matters: the service
 * is started and its tracker registered, the More tab leads to the settings screen, START_TRACKING
 * is tapped, and only then does the settings screen resume. After that, PRODUCE_JSON_RECORD writes
 * the file that is read back. A second test checks that the taps do not add notification channels.
 */
package com.galvedex.android.analytics.analyticsrecorder

import android.app.NotificationManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.analytics.analyticsrecorder.service.AnalyticsServiceCommand
import com.galvedex.android.analytics.analyticsrecorder.service.AnalyticsServiceIntentHelper
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.re.ui.settings.UserSettingsActivity
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.R
import com.galvedex.android.zillowmap.ui.ZillowAnalyticsRecorderService
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.tabs.TabLayout
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/**
 * The analytics recorder: started, its tracker is added to the app's analytics; after the
 * notification's Start, a page view of the settings screen is in the exported record (and none from
 * before Start).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AnalyticsRecorderTest {

    @get:Rule
    val server = StandInServerRule()

    private val application = ApplicationProvider.getApplicationContext<ZillowApplication>()

    /**
     * Runs every task queued on the main looper; it is called after each UI step so that posted
     * work, such as fragment changes, has finished.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the notification's button for [command]: its pending intent starts the service again. */
    private fun tap(recorder: ServiceController<ZillowAnalyticsRecorderService>, command: AnalyticsServiceCommand) {
        // The pending intent is built from the running service instance, as the notification's
        // button would be.
        val pending = AnalyticsServiceIntentHelper.getPendingIntentForCommand(recorder.get(), command)
        // savedIntent is the intent that the pending intent would send. The start id is
        // command.ordinal + 2, which is at least 2, so it never clashes with the first start's id
        // of 1, and different commands get different ids.
        recorder.withIntent(shadowOf(pending).savedIntent).startCommand(0, command.ordinal + 2)
    }

    @Test
    fun aPageViewOfTheSettingsScreenIsInTheRecordOnceRecordingStarted() {
        // The host preference is written before the main activity is built in this test.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:9").commit()
        // This is the service's first start, with start id 1; afterwards its tracker must be among
        // the app's registered trackers.
        val recorder = Robolectric.buildService(ZillowAnalyticsRecorderService::class.java).create().startCommand(0, 1)
        assertEquals(true, application.analytics.registeredTrackers.contains(recorder.get().tracker))

        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val main = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        idle()
        // The tab's index is taken as the Tab enum's ordinal.
        main.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(Tab.MORE.ordinal)!!.view.performClick()
        idle()
        val more = main.tabLayoutController.currentFragment!!.requireView()
        (more.findViewById<View>(R.id.more_screen_settings) ?: more.requireViewById<View>(R.id.more_menu_settings)).performClick()
        idle()
        // Robolectric records the activity started for result instead of launching it, so the test
        // builds UserSettingsActivity from that intent itself.
        val started = shadowOf(main).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(UserSettingsActivity::class.java, started.intent).setup()
        idle()

        tap(recorder, AnalyticsServiceCommand.START_TRACKING)
        // Tracking starts only after setup has already shown the screen. Pausing and resuming
        // produces a new page view while tracking is on, while the view from setup stays
        // unrecorded.
        settings.pause().resume()
        idle()
        tap(recorder, AnalyticsServiceCommand.PRODUCE_JSON_RECORD)

        // The export is looked for in the external files directory, or in filesDir when
        // getExternalFilesDir returns null.
        val folder = application.getExternalFilesDir(null) ?: application.filesDir
        // single() fails if there is no export file, or more than one.
        val export = folder.listFiles { file -> file.name.startsWith("analytics_record_") }!!.single()
        val record = JSONArray(export.readText())
        println("Record: $record")
        val pageViews = (0 until record.length()).map { record.getJSONObject(it) }
            .filter { it.getString("type") == "PAGEVIEW" }.map { it.getString("name") }
        // Exactly one "Account" page view is expected: the one from the resume after Start, and
        // none from setup.
        assertEquals(listOf("Account"), pageViews.filter { it == "Account" })
    }

    @Test
    fun theNotificationKeepsOneChannelAcrossTaps() {
        val manager = application.getSystemService(NotificationManager::class.java)!!
        val recorder = Robolectric.buildService(ZillowAnalyticsRecorderService::class.java).create().startCommand(0, 1)
        // The channel count after the first start is the baseline, and the two taps that follow
        // must leave it unchanged.
        val channels = manager.notificationChannels.size
        tap(recorder, AnalyticsServiceCommand.START_TRACKING)
        tap(recorder, AnalyticsServiceCommand.STOP_TRACKING)
        assertEquals(channels, manager.notificationChannels.size)
    }
}
