/*
 * Photo formats; safeValueOf maps an exact, case-sensitive name, otherwise UNKNOWN.
 */
package com.galvedex.android.submitflow.repo.models

enum class SubmitFlowPhotoType {
    JPEG, PNG, SVG, UNKNOWN;
    companion object {
        fun safeValueOf(type: String): SubmitFlowPhotoType =
            values().find { it.name == type } ?: UNKNOWN
    }
}
