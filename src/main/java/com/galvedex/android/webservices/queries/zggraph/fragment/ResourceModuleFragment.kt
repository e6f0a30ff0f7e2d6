/*
 * A module typed by __typename, with one nullable slot per concrete module type; each slot wraps
 * that type's fragment and repeats the typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class ResourceModuleFragment(
  val __typename: String,
  val onHubBasicResourceModule: OnHubBasicResourceModule?,
  val onHubInProgressResourceModule: OnHubInProgressResourceModule?
) : Executable.Data {
  data class OnHubBasicResourceModule(
    val __typename: String,
    val resourceBasicModuleFragment: ResourceBasicModuleFragment
  )

  data class OnHubInProgressResourceModule(
    val __typename: String,
    val resourceInProgressModuleFragment: ResourceInProgressModuleFragment
  )
}
