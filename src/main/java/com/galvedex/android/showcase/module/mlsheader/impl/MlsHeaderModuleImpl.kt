/*
 * Draws the MLS header as one line of small, subtle text holding the state's listing source.
 * Because it is a data class over the state, two modules with equal states compare equal.
 */
package com.galvedex.android.showcase.module.mlsheader.impl

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.module.mlsheader.MlsHeaderState

/**
 * The MLS header of the showcase page: the listing source the listing comes from.
 */
internal data class MlsHeaderModuleImpl(private val state: MlsHeaderState) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The caller's modifier goes on the full-width box, and the text's own padding sits inside
        // it.
        Box(modifier = modifier.fillMaxWidth()) {
            // The MLS_HEADER test tag lets UI tests find this text.
            Text(
                text = state.listingSource,
                style = MaterialTheme.typography.bodySmall,
                color = Constellation.color.text.subtle,
                modifier = Modifier
                    .testTag("MLS_HEADER")
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    }
}
