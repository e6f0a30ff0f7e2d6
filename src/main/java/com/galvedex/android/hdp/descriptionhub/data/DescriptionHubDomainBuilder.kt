package com.galvedex.android.hdp.descriptionhub.data

/** Builds a home's description hub part for the details pages that show it; the for-sale hub and spoke page asks for none yet. */
interface DescriptionHubDomainBuilder
