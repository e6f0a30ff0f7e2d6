package com.galvedex.android.constellation.lib.compose.style

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.style.brand.ConstellationBrand
import com.galvedex.android.constellation.lib.compose.style.tier1.T1CornerRadius
import com.galvedex.android.constellation.lib.compose.style.tier1.T1Size

/** Spacing and corner sizes of the older (Material 2) Constellation theme. */
@Immutable
class ConstellationSizes(
    val spacingXXSmall: Dp = T1Size.s50.size,
    val spacingXSmall: Dp = T1Size.s100.size,
    val spacingSmall: Dp = T1Size.s200.size,
    val spacingMedium: Dp = T1Size.s400.size,
    val spacingLarge: Dp = T1Size.s600.size,
    val spacingXLarge: Dp = T1Size.s800.size,
    val cornerRadius: Dp = T1CornerRadius.Radius200.size,
)

/** The sizes of [brand]: the legacy brand has sharper corners than the refreshed ones. */
fun createConstellationSizes(brand: ConstellationBrand): ConstellationSizes =
    if (brand == ConstellationBrand.Legacy) {
        ConstellationSizes(cornerRadius = T1CornerRadius.Radius50.size)
    } else {
        ConstellationSizes()
    }
