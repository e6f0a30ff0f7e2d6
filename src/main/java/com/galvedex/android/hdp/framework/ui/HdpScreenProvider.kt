package com.galvedex.android.hdp.framework.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

/**
 * Builds the Compose layout of one kind of home details page; the view model holds one provider
 * per layout type and asks the one matching the loaded page.
 */
interface HdpScreenProvider {
    @Composable
    fun BuildHdpLayout(spokeNavController: NavHostController)
}
