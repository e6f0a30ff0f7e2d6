/*
 * Draws a BuyAbilitySpokeState as a column of its header, body and legal text, skipping each one
 * that is null.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.BuyAbilitySpokeState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/** The affordability spoke's BuyAbility lead module: header, body and legal text, each when present. */
class BuyAbilityModule(private val state: BuyAbilitySpokeState) : HdpModuleType {

    /**
     * The expansion, visibility, event and callback parameters are not used.
     */
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // If all three texts are null, an empty Column is still placed with the modifier.
        Column(modifier = modifier) {
            state.header?.let { Text(it, style = Constellation.textStyle.headingXS) }
            state.body?.let { Text(it, style = Constellation.textStyle.bodySmall) }
            // The legal text uses the same bodySmall style as the body.
            state.legalText?.let { Text(it, style = Constellation.textStyle.bodySmall) }
        }
    }
}
