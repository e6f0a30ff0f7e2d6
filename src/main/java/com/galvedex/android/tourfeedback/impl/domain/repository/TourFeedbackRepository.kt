/*
 * Declares how collected tour feedback is submitted: each question maps to its set of chosen
 * answers, and the suspend call returns a Boolean Result.
 */
package com.galvedex.android.tourfeedback.impl.domain.repository

import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion

interface TourFeedbackRepository {
    //submits the collected tour feedback answers
    suspend fun submitTourFeedbackData(answers: Map<FeedbackQuestion, Set<FeedbackAnswer>>): Result<Boolean>
}
