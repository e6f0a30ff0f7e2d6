package com.galvedex.android.hdp.mediastream.domain

/** The home's virtual tour in the photo stream: its page and whether the listing's MLS hosts it. */
data class VirtualTourDomain(
    val virtualTourUrl: String? = null,
    val virtualTourIsLms: Boolean = false,
)
