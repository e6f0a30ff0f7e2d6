/*
 * Draws a five-star rating row. Each star is a muted star with an orange copy on top, and the
 * orange copy is clipped to that star's share of the rating. The rating is clamped to 0..5 first,
 * and the row's content description reads the clamped value.
 */
package com.galvedex.android.constellation.lib.compose.m3.ratingstars

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Five rating stars, filled up to [rating] (out of five; a fraction fills part of a star) in the
 * accent orange, the rest in the muted color.
 */
@Composable
fun RatingStars(
    rating: Float,
    modifier: Modifier = Modifier,
) {
    // Out-of-range ratings are pinned to the ends, so 7.2 becomes 5 and -1 becomes 0.
    val clamped = rating.coerceIn(0f, MAX_STARS.toFloat())
    val starSize = Constellation.size.dimension.icon.sm
    val filledColor = Constellation.color.icon.accent.orange.hero
    val emptyColor = Constellation.color.icon.muted
    // The Float is formatted as it is, so a rating of 4 reads "4.0 / 5". The stars themselves
    // carry no description.
    Row(modifier = modifier.semantics { contentDescription = "$clamped / $MAX_STARS" }) {
        // Each star's fill is the rating minus its 0-based index, clamped to 0..1. For a rating of
        // 3.4, stars 0 to 2 fill fully, star 3 fills about 0.4 and star 4 stays empty.
        repeat(MAX_STARS) { index ->
            val fill = (clamped - index).coerceIn(0f, 1f)
            Box(modifier = Modifier.size(starSize)) {
                Icon(imageVector = Icons.Filled.Star, contentDescription = null, tint = emptyColor)
                // A star with zero fill gets no orange copy at all.
                if (fill > 0f) {
                    Icon(
                        imageVector = Icons.Filled.Star,
                        contentDescription = null,
                        tint = filledColor,
                        modifier = Modifier.drawWithContent {
                            // The clip runs from the left edge to the fill fraction of the width,
                            // so the fill grows left to right in every layout direction.
                            clipRect(right = size.width * fill) { this@drawWithContent.drawContent() }
                        },
                    )
                }
            }
        }
    }
}

/**
 * This one count drives the clamp, the loop and the content description.
 */
private const val MAX_STARS = 5
