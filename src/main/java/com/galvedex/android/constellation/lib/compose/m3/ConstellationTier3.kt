/*
 * Derives component-level tokens entirely from tier 2: each factory reads values out of a
 * ConstellationColor or ConstellationSize, so a change to a tier 2 token reaches the cards and
 * menus that use it. ConstellationTheme remembers both results, keyed on their tier 2 inputs.
 */
package com.galvedex.android.constellation.lib.compose.m3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Tier 3 (component) color tokens, read through [Constellation.colorT3]. */
@Immutable
class ConstellationColorT3(val card: Card, val menu: Menu) {
    /**
     * The nesting gives the access path colorT3.card.neutral.bgElevated.
     */
    @Immutable
    class Card(val neutral: Neutral) {
        @Immutable
        class Neutral(val bgElevated: Color)
    }

    @Immutable
    class Menu(val bg: Color, val bgSelected: Color)
}

/** Tier 3 (component) size tokens, read through [Constellation.sizeT3]. */
@Immutable
class ConstellationSizeT3(val card: Card) {
    /**
     * shape is typed as a general Shape, although the factory always supplies a
     * RoundedCornerShape.
     */
    @Immutable
    class Card(val elevation: Dp, val shape: Shape)
}

/**
 * The elevated card and the menu share the page background (bg.neutral). Selected menu items use
 * bg.action.softSelected, which is Blue100 in light mode and Blue900 in dark mode.
 */
internal fun createConstellationColorT3(color: ConstellationColor) = ConstellationColorT3(
    card = ConstellationColorT3.Card(
        neutral = ConstellationColorT3.Card.Neutral(bgElevated = color.bg.neutral),
    ),
    menu = ConstellationColorT3.Menu(
        bg = color.bg.neutral,
        bgSelected = color.bg.action.softSelected,
    ),
)

/**
 * elevation is the smHeavy step (T1Size.s100), and the corners use the default object radius. A
 * new shape is built on each call, so the theme's remember keeps it stable.
 */
internal fun createConstellationSizeT3(size: ConstellationSize) = ConstellationSizeT3(
    card = ConstellationSizeT3.Card(
        elevation = size.elevation.smHeavy,
        shape = RoundedCornerShape(size.radius.obj.default),
    ),
)
