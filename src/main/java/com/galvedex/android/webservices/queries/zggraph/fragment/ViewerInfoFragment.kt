/*
 * Holds a viewer's name and email from a query response, and either one may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Executable

@StabilityInferred(parameters = 1)
data class ViewerInfoFragment(
  val name: String?,
  val email: String?
) : Executable.Data
