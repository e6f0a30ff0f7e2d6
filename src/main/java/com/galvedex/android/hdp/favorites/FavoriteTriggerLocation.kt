/*
 * Names the places a favorite action can be started from: Hdp and HdpComposeScreenGallery.
 */
package com.galvedex.android.hdp.favorites

enum class FavoriteTriggerLocation {
    Hdp,
    HdpComposeScreenGallery,
}
