/*
 * Holds one tag on a property, with a required id and a required public flag.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class PropertyTagFragment(
  val tagText: String?,
  val propertyTagId: String,
  val isPublic: Boolean,
  val createdDateTime: Any?
) : Executable.Data
