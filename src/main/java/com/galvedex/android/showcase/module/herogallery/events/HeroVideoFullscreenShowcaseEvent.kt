/*
 * Showcase event that carries an optional composable for a fullscreen video player, or null when
 * there is none.
 */
package com.galvedex.android.showcase.module.herogallery.events

import androidx.compose.runtime.Composable
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

data class HeroVideoFullscreenShowcaseEvent(
    val fullscreenVideoPlayerComposable: (@Composable () -> Unit)?,
) : ShowcaseEvent
