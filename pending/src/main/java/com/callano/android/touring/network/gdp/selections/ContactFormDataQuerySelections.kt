/*
 * Describes the top-level query tree: a viewer object and a property looked up by the zpid
 * variable. Each branch selects __typename and then a fragment whose fields come from the matching
 * fragment selections object, so the property branch also needs the supportedTourTypes variable
 * that its fragment references.
 */
package com.callano.android.touring.network.gdp.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledGraphQL
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.callano.android.touring.network.gdp.fragment.selections.ContactForm_propertySelections
import com.callano.android.touring.network.gdp.fragment.selections.ContactForm_viewerSelections
import com.callano.android.touring.network.gdp.type.GraphQLString
import com.callano.android.touring.network.gdp.type.Property
import com.callano.android.touring.network.gdp.type.Viewer

public object ContactFormDataQuerySelections {
  /**
   * __typename is non-null and selected beside the fragment, so each response object names its
   * concrete type, which is matched against possibleTypes to decide whether the fragment's fields
   * apply; only Viewer qualifies here.
   */
  private val viewer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL._notNull(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Viewer",
        possibleTypes = listOf("Viewer")
      ).selections(ContactForm_viewerSelections.root).build()
  )

  private val property: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = CompiledGraphQL._notNull(GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(ContactForm_propertySelections.root).build()
  )

  /**
   * Property is looked up by the zpid argument, bound to the operation variable of that name;
   * viewer takes no arguments.
   */
  public val root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "viewer",
        type = Viewer.type
      ).selections(viewer).build(),
      CompiledField.Builder(
        name = "property",
        type = Property.type
      ).arguments(listOf(
        CompiledArgument(
            name = "zpid",
            value = CompiledVariable("zpid")
        ),
      )
      ).selections(property).build()
  )
}
