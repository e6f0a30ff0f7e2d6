/*
 * Holds the wizard's explanation: a title, a description and the text of its trigger, all of them
 * required strings.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class InstantVerificationWizardExplanationFragment(
  val description: String,
  val title: String,
  val triggerText: String
) : Fragment.Data {
}
