package com.galvedex.android.tourfeedback.pub.model

/**
 * Represents the data that defines the tour feedback module
 * @property pages the feedback pages that will show in the on-demand section
 * @property confirmation class to hold details for how the confirmation page post tour feedback submission
 * should look.
 * @property entryPoint the entry point feedback question
 * @property exitConfirmation class to hold details for how the exit confirmation page post tour feedback submission
 * should look
 */
data class TourFeedbackData(
    val pages: List<FeedbackPage>,
    val confirmation: TourFeedbackConfirmation?,
    private val entryPoint: FeedbackQuestion?,
    val exitConfirmation: TourFeedbackConfirmation?
)
