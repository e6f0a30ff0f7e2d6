package com.callano.android.illuminate.ui.compose.journeyplan.details.components

/**
 * Whether the user has marked a plan step done (read) or not yet.
 */
enum class ReadStatus {
    READ,
    UNREAD
}
