/*
 * Declares a dimensions type that has no state or members.
 */
package com.galvedex.android.showcase.domain

class FloorPlanDimensions
