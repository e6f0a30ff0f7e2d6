/*
 * Shows a user's tag list as a module that fills the width and carries the default test tag.
 * Tapping the edit action sends OnEditUserTagsClicked through the event handler. The expansion
 * state, visibility flag and size callbacks are not used here.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.re.ui.compose.hdp.event.OnEditUserTagsClicked
import com.galvedex.android.re.ui.compose.hdp.tags.UserTags

/**
 * Holds the tags to show, which may be null; they go to UserTags unchanged.
 */
data class UserTagsModule(
    private val tags: List<String>?
) : HdpModuleType {
    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        isModuleInView: Boolean,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onModuleContracted: ((perItemOffset: Int, perItemSize: Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    ) {
        val itemModifier = defaultTestTag(
            Modifier
                .fillMaxWidth()
        )

        // The trailing lambda is the edit handler, so each tap sends one event.
        return UserTags(itemModifier, tags) {
            eventHandler(OnEditUserTagsClicked)
        }
    }
}
