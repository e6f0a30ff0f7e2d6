/*
 * Holds notes and tags for a home. Both lists, and each entry in them, may be null. An entry that
 * is present wraps a note or tag fragment together with its type name.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** The viewer's own notes and tags on the toured home. */
data class TmpPersonalizedShoppingForUserFragment(
  val userPersonalizedShoppingData: UserPersonalizedShoppingData?,
) : Fragment.Data {
  data class UserPersonalizedShoppingData(
    val userNotes: List<UserNote?>?,
    val tags: List<Tag?>?,
  )

  data class UserNote(
    val __typename: String,
    val tmpUserNotesFragment: TmpUserNotesFragment,
  )

  data class Tag(
    val __typename: String,
    val tmpPersonalizedShoppingForUserTagFragment: TmpPersonalizedShoppingForUserTagFragment,
  )
}
