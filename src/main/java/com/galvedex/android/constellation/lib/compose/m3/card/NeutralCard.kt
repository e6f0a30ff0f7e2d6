/*
 * Provides two non-clickable cards: a flat one on the neutral background whose content sits in a
 * padded Column, and a raised one on the card's elevated background with a shadow. Both pass the
 * caller's modifier through debugHighlighter and set neutral text as the content color, so text
 * inside needs no color of its own. Only the flat card accepts a border and a content padding. The
 * raised one lays its content directly in the card's ColumnScope.
 */
package com.galvedex.android.constellation.lib.compose.m3.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * The Constellation flat card on the neutral background. [content] is laid out in a column inside
 * [contentPadding]; [border] is drawn around the card when given.
 */
@Composable
fun NeutralCard(
    modifier: Modifier = Modifier,
    shape: Shape = Constellation.sizeT3.card.shape,
    background: Color = Constellation.color.bg.neutral,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable ColumnScope.() -> Unit,
) {
    // No elevation is passed, so Material's default card elevation applies.
    Card(
        modifier = debugHighlighter(modifier),
        shape = shape,
        colors = CardDefaults.cardColors(
            containerColor = background,
            contentColor = Constellation.color.text.neutral,
        ),
        border = border,
    ) {
        // The padding is applied to an inner Column rather than to the card, so the background and
        // border still reach the card's edges. With the default of 0 dp it adds no space.
        Column(modifier = Modifier.padding(contentPadding), content = content)
    }
}

/** The Constellation raised card: the neutral card's elevated background with a shadow. */
@Composable
fun ElevatedNeutralCard(
    modifier: Modifier = Modifier,
    shape: Shape = Constellation.sizeT3.card.shape,
    elevation: CardElevation = CardDefaults.elevatedCardElevation(
        defaultElevation = Constellation.sizeT3.card.elevation,
    ),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The elevation comes from the card size token unless the caller overrides it. This card takes
    // no border or padding parameter.
    ElevatedCard(
        modifier = debugHighlighter(modifier),
        shape = shape,
        colors = CardDefaults.elevatedCardColors(
            containerColor = Constellation.colorT3.card.neutral.bgElevated,
            contentColor = Constellation.color.text.neutral,
        ),
        elevation = elevation,
        content = content,
    )
}
