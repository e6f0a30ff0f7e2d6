package com.galvedex.android.rentalhdp.framework.ui.impl

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider

/**
 * Builds a single rental's page layout (the `ForRentHDP` variant), over the page's composable view model factory.
 */
class ForRentHdpScreenProvider(
    private val hdpComposableViewModelFactory: ViewModelProvider.Factory,
) : HdpScreenProvider {
    @Composable
    override fun BuildHdpLayout(spokeNavController: NavHostController) {
        ForRentHdpScreenLayout(hdpComposableViewModelFactory)
    }
}
