package com.galvedex.android.hdp.rentals.ui.keyfeatures

internal interface KeyFeatureItemStateBuilder {
  /**
   * Unlike the type builder, this always returns an item.
   */
  fun build(type: KeyFeatureItemType): KeyFeatureItemState
}
