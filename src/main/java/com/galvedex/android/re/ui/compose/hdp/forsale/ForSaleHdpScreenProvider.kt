/*
 * Plugs the for-sale screen layout into the HDP screen framework: BuildHdpLayout passes the
 * injected view model factory and dwell-time provider, plus the caller's navigation controller,
 * straight into ForSaleHdpScreenLayout.
 */
package com.galvedex.android.re.ui.compose.hdp.forsale

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.pushoptin.dwell.PushOptInDwellTimeProvider

/**
 * Contributes this provider into a multibound set for AnvilHdpComposeViewModelScope, so it is
 * found through that set, not by direct reference.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class ForSaleHdpScreenProvider(
    private val hdpComposableViewModelFactory: ViewModelProvider.Factory,
    private val pushOptInDwellTimeProvider: PushOptInDwellTimeProvider
) : HdpScreenProvider {

    @Composable
    override fun BuildHdpLayout(spokeNavController: NavHostController) {
        ForSaleHdpScreenLayout(
            hdpComposableViewModelFactory,
            spokeNavController = spokeNavController,
            pushOptInDwellTimeProvider = pushOptInDwellTimeProvider
        )
    }
}
