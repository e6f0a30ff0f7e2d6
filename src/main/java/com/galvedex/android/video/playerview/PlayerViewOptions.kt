package com.galvedex.android.video.playerview

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How the player's view is drawn: whether it shows the player's own (optimized) controller, and how
 * the video is sized in the view. Parcelable, as screens keep it across recreation.
 */
@Parcelize
data class PlayerViewOptions(
  val useOptimizedController: Boolean,
  val resizeMode: ResizeMode = ResizeMode.FIT
) : Parcelable
