package com.galvedex.android.rentalhdp.mediastream.data

import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMediaStreamModuleFragment

/** A rental's photo stream from its media stream module. */
interface RentalMediaStreamDomainBuilder {
    fun convertToDomain(mediaStreamModuleFragment: HdpMediaStreamModuleFragment): MediaStreamDomain
}
