package com.galvedex.android.hdp.neighborhood.data.builder

/** Builds a home's neighborhood part for the details pages that show it; the for-sale hub and spoke page asks for none yet. */
interface NeighborhoodDomainBuilder
