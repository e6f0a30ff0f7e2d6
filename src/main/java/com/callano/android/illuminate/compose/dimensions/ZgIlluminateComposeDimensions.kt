/*
 * Gathers a design system's spacing and elevation sizes into one immutable value and passes it
 * down the UI tree through a composition local. CreateZgIlluminateDimensions reads each size from
 * the app's dimension resources, a caller provides the result through LocalZgIlluminateDimensions,
 * and composables read it with current. Without a provider, readers get a set where every size is
 * Dp.Unspecified. Because the local is static, providing a new value recomposes the whole subtree
 * under the provider.
 */
package com.callano.android.illuminate.compose.dimensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.callano.android.illuminate.R

/**
 * Immutable lets Compose skip recomposing callers when an equal instance arrives, and data class
 * equality compares all sixteen sizes.
 */
@Immutable
data class ZgIlluminateComposeDimensions(
    val spacingXXSmall: Dp,
    val spacingXSmall: Dp,
    val spacingSmall: Dp,
    val spacingMedium: Dp,
    val spacingLarge: Dp,
    val spacingXLarge: Dp,
    val elevationXXXSmall: Dp,
    val elevationXXSmall: Dp,
    val elevationXSmall: Dp,
    val elevationSmall: Dp,
    val elevationMedium: Dp,
    val elevationLarge: Dp,
    val elevationXLarge: Dp,
    val elevationXXLarge: Dp,
    val elevationXXXLarge: Dp,
    val elevationZero: Dp
)

// Fallback when no dimensions are provided: every value is unspecified.
val LocalZgIlluminateDimensions: ProvidableCompositionLocal<ZgIlluminateComposeDimensions> = staticCompositionLocalOf {
    /**
     * The constructor has no defaults, so each new field needs one more argument here.
     */
    ZgIlluminateComposeDimensions(
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified
    )
}

/**
 * Must run inside composition, since dimensionResource reads the current resources, so values
 * follow any resource qualifiers such as screen size.
 */
@Composable
fun CreateZgIlluminateDimensions(): ZgIlluminateComposeDimensions {
    // Named arguments keep each resource tied to its field whatever the order.
    return ZgIlluminateComposeDimensions(
        spacingXXSmall = dimensionResource(id = R.dimen.spacing_xx_small),
        spacingXSmall = dimensionResource(id = R.dimen.spacing_x_small),
        spacingSmall = dimensionResource(id = R.dimen.spacing_small),
        spacingMedium = dimensionResource(id = R.dimen.spacing_medium),
        spacingLarge = dimensionResource(id = R.dimen.spacing_large),
        spacingXLarge = dimensionResource(id = R.dimen.spacing_x_large),
        elevationXXXSmall = dimensionResource(id = R.dimen.elevation_xxx_small),
        elevationXXSmall = dimensionResource(id = R.dimen.elevation_xx_small),
        elevationXSmall = dimensionResource(id = R.dimen.elevation_x_small),
        elevationSmall = dimensionResource(id = R.dimen.elevation_small),
        elevationMedium = dimensionResource(id = R.dimen.elevation_medium),
        elevationLarge = dimensionResource(id = R.dimen.elevation_large),
        elevationXLarge = dimensionResource(id = R.dimen.elevation_x_large),
        elevationXXLarge = dimensionResource(id = R.dimen.elevation_xx_large),
        elevationXXXLarge = dimensionResource(id = R.dimen.elevation_xxx_large),
        elevationZero = dimensionResource(id = R.dimen.elevation_zero)
    )
}
