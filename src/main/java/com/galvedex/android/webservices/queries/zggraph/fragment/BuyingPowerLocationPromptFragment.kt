package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * `fragment BuyingPowerLocationPromptFragment on BuyingPowerLocationPrompt { __typename }`. Nothing in the app reads a field of it, so it carries only
 * the concrete type name of the object it was read from.
 */
data class BuyingPowerLocationPromptFragment(
  val __typename: String
) : Fragment.Data
