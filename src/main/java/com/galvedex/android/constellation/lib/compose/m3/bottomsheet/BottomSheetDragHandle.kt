/*
 * Draws the small grab bar: a full-width strip with tight vertical padding and a rounded pill
 * centered in it. It is the default dragHandle of StyledModalBottomSheet and the first row of
 * ModalBottomSheetContent.
 */
package com.galvedex.android.constellation.lib.compose.m3.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/** The grab bar centered at the top of a Constellation bottom sheet. */
@Composable
fun BottomSheetDragHandle(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Constellation.size.spacing.tight),
        contentAlignment = Alignment.Center,
    ) {
        // The pill is 32 by 4 dp, and a 2 dp corner radius is half its height, so both ends are
        // fully round.
        Box(
            modifier = Modifier
                .size(width = 32.dp, height = 4.dp)
                .background(
                    color = Constellation.color.border.muted,
                    shape = RoundedCornerShape(2.dp),
                ),
        )
    }
}
