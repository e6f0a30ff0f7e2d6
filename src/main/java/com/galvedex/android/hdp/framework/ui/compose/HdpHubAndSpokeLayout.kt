package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule

/**
 * The hub-and-spoke page: the hub (the media stream at [mediaStreamRoute], drawn by
 * [mediaStreamComposable]) is the start of [navController]'s graph; the hub's modules are drawn by the
 * media stream itself, below the toolbar and above the CTA bar. Each hub of [moduleList] with a
 * loaded spoke adds the route `<spokeId>?targetIdentifier={targetIdentifier}`, its spoke: the spoke's
 * modules in a scrolling column between the toolbar and the CTA bar (back returns to the hub).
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
    val spokes = moduleList.orEmpty().mapNotNull { (it as? HdpSpokeModule)?.spokeState }.filter { it.spokeModuleList != null }
    NavHost(navController = navController, startDestination = mediaStreamRoute) {
        composable(mediaStreamRoute) { mediaStreamComposable() }
        spokes.forEach { spoke ->
            composable("${spoke.spokeId}?targetIdentifier={targetIdentifier}") {
                val density = LocalDensity.current
                Surface(modifier = Modifier.fillMaxSize()) {
                    Column(
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .padding(top = with(density) { toolbarHeight.toDp() }, bottom = with(density) { ctaBarHeight.toDp() })
                            .padding(horizontal = Constellation.size.spacing.default)
                    ) {
                        spoke.spokeModuleList!!.moduleList.forEach {
                            HdpUiModule(it, BottomSheetExpansionBehavior.EXPANDED, true, userEventHandler, onModuleExpanded = {})
                        }
                    }
                }
            }
        }
    }
}
