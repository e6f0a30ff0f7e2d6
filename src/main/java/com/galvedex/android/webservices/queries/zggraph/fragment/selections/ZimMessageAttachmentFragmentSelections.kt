/*
 * Flat list of eight nullable strings for a message attachment: an id, filename and MIME type, an
 * expirationDate, and original and preview URLs, each with its own expiration date.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object ZimMessageAttachmentFragmentSelections {
  /**
   * Dates are selected as plain strings; nothing here parses or compares them. An attachment may
   * lack any of these fields.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "attachmentId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "filename",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mimeType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "originalUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "originalUrlExpirationDate",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "previewUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "previewUrlExpirationDate",
      type = GraphQLString.type
    ).build()
  )
}
