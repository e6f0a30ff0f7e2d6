package com.galvedex.android.feature.savehomes.model.hometracker

import java.util.Calendar

/**
 * One entry of a saved home's history as the home tracker tells it: who did something and when
 * (epoch millis). Saves and tag changes fall under a header for their day ([DayItem]).
 */
sealed class ConversationItem {
    abstract val user: ConversationUser
    abstract val time: Long

    /** Whether the item is listed under a header for its day. */
    open fun shouldHaveDayItem(): Boolean = true

    /** The user saved the home. */
    data class SaveItem(override val user: ConversationUser, val saveDate: Long) : ConversationItem() {
        override val time: Long get() = saveDate
    }

    /** The user's tags on the home, as last changed. */
    data class TagItem(override val user: ConversationUser, val tags: TrackedTags) : ConversationItem() {
        override val time: Long get() = tags.lastUpdateDate
    }

    /** The header of one day; [time] is the start of that day. */
    data class DayItem(override val time: Long) : ConversationItem() {
        override val user: ConversationUser get() = ConversationUser(UserType.NONE)

        override fun shouldHaveDayItem(): Boolean = false

        companion object {
            /** The start (local midnight) of the day holding [time]. */
            fun getStartOfDayFromEpochTime(time: Long): Long =
                Calendar.getInstance().apply {
                    timeInMillis = time
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }.timeInMillis
        }
    }
}
