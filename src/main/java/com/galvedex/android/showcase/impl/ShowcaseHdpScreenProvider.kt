/*
 * Supplies the home details page layout for Showcase listings by composing ShowcaseHdpScreenLayout
 * with the injected view model factory and the spoke navigation controller.
 */
package com.galvedex.android.showcase.impl

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider

/**
 * The home details page's layout for a Showcase listing ([com.galvedex.android.showcase.ShowcaseHdpLayoutType]).
 */
class ShowcaseHdpScreenProvider(
    private val showcaseHdpComposableViewModelFactory: ViewModelProvider.Factory,
) : HdpScreenProvider {

    /**
     * The provider keeps no state besides the factory, so each composition uses the controller it
     * is given.
     */
    @Composable
    override fun BuildHdpLayout(spokeNavController: NavHostController) {
        ShowcaseHdpScreenLayout(
            hdpComposableViewModelFactory = showcaseHdpComposableViewModelFactory,
            spokeNavController = spokeNavController,
        )
    }
}
