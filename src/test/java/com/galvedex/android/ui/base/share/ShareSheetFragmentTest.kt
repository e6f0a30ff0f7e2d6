/*
 * Opens a home's details through HomeDetailsActivity.launch, taps share and acts on the
 * ShareSheetFragment dialog that appears. It borrows HomeDetailsActivityTest's App and its
 * LoadingWebView shadow. One test registers a text/plain ACTION_SEND activity with the package
 * manager so it lists as a share target, picks it and checks the started intent. The other backs
 * out of the sheet and checks that the fragment is gone and nothing started. Views are read by
 * measuring and laying out the window's decor view at a fixed size and collecting visible text.
 */
package com.galvedex.android.ui.base.share

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.internal.FacebookInitProvider
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivityTest
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The share button of a home's details opens the share sheet; the app picked there gets the home's text and link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeDetailsActivityTest.App::class, shadows = [HomeDetailsActivityTest.LoadingWebView::class])
class ShareSheetFragmentTest {

    /**
     * The fixed port is the web host that the shared link is expected to carry.
     */
    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    @Before
    fun startFacebookSdk() {
        // Robolectric starts no content providers by itself, so this init provider is set up by
        // hand before each test.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @Test
    fun sharingAHomeFromItsDetailsSendsItsLink() {
        server.serve(entry(home(7, 39.07, -95.07)))
        // A messaging app on the device that takes shared text.
        val messages = ComponentName("com.example.messages", "com.example.messages.ShareActivity")
        val pm = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager)
        // Marked exported and given the label "Messages", so the activity can be listed and its
        // row found by that label.
        pm.addActivityIfNotPresent(messages).apply { exported = true; nonLocalizedLabel = "Messages" }
        // Matches ACTION_SEND with text/plain, the kind of intent that a text share resolves to.
        pm.addIntentFilterForActivity(messages, IntentFilter(Intent.ACTION_SEND).apply { addDataType("text/plain") })

        val details = openDetailsAndShare(7)
        val sheet = details.supportFragmentManager.fragments.filterIsInstance<ShareSheetFragment>().single()
        // The dialog's decor view is laid out before the lookup, so the RecyclerView has created
        // its target rows.
        val targets = layout(sheet.dialog!!.window!!.decorView).findViewById<RecyclerView>(R.id.share_sheet_targets)!!
        // Builds one list of texts per target row. The row whose texts include "Messages" is the
        // one clicked.
        val labels = (0 until targets.childCount).map { texts(targets.getChildAt(it)) }
        println("Share targets: $labels")
        targets.getChildAt(labels.indexOfFirst { "Messages" in it }).performClick()
        idle()

        // Picking a target starts the share intent from the details activity, so it is read from
        // that activity's started queue.
        val shared = shadowOf(details).nextStartedActivity
        assertEquals(messages, shared.component)
        assertEquals(Intent.ACTION_SEND, shared.action)
        println("Shared text: ${shared.getStringExtra(Intent.EXTRA_TEXT)}")
        // The details page shares the home as the site's page of it (the web host is the stand-in server).
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("http://localhost:${StandInServerRule.PORT}/homedetails/7-Pine-St-Seattle-WA-98101/7_zpid/"))
    }

    @Test
    fun closingTheShareSheetSharesNothing() {
        server.serve(entry(home(7, 39.07, -95.07)))
        val details = openDetailsAndShare(7)
        val sheet = details.supportFragmentManager.fragments.filterIsInstance<ShareSheetFragment>().single()
        // The person backs out of the sheet without picking an app.
        sheet.dialog!!.onBackPressed()
        idle()

        assertTrue(details.supportFragmentManager.fragments.none { it is ShareSheetFragment })
        // A null next-started intent means no share was sent.
        assertNull(shadowOf(details).nextStartedActivity)
    }

    /** Opens home [zpid]'s details as `HomeDetailsActivity.launch` does and taps its share button. */
    private fun openDetailsAndShare(zpid: Int): HomeDetailsActivity {
        // A plain Activity serves as the context for launch. The intent it starts is captured and
        // used to build the details activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeDetailsActivity.launch(DetailsContextLauncher(host).setMappableItemID(HomeMapItemId(zpid)))
        val details = Robolectric.buildActivity(HomeDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Waits for both the details request and the "For sale" text, so the page has loaded
        // before share is tapped.
        awaitOnMainLooper { server.requests.any { it.path == "/api/public/v1/home-details" } && texts(layout(details.window.decorView)).any { "For sale" in it } }
        layout(details.window.decorView).findViewById<View>(R.id.menu_share)!!.performClick()
        idle()
        return details
    }

    /**
     * Measures and lays out at 1080 by 4000 pixels and returns the same view, so findViewById and
     * text walks see laid-out children.
     */
    private fun layout(view: View): View = view.also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 4000)
    }

    /**
     * Collects non-blank text depth-first from visible TextViews. Any view that isn't VISIBLE
     * hides its subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
