package com.galvedex.android.hdp.rentals.ui.keyfeatures

import androidx.annotation.DrawableRes

/**
 * Holds one key feature row: its drawable icon and display text.
 */
data class KeyFeatureItemState(
  @DrawableRes val imageResId: Int,
  private val iconContentDescription: String? = null,
  val text: String
)
