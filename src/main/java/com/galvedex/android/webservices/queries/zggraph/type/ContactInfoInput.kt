/*
 * Contact input with three required non-null strings; there are no defaults, so every field is
 * always sent.
 */
package com.galvedex.android.webservices.queries.zggraph.type

public data class ContactInfoInput(
  public val email: String,
  public val fullName: String,
  public val phoneNumber: String,
)
