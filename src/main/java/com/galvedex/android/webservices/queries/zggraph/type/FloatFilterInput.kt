/*
 * Input object with one optional double: Absent omits the field, while Present(null) sends null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo3.api.Optional

data class FloatFilterInput(
  val value: Optional<Double?> = Optional.Absent
)
