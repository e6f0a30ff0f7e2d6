/*
 * Holds the wizard header: a required name and an icon that may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon

data class InstantVerificationWizardHeaderFragment(
  val icon: ZHLIcon?,
  val name: String
) : Fragment.Data {
}
