/*
 * Maps a nullable ChannelFrequency to and from its constant name for Room, and lets null pass
 * through unchanged in both directions.
 */
package com.galvedex.android.notificationcenter.impl.data.local.converter

import androidx.room.TypeConverter
import com.galvedex.android.notificationcenter.data.model.ChannelFrequency

/**
 * Room DB value converter custom type [ChannelFrequency]
 */
class FrequencyConverter {

    /**
     * A null column yields null; a non-null name with no matching constant throws.
     */
    @TypeConverter
    fun toFrequency(value: String?) =
        value?.let { enumValueOf<ChannelFrequency>(value) }

    @TypeConverter
    fun fromFrequency(value: ChannelFrequency?) = value?.name
}
