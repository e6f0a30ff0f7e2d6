/*
 * Named icon choices for the submit flow, including an Unknown entry.
 */
package com.galvedex.android.submitflow.repo.models

enum class SubmitFlowIcon {
    IconCheckmarkOutline,
    IconCheckmarkCircleOutline,
    TourNotConfirmed,
    Lightbulb,
    Unknown
}
