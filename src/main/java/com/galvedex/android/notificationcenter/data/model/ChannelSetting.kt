/*
 * Whether a delivery channel is switched on or off.
 */
package com.galvedex.android.notificationcenter.data.model

enum class ChannelSetting {
    ON,
    OFF
}
