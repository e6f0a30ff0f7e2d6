package com.galvedex.android.constellation.lib.compose.m3

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.style.tier1.T1CornerRadius
import com.galvedex.android.constellation.lib.compose.style.tier1.T1Size

/**
 * Tier 2 size tokens (spacing, component dimensions, corner radii, elevation and border widths),
 * read through [Constellation.size]. Values come from the tier 1 [T1Size] and [T1CornerRadius]
 * scales.
 */
@Immutable
class ConstellationSize(
    val spacing: Spacing = Spacing(),
    val dimension: Dimension = Dimension(),
    val radius: Radius = Radius(),
    val elevation: Elevation = Elevation(),
    val border: Border = Border(),
) {
    /** Spacing inside components runs tightest 4, tighter 8, tight 12, default 16, loose 24, looser 32. */
    @Immutable
    class Spacing(
        val none: Dp = T1Size.s0.size,
        val tightest: Dp = T1Size.s100.size,
        val tighter: Dp = T1Size.s200.size,
        val tight: Dp = T1Size.s300.size,
        val default: Dp = T1Size.s400.size,
        val loose: Dp = T1Size.s600.size,
        val looser: Dp = T1Size.s800.size,
        val micro: Micro = Micro(),
        val layout: Layout = Layout(),
        val layoutVast: LayoutVast = LayoutVast(),
    ) {
        /** Hairline gaps between closely related elements. */
        @Immutable
        class Micro(val default: Dp = T1Size.s50.size)

        /** Gaps between sections and from the screen edges. */
        @Immutable
        class Layout(
            val tightest: Dp = T1Size.s200.size,
            val tighter: Dp = T1Size.s300.size,
            val default: Dp = T1Size.s400.size,
            val looser: Dp = T1Size.s800.size,
        )

        /** Large gaps between major page regions. */
        @Immutable
        class LayoutVast(val loose: Dp = T1Size.s1200.size)
    }

    @Immutable
    class Dimension(val icon: Icon = Icon(), val obj: Obj = Obj()) {
        @Immutable
        class Icon(
            val xs: Dp = T1Size.s300.size,
            val sm: Dp = T1Size.s400.size,
            val md: Dp = T1Size.s500.size,
            val lg: Dp = T1Size.s600.size,
            val xl: Dp = T1Size.s800.size,
            val xxl: Dp = T1Size.s1200.size,
        )

        /** Sizes of general objects such as avatars, thumbnails and placeholders. */
        @Immutable
        class Obj(
            val xs: Dp = T1Size.s400.size,
            val md: Dp = T1Size.s800.size,
            val lg: Dp = T1Size.s1200.size,
            val xl: Dp = T1Size.s1600.size,
            val xxl: Dp = T1Size.s2400.size,
        )
    }

    @Immutable
    class Radius(val obj: Obj = Obj()) {
        @Immutable
        class Obj(
            val sharp: Dp = T1CornerRadius.Radius50.size,
            val default: Dp = T1CornerRadius.Radius200.size,
            val soft: Dp = T1CornerRadius.Radius400.size,
        )
    }

    @Immutable
    class Elevation(
        val smHeavy: Dp = T1Size.s100.size,
        val md: Dp = T1Size.s200.size,
    )

    @Immutable
    class Border(val default: Dp = T1Size.s25.size)
}
