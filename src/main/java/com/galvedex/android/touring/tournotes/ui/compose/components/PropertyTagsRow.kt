package com.galvedex.android.touring.tournotes.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * Horizontally scrollable row of property tag chips.
 *
 * @param modifier Modifier for the composable
 * @param tags The list of property tag chips to render
 * @param onAction Callback for handling user interactions
 */
@Composable
fun PropertyTagsRow(
    modifier: Modifier = Modifier,
    tags: List<ZgIlluminateHubDynamicText>,
    onAction: (ZgIlluminateHubNavAction) -> Unit,
) {
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingXSmall),
    ) {
        // Items are keyed by position only, so inserting or removing a tag shifts the identity of
        // every later chip.
        items(tags.size) { index ->
            val tag = tags[index]
            // Every chip gets the same onAction, so a tap on any tag reaches the callback given to
            // PropertyTagsComponent; an empty list renders an empty row.
            PropertyTagChip(name = tag, onAction = onAction)
        }
    }
}
