/*
 * Maps one key feature type to a display row, or null.
 */
package com.galvedex.android.hdp.rentals.ui.keyfeatures

interface KeyFeatureItemTypeStateBuilder {
  fun build(type: KeyFeatureItemType): KeyFeatureItemState?
}
