/*
 * Carries a building's description text, which may be null, as response data.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

public data class BuildingDescriptionModuleFragment(
  public val description: String?
) : Executable.Data
