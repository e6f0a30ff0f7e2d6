package com.galvedex.android.messaging.pub.model

/**
 * What a conversation's header shows.
 */
public sealed interface ConversationHeaderData {
    /** The standard introduction of the conversation's other participant. */
    public data class StandardIntro(val other: ParticipantModel) : ConversationHeaderData
}
