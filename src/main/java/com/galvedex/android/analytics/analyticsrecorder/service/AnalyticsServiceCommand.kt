/*
 * Commands the recorder service accepts; intents carry them by ordinal, so their order matters.
 */
package com.galvedex.android.analytics.analyticsrecorder.service

enum class AnalyticsServiceCommand {
    STOP_SERVICE,
    START_TRACKING,
    STOP_TRACKING,
    CLEAR_RECORD,
    ADD_SIGNPOST,
    PRODUCE_JSON_RECORD,
    TOGGLE_RECORDING_ON_START
}
