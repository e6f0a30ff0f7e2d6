package com.galvedex.android.re.ui.util

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.galvedex.android.data.ListingCategory
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.viewmodel.SmartToggleViewModel
import com.galvedex.android.ui.base.SmartToggleControl
import com.galvedex.android.ui.controls.EducationalPopup
import java.util.WeakHashMap

/**
 * Joins a screen's smart toggle (agent listings / other listings) and its educational popup to the
 * activity's [SmartToggleViewModel]: the tabs show the result counts and follow the filter's
 * listing category, the toggle hides when the search isn't for sale or an area is being drawn.
 */
object SmartToggleSetupUtils {

    /** The screen holding the toggle; a map fragment. */
    interface SmartToggleSetupInterface {
        fun getSmartToggle(): SmartToggleControl?
        fun getEducationalPopup(): EducationalPopup?
        fun getSmartToggleViewModel(): SmartToggleViewModel?
        fun setSmartToggleViewModel(smartToggleViewModel: SmartToggleViewModel)
        fun onEducationalPopupVisibilityChanged(isVisible: Boolean)
        fun requireActivity(): FragmentActivity
        fun getViewLifecycleOwner(): LifecycleOwner
    }

    // The toggles already joined, with the view model each was joined to.
    private val setUpToggles = WeakHashMap<SmartToggleControl, SmartToggleViewModel>()

    fun setupSmartToggle(host: SmartToggleSetupInterface) {
        val toggle = host.getSmartToggle() ?: return
        val viewModel = host.getSmartToggleViewModel()
            ?: ViewModelProvider(host.requireActivity())[SmartToggleViewModel::class.java]
                .also { host.setSmartToggleViewModel(it) }
        setUpToggles[toggle] = viewModel

        if (toggle.tabCount == 0) {
            toggle.addTab(toggle.newTab())
            toggle.addTab(toggle.newTab())
        }
        val listener = host as? SmartToggleControl.SmartToggleChangeListener
        listener?.let { toggle.setSmartToggleChangeListener(it) }

        val owner = host.getViewLifecycleOwner()
        viewModel.resultCounts.observe(owner) {
            val resources = toggle.resources
            toggle.getTabAt(0)?.text = tabText(resources.getString(R.string.smart_toggle_agent_listings),
                viewModel.getCount(ListingCategory.MLS), resources)
            toggle.getTabAt(1)?.text = tabText(resources.getString(R.string.smart_toggle_other_listings),
                viewModel.getCount(ListingCategory.NONMLS), resources)
        }
        viewModel.tabIndex.observe(owner) { index ->
            // Selected without telling the screen: the filter already has this category.
            if (toggle.selectedTabPosition != index) {
                toggle.removeSmartToggleChangeListener()
                toggle.getTabAt(index)?.select()
                listener?.let { toggle.setSmartToggleChangeListener(it) }
            }
        }
        viewModel.isToggleVisible.observe(owner) { visible ->
            toggle.visibility = if (visible) View.VISIBLE else View.GONE
        }
        viewModel.isEducationalPopupVisible.observe(owner) { open ->
            val popup = host.getEducationalPopup() ?: return@observe
            val visible = open && toggle.visibility == View.VISIBLE
            popup.visibility = if (visible) View.VISIBLE else View.GONE
            host.onEducationalPopupVisibilityChanged(visible)
        }
    }

    /**
     * Joins the toggle when the screen has its view model but the toggle isn't joined to it yet
     * (e.g. a new view). True when it was joined here, so the caller can search again for counts.
     */
    fun setupSmartToggleIfNeeded(host: SmartToggleSetupInterface): Boolean {
        val toggle = host.getSmartToggle() ?: return false
        val viewModel = host.getSmartToggleViewModel() ?: return false
        if (REUILibraryApplication.getInstance().isRentalsApp || setUpToggles[toggle] === viewModel) {
            return false
        }
        setupSmartToggle(host)
        return true
    }

    private fun tabText(label: String, count: Int?, resources: android.content.res.Resources): String =
        if (count == null) label else resources.getString(R.string.smart_toggle_tab_with_count, label, count)
}
