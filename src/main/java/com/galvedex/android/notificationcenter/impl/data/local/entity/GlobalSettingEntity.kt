package com.galvedex.android.notificationcenter.impl.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.galvedex.android.notificationcenter.data.model.Channel
import com.galvedex.android.notificationcenter.data.model.ChannelSetting

/**
 * @param channel Type of Channel
 * @param channelSetting Channel specific setting type (ON/OFF)
 */
@Entity(tableName = "GlobalSetting")
data class GlobalSettingEntity(
    @PrimaryKey val channel: Channel,
    val channelSetting: ChannelSetting
)
