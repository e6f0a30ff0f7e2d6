/*
 * Controls a realtime connection set up by initialize with MessagingChannels and ended by
 * tearDown, with a status flow plus separate global and inbox event flows.
 */
package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.messaging.pub.model.MessagingChannels
import kotlinx.coroutines.flow.Flow

interface RealtimeService {
    fun getStatus(): Flow<RealtimeStatus>
    suspend fun initialize(channels: MessagingChannels)
    suspend fun tearDown()
    suspend fun resetGleamCount()
    fun getGlobalChannel(): Flow<GlobalChannelEvent>
    fun getInboxChannel(): Flow<InboxChannelEvent>
}
