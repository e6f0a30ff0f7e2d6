/*
 * Holds a URL navigation fragment: a required urlExperience that carries a required ctaUrl string.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class ZHLUrlNavActionFragment(
  val urlExperience: UrlExperience
) : Executable.Data {
  data class UrlExperience(
    val ctaUrl: String
  )
}
