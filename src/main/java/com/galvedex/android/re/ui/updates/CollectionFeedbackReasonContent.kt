/*
 * Shows a list of feedback reasons as single-choice radio rows on a themed surface. Tapping a row
 * marks it selected, waits half a second, reports the chosen index through the event handler and
 * then closes. FeedbackRadioButton wraps LabeledRadioButton in a clickable row that accessibility
 * services see as one radio button. CollectionFeedbackDislikeReasonContent builds one such row per
 * option and keeps the selected index in remembered state that every row's click handler writes.
 */
package com.galvedex.android.re.ui.updates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.constellation.lib.compose.utils.verticalCollectionInfo
import com.galvedex.android.constellation.lib.compose.utils.verticalCollectionItemInfo
import com.galvedex.android.re.ui.R
import com.galvedex.android.updatestab.CollectionFeedbackState
import com.galvedex.android.updatestab.UpdatesTabUiEvent

import androidx.compose.material3.Text

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The same interactionSource and onClick go to both the outer clickable and LabeledRadioButton,
 * and indication is null, so the outer modifier draws no ripple of its own.
 */
@Composable
fun FeedbackRadioButton(
    selected: Boolean,
    label: String,
    collectionItemInfo: CollectionItemInfo? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {}
) {
    // The whole row is clickable and is exposed to accessibility as a single radio button
    val modifier = Modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        onClickLabel = "select",
        enabled = true,
        role = Role.RadioButton, onClick = onClick)
        .clearAndSetSemantics {
            // clearAndSetSemantics drops the children's semantics, so the properties set here are
            // the only accessibility information for the row.
            contentDescription = label
            role = Role.RadioButton
            this.selected = selected
            // Collection position is only reported when a caller supplies it, since the parameter
            // defaults to null.
            collectionItemInfo?.let { this.collectionItemInfo = it }
            stateDescription = if (selected) "Feedback submitted" else "Not selected"
        }

    // The row's modifier already carries the click and semantics, while the radio control also
    // gets the item info and click handler.
    LabeledRadioButton(
        isSelected = selected,
        text = label,
        modifier = modifier,
        collectionItemInfo = collectionItemInfo,
        interactionSource = interactionSource,
        onClick = onClick)
}

@Composable
fun CollectionFeedbackDislikeReasonContent(
    state: CollectionFeedbackState,
    eventHandler: (UpdatesTabUiEvent, CollectionFeedbackState) -> Unit,
    closeAction: () -> Unit
) {
    // The scope is tied to this composition, so leaving the composition cancels any pending
    // delayed report.
    val coroutineScope = rememberCoroutineScope()

    ConstellationThemedSurface {
        val feedbackOptions = state.feedbackOptions
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics() {
                    // A null option list reports a collection of size 0, which matches the zero
                    // rows drawn below.
                    collectionInfo = verticalCollectionInfo(feedbackOptions?.size ?: 0)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.master_recommendations_feedback_reason_subtext),
                modifier = Modifier.padding(bottom = ConstellationTheme.dimen.spacingSmall),
                style = Constellation.textStyle.bodySmall
            )

            // A value of -1 means nothing is chosen. With no key, the index survives
            // recompositions even when a different state is passed in.
            val selectedIndex = remember { mutableIntStateOf(-1) }
            feedbackOptions?.forEachIndexed { index, option ->
                FeedbackRadioButton(
                    selected = index == selectedIndex.intValue,
                    label = option,
                    collectionItemInfo = verticalCollectionItemInfo(index)
                ) {
                    // The index is set first, so the tapped row recomposes as selected during the
                    // delay.
                    selectedIndex.intValue = index
                    // Each tap launches its own coroutine, and after the delay it reads the
                    // current index rather than the tapped one. For example, tapping row 0 and
                    // then row 2 within 500 ms sends two events, both with index 2.
                    coroutineScope.launch {
                        delay(500)
                        eventHandler(
                            UpdatesTabUiEvent.OnFeedbackReasonProvided(
                                state.collectionId,
                                state.likesCollection,
                                selectedIndex.intValue
                            ), state
                        )
                        // The sheet closes only after the event handler has returned.
                        closeAction()
                    }
                }
            }
        }
    }
}
