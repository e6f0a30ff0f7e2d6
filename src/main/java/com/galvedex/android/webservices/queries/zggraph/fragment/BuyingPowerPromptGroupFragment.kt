/*
 * A titled group of prompts. Each prompt has its __typename, a BuyingPowerInputType and the prompt
 * text, plus three nullable members, one for each concrete prompt kind. Each of those members
 * wraps that kind's fragment beside its own __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType

data class BuyingPowerPromptGroupFragment(
  val title: String,
  val prompts: List<BuyingPowerPromptGroupFragment.Prompt>
) : Fragment.Data {
  data class OnBuyingPowerCurrencyPrompt(
    val __typename: String,
    val buyingPowerCurrencyPromptFragment: BuyingPowerCurrencyPromptFragment
  )

  data class OnBuyingPowerLocationPrompt(
    val __typename: String,
    val buyingPowerLocationPromptFragment: BuyingPowerLocationPromptFragment
  )

  data class OnBuyingPowerSingleChoicePrompt(
    val __typename: String,
    val buyingPowerSingleChoicePromptFragment: BuyingPowerSingleChoicePromptFragment
  )

  /**
   * type and prompt are required. The three on* members are each nullable, so a reader has to test
   * them to find which prompt fragment, if any, is present.
   */
  data class Prompt(
    val __typename: String,
    val `type`: BuyingPowerInputType,
    val prompt: String,
    val onBuyingPowerLocationPrompt: BuyingPowerPromptGroupFragment.OnBuyingPowerLocationPrompt?,
    val onBuyingPowerSingleChoicePrompt: BuyingPowerPromptGroupFragment.OnBuyingPowerSingleChoicePrompt?,
    val onBuyingPowerCurrencyPrompt: BuyingPowerPromptGroupFragment.OnBuyingPowerCurrencyPrompt?
  )

}
