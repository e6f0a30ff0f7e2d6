/*
 * Shows the calculator menu as a list screen, registering creators for header and navigation rows.
 * onCreateView inflates the themed layout, sets up the toolbar and offsets it by the top window
 * inset. onActivityCreated then gives a CalculatorMenuViewModel its coordinator and hands the list
 * view to the base class. The binding is held only weakly, and onResume repeats the toolbar setup.
 */
package com.galvedex.android.feature.app.settings.fragments.calculators

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.databinding.CalculatorMenuFragmentBinding
import com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuHeaderItem
import com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuNavigationItem
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.feature.app.settings.viewmodels.CalculatorMenuViewModel
import com.galvedex.android.libs.mvvm.ZHolderCreator
import com.galvedex.android.libs.mvvm.ZListFragment
import com.galvedex.android.ui.base.extensions.enableActionBar
import java.lang.ref.WeakReference

class CalculatorMenuFragment : ZListFragment() {

    /**
     * Only newInstance sets this. An instance created any other way (as on a restore) hands the
     * view model its parent fragment when that is a coordinator, else null.
     */
    private var coordinator: WeakReference<MoreMenuCoordinator>? = null
    /**
     * Read by the insets listener, onResume and onActivityCreated; each one goes through get() and
     * skips its work when the reference or its target is gone.
     */
    private var binding: WeakReference<CalculatorMenuFragmentBinding>? = null

    companion object {
        /**
         * The coordinator is held weakly, so the caller must keep it alive; if it has been
         * collected by onActivityCreated, the parent-fragment fallback is used instead.
         */
        fun newInstance(coordinator: MoreMenuCoordinator): Fragment {
            val fragment = CalculatorMenuFragment()
            fragment.coordinator = WeakReference(coordinator)
            return fragment
        }
    }

    override fun creators(): List<ZHolderCreator> {
        return listOf(
                CalculatorMenuHeaderItem.creator(),
                CalculatorMenuNavigationItem.creator()
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflation uses the overridden getContext rather than the passed-in inflater, so the
        // layout picks up the theme wrapper.
        val calculatorBinding = CalculatorMenuFragmentBinding.inflate(LayoutInflater.from(context))

        calculatorBinding.toolbarAsActionbar.let {
            setupToolbar(it)
        }

        // Push the toolbar below the translucent system status bar
        calculatorBinding.root.let {
            it.setOnApplyWindowInsetsListener { _, insets ->
                binding?.get()?.apply {
                    this.toolbarAsActionbar.let { toolbar ->
                        val params = toolbar.layoutParams as? ViewGroup.MarginLayoutParams
                        // The margin equals the top system inset, e.g. a 24 px inset gives a 24 px
                        // top margin; setting layoutParams again requests a new layout.
                        params?.topMargin = insets.systemWindowInsetTop
                        params?.let { toolbar.layoutParams = it }
                    }
                }
                insets
            }
        }

        binding = WeakReference(calculatorBinding)
        return calculatorBinding.root
    }

    override fun onResume() {
        super.onResume()
        binding?.get()?.apply {
            this.toolbarAsActionbar.let {
                setupToolbar(it)
            }
        }
    }

    /**
     * Every call wraps the host context in a new ContextThemeWrapper with this screen's style;
     * before attachment it returns null.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let { ContextThemeWrapper(it, R.style.ZillowConstellationTheme) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val viewModel = ViewModelProvider(this).get(CalculatorMenuViewModel::class.java)
        viewModel.apply {
            coordinator = this@CalculatorMenuFragment.coordinator?.get()
                ?: this@CalculatorMenuFragment.parentFragment as? MoreMenuCoordinator
        }
        this.viewModel = viewModel

        binding?.get()?.calculatorMenuList.let {
            setRecyclerView(it)
        }
    }

    /**
     * Sends navigation clicks to the activity's back press and makes the toolbar visible; calling
     * it again replaces the click listener rather than adding a second one.
     */
    private fun setupToolbar(toolbar: MaterialToolbar) {
        toolbar.enableActionBar(this, navigationIcon = R.drawable.tint_setter_ic_action_up_blue)

        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        toolbar.visibility = View.VISIBLE
    }
}
