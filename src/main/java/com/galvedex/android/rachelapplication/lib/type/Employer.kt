package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.ObjectType

/**
 * An employer object reference to an employer for an income.
 */
class Employer {
  /**
   * Declares that Employer implements the ReferenceContactInfo interface for fragment and type
   * matching.
   */
  companion object {
    val type: ObjectType = ObjectType.Builder("Employer")
        .interfaces(listOf(
      ReferenceContactInfo.type,
    ))
        .build()
  }
}
