/*
 * Builds the settings screen's list of items and routes taps on those items to other screens
 * through the navigation manager. The list is rebuilt from the cached user and the login state: at
 * start, whenever a profile result arrives, and after each login or logout. The login listener is
 * registered in init and removed in onCleared. Listeners and items hold the view model only
 * through weak references.
 */
package com.galvedex.android.feature.app.settings.viewmodels

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.manager.ZProfileListener
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.feature.app.settings.model.ZUser
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingAuthUpsellItem
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingNavigationItem
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingProfileItem
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingScreen
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListViewModel
import com.galvedex.android.libs.mvvm.item.NavigationItem
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.privacy.policy.screen.pub.PrivacyPolicyScreenNavigation
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigation
import com.galvedex.android.signin.SignInScreenNavigation
import com.galvedex.android.termsofuse.TermsOfUseScreenNavigation
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.ZLog
import java.lang.ref.WeakReference

class AppSettingsViewModel(
    application: Application,
    private val navigationManager: NavigationManager,
    private val privacyPolicyScreenNavigation: PrivacyPolicyScreenNavigation,
    private val termsOfUseScreenNavigation: TermsOfUseScreenNavigation,
    private val signInScreenNavigation: SignInScreenNavigation,
    private val profileSettingScreenNavigation: ProfileSettingScreenNavigation,
    private val notificationSettingsScreenNavigation: NotificationSettingsScreenNavigation,
    private val userSettingsScreenNavigation: UserSettingsScreenNavigation,
    private val helpFeedbackScreenNavigation: HelpFeedbackScreenNavigation,
    private val loginManager: LoginManagerInterface,
    private val profileManager: ZProfileManager
) : AndroidViewModel(application), ZListViewModel, LoginManagerInterface.LoginListener {

    // Rebuilds the list whenever the user changes
    private var user: ZUser? = null
        set(value) {
            field = value
            setupItems()
        }

    /**
     * This is declared above init, so it is already set when init's setupItems calls setItems;
     * moving it below init would leave it uninitialised there.
     */
    override val items = MutableLiveData<List<ZListItem>>(emptyList())

    init {
        // The profile may arrive later through the setter, so the next line builds a first list
        // from login state alone.
        loadUser()
        setupItems()

        // Paired with removeListener in onCleared so the login manager does not keep calling a
        // cleared view model.
        loginManager.addListener(this)
    }

    fun loadUser() {
        // With force = false the manager may answer from what it already has. The listener reaches
        // the view model only weakly, so a pending request does not keep it alive, and a result
        // arriving after collection is dropped.
        profileManager.getUser(object : ZProfileListener {
            private val viewModelWR = WeakReference(this@AppSettingsViewModel)
            override fun profile(user: ZUser?) {
                viewModelWR.get()?.user = user
            }
        }, force = false)
    }

    /**
     * This assigns the LiveData value directly, so it must be called on the main thread.
     */
    fun setItems(list: List<ZListItem>) {
        items.value = list
    }

    private fun setupItems() {
        val items = mutableListOf<ZListItem>()

        // The profile's email wins; the login manager's email is the fallback before a profile has
        // loaded.
        val email = user?.email ?: loginManager.getUserEmail()
        val firstName = user?.name?.firstName
        val lastName = user?.name?.lastName
        // A name is shown only when both parts exist, e.g. "Ada" with a null last name gives null,
        // and the header falls back to the hello_there string.
        val name = if (firstName != null && lastName != null) "$firstName $lastName" else null

        // Being logged in without any known email also takes the sign-in upsell branch.
        if (loginManager.isUserLoggedIn() && email != null) {
            items.addAll(
                listOf(
                    AppSettingProfileItem(null, name ?: getApplication<Application>().getString(R.string.hello_there), email),
                    AppSettingNavigationItem(AppSettingScreen.PROFILE, R.string.profile, WeakReference(this)),
                    AppSettingNavigationItem(AppSettingScreen.NOTIFICATIONS, R.string.notifications, WeakReference(this)),
                )
            )
        } else {
            items.addAll(
                listOf(
                    AppSettingAuthUpsellItem(AppSettingScreen.PROFILE, listener = WeakReference(this)),
                )
            )
        }

        // These two entries are added in both branches, so they always end the list.
        items.addAll(
            listOf(
                AppSettingNavigationItem(AppSettingScreen.APP_SETTINGS, R.string.appsettings, WeakReference(this)),
                AppSettingNavigationItem(AppSettingScreen.HELP_AND_FEEDBACK, R.string.help_and_feedback, WeakReference(this))
            )
        )

        setItems(items)
    }

    fun openPrivacyPolicy() {
        navigationManager.navigate(privacyPolicyScreenNavigation.getPrivacyPolicyScreenNavigationCommand())
    }

    fun openTermsOfService() {
        navigationManager.navigate(termsOfUseScreenNavigation.getNavigationCommand())
    }

    override fun clicked(item: ZListItem) {
        val id = item.viewHolderId()

        // Dispatches on the view holder id; navigation entries are then told apart by their screen
        // value.
        when (id) {
            AppSettingAuthUpsellItem.id -> {
                navigationManager.navigate(signInScreenNavigation.getNavigationCommand())
            }

            NavigationItem.id -> {
                // An item with this id that is not an AppSettingNavigationItem is ignored.
                val screen = (item as? AppSettingNavigationItem)?.screen ?: return

                when (screen) {
                    AppSettingScreen.PROFILE -> {
                        navigationManager.navigate(profileSettingScreenNavigation.getNavigationCommand())
                    }

                    AppSettingScreen.NOTIFICATIONS -> {
                        navigationManager.navigate(notificationSettingsScreenNavigation.getNavigationCommand())
                    }

                    AppSettingScreen.APP_SETTINGS -> {
                        navigationManager.navigate(userSettingsScreenNavigation.getNavigationCommand())
                    }

                    AppSettingScreen.HELP_AND_FEEDBACK -> {
                        navigationManager.navigate(helpFeedbackScreenNavigation.getNavigationCommand())
                    }

                    else -> {}
                }
            }

            else -> {
                ZLog.warn("Unrecognized id: ${item.viewHolderId()}")
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        loginManager.removeListener(this)
    }

    override fun onLoginEnd(result: Int, requestCode: Int, caller: Activity?) {
        // The list is rebuilt whatever the result code, because isUserLoggedIn is read again
        // inside setupItems.
        setupItems()
    }

    override fun onLogoutEnd() {
        setupItems()
    }
}
