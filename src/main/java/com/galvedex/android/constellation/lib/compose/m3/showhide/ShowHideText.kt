package com.galvedex.android.constellation.lib.compose.m3.showhide

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** Lines shown while contracted when the caller does not say. */
private const val DEFAULT_CONTRACTED_MAX_LINES = 4

/**
 * Body text cut to [maxLines] lines while contracted, with a toggle below it: [showMoreText] runs
 * [onExpand], which should pass [isExpanded] true back to show the whole text; [showLessText] runs
 * [onContract]. The toggle only appears when the text is longer than [maxLines] (or is expanded).
 */
@Composable
fun ShowHideText(
    text: String,
    isExpanded: Boolean,
    onExpand: () -> Unit,
    onContract: () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = DEFAULT_CONTRACTED_MAX_LINES,
    showMoreText: String = stringResource(R.string.constellation_show_more),
    showLessText: String = stringResource(R.string.constellation_show_less),
    expansionIconType: ExpansionIconType = ExpansionIconType.Trailing,
) {
    // Whether the contracted text was cut; measured from the last contracted layout.
    var isCut by remember(text, maxLines) { mutableStateOf(false) }
    Column(modifier = modifier) {
        Text(
            text = text,
            style = Constellation.textStyle.body,
            maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { if (!isExpanded) isCut = it.hasVisualOverflow },
        )
        if (isExpanded || isCut) {
            ShowHideToggle(
                isExpanded = isExpanded,
                onExpand = onExpand,
                onContract = onContract,
                expandText = showMoreText,
                contractText = showLessText,
                iconType = expansionIconType,
            )
        }
    }
}

/** [ShowHideText] for callers that name the expanded flag [shouldShowMoreText] and label the toggle. */
@Composable
fun ShowHideText(
    text: String,
    shouldShowMoreText: Boolean,
    onMoreClicked: () -> Unit,
    onShowLessClicked: () -> Unit,
    modifier: Modifier = Modifier,
    maxLines: Int = DEFAULT_CONTRACTED_MAX_LINES,
    showMoreLabel: String = stringResource(R.string.constellation_show_more),
    showLessLabel: String = stringResource(R.string.constellation_show_less),
) = ShowHideText(
    text = text,
    isExpanded = shouldShowMoreText,
    onExpand = onMoreClicked,
    onContract = onShowLessClicked,
    modifier = modifier,
    maxLines = maxLines,
    showMoreText = showMoreLabel,
    showLessText = showLessLabel,
)

/**
 * [ShowHideText] for callers that pass [textString], the [expanded] flag, and the contracted line
 * count as [onMinimumNumberOfLines].
 */
@Composable
fun ShowHideText(
    textString: String,
    expanded: Boolean,
    onClickShowMoreText: () -> Unit,
    onClickShowLessText: () -> Unit,
    onMinimumNumberOfLines: Int = DEFAULT_CONTRACTED_MAX_LINES,
    modifier: Modifier = Modifier,
    showMoreText: String = stringResource(R.string.constellation_show_more),
    showLessText: String = stringResource(R.string.constellation_show_less),
) = ShowHideText(
    text = textString,
    isExpanded = expanded,
    onExpand = onClickShowMoreText,
    onContract = onClickShowLessText,
    modifier = modifier,
    maxLines = onMinimumNumberOfLines,
    showMoreText = showMoreText,
    showLessText = showLessText,
)
