/*
 * Wraps an optional render-data object whose single field holds arbitrary, untyped JSON content.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo3.api.Executable

data class ContactFormRenderDataFragment(
  val contactFormRenderData: ContactFormRenderData?
) : Executable.Data {
  data class ContactFormRenderData(
    val `data`: Any?
  )
}
