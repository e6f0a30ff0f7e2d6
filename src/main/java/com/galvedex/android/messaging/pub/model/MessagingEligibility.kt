/*
 * Models messaging eligibility as a closed set of states, each reporting an unread count.
 * Displayable groups ForceUpgrade, Eligible and SuggestUpgrade, while only Eligible and
 * SuggestUpgrade also carry channels.
 */
package com.galvedex.android.messaging.pub.model

public sealed interface MessagingEligibility {
    public val totalUnreadCount: Int

    public sealed interface Displayable : MessagingEligibility

    /**
     * This does not extend MessagingEligibility, so callers check for it separately to reach
     * channels.
     */
    public sealed interface PubNubEnabled {
        public val channels: MessagingChannels
    }

    public data object NotEligible : MessagingEligibility {
        override val totalUnreadCount: Int = 0
    }

    public data object Undetermined : MessagingEligibility {
        override val totalUnreadCount: Int = 0
    }

    public data class ForceUpgrade(
        override val totalUnreadCount: Int,
    ) : MessagingEligibility,
        Displayable

    public data class Eligible(
        override val totalUnreadCount: Int,
        override val channels: MessagingChannels,
    ) : MessagingEligibility,
        Displayable,
        PubNubEnabled

    public data class SuggestUpgrade(
        override val totalUnreadCount: Int,
        override val channels: MessagingChannels,
    ) : MessagingEligibility,
        Displayable,
        PubNubEnabled

    /**
     * Data-class states return a copy with the new count. The two objects have a fixed count of 0
     * and come back unchanged, so Undetermined.copyWithNewUnreadCount(5) still reports 0.
     */
    public fun copyWithNewUnreadCount(newTotalUnreadCount: Int): MessagingEligibility {
        return when (this) {
            is Eligible -> this.copy(totalUnreadCount = newTotalUnreadCount)
            is ForceUpgrade -> this.copy(totalUnreadCount = newTotalUnreadCount)
            is SuggestUpgrade -> this.copy(totalUnreadCount = newTotalUnreadCount)
            NotEligible, Undetermined -> this
        }
    }
}
