/*
 * Contract for building the owner detail fragment for a home map item. Callers must also supply a
 * DetailsContextLauncher.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.fragment.app.Fragment

import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

public interface OwnerDashboardLauncher {
  public fun getHomeOwnerDetailFragment(item: HomeMapItem,
      detailsContextLauncher: DetailsContextLauncher): Fragment
}
