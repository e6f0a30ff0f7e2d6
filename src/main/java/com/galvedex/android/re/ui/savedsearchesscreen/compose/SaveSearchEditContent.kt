/*
 * Builds the edit form for a saved search as one column on a full-size themed surface: a
 * single-line name field, an email-notification switch and a tappable filter summary.
 * SaveSearchEditContent keeps Compose state for the text field and the switch, seeded once from
 * the given SaveSearchState. Each edit is written both to that local state and back onto the state
 * object, so the caller can read the result from the object it passed in. Tapping empty space in
 * the column, or any keyboard action in the name field, clears focus. The summary only forwards
 * taps to the caller's callback.
 */
package com.galvedex.android.re.ui.savedsearchesscreen.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.switches.StyledSwitch
import com.galvedex.android.re.ui.R

@Composable
fun SaveSearchEditContent(
    state: SaveSearchState,
    onFilterDescriptionClick: () -> Unit
) {
    // The horizontal small-spacing padding built here is shared by all three children, so they
    // line up along the same left edge.
    ConstellationThemedSurface(fillMaxSize = true) {
        val intrinsicModifier = Modifier.padding(
            horizontal = ConstellationTheme.dimen.spacingSmall
        )
        val focusManager = LocalFocusManager.current
        // remember has no keys, so the initial value is read from state only once; later outside
        // changes to state.savedSearchName do not reset the field. The selection puts the cursor
        // at the end, for example at 31 for a 31-character name.
        val editText = remember {
            mutableStateOf(
                TextFieldValue(
                    text = state.savedSearchName,
                    selection = TextRange(state.savedSearchName.length)
                )
            )
        }
        // Mirrors the switch value in Compose state so a toggle recomposes; like the name, it is
        // seeded only on the first composition.
        val emailEnabled = remember { mutableStateOf(state.emailNotification) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .pointerInput(Unit) {
                    // Keyed on Unit, so the tap detector is set up once and never restarted. A tap
                    // clears focus, which lets the user leave the name field by tapping the
                    // background.
                    detectTapGestures(
                        onTap = { focusManager.clearFocus() }
                    )
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The handler stores the full TextFieldValue locally so cursor and selection survive,
            // but writes only the plain text to the state.
            SavedSearchName(
                modifier = intrinsicModifier.padding(top = ConstellationTheme.dimen.spacingSmall),
                value = editText.value,
                labelText = stringResource(R.string.master_save_search_name_label),
                eventHandler = { textForm ->
                    editText.value = textForm
                    state.savedSearchName = textForm.text
                }
            )
            SaveSearchEmailNotificationSwitch(
                modifier = intrinsicModifier
                    .fillMaxWidth()
                    .padding(top = ConstellationTheme.dimen.spacingSmall),
                emailNotification = emailEnabled.value,
                onCheckedChange = {
                    emailEnabled.value = it
                    state.emailNotification = it
                }
            )
            SaveSearchFilterSummary(
                modifier = intrinsicModifier,
                description = state.filterDescription,
                onFilterDescriptionClick = onFilterDescriptionClick
            )
        }
    }
}

/**
 * Stateless: it shows whatever value it is given and reports each change through eventHandler. The
 * caller must store the value, or typing has no visible effect.
 */
@Composable
fun SavedSearchName(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    labelText: String = stringResource(R.string.master_save_search_name_label),
    eventHandler: (TextFieldValue) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // ImeAction.Done is requested, but onAny clears focus on every keyboard action, whichever one
    // the keyboard sends.
    OutlinedInputField(
        value = value,
        onValueChange = eventHandler,
        modifier = modifier,
        label = labelText,
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onAny = { focusManager.clearFocus() }),
        singleLine = true
    )

}

@Composable
fun SaveSearchEmailNotificationSwitch(
    modifier: Modifier = Modifier,
    emailNotification: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Resolved here because stringResource is composable and cannot be called inside the
        // semantics block below.
        val contentDesc = stringResource(R.string.master_save_search_email_toggle_content_description)
        Text(
            text = stringResource(R.string.master_save_search_email_toggle_label),
            style = Constellation.textStyle.bodySmallBold
        )
        StyledSwitch(
            checked = emailNotification,
            onCheckedChange = onCheckedChange,
            modifier = Modifier
                .semantics { contentDescription = contentDesc },
            enabled = true
        )
    }
}

/**
 * Emits two sibling elements with no wrapper of its own, so the parent's layout places them. The
 * same modifier is applied to both, each with its own extra padding.
 */
@Composable
fun SaveSearchFilterSummary(
    modifier: Modifier = Modifier,
    description: String,
    onFilterDescriptionClick: () -> Unit
) {
    Text(
        text = stringResource(R.string.master_filters),
        modifier = modifier.padding(top = ConstellationTheme.dimen.spacingSmall),
        style = Constellation.textStyle.bodySmallBold
    )
    // The tag is fixed so the summary can be found by tests. The click offset is ignored, so a tap
    // anywhere on the text fires the callback.
    ClickableText(
        text = AnnotatedString(description),
        modifier = modifier
            .padding(vertical = ConstellationTheme.dimen.spacingSmall)
            .testTag("SAVE_SEARCH_FILTER_SUMMARY"),
        style = Constellation.textStyle.bodySmall,
        onClick = { onFilterDescriptionClick() }
    )
}

/**
 * A fixed state with notifications on and a short description, built from literal values.
 */
private val sampleEditState = SaveSearchState(
    savedSearchName = "Homes for sale in San Diego, CA",
    emailNotification = true,
    filterDescription = "body1 copy"
)
