package com.galvedex.android.hdp.newconcommunityhub.data

/**
 * Builds the new construction community info hub's domain. The community info hub has no module
 * built yet, so nothing is asked of it.
 */
interface CommunityInfoDomainBuilder
