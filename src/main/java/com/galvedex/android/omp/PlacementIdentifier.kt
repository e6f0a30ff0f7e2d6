/*
 * Names placements; InboxIAPlacement is its only constant.
 */
package com.galvedex.android.omp

enum class PlacementIdentifier {
    InboxIAPlacement
}
