package com.galvedex.android.hdp.refiestimate.data.builder

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.queries.zggraph.fragment.ListingSubTypeFragment

interface ListingSubTypeDomainBuilder {
    /** Null when the listing gives no sub type. */
    fun convertToDomain(listingSubTypeFragment: ListingSubTypeFragment): HomeInfo.ListingSubType?
}
