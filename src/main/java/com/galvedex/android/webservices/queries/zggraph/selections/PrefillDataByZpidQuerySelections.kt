/*
 * Describes, as an Apollo selection tree, one query. It has a single prefillDataByZpid field whose
 * zpid argument is filled from the variable of the same name, with ten scalar property fields
 * beneath it. The private list holds the nested fields, and __root wraps them under the top-level
 * field.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MisoMobilePrefillPropertyData

object PrefillDataByZpidQuerySelections {
  /**
   * Every field here is nullable, so a response may carry null for any of them; yearBuilt is typed
   * as a String while the counts and size are Int.
   */
  private val prefillDataByZpid: List<CompiledSelection> = listOf(
    CompiledField.Builder("zpid", GraphQLInt.type
    )
    .build(),
    CompiledField.Builder("yearBuilt", GraphQLString.type
    )
    .build(),
    CompiledField.Builder("bedroomCount", GraphQLInt.type
    )
    .build(),
    CompiledField.Builder("halfBathCount", GraphQLInt.type
    )
    .build(),
    CompiledField.Builder("threeQuarterBathCount", GraphQLInt.type
    )
    .build(),
    CompiledField.Builder("fullBathCount", GraphQLInt.type
    )
    .build(),
    CompiledField.Builder("storyCount", GraphQLInt.type
    )
    .build(),
    CompiledField.Builder("livingAreaSize", GraphQLInt.type
    )
    .build(),
    CompiledField.Builder("hasHoa", GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder("homeType", GraphQLString.type
    )
    .build()
  )

  /**
   * Must stay below prefillDataByZpid: object properties initialize top to bottom, so moving this
   * up would embed a list that is still null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("prefillDataByZpid", MisoMobilePrefillPropertyData.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("zpid", CompiledVariable("zpid")).build()))    .selections(prefillDataByZpid)
    .build()
  )
}
