/*
 * Shows a single-select feedback question as toggle buttons, one per answer option in list order,
 * and maps between the selected answer and its position.
 */
package com.galvedex.android.tourfeedback.impl.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourfeedback.pub.model.SingleSelectFeedbackAnswerState

@Composable
fun SingleSelectOptionsComponent(
    modifier: Modifier = Modifier,
    data: SingleSelectFeedbackAnswerState,
    onToggle: (answer: FeedbackAnswer) -> Unit,
) {
    val buttonStates = data.options.map { answer -> ButtonState(answer.text?.text) }

    SingleSelectToggleButtons(
        modifier = modifier,
        buttonStates = buttonStates,
        selectedIndex = data.options.indexOf(data.selection),
        onButtonClick = { onToggle(data.options[it]) },
    )
}
