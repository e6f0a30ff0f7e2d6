/*
 * Declares three plain constants, with no fields or behavior of their own.
 */
package com.galvedex.android.video.playerview

enum class BufferingVisibility {
  SHOW_NEVER,
  SHOW_WHEN_PLAYING,
  SHOW_ALWAYS
}
