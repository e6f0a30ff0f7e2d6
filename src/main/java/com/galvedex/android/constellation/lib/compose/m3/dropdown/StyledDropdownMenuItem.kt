package com.galvedex.android.constellation.lib.compose.m3.dropdown

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** A menu row of a Constellation dropdown, with [text] in the body style. */
@Composable
fun StyledDropdownMenuItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    StyledDropdownMenuItem(
        text = { Text(text = text, style = Constellation.textStyle.body) },
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    )
}

/** A menu row of a Constellation dropdown whose content is composed by [text]. */
@Composable
fun StyledDropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val color = Constellation.color
    DropdownMenuItem(
        text = text,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = MenuDefaults.itemColors(
            textColor = color.text.neutral,
            disabledTextColor = color.text.subtle,
        ),
    )
}
