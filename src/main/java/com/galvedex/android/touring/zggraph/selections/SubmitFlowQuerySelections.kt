/*
 * Describes, as a static tree, which fields a submit-flow query selects from the response. The
 * root asks for a property by the zpid variable. Under it sit the typename, a list of next
 * submit-flow components fetched with the input variable, and a property fragment that is added
 * only on request. Each component carries its typename plus one inline fragment per concrete type,
 * and the typename decides which fragment's fields apply to a given element.
 */
package com.galvedex.android.touring.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.touring.zggraph.fragment.selections.FinanceUpsellFragmentSelections
import com.galvedex.android.touring.zggraph.fragment.selections.FormQuestionnaireFragmentSelections
import com.galvedex.android.touring.zggraph.fragment.selections.NonConfirmationUpsellFragmentSelections
import com.galvedex.android.touring.zggraph.fragment.selections.RequestTourFragmentSelections
import com.galvedex.android.touring.zggraph.fragment.selections.SubmitFlowPropertyFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PropertyLeadSubmitFormFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponent

object SubmitFlowQuerySelections {
  /**
   * Component selection: five inline fragments, each with a single possible type equal to its type
   * condition, so a component whose type is outside these five yields only its __typename.
   */
  private val __nextSubmitFlowComponents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RequestTour",
      possibleTypes = listOf(
        "RequestTour"
      )
    ).selections(
      selections = RequestTourFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyLeadSubmitForm",
      possibleTypes = listOf(
        "PropertyLeadSubmitForm"
      )
    ).selections(
      selections = PropertyLeadSubmitFormFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FormQuestionnaire",
      possibleTypes = listOf(
        "FormQuestionnaire"
      )
    ).selections(
      selections = FormQuestionnaireFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FinanceUpsellPage",
      possibleTypes = listOf(
        "FinanceUpsellPage"
      )
    ).selections(
      selections = FinanceUpsellFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NonConfirmationUpsellPage",
      possibleTypes = listOf(
        "NonConfirmationUpsellPage"
      )
    ).selections(
      selections = NonConfirmationUpsellFragmentSelections.__root
    ).build()
  )

  /**
   * The list type has no notNull, so both the list and its elements may be null. The Property
   * fragment carries a non-inverted condition on isInitialQuery, so its fields are selected only
   * when that variable is true.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nextSubmitFlowComponents",
      type = SubmitFlowComponent.type.list()
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "input",
          value = CompiledVariable("input")
        ).build()
      )
    ).selections(
      selections = __nextSubmitFlowComponents
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf(
        "Property"
      )
    ).condition(
      condition = listOf(
        CompiledCondition(
          name = "isInitialQuery",
          inverted = false
        )
      )
    ).selections(
      selections = SubmitFlowPropertyFragmentSelections.__root
    ).build()
  )

  /**
   * Property is typed without notNull, so a missing property comes back as null. The variables
   * zpid and input are passed as field arguments, while isInitialQuery only gates the fragment.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "zpid",
          value = CompiledVariable("zpid")
        ).build()
      )
    ).selections(
      selections = __property
    ).build()
  )
}
