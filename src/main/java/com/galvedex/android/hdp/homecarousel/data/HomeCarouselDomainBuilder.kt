package com.galvedex.android.hdp.homecarousel.data

/** Builds a home's carousel part for the details pages that show it; the for-sale hub and spoke page asks for none yet. */
interface HomeCarouselDomainBuilder
