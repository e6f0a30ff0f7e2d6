/*
 * Carries one required string, systemName, for this participant form.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class ZimZillowParticipantFragment(
  val systemName: String,
) : Fragment.Data {
}
