/*
 * Holds the rows of the profile settings list and acts on taps. load asks ZProfileManager for a
 * fresh profile, and setupItems replaces the whole list with rows built from the answer. clicked
 * maps a row's type to a navigation command; for sign-out it first ends the session and then pops
 * this screen. Rows and the profile callback hold this view model only weakly.
 */
package com.galvedex.android.feature.app.settings.fragments.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameScreenNavigation
import com.galvedex.android.feature.app.settings.manager.ZProfileListener
import com.galvedex.android.feature.app.settings.manager.ZProfileManager
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuItem
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuTitleItem
import com.galvedex.android.feature.app.settings.model.ProfileSettingNavigationItem
import com.galvedex.android.feature.app.settings.model.ZUser
import com.galvedex.android.feature.app.settings.model.profile.ProfileSettingItemType
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.ZListViewModel
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.privacy.policy.screen.pub.PrivacyPolicyScreenNavigation
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import java.lang.ref.WeakReference

/**
 * The signed-in user's profile: the name and email of the account (each opening its edit screen),
 * the password change, the privacy policy and sign out.
 * Signing out leaves the screen for the settings list, which then shows the sign-in row.
 */
class ProfileSettingViewModel(
    private val navigationManager: NavigationManager,
    private val profileSettingScreenNavigation: ProfileSettingScreenNavigation,
    private val privacyPolicyScreenNavigation: PrivacyPolicyScreenNavigation,
    private val loginManager: LoginManagerInterface,
    private val profileManager: ZProfileManager,
    private val profileNameScreenNavigation: AppSettingsProfileNameScreenNavigation,
    private val profileEmailScreenNavigation: AppSettingsProfileNameScreenNavigation,
    private val profilePasswordScreenNavigation: AppSettingsProfileNameScreenNavigation,
) : ViewModel(), ZListViewModel {

    override val items = MutableLiveData<List<ZListItem>>(emptyList())

    /** Called each time the screen shows: the profile is asked again, so a name or email just changed is shown. */
    fun load() {
        // force = true skips ZProfileManager's cached user, so a signed-in user always triggers a
        // new account request. A signed-out user gets null at once.
        profileManager.getUser(object : ZProfileListener {
            // Holding the view model weakly means a pending request does not keep a cleared view
            // model alive. If it is gone when the answer arrives, the answer is dropped.
            private val viewModel = WeakReference(this@ProfileSettingViewModel)
            override fun profile(user: ZUser?) {
                viewModel.get()?.setupItems(user)
            }
        }, force = true)
    }

    private fun setupItems(user: ZUser?) {
        // Joins the parts that exist with a space. First "Ada" with a null last name gives "Ada";
        // a null user or name gives an empty string.
        val name = listOfNotNull(user?.name?.firstName, user?.name?.lastName).joinToString(" ")
        // When the profile has no email, the email row falls back to the login manager's signed-in
        // email.
        items.value = listOf(
            ProfileSettingMenuTitleItem(text = R.string.profile_account_title),
            ProfileSettingMenuItem(ProfileSettingItemType.NAME, R.string.profile_name, name, WeakReference(this)),
            ProfileSettingMenuItem(ProfileSettingItemType.EMAIL, R.string.profile_email, user?.email ?: loginManager.getUserEmail(), WeakReference(this)),
            ProfileSettingNavigationItem(ProfileSettingItemType.PASSWORD, R.string.profile_password, WeakReference(this)),
            ProfileSettingNavigationItem(ProfileSettingItemType.PRIVACY, R.string.profile_privacy, WeakReference(this)),
            ProfileSettingNavigationItem(ProfileSettingItemType.SIGN_OUT, R.string.profile_sign_out, WeakReference(this)),
        )
    }

    override fun clicked(item: ZListItem) {
        // Both navigation rows and menu rows carry a type. Any other item, such as the title row,
        // yields null and reaches the no-op branch.
        when ((item as? ProfileSettingNavigationItem)?.type ?: (item as? ProfileSettingMenuItem)?.type) {
            // Name, email and password share one navigation interface type, so which screen each
            // opens depends only on the instance injected for it.
            ProfileSettingItemType.NAME -> navigationManager.navigate(profileNameScreenNavigation.getNavigationCommand())
            ProfileSettingItemType.EMAIL -> navigationManager.navigate(profileEmailScreenNavigation.getNavigationCommand())
            ProfileSettingItemType.PASSWORD -> navigationManager.navigate(profilePasswordScreenNavigation.getNavigationCommand())
            ProfileSettingItemType.PRIVACY ->
                navigationManager.navigate(privacyPolicyScreenNavigation.getPrivacyPolicyScreenNavigationCommand())
            ProfileSettingItemType.SIGN_OUT -> {
                // The session ends before navigating, so the next screen shown already finds the
                // user signed out.
                loginManager.signOut()
                // This pairs the profile screen's own destination with PopBackStack, which leaves
                // this screen instead of opening a new one.
                navigationManager.navigate(profileSettingScreenNavigation.getNavigationCommand(JetpackNavigationStyle.PopBackStack()))
            }
            else -> Unit
        }
    }
}
