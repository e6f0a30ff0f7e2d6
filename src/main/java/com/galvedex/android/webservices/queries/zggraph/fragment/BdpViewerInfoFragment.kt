/*
 * Holds the viewer's optional roles object, whose three role flags are each nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class BdpViewerInfoFragment(
  val roles: Roles?
) : Executable.Data {
  data class Roles(
    val isDteRenter: Boolean?,
    val isLandlordLiaisonMember: Boolean?,
    val isLlpRenter: Boolean?
  )
}
