package com.galvedex.android.webservices.queries.gdp.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.gdp.type.CollectionContentType
import com.galvedex.android.webservices.queries.gdp.type.Collections
import com.galvedex.android.webservices.queries.gdp.type.FeedbackOption
import com.galvedex.android.webservices.queries.gdp.type.GraphQLString
import com.galvedex.android.webservices.queries.gdp.type.RealtimeRecomendation
import com.galvedex.android.webservices.queries.gdp.type.RecId
import com.galvedex.android.webservices.queries.gdp.type.RecsHeroImage
import com.galvedex.android.webservices.queries.gdp.type.RecsModule
import com.galvedex.android.webservices.queries.gdp.type.RecsTag

// @generated
@StabilityInferred(parameters = 0)
public object CollectionsQuerySelections {
  private val __feedback: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "displayText",
          type = GraphQLString.type.notNull()
        )
          .build()
  )

  private val __id: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "type",
          type = GraphQLString.type.notNull()
        )
          .build(),
    CompiledField.Builder(
          name = "value",
          type = GraphQLString.type.notNull()
        )
          .build()
  )

  private val __recsTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "type",
          type = GraphQLString.type.notNull()
        )
          .build(),
    CompiledField.Builder(
          name = "value",
          type = GraphQLString.type.notNull()
        )
          .build()
  )

  private val __heroImage: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type)
          .build(),
    CompiledField.Builder("defaultLink", GraphQLString.type)
          .build(),
    CompiledField.Builder("mediumSizeLink", GraphQLString.type)
          .build(),
    CompiledField.Builder("highResolutionLink", GraphQLString.type)
          .build()
  )

  private val __recs: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", RecId.type)
          .selections(__id)
          .build(),
    CompiledField.Builder("recsTags", RecsTag.type.list())
          .selections(__recsTags)
          .build(),
    CompiledField.Builder("heroImage", RecsHeroImage.type)
          .selections(__heroImage)
          .build()
  )

  private val __onCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
        )
          .build(),
    CompiledField.Builder("caption", GraphQLString.type)
          .build(),
    CompiledField.Builder("feedback", FeedbackOption.type.list())
          .selections(__feedback)
          .build(),
    CompiledField.Builder("recs", RealtimeRecomendation.type.list())
          .selections(__recs)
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

  private val __trackingTags: List<CompiledSelection> = listOf(
    CompiledField.Builder(
          name = "type",
          type = GraphQLString.type.notNull()
        )
          .build(),
    CompiledField.Builder(
          name = "value",
          type = GraphQLString.type.notNull()
        )
          .build()
  )

  private val __collections: List<CompiledSelection> = listOf(
    CompiledField.Builder("modules", RecsModule.type.list())
          .selections(__modules)
          .build(),
    CompiledField.Builder("trackingTags", RecsTag.type.list())
          .selections(__trackingTags)
          .build()
  )

  public val __root: List<CompiledSelection> = listOf(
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
                  .build())
            )
          .build()
  )
}
