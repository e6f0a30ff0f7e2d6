/*
 * Renders a medium tag for a completion item, styled by data.isCompleted: a completed item gets
 * the success style with a filled checkmark icon, and any other item gets the blue style with no
 * icon.
 */
package com.galvedex.android.illuminate.common.ui.compose

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.tag.MediumTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.illuminate.common.model.data.ZgIlluminateCompletionTagData

/**
 * Fixed tag height, chained after the modifier the caller passes in.
 */
private val COMPLETION_TAG_HEIGHT = 32.dp

@Composable
fun ZgIlluminateCompletionTag(
    modifier: Modifier = Modifier,
    data: ZgIlluminateCompletionTagData,
) {
    MediumTag(
        text = data.text,
        tagType = if (data.isCompleted) {
            TagType.SUCCESS
        } else {
            TagType.BLUE
        },
        modifier = modifier
            .height(COMPLETION_TAG_HEIGHT),
        icon = if (data.isCompleted) {
            R.drawable.ic_cn_checkmark_circle_filled
        } else {
            null
        },
        false,
    )
}
