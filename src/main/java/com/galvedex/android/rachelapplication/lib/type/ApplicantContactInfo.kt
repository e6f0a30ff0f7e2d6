/*
 * Exposes the GraphQL interface type ApplicantContactInfo as one shared companion constant, built
 * from its name alone.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.InterfaceType

@StabilityInferred(parameters = 1)
class ApplicantContactInfo {
  companion object {
    val type: InterfaceType =
        InterfaceType.Builder("ApplicantContactInfo")
    .build()
  }
}
