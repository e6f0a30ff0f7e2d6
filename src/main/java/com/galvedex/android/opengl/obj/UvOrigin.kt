package com.galvedex.android.opengl.obj

/**
 * Where the UV origin sits; LeftBottom matches OpenGL's convention.
 */
enum class UvOrigin {
  /**
   * Use a left-top origin for UV coordinate systems
   */
  LeftTop,

  /**
   * Use a left-bottom origin for UV coordinate systems (as OpenGL does)
   */
  LeftBottom
}
