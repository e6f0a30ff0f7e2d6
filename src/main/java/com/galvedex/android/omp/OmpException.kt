package com.galvedex.android.omp

/**
 * Why an on-site message (OMP) placement could not be shown.
 */
sealed class OmpException(message: String) : Exception(message) {
    /** The placement's message could not be filled with its content. */
    class HydrationException(placementId: String) : OmpException("Could not hydrate the placement $placementId")
}
