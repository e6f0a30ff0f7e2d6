/*
 * Hosts the real-time buyer power flow. The activity inflates its host layout, pads it for the top
 * system inset and hands control to the injected coordinator, which drives the screens. Back
 * presses run the default handling first, then close the activity once the navigator's fragment
 * manager has no entries left. Callers enter through launch, which packs the target page, both
 * zpids and the upsell treatment into the intent extras.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galvedex.android.data.OfferUpsellTreatment
import com.galvedex.android.feature.claimhome.R
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpCoordinator
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpNavigator
import com.galvedex.android.feature.claimhome.realtimebuyerpower.navigation.RtbpNavigatorImpl
import com.galvedex.android.ui.base.extensions.applySystemWindowInsetsTopMargin
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RtbpActivity : Hilt_RtbpActivity() {

    /**
     * Filled by setter injection. If it is left null, the coordinator start and the back-stack
     * check below are skipped by their safe calls.
     */
    @set:Inject
    @set:JvmName("setNavigator\$android_feature_claim_home_release")
    internal var navigator: RtbpNavigator? = null

    @set:Inject
    @set:JvmName("setCoordinator\$android_feature_claim_home_release")
    internal var coordinator: RtbpCoordinator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.real_time_buyer_power_host_activity)
        applySystemWindowInsetsTopMargin()
        coordinator?.start()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // The count is read after the default back handling has run. If the navigator is not an
        // RtbpNavigatorImpl or has no manager, the comparison becomes null == 0, so the activity
        // stays open.
        if ((navigator as? RtbpNavigatorImpl)?.manager?.backStackEntryCount == 0) finish()
    }

    override fun injectLayoutToBaseLayout() = false

    override fun isToolbarAsActionBar() = false

    companion object {

        fun launch(
            context: Context,
            targetPage: RtbpPage,
            browsingZpid: String? = null,
            claimedZpid: String? = null,
            treatment: OfferUpsellTreatment? = null,
        ) {
            // Null zpids or a null treatment are still written as extras, each holding null.
            context.startActivity(
                Intent(context, RtbpActivity::class.java).apply {
                    putExtra("extra-target-page", targetPage)
                    putExtra("browsing-zpid", browsingZpid)
                    putExtra("extra-rtbp-offer-upsell-treatment", treatment)
                    putExtra("extra-claimed-zpid", claimedZpid)
                },
            )
        }
    }
}
