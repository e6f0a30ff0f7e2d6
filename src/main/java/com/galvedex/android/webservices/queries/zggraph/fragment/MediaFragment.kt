/*
 * Holds the media fields of a fragment result; every field is nullable, and the two photo lists
 * use separate element classes with the same photoKey, url and subjectType fields.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ImageSubjectType


/**
 * Small and extra-large photos of a property.
 */
data class MediaFragment(
  val hiResImageLink: String?,
  val photoUrls: List<MediaFragment.PhotoUrl>?,
  val photoUrlsHighRes: List<MediaFragment.PhotoUrlsHighRe>?,
) : Fragment.Data {
  data class PhotoUrlsHighRe(
    val photoKey: String?,
    val url: String?,
    val subjectType: ImageSubjectType?,
  )

  data class PhotoUrl(
    val photoKey: String?,
    val url: String?,
    val subjectType: ImageSubjectType?,
  )
}
