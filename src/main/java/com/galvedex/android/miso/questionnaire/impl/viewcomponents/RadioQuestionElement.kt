/*
 * Renders one radio-button question and turns a tap into an answer event. Display texts and stored
 * response values come from two string arrays read in parallel. The saved answer in the view state
 * is mapped back to an option text to set the first selection, falling back to a default index. A
 * click updates local selection state and calls onItemClicked, which converts the response value
 * into a bool, string or int event based on the item's answer type. The measured height is
 * reported in dp, and a validation error appears when the view state lists this question as
 * invalid.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.constellationRadioButtonColors
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.AnswerType
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState
import java.util.Locale

@Composable
internal fun RadioQuestionElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.RadioQuestionItem,
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (Int) -> Unit,
) {
    // Options and response values are paired by index; the click handlers read
    // responseValues[index] for each option, so that array must be at least as long as this one.
    val options = stringArrayResource(item.options).toList()
    val responseValues = stringArrayResource(item.responseValues).toList()
    val questionId = stringResource(item.questionIdResId)
    // Non-null only when the saved answer is a SingleStringAnswer, and only the String branch
    // below uses it.
    val answer = (viewState.answers[questionId] as? QuestionnaireAnswer.SingleStringAnswer)?.answer
    // Boolean answers map true or false to the yes or no string, which marks a row only if an
    // option text equals it exactly. String answers are looked up by index: with responseValues
    // ["a","b"] and options ["Apple","Banana"], a saved "b" gives index 1 and so "Banana". Every
    // other type yields null.
    val answerSelectedText: String? = when (item.answerType) {
        AnswerType.Boolean -> {
            when ((viewState.answers[questionId] as? QuestionnaireAnswer.SingleBoolAnswer)?.answer) {
                true -> stringResource(R.string.miso_yes)
                false -> stringResource(R.string.miso_no)
                else -> null
            }
        }
        AnswerType.String -> {
            if (answer in responseValues) {
                options[responseValues.indexOf(answer)]
            } else {
                null
            }
        }
        else -> {
            null
        }
    }
    val defaultValueIndex = item.defaultValueIndex

    // remember has no keys, so this starting value is computed once and later changes to
    // viewState.answers do not reset it. The default index only marks a row and sends no event; if
    // it is null or out of range, selection starts as an empty string.
    val (selectedOption, onOptionSelected) = remember {
        mutableStateOf(
            answerSelectedText ?: defaultValueIndex?.let { index ->
                if (index < options.size) {
                    options[index]
                } else {
                    null
                }
            }.orEmpty(),
        )
    }
    // onItemClicked lowercases the clicked response value with the same locale, so a Boolean
    // answer is true only when that value matches the yes string ignoring case.
    val yesText = stringResource(R.string.miso_yes).lowercase(Locale.getDefault())
    val context = LocalContext.current
    val metrics = context.resources.displayMetrics
    // The height callback runs on each global positioning pass; for example, 300 px at density 2.0
    // reports 150, and toInt truncates any fraction.
    Column(
        modifier = Modifier
            .onGloballyPositioned { coordinates ->
                // Reports the measured height converted from pixels to dp
                onViewHeightDetermined((coordinates.size.height / metrics.density).toInt())
            }
            .widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        item.titleResId?.let { TitleElement(titleText = stringResource(it)) }
        item.descriptionResId?.let { DescriptionElement(QuestionnaireItem.DescriptionItem(it)) }
        // The row and its radio button share the same click actions, so tapping either updates the
        // selection and sends the event. Test tags come from the option text.
        options.forEachIndexed { index, text ->
            Row(
                modifier = Modifier
                    .testTag(text)
                    .fillMaxWidth()
                    .padding(
                        top = ConstellationTheme.dimen.spacingSmall,
                    )
                    .selectable(
                        selected = (text == selectedOption),
                        onClick = {
                            onOptionSelected(text)
                            onItemClicked(item, yesText, questionId, sendEvent, responseValues[index])
                        },
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = (text == selectedOption),
                    onClick = {
                        onOptionSelected(text)
                        onItemClicked(item, yesText, questionId, sendEvent, responseValues[index])
                    },
                    modifier = Modifier
                        .testTag("$text.button")
                        .size(ConstellationTheme.dimen.spacingMedium)
                        .padding(
                            top = dimensionResource(R.dimen.miso_radio_button_top_bottom_padding),
                            bottom = dimensionResource(
                                R.dimen.miso_radio_button_top_bottom_padding,
                            ),
                        ),
                    colors = constellationRadioButtonColors(),
                )
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ConstellationTheme.dimen.spacingSmall,
                        ),
                    style = Constellation.textStyle.body,
                )
            }
        }
        // Matching uses the item's resource id, not the resolved question string, and only the
        // first matching invalid entry is shown.
        viewState.invalidQuestions.firstOrNull {
            it.questionId == item.questionIdResId
        }?.let { invalidItem ->
            ValidationErrorElement(
                stringResource(invalidItem.invalidTextResId),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
            )
        }
    }
}

/**
 * Sends exactly one event per click, keyed by the resolved question id and carrying the option's
 * response value rather than its display text.
 */
private fun onItemClicked(
    item: QuestionnaireItem.RadioQuestionItem,
    yesText: String,
    questionId: String,
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    itemText: String,
) {
    when (item.answerType) {
        AnswerType.Boolean -> {
            sendEvent(
                QuestionnaireViewEvent.OnBoolAnswer(
                    questionId,
                    itemText.lowercase(Locale.getDefault()) == yesText,
                ),
            )
        }
        AnswerType.String -> {
            sendEvent(QuestionnaireViewEvent.OnStringAnswer(questionId, itemText))
        }
        AnswerType.Int -> {
            // Values that do not parse become null, so "12" sends 12 and "abc" sends a null
            // answer.
            sendEvent(QuestionnaireViewEvent.OnIntAnswer(questionId, itemText.toIntOrNull()))
        }
    }
}
