package com.galvedex.android.messaging.impl.domain.models

/**
 * Why a message left the send queue without being delivered.
 */
enum class MessageRemovalReason {
    USER_DELETED,
}
