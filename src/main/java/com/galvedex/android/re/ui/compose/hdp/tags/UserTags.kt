/*
 * Renders a user's tag section: a bold label, then either a horizontally scrolling row of
 * pill-shaped tag chips or a prompt to add tags. UserTags decides which layout to show from the
 * list it receives and builds each chip with UserTag. A null list renders nothing, while an empty
 * list renders the label and the add prompt. Every tappable element, whether the edit link, a chip
 * or the add prompt, calls the same onEditClicked callback, so the caller opens a single editor.
 */
package com.galvedex.android.re.ui.compose.hdp.tags

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.re.ui.pub.R as PubR

@Composable
fun UserTags(
    modifier: Modifier = Modifier,
    list: List<String>?,
    onEditClicked: () -> Unit,
) {
    // Returning before the Column means a null list takes no space at all, unlike an empty list,
    // which still shows the header and the add prompt.
    if (list == null) return
    Column(
        modifier =
            modifier
                .background(Constellation.color.bg.softest)
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.spacing_small)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_x_small)),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(PubR.string.tag_hdp),
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_small)),
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodySmallBold,
            )
            // The edit link appears only when tags exist, so an empty list offers just one action,
            // the add prompt below.
            if (list.isNotEmpty()) {
                Text(
                    text = stringResource(PubR.string.tag_hdp_edit),
                    modifier =
                        Modifier
                            .padding(horizontal = dimensionResource(R.dimen.spacing_small))
                            .clickable {
                                onEditClicked()
                            },
                    color = Constellation.color.text.link,
                    style = Constellation.textStyle.bodySmallBold,
                )
            }
        }
        // Because the state is remembered outside the branch, the row's scroll position is kept
        // across recompositions, including when the list becomes empty and then fills again.
        val state = rememberLazyListState()
        if (list.isNotEmpty()) {
            LazyRow(
                state = state,
                contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.spacing_small)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_x_small)),
            ) {
                // tags double as item keys, so duplicates are dropped
                val items = list.distinct()
                // For example, ["a","b","a"] gives two chips with keys "a" and "b", so Compose can
                // track each chip by its text when the tags are reordered.
                items(items, key = { item -> item }) {
                    // Tapping any chip opens the same editor as the edit link.
                    UserTag(modifier = Modifier.clickable { onEditClicked() }, text = it)
                }
            }
        } else {
            // This is reached only for a non-null empty list.
            Text(
                text = stringResource(PubR.string.tag_hdp_add),
                modifier =
                    Modifier
                        .padding(horizontal = dimensionResource(R.dimen.spacing_small))
                        .clickable { onEditClicked() },
                color = Constellation.color.text.link,
                style = Constellation.textStyle.bodySmallBold,
            )
        }
    }
}

/**
 * Draws one tag as a pill. RoundedCornerShape(50) rounds each corner by 50 percent of the size, so
 * the short sides become full semicircles. The text is limited to one line, so every chip in the
 * row has the same height.
 */
@Composable
fun UserTag(
    modifier: Modifier,
    text: String,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(50),
        color = ConstellationTheme.colors.controlPrimary,
    ) {
        Text(
            text,
            modifier =
                Modifier.padding(
                    horizontal = dimensionResource(R.dimen.spacing_small),
                    vertical = dimensionResource(R.dimen.spacing_x_small),
                ),
            color = ConstellationTheme.colors.white,
            maxLines = 1,
            style = Constellation.textStyle.bodySmallBold,
        )
    }
}
