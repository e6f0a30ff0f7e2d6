/*
 * Holds a sign module's required header, optional subheader and an optional sign-in button
 * carrying StandardModuleButtonFragment data.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class HomeLoansSignModuleFragment(
  val header: String,
  val subheader: String?,
  val signInButton: HomeLoansSignModuleFragment.SignInButton?
) : Fragment.Data {
  data class SignInButton(
    val __typename: String,
    val standardModuleButtonFragment: StandardModuleButtonFragment
  )

}
