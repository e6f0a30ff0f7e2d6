/*
 * Selects contactFormRenderData with a fixed platform argument and the zpid operation variable,
 * reading only its data field as untyped JSON.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.JSON
import com.galvedex.android.webservices.queries.zggraph.type.PropertyContactFormRenderData

object ContactFormRenderDataFragmentSelections {
  private val __contactFormRenderData: List<CompiledSelection> = listOf(
    CompiledField.Builder("data", JSON.type).build()
  )

  /**
   * zpid is a CompiledVariable rather than a literal, so any operation that uses this fragment
   * must declare a zpid variable. Its runtime value is substituted when arguments are resolved,
   * giving one cached field per distinct zpid.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("contactFormRenderData", PropertyContactFormRenderData.type)
    .arguments(listOf(
      CompiledArgument.Builder("platform", "ANDROID_APP").build(),
      CompiledArgument.Builder("zpid", CompiledVariable("zpid")).build()
    ))
    .selections(__contactFormRenderData)
    .build()
  )
}
