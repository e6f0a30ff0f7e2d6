/*
 * Describes what a MortgagePersonalizedPaymentInputScreen fragment reads: four nested objects
 * (credit range section, down payment section, privacy policy link and call to action) and four
 * nullable strings of screen copy. Each nested object gets a private list that selects __typename
 * and then hands off to another fragment's __root, so this object only wires those fragments
 * together. The private lists sit above __root because __root reads them while the object
 * initializes.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object MortgagePersonalizedPaymentInputScreenFragmentSelections {
  /**
   * The credit range fragment's fields apply only when the returned __typename equals
   * MortgageCreditRangeSection, the single name in possibleTypes.
   */
  private val __creditRangeSection: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageCreditRangeSection", possibleTypes = listOf("MortgageCreditRangeSection")).selections(MortgageCreditRangeSectionFragmentSelections.__root).build()
  )

  /**
   * The field key in __root is dowpaymentSection, while the type condition here is
   * MortgageDownPaymentSection. These are separate strings, and each must match its own schema
   * name, not the other.
   */
  private val __dowpaymentSection: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageDownPaymentSection", possibleTypes = listOf("MortgageDownPaymentSection")).selections(MortgageDownPaymentSectionFragmentSelections.__root).build()
  )

  private val __privacyPolicyLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageLink", possibleTypes = listOf("MortgageLink")).selections(MortgageLinkFragmentSelections.__root).build()
  )

  private val __cta: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(typeCondition = "MortgageCTA", possibleTypes = listOf("MortgageCTA")).selections(MortgageCTAFragmentSelections.__root).build()
  )

  /**
   * Object types here are built inline from names such as CreditRangeSection. None of the entries
   * is wrapped in notNull, so every field in this list is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "creditRangeSection", type = ObjectType.Builder(name = "CreditRangeSection").build()).selections(__creditRangeSection).build(),
    CompiledField.Builder(name = "dowpaymentSection", type = ObjectType.Builder(name = "DowpaymentSection").build()).selections(__dowpaymentSection).build(),
    CompiledField.Builder(name = "footerPersonalization", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "loginAndSaveActionButtonCopy", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "privacyPolicyLink", type = ObjectType.Builder(name = "PrivacyPolicyLink").build()).selections(__privacyPolicyLink).build(),
    CompiledField.Builder(name = "privacyPolicyText", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "saveActionButtonCopy", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "cta", type = ObjectType.Builder(name = "Cta").build()).selections(__cta).build()
  )

}
