/*
 * Stores Channel and ChannelSetting in Room columns as their constant names, with one read
 * converter and one write converter for each type.
 */
package com.galvedex.android.notificationcenter.impl.data.local.converter

import androidx.room.TypeConverter
import com.galvedex.android.notificationcenter.data.model.Channel
import com.galvedex.android.notificationcenter.data.model.ChannelSetting

/**
 * Room DB value converter custom types [Channel] and [ChannelSetting]
 */
class ChannelConverter {

    /**
     * Both readers throw IllegalArgumentException when a stored name matches no constant of the
     * enum, for example after a constant is renamed.
     */
    @TypeConverter
    fun toChannel(value: String) = enumValueOf<Channel>(value)

    @TypeConverter
    fun fromChannel(value: Channel) = value.name

    @TypeConverter
    fun toChannelSetting(value: String) = enumValueOf<ChannelSetting>(value)

    @TypeConverter
    fun fromChannelSetting(value: ChannelSetting) = value.name
}
