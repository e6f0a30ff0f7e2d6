/*
 * Holds one conversation message: its ids, sender, text, creation date and optional rich objects,
 * each pairing a GraphQL type name with a RichObjectsFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

data class ZimMessageFragment(
  val __typename: String,
  val conversationId: String,
  val createDate: String,
  val messageId: String,
  val richObjects: List<ZimMessageFragment.RichObject>?,
  val senderId: String,
  val text: String,
) : Fragment.Data {
  data class RichObject(
    val __typename: String,
    val richObjectsFragment: RichObjectsFragment,
  )
}
