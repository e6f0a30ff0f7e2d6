/*
 * Bound through Anvil in the app scope, this repository waits one second inside suspendRunCatching
 * and then derives its result only from the answer map.
 */
package com.galvedex.android.tourfeedback.impl.domain.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion
import kotlinx.coroutines.delay
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@ContributesBinding(AppScope::class)
class TourFeedbackRepositoryImpl @Inject constructor() : TourFeedbackRepository {
    override suspend fun submitTourFeedbackData(answers: Map<FeedbackQuestion, Set<FeedbackAnswer>>): Result<Boolean> =
        suspendRunCatching {
            //simulated submission delay, no request is sent
            delay(1.toDuration(DurationUnit.SECONDS))
            // An empty map succeeds with false and any non-empty map succeeds with true, so one
            // question with an empty answer set still gives true.
            answers.isNotEmpty()
        }
}
