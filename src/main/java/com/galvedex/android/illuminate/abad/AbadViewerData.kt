package com.galvedex.android.illuminate.abad

/**
 * Data class holding ABAD document information.
 *
 * @property text The full text of the ABAD disclosure document
 * @property docVersion Version identifier for the ABAD document
 * @property seenStatus Whether the user has previously seen this document version
 */
data class AbadViewerData(
    val text: String,
    val docVersion: Int,
    val seenStatus: AbadSeenStatus,
)
