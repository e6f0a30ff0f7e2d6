/*
 * Groups the questions shown together on one feedback page.
 */
package com.galvedex.android.tourfeedback.pub.model

data class FeedbackPage(
    val questions: List<FeedbackQuestion>,
)
