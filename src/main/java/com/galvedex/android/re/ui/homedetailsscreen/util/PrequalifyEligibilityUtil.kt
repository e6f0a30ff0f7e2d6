package com.galvedex.android.re.ui.homedetailsscreen.util

import androidx.fragment.app.Fragment
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.homedetailsscreen.cta.HdpRelevantCtaFragment

object PrequalifyEligibilityUtil {

    /**
     * Determines whether the prequalify dialog may appear for a home.
     *
     * @param home [HomeInfo] to check.
     *
     * @return true if the dialog may appear.
     */
    @JvmStatic
    fun isPrequalifyEligibleForRelevantCta(home: HomeInfo?): Boolean {
        // A null home is never eligible. Each excluded listing kind rules the home out on its own.
        return home != null &&
                // Is non Canadian property
                !home.isCanadianProperty() &&
                // Is not for auction
                !home.isForAuction() &&
                // Is not for foreclosure
                !home.isForeclosure() &&
                // Is not a new construction home
                !home.isNewConstruction()
    }

    /**
     * This is true only when the activity's dynamic CTA container currently holds an
     * HdpRelevantCtaFragment. A null fragment or a detached activity gives false.
     */
    @JvmStatic
    fun isRelevantCtaBeingDisplayed(fragment: Fragment?): Boolean =
        (
            fragment?.activity?.supportFragmentManager
                ?.findFragmentById(R.id.dynamic_cta_fragment_container_view)
            ) is HdpRelevantCtaFragment
}
