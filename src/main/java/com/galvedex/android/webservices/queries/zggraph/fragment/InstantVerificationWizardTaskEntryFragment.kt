/*
 * Holds a GraphQL fragment result for one wizard task: a required title, an optional icon, and
 * document entries that each pair a __typename with an
 * InstantVerificationWizardDocumentEntryFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon

data class InstantVerificationWizardTaskEntryFragment(
  val documentEntries: List<InstantVerificationWizardTaskEntryFragment.DocumentEntry>,
  val icon: ZHLIcon?,
  val title: String
) : Fragment.Data {
  data class DocumentEntry(
    val __typename: String,
    val instantVerificationWizardDocumentEntryFragment: InstantVerificationWizardDocumentEntryFragment
  )

}
