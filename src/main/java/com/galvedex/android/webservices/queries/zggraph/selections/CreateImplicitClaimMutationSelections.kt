/*
 * Declares the selection set for the createImplicitClaim mutation. It is a single root field whose
 * two arguments, propertyImplicitClaimType and zpid, are both taken from operation variables of
 * the same names. The response is read as a ClaimResponse with a nullable error string and a
 * nullable success flag, so the caller must handle both being absent.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.ClaimResponse
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object CreateImplicitClaimMutationSelections {
  /**
   * Both fields are nullable scalars. A response with only one of them present still parses.
   */
  private val __createImplicitClaim: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "error",
        type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
        name = "success",
        type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * Each CompiledVariable is resolved by name from the operation's variables at runtime, so the
   * variable map must contain both propertyImplicitClaimType and zpid.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "createImplicitClaim",
        type = ClaimResponse.type
    )
     .arguments( 
        arguments = listOf(
            CompiledArgument.Builder(
                name = "propertyImplicitClaimType",
                value = CompiledVariable("propertyImplicitClaimType")
            )
            .build(),
            CompiledArgument.Builder(
                name = "zpid",
                value = CompiledVariable("zpid")
            )
            .build()
        )
    )
     .selections( 
        selections = __createImplicitClaim
    )
    .build()
  )
}
