/*
 * Wraps Material 3 ListItem so that a plain string headline shows in the body style, and the row,
 * headline and icon slots take Constellation colors.
 */
package com.galvedex.android.constellation.lib.compose.m3.list

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A Constellation list row: the [headline] in body text, with optional [leadingContent] (usually
 * an icon) before it and [trailingContent] after it.
 */
@Composable
fun StyledListItem(
    headline: String,
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    val color = Constellation.color
    // Leading content gets the neutral icon color and trailing content the subtle one, through
    // ListItem's slot colors; content that sets its own color keeps it.
    ListItem(
        headlineContent = { Text(text = headline, style = Constellation.textStyle.body) },
        modifier = modifier,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        colors = ListItemDefaults.colors(
            containerColor = color.bg.neutral,
            headlineColor = color.text.neutral,
            leadingIconColor = color.icon.neutral,
            trailingIconColor = color.icon.subtle,
        ),
    )
}
