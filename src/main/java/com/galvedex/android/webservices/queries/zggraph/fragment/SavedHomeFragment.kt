/*
 * Holds a saved home's nullable category list and untyped saveDateTime value.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class SavedHomeFragment(
  val categories: List<String?>?,
  val saveDateTime: Any?
) : Executable.Data
