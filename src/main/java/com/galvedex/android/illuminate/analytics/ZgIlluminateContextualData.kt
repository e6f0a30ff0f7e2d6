package com.galvedex.android.illuminate.analytics

/**
 * Feature-specific data that travels with an analytics event; each feature's tracker reads its own
 * kind.
 */
interface ZgIlluminateContextualData
