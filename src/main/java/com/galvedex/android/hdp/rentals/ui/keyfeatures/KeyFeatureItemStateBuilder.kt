package com.galvedex.android.hdp.rentals.ui.keyfeatures

interface KeyFeatureItemStateBuilder {
  /**
   * Like the type builder, a type no builder handles yields no item.
   */
  fun build(type: KeyFeatureItemType): KeyFeatureItemState?
}
