package com.galvedex.android.re.ui.homedetailsscreen

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.facebook.internal.FacebookInitProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.data.Media
import com.galvedex.android.data.PropertyTag
import com.galvedex.android.re.ui.tagging.PropertyTagManager
import com.galvedex.android.re.ui.tagging.PropertyTagSheetFragment2
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.controls.Chip
import org.robolectric.shadows.ShadowToast
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.ui.ZillowApplication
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

/**
 * A home card of the Search tab's list opens the home in HomeDetailsActivity, which shows the
 * stand-in server's details of it and its gallery opens full screen; a home the server fails to look up gets no details page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeDetailsActivityTest.App::class, shadows = [HomeDetailsActivityTest.LoadingWebView::class])
class HomeDetailsActivityTest {

    /** The app, on the stand-in server from its start. */
    class App : ZillowApplication() {
        /**
         * The host preference is written with commit(), which writes synchronously, before
         * super.onCreate(), so anything reading PREF_KEY_GDP_HOST during the app's start already
         * gets the localhost address.
         */
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:$PORT").commit()
            super.onCreate()
        }
    }

    /** The web engine of a device: a page asked for by its URL finishes loading (the details' template). */
    @Implements(WebView::class)
    class LoadingWebView : ShadowWebView() {
        /**
         * Robolectric injects the real WebView this shadow stands for; onPageFinished needs it as
         * its first argument.
         */
        @RealObject
        lateinit var view: WebView

        @Implementation
        override fun loadUrl(url: String) {
            super.loadUrl(url)
            // The finish callback is posted rather than called inline, so it runs only after
            // loadUrl returns, when idle() or a wait drains the main looper; with no webViewClient
            // set, nothing is called.
            Handler(Looper.getMainLooper()).post { webViewClient?.onPageFinished(view, url) }
        }
    }

    /**
     * Tests register their homes on this rule with serve and read back what the app asked for
     * through its requests list.
     */
    @get:Rule
    val server = StandInServerRule(PORT)

    /** The details menu asks the Facebook SDK, which its manifest's provider starts on a device. */
    @Before
    fun startFacebookSdk() {
        // The provider is created and started here, as the manifest would do on a device, before
        // any test opens the details menu.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @Test
    fun aHomeCardOpensTheHomesDetails() {
        val photos = Media.AllPropertyPhotos(listOf("http://localhost:$PORT/p/1.jpg"), listOf("http://localhost:$PORT/p/1-hi.jpg"))
        // The price 725_000 is what later shows in the details' text as "$725,000".
        server.serve(entry(home(1, 39.01, -95.01, price = 725_000).copy(bathrooms = 2f, livingArea = 1640, media = Media(allPropertyPhotos = photos))))
        val tabs = Robolectric.buildActivity(MainTabActivity::class.java, launchIntent()).setup().get()
        idle()
        val searchTab = tabs.tabLayoutController.currentFragment!!
        // The list's recycler is looked up only after this toggle is clicked and the looper idled.
        searchTab.requireView().requireViewById<View>(R.id.search_tab_toggle_button).performClick()
        idle()
        val recycler = searchTab.requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        // The wait ends once a card's visible text contains "1 Pine St"; the next line clicks the
        // first such child, and first() throws if none remains.
        awaitOnMainLooper { recycler.childCount > 0 && texts(recycler).any { "1 Pine St" in it } }
        (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { card -> texts(card).any { "1 Pine St" in it } }.performClick()
        idle()

        // The first start also opened the onboarding sign-in step; the card's screen comes after it.
        val started = generateSequence { shadowOf(tabs).nextStartedActivity }
            .first { it.component?.className == HomeDetailsActivity::class.java.name }
        val details = Robolectric.buildActivity(HomeDetailsActivity::class.java, started).setup().get()
        // Both conditions must hold: the home-details request went out and its price reached the
        // screen; content() lays the view out again on every check.
        awaitOnMainLooper { server.requests.any { it.path == "/api/public/v1/home-details" } && texts(content(details)).any { "$725,000" in it } }
        println("Home details: ${texts(content(details))}")
        assertTrue(texts(content(details)).any { "1 Pine St" in it })
        // The latest home-details request carries the home's id as its "zpid" form field, here "1"
        // for home 1.
        assertEquals("1", server.requests.last { it.path == "/api/public/v1/home-details" }.form["zpid"])

        // The gallery's photo opens the full-screen viewer.
        val gallery = details.findViewById<RecyclerView>(R.id.list_view)!!
        awaitOnMainLooper { gallery.childCount > 0 }
        gallery.getChildAt(0).performClick()
        val viewer = Robolectric.buildActivity(FullScreenPhotoViewerActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        idle()
        println("Viewer: ${viewer.supportActionBar?.title} ${texts(content(viewer))}")
        // One photo was served, so the viewer's title counts "1 of 1".
        assertEquals("1 of 1", viewer.supportActionBar?.title.toString())
    }

    @Test
    fun aHomeTheServerFailsToLookUpShowsNoDetails() {
        // Home 2's entry is served with status 503, the failing lookup this test is about.
        server.serve(entry(home(2, 39.02, -95.02), status = 503))
        // A bare Activity serves as host; the launch below records its intent on the host's
        // shadow, and the details activity is built from that intent.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeDetailsActivity.launch(DetailsContextLauncher(host).setMappableItemID(HomeMapItemId(2)))
        val details = Robolectric.buildActivity(HomeDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Only the lookup request is awaited; idle() then runs whatever its answer posted before
        // the checks.
        awaitOnMainLooper { server.requests.any { it.path == "/mobile/v3/homelookup" } }
        idle()
        // The lookup's answer holds no home 2, so no details page is made and nothing crashes.
        assertEquals(null, details.supportFragmentManager.findFragmentById(R.id.homedetails_fragment_container))
        assertTrue(server.requests.none { it.path == "/api/public/v1/home-details" })
    }

    @Test
    fun savingAHomeOffersTheTagSheetAndKeepsThePickedTag() {
        server.serve(entry(home(3, 39.03, -95.03)))
        // The server gets one account, and the same email and password are used to sign in below.
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        server.savedHomesExtra.addTag("ada@example.com", "Must see")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        // The tag manager's part of the sign-in screen's end: it drops the tags kept from before and fetches this account's.
        PropertyTagManager.getInstance()!!.onLoginEnd(Activity.RESULT_OK, 0, null)
        // The sheet can only show "Must see" after the tag manager has fetched it, so the test
        // waits for the label first.
        awaitOnMainLooper { PropertyTagManager.getInstance()!!.containsLabel("Must see") }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeDetailsActivity.launch(DetailsContextLauncher(host).setMappableItemID(HomeMapItemId(3)))
        val details = Robolectric.buildActivity(HomeDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        awaitOnMainLooper { server.requests.any { it.path == "/api/public/v1/home-details" } }
        idle()
        shadowOf(details).clickMenuItem(R.id.menu_save_favorite)
        // This is a lambda, so each call finds the fragment again; it returns null until the
        // sheet's fragment exists.
        val sheet = { details.supportFragmentManager.findFragmentByTag(PropertyTagSheetFragment2.TAG_FRAGMENT_ID)?.view }
        // let yields null while there is no sheet, and == true turns that into false so the wait
        // goes on.
        awaitOnMainLooper { sheet()?.let { texts(it).contains("Must see") } == true }
        println("Tag sheet: ${texts(sheet()!!)}")
        views(sheet()!!).filterIsInstance<Chip>().first { texts(it).contains("Must see") }.performClick()
        // The server must hold exactly one applied tag for home 3, "Must see".
        awaitOnMainLooper { server.savedHomesExtra.appliedTags("ada@example.com", 3) == listOf("Must see") }
        // Opened again, the saved home's details show the tag: the home tracker item is the filled one.
        HomeDetailsActivity.launch(DetailsContextLauncher(host).setMappableItemID(HomeMapItemId(3)))
        val again = Robolectric.buildActivity(HomeDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The menu is invalidated and the looper idled inside each check, so every check sees a
        // rebuilt options menu.
        awaitOnMainLooper {
            again.invalidateOptionsMenu()
            idle()
            shadowOf(again).optionsMenu?.findItem(R.id.menu_home_tracker_filled)?.isVisible == true
        }

        // A tag the account doesn't have (deleted elsewhere) gets the service's error, shown as a toast.
        ShadowToast.reset()
        PropertyTagManager.getInstance()!!.applyTag(3, PropertyTag("Gone", true, null, "t9"))
        awaitOnMainLooper { ShadowToast.getTextOfLatestToast() != null }
        // The toast must carry exactly the app's permission-denied tag error text.
        assertEquals(details.getString(R.string.tag_error_tags_permission_denied), ShadowToast.getTextOfLatestToast())
        // The process-wide login manager keeps this app's saved homes store as a listener: forget home 3 here, so a
        // later test's sign-in doesn't send it to a stopped server.
        ApplicationProvider.getApplicationContext<ZillowApplication>().favoriteHomeManager.removeHomes(arrayOf(HomeMapItemId(3)))
    }

    @Test
    fun aTagTypedInTheTagSheetIsAddedWithTheKeyboardsDone() {
        // This test repeats the sign-in and tag fetch of the one above, with home 4 in place of
        // home 3.
        server.serve(entry(home(4, 39.04, -95.04)))
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1"}]""")
        server.savedHomesExtra.addTag("ada@example.com", "Must see")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        PropertyTagManager.getInstance()!!.onLoginEnd(Activity.RESULT_OK, 0, null)
        awaitOnMainLooper { PropertyTagManager.getInstance()!!.containsLabel("Must see") }
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        HomeDetailsActivity.launch(DetailsContextLauncher(host).setMappableItemID(HomeMapItemId(4)))
        val details = Robolectric.buildActivity(HomeDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        awaitOnMainLooper { server.requests.any { it.path == "/api/public/v1/home-details" } }
        idle()
        shadowOf(details).clickMenuItem(R.id.menu_save_favorite)
        val sheet = { details.supportFragmentManager.findFragmentByTag(PropertyTagSheetFragment2.TAG_FRAGMENT_ID)?.view }
        awaitOnMainLooper { sheet()?.let { texts(it).contains("Must see") } == true }

        // The sheet's last chip takes a new tag: typed, then Done on the keyboard.
        val edit = views(sheet()!!).filterIsInstance<EditText>().first { it.id == R.id.chip_text_edit && it.visibility == View.VISIBLE }
        edit.setText("Pool")
        // onEditorAction with IME_ACTION_DONE plays the keyboard's Done key, which is what adds
        // the typed tag.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Only "Pool" may be applied to home 4 on the server; "Must see" was offered but never
        // picked.
        awaitOnMainLooper { server.savedHomesExtra.appliedTags("ada@example.com", 4) == listOf("Pool") }
        // As above: forget home 4, so a later test's sign-in doesn't send it to a stopped server.
        ApplicationProvider.getApplicationContext<ZillowApplication>().favoriteHomeManager.removeHomes(arrayOf(HomeMapItemId(4)))
    }

    /**
     * Walks the tree depth-first, each parent before its children, and unlike texts() keeps
     * invisible and gone views.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * getLaunchIntentForPackage gives the app's launcher intent, the same one a home screen tap
     * sends; !! fails the test if there is none.
     */
    private fun launchIntent() = ApplicationProvider.getApplicationContext<App>().let {
        it.packageManager.getLaunchIntentForPackage(it.packageName)!!
    }

    /**
     * Each call measures and lays out the content at exactly 1080×4000 pixels, so texts() reads a
     * tree laid out at that size.
     */
    private fun content(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content)!!.also {
        it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        it.layout(0, 0, 1080, 4000)
    }

    /**
     * Any view that is not VISIBLE drops its whole subtree: a GONE ViewGroup holding "1 Pine St"
     * yields an empty list. Blank texts are dropped, and leaves that are not TextViews give
     * nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Runs every task already due on the main looper, including ones those tasks post.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private companion object {
        val PORT = StandInServerRule.PORT
    }
}
