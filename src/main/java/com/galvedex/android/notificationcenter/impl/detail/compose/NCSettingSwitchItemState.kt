/*
 * Names the states a settings switch row can be in; isEnabled is true only for Enabled.
 */
package com.galvedex.android.notificationcenter.impl.detail.compose

enum class NCSettingSwitchItemState {
    Enabled,
    NotificationsPermissionOff,
    GlobalPushOff,
    GlobalEmailOff;

    val isEnabled: Boolean
        get() = this == Enabled
}
