/*
 * Draws the Material3 top app bar for touring screens from a TouringTopBarState. The title comes
 * from the state's title, and the navigation icon button calls the state's onNavIconClick. Colors
 * come from the Constellation theme: the container uses the primary background, and the icon is
 * tinted with the brand color.
 */
package com.galvedex.android.touring.managetours.impl.ui.compose.scaffold

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.managetours.impl.R
import com.galvedex.android.touring.managetours.impl.ui.model.TouringTopBarState

@Composable
fun TouringTopBar(
    modifier: Modifier = Modifier,
    state: TouringTopBarState
) {
    // Only the container color is overridden, so every other TopAppBar color keeps its Material
    // default.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = ConstellationTheme.colors.backgroundPrimary
    )
    // The nav button's test tag ends with the icon enum's name, so tests can tell which icon is
    // shown. For example, CHEVRON_LEFT_OUTLINE gives
    // "TouringTopBar.TOURING_TOP_BAR_NAV_ICON_TAGCHEVRON_LEFT_OUTLINE".
    TopAppBar(
        title = {
            Text(
                text = state.title,
                style = Constellation.textStyle.headingXS
            )
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(
                onClick = state.onNavIconClick,
                modifier = Modifier.testTag(
                    "TouringTopBar.TOURING_TOP_BAR_NAV_ICON_TAG" + state.icon.name
                )
            ) {
                // The content description is always the back-button string, whatever icon the
                // state holds.
                Icon(
                    painter = painterResource(state.icon.iconRes),
                    contentDescription = stringResource(id = R.string.back_button_content_description),
                    tint = ConstellationTheme.colors.brandPrimary
                )
            }
        },
        colors = colors,
    )
}
