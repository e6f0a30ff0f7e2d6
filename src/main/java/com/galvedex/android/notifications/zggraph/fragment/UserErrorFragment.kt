package com.galvedex.android.notifications.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The message of a UserError the server returns instead of a mutation's result.
 */
data class UserErrorFragment(
  val message: String,
) : Fragment.Data
