/*
 * Adds a Compose-based home details layout to the set of HdpScreenProvider entries in the compose
 * view model scope. The injected ViewModelProvider.Factory is kept for the provider's lifetime.
 * Each composition passes it, together with the navigation controller it receives, to
 * OffMarketHdpScreenLayout.
 */
package com.galvedex.android.off.market.hdp.impl

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.off.market.hdp.impl.offmarket.OffMarketHdpScreenLayout
import javax.inject.Inject

/**
 * Because this is a multibinding, this provider joins a set and sits alongside any other
 * HdpScreenProvider contributed to the same scope.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class OffMarketHdpScreenProvider @Inject constructor(
    private val offMarketHdpComposableViewModelFactory: ViewModelProvider.Factory
) : HdpScreenProvider {

    @Composable
    override fun BuildHdpLayout(spokeNavController: NavHostController) {
        OffMarketHdpScreenLayout(
            hdpComposableViewModelFactory = offMarketHdpComposableViewModelFactory,
            spokeNavController= spokeNavController
        )
    }
}
