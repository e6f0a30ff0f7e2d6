package com.galvedex.android.miso.questionnaire.analytics.extensions

/** Elapsed time since a start timestamp. */
class TimeStampUtility(private val now: () -> Long = System::currentTimeMillis) {

    /** Milliseconds since [startTimeStamp], or null when there is no start. */
    fun timePassedInMillis(startTimeStamp: Long?): Long? = startTimeStamp?.let { now() - it }
}
