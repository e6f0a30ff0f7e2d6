/*
 * Draws a placeholder module: a translucent backdrop at least 500dp tall with a loading spinner
 * near its top. The outer Box takes the full width and the height of its content, with
 * LOADING_MIN_HEIGHT as the default minimum. The spinner's overlay fills that Box, so the backdrop
 * covers the whole Box and not just the spinner.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.compose.common.swallowLoaderOverlayClicks
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * The outer Box's minimum height and the overlay's height both use this value, so the two stay the
 * same size.
 */
private val LOADING_MIN_HEIGHT = 500.dp

class HdpLoadingIndicatorModule : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (event: HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((moduleHeight: Int, visibleSelectedIndex: Int) -> Unit)?,
        onModuleExpanded: (visibleSelectedIndex: Int) -> Unit
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .defaultMinSize(minHeight = LOADING_MIN_HEIGHT),
            contentAlignment = Alignment.TopStart
        ) {
            // TopCenter alignment with 100dp vertical padding puts the spinner 100dp below the top
            // and centred across, instead of in the middle of a Box that may be tall. The 0.7
            // alpha lets whatever lies behind the module show through faintly.
            CenteredLoadingIndicator(
                modifier = swallowLoaderOverlayClicks(
                    modifier = Modifier
                        .matchParentSize()
                        .height(height = LOADING_MIN_HEIGHT)
                        .background(color = Constellation.color.bg.neutral.copy(alpha = 0.7f)),
                ),
                contentAlignment = Alignment.TopCenter,
                contentPadding = PaddingValues(vertical = 100.dp)
            )
        }
    }
}
