package com.galvedex.android.reporting

/**
 * Defines the importance of the event.
 */
enum class ZGSentryLevel {
    /**
     * Levels are listed from least to most severe.
     */
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    FATAL,
}
