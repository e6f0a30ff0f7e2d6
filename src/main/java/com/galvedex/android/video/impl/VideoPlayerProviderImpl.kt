/*
 * Builds a Compose video player backed by an ExoPlayer that draws onto a SurfaceView. It reports
 * playback-state and video-size changes through the caller's event handler, and hands back a
 * controller that drives the same player. The player, its listener and the controller all live
 * under a key on the video URL, so a new URL rebuilds all three. The measured video size feeds a
 * layout modifier that scales and centers the surface inside its area for the chosen resize mode.
 */
package com.galvedex.android.video.impl

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.SurfaceView
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.video.VideoPlayerProvider
import com.galvedex.android.video.VideoPlayerState
import com.galvedex.android.video.event.VideoDimensions
import com.galvedex.android.video.event.VideoPlayerEvent
import com.galvedex.android.video.playback.VideoPlaybackController
import com.galvedex.android.video.playback.VideoPlaybackState
import com.galvedex.android.video.playerview.ResizeMode
import javax.inject.Inject

/**
 * Walks the ContextWrapper chain through baseContext until it finds an Activity. It returns null
 * if the chain ends at a context that is neither an Activity nor a wrapper.
 */
fun Context.getActivity(): Activity? {
  return when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> return null
  }
}

/**
 * Plays the video through ExoPlayer on a SurfaceView, sized in the player's area by the options'
 * resize mode once the video's size is known. It draws no controller of its own: the screens that
 * show it draw their own buttons and use the returned controller. The player is released when it
 * leaves the composition.
 */
@ContributesBinding(AppScope::class)
class VideoPlayerProviderImpl @Inject constructor() : VideoPlayerProvider {

  /**
   * Everything inside key(url) is remembered per URL. A changed URL drops the old player, whose
   * DisposableEffect then releases it, and builds a new one.
   */
  @Composable
  override fun buildVideoPlayer(
    modifier: Modifier,
    videoPlayerState: VideoPlayerState,
    eventHandler: (VideoPlayerEvent) -> Unit
  ): VideoPlaybackController = key(videoPlayerState.url) {
    val context = LocalContext.current
    // The listener is registered once per player, so this keeps it calling the latest handler
    // passed in on recomposition instead of the first one.
    val onEvent by rememberUpdatedState(eventHandler)
    // Starts as VideoSize.UNKNOWN, so the resize modifier fills the area until the player reports
    // a real size.
    var videoSize by remember { mutableStateOf(VideoSize.UNKNOWN) }
    // isMuted and isPlayWhenReady are read only here, when the player is created. Later changes to
    // them in videoPlayerState do not reach this player; only the controller changes them
    // afterwards.
    val player = remember {
      ExoPlayer.Builder(context).build().apply {
        setMediaItem(MediaItem.fromUri(videoPlayerState.url))
        volume = if (videoPlayerState.isMuted) 0f else 1f
        playWhenReady = videoPlayerState.isPlayWhenReady
        prepare()
      }
    }
    DisposableEffect(player) {
      val listener = object : Player.Listener {
        // Holds the last state sent, so each distinct state is reported once.
        private var reported: VideoPlaybackState? = null

        override fun onEvents(player: Player, events: Player.Events) {
          // STATE_IDLE and any other state return without reporting. READY splits on isPlaying, so
          // a player that is ready but paused reports PAUSED.
          val state = when (player.playbackState) {
            Player.STATE_BUFFERING -> VideoPlaybackState.LOADING
            Player.STATE_READY -> if (player.isPlaying) VideoPlaybackState.PLAYING else VideoPlaybackState.PAUSED
            Player.STATE_ENDED -> VideoPlaybackState.FINISHED
            else -> return
          }
          // onEvents fires for many unrelated events. For example, several events while the player
          // stays READY and playing produce a single PLAYING.
          if (state != reported) {
            reported = state
            onEvent(VideoPlayerEvent.OnVideoPlaybackStateChanged(state))
          }
        }

        override fun onVideoSizeChanged(size: VideoSize) {
          // Writing this state value recomposes the AndroidView with new resize sizes.
          videoSize = size
          onEvent(VideoPlayerEvent.OnVideoDimensionsChanged(VideoDimensions(size.width, size.height)))
        }
      }
      player.addListener(listener)
      // The listener is removed before release, so no callback runs against a released player.
      onDispose {
        player.removeListener(listener)
        player.release()
      }
    }
    // clipToBounds is needed because ZOOM can size the surface larger than the area, and the
    // overflow must not draw outside it.
    Box(modifier.clipToBounds(), contentAlignment = Alignment.Center) {
      AndroidView(
        factory = { SurfaceView(it).also(player::setVideoSurfaceView) },
        modifier = Modifier.resized(videoSize, videoPlayerState.playerViewOptions.resizeMode)
      )
    }
    // Remembered on the player, so the same controller is returned across recompositions until the
    // URL changes.
    remember(player) { ExoPlaybackController(player) }
  }

  private class ExoPlaybackController(private val player: ExoPlayer) : VideoPlaybackController {
    override fun play() = player.play()

    override fun pause() = player.pause()

    override fun mute() {
      player.volume = 0f
    }

    override fun unmute() {
      player.volume = 1f
    }

    /**
     * Pausing and seeking to 0 leaves the player prepared, so a later play() starts from the
     * beginning without a reload.
     */
    override fun clearPlayback() {
      player.pause()
      player.seekTo(0)
    }
  }
}

/**
 * Sizes the video in the area it is given: FIT shows all of it, ZOOM fills the area (cropping),
 * FILL stretches it, FIXED_WIDTH / FIXED_HEIGHT keep the area's width / height. Before the video's
 * size is known it fills the area.
 */
private fun Modifier.resized(size: VideoSize, resizeMode: ResizeMode): Modifier = layout { measurable, constraints ->
  if (!constraints.hasBoundedWidth || !constraints.hasBoundedHeight) {
    // With an unbounded side there is no area to fit into, so the child keeps the incoming
    // constraints and is placed unscaled.
    val placeable = measurable.measure(constraints)
    return@layout layout(placeable.width, placeable.height) { placeable.place(0, 0) }
  }
  val areaWidth = constraints.maxWidth
  val areaHeight = constraints.maxHeight
  // VideoSize.UNKNOWN has zero width and height, so it takes this branch. A zero area height is
  // also routed here, because it would be a divisor in the ratio test below.
  val (width, height) = if (size.width <= 0 || size.height <= 0 || areaHeight == 0) {
    areaWidth to areaHeight
  } else {
    // Multiplying by pixelWidthHeightRatio gives the displayed ratio for non-square pixels. For
    // example, 1920x1080 with ratio 1 gives about 1.778.
    val videoRatio = size.width * size.pixelWidthHeightRatio / size.height
    // Example: a 1920x1080 video in a 1000x1000 area is wider, so fullWidth is 1000x562 and
    // fullHeight is 1777x1000. FIT picks 1000x562 placed at (0, 219). ZOOM picks 1777x1000 placed
    // at (-388, 0), and the clip removes the overflow.
    val wider = videoRatio > areaWidth.toFloat() / areaHeight
    val fullWidth = areaWidth to (areaWidth / videoRatio).toInt()
    val fullHeight = (areaHeight * videoRatio).toInt() to areaHeight
    when (resizeMode) {
      ResizeMode.FIT -> if (wider) fullWidth else fullHeight
      ResizeMode.ZOOM -> if (wider) fullHeight else fullWidth
      ResizeMode.FIXED_WIDTH -> fullWidth
      ResizeMode.FIXED_HEIGHT -> fullHeight
      ResizeMode.FILL -> areaWidth to areaHeight
    }
  }
  // The child is forced to exactly the chosen size, which may be larger than the area.
  val placeable = measurable.measure(Constraints.fixed(width, height))
  // The modifier always reports the full area size and centers the child. A larger child gets a
  // negative offset.
  layout(areaWidth, areaHeight) { placeable.place((areaWidth - width) / 2, (areaHeight - height) / 2) }
}
