package com.galvedex.android.constellation.lib.compose.m3.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * The Constellation card that can be chosen among others: a border in the action color while
 * [selected] (muted otherwise), on [containerColor]. Tapping it runs [onClick]; it is announced as a
 * selectable item with its selected state.
 */
@Composable
fun SelectableCard(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    containerColor: Color = Constellation.color.bg.neutral,
    content: @Composable ColumnScope.() -> Unit,
) {
    val color = Constellation.color
    // The border is thicker while selected so the choice also shows without color.
    val border = if (selected) {
        BorderStroke(Constellation.size.border.default * 2, color.bg.action.hero)
    } else {
        BorderStroke(Constellation.size.border.default, color.border.muted)
    }
    Card(
        modifier = debugHighlighter(
            modifier.selectable(selected = selected, enabled = enabled, role = Role.RadioButton, onClick = onClick)
        ),
        shape = Constellation.sizeT3.card.shape,
        colors = CardDefaults.cardColors(
            containerColor = containerColor,
            contentColor = color.text.neutral,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = border,
        content = content,
    )
}
