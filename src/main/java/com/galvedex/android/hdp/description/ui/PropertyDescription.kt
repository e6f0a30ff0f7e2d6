/*
 * Renders a property's description as collapsible text inside a full-width column, and leaves the
 * column empty when the description is null or empty. The expanded flag is held with
 * rememberSaveable, so it survives recomposition and saved-state restoration. Each expand or
 * contract tap first updates that flag. It then calls the module callback, sends an HdpUserEvent
 * and finally calls onExpandedStateChange.
 */
package com.galvedex.android.hdp.description.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideText
import com.galvedex.android.hdp.description.ui.impl.R
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.event.OnPropertyDescriptionExpansionChanged

private val exampleState = PropertyDescriptionState("Beautiful home!")

/**
 * onModuleContracted is the only nullable callback; when it is null, contracting still updates the
 * flag, sends the event and calls onExpandedStateChange.
 */
@Composable
fun PropertyDescription(
    state: PropertyDescriptionState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
    onModuleContracted: ((Int, Int) -> Unit)?,
    onModuleExpanded: (Int) -> Unit,
    onExpandedStateChange: (Boolean) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // An empty string is handled like null, so nothing is shown. Because the saveable flag is
        // created inside this branch, a description that disappears and later returns starts
        // collapsed again.
        state.description?.takeIf { it.isNotEmpty() }?.let { description ->
            var isTextExpanded by rememberSaveable { mutableStateOf(false) }
            val expansionIconType = state.expansionIconType
            val descriptionMaxLines = state.maxVisibleLines
            // Both labels are read from resources during composition, so they follow the current
            // locale.
            val showMoreText = stringResource(R.string.show_more)
            val showLessText = stringResource(R.string.show_less)

            // onModuleExpanded always receives 0, and onModuleContracted, when present, receives
            // (0, 0). The event and onExpandedStateChange both carry the new expanded value.
            ShowHideText(
                text = description,
                isExpanded = isTextExpanded,
                onExpand = {
                    isTextExpanded = true
                    onModuleExpanded(0)
                    eventHandler(OnPropertyDescriptionExpansionChanged(isExpanded = true))
                    onExpandedStateChange(true)
                },
                onContract = {
                    isTextExpanded = false
                    onModuleContracted?.invoke(0, 0)
                    eventHandler(OnPropertyDescriptionExpansionChanged(isExpanded = false))
                    onExpandedStateChange(false)
                },
                modifier = Modifier.testTag("description text"),
                maxLines = descriptionMaxLines,
                showMoreText = showMoreText,
                showLessText = showLessText,
                expansionIconType = expansionIconType,
            )
        }
    }
}
