/*
 * Shows the app settings list screen. onCreateView inflates the binding, sets up the toolbar,
 * fills in the version text, installs an inset listener and keeps the binding behind a weak
 * reference. onActivityCreated then gets the view model and attaches it and the list to that
 * binding. This needs onCreateView to have run first, or nothing is attached. Each onResume sets
 * up the toolbar again, logs an "Account" page view and asks the view model to reload the user.
 */
package com.galvedex.android.feature.app.settings.fragments.appsettings

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.feature.app.settings.databinding.AppSettingsFragmentBinding
import com.galvedex.android.feature.app.settings.di.AppSettingsInjector
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingAuthUpsellItem
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingProfileItem
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsViewModel
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.libs.mvvm.item.NavigationItem
import com.galvedex.android.ui.base.ZillowToolbar
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.util.App
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.extensions.getPackageInfoHelper
import java.lang.ref.WeakReference
import tangle.viewmodel.fragment.tangleViewModel
import com.galvedex.android.ui.base.R as CoreR

class AppSettingsFragment : ZListFragment() {

    /**
     * Held weakly, so every reader goes through get(). When that yields null, the step that needed
     * the binding is skipped.
     */
    private var binding: WeakReference<AppSettingsFragmentBinding>? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model is stored in the inherited viewModel field so that onResume can later
        // cast it back and call loadUser.
        val viewModel: AppSettingsViewModel by tangleViewModel()
        this.viewModel = viewModel

        // Reads the binding stored at the end of onCreateView. If it is gone, setViewModel is
        // skipped and setRecyclerView receives null.
        val bind = binding?.get()

        bind?.setViewModel(viewModel)
        setRecyclerView(bind?.appSettingsList)
    }

    /**
     * Holder creators for the three item kinds the list can show: navigation, auth upsell and
     * profile items.
     */
    override fun creators(): List<ZHolderCreator> = listOf(
        NavigationItem.creator(),
        AppSettingAuthUpsellItem.creator(),
        AppSettingProfileItem.creator()
    )

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates from the fragment's context without attaching to the container, so the passed
        // inflater and container go unused.
        val fragmentBinding = AppSettingsFragmentBinding.inflate(LayoutInflater.from(context))
        setupToolbar(fragmentBinding.toolbarAsActionbar)

        // Only NameNotFoundException is caught. In that case the error is logged and the version
        // text keeps its layout value.
        try {
            val versionName =
                activity?.run {
                    // A null versionName becomes "unknown". If activity is null, run is skipped,
                    // versionName is null and the text reads "Version null".
                    packageManager.getPackageInfoHelper(packageName, 0).versionName
                        ?: "unknown"
                }
            fragmentBinding.appVersion.text = "Version $versionName"
        } catch (e: PackageManager.NameNotFoundException) {
            ZLog.error(e)
        }

        with(fragmentBinding.root) {
            // Runs whenever insets are dispatched and sets the toolbar's top margin to the status
            // bar inset. For example, an inset of 63 px gives a top margin of 63 px. The insets
            // are returned unconsumed, so child views still receive them.
            setOnApplyWindowInsetsListener { _, insets ->
                // Push the toolbar below the status bar
                binding?.get()?.let { bind ->
                    (bind.toolbarAsActionbar.layoutParams as? ViewGroup.MarginLayoutParams)?.let { margin ->
                        margin.topMargin = insets.systemWindowInsetTop
                        bind.toolbarAsActionbar.layoutParams = margin
                    }
                }

                insets
            }
        }

        // Stored after the listener is installed. The listener reads the reference only when it
        // fires, so it sees this binding.
        binding = WeakReference(fragmentBinding)
        return fragmentBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar's action bar, icons and visibility are applied
        // again after returning to the screen.
        binding?.get()?.toolbarAsActionbar?.let {
            setupToolbar(it)
        }

        // Builds the analytics lane from the VIEW_ACCOUNT_SETTINGS envelope, trigger and semantic
        // blocks, with no trigger arguments.
        val clickstream = ClickstreamUtil.getNewLane(
            EnvelopeInfo.VIEW_ACCOUNT_SETTINGS.block,
            ClickstreamTriggerInfo.VIEW_ACCOUNT_SETTINGS.getBlock(null, null),
            SemanticInfo.VIEW_ACCOUNT_SETTINGS.getBlock()
        )

        // Sends the page view named "Account". The loadUser call that follows only happens once
        // onActivityCreated has stored an AppSettingsViewModel.
        AppSettingsInjector.get(App.application).zillowAnalyticsInterface()
            .trackPageView("Account", clickstream)

        (viewModel as? AppSettingsViewModel)?.loadUser()
    }

    /**
     * Called from both onCreateView and onResume. The navigation icon's click goes to the
     * activity's back handling, and nothing happens if the activity is null.
     */
    private fun setupToolbar(toolbar: ZillowToolbar) {
        toolbar.run {
            enableActionBar(this@AppSettingsFragment)
            setImage(R.drawable.logo_cn_zillow)
            setNavigationIcon(CoreR.drawable.tint_setter_ic_action_up_blue)
            setNavigationOnClickListener { activity?.onBackPressed() }
            setVisibility(View.VISIBLE)
        }
    }
}
