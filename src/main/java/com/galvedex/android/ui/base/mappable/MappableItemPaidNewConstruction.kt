package com.galvedex.android.ui.base.mappable

/**
 * The call form of [isPaidNewConstruction], for Kotlin code that asks `item.isPaidNewConstruction()`;
 * see [MappableItemExtensions.isPaidNewConstruction].
 */
fun MappableItem?.isPaidNewConstruction(): Boolean = MappableItemExtensions.isPaidNewConstruction(this)
