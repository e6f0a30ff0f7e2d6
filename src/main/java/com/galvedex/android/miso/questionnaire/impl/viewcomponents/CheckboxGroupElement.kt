/*
 * Renders one questionnaire question as a width-capped column: an optional title, one checkbox row
 * per option (each with an optional tooltip), and a validation message when the question is marked
 * invalid. Checked state is read from selectedAnswers on every composition, and both the checkbox
 * and its label only send an OnCheckboxAnswer event, so the caller owns the answer set and must
 * pass an updated one back. The column reports its measured height in dp through
 * onViewHeightDetermined. The screen orientation is mirrored into state so that tooltips are
 * rebuilt after a rotation.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.checkbox.StyledCheckbox
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.CheckboxOptionData
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

@Composable
internal fun CheckboxGroupElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.CheckboxGroupItem,
    checkboxOptions: List<CheckboxOptionData>,
    selectedAnswers: Set<String> = setOf(),
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (Int) -> Unit,
) {
    // The resolved question string, not the resource id, is what every OnCheckboxAnswer event
    // carries as its first argument.
    val activity = stringResource(item.questionIdResId)
    val context = LocalContext.current
    val displayMetrics = context.resources.displayMetrics

    val configuration = LocalConfiguration.current
    // Starts from the current orientation and serves as the key that recreates each
    // TooltipElement.
    val orientationState = remember { mutableIntStateOf(configuration.orientation) }
    // Restarts whenever configuration.orientation changes; the collector copies the new value into
    // orientationState.
    LaunchedEffect(configuration.orientation) {
        snapshotFlow { configuration.orientation }.collect { orientationState.intValue = it }
    }

    // onGloballyPositioned runs on each placement, so the height callback may fire many times.
    // Pixels are divided by density and truncated, e.g. 301 px at density 2.0 reports 150.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            Modifier
                .onGloballyPositioned { coordinates ->
                    onViewHeightDetermined((coordinates.size.height / displayMetrics.density).toInt())
                }.widthIn(
                    max = dimensionResource(id = R.dimen.miso_address_content_max_width),
                ),
    ) {
        // With no title, the spacer follows the top of the column directly.
        if (item.titleResId != null) {
            val title = stringResource(item.titleResId)
            TitleElement(titleText = title)
        }

        Spacer(
            modifier =
                Modifier.padding(
                    top = ConstellationTheme.dimen.spacingSmall,
                ),
        )

        // An option's text is its identity: it is the lookup key in selectedAnswers, the test tag
        // and the answer value in the event, so two options with equal text share one checked
        // state.
        for (checkboxOption in checkboxOptions) {
            val text = checkboxOption.text

            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen.miso_checkbox_top_bottom_padding),
                            bottom = dimensionResource(id = R.dimen.miso_checkbox_top_bottom_padding),
                        ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // This flag is remembered once per row. The text click sets it to the inverse of the
                // current selectedAnswers state before sending, so it follows the displayed checkbox.
                val isChecked = remember { mutableStateOf(selectedAnswers.contains(text)) }

                // checked comes from selectedAnswers rather than isChecked, so the box only
                // changes once the caller handles the event and recomposes with an updated set.
                // Input is disabled while viewState.disableQuestions is true.
                StyledCheckbox(
                    checked = selectedAnswers.contains(text),
                    modifier =
                        Modifier
                            .testTag(text)
                            .size(ConstellationTheme.dimen.spacingMedium),
                    enabled = !viewState.disableQuestions,
                    onCheckedChange = { newValue ->
                        isChecked.value = newValue
                        sendEvent(
                            QuestionnaireViewEvent.OnCheckboxAnswer(
                                activity,
                                text,
                                newValue,
                                checkboxOption.isSoloAnswer,
                                checkboxOption.soloAnswers,
                            ),
                        )
                    },
                )

                // Remembered per row so the label keeps one interaction source across
                // recompositions; with indication set to null, label taps show no ripple.
                val source = remember { MutableInteractionSource() }
                // The label toggles by inverting the current membership, e.g. text already in
                // selectedAnswers sends false, matching what a checkbox tap would send.
                val textModifier =
                    Modifier
                        .clickable(
                            interactionSource = source,
                            indication = null,
                            onClick = {
                                isChecked.value = !selectedAnswers.contains(text)
                                sendEvent(
                                    QuestionnaireViewEvent.OnCheckboxAnswer(
                                        activity,
                                        text,
                                        isChecked.value,
                                        checkboxOption.isSoloAnswer,
                                        checkboxOption.soloAnswers,
                                    ),
                                )
                            },
                        ).padding(start = ConstellationTheme.dimen.spacingXSmall)
                // Disabled questions render the label in the disabled control color.
                val textColor =
                    if (viewState.disableQuestions) {
                        ConstellationTheme.colors.controlDisabledSecondary
                    } else {
                        ConstellationTheme.colors.textPrimary
                    }
                Text(
                    text,
                    modifier = textModifier,
                    color = textColor,
                )

                // Rows without a tooltip get no tooltip element. shouldShowBottomSheet is
                // saveable, so an open bottom sheet stays open when rotation recreates the
                // TooltipElement below.
                checkboxOption.tooltip?.let { tooltip ->
                    val shouldShowBottomSheet = rememberSaveable { mutableStateOf(false) }

                    // Keyed on orientation so the tooltip is recreated after a rotation
                    key(orientationState.intValue) {
                        TooltipElement(
                            title = tooltip.title,
                            description = tooltip.description,
                            showTooltipBottomSheet = shouldShowBottomSheet.value,
                            onClick = { shouldShowBottomSheet.value = it },
                        )
                    }
                }
            }
        }

        // Matches invalid entries by comparing questionId with this item's questionIdResId; only
        // the first match is shown.
        viewState.invalidQuestions
            .firstOrNull { it.questionId == item.questionIdResId }
            ?.let { invalidQuestion ->
                ValidationErrorElement(
                    validationText = stringResource(invalidQuestion.invalidTextResId),
                    modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                )
            }
    }
}
