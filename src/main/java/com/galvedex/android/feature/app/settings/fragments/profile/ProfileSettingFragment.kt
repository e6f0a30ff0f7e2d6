/*
 * Shows the profile settings list. The toolbar becomes the action bar and its up button goes back,
 * and a ProfileSettingViewModel is built by hand from the settings injector and bound to the list.
 * The view model reloads the profile on every resume, so a name or email edited elsewhere shows on
 * return.
 */
package com.galvedex.android.feature.app.settings.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.di.AppSettingsInjector
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuItem
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuTitleItem
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.libs.mvvm.item.NavigationItem
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.extensions.enableActionBar

/**
 * The profile screen of the settings, opened from the signed-in user's "Profile" row.
 */
class ProfileSettingFragment : ZListFragment() {

    override fun creators(): List<ZHolderCreator> = listOf(
        ProfileSettingMenuTitleItem.creator(),
        ProfileSettingMenuItem.creator(),
        NavigationItem.creator()
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.profile_setting_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar navigation hands back to the activity's own back handling, the same path as the
        // system back.
        view.requireViewById<ZillowToolbar>(R.id.toolbar_as_actionbar).run {
            enableActionBar(this@ProfileSettingFragment, R.string.profile, com.galvedex.android.ui.base.R.drawable.tint_setter_ic_action_up_blue)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        // requireContext throws if the fragment is not attached, so this must run after
        // attachment, as onViewCreated is.
        val injector = AppSettingsInjector.get(requireContext())
        // A custom factory is needed because the view model takes constructor arguments.
        // ViewModelProvider calls it only when this fragment has no instance yet, so the same view
        // model survives configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The cast is unchecked because the factory ignores modelClass and always builds
            // ProfileSettingViewModel, so it must only be asked for that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ProfileSettingViewModel(
                injector.navigationManager(),
                injector.profileSettingScreenNavigation(),
                injector.privacyPolicyScreenNavigation(),
                injector.loginManager(),
                injector.profileManager(),
                injector.profileNameScreenNavigation(),
                injector.profileEmailScreenNavigation(),
                injector.profilePasswordScreenNavigation()
            ) as T
        }).get(ProfileSettingViewModel::class.java)
        setRecyclerView(view.requireViewById<RecyclerView>(R.id.profile_setting_list))
    }

    /**
     * load() runs on every resume rather than once at creation, so returning from an edit screen
     * rebuilds the rows from a fresh profile.
     */
    override fun onResume() {
        super.onResume()
        (viewModel as? ProfileSettingViewModel)?.load()
    }
}
