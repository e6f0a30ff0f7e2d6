/*
 * Lists the fragment's compiled selection: one field, message, of non-null GraphQL String type.
 * This is the same single name the response adapter reads and writes.
 */
package com.galvedex.android.notifications.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object UserErrorFragmentSelections {
  val __root: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
