package com.galvedex.android.re.ui.compose.hdp.gallery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Horizontal Pager to show photos in provided [content] as a Composable.
 *
 * The pager is also provided with a page indicator to show what content item is shown at the time
 * in the form of "currentItemIndex out-of totalItemsCount" i.e. "2 of 5" indicates the current
 * item shown is the second item and there are total 5 content items.
 *
 * @param content The Composable for each pager item to show the content provided with the index
 * @param expectedAspectRatio The aspect ratio of the pager cell that we can calculate,
 * can be different for standard photo (16:9) vs 360 image
 * @param peekWidthDp Width of the next item to peek depending on the cell's width
 * @param separatorWidth Width of separator between pages
 * @param state The caller's pager state, so the caller can read the page in view; without one the
 * pager keeps its own
 */
@Composable
public fun PhotoPager(
    itemCount: Int,
    expectedAspectRatio: Float,
    peekWidthDp: Int = 0,
    separatorWidth: Int = 0,
    state: PagerState? = null,
    content: @Composable (pageIndex: Int) -> Unit
) {
    // Each item is repeated 100 times to fake endless scrolling, capped at 100000 pages; 5 items
    // give 500 pages, while 2000 items hit the cap. A single item gets a single page and no
    // items get no page, so there is nothing to loop.
    val pageCount = if (itemCount >= 2) {
        (itemCount * 100).coerceAtMost(100000)
    } else {
        itemCount.coerceIn(0, 1)
    }
    // Start at the first item of the second virtual round so the user can also scroll backwards.
    val pagerState = rememberPagerState(
        initialPage = itemCount,
        pageCount = {
            // We need to fake an infinite scrolling experience. Hence, we create virtual pages
            // that are mapped back to a valid image index [0, itemCount - 1]
            pageCount
        }
    )

    HorizontalPager(
        state = state ?: pagerState,
        modifier = Modifier.testTag("horizontal photo pager"),
        contentPadding = PaddingValues(end = peekWidthDp.dp),
        key = {
            val infinitePageIndex = it
            val itemIndex = getPagerIndex(infinitePageIndex, itemCount)
            "${infinitePageIndex / itemCount}_$itemIndex\$"
        }
    ) {
        // Maps the virtual page back to a real item; with 5 items, page 12 shows item 2.
        val index = getPagerIndex(it, itemCount)
        // The end padding leaves the separator gap inside the page, while the pager's content
        // padding exposes the next page as a peek.
        Box(
            modifier = Modifier
                .padding(end = separatorWidth.dp)
                .aspectRatio(expectedAspectRatio)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            content(index)
            // Declared after the content so the indicator draws on top of it, pinned to the
            // bottom-right corner.
            PageIndicator(
                pageNumber = index + 1,
                totalPages = itemCount,
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }
    }
}

/**
 * Shows a one-based position such as "2 of 5" on a dark card.
 */
@Composable
private fun PageIndicator(
    pageNumber: Int,
    totalPages: Int,
    modifier: Modifier = Modifier
) {
    val smallSpace = dimensionResource(R.dimen.spacing_small)
    val miniSpace = dimensionResource(R.dimen.spacing_x_small)
    // Fixed horizontal inset that keeps the text off the card's rounded edges.
    val horizontalPadding = 6.dp
    Card(
        modifier = modifier.padding(end = miniSpace, bottom = smallSpace),
        backgroundColor = Color.DarkGray
    ) {
        Text(
            text = stringResource(
                id = com.galvedex.android.ui.base.R.string.homeformat_range_short,
                pageNumber,
                totalPages
            ),
            modifier = Modifier.padding(horizontal = horizontalPadding),
            color = Color.White,
            style = Constellation.textStyle.body
        )
    }
}

/**
 * Pager page indices are never negative, so the remainder always falls in 0 until itemCount.
 */
private fun getPagerIndex(infiniteIndex: Int, itemCount: Int) = infiniteIndex % itemCount
