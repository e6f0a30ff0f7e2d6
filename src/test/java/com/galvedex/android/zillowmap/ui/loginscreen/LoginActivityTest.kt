/*
 * Tests sign-in from the legacy map screen's menu. signInForm serves two homes and one account,
 * opens the map, clicks Sign in and builds LoginOrRegisterActivity from the started intent. It
 * then builds LoginActivity directly with that activity as its context. Each test fills the email
 * and password fields, clicks the login button and waits on the main looper for the form to finish
 * or for an error dialog. Assertions read the application-wide login state and favorites list
 * together with the form fields the server recorded.
 */
package com.galvedex.android.zillowmap.ui.loginscreen

import android.app.SearchManager
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import com.galvedex.android.standin.StandInServerRule.Companion.entry
import com.galvedex.android.standin.StandInServerRule.Companion.home
import com.galvedex.android.zillowmap.R
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.galvedex.android.zillowmap.ui.favoritesscreen.FavoritesActivity
import com.galvedex.android.zillowmap.ui.homeslistscreen.HomesListActivity
import com.galvedex.android.zillowmap.ui.homesmapscreen.HomesMapActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The legacy map screen's "Sign in" menu item opens the sign-in tabs, whose form signs in against the accounts. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @get:Rule
    val server = StandInServerRule(StandInServerRule.PORT)

    private fun signInForm(): LoginActivity {
        server.serve(entry(home(1, 47.61, -122.33)), entry(home(2, 47.62, -122.34, price = 750_000)))
        // Registers one account with the server rule, given as JSON with an email, a password and
        // a user id; the tests sign in with that email and password.
        server.accounts.parse("""[{"email": "ann@example.com", "password": "secret12", "zuid": "X1-ZU1"}]""")
        val map = Robolectric.buildActivity(HomesMapActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), HomesMapActivity::class.java)).setup().get()
        // The menu item is clicked through the map's shadow, and the intent it starts is taken
        // from the same shadow.
        shadowOf(map).clickMenuItem(R.id.menu_sign_in)
        // LoginOrRegisterActivity is set up only to act as the context for the sign-in form's
        // intent.
        val tabs = Robolectric.buildActivity(LoginOrRegisterActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        // Robolectric creates no activities inside a TabHost: the sign-in tab's activity is built from the tab's intent.
        return Robolectric.buildActivity(LoginActivity::class.java, Intent(tabs, LoginActivity::class.java)).setup().get()
    }

    @Test
    fun signingInWithTheAccountsPasswordSignsIn() {
        val form = signInForm()
        form.requireViewById<TextView>(R.id.email_edit).text = "ann@example.com"
        form.requireViewById<TextView>(R.id.password_edit).text = "secret12"
        form.requireViewById<android.view.View>(R.id.login_button).performClick()

        // The form finishes itself once sign-in succeeds, so its finishing marks success.
        awaitOnMainLooper { form.isFinishing }
        println("Signed in as ann@example.com: ${ShadowToast.getTextOfLatestToast()}")
        assertTrue(ZillowApplication.getInstance().isUserLoggedIn)
        // The latest toast must be the app's sign-in sync success text.
        assertEquals(form.getString(R.string.sign_in_sync_success), ShadowToast.getTextOfLatestToast())
        // The first SignIn request must carry the email that was typed in.
        assertEquals("ann@example.com", server.requests.first { it.path == "/web-services/SignIn" }.form["email"])
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val form = signInForm()
        form.requireViewById<TextView>(R.id.email_edit).text = "ann@example.com"
        form.requireViewById<TextView>(R.id.password_edit).text = "wrong"
        form.requireViewById<android.view.View>(R.id.login_button).performClick()

        // This waits for a dialog with the sign-in error title in particular, since an earlier
        // dialog with another title would not count.
        awaitOnMainLooper { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).title?.toString() } == form.getString(R.string.sign_in_error_title) }
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        println("Wrong password: ${dialog.message}")
        // The dialog's message must be exactly this text.
        assertEquals("The email or password you entered is incorrect.", dialog.message.toString())
        assertFalse(ZillowApplication.getInstance().isUserLoggedIn)
        // A refused sign-in leaves the form open for another try.
        assertFalse(form.isFinishing)
    }

    @Test
    fun aHomeSavedFromTheListIsTheAccountsFavorite() {
        val form = signInForm()
        form.requireViewById<TextView>(R.id.email_edit).text = "ann@example.com"
        form.requireViewById<TextView>(R.id.password_edit).text = "secret12"
        form.requireViewById<android.view.View>(R.id.login_button).performClick()
        // The sign-in has to complete first, so that the save below goes to the account.
        awaitOnMainLooper { form.isFinishing }

        // The map of Seattle, its list, and a long press on 2 Pine St: the context menu's "Save to favorites".
        val map = Robolectric.buildActivity(HomesMapActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), HomesMapActivity::class.java)
            .setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "Seattle, WA")).setup().get()
        // Both Seattle homes must be in the shared homesList before the list is opened.
        awaitOnMainLooper { ZillowApplication.getInstance().homesList?.homeCount == 2 }
        map.requireViewById<android.view.View>(R.id.toolbar_list_button).performClick()
        // visible() lays out the rows as children, so the 2 Pine St row can be found with
        // getChildAt.
        val list = Robolectric.buildActivity(HomesListActivity::class.java, shadowOf(map).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val rows = list.requireViewById<ListView>(android.R.id.list)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.homeslist_address_text)?.text?.contains("2 Pine St") == true }
        row.performLongClick()
        val menu = ShadowAlertDialog.getLatestAlertDialog()
        // The save item is found by its label text.
        val save = (0 until menu.listView.adapter.count).first { menu.listView.adapter.getItem(it).toString() == list.getString(R.string.context_menu_save_favorite_title) }
        shadowOf(menu).clickOnItem(save)

        // The server's answer is the account's favorites, which the app keeps.
        awaitOnMainLooper { ZillowApplication.getInstance().favoriteHomesList.isFavorite(2) }
        // The save must reach EditFavorites as an "add" command.
        assertEquals("add", server.requests.last { it.path == "/mobile/EditFavorites.htm" }.form["cmd"])
        assertEquals("2", server.requests.last { it.path == "/mobile/EditFavorites.htm" }.form["zpids"])
        // The map's Favorites menu item lists the account's favorites as the server answered them.
        shadowOf(map).clickMenuItem(R.id.menu_favorites)
        val favorites = Robolectric.buildActivity(FavoritesActivity::class.java, shadowOf(map).nextStartedActivity).setup().visible().get()
        // The adapter can still be null before the favorites load, so that counts as zero rows;
        // each row is built through getView.
        fun listed() = favorites.requireViewById<ListView>(android.R.id.list).let { l -> (0 until (l.adapter?.count ?: 0)).map { l.adapter.getView(it, null, l) } }
            .mapNotNull { it.findViewById<TextView>(R.id.homeslist_address_text)?.text?.toString() }
        awaitOnMainLooper { listed().any { it.contains("2 Pine St") } }
        // The stored favorites must hold exactly home 2.
        assertEquals(listOf(2), ZillowApplication.getInstance().favoriteHomesList.zpidArray.toList())
        println("Favorites of ann@example.com: ${listed()}")
    }
}
