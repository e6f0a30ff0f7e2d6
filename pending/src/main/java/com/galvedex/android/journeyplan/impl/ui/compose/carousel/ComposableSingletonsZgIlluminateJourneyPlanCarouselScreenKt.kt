/*
 * Builds the loading placeholder for a carousel: a horizontal row of three cards, each filled with
 * a translucent grey box. lambda2 passes lambda1 as each card's content, and lambda3 is a
 * no-argument wrapper around JourneyPlanCarouselContentLoading. The lambdas are vals on an object,
 * so each instance is created once and reused wherever it is referenced.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.journeyplan.impl.ui.compose.carousel.models.ZgIlluminateCarouselCardWidth

@Suppress("ktlint:standard:backing-property-naming")
internal object ComposableSingletonsZgIlluminateJourneyPlanCarouselScreenKt {
    // Grey placeholder filling a loading card
    @Suppress("ktlint")
    val lambda1: @Composable ColumnScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ConstellationTheme.colors.gray300.copy(alpha = 0.5f)),
        )
    }

    /**
     * The receiver is BoxWithConstraintsScope because maxWidth, which sizes every card, comes from
     * that scope.
     */
    @Suppress("ktlint")
    val lambda2: @Composable BoxWithConstraintsScope.() -> Unit = {
        LazyRow(
            contentPadding = PaddingValues(horizontal = ConstellationTheme.dimen.spacingMedium),
            horizontalArrangement = Arrangement.spacedBy(ConstellationTheme.dimen.spacingSmall),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The count is fixed at three, so the placeholder shows the same number of cards
            // whatever the real data holds.
            items(3) {
                // Width and height are fractions of the LazyRow's own size. If the fraction were
                // 0.8 on a 400dp row, each card would be 320dp wide. A 400dp-tall parent would
                // give 300dp of height.
                NeutralCard(
                    modifier = Modifier
                        .fillParentMaxWidth(ZgIlluminateCarouselCardWidth(maxWidth).fraction)
                        .fillParentMaxHeight(0.75f),
                    content = lambda1,
                )
            }
        }
    }

    /**
     * Takes no receiver, so it can be passed anywhere a plain composable slot is expected.
     */
    @Suppress("ktlint")
    val lambda3: @Composable () -> Unit = {
        JourneyPlanCarouselContentLoading()
    }
}
