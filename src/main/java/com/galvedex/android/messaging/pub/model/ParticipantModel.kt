package com.galvedex.android.messaging.pub.model

/**
 * The other side of a conversation: another user, or a premier agent.
 */
public sealed interface ParticipantModel {
    public val name: String

    public fun getDisplayName(): String = name

    public data class OtherUser(override val name: String) : ParticipantModel

    public data class PAAgent(override val name: String) : ParticipantModel
}
