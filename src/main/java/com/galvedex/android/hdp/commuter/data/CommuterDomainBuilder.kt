package com.galvedex.android.hdp.commuter.data

/** Builds a home's commute part for the details pages that show it; the for-sale hub and spoke page asks for none yet. */
interface CommuterDomainBuilder
