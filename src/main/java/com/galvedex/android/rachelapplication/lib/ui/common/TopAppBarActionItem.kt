package com.galvedex.android.rachelapplication.lib.ui.common

/**
 * An action item to be displayed in the top app bar.
 *
 * @param text The text to be displayed for this action item.
 * @param inProgress Whether the action is in progress or not.
 * @param enabled Whether this action is enabled or not.
 * @param iconResId Optional resource id for an icon to be used for this action.
 * @param onClick Callback to be fired when clicking this action item.
 */
data class TopAppBarActionItem(
    val text: String,
    val inProgress: Boolean = false,
    val enabled: Boolean = true,
    val iconResId: Int? = null,
    val onClick: () -> Unit
)
