package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

/**
 * Fragment data that holds an optional photographers block.
 */
data class HighResPhotographerFragment(
  val photographers: Photographers?
) : Executable.Data {
  /**
   * HighResPhotos.
   *
   * @param name - Name of the photographer
   * @param photoUrl - Photo url for the photographer
   * @param websiteUrl - Optional website for the photographer
   */
  data class HighResPhotos(
    val name: String,
    val photoUrl: String?,
    val websiteUrl: String?
  )

  /**
   * Wrapper whose highResPhotos entry may be null. Inside it, only name is non-null.
   */
  data class Photographers(
    val highResPhotos: HighResPhotos?
  )
}
