package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The hub-and-spoke page: the hub (the media stream at [mediaStreamRoute], drawn by
 * [mediaStreamComposable]) is the start of [navController]'s graph; the hub's modules are drawn by the
 * media stream itself, below the toolbar and above the CTA bar.
 */
@Composable
fun HdpHubAndSpokeLayout(
    moduleList: List<HdpModuleType>?,
    toolbarHeight: Int,
    ctaBarHeight: Int,
    navController: NavHostController,
    userEventHandler: (HdpUserEvent) -> Unit,
    mediaStreamRoute: String,
    mediaStreamComposable: @Composable () -> Unit
) {
    NavHost(navController = navController, startDestination = mediaStreamRoute) {
        composable(mediaStreamRoute) { mediaStreamComposable() }
    }
}
