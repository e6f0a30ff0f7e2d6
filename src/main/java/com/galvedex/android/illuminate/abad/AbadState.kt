package com.galvedex.android.illuminate.abad

/**
 * State holder for ABAD approval workflow.
 * Tracks the data being displayed and provides callbacks for status updates.
 *
 * @param T The type of data embedded in the status
 * @property data The data associated with this ABAD state (passed through to the status)
 * @property metadata Metadata about the ABAD trigger (location, object, feature type)
 * @property onStatus Callback invoked with the ABAD status
 */
data class AbadState<T>(
    val data: T,
    val metadata: AbadMetadata,
    val onStatus: (AbadStatus<T>) -> Unit,
)
