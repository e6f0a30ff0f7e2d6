package com.galvedex.android.rentalhdp.mediastream.data.impl

import com.galvedex.android.hdp.responsive.domain.ResponsiveData
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment

/** The status text shown over a rental's photos. */
interface RentalStatusBuilder {
    fun convertToDomain(statusFragment: StatusFragment): ResponsiveData?
}

/** The chip's status as the answer gives it; none without one. */
class RentalStatusBuilderImpl(
    private val stringProvider: StringProvider,
) : RentalStatusBuilder {
    override fun convertToDomain(statusFragment: StatusFragment) =
        statusFragment.formattedChip?.status?.let { ResponsiveData(fullTitle = it.fullValue) }
}
