package com.galvedex.android.re.ui.finance

import androidx.fragment.app.Fragment
import com.galvedex.android.external.links.UriAction

/**
 * Shows the home loans tab screen ([HomeLoansTabFragment]) in place of the current tab's screen,
 * on the back stack, as the tab bar has no home loans tab of its own. A link's data stays on the
 * activity's intent, where the screen's navigation reads its destination.
 */
class OpenHomeLoansTabAction : UriAction {
    override fun performAction(mapFragment: Fragment?) {
        val fragment = mapFragment ?: return
        fragment.parentFragmentManager.beginTransaction()
            .replace(fragment.id, HomeLoansTabFragment(), HomeLoansTabFragment::class.java.simpleName)
            .setReorderingAllowed(true)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }
}
