/*
 * Registers the Community Hdp screen with the Hdp framework. Anvil adds this provider to the
 * scope's HdpScreenProvider multibinding, and building the layout forwards the injected ViewModel
 * factory.
 */
package com.galvedex.android.re.ui.compose.hdp.community

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider

/**
 * Builds the Community Hdp Layout
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class CommunityHdpScreenProvider(
    private val hdpComposableViewModelFactory: ViewModelProvider.Factory
) : HdpScreenProvider {
    @Composable
    override fun BuildHdpLayout(spokeNavController: NavHostController) {
        // Only the factory is passed on, so the layout gets its own ViewModels from it.
        CommunityHdpScreenLayout(hdpComposableViewModelFactory)
    }
}
