/*
 * Draws a stateless accordion: the caller holds which entries are open, and each recomposition
 * asks isExpanded for every index. The header callbacks only report a tap, so the caller must
 * update its state for isExpanded to change. Each entry draws a header, animated content and a
 * divider, in that order. The second overload only renames and reorders parameters and forwards to
 * the first.
 */
package com.galvedex.android.constellation.lib.compose.m3.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

/**
 * A Constellation accordion: one header row per entry of [items], each with a chevron. Tapping a
 * collapsed header calls [onExpand] with its index, tapping an expanded one [onCollapse]; while
 * [isExpanded] is true for an index, [content] for that index shows below its header.
 */
@Composable
fun Accordion(
    items: List<String>,
    isExpanded: (Int) -> Boolean,
    onExpand: (Int) -> Unit,
    onCollapse: (Int) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (Int) -> Unit,
) {
    // An empty items list draws only an empty full-width column.
    Column(modifier = modifier.fillMaxWidth()) {
        // The indices passed to the callbacks and to content are positions in items, so reordering
        // the list changes which state each index refers to.
        items.forEachIndexed { index, header ->
            val expanded = isExpanded(index)
            // onClick captures the expanded value read during this composition. If the caller
            // ignores the callback, every later tap repeats the same call.
            AccordionHeader(
                text = header,
                expanded = expanded,
                onClick = { if (expanded) onCollapse(index) else onExpand(index) },
            )
            // While collapsing, content stays composed until the exit animation ends and is then
            // removed from the composition.
            AnimatedVisibility(visible = expanded) {
                // The bottom padding uses the default spacing, the same as the header's vertical
                // padding.
                Column(modifier = Modifier.padding(bottom = Constellation.size.spacing.default)) {
                    content(index)
                }
            }
            // A divider follows every entry, including the last one.
            HorizontalLineDivider()
        }
    }
}

/**
 * The same accordion with [headers] as its header texts, [onExpandClick] and [onCollapseClick]
 * as its expand and collapse callbacks.
 */
@Composable
fun Accordion(
    modifier: Modifier = Modifier,
    headers: List<String>,
    isExpanded: (Int) -> Boolean,
    onExpandClick: (Int) -> Unit,
    onCollapseClick: (Int) -> Unit,
    content: @Composable (Int) -> Unit,
) {
    // This is a pure forward with no added behavior, so both overloads draw identically.
    Accordion(
        items = headers,
        isExpanded = isExpanded,
        onExpand = onExpandClick,
        onCollapse = onCollapseClick,
        modifier = modifier,
        content = content,
    )
}

/**
 * The header reads all its colors and text styles from Constellation, so it needs an enclosing
 * ConstellationTheme.
 */
@Composable
private fun AccordionHeader(text: String, expanded: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row responds to taps. The state
    // description tells accessibility services whether the entry is open.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(role = Role.Button, onClick = onClick)
            .semantics { stateDescription = if (expanded) "Expanded" else "Collapsed" }
            .padding(vertical = Constellation.size.spacing.default),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) lets long header text take the free width and wrap, which keeps the chevron
        // at the end.
        Text(
            text = text,
            style = Constellation.textStyle.bodyBold,
            color = Constellation.color.text.neutral,
            modifier = Modifier.weight(1f),
        )
        // contentDescription is null because the row's state description already conveys whether
        // the entry is open.
        Icon(
            imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
            contentDescription = null,
            tint = Constellation.color.icon.neutral,
        )
    }
}
