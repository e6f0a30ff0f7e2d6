package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The signed-in viewer's name and email; both are null for a signed-out viewer.
 */
data class ContactForm_viewer(
  val name: String?,
  val email: String?,
) : Fragment.Data
