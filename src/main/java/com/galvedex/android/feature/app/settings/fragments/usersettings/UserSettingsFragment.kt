/*
 * Shows the app settings list of toggle rows under a toolbar used as the action bar, with up going
 * back through the activity. Its view model comes from the fragment's default factory, with no
 * injected arguments.
 */
package com.galvedex.android.feature.app.settings.fragments.usersettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.viewmodels.UserSettingsViewModel
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.libs.mvvm.item.ToggleItem
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.extensions.enableActionBar

/**
 * The app settings screen: the theme and how notifications alert (sound, lights, vibration).
 */
class UserSettingsFragment : ZListFragment() {

    /**
     * The list is given toggle row holders only.
     */
    override fun creators(): List<ZHolderCreator> = listOf(ToggleItem.creator())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.user_settings_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<ZillowToolbar>(R.id.toolbar_as_actionbar).run {
            enableActionBar(this@UserSettingsFragment, R.string.appsettings, com.galvedex.android.ui.base.R.drawable.tint_setter_ic_action_up_blue)
            setNavigationOnClickListener { activity?.onBackPressed() }
        }
        // Unlike the profile screen, no custom factory is passed. The default factory builds the
        // view model, and it is kept across configuration changes.
        viewModel = ViewModelProvider(this).get(UserSettingsViewModel::class.java)
        setRecyclerView(view.requireViewById<RecyclerView>(R.id.user_settings_list))
    }
}
