/*
 * Draws a fixed-height tag that marks whether an item is completed: a completed item gets a green
 * tag with a filled checkmark icon, and any other item a blue tag with no icon, both showing the
 * data's text.
 */
package com.callano.android.illuminate.ui.compose.common

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.tag.Tag
import com.galvedex.android.constellation.lib.compose.tag.TagColor
import com.galvedex.android.constellation.lib.compose.tag.TagState
import com.callano.android.illuminate.R
import com.callano.android.illuminate.model.data.ZgIlluminateCompletionTagData

@Composable
fun ZgIlluminateCompletionTag(
    modifier: Modifier = Modifier,
    data: ZgIlluminateCompletionTagData
) {
    // The icon and the color both follow isCompleted, so they always change together.
    val icon = if (data.isCompleted) R.drawable.ic_cn_checkmark_circle_filled else null
    val color = if (data.isCompleted) TagColor.GREEN else TagColor.BLUE
    Tag(
        state = TagState(icon, data.text, color),
        modifier = modifier.height(COMPLETION_TAG_HEIGHT)
    )
}

private val COMPLETION_TAG_HEIGHT = 32.dp
