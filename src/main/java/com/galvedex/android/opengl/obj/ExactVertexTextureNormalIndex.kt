package com.galvedex.android.opengl.obj

/**
 * One face corner's indices; as a data class, equal triples compare and hash equal, so it can key
 * a lookup of corners already seen.
 */
internal data class ExactVertexTextureNormalIndex(
  /**
   * Index into the vertex array.
   */
  val vertexIndex: Int,

  /**
   * Index into the vertex texture coordinate array, or null if the face has none.
   */
  val textureIndex: Int?,

  /**
   * Index into the vertex normals array, or null if the face has none.
   */
  val normalIndex: Int?
)
