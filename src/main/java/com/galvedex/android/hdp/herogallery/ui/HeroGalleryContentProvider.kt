/*
 * Contract for supplying composable hero gallery content placed with a caller-given modifier.
 */
package com.galvedex.android.hdp.herogallery.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

public interface HeroGalleryContentProvider {
    @Composable
    public fun BuildHeroGalleryContent(modifier: Modifier)
}
