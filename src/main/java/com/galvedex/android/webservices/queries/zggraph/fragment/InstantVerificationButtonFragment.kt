/*
 * Holds a verification button's required identifier and title (in both HTML and Markdown), with an
 * optional description, icon and override escape nav action.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.fragment.InstantVerificationButtonFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLIcon

data class InstantVerificationButtonFragment(
  val descriptionHtml: String?,
  val descriptionMarkdown: String?,
  val icon: ZHLIcon?,
  val identifier: String,
  val overrideEscapeNavAction: InstantVerificationButtonFragment.OverrideEscapeNavAction?,
  val titleHtml: String,
  val titleMarkdown: String
) : Fragment.Data {
  data class OnZHLUrlNavAction(
    val urlExperience: InstantVerificationButtonFragment.UrlExperience
  )

  /**
   * Pairs the action's __typename with onZHLUrlNavAction, which is nullable, while its
   * urlExperience and ctaUrl are required.
   */
  data class OverrideEscapeNavAction(
    val __typename: String,
    val onZHLUrlNavAction: OnZHLUrlNavAction?
  )

  data class UrlExperience(
    val ctaUrl: String
  )

}
