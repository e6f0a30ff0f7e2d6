package com.galvedex.android.feature.unassistedhomeshowing.ui.activity

import com.galvedex.android.feature.unassistedhomeshowing.R
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager

/**
 * The Tour It Now screens' host (directions, unlocking, access code, after-tour survey), which they
 * share their view model through.
 */
class TourItNowUnlockActivity : ZillowBaseActivity() {

    private var fragmentOnBackPressedListener: (() -> Unit)? = null

    fun hideActionBar(hide: Boolean) {
        if (hide) supportActionBar?.hide() else supportActionBar?.show()
    }

    /** While set, back goes to the shown fragment instead of the activity. */
    fun setFragmentOnBackPressedListener(listener: (() -> Unit)?) {
        fragmentOnBackPressedListener = listener
    }

    override fun onBackPressed() {
        fragmentOnBackPressedListener?.invoke() ?: super.onBackPressed()
    }

    /** Asks for the location permission, with its rationale. */
    fun showPermissionDialog() {
        ZillowLocationManager.getInstance()?.getCurrentLocationOrRequestNeededPermission(this, 1004, R.string.location_rationale, null)
    }
}
