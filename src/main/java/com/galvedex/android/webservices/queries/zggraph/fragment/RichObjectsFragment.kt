package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Fragment


/**
 * A rich object of a messaging (ZIM) message: the property form when it is a PropertyRichObject, and always its fallback card form.
 */
data class RichObjectsFragment(
  val __typename: String,
  val propertyRichObjectFragment: PropertyRichObjectFragment?,
  val fallbackRichObjectsFragment: FallbackRichObjectsFragment,
) : Fragment.Data
