package com.galvedex.android.messaging.pub.model

/**
 * The other side of a conversation: another user, or a premier agent.
 */
public sealed interface ParticipantModel {
    public val displayName: String

    public fun getDisplayName(): String = displayName

    public data class OtherUser(override val displayName: String) : ParticipantModel

    public data class PAAgent(override val displayName: String) : ParticipantModel
}
