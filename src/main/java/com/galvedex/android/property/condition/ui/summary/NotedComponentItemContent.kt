/*
 * Renders one lazy-list cell for a noted condition. The cell shows an image loaded from the Uri at
 * the given index, and under the first image only, the condition's tag and noted labels. The
 * object holds the item list and the Condition. A lazy list calls invoke with an item scope and an
 * index, and the item scope is not used.
 */
package com.galvedex.android.property.condition.ui.summary

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.property.condition.R
import com.galvedex.android.property.condition.ui.summary.state.Condition

@Suppress("JvmName")
private class NotedComponentItemContent(
    private val items: List<*>,
    private val condition: Condition
) : @Composable() (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The cast assumes every entry of items is a Uri; any other type throws
        // ClassCastException, and an index outside the list throws before the cast is reached.
        val imageUri = items[index] as Uri
        // End padding keeps neighbouring cells apart, and the children stack from the top-left.
        Column(
            modifier = Modifier.padding(
                end = ConstellationTheme.dimen.spacingXSmall
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val context = LocalContext.current
            // The same placeholder drawable shows while the image loads and when it fails. The
            // 103dp image is clipped to 4dp corners and fitted without cropping.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .data(imageUri)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .size(103.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Fit
            )
            // Only the first image shows the condition tag and the noted labels
            if (index == 0) {
                // toTagType may return null, in which case no tag is drawn, but the labels below
                // are still shown.
                condition.condition.toTagType()?.let {
                    SmallTag(
                        stringResource(id = condition.condition.toStringResourceId()),
                        it,
                        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall)
                    )
                }
                // Each label becomes its own bold Text under the image, so an empty list adds
                // nothing.
                condition.notedItemLabels.forEach {
                    Text(
                        it,
                        modifier = Modifier.padding(
                            top = ConstellationTheme.dimen.spacingXSmall
                        ),
                        style = Constellation.textStyle.bodySmallBold
                    )
                }
            }
        }
    }
}
