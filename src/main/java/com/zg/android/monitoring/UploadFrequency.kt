package com.zg.android.monitoring

/**
 * Upload frequency defines how often your data is uploaded to the Datadog servers.
 * More frequent means more uploads per minute, while a longer delay means an accumulation
 * of more data between uploads.
 */
enum class UploadFrequency {
    /**
     * Entries run from the shortest to the longest delay between uploads.
     */
    FREQUENT,
    AVERAGE,
    RARE
}
