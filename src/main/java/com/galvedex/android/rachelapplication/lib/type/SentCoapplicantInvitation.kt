/*
 * Registers the SentCoapplicantInvitation GraphQL object type as implementing
 * ApplicantContactInfo, reading that interface's descriptor from its companion.
 */
package com.galvedex.android.rachelapplication.lib.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.ObjectType

@StabilityInferred(parameters = 1)
class SentCoapplicantInvitation {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "SentCoapplicantInvitation"
    ).interfaces(
      listOf(
        ApplicantContactInfo.type
      )
    ).build()
  }
}
