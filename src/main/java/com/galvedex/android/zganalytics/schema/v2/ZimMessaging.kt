/*
 * Holds one messaging block as nine nullable values, all defaulting to null, plus a Builder that
 * gathers them through chained setters before build() copies them into an immutable data-class
 * instance. Equality compares all nine values.
 */
package com.galvedex.android.zganalytics.schema.v2

/**
 * Messaging block of a clickstream event: the person's conversation and unread counts, and the
 * conversation, message and attachment the event is about.
 */
data class ZimMessaging(
    val hasMsgsInd: Boolean? = null,
    val unreadMsgsAllConversationsCnt: Int? = null,
    val conversationsCnt: Int? = null,
    val conversationId: String? = null,
    val unreadMsgsSingleConversationCnt: Int? = null,
    val attachmentId: String? = null,
    val numAttachments: Int? = null,
    val messageId: String? = null,
    val mediaType: String? = null
) {
    /**
     * No rule ties the values together: the builder accepts, for example, an unread count larger
     * than the conversation count, or an attachment id with numAttachments left null.
     */
    class Builder {
        private var hasMsgsInd: Boolean? = null
        private var unreadMsgsAllConversationsCnt: Int? = null
        private var conversationsCnt: Int? = null
        private var conversationId: String? = null
        private var unreadMsgsSingleConversationCnt: Int? = null
        private var attachmentId: String? = null
        private var numAttachments: Int? = null
        private var messageId: String? = null
        private var mediaType: String? = null

        /**
         * Each setter stores its argument and returns this builder via apply. The last call for a
         * field wins, and null clears a value set earlier.
         */
        fun hasMsgsInd(hasMsgsInd: Boolean?): Builder = apply { this.hasMsgsInd = hasMsgsInd }

        fun unreadMsgsAllConversationsCnt(unreadMsgsAllConversationsCnt: Int?): Builder =
            apply { this.unreadMsgsAllConversationsCnt = unreadMsgsAllConversationsCnt }

        fun conversationsCnt(conversationsCnt: Int?): Builder = apply { this.conversationsCnt = conversationsCnt }

        fun conversationId(conversationId: String?): Builder = apply { this.conversationId = conversationId }

        fun unreadMsgsSingleConversationCnt(unreadMsgsSingleConversationCnt: Int?): Builder =
            apply { this.unreadMsgsSingleConversationCnt = unreadMsgsSingleConversationCnt }

        fun attachmentId(attachmentId: String?): Builder = apply { this.attachmentId = attachmentId }

        fun numAttachments(numAttachments: Int?): Builder = apply { this.numAttachments = numAttachments }

        fun messageId(messageId: String?): Builder = apply { this.messageId = messageId }

        fun mediaType(mediaType: String?): Builder = apply { this.mediaType = mediaType }

        /**
         * Copies the current values by name into a new ZimMessaging without resetting the builder.
         * Example: hasMsgsInd(true).conversationsCnt(3).unreadMsgsAllConversationsCnt(5).build()
         * gives those three set and the other six null.
         */
        fun build(): ZimMessaging = ZimMessaging(
            hasMsgsInd = hasMsgsInd,
            unreadMsgsAllConversationsCnt = unreadMsgsAllConversationsCnt,
            conversationsCnt = conversationsCnt,
            conversationId = conversationId,
            unreadMsgsSingleConversationCnt = unreadMsgsSingleConversationCnt,
            attachmentId = attachmentId,
            numAttachments = numAttachments,
            messageId = messageId,
            mediaType = mediaType
        )
    }
}
