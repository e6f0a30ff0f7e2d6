/*
 * Renders a single-choice dropdown question: it restores any saved answer from the view state,
 * sends each new selection as an answer event, and uses the error color for its border when the
 * question is listed as invalid. The menu shows menuOptions labels, but answers are stored as
 * entries of the item's string-array resource, and the two lists are paired by index in both
 * directions. The column also reports its laid-out height in dp.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.dropdown.ExposedDropdown
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
fun DropdownElement(
    viewState: QuestionnaireViewState,
    dropdownItem: QuestionnaireItem.DropdownItem,
    questionId: String,
    menuOptions: List<String>,
    menuTitle: String,
    sendEvent: (event: QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (Int) -> Unit
) {
    // Saved answers are looked up by the resolved text of questionIdResId, while new selections
    // are sent under the questionId parameter.
    val questionNameResId = stringResource(id = dropdownItem.questionIdResId)
    val initialState = (viewState.answers[questionNameResId] as? QuestionnaireAnswer.SingleStringAnswer)?.answer ?: ""
    val valueList = stringArrayResource(id = dropdownItem.responseValues)
    // Labels and values are paired by position: with values [x, y] and a saved y, the index is 1
    // and menuOptions[1] is shown, while an unlisted value gives -1 and an empty selection.
    val answerIndex = valueList.asList().indexOf(initialState)

    // This is remembered without keys, so the initial selection is computed once and later
    // view-state changes do not reset it.
    val dropdownSelection = remember { mutableStateOf(if (answerIndex != -1) menuOptions[answerIndex] else "") }
    // For example, a height of 301 px at density 2.0 is reported as 150, because toInt truncates.
    val displayMetrics = LocalContext.current.resources.displayMetrics

    Column(
        modifier = Modifier
            .padding(top = ConstellationTheme.dimen.spacingXSmall)
            .onGloballyPositioned {
                // Report the measured height converted from pixels to dp
                onViewHeightDetermined((it.size.height / displayMetrics.density).toInt())
            }
            .widthIn(max = dimensionResource(id = R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Only the first invalid entry that matches this item is used.
        val invalidQuestion = viewState.invalidQuestions.firstOrNull { it.questionId == dropdownItem.questionIdResId }

        val borderColor = invalidQuestion?.let { ConstellationTheme.colors.textError } ?: ConstellationTheme.colors.textSecondary
        val colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = borderColor, unfocusedBorderColor = borderColor)
        ExposedDropdown(
            menuOptions,
            dropdownSelection.value,
            modifier = Modifier.testTag("MisoDropdownElement.Value"),
            hint = menuTitle,
            colors = colors
        ) { selected ->
            dropdownSelection.value = selected
            val stringIndex = menuOptions.indexOf(selected)
            // Maps the chosen label back to its stored value by position, and duplicate labels
            // resolve to the first match.
            sendEvent(QuestionnaireViewEvent.OnStringAnswer(questionId, valueList[stringIndex]))
        }
        invalidQuestion?.let {
            ValidationErrorElement(stringResource(it.invalidTextResId), Modifier.padding(top = ConstellationTheme.dimen.spacingSmall))
        }
    }
}
