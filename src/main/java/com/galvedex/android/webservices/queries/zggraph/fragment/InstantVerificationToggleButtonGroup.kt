/*
 * Models toggle buttons, each a button fragment with its __typename, and an optional list of
 * selected button IDs.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class InstantVerificationToggleButtonGroup(
  val buttons: List<InstantVerificationToggleButtonGroup.Button>,
  val selectedButtonIDs: List<String>?
) : Fragment.Data {
  data class Button(
    val __typename: String,
    val instantVerificationButtonFragment: InstantVerificationButtonFragment
  )

}
