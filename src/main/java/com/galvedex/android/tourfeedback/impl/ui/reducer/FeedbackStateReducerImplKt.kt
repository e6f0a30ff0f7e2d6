@file:JvmName("FeedbackStateReducerImplKt")

package com.galvedex.android.tourfeedback.impl.ui.reducer

import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourfeedback.pub.model.FeedbackQuestion

/**
 *  Flattens and reduces the nested feedback answers map into a single map
 */
internal fun Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>.mapToAllAnswers() =
    this.values.flatMap { it.entries }.associate { it.key to it.value }
