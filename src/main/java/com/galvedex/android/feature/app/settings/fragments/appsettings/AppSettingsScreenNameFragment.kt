/*
 * Shows the screen-name settings screen. onCreateView inflates the layout, makes its toolbar the
 * action bar with an up arrow and a save menu, and keeps the toolbar below the system bar as
 * window insets arrive. The coordinator passed to newInstance is held weakly and handed to the
 * view model in onActivityCreated, which runs after onCreateView.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.AppSettingsScreenNameFragmentBinding
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsScreenNameViewModel
import com.galvedex.android.ui.base.extensions.enableActionBar
import java.lang.ref.WeakReference

class AppSettingsScreenNameFragment : Fragment() {

    private var binding: WeakReference<AppSettingsScreenNameFragmentBinding>? = null
    private var viewModel: AppSettingsScreenNameViewModel? = null

    /**
     * Set only by newInstance, so a fragment created any other way, or one whose coordinator was
     * garbage collected, gives null to the view model.
     */
    private var coordinator: WeakReference<MoreMenuCoordinator>? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.app_settings_profile_edit_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_save -> true
            else -> super.onOptionsItemSelected(item)
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so the same instance outlives configuration changes; its
        // coordinator is reassigned on each call.
        viewModel = ViewModelProvider(this).get(AppSettingsScreenNameViewModel::class.java)
        viewModel?.coordinator = coordinator?.get()
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.enableActionBar(this)
        toolbar.setNavigationIcon(R.drawable.tint_setter_ic_action_up_blue)
        toolbar.setTitle(R.string.profile_screen_name_title)
        toolbar.setNavigationOnClickListener {
            // activity is null once the fragment is detached, and then the click does nothing.
            activity?.onBackPressed()
        }
        toolbar.isVisible = true
        // Without this, onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = AppSettingsScreenNameFragmentBinding.inflate(inflater).apply {
            setupToolbar(toolbarAsActionbar)
            // Push the toolbar below the system bar
            root.setOnApplyWindowInsetsListener { _, insets ->
                this@apply.let {
                    // With as?, params that carry no margins give null, and the inset is ignored.
                    val lp = it.toolbarAsActionbar.layoutParams as? ViewGroup.MarginLayoutParams
                    lp?.topMargin = insets.systemWindowInsetTop
                    // Assigning the params back makes the view lay out again so the new margin
                    // applies; for example, a 24 px top inset gives a 24 px top margin.
                    lp?.let { l ->
                        it.toolbarAsActionbar.layoutParams = l
                    }
                }
                insets
            }
        }
        this.binding = WeakReference(binding)
        return binding.root
    }

    companion object {
        fun newInstance(coordinator: MoreMenuCoordinator): Fragment =
            AppSettingsScreenNameFragment().apply {
                this.coordinator = WeakReference(coordinator)
            }
    }
}
