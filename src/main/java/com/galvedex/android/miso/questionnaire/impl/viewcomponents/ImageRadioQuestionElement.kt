/*
 * Renders a single-choice question as a column of image cards, one card per entry in the titles
 * array, each showing a remote image, a title and a subtitle. The stored answer is looked up in
 * the view state by the question id string and mapped back to a title, which seeds the local
 * selection state. Tapping a card's inner row marks that title as selected and sends a
 * string-answer event carrying the matching response value. The column's measured height, in dp,
 * is reported to the caller each time it is positioned, and a validation message appears under the
 * cards when the view state lists this question as invalid.
 */
package com.galvedex.android.miso.questionnaire.impl.viewcomponents

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import coil.compose.AsyncImage
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireItem
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.impl.views.QuestionnaireViewState

/**
 * The titles, subtitles, response values and image URLs are read by the same index, so the last
 * three must each be at least as long as the titles array, or indexing throws.
 */
@Composable
fun ImageRadioQuestionElement(
    viewState: QuestionnaireViewState,
    item: QuestionnaireItem.ImageRadioQuestionItem,
    sendEvent: (QuestionnaireViewEvent) -> Unit,
    onViewHeightDetermined: (viewHeightDip: Int) -> Unit,
) {
    val questionIdText = stringResource(id = item.questionIdResId)
    // The answers map is keyed by the resolved question id string. If no answer is stored for that
    // key, or the stored answer is another answer type, the safe cast gives null and no card
    // starts out selected.
    val answer = viewState.answers[questionIdText] as? QuestionnaireAnswer.SingleStringAnswer
    val answerTextResId = answer?.answer
    val questionIdTxt = stringResource(id = item.questionIdResId)
    val titles = stringArrayResource(id = item.titles).asList()
    val subtitles = stringArrayResource(id = item.subtitles).asList()
    val radioOptionsValues = stringArrayResource(id = item.responseValues).asList()
    // A stored value maps to a title by position. For example, with values ["a","b"], titles
    // ["One","Two"] and a stored "b", indexOf gives 1, so the answer title is "Two". If the value
    // is absent or null, indexOf returns -1 and the result is null.
    val answerTitle = if (radioOptionsValues.indexOf(answerTextResId) != -1) {
        titles[radioOptionsValues.indexOf(answerTextResId)]
    } else {
        null
    }
    // remember has no keys, so this initial value is computed only on the first composition, and
    // later changes to viewState.answers do not reset the highlight. Selection is tracked by title
    // text, so two cards with the same title would highlight together.
    val (selectedOption, onOptionSelected) = remember { mutableStateOf(answerTitle ?: "") }
    val unselectedBorder = BorderStroke(
        dimensionResource(id = R.dimen.miso_image_radio_button_border_thin),
        ConstellationTheme.colors.gray300
    )
    val selectedBorder = BorderStroke(
        dimensionResource(id = R.dimen.miso_image_radio_button_border_thick),
        ConstellationTheme.colors.blue400
    )

    val context = LocalContext.current
    val displayMetrics = context.resources.displayMetrics
    Column(
        modifier = Modifier
            .onGloballyPositioned {
                // The pixel height is divided by the screen density and truncated to whole dp. For
                // example, 840 px at a density of 2.625 gives 320. This runs on every layout pass
                // that repositions the column, so the callback may fire repeatedly.
                onViewHeightDetermined(
                    (it.size.height / displayMetrics.density).toInt()
                )
            }
            .widthIn(max = dimensionResource(id = R.dimen.miso_address_content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The heading is drawn only when the item has a title resource, and the resource id is the
        // receiver inside run.
        item.titleResId?.run {
            TitleElement(
                modifier = Modifier
                    .padding(bottom = ConstellationTheme.dimen.spacingXSmall),
                titleText = stringResource(id = this)
            )
        }

        titles.forEachIndexed { index, radioOption ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = ConstellationTheme.dimen.spacingXSmall)
                    .clickable {
                        // The card's own click changes only the highlight and sends no event. The
                        // answer event is sent from the row's selectable onClick below.
                        onOptionSelected(radioOption)
                    },
                shape = RoundedCornerShape(
                    dimensionResource(id = R.dimen.miso_image_radio_button_radius_rounded_corner)
                ),
                colors = CardDefaults.cardColors(
                    containerColor = ConstellationTheme.colors.backgroundPrimary
                ),
                border = if (selectedOption == radioOption) {
                    selectedBorder
                } else {
                    unselectedBorder
                }
            ) {

                // The test tag is the title text. IntrinsicSize.Min gives the row a definite
                // height, so the image box can fill the same height as the text column.
                Row(
                    modifier = Modifier
                        .testTag(radioOption)
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .selectable(
                            selected = (radioOption == selectedOption),
                            onClick = {
                                onOptionSelected(radioOption)
                                sendEvent(
                                    QuestionnaireViewEvent.OnStringAnswer(
                                        questionIdTxt,
                                        radioOptionsValues[index],
                                    )
                                )
                            }
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The box width is pinned to the card-height dimension, so the image area is
                    // at least square.
                    Box(
                        modifier = Modifier
                            .requiredWidth(
                                dimensionResource(
                                    id = R.dimen.miso_image_radio_button_card_height
                                )
                            )
                            .background(ConstellationTheme.colors.gray100),
                        contentAlignment = Alignment.Center
                    ) {
                        // The image is loaded from the URL at this card's index. The placeholder
                        // drawable is shown while it loads, and Crop fills the box without
                        // distortion.
                        AsyncImage(
                            model = item.imageURLs[index],
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(
                                    minHeight = dimensionResource(
                                        id = R.dimen.miso_image_radio_button_card_height
                                    )
                                )
                                .fillMaxHeight(),
                            placeholder = painterResource(id = ConstellationR.drawable.ic_cn_home_type_outline),
                            contentScale = ContentScale.Crop
                        )
                    }
                    Column(
                        modifier = Modifier.padding(start = ConstellationTheme.dimen.spacingSmall),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The title and subtitle come from parallel arrays at the same index as
                        // the card.
                        Text(text = titles[index], style = Constellation.textStyle.bodyBold)
                        Text(text = subtitles[index], style = Constellation.textStyle.bodySmall)
                    }
                }
            }
        }

        // Validation error text
        viewState.invalidQuestions
            .firstOrNull {
                // Invalid questions are matched by the question's resource id, not by the resolved
                // string used for answers, and only the first match supplies the error text.
                it.questionId == item.questionIdResId
            }?.run {
                ValidationErrorElement(
                    validationText = stringResource(id = invalidTextResId),
                    modifier = Modifier
                        .padding(top = ConstellationTheme.dimen.spacingSmall)
                )
            }
    }
}
