/*
 * Renders the answer options of a feedback question in a top-aligned, start-aligned column. It
 * chooses the options composable from the runtime type of the answers state and passes the same
 * onToggle callback through to it.
 */
package com.galvedex.android.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourfeedback.pub.model.MultiSelectFeedbackAnswerState
import com.galvedex.android.tourfeedback.pub.model.RadioSelectWithFormFieldAnswerState
import com.galvedex.android.tourfeedback.pub.model.SingleSelectFeedbackAnswerState

@Composable
fun AnswersComponent(
    modifier: Modifier = Modifier,
    answers: FeedbackAnswersState,
    onToggle: (FeedbackAnswer) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only three subtypes are matched. Any other FeedbackAnswersState falls to the empty
        // branch and leaves the column blank rather than failing.
        when (answers) {
            is MultiSelectFeedbackAnswerState -> MultiSelectOptionsComponent(data = answers, onToggle = onToggle)
            is SingleSelectFeedbackAnswerState -> SingleSelectOptionsComponent(data = answers, onToggle = onToggle)
            is RadioSelectWithFormFieldAnswerState -> RadioSelectFormFieldOptionsComponent(data = answers, onToggle = onToggle)
            else -> {}
        }
    }
}
