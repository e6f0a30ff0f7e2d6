/*
 * Renders a property description as collapsible show-more/show-less text and reports each expand
 * or collapse to the caller's event handler. The composable reads description and
 * descriptionMaxLines from ShowcasePropertyDescriptionState and keeps the expanded flag locally.
 * On each toggle it first updates that flag and then emits
 * OnPropertyDetailsDescriptionExpansionChanged with the new value. A null or empty description
 * yields an empty padded column.
 */
package com.galvedex.android.showcase.module.propertydescription.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideText
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.propertydescription.impl.events.PropertyDescriptionEvent

/**
 * Sample state with a long text and a two-line limit.
 */
private val exampleState =
    ShowcasePropertyDescriptionState(
        description = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s",
        descriptionMaxLines = 2,
    )

@Composable
fun ShowcasePropertyDescription(
    state: ShowcasePropertyDescriptionState,
    modifier: Modifier = Modifier,
    eventHandler: (ShowcaseEvent) -> Unit,
) {
    // Fills the width and applies the default horizontal spacing as padding, even when nothing is
    // drawn inside.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = Constellation.size.spacing.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Blank descriptions render an empty column
        val description = state.description?.takeIf { it.isNotEmpty() }
        if (description != null) {
            // rememberSaveable keeps the flag across recomposition and saved-state restoration,
            // and it starts collapsed; it exists only while a description is shown.
            var isDescriptionExpanded by rememberSaveable { mutableStateOf(false) }
            // descriptionMaxLines is passed as onMinimumNumberOfLines, for example 2 with the
            // sample state. Each click handler sets the local flag before emitting the event, so
            // the handler receives the same value the UI now shows.
            ShowHideText(
                textString = description,
                expanded = isDescriptionExpanded,
                onClickShowMoreText = {
                    isDescriptionExpanded = true
                    eventHandler(
                        PropertyDescriptionEvent.OnPropertyDetailsDescriptionExpansionChanged(
                            isExpanded = true,
                        ),
                    )
                },
                onClickShowLessText = {
                    isDescriptionExpanded = false
                    eventHandler(
                        PropertyDescriptionEvent.OnPropertyDetailsDescriptionExpansionChanged(
                            isExpanded = false,
                        ),
                    )
                },
                onMinimumNumberOfLines = state.descriptionMaxLines,
                showMoreText = stringResource(R.string.home_details_show_more),
                showLessText = stringResource(R.string.home_details_show_less),
            )
        }
    }
}
