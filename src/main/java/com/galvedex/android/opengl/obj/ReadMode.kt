/*
 * Lists the optional vertex attributes to read besides positions, each with its own bit in value
 * so they can be combined, plus preset sets for common combinations.
 */
package com.galvedex.android.opengl.obj

enum class ReadMode(val value: kotlin.Int) {

  /**
   * Read the vertex texture coordinates
   */
  VertexTexture(0b01),

  /**
   * Read the vertex normals
   */
  VertexNormal(0b10);

  companion object {
    /**
     * An empty set means only positions are read.
     */
    val positionOnly: Set<ReadMode> = emptySet()
    val positionAndTexture: Set<ReadMode> = setOf(ReadMode.VertexTexture)
    private val positionAndNormal: Set<ReadMode> = setOf(ReadMode.VertexNormal)
    private val positionNormalAndTexture: Set<ReadMode> = setOf(ReadMode.VertexNormal, ReadMode.VertexTexture)

  }
}
