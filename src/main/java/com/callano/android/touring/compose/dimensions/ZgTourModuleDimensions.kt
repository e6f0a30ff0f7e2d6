package com.callano.android.touring.compose.dimensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.touring.models.form.TourFormPlacement

/**
 * Side padding of a touring module: the lightbox form uses the screen's standard margin, an inline
 * module the page's own module margin.
 */
@Composable
fun getTourModuleHorizontalPadding(placement: TourFormPlacement): Dp =
    when (placement) {
        TourFormPlacement.LIGHTBOX -> ConstellationTheme.dimen.spacingSmall
        TourFormPlacement.INLINE_FSHDP -> ConstellationTheme.dimen.spacingMedium
        TourFormPlacement.INLINE_HUB_AND_SPOKE -> ConstellationTheme.dimen.spacingSmall
    }

@JvmName("getPlacementTourModuleHorizontalPadding")
@Composable
fun TourFormPlacement.getTourModuleHorizontalPadding(): Dp = getTourModuleHorizontalPadding(this)

/**
 * Space above the contact form module: an inline module leaves room below the page's previous
 * module, the lightbox form starts under its app bar.
 */
@Composable
fun getContactFormModuleTopPadding(placement: TourFormPlacement): Dp =
    if (placement.isInline()) ConstellationTheme.dimen.spacingMedium else ConstellationTheme.dimen.spacingXSmall

/**
 * Space below the contact form module: an inline module leaves room above the page's next module,
 * the lightbox form ends at the screen's standard margin.
 */
@Composable
fun getContactFormModuleBottomPadding(placement: TourFormPlacement): Dp =
    if (placement.isInline()) ConstellationTheme.dimen.spacingMedium else ConstellationTheme.dimen.spacingSmall
