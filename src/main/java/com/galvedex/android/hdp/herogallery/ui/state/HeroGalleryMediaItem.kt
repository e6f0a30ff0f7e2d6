/*
 * Common contract for carousel media, where each item exposes only its URL string.
 */
package com.galvedex.android.hdp.herogallery.ui.state

interface HeroGalleryMediaItem {
    val url: String
}
