package com.galvedex.android.constellation.lib.compose.m3.showhide

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R

/**
 * Content with a "show more" / "show less" toggle below it. The caller composes in [content] what
 * fits [showHideContentState]; the toggle runs [onExpand] while contracted and [onContract] while
 * expanded, and is left out when the state is [ShowHideContentState.NEITHER].
 */
@Composable
fun ShowHideContent(
    showHideContentState: ShowHideContentState,
    onExpand: () -> Unit,
    onContract: () -> Unit,
    modifier: Modifier = Modifier,
    expandText: String = stringResource(R.string.constellation_show_more),
    contractText: String = stringResource(R.string.constellation_show_less),
    iconType: ExpansionIconType = ExpansionIconType.Trailing,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        content()
        if (showHideContentState != ShowHideContentState.NEITHER) {
            ShowHideToggle(
                isExpanded = showHideContentState == ShowHideContentState.EXPANDED,
                onExpand = onExpand,
                onContract = onContract,
                expandText = expandText,
                contractText = contractText,
                iconType = iconType,
            )
        }
    }
}

/** [ShowHideContent] for callers that name the handlers [onExpandClick] and [onContractClick]. */
@Composable
fun ShowHideContent(
    showHideContentState: ShowHideContentState,
    onExpandClick: () -> Unit,
    onContractClick: () -> Unit,
    expandedContent: @Composable () -> Unit,
    iconType: ExpansionIconType = ExpansionIconType.Trailing,
    modifier: Modifier = Modifier,
) = ShowHideContent(
    showHideContentState = showHideContentState,
    onExpand = onExpandClick,
    onContract = onContractClick,
    modifier = modifier,
    iconType = iconType,
    content = expandedContent,
)

/** [ShowHideContent] for callers that name the state [state], [onShow] and [onHide] and label the toggle. */
@Composable
fun ShowHideContent(
    state: ShowHideContentState,
    onShow: () -> Unit,
    onHide: () -> Unit,
    showLabel: String = stringResource(R.string.constellation_show_more),
    hideLabel: String = stringResource(R.string.constellation_show_less),
    modifier: Modifier = Modifier,
    iconType: ExpansionIconType = ExpansionIconType.Trailing,
    content: @Composable () -> Unit,
) = ShowHideContent(
    showHideContentState = state,
    onExpand = onShow,
    onContract = onHide,
    modifier = modifier,
    expandText = showLabel,
    contractText = hideLabel,
    iconType = iconType,
    content = content,
)
