/*
 * Wraps a community description state as a detail-page module and renders CommunityDescription
 * when the host asks for its composable. A phone-number click comes back from the composable as a
 * value, which is wrapped in an OnPhoneNumberClicked event for the host's handler.
 */
package com.galvedex.android.re.ui.compose.hdp.community.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.community.CommunityDescription
import com.galvedex.android.re.ui.compose.hdp.community.state.CommunityDescriptionState
import com.galvedex.android.re.ui.compose.hdp.event.OnPhoneNumberClicked

/**
 * Module for the community description
 */
data class CommunityDescriptionModule(
    private val communityDescriptionState: CommunityDescriptionState
) : CommunityHdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((moduleHeight: Int, keyboardSpacerHeight: Int) -> Unit)?,
        onModuleExpanded: (moduleHeight: Int) -> Unit
    ) {
        // onModuleContracted is passed on unchanged and may be null, so CommunityDescription has
        // to handle a missing callback. The `it` value from the phone-click callback is forwarded
        // as it is.
        CommunityDescription(
            communityDescriptionState,
            modifier = modifier.defaultTestTag(),
            onModuleContracted = onModuleContracted,
            onPhoneNumberClicked = {
                eventHandler(OnPhoneNumberClicked(it))
            }
        )
    }
}
