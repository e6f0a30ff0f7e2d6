package com.galvedex.android.hdp.datachip.data.builder

import com.galvedex.android.hdp.framework.domain.datachip.AddressInfo
import com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragment

/** The home's address from the address fragment; null without one. */
class AddressInfoBuilder {
    fun convertToDomain(addressFragment: AddressFragment): AddressInfo? =
        addressFragment.address?.let {
            AddressInfo(streetAddress1 = it.streetAddress, city = it.city, state = it.state, zipCode = it.zipcode)
        }
}
