/*
 * Builds the contact-form fragment's selection tree mostly by composing the __root lists of other
 * selection objects. PropertyInfoFragmentSelections and UserInfoFragmentSelections supply fields
 * for a Property, and PropertyLeadSubmitFormFragmentSelections supplies the fields of each
 * submitFlow item. Reading those __root values during this object's initialization initializes
 * those objects first.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ContactAgentFormVariant
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponent

object ContactFormFragmentSelections {
  /**
   * Each submitFlow item is a SubmitFlowComponent whose fields are read only when its __typename
   * is PropertyLeadSubmitForm. Any other component type contributes just __typename.
   */
  private val __submitFlow: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyLeadSubmitForm",
      possibleTypes = listOf("PropertyLeadSubmitForm")
    ).selections(PropertyLeadSubmitFormFragmentSelections.__root)
    .build()
  )

  /**
   * Two inline fragments share the Property condition but stay separate entries, so their
   * selection sets are merged onto the same object when the type is Property. submitFlow is a
   * nullable list fetched with fixed formType and platform literals, and the normalized cache keys
   * the field by those argument values.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("contactAgentFormVariant", ContactAgentFormVariant.type)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(PropertyInfoFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(UserInfoFragmentSelections.__root)
    .build(),
    CompiledField.Builder("submitFlow", SubmitFlowComponent.type.list())
    .arguments(listOf(
      CompiledArgument.Builder("formType", "OPAQUE").build(),
      CompiledArgument.Builder("platform", "ANDROID_APP").build()
    ))
    .selections(__submitFlow)
    .build()
  )
}
