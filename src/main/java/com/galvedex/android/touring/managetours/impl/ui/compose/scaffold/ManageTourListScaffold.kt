/*
 * Shows the manage-tours list screen inside a Material3 Scaffold. It builds a top bar state from a
 * localized title and a left chevron icon and draws it with TouringTopBar. The caller supplies the
 * navigation click handler, an optional bottom bar and the body, which receives the Scaffold's
 * inner padding.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.scaffold

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.touring.managetours.impl.R
import com.galvedex.android.touring.managetours.impl.ui.model.TouringTopBarState

@Composable
internal fun ManageTourListScaffold(
    modifier: Modifier = Modifier,
    onNavIconClick: () -> Unit,
    bottomContent: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // The state is not remembered, so it is rebuilt on every recomposition with the current string
    // resource.
    val state = TouringTopBarState(
        title = stringResource(id = R.string.manage_tours_title_bar_title),
        icon = ZgIlluminateHubIconType.CHEVRON_LEFT_OUTLINE,
        onNavIconClick = onNavIconClick
    )
    // The fixed test tags let UI tests find the scaffold and its top bar.
    Scaffold(
        modifier = modifier.testTag("ManageTourListScaffold.TAG"),
        topBar = {
            TouringTopBar(
                modifier = Modifier.testTag(
                    "ManageTourListScaffold.TOP_BAR_TAG"
                ),
                state = state,
            )
        },
        bottomBar = bottomContent,
        content = content
    )
}
