/*
 * Describes a mutation that sets whether a conversation is archived. It passes isArchived and
 * listingAlias, each bound to the variable of the same name, to updateConversationArchivingStatus.
 * It reads back a nullable UpdateMessageStatusResponse with a success flag and a message, both
 * nullable.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.UpdateMessageStatusResponse

object UpdateConversationArchivingStatusMutationSelections {
  /**
   * Declared ahead of __root, which embeds it; reversing the order would leave __root holding null
   * when the object initializes.
   */
  private val updateConversationArchivingStatus: List<CompiledSelection> = listOf(
    CompiledField.Builder("success", GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder("message", GraphQLString.type
    )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("updateConversationArchivingStatus",
        UpdateMessageStatusResponse.type
    )
    .arguments(listOf(
      CompiledArgument.Builder("isArchived", CompiledVariable("isArchived")).build(),
      CompiledArgument.Builder("listingAlias", CompiledVariable("listingAlias")).build()))    .selections(updateConversationArchivingStatus)
    .build()
  )
}
