package com.galvedex.android.notificationcenter.impl.ui.compose.item

import androidx.compose.runtime.Composable

/**
 * What a notification center list item shows at its leading or trailing edge; a null click
 * callback means a tap does nothing.
 */
interface NCListItemTrailingAndLeadingContent {
    @Composable
    fun Content(onContentClicked: (() -> Unit)?)
}
