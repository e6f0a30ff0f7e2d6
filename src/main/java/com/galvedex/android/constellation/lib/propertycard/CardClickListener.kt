package com.galvedex.android.constellation.lib.propertycard

/** Told when the user taps a [PropertyCardView]. */
fun interface CardClickListener {
    fun onCardClicked()
}
