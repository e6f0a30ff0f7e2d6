/*
 * Shows an optional profile description in a full-width, vertically scrollable column through
 * ShowHideText, which gets a seven-line limit and show-more/show-less labels. An expanded flag
 * kept with rememberSaveable, so it survives configuration changes, drives the toggle. When the
 * description is null or empty, the column is left empty.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.agentprofilesheet.impl.R
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideText

@Composable
internal fun ExpandableProfileDescription(
    description: String?,
    modifier: Modifier = Modifier,
) {
    // Scroll state lets an expanded description taller than the available space scroll inside the
    // column.
    val scrollableState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollableState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty description skips this block, so no toggle or expansion state is created
        // and the column stays empty.
        description?.takeIf { it.isNotEmpty() }?.let { profileDescription ->
            var isExpanded by rememberSaveable { mutableStateOf(false) }
            // isExpanded starts false; onMoreClicked sets it true and onShowLessClicked sets it
            // false, and shouldShowMoreText receives it on each recomposition.
            ShowHideText(
                text = profileDescription,
                shouldShowMoreText = isExpanded,
                onMoreClicked = { isExpanded = true },
                onShowLessClicked = { isExpanded = false },
                maxLines = 7,
                showMoreLabel = stringResource(R.string.agent_profile_sheet_bio_show_more),
                showLessLabel = stringResource(R.string.agent_profile_sheet_bio_show_less)
            )
        }
    }
}
