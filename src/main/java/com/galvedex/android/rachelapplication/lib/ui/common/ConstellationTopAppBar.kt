package com.galvedex.android.rachelapplication.lib.ui.common

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.constellation.lib.compose.m3.tooltip.StyledTooltip

/**
 * Gap between the title and subtitle lines.
 */
private val TOP_APP_BAR_SUBTITLE_SPACING = 2.dp

/**
 * Wrapper that implements Constellation [TopAppBar].
 * Supports optional navigation icon, actions, overflow menu and subtitle.
 *
 * @param modifier Modifier to be applied to the TopAppBar.
 * @param title The title text.
 * @param subtitle Optional string to be added as the subtitle text
 * @param actionItems List of action items defined by [TopAppBarActionItem].
 * @param flexAreaContent Optional custom flex area content composable.
 * @param navigationIconResId Optional navigation icon drawable. Normally set for a back button.
 * @param navigationIconContentDescription Optional content description for the navigation icon.
 * @param onNavigationIconClick Optional callback when navigation icon is clicked.
 * @param onOverflowMenuIconClick Optional callback when overflow menu icon is clicked.
 * @param overflowMenuIconContentDescription Optional content description for the overflow menu icon.
 * @param overflowMenuContent Optional content for the overflow menu.
 * @param windowInsets Window insets to be applied to the TopAppBar.
 * @param backgroundColor Background color for the TopAppBar.
 * @param contentColor Content color for the TopAppBar text and icons.
 * @param actionTextColor Text color to be used for text button actions.
 * @param scrollBehavior The scroll behavior to use for this TopAppBar.
 */
@Composable
@ExperimentalFoundationApi
@ExperimentalMaterial3Api
fun ConstellationTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    actionItems: List<TopAppBarActionItem> = emptyList(),
    flexAreaContent: (@Composable () -> Unit)? = null,
    navigationIconResId: Int? = null,
    navigationIconContentDescription: String? = null,
    onNavigationIconClick: (() -> Unit)? = null,
    onOverflowMenuIconClick: (() -> Unit)? = null,
    overflowMenuIconContentDescription: String = stringResource(id = R.string.cn_more_options),
    overflowMenuContent: (@Composable () -> Unit)? = null,
    windowInsets: WindowInsets = TopAppBarDefaults.windowInsets,
    backgroundColor: Color = ConstellationTheme.colors.backgroundPrimary,
    contentColor: Color = ConstellationTheme.colors.textPrimary,
    actionTextColor: Color = ConstellationTheme.colors.textLink,
    scrollBehavior: TopAppBarScrollBehavior? = null,
) {
    // The shadow is applied after the caller's modifier, so a size or padding set by the caller
    // also shapes the shadow.
    val appBarModifier: Modifier = modifier.shadow(elevation = ConstellationTheme.dimen.elevationXXSmall)

    TopAppBar(
        title = {
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only the font family is taken from the heading style; the weight is forced to
                // bold and the size comes from the bar's own title style.
                Text(
                    fontFamily = Constellation.textStyle.headingXS.fontFamily,
                    text = title,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                subtitle?.let {
                    // The subtitle is limited to one line but sets no overflow mode, so long text
                    // is clipped rather than ellipsized as the title is.
                    Text(
                        modifier = Modifier.padding(top = TOP_APP_BAR_SUBTITLE_SPACING),
                        text = it, // subtitle text
                        maxLines = 1,
                        style = Constellation.textStyle.finePrint.copy(color = Color.Unspecified),
                    )
                }
            }
        },
        modifier = appBarModifier,
        navigationIcon = {
            if (navigationIconResId != null) {
                // The button is always clickable once an icon is set; a null callback turns a
                // click into a no-op, not a disabled state.
                TopAppBarButton(
                    buttonIconResId = navigationIconResId,
                    title = navigationIconContentDescription,
                    onClick = { onNavigationIconClick?.invoke() },
                )
            }
        },
        actions = {
            actionItems.forEach {
                // Action items are laid out in list order, ahead of the flex area and the overflow
                // button, so the overflow icon always stays at the trailing end.
                TopAppBarButton(
                    buttonIconResId = it.iconResId,
                    title = it.text,
                    inProgress = it.inProgress,
                    enabled = it.enabled,
                    actionTextColor = actionTextColor,
                    onClick = it.onClick,
                )
            }
            flexAreaContent?.let {
                // The padding gives custom flex content a fixed inset from the action buttons
                // beside it.
                Box(
                    modifier = Modifier.padding(
                        horizontal = ConstellationTheme.dimen.spacingXSmall,
                        vertical = ConstellationTheme.dimen.spacingXXSmall,
                    ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    it()
                }
            }
            overflowMenuContent?.let {
                // The overflow button is shown only when both the menu content and the click
                // callback are given; with either one missing, nothing is drawn for the overflow
                // area.
                if (onOverflowMenuIconClick != null) {
                    // The icon button and the menu content share this Box so the menu content is
                    // placed relative to the overflow icon's top-start corner.
                    Box(contentAlignment = Alignment.TopStart) {
                        TopAppBarButton(
                            buttonIconResId = R.drawable.ic_cn_more_vertical_filled,
                            title = overflowMenuIconContentDescription,
                            onClick = onOverflowMenuIconClick,
                        )
                        // The menu content is composed on every pass; it has to handle its own
                        // expanded state, because this function never hides it.
                        it()
                    }
                }
            }
        },
        windowInsets = windowInsets,
        colors = getTopAppBarColors(backgroundColor, contentColor = contentColor),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Wrapper around the Constellation [IconButton] and [ConfigurableBareButton] buttons, with built in support for null [buttonIconResId].
 * Supports optional tooltip with [title] parameter.
 *
 * @param buttonIconResId Icon to be used for icon button. Can be null if we are only using text [title].
 * @param title Optional string to be added as the content description for the icon. We'll set the tooltip on this string.
 * @param inProgress If we are to show the progress indicator on the text button.
 * @param enabled If the text button is enabled
 * @param actionTextColor The text color to be applied if hyperlink-style CTA is used.
 * @param onClick What action to take when clicked
 */
@Composable
@ExperimentalFoundationApi
@ExperimentalMaterial3Api
fun TopAppBarButton(
    buttonIconResId: Int?,
    title: String?,
    inProgress: Boolean = false,
    enabled: Boolean = true,
    actionTextColor: Color = ConstellationTheme.colors.controlText,
    onClick: () -> Unit,
) {
    // Text-only mode applies only when there is no icon and a title exists; with neither an icon
    // nor a title this function emits nothing, so such an action item takes no space in the bar.
    if (buttonIconResId == null && title != null) {
        ConfigurableBareButton(
            buttonState = ButtonState(
                text = title,
                isLoading = inProgress,
                enabled = enabled,
            ),
            contentColor = actionTextColor,
            modifier = Modifier.padding(
                horizontal = ConstellationTheme.dimen.spacingXXSmall,
            ),
            onClick = onClick,
        )
    } else if (buttonIconResId != null) {
        // A non-null title becomes both the tooltip text and the icon's accessibility description,
        // so one string serves sighted and screen reader users alike.
        title?.let {
            StyledTooltip(
                content = {
                    IconButton(onClick = onClick) {
                        Icon(
                            painter = painterResource(id = buttonIconResId),
                            contentDescription = it,
                        )
                    }
                },
                tooltipText = title,
            )
        } ?: run {
            // With no title the icon gets a null content description and no tooltip, so screen
            // readers get no label for this button.
            IconButton(onClick = onClick) {
                Icon(
                    painter = painterResource(id = buttonIconResId),
                    contentDescription = null,
                )
            }
        }
    }
}
