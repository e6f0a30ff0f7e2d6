/*
 * Forwards messaging analytics events to the shared SimpleAnalyticsTracker and attaches a
 * ZimMessaging payload built from the event's MessagingContextualData. Contextual data that is
 * null or of another type ends the call before the tracker is reached.
 */
package com.galvedex.android.messaging.impl.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsTracker
import com.galvedex.android.zganalytics.schema.v2.ZimMessaging
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MessagingAnalyticsTrackerImpl @Inject constructor(private val analyticsTracker: SimpleAnalyticsTracker) :
    MessagingAnalyticsTracker {

    override fun track(analytics: ZgIlluminateAnalyticsModel) {
        // Only events carrying messaging contextual data are tracked.
        val contextualData = analytics.contextualData as? MessagingContextualData ?: return
        analyticsTracker.track(analytics) {
            zimMessaging(ZimMessaging.Builder().apply {
                // The indicator is true on every tracked event, even when totalUnreadMessages is
                // 0.
                hasMsgsInd(true)
                unreadMsgsAllConversationsCnt(contextualData.totalUnreadMessages)
                conversationsCnt(contextualData.totalConversations)
                // Optional fields are set only when they are non-null. For example, an event with
                // conversationId "c1" and no attachment leaves attachmentId and numAttachments
                // unset on the builder.
                contextualData.conversationId?.let { conversationId(it) }
                contextualData.unreadMessagesForConversation?.let { unreadMsgsSingleConversationCnt(it) }
                contextualData.attachmentId?.let { attachmentId(it) }
                contextualData.totalAttachments?.let { numAttachments(it) }
                contextualData.messageId?.let { messageId(it) }
                contextualData.mediaType?.let { mediaType(it) }
            }.build())
        }
    }
}
