/*
 * Pairs a question's display modules with the kind of answers it offers.
 */
package com.galvedex.android.tourfeedback.pub.model

data class FeedbackQuestion(
    private val id: String?,
    val modules: List<FeedbackModule>,
    val answer: FeedbackAnswerType,
)
