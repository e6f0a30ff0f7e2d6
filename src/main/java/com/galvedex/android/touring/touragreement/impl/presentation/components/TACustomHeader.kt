/*
 * Builds a top app bar for the tour agreement screens, with a styled title, an optional navigation
 * icon and an optional action icon, all drawn by StyledTopAppBar. Each icon appears only when its
 * click handler is supplied, so the icon defaults do nothing on their own.
 */
package com.galvedex.android.touring.touragreement.impl.presentation.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.appbar.StyledTopAppBar
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.appbar.getTopAppBarColors

/**
 * The handlers default to null, so a call with only a title gives a bar with no icons, despite the
 * icon and description defaults.
 */
@Composable
fun TACustomHeader(
    title: String,
    titleAlignment: TextAlign = TextAlign.Start,
    navigationIconResId: Int? = R.drawable.ic_cn_arrow_left_outline,
    navigationIconContentDescription: String? = "Back",
    onNavigationIconClick: (() -> Unit)? = null,
    actionIconResId: Int? = R.drawable.ic_cn_close_outline,
    actionIconContentDescription: String? = "Close",
    onActionIconClick: (() -> Unit)? = null,
) {
    // listOfNotNull drops the null branch, so the list is either empty or holds one item; an icon
    // id with no handler gives an empty list.
    val actionList = listOfNotNull(
        if (actionIconResId != null && onActionIconClick != null) {
            // A null description becomes an empty string here.
            TopAppBarActionItem(
                actionIconContentDescription ?: "",
                actionIconResId,
                remember(onActionIconClick) { {
                    // Keyed on the handler, so the wrapper lambda is rebuilt only when a different
                    // handler instance is passed in.
                    onActionIconClick?.invoke()
                } },
            )
        } else {
            null
        }
    )

    // The navigation icon and its description are both gated on the handler, so an icon id without
    // a click handler is dropped.
    StyledTopAppBar(
        navigationIcon = if (onNavigationIconClick != null) navigationIconResId else null,
        navigationIconContentDescription = if (onNavigationIconClick != null) navigationIconContentDescription else null,
        onNavigationIconClick = onNavigationIconClick,
        title = {
            Box(
                contentAlignment = when (titleAlignment) {
                    // Center centers and End aligns right. Justify and every other value fall
                    // back to start alignment.
                    TextAlign.Center -> Alignment.Center
                    // The Box fills the full width, which gives these alignments room to take
                    // effect.
                    TextAlign.End -> Alignment.CenterEnd
                    else -> Alignment.CenterStart
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                // The title's colour and style are fixed, whatever alignment is chosen.
                Text(
                    text = title,
                    color = Constellation.color.text.neutral,
                    style = Constellation.textStyle.headingXS,
                )
            }
        },
        actionItems = actionList,
        colors = getTopAppBarColors(
            containerColor = Constellation.color.text.invisible,
            navigationIconContentColor = Constellation.color.text.neutral,
            actionIconContentColor = Constellation.color.text.neutral,
            titleContentColor = Constellation.color.text.neutral,
        )
    )
}
