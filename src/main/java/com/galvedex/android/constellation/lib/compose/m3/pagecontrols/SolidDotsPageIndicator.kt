package com.galvedex.android.constellation.lib.compose.m3.pagecontrols

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** Dot diameters: the current page's dot is drawn larger than the others. */
private val DotSize = 6.dp
private val SelectedDotSize = 8.dp

/** Opacity of the dots of the pages that are not shown. */
private const val UNSELECTED_DOT_ALPHA = 0.5f

/**
 * A row of [pagerState] solid dots, one per page, in [color]; the dot of [currentPage] is larger and
 * fully opaque. Tapping a dot reports its page index through [onClick].
 */
@Composable
fun SolidDotsPageIndicator(
    pagerState: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    color: Color = Constellation.color.bg.action.hero,
    onClick: (Int) -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(pagerState) { page ->
            val isCurrent = page == currentPage
            Box(
                Modifier
                    .semantics { selected = isCurrent }
                    .clickable(role = Role.Tab) { onClick(page) }
                    .size(if (isCurrent) SelectedDotSize else DotSize)
                    .background(
                        if (isCurrent) color else color.copy(alpha = UNSELECTED_DOT_ALPHA),
                        CircleShape,
                    ),
            )
        }
    }
}
