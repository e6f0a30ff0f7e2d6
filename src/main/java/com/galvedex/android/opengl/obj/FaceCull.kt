package com.galvedex.android.opengl.obj

/**
 * Which faces are left out of rendering; Disable keeps them all.
 */
enum class FaceCull {
  /**
   * Disable face culling, all faces will be included in the rendering
   */
  Disable,

  /**
   * Cull "back" faces
   */
  Back,

  /**
   * Cull "front" faces
   */
  Front
}
