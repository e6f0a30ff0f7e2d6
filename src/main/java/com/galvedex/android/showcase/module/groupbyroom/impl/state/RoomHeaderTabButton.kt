package com.galvedex.android.showcase.module.groupbyroom.impl.state

import com.galvedex.android.showcase.module.groupbyroom.state.RoomTab

/**
 * Represents the header tab button data used to render the different tabs/pill buttons in the room header
 *
 * @property textResId the string resource id for the button text.
 * @property iconResId the icon resource id for the button icon.
 * @property tabType the [RoomTab] type for the button.
 */
data class RoomHeaderTabButton(
    val textResId: Int,
    val iconResId: Int,
    val tabType: RoomTab
)
