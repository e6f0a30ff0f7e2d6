/*
 * Three chip wrappers over Material's FilterChip, AssistChip and ElevatedAssistChip that set their
 * colors, borders and text styles to Constellation tokens. The filter chip switches its
 * background, label color and border between the plain look and the soft selected look based on
 * selected. The two assist chips have no selected state. The plain one has a muted border and
 * takes any composable label, while the raised one has a shadow and a string label in bold small
 * text. None of the three exposes an enabled flag, so all stay clickable.
 */
package com.galvedex.android.constellation.lib.compose.m3.chip

import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ElevatedAssistChip
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A Constellation filter chip showing [text]; when [selected] it is filled with the soft
 * selected action color.
 */
@Composable
fun StyledFilterChip(
    selected: Boolean,
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    val color = Constellation.color
    // The border is built with enabled = true because the chip is never disabled here. selected
    // must also be passed to the border, or a selected chip would keep the muted border color.
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(text = text, style = Constellation.textStyle.bodySmall) },
        modifier = modifier,
        colors = FilterChipDefaults.filterChipColors(
            containerColor = color.bg.neutral,
            labelColor = color.text.neutral,
            selectedContainerColor = color.bg.action.softSelected,
            selectedLabelColor = color.text.action.hero,
        ),
        border = FilterChipDefaults.filterChipBorder(
            enabled = true,
            selected = selected,
            borderColor = color.border.muted,
            selectedBorderColor = color.bg.action.hero,
        ),
    )
}

/**
 * A Constellation assist chip for a suggested action; [label] is its content.
 */
@Composable
fun StyledAssistChip(
    onClick: () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    val color = Constellation.color
    // The label is any composable, so its text style comes from the caller rather than from the
    // bodySmall style the filter chip uses.
    AssistChip(
        onClick = onClick,
        label = label,
        modifier = modifier,
        colors = AssistChipDefaults.assistChipColors(
            containerColor = color.bg.neutral,
            labelColor = color.text.neutral,
            leadingIconContentColor = color.icon.neutral,
        ),
        border = AssistChipDefaults.assistChipBorder(enabled = true, borderColor = color.border.muted),
    )
}

/**
 * A raised Constellation assist chip with a text [label], for an action that floats over content
 * (such as a map).
 */
@Composable
fun StyledElevatedAssistChip(
    onClick: () -> Unit,
    label: String,
    modifier: Modifier = Modifier,
) {
    val color = Constellation.color
    // No border is set, so the raised chip stands apart from the content behind it only by its
    // shadow at the medium elevation token.
    ElevatedAssistChip(
        onClick = onClick,
        label = { Text(text = label, style = Constellation.textStyle.bodySmallBold) },
        modifier = modifier,
        colors = AssistChipDefaults.elevatedAssistChipColors(
            containerColor = color.bg.neutral,
            labelColor = color.text.neutral,
        ),
        elevation = AssistChipDefaults.elevatedAssistChipElevation(elevation = Constellation.size.elevation.md),
    )
}
