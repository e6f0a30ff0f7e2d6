/*
 * Draws an AffordabilitySectionState as a heading over its body. The three factories here all
 * build the same AffordabilitySectionModule from the state they are given, so their sections look
 * alike and differ only in which factory class makes them.
 */
package com.galvedex.android.hdp.affordability.ui.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.affordability.ui.AffordabilitySectionState
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleTypeFactory

/** A text section of the affordability spoke: its heading over its body. */
class AffordabilitySectionModule(private val state: AffordabilitySectionState) : HdpModuleType {

    /**
     * Uses only the state and modifier. Expansion, visibility, the event handler and the contract
     * and expand callbacks are ignored.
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
        // Both texts are always laid out, since title and body are non-null, even when one of them
        // is an empty string.
        Column(modifier = modifier) {
            Text(state.title, style = Constellation.textStyle.headingXS)
            Text(state.body, style = Constellation.textStyle.bodySmall)
        }
    }
}

/** The spoke's mortgage pre-qualification section. */
class MortgagePreQualificationModuleFactory : HdpModuleTypeFactory<AffordabilitySectionState> {
    /**
     * Same module as the other two factories; only the factory class differs.
     */
    override fun create(state: AffordabilitySectionState): HdpModuleType = AffordabilitySectionModule(state)
}

/** The spoke's down payment assistance section. */
class DownPaymentAssistanceModuleFactory : HdpModuleTypeFactory<AffordabilitySectionState> {
    override fun create(state: AffordabilitySectionState): HdpModuleType = AffordabilitySectionModule(state)
}

/** The spoke's veterans assistance section. */
class VeteransAssistanceModuleFactory : HdpModuleTypeFactory<AffordabilitySectionState> {
    override fun create(state: AffordabilitySectionState): HdpModuleType = AffordabilitySectionModule(state)
}
