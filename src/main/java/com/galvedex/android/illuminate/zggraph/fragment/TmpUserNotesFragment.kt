package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/** The viewer's note on a home. */
data class TmpUserNotesFragment(
  val noteId: String?,
  val noteText: String,
) : Fragment.Data
