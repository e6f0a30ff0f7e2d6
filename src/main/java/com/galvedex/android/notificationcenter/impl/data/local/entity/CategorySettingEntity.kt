/*
 * Room table CategorySetting holds one row for each category and channel pair, with that pair as a
 * composite primary key. A second row for the same pair replaces or conflicts with the first
 * rather than adding to it. The separate indexes on categoryId and channel support queries that
 * filter on either column alone.
 */
package com.galvedex.android.notificationcenter.impl.data.local.entity

import androidx.room.Entity
import androidx.room.Index
import com.galvedex.android.notificationcenter.data.model.CategoryType
import com.galvedex.android.notificationcenter.data.model.Channel
import com.galvedex.android.notificationcenter.data.model.ChannelFrequency
import com.galvedex.android.notificationcenter.data.model.ChannelSetting

/**
 * @param categoryId Category identifier
 * @param channel Type of channel
 * @param channelSetting Channel specific setting type (ON/OFF)
 */
@Entity(
    tableName = "CategorySetting",
    indices = [Index(value = ["categoryId"]), Index(value = ["channel"])],
    primaryKeys = ["categoryId", "channel"]
)
data class CategorySettingEntity(
    val categoryId: CategoryType,
    val channel: Channel,
    val channelSetting: ChannelSetting,
    val frequency: ChannelFrequency
)
