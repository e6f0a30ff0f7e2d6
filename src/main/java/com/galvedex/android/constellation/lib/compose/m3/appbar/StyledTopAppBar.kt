/*
 * Builds the Constellation top app bar on top of the Material3 TopAppBar. The String-title
 * overload wraps the text in a one-line, ellipsized heading and passes every other argument
 * unchanged to the composable-title overload. That overload fills the navigation slot and the
 * actions slot. Each action item becomes either an icon button or a text button, depending on
 * whether it has an icon. getTopAppBarColors is a default argument in both overloads, so it is
 * evaluated during composition. It sets scrolledContainerColor equal to containerColor, so the bar
 * keeps one background when content scrolls under it.
 */
package com.galvedex.android.constellation.lib.compose.m3.appbar

import androidx.annotation.DrawableRes
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The Constellation top app bar with a text [title]: an optional [navigationIcon] (shown only
 * with an [onNavigationIconClick]) and the [actionItems] at the end.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StyledTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    @DrawableRes navigationIcon: Int? = null,
    navigationIconContentDescription: String? = null,
    onNavigationIconClick: (() -> Unit)? = null,
    actionItems: List<TopAppBarActionItem> = emptyList(),
    colors: TopAppBarColors = getTopAppBarColors(),
) {
    // Only the title slot differs between the overloads, so all icon and action handling lives in
    // the composable-title overload below.
    StyledTopAppBar(
        title = {
            Text(
                text = title,
                style = Constellation.textStyle.headingXS,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        },
        modifier = modifier,
        navigationIcon = navigationIcon,
        navigationIconContentDescription = navigationIconContentDescription,
        onNavigationIconClick = onNavigationIconClick,
        actionItems = actionItems,
        colors = colors,
    )
}

/** The Constellation top app bar with a composable [title]; see the text form above. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StyledTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes navigationIcon: Int? = null,
    navigationIconContentDescription: String? = null,
    onNavigationIconClick: (() -> Unit)? = null,
    actionItems: List<TopAppBarActionItem> = emptyList(),
    colors: TopAppBarColors = getTopAppBarColors(),
) {
    TopAppBar(
        title = title,
        modifier = modifier,
        navigationIcon = {
            if (navigationIcon != null && onNavigationIconClick != null) {
                // The navigation slot needs both a drawable and a click handler; if either is
                // null, the lambda emits nothing and the slot stays empty.
                IconButton(onClick = onNavigationIconClick) {
                    // A null navigationIconContentDescription leaves the icon without an
                    // accessibility label.
                    Icon(
                        painter = painterResource(navigationIcon),
                        contentDescription = navigationIconContentDescription,
                    )
                }
            }
        },
        actions = {
            actionItems.forEach { item ->
                if (item.icon != null) {
                    // Items appear in list order; for an icon item, text is never drawn and serves
                    // only as the icon's content description.
                    IconButton(onClick = item.onClick) {
                        Icon(painter = painterResource(item.icon), contentDescription = item.text)
                    }
                } else {
                    // With no icon, text becomes the visible label; its explicit color overrides
                    // the actionIconContentColor from colors, so text actions always use the
                    // action hero color.
                    TextButton(onClick = item.onClick) {
                        Text(
                            text = item.text,
                            style = Constellation.textStyle.bodyBold,
                            color = Constellation.color.text.action.hero,
                        )
                    }
                }
            }
        },
        colors = colors,
    )
}

/**
 * Top app bar colors from Constellation tokens: [containerColor] behind the bar and
 * [contentColor] for the navigation icon, title and actions unless each is given on its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun getTopAppBarColors(
    containerColor: Color = Constellation.color.bg.neutral,
    contentColor: Color = Constellation.color.text.neutral,
    navigationIconContentColor: Color = contentColor,
    titleContentColor: Color = contentColor,
    actionIconContentColor: Color = contentColor,
): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor,
        scrolledContainerColor = containerColor,
        navigationIconContentColor = navigationIconContentColor,
        titleContentColor = titleContentColor,
        actionIconContentColor = actionIconContentColor,
    )
