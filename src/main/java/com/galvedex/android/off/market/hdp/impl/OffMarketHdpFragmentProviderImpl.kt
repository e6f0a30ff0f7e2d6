/*
 * Supplies the off-market home details fragment to any caller that holds only the
 * OffMarketHdpFragmentProvider interface, bound as that interface's implementation in AppScope.
 */
package com.galvedex.android.off.market.hdp.impl

import androidx.fragment.app.Fragment
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.off.market.hdp.android.pub.OffMarketHdpFragmentProvider
import com.galvedex.android.ui.base.mappable.MappableItemID
import javax.inject.Inject

@ContributesBinding(
    scope = AppScope::class
)
class OffMarketHdpFragmentProviderImpl @Inject constructor() : OffMarketHdpFragmentProvider {
    /**
     * Each call builds a new fragment for the given item through createInstance and keeps no
     * reference to it.
     */
    override fun getOffMarketHdpFragment(mappableItemID: MappableItemID): Fragment {
        return OffMarketHdpFragment.createInstance(mappableItemID)
    }
}
