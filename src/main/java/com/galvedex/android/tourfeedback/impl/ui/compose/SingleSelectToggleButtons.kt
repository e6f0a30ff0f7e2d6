/*
 * Adapts one selected position to the multi-select ToggleButtons by wrapping it in a one-element
 * list. A -1 index checks no button, and the spacing defaults to the theme's extra-extra-small
 * gap.
 */
package com.galvedex.android.tourfeedback.impl.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState

@Composable
fun SingleSelectToggleButtons(
    modifier: Modifier = Modifier,
    buttonStates: List<ButtonState>,
    selectedIndex: Int,
    spacing: Dp = ConstellationTheme.dimen.spacingXXSmall,
    onButtonClick: (Int) -> Unit,
) {
    ToggleButtons(
        modifier = modifier,
        buttonStates = buttonStates,
        selectedIndices = listOf(selectedIndex),
        spacing = spacing,
        onButtonClick = onButtonClick,
    )
}
