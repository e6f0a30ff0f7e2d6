/*
 * Renders one text-input question of a questionnaire and reports every edit upward as an answer
 * event. The keyboard type comes from the item's input type, and the field's starting text comes
 * from the answer already stored in the view state under the question's resolved id. Below the
 * title, description and subheader sits the outlined field, then an optional tip and, when the
 * question is listed as invalid, an error-coloured border and validation message. Each time the
 * column is laid out, its height is sent to onViewHeightDetermined in dp.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import android.util.DisplayMetrics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.InvalidQuestion
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.AnswerType
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState
import com.galvedex.android.miso.questionnaire.impl.views.TextInputType

@Composable
fun TextInputQuestionElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.TextInputQuestionItem,
    placeholderText: String = "",
    tipText: String = "",
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (Int) -> Unit,
) {
    val inputType = item.inputType
    // The when is used as an expression with no else branch, so a new TextInputType value will not
    // compile until it gets a keyboard type here.
    val keyboardType = when(inputType) {
        TextInputType.Text -> KeyboardType.Text
        TextInputType.Email -> KeyboardType.Email
        TextInputType.Phone -> KeyboardType.Phone
        TextInputType.Number -> KeyboardType.Number
    }
    // Stored answers are keyed by the resolved string of this resource, whereas invalid questions
    // are matched on the raw resource id further down.
    val questionId = stringResource(item.questionIdResId)
    val answerType = item.answerType
    val textAnswer = when (answerType) {
        AnswerType.Int -> (viewState.answers[questionId] as? QuestionnaireAnswer.SingleIntAnswer)?.answer?.toString() ?: ""
        AnswerType.String -> (viewState.answers[questionId] as? QuestionnaireAnswer.SingleStringAnswer)?.answer
        AnswerType.Boolean -> null
    }
    // remember has no keys, so the stored answer is read only on first composition. Later changes
    // to viewState.answers do not overwrite what the user has typed.
    var text by remember { mutableStateOf(textAnswer ?: "") }
    val displayMetrics: DisplayMetrics = LocalContext.current.resources.displayMetrics
    Column(
        Modifier
            .onGloballyPositioned {
                // Report the laid-out height in dp
                val height = (it.size.height / displayMetrics.density).toInt()
                onViewHeightDetermined(height)
            }
            .widthIn(max = dimensionResource(R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        item.titleResId?.let {
            Text(
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                text = stringResource(it),
                style = Constellation.textStyle.headingXS,
            )
        }
        // Description Text
        item.descriptionResId?.let {
            DescriptionElement(item = QuestionnaireItem.DescriptionItem(it))
        }
        // Subheader
        item.subheaderResId?.let {
            SubHeaderElement(subHeaderText = stringResource(it))
        }

        // Only the first entry matching this question's resource id is used. With no match, there
        // is no error colour and no message.
        val invalidQuestion: InvalidQuestion? = viewState.invalidQuestions.firstOrNull { invalidQuestion ->
            invalidQuestion.questionId == item.questionIdResId
        }
        val invalidColor = if (invalidQuestion != null) {
            ConstellationTheme.colors.textError
        } else {
            null
        }
        // Only the border switches to the error colour. The text colour stays secondary whether or
        // not the question is invalid.
        val baseColor = invalidColor ?: ConstellationTheme.colors.textSecondary

        // Text and Email fields may wrap onto several lines, while Number and Phone fields are
        // kept to one line.
        val singleLine = (item.inputType == TextInputType.Number || item.inputType == TextInputType.Phone)
        OutlinedInputField(
            modifier = Modifier
                .padding(top = ConstellationTheme.dimen.spacingXSmall)
                .fillMaxWidth(),
            value = text,
            onValueChange = { newText ->
                text = newText
                when (answerType) {
                    AnswerType.Int -> {
                        // Text that does not parse as an Int, such as "12a", "" or a value beyond
                        // Int range, is sent as a null answer, while the field still shows exactly
                        // what was typed.
                        sendEvent(QuestionnaireViewEvent.OnIntAnswer(questionId = questionId, answer = newText.toIntOrNull()))
                    }
                    AnswerType.String -> {
                        sendEvent(QuestionnaireViewEvent.OnStringAnswer(questionId = questionId, answer = newText))
                    }
                    // Boolean answers have no text form, so edits only update the local text and
                    // send no event.
                    AnswerType.Boolean -> {
                    }
                }
            },
            enabled = !viewState.isNextPageLoading, readOnly = false,
            textStyle = Constellation.textStyle.body,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = ConstellationTheme.colors.textSecondary,
                unfocusedTextColor = ConstellationTheme.colors.textSecondary,
                focusedBorderColor = baseColor,
                unfocusedBorderColor = baseColor,
            ),
            placeholder = {
                Text(text = placeholderText)
            },
            keyboardOptions = KeyboardOptions(capitalization = item.keyboardCapitalization, keyboardType = keyboardType, imeAction = item.imeAction),
            singleLine = singleLine
        )
        // The default tip is "", and blank tips render nothing.
        if (tipText.isNotBlank()) {
            Text(modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXXSmall), text = tipText, style = Constellation.textStyle.finePrint)
        }
        // The message text comes from the matched invalid question's own string resource.
        invalidQuestion?.let {
            ValidationErrorElement(
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                validationText = stringResource(invalidQuestion.invalidTextResId)
            )
        }
    }
}
