/*
 * Opens the split checker screen from MainTabActivity through SplitCheckerActivity.launch and
 * reads its data-bound fields while the treatments served by StandInSplit change. A single test
 * drives the whole sequence: a check with no key, a check with a typed key, a treatment changed
 * between checks, then an environment chosen in the dialog and a later choice cancelled. Each
 * click is followed by idle so the main looper's posted work lands before any text is read. The
 * After method serves an empty map so the flag set here does not carry over into other tests.
 */
package com.galvedex.android.re.ui.split

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import androidx.databinding.DataBindingUtil
import com.galvedex.android.re.ui.databinding.FragmentSplitCheckerBinding
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.standin.StandInSplit
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.zillowmap.ui.ZillowApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The split checker developer screen, started by its own `launch` from the app's main screen. */
@RunWith(RobolectricTestRunner::class)
class SplitCheckerActivityTest {

    @get:Rule
    val server = StandInServerRule()

    @After
    fun flagsOff() = StandInSplit.serve(emptyMap())

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theCheckerShowsAFlagsTreatmentAndItsChange() {
        server.serve(entry(home(1, 47.6, -122.3)))
        StandInSplit.serve(mapOf("android_global_search_deeplink_enabled" to "on"))
        val application = ApplicationProvider.getApplicationContext<ZillowApplication>()
        // The main screen is built from the package's own launch intent, the way the launcher
        // opens the app.
        val main = Robolectric.buildActivity(MainTabActivity::class.java, application.packageManager.getLaunchIntentForPackage(application.packageName)).setup().get()
        idle()
        // Drains the Activities queued on the application while the main screen set up, so they
        // don't mix with the one launch starts below.
        generateSequence { shadowOf(application).nextStartedActivity }.toList()
        SplitCheckerActivity.launch(main)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SplitCheckerActivity::class.java.name, started.component?.className)
        // visible() makes the window visible so the views inside it can take the clicks that
        // follow.
        val screen = Robolectric.buildActivity(SplitCheckerActivity::class.java, started).setup().visible().get()
        idle()

        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<SplitCheckerFragment>().single()
        // The binding comes back non-null only if the fragment's view was inflated through data
        // binding; the !! fails the test at once otherwise.
        val binding = DataBindingUtil.getBinding<FragmentSplitCheckerBinding>(fragment.requireView())!!
        val value = binding.splitValue
        // "(none)" is the value text before any check has run.
        assertEquals("(none)", value.text.toString())
        assertEquals(ZillowWebServiceClient.getInstance().installationId, binding.installationId.text.toString())
        val environment = binding.environment
        // The screen starts on the QA environment, and the dialog below moves it to Prod.
        assertEquals("Environment: QA-RE-Android", environment.text.toString())

        // The mistake: checking before a split name is typed looks nothing up.
        binding.checkKey.performClick()
        idle()
        assertEquals("Value: null", value.text.toString())

        binding.key.setText("android_global_search_deeplink_enabled")
        binding.checkKey.performClick()
        idle()
        assertEquals("Value: on", value.text.toString())

        // A treatment changed on the Split side is what the next check shows.
        StandInSplit.serve(mapOf("android_global_search_deeplink_enabled" to "off"))
        binding.checkKey.performClick()
        idle()
        assertEquals("Value: off", value.text.toString())

        // Choosing Prod asks Split for a client with the Prod key; the label shows the choice on the next tap.
        environment.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 1 is the choice the label later shows as Prod-RE-Android.
        shadowOf(dialog.listView).performItemClick(1)
        idle()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        environment.performClick()
        idle()
        assertEquals("Environment: Prod-RE-Android", environment.text.toString())

        // A choice that is cancelled leaves the environment as it was.
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 0 is picked and then dropped with the neutral button, so the label must still read
        // Prod.
        shadowOf(again.listView).performItemClick(0)
        idle()
        again.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        environment.performClick()
        idle()
        assertEquals("Environment: Prod-RE-Android", environment.text.toString())
    }
}
