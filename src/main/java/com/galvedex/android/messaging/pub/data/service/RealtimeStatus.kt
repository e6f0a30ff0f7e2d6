package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.messaging.pub.model.MessagingChannelType

/**
 * Only Connected exposes affectedChannels; the other states keep it private, so callers can read
 * it only after a successful connection. Data-class equality still compares it, so two statuses
 * with different channel sets never compare equal.
 */
sealed interface RealtimeStatus {

    /**
     * Connected
     * @param affectedChannels the channels affected
     */
    data class Connected(val affectedChannels: Set<MessagingChannelType>) : RealtimeStatus

    /**
     * Disconnected
     * @param affectedChannels the channels affected
     */
    data class Disconnected(private val affectedChannels: Set<MessagingChannelType>) : RealtimeStatus

    /**
     * Connecting
     * @param affectedChannels the channels affected
     */
    data class Connecting(private val affectedChannels: Set<MessagingChannelType>) : RealtimeStatus

    /**
     * Errors
     */
    interface Error : RealtimeStatus {
        /**
         * DisconnectedUnexpectedly and ConnectionError implement this, so one check for Error
         * reaches the cause of either failure without matching each type.
         */
        val error: Throwable
    }

    /**
     * Reconnecting
     * @param affectedChannels the channels affected
     */
    data class Reconnecting(private val affectedChannels: Set<MessagingChannelType>) : RealtimeStatus

    /**
     * DisconnectedUnexpectedly
     * @param affectedChannels the channels affected
     * @param error the error
     */
    data class DisconnectedUnexpectedly(
        private val affectedChannels: Set<MessagingChannelType>,
        override val error: Throwable
    ) : Error

    /**
     * ConnectionError
     * @param affectedChannels the channels affected
     * @param error the error
     */
    data class ConnectionError(
        private val affectedChannels: Set<MessagingChannelType>,
        override val error: Throwable
    ) : Error
}
