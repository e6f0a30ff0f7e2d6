package com.galvedex.android.feature.unassistedhomeshowing.manager

/**
 * Interface to listen when user taps on any of the tour yourself functionality
 */
interface TourYourselfListener
