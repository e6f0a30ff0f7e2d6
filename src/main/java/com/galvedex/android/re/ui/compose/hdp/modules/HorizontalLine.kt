/*
 * Supplies a module that draws a horizontal divider, padded by amounts taken from dimension
 * resources, and reports a hairline margin to the module framework.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Both margins hold dimension resource IDs rather than sizes; they are resolved to Dp only while
 * composing, so any R.dimen reference can be passed.
 */
data class HorizontalLine(
    private val horizontalMargin: Int = R.dimen.default_divider_padding,
    private val verticalMargin: Int = R.dimen.spacing_small
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        val verticalMarginDp = dimensionResource(verticalMargin)
        // The padding is appended to the caller's modifier, so whatever the caller set is applied
        // outside this spacing.
        HorizontalLineDivider(modifier = modifier.padding(horizontal = dimensionResource(horizontalMargin), vertical = verticalMarginDp))
    }

    /**
     * Dp.Hairline is zero dp, so the divider's own padding supplies all the space around it.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp =
            Dp.Hairline

}
