/*
 * Draws one labeled checkbox for each option of a multi-select answer, in option order, stacked
 * from the top of a full-width column.
 */
package com.galvedex.android.tourfeedback.impl.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.MultiSelectFeedbackAnswerState

@Composable
internal fun MultiSelectOptionsComponent(
    modifier: Modifier = Modifier,
    data: MultiSelectFeedbackAnswerState,
    onToggle: (FeedbackAnswer) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        data.options.forEach { answer ->
            val selected = data.selections.contains(answer)

            LabeledCheckbox(
                checked = selected,
                label = answer.text?.text ?: ""
            ) {
                onToggle(answer)
            }
        }
    }
}
