/*
 * Holds one entry of the instant verification wizard's document list: a required icon and a
 * markdown string.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon

data class InstantVerificationWizardDocumentEntryFragment(
  val icon: ZHLIcon,
  val markdown: String
) : Fragment.Data {
}
