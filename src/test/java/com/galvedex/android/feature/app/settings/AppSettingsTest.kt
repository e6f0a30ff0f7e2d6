/*
 * Drives the settings screens through the whole app under Robolectric. Each test launches the main
 * tab activity, taps the More tab and its Settings item, and builds the UserSettingsActivity that
 * this tap started. From there it taps rows found by their visible text. The signed-in test first
 * loads accounts into the rule's server and waits for sign-in. Toggles are checked through
 * PreferenceUtil and started activities through the shadows' started-activity queues. The text
 * helpers at the end walk the view tree, so clicks and assertions only see visible text.
 */
package com.galvedex.android.feature.app.settings

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ApplicationProvider
import com.galvedex.android.appshell.MainTabActivity
import com.galvedex.android.re.ui.controller.TabLayoutController.Tab
import com.galvedex.android.re.ui.settings.UserSettingsActivity
import com.galvedex.android.settings.licenses.impl.RealEstateLicensesActivity
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.standin.StandInServerRule
import com.galvedex.android.standin.StandInServerRule.Companion.awaitOnMainLooper
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadows.ShadowDialog
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.di.UriProviderModule
import com.galvedex.android.zillowmap.R
import com.galvedex.android.zillowmap.ui.ZillowApplication
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** More -> Settings for a signed-out user: the settings list, App settings, a toggle kept in preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class AppSettingsTest {

    /**
     * The rule supplies the HTTP server that the signed-in test fills with an account, and whose
     * stored profile and received requests it checks.
     */
    @get:Rule
    val server = StandInServerRule()

    private val application = ApplicationProvider.getApplicationContext<ZillowApplication>()

    @Before
    fun pointTheServersAtThisMachine() {
        // This runs before every test, so the host preference is in place before any screen reads
        // it; commit writes it synchronously.
        PreferenceManager.getDefaultSharedPreferences(application).edit()
            .putString(UriProviderModule.PREF_KEY_GDP_HOST, "http://localhost:9").commit()
    }

    /**
     * Runs every task queued on the main looper; taps and activity starts take effect only after
     * this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Follows the same path a user takes, so a broken link between the tabs, the More screen and
     * settings fails here before any test's own assertions.
     */
    private fun openSettings(): UserSettingsActivity {
        val launch = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val main = Robolectric.buildActivity(MainTabActivity::class.java, launch).setup().get()
        idle()
        // The tab is picked by the enum's ordinal, so the tab layout's order must match Tab's
        // declaration order.
        main.requireViewById<TabLayout>(R.id.tab_layout).getTabAt(Tab.MORE.ordinal)!!.view.performClick()
        idle()
        // The More screen can carry either of two settings ids, so the next line tries one and
        // falls back to the other.
        val more = main.tabLayoutController.currentFragment!!.requireView()
        (more.findViewById<View>(R.id.more_screen_settings) ?: more.requireViewById<View>(R.id.more_menu_settings)).performClick()
        idle()
        // Settings is started for a result, so its intent sits in the started-for-result queue;
        // Robolectric does not run it, so the test builds it from that intent.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(UserSettingsActivity::class.java.name, started.intent.component!!.className)
        // Idling after setup lets the settings fragments finish their first layout before the
        // caller reads texts.
        return Robolectric.buildActivity(UserSettingsActivity::class.java, started.intent).setup().get().also { idle() }
    }

    @Test
    fun aSignedOutUserTurnsOnTheNotificationSoundInAppSettings() {
        val settings = openSettings()
        val list = texts(settings.window.decorView)
        println("Settings: $list")
        // The signed-out list has these rows and no Profile row; the printed list helps when a
        // label changes.
        assertTrue(list.containsAll(listOf("Hello There", "App settings", "Help and feedback")))
        assertFalse(list.contains("Profile"))

        click(settings.window.decorView, "App settings")
        idle()
        println("App settings: ${texts(settings.window.decorView)}")
        // The key is a string resource id; the value starts false, and one tap on the Sound row
        // stores true.
        val soundKey = com.galvedex.android.ui.base.R.string.pref_key_saved_search_notification_sound
        assertFalse(PreferenceUtil.getBoolean(soundKey, false))
        click(settings.window.decorView, "Sound")
        idle()
        assertTrue(PreferenceUtil.getBoolean(soundKey, false))
        // rowOf returns the whole list row, so the switch inside it can be read even though the
        // tap went to the row.
        val row = rowOf(settings.window.decorView, "Sound")!!
        assertTrue(row.requireViewById<SwitchCompat>(R.id.user_settings_toggle).isChecked)
    }

    /** Signed in over the stand-in's accounts: Profile -> name, email (a mistake first), password. */
    @Test
    fun aSignedInUserChangesNameEmailAndPassword() {
        // Sign-in goes to the rule's server, which knows only the account parsed on the next line.
        server.serve()
        server.accounts.parse("""[{"email": "ada@example.com", "password": "Secret123", "zuid": "X1-ZU100001"}]""")
        LoginManager.getInstance().signIn("ada@example.com", "Secret123")
        // Sign-in completes asynchronously, so the test waits on the main looper until the login
        // manager reports it.
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
        val settings = openSettings()
        click(settings.window.decorView, "Profile")
        idle()
        // The account has no name yet: its row shows none, not the text "null".
        awaitOnMainLooper { "ada@example.com" in texts(shown(settings)) }
        assertFalse(texts(shown(settings)).contains("null"))

        // The name screen has separate first and last fields; the profile row then shows them
        // joined with a space, and the server's stored profile must match.
        edit(settings, "Name", R.id.profile_first_name to "Ada", R.id.profile_last_name to "Lovelace")
        awaitOnMainLooper { texts(shown(settings)).contains("Ada Lovelace") }
        assertEquals("Ada Lovelace", server.profile.name("ada@example.com"))

        // An address with no dot in its domain is refused with an error on the new-email field,
        // and the screen stays open; the next edit, with a null row, types into that same screen.
        edit(settings, "Email", R.id.profile_new_email to "ada@lovelace", R.id.profile_confirm_email to "ada@lovelace")
        assertEquals("Please enter a valid email address.", shown(settings).requireViewById<TextInputLayout>(R.id.profile_new_email_layout).error)
        edit(settings, null, R.id.profile_new_email to "ada@lovelace.org", R.id.profile_confirm_email to "ada@lovelace.org")
        // Getting back to the profile with its Sign out row and the new email shows that the save
        // went through; the login manager must report the new email too.
        awaitOnMainLooper { texts(shown(settings)).containsAll(listOf("Sign out", "ada@lovelace.org")) }
        assertEquals("ada@lovelace.org", LoginManager.getInstance().getUserEmail())

        // The new and confirm values are kept in one array, so the retry below only has to retype
        // the current password.
        val password = arrayOf(R.id.profile_new_password to "Analyt1cal!", R.id.profile_confirm_password to "Analyt1cal!")
        // With a wrong current password the app shows a dialog; it is dismissed to return to the
        // form.
        edit(settings, "Password", R.id.profile_current_password to "Wrong123", *password)
        awaitOnMainLooper { ShadowDialog.getLatestDialog()?.isShowing == true }
        println("Wrong current password: ${texts(ShadowDialog.getLatestDialog().window!!.decorView)}")
        ShadowDialog.getLatestDialog().dismiss()
        // Only the current password is retyped; the new-password fields still hold the text typed
        // on the first try.
        edit(settings, null, R.id.profile_current_password to "Secret123")
        awaitOnMainLooper { texts(shown(settings)).contains("Sign out") }
        println("Profile: ${texts(shown(settings))}")
        click(shown(settings), "Sign out")
        // Sign-out counts as done only when the manager is signed out and the server has received
        // a SignOut request.
        awaitOnMainLooper { !LoginManager.getInstance().isUserLoggedIn() && server.requests.any { it.path.endsWith("/SignOut") } }
        // Signing in with the new email and the new password shows that both changes reached the
        // server's account.
        LoginManager.getInstance().signIn("ada@lovelace.org", "Analyt1cal!")
        awaitOnMainLooper { LoginManager.getInstance().isUserLoggedIn() }
    }

    /** The view of the settings screen shown now. */
    private fun shown(settings: UserSettingsActivity): View =
        (settings.supportFragmentManager.primaryNavigationFragment as androidx.navigation.fragment.NavHostFragment)
            .childFragmentManager.let { it.primaryNavigationFragment ?: it.fragments.last() }.requireView()

    /** Opens [row]'s edit screen (null: stays on the one shown), types [fields] and taps Save. */
    private fun edit(settings: UserSettingsActivity, row: String?, vararg fields: Pair<Int, String>) {
        // The profile's rows come with the server's answer.
        row?.let { awaitOnMainLooper { it in texts(shown(settings)) }; click(shown(settings), it); idle() }
        // Looked up after the row tap, so the fields belong to the edit screen that just opened.
        val screen = shown(settings)
        // The text is set directly, so no key events are sent.
        fields.forEach { (id, text) -> screen.requireViewById<TextView>(id).text = text }
        idle()
        // Save is the toolbar menu item, run as if it were chosen from the menu.
        screen.requireViewById<Toolbar>(R.id.toolbar_as_actionbar).menu.performIdentifierAction(R.id.menu_save, 0)
        idle()
    }

    @Test
    fun theSignInRowOfASignedOutUserStartsTheSignInScreen() {
        val settings = openSettings()
        // find matches a TextView by its exact text and clicks that view, not its row.
        find(settings.window.decorView, "Sign in or create account")!!.performClick()
        idle()
        // The latest started activity comes first.
        assertEquals("com.galvedex.android.signin.LoginActivityV3", shadowOf(application).nextStartedActivity.component!!.className)
    }

    @Test
    fun helpAndFeedbackOpensTheThirdPartyLicenses() {
        val settings = openSettings()
        click(settings.window.decorView, "Help and feedback")
        idle()
        click(settings.window.decorView, "Third-party licenses")
        idle()
        val started = shadowOf(application).nextStartedActivity
        assertEquals(RealEstateLicensesActivity::class.java.name, started.component!!.className)
        val licenses = Robolectric.buildActivity(RealEstateLicensesActivity::class.java, started).setup().get()
        idle()
        val shown = texts(licenses.window.decorView)
        println("Licenses: $shown")
        // The licenses page is checked through the text of one known entry.
        assertTrue(shown.any { it.contains("Volley, Copyright (c) 2011 The Android Open Source Project") })
    }

    @Test
    fun theTourLocationNotificationToggleIsKeptInPreferences() {
        val settings = openSettings()
        // The injector supplies the navigation routes of the settings screens, so a screen can be
        // opened directly.
        val injector = com.galvedex.android.feature.app.settings.di.AppSettingsInjector.get(application)
        // Opened as the notification settings' "Location services" row opens it.
        (settings.supportFragmentManager.primaryNavigationFragment as androidx.navigation.fragment.NavHostFragment)
            .navController.navigate(injector.notificationLocationServicesScreenNavigation().destination.route)
        // The screen fills in asynchronously, so the test waits until its toggle text appears.
        awaitOnMainLooper { "Notify me about my tours when I am near the home" in texts(settings.window.decorView) }
        println("Location services: ${texts(settings.window.decorView)}")
        val key = com.galvedex.android.ui.base.R.string.pref_key_tour_location_notifications
        // This toggle's stored value defaults to true, and one tap stores false.
        assertTrue(PreferenceUtil.getBoolean(key, true))
        click(settings.window.decorView, "Notify me about my tours when I am near the home")
        idle()
        assertFalse(PreferenceUtil.getBoolean(key, true))
    }

    @Test
    fun notificationSettingsListTheTogglesAndLeadToLocationServices() {
        val settings = openSettings()
        val injector = com.galvedex.android.feature.app.settings.di.AppSettingsInjector.get(application)
        // Opened as the signed-in user's "Notifications" row opens it.
        (settings.supportFragmentManager.primaryNavigationFragment as androidx.navigation.fragment.NavHostFragment)
            .navController.navigate(injector.notificationSettingsScreenNavigation().destination.route)
        // The notification list is built asynchronously, so the test waits for its first row.
        awaitOnMainLooper { "Saved homes" in texts(settings.window.decorView) }
        val shown = texts(settings.window.decorView)
        println("Notifications: $shown")
        assertTrue(shown.containsAll(listOf("Saved homes", "Saved searches", "Location services")))
        // Location services is a row inside the notification settings that opens the tour-location
        // toggle screen.
        click(settings.window.decorView, "Location services")
        idle()
        assertTrue(texts(settings.window.decorView).contains("Notify me about my tours when I am near the home"))
    }

    @Test
    fun theProfileScreenOpensThePrivacyPolicy() {
        val settings = openSettings()
        val injector = com.galvedex.android.feature.app.settings.di.AppSettingsInjector.get(application)
        (settings.supportFragmentManager.primaryNavigationFragment as androidx.navigation.fragment.NavHostFragment)
            .navController.navigate(injector.profileSettingScreenNavigation().destination.route)
        // The profile screen fills in asynchronously, so the test waits for the Privacy policy
        // row.
        awaitOnMainLooper { "Privacy policy" in texts(settings.window.decorView) }
        println("Profile: ${texts(settings.window.decorView)}")
        click(settings.window.decorView, "Privacy policy")
        idle()
        val started = shadowOf(application).nextStartedActivity
        // The privacy policy opens in the app's web view activity rather than inside settings.
        assertEquals(com.galvedex.android.ui.base.web.WebViewActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun theNotificationSettingsLinkOpensTheNotificationSettingsAboveTheList() {
        // The extra names the settings screen to show first; the settings list lies beneath it in
        // the back stack.
        val intent = android.content.Intent(application, UserSettingsActivity::class.java)
            .putExtra(com.galvedex.android.backstackbuilder.TabNavBackstackBuilder.EXTRA_SETTINGS_SCREEN, "notification-setting-screen")
        val settings = Robolectric.buildActivity(UserSettingsActivity::class.java, intent).setup().get()
        // The list is built once the notification center experiment has answered.
        awaitOnMainLooper { texts(settings.window.decorView).containsAll(listOf("Saved homes", "Saved searches")) }
        // Back pops the notification screen, which leaves the main list with its Help and feedback
        // row.
        settings.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(texts(settings.window.decorView).contains("Help and feedback"))
    }

    /**
     * Only visible views count, and a hidden parent hides its whole subtree; blank texts are
     * dropped so that empty labels stay out of the lists.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list row (a RecyclerView child) that shows [text]. */
    private fun rowOf(view: View, text: String): View? {
        // The search is depth-first, and a child is returned only when its parent is a
        // RecyclerView and its visible texts include the target; otherwise the search goes deeper
        // and returns the first match.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (view is androidx.recyclerview.widget.RecyclerView && texts(child).contains(text)) return child
                rowOf(child, text)?.let { return it }
            }
        }
        return null
    }

    /**
     * Matches the whole text exactly, depth-first; a TextView that doesn't match ends its branch.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * A row is preferred, so the whole list item gets the click; a bare TextView is the fallback,
     * and a text that is not found fails with the visible texts listed.
     */
    private fun click(root: View, text: String) {
        (rowOf(root, text) ?: find(root, text) ?: error("no \"$text\" in ${texts(root)}")).performClick()
    }
}
