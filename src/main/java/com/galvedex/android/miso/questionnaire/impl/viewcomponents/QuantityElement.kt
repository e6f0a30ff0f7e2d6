/*
 * Shows a questionnaire row with a label, an optional tip and a counter that edits one integer
 * answer, with a validation message underneath when needed. The count starts from the answer
 * stored in the view state, or from the default, and then lives in remembered local state. Each
 * tap updates that state and sends an OnIntAnswer event with the new value, which may be null. The
 * two top-level helpers decide which counter buttons are enabled, and the outer column reports its
 * measured height through a callback.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.counter.Counter
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
internal fun QuantityElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.QuantityItem,
    questionId: String,
    name: String,
    defaultValue: Int? = null,
    minimumValue: Int = 0,
    maximumValue: Int = 99,
    tipText: String = "",
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (height: Int) -> Unit
) {
    val answer = (viewState.answers[questionId] as? QuestionnaireAnswer.SingleIntAnswer)?.answer
    // Remembered without keys, so the stored answer or default is read only on first composition
    // and later changes to viewState answers do not reset it.
    val quantity = remember { mutableStateOf(answer ?: defaultValue) }

    val context = LocalContext.current
    val displayMetrics = context.resources.displayMetrics

    // Pixel height divided by density gives density-independent units, for example 300 px at
    // density 2.0 reports 150, with toInt truncating fractions; this runs on every positioning
    // pass.
    Column(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                onViewHeightDetermined((coordinates.size.height / displayMetrics.density).toInt())
            }
            .widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(top = dimensionResource(item.topPadding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both columns carry weight 1f, so the label side and the counter side split the row
            // width equally.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = name,
                    style = Constellation.textStyle.body,
                )
                // An empty or whitespace-only tip adds no second line.
                if (!tipText.isBlank()) {
                    Text(
                        text = tipText,
                        color = ConstellationTheme.colors.textSecondary,
                        style = Constellation.textStyle.bodySmall
                    )
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                // A null count shows "--". Increment starts an empty count at 0, otherwise it adds
                // 1.
                Counter(
                    currentValueStr = quantity.value?.toString() ?: "--",
                    onDecrementTap = {
                        quantity.value?.let {
                            // Decrementing at the minimum clears the answer
                            if (it > minimumValue) {
                                quantity.value = it - 1
                            } else {
                                // With the default minimum 0, a count of 1 steps to 0 and the next
                                // tap goes to null.
                                quantity.value = null
                            }
                            // Sent after the update, so the event carries the new value, including
                            // null; it is skipped entirely when the count was already null.
                            sendEvent(QuestionnaireViewEvent.OnIntAnswer(questionId, quantity.value))
                        }
                    },
                    onIncrementTap = {
                        quantity.value = quantity.value?.let { it + 1 } ?: 0
                        sendEvent(QuestionnaireViewEvent.OnIntAnswer(questionId, quantity.value))
                    },
                    isDecrementEnabled = canValueBeDecremented(quantity.value),
                    isIncrementEnabled = canValueBeIncremented(quantity.value, maximumValue)
                )
            }
        }

        // Only the first invalid entry whose questionId equals the item's questionIdResId is
        // shown, with its text resolved from resources.
        viewState.invalidQuestions.firstOrNull { it.questionId == item.questionIdResId }
            ?.let { question ->
                ValidationErrorElement(
                    validationText = stringResource(question.invalidTextResId),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall)
                )
            }
    }
}

/**
 * Increment has no bound of its own and relies on this: with maximum 99, a count of 98 is enabled
 * and 99 is not.
 */
fun canValueBeIncremented(value: Int?, maximumValue: Int): Boolean =
    value == null || value < maximumValue

/**
 * Only null disables decrement, so a count at the minimum stays tappable and can be cleared to
 * null.
 */
fun canValueBeDecremented(value: Int?): Boolean =
    value != null
