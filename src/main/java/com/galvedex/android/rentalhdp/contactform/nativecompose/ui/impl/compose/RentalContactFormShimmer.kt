/*
 * Draws a fixed placeholder made of LoadingRectangle bars stacked in a Column, with every size
 * taken from Constellation design tokens. It takes no parameters and holds no state, so each call
 * draws the same layout. The bars run from a short heading bar through repeated narrow-and-wide
 * pairs to two taller full-width blocks.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle

/**
 * Shimmer loading placeholder for the rental contact form.
 */
@Composable
fun RentalContactFormShimmer() {
    // The tightest spacing sits between every pair of bars, and a tight top padding on a bar adds
    // to it, which sets off each group.
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest)
    ) {
        LoadingRectangle(
            modifier = Modifier
                .height(Constellation.size.dimension.obj.xs)
                .width(Constellation.size.dimension.obj.xxl)
        )

        // Three passes draw six bars, each pass a narrow padded bar followed by a full-width bar.
        repeat(3) {
            LoadingRectangle(
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.tight)
                    .height(Constellation.size.dimension.obj.xs)
                    .width(Constellation.size.dimension.obj.lg)
            )
            LoadingRectangle(
                modifier = Modifier
                    .height(Constellation.size.dimension.obj.xs)
                    .fillMaxWidth()
            )
        }

        LoadingRectangle(
            modifier = Modifier
                .padding(top = Constellation.size.spacing.tight)
                .height(Constellation.size.dimension.obj.xs)
                .width(Constellation.size.dimension.obj.lg)
        )

        // Uses the xl height token, the tallest bar in the column.
        LoadingRectangle(
            modifier = Modifier
                .height(Constellation.size.dimension.obj.xl)
                .fillMaxWidth()
        )

        // The last bar gets extra top padding and the md height token.
        LoadingRectangle(
            modifier = Modifier
                .padding(top = Constellation.size.spacing.tight)
                .height(Constellation.size.dimension.obj.md)
                .fillMaxWidth()
        )
    }
}
