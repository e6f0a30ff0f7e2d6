/*
 * Tour kinds; find matches an exact constant name, and null or unmatched text gives NONE.
 */
package com.galvedex.android.submitflow.repo.models

enum class SubmitFlowTourType {
    STANDARD,
    INSTANT,
    INSTANT_BOOK,
    NONE;
    companion object {
        fun find(tourTypeText: String?): SubmitFlowTourType =
            values().find { it.name == tourTypeText } ?: NONE
    }
}
