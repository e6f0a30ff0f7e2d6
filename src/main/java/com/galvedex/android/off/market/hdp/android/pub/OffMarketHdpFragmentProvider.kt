package com.galvedex.android.off.market.hdp.android.pub

import androidx.fragment.app.Fragment
import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * Lets callers obtain the off-market page fragment without depending on its implementation.
 */
interface OffMarketHdpFragmentProvider {
    /**
     * Returns a fragment presenting the off-market home identified by [mappableItemID].
     */
    fun getOffMarketHdpFragment(mappableItemID: MappableItemID): Fragment
}
