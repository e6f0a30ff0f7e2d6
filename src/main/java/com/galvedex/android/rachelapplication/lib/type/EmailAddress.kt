package com.galvedex.android.rachelapplication.lib.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Email Address is a string which can be parsed as an email address.
 */
class EmailAddress {
  /**
   * The scalar maps to kotlin.Any, so no email format is checked on the client.
   */
  companion object {
    val type: CustomScalarType = CustomScalarType("EmailAddress", "kotlin.Any")
  }
}
