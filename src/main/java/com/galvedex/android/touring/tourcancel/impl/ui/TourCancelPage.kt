/*
 * Draws one tour-cancel feedback page as a top-aligned, start-aligned column with one
 * TourCancelQuestion per question, all sharing the same answer callback. The callback is passed
 * down unchanged, so every question's answers reach the same handler.
 */
package com.galvedex.android.touring.tourcancel.impl.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.FeedbackPage

@Composable
fun TourCancelPage(
    modifier: Modifier = Modifier,
    pageData: FeedbackPage,
    onAnswerSelected: (FeedbackAnswersState) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Questions appear in the order of the list, stacked top to bottom. An empty question list
        // yields an empty column.
        pageData.questions.forEach { question ->
            TourCancelQuestion(
                questionData = question,
                onAnswerSelected = onAnswerSelected,
            )
        }
    }
}
