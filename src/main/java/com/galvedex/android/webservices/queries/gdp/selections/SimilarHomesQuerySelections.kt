package com.galvedex.android.webservices.queries.gdp.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.gdp.type.Address
import com.galvedex.android.webservices.queries.gdp.type.CollectionContentType
import com.galvedex.android.webservices.queries.gdp.type.Collections
import com.galvedex.android.webservices.queries.gdp.type.CurrencyType
import com.galvedex.android.webservices.queries.gdp.type.GraphQLFloat
import com.galvedex.android.webservices.queries.gdp.type.GraphQLInt
import com.galvedex.android.webservices.queries.gdp.type.GraphQLString
import com.galvedex.android.webservices.queries.gdp.type.HomeStatus
import com.galvedex.android.webservices.queries.gdp.type.HomeType
import com.galvedex.android.webservices.queries.gdp.type.Property
import com.galvedex.android.webservices.queries.gdp.type.RecsModule

// @generated
@StabilityInferred(parameters = 0)
public object SimilarHomesQuerySelections {
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("streetAddress", GraphQLString.type)
          .build(),
    CompiledField.Builder("state", GraphQLString.type)
          .build(),
    CompiledField.Builder("city", GraphQLString.type)
          .build()
  )

  private val __propertyDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("address", Address.type)
          .selections(__address)
          .build(),
    CompiledField.Builder("zpid", GraphQLInt.type)
          .build(),
    CompiledField.Builder("bathrooms", GraphQLFloat.type)
          .build(),
    CompiledField.Builder("bedrooms", GraphQLFloat.type)
          .build(),
    CompiledField.Builder("livingAreaValue", GraphQLFloat.type)
          .build(),
    CompiledField.Builder("currency", CurrencyType.type)
          .build(),
    CompiledField.Builder("homeStatus", HomeStatus.type)
          .build(),
    CompiledField.Builder("homeStatusForHDP", GraphQLString.type)
          .build(),
    CompiledField.Builder("homeType", HomeType.type)
          .build(),
    CompiledField.Builder("price", GraphQLInt.type)
          .build(),
    CompiledField.Builder("hiResImageLink", GraphQLString.type)
          .build(),
    CompiledField.Builder("mediumImageLink", GraphQLString.type)
          .build()
  )

  private val __onCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        )
          .build(),
    CompiledField.Builder("propertyDetails", Property.type.list())
          .selections(__propertyDetails)
          .build()
  )

  private val __modules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        )
          .build(),
    CompiledField.Builder("contentType", CollectionContentType.type)
          .build(),
    CompiledFragment.Builder(
          typeCondition = "Collection",
          possibleTypes = listOf("Collection")
        )
          .selections(__onCollection)
          .build()
  )

  private val __collections: List<CompiledSelection> = listOf(
    CompiledField.Builder("modules", RecsModule.type.list())
          .selections(__modules)
          .build()
  )

  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder("collections", Collections.type)
          .selections(__collections)
          .arguments(listOf(
              CompiledArgument.Builder(
                name = "cExperienceId",
                value = CompiledVariable("cExperienceId")
              )
                  .build(),
              CompiledArgument.Builder(
                name = "contentTypes",
                value = CompiledVariable("contentTypes")
              )
                  .build(),
              CompiledArgument.Builder(
                name = "placements",
                value = CompiledVariable("placements")
              )
                  .build())
            )
          .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("property", Property.type)
          .selections(__property)
          .arguments(listOf(
              CompiledArgument.Builder(
                name = "zpid",
                value = CompiledVariable("zpid")
              )
                  .build())
            )
          .build()
  )
}
