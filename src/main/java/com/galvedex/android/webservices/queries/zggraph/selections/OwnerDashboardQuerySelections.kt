/*
 * Describes a query that loads one property by its zpid variable and reads it through three
 * fragments on Property, covering property modules, dashboard eligibility and upsell data.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.MisoUpsellDataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.OwnerDashboardEligibilityFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.OwnerDashboardPropertyModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property

@StabilityInferred(parameters = 0)
public object OwnerDashboardQuerySelections {
  /**
   * All three fragments share the Property condition and apply together to the same object, so a
   * field selected by more than one of them is read from one value; __typename is selected once
   * for all three.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(OwnerDashboardPropertyModuleFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(OwnerDashboardEligibilityFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    )
    .selections(MisoUpsellDataFragmentSelections.__root)
    .build()
  )

  /**
   * zpid is bound to the operation variable of the same name, and property is nullable, so a null
   * property is an accepted result; __property must stay declared above this list because object
   * fields initialize in order.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "zpid",
        value = CompiledVariable("zpid")
      ).build()
    ))
    .selections(__property)
    .build()
  )
}
