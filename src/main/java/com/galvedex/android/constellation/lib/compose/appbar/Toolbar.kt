/*
 * Draws a 56 dp app bar with a one-line centred title and one icon button at the end. Both public
 * overloads only rename their parameters and forward to the private ToolbarContent, which does all
 * the layout, so a visual change made there shows up in both. Text style, tint and spacing are
 * read from the older theme's composition locals, so the bar takes its look from the theme that
 * encloses it.
 */
package com.galvedex.android.constellation.lib.compose.appbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.ConstellationTheme

/**
 * A Constellation toolbar: the [titleText] centred, and an [endIcon] button at the end (for
 * example a close icon) that runs [onNavigateClicked].
 */
@Composable
fun Toolbar(
    titleText: String,
    @DrawableRes endIcon: Int,
    onNavigateClicked: () -> Unit,
    modifier: Modifier = Modifier,
    endIconContentDescription: String? = null,
) {
    // The icon's description is passed through so accessibility services can announce the button.
    ToolbarContent(
        title = titleText,
        icon = endIcon,
        iconContentDescription = endIconContentDescription,
        onIconClick = onNavigateClicked,
        modifier = modifier,
    )
}

/**
 * The older form of [Toolbar]: the [title] centred and a [rightImageId] button on the right that
 * runs [rightActionClick].
 */
@Composable
fun Toolbar(
    title: String,
    @DrawableRes rightImageId: Int,
    rightActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This overload has no description parameter, so its icon gets null and is not announced as a
    // labelled button by accessibility services.
    ToolbarContent(
        title = title,
        icon = rightImageId,
        iconContentDescription = null,
        onIconClick = rightActionClick,
        modifier = modifier,
    )
}

@Composable
private fun ToolbarContent(
    title: String,
    @DrawableRes icon: Int,
    iconContentDescription: String?,
    onIconClick: () -> Unit,
    modifier: Modifier,
) {
    // Read once here for the end padding of the button below.
    val sizes = ConstellationTheme.sizes
    // Box stacks the two children: the title is centred over the whole bar and the button is
    // pinned to the end edge.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
    ) {
        // The 56 dp horizontal padding on both sides keeps the title clear of the end button while
        // staying centred on the full bar; a longer title is cut to one line with an ellipsis
        // rather than wrapping.
        Text(
            text = title,
            style = ConstellationTheme.typography.bodyBold,
            color = ConstellationTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 56.dp),
        )
        IconButton(
            onClick = onIconClick,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = sizes.spacingXXSmall),
        ) {
            // Tinted with the same primary text color as the title so icon and text match.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = iconContentDescription,
                tint = ConstellationTheme.colors.textPrimary,
            )
        }
    }
}
