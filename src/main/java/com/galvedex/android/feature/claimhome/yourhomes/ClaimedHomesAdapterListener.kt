/*
 * Callbacks raised by a claimed-homes list when a home is added, the rental card is tapped, or a
 * card is tapped with its item.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import com.galvedex.android.ui.base.mappable.MappableItem

public interface ClaimedHomesAdapterListener {
  public fun onAddButtonClicked()

  public fun onRentalCardClicked()

  public fun onCardClicked(item: MappableItem)
}
