package com.galvedex.android.feature.app.settings.fragments.moremenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galvedex.android.feature.app.settings.fragments.calculators.CalculatorMenuFragment
import com.galvedex.android.feature.app.settings.navigation.moremenu.MoreMenuCoordinator
import com.galvedex.android.feature.app.settings.navigation.moremenu.openCalculatorMenuItem
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.ui.base.R

/**
 * The More tab when the profile menu is on. It holds its own stack of child screens, starting
 * with [MoreMenuFragment], so back first walks that stack (see [handleBack]).
 */
class MoreMenuHostFragment : Fragment(), MoreMenuCoordinator {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.more_menu_host_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a restore the child fragment manager brings the menu back itself.
        if (childFragmentManager.findFragmentById(R.id.more_menu_host_container) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.more_menu_host_container, MoreMenuFragment())
                .commit()
        }
    }

    /**
     * Shows the calculator menu above the More menu; back returns to the menu.
     */
    fun showCalculatorMenu() {
        childFragmentManager.beginTransaction()
            .replace(R.id.more_menu_host_container, CalculatorMenuFragment.newInstance(this))
            .addToBackStack(null)
            .commit()
    }

    override fun calculatorMenuItemSelected(item: ZListItem) {
        activity?.let { openCalculatorMenuItem(it, item) }
    }

    /**
     * Pops one child screen and returns true; returns false when only the menu is left, so the
     * activity handles the press.
     */
    fun handleBack(): Boolean {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }
}
