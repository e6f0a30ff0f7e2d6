/*
 * Shows a text block cut to a set number of lines, with a link that expands it to full length and
 * another that collapses it again. The two links are mutually exclusive, and each records its
 * vertical position within the Column. On collapse, the caller gets the "read more" link's offset
 * and how much taller the expanded text was, so it can adjust scrolling.
 */
package com.galvedex.android.re.ui.compose.hdp.community

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.re.ui.R as AppR

@Composable
fun ExpandableText(
    text: String,
    maxLines: Int,
    modifier: Modifier = Modifier,
    onModuleContracted: ((offsetY: Int, collapsedHeight: Int) -> Unit)? = null
) {
    // The expanded flag and link positions use rememberSaveable so they survive configuration
    // changes; textOverflowed uses plain remember because each text layout recomputes it.
    var expanded by rememberSaveable { mutableStateOf(false) }
    var verticalPositionOfExpansionLink by rememberSaveable {
        mutableStateOf(0)
    }
    var verticalPositionOfCollapsingLink by rememberSaveable { mutableStateOf(0) }
    var textOverflowed by remember { mutableStateOf(false) }

    // animateContentSize animates the height change when maxLines switches.
    Column(
        modifier = modifier
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Overflow is only recorded while collapsed, so expanding hides the "read more" link;
        // collapsing re-lays out with maxLines and sets it again.
        Text(
            text = text,
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { textLayoutResult ->
                textOverflowed = !expanded && textLayoutResult.didOverflowHeight
            },
            style = Constellation.textStyle.body
        )
        if (expanded) {
            // positionInParent is relative to the Column. For example, "read more" at y=120 and
            // "read less" at y=400 gives onModuleContracted(120, 280).
            ExpansionText(text = stringResource(id = AppR.string.home_details_read_less),
                modifier = Modifier.onGloballyPositioned {
                    verticalPositionOfCollapsingLink = it.positionInParent().y.toInt()
                },
                onClick = {
                    expanded = false
                    onModuleContracted?.invoke(
                        verticalPositionOfExpansionLink,
                        verticalPositionOfCollapsingLink - verticalPositionOfExpansionLink
                    )
                })
        } else if (textOverflowed) {
            ExpansionText(text = stringResource(id = AppR.string.home_details_read_more),
                modifier = Modifier.onGloballyPositioned {
                    verticalPositionOfExpansionLink = it.positionInParent().y.toInt()
                },
                onClick = { expanded = true })
        }
    }
}

@Composable
fun ExpansionText(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Padding comes before clickable, so the top spacing is not part of the tap area.
    Text(
        text = text,
        modifier = modifier
            .padding(top = dimensionResource(id = R.dimen.spacing_x_small))
            .clickable { onClick() },
        color = Constellation.color.text.link,
        style = Constellation.textStyle.body
    )
}
