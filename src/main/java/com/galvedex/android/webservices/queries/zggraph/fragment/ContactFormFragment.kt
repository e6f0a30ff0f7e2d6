/*
 * Holds one parsed contact-form fragment: its own fields plus two nested fragment results decoded
 * from the same JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ContactAgentFormVariant

data class ContactFormFragment(
  val __typename: String,
  val contactAgentFormVariant: ContactAgentFormVariant?,
  val submitFlow: List<SubmitFlow?>?,
  val propertyInfoFragment: PropertyInfoFragment,
  val userInfoFragment: UserInfoFragment
) : Executable.Data {
  /**
   * An entry carries the nested fragment only when its typename matches that fragment's type.
   */
  data class SubmitFlow(
    val __typename: String,
    val propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment?
  )
}
