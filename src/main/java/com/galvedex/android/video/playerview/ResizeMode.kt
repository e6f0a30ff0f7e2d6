package com.galvedex.android.video.playerview

/**
 * How the video is sized within the player when their aspect ratios differ; FILL and ZOOM differ
 * only in crop factor use.
 */
enum class ResizeMode {
  /**
   * The player's aspect ratio equals the video's aspect ratio and occupies the entire player's
   * area.
   */
  FIT,

  /**
   * The width of the video will occupy the entire player's width and the height part may not fill
   * out the player's height.
   */
  FIXED_WIDTH,

  /**
   * The height of the video will occupy the entire player's height and the width part may not fill
   * out the player's width.
   */
  FIXED_HEIGHT,

  /**
   * The video stretches horizontally or vertically to fill the player's aspect ratio. The video is
   * stretched around its center and using a crop factor.
   */
  FILL,

  /**
   * The video stretches horizontally or vertically to fill the player's aspect ratio. The video is
   * stretched around its center without using a crop factor (unlike [FILL]).
   */
  ZOOM
}
